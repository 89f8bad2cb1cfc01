/*
 * Single-constant enum; YM is its only value.
 */
package com.dalnezo.sdk.api;

public enum YmCp {
    YM
}
