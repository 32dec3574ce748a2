package com.zalvivik.renyong.logic.api;

/**
 * Marker for the plugin objects handed to GameApi.initLib, which checks which of the SDK, ad and
 * splash interfaces each one implements.
 */
public interface IBaseApi {
}
