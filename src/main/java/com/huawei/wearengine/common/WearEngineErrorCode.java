package com.huawei.wearengine.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The wear engine's error codes and their messages. An exception's message is the code's text, so
 * a message turns back into its code.
 */
public class WearEngineErrorCode {
    public static final int ERROR_CODE_INVALID_ARGUMENT = 5;

    public static final int ERROR_CODE_INTERNAL_ERROR = 12;

    private static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        ERROR_MESSAGES.put(ERROR_CODE_INVALID_ARGUMENT, "Invalid argument");
        ERROR_MESSAGES.put(ERROR_CODE_INTERNAL_ERROR, "Internal error");
    }

    public static String getErrorMsgFromCode(int errorCode) {
        String message = ERROR_MESSAGES.get(errorCode);
        return message != null ? message : String.valueOf(errorCode);
    }

    /**
     * A code's number or message gives that code; any other text is an internal error.
     */
    public static int convertStringToErrorCode(String message) {
        for (Map.Entry<Integer, String> entry : ERROR_MESSAGES.entrySet()) {
            if (entry.getValue().equals(message)) {
                return entry.getKey();
            }
        }
        try {
            return Integer.parseInt(message);
        } catch (NumberFormatException e) {
            return ERROR_CODE_INTERNAL_ERROR;
        }
    }
}
