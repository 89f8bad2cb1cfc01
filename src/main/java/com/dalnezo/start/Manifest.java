package com.dalnezo.start;

/**
 * Do not modify it.
 */
public final class Manifest {
  /**
   * The value must match the permission name declared in the manifest.
   */
  public static final class permission {
    /**
     * 穿山甲SDK权限
     */
    public static final String TT_PANGOLIN = "com.ymtx.fktzd.mi.openadsdk.permission.TT_PANGOLIN";
  }
}
