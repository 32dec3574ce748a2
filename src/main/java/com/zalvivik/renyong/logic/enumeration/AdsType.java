/*
 * Ad kinds that an IAdApi plugin checks, loads and shows, with All beside the single kinds.
 */
package com.zalvivik.renyong.logic.enumeration;

public enum AdsType {
    All,
    Banner,
    Inter,
    Native,
    Video,
    NativeIcon,
    InterVideo
}
