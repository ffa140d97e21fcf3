package com.sydevex.baseframework.model.login;

/**
 * The signed-in user as the server describes them.
 */
public class User {

    private String personId;
    private String name;
    private String nickname;
    private String mobile;
    private String head;
    private int safeFlag;
    private int points;
    /**
     * In centimetres, 0 when not given.
     */
    private int height;

    public int getHeight() {
        return height;
    }

    public String getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead() {
        return head;
    }

    /**
     * 1 when the user hides their data from rankings (anonymous), 2 otherwise.
     */
    public int getSafeFlag() {
        return safeFlag;
    }

    public void setSafeFlag(int safeFlag) {
        this.safeFlag = safeFlag;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
