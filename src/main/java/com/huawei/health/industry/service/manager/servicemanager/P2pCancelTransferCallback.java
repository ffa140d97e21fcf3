/*
 * Forwards the result code of cancelling a P2P file transfer to the client with an empty body. If
 * the remote call fails, the error is logged and nothing is thrown.
 */
package com.huawei.health.industry.service.manager.servicemanager;

import android.os.RemoteException;

import com.huawei.health.industry.service.callback.IServiceCallback;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

/**
 * Answers a client's cancelling of a P2P file transfer.
 */
public class P2pCancelTransferCallback {
    private final IServiceCallback callback;

    public P2pCancelTransferCallback(P2pMsgManager p2pMsgManager, IServiceCallback callback) {
        this.callback = callback;
    }

    public void onResult(int resultCode) {
        try {
            callback.onResult(resultCode, "");
        } catch (RemoteException e) {
            LogUtil.e("P2pMsgMgr", "cancel transfer callback failed.");
        }
    }
}
