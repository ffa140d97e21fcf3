/*
 * Wraps a numeric error code in an unchecked exception whose message is looked up from that code,
 * and turns an IllegalStateException back into one by mapping its message text to a code.
 */
package com.huawei.wearengine;

import com.huawei.wearengine.common.WearEngineErrorCode;

/**
 * 可穿戴引擎对外接口异常统一抛出
 *
 */
public class WearEngineException extends RuntimeException {

    /**
     * 错误码
     */
    public int mErrorCode;

    /**
     * 构造函数
     *
     */
    public WearEngineException(int errorCode) {
        super(WearEngineErrorCode.getErrorMsgFromCode(errorCode));
        mErrorCode = errorCode;
    }

    /**
     * 将异常转化为 WearEngineException
     *
     */
    public static WearEngineException convertIllegalStateException(IllegalStateException e) {
        return new WearEngineException(WearEngineErrorCode.convertStringToErrorCode(e.getMessage()));
    }

    /**
     * 获取错误码
     *
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
