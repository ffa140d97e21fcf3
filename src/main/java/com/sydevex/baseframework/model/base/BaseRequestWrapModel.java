package com.sydevex.baseframework.model.base;

/**
 * A request to the app's server: the command, the signed-in user's token, and the subclass's data.
 */
public class BaseRequestWrapModel {

    private String cmd;
    private String token;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
