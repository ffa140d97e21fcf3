/*
 * Mutable notification that a client fills before it goes to the watch; isNotificationValid is the
 * check to pass first. The template defaults to 1, while vibration and ringtone are fixed values
 * with getters only.
 */
package com.huawei.health.industry.service.entity;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * A notification a client sends to the watch: template, sending package, title, content and up
 * to three buttons, with vibration on and no ringtone.
 */
public class NotificationParcel {
    private int notifyTemplate = 1;
    private String notifyPkgname;
    private String notifyTitle;
    private String notifyContent;
    /**
     * Buttons by key. The map stays null unless set, and only template 2 requires it.
     */
    private HashMap<Integer, String> notifyButton;
    /**
     * Fixed for every instance: vibration is always 1 and the ringtone id always -1.
     */
    private final int notifyVibration = 1;
    private final int notifyRingtoneId = -1;

    /** A known template (1 text, 2 with buttons), a package, and a title or content. */
    public boolean isNotificationValid() {
        // Template 2 needs a button map, even an empty one; any template other than 1 or 2 fails.
        // TextUtils.isEmpty treats null and "" alike. For example, template 2 with buttons, a
        // package, an empty title and the content "Hi" passes, but the same with a null map fails.
        boolean isTemplateValid = notifyTemplate == 1 || (notifyTemplate == 2 && notifyButton != null);
        return isTemplateValid && !TextUtils.isEmpty(notifyPkgname)
            && (!TextUtils.isEmpty(notifyTitle) || !TextUtils.isEmpty(notifyContent));
    }

    public int getNotifyTemplate() {
        return notifyTemplate;
    }

    public void setNotifyTemplate(int notifyTemplate) {
        this.notifyTemplate = notifyTemplate;
    }

    public String getNotifyPkgname() {
        return notifyPkgname;
    }

    public void setNotifyPkgname(String notifyPkgname) {
        this.notifyPkgname = notifyPkgname;
    }

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public HashMap<Integer, String> getNotifyButton() {
        return notifyButton;
    }

    public void setNotifyButton(HashMap<Integer, String> notifyButton) {
        this.notifyButton = notifyButton;
    }

    public int getNotifyVibration() {
        return notifyVibration;
    }

    public int getNotifyRingtoneId() {
        return notifyRingtoneId;
    }
}
