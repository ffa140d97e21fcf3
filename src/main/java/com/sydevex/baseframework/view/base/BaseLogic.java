package com.sydevex.baseframework.view.base;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A logic singleton's observers: screens register while they are up and are told of results.
 */
public class BaseLogic<T> {

    private final List<T> observers = new CopyOnWriteArrayList<>();

    public void addObserver(T observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(T observer) {
        observers.remove(observer);
    }

    public List<T> getObservers() {
        return observers;
    }
}
