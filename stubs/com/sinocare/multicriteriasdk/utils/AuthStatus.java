/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): the authentication's outcome; with no
 * key it is refused.
 */
package com.sinocare.multicriteriasdk.utils;

public enum AuthStatus {
    UNAUTHORIZED
}
