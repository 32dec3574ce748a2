/*
 * Lists distribution channel identifiers; Default is declared first, so its ordinal is 0.
 */
package com.zalvivik.renyong.library.logic.enumeration;

public enum Channel {
    Default,
    Vivo,
    Oppo,
    Huawei,
    H233,
    O183,
    F4399,
    Wufan,
    Mi,
    Yyb,
    YouChao,
    Hykb,
    T360,
    Mmy,
    N9You,
    WanDouJia,
	Meizu
}
