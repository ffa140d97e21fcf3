package com.huawei.health.industry.service.manager.servicemanager.opendata;

import com.huawei.health.industry.service.api.DataListener;
import com.huawei.health.industry.service.logmodel.logutil.LogUtil;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Runs one device's sync: its tasks in order, each until the watch's answer has been taken
 * (10 s at most), until a task finishes the sync or it fails. The callback then gets 0 and the
 * result data, or 1.
 */
public class SyncThread implements Runnable {
    public static final Object QUEUE_LOCK = new Object();

    private static final long ANSWER_TIMEOUT = 10000L;

    public final Queue<SyncTask> tasksQueue = new LinkedList<>();

    public final String tag;

    /** What a finished sync answers. */
    public String resultData = "";

    private final DataListener callback;
    private boolean isResponded;
    private boolean isFinished;
    private SyncTask confirmedTask;

    public SyncThread(String deviceId, DataListener callback) {
        this.tag = "SyncThread-" + deviceId;
        this.callback = callback;
    }

    public void addTask(SyncTask task) {
        synchronized (QUEUE_LOCK) {
            tasksQueue.offer(task);
            QUEUE_LOCK.notifyAll();
        }
    }

    public void setResponded(Boolean responded) {
        synchronized (QUEUE_LOCK) {
            isResponded = responded;
            QUEUE_LOCK.notifyAll();
        }
    }

    /** Takes the data as the current task's answer if it is the one awaited. */
    public boolean confirmReceived(Object data) {
        synchronized (QUEUE_LOCK) {
            SyncTask current = tasksQueue.peek();
            if (current == null || !current.isExpected(data)) {
                return false;
            }
            confirmedTask = current;
            isResponded = true;
            QUEUE_LOCK.notifyAll();
            return true;
        }
    }

    /** Whether no task is left after the one last confirmed. */
    public boolean isLastTaskConfirmed() {
        synchronized (QUEUE_LOCK) {
            return tasksQueue.stream().allMatch(task -> task == confirmedTask);
        }
    }

    public void finishSync() {
        end(0);
    }

    public void onSyncFailed() {
        end(1);
    }

    private void end(int resultCode) {
        synchronized (QUEUE_LOCK) {
            if (isFinished) {
                return;
            }
            isFinished = true;
            tasksQueue.clear();
            QUEUE_LOCK.notifyAll();
        }
        LogUtil.i(tag, "sync ended: ", resultCode);
        callback.onResult(resultCode, resultCode == 0 ? resultData : "");
    }

    @Override
    public void run() {
        while (true) {
            SyncTask task;
            synchronized (QUEUE_LOCK) {
                if (!await(() -> !tasksQueue.isEmpty())) {
                    break;
                }
                task = tasksQueue.peek();
                isResponded = false;
            }
            LogUtil.i(tag, "run ", task.getTaskName());
            task.run(this);
            synchronized (QUEUE_LOCK) {
                if (!await(() -> isResponded)) {
                    break;
                }
                if (tasksQueue.peek() == task) {
                    tasksQueue.poll();
                }
            }
        }
        onSyncFailed();
    }

    /** Waits, holding QUEUE_LOCK, until the condition holds; false when finished or timed out. */
    private boolean await(java.util.function.BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + ANSWER_TIMEOUT;
        while (!isFinished && !condition.getAsBoolean()) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                LogUtil.w(tag, "no answer from the watch.");
                return false;
            }
            try {
                QUEUE_LOCK.wait(left);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return !isFinished;
    }
}
