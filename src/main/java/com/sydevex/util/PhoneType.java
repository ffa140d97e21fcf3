package com.sydevex.util;

/**
 * The phone makers whose systems stop a step counter running in the background, each with its
 * own settings to keep it alive.
 */
public enum PhoneType {
    HUAWEI, MI, SUNG, VIVO
}
