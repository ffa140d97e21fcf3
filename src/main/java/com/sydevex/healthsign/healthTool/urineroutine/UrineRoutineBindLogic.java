/*
 * Runs the platform bind call for a person on the shared thread pool. It then posts the outcome to
 * the main thread and tells every registered observer: success with the token when the error code
 * is 0, otherwise failure with the code and message. Calls are independent, and nothing is kept
 * from one call to the next.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.os.Handler;
import android.os.Looper;

import com.sydevex.baseframework.common.ThreadPool;
import com.sydevex.baseframework.view.base.BaseLogic;

/**
 * Binds the user to the urine-test platform, off the main thread; the observers hear the token or
 * the error on the main thread.
 */
public class UrineRoutineBindLogic extends BaseLogic<UrineRoutineBindObserver> {

    private static final UrineRoutineBindLogic INSTANCE = new UrineRoutineBindLogic();
    /**
     * Posting through the main looper is what puts the observer callbacks on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UrineRoutineBindLogic getInstance() {
        return INSTANCE;
    }

    public void onBindNiaoDaiFu(String personId, String url, String appkey, String appsecret) {
        ThreadPool.execute(new ThreadPool.BFWRunnable() {
            @Override
            public void IRun() {
                int error;
                String message;
                String token = null;
                try {
                    NiaoDaiFuProtocolImpl.Reply<?> reply = NiaoDaiFuProtocolImpl.getInstance().bind(url, appkey, appsecret, personId);
                    error = reply.error;
                    message = reply.error_msg;
                    token = reply.token;
                } catch (Exception e) {
                    // Any exception from the call is reported as error -1 with a null message and
                    // no token, so observers are still called once.
                    error = -1;
                    message = null;
                }
                // Copied into final locals because the lambda below can only capture effectively
                // final values.
                final int errno = error;
                final String errorMessage = message;
                final String boundToken = token;
                main.post(() -> {
                    for (UrineRoutineBindObserver observer : getObservers()) {
                        // Only 0 counts as success; the token passed on can still be null if the
                        // reply carried none.
                        if (errno == 0) {
                            observer.onBindNiaoDaifuSuccess(boundToken);
                        } else {
                            observer.onBindNiaoDaifuFail(errno, errorMessage);
                        }
                    }
                });
            }
        });
    }
}
