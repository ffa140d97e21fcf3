/*
 * Stand-in for the Sinocare SDK (see MulticriteriaSDKManager): the answer to its authentication.
 */
package com.sinocare.multicriteriasdk.auth;

import com.sinocare.multicriteriasdk.utils.AuthStatus;

public interface AuthStatusListener {
    void onAuthStatus(AuthStatus status);
}
