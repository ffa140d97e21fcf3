package com.sydevex.baseframework.model.login;

/**
 * What the server says of the account beside the user's profile.
 */
public class OtherUserInfo {

    private boolean hasPwd;
    private boolean iaAnchor;

    public boolean isHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    /**
     * Whether the user hosts live courses.
     */
    public boolean isIaAnchor() {
        return iaAnchor;
    }
}
