package com.sydevex.baseframework.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background threads.
 */
public class ThreadPool {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * A job for the pool; its work is IRun.
     */
    public abstract static class BFWRunnable implements Runnable {

        public abstract void IRun();

        @Override
        public void run() {
            IRun();
        }
    }
}
