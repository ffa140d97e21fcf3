/*
 * Wraps setAccessible(true) on one field as a PrivilegedAction, so it can be passed to
 * AccessController.doPrivileged; run returns null every time.
 */
package com.huawei.health.industry.service.logmodel.utils;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

/**
 * Makes a field accessible for reflection.
 */
public class AccessibleAction implements PrivilegedAction<Object> {
    private final Field field;

    public AccessibleAction(Field field) {
        this.field = field;
    }

    @Override
    public Object run() {
        field.setAccessible(true);
        return null;
    }
}
