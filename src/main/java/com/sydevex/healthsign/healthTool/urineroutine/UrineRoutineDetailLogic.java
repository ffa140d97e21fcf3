/*
 * Asks the platform for one test's detail on the thread pool and posts the outcome to the main
 * thread. There every observer hears either success with the data or failure with the code and
 * message. saveUpData instead runs on the caller's thread and turns a detail into a local "URINE"
 * record. The record's value is the items as JSON, its time comes from the platform's seconds, and
 * its source is the platform's record id.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sydevex.baseframework.common.ThreadPool;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.PrettyDateFormat;
import com.sydevex.baseframework.view.base.BaseLogic;
import com.sydevex.database.RTCHealthDataTable;

import java.util.Date;

/**
 * Fetches a urine test's result from the platform, off the main thread (the observers hear on the
 * main thread), and keeps a result in the local store as a "URINE" record.
 */
public class UrineRoutineDetailLogic extends BaseLogic<UrineRoutineDetailObserver> {

    private static final UrineRoutineDetailLogic INSTANCE = new UrineRoutineDetailLogic();
    /**
     * Device name written into every record this class saves.
     */
    private static final String DEVICE_NAME = "尿大夫";
    private final Handler main = new Handler(Looper.getMainLooper());

    public static UrineRoutineDetailLogic getInstance() {
        return INSTANCE;
    }

    public void getDetails(String token, int recordId, String host, String appkey) {
        ThreadPool.execute(new ThreadPool.BFWRunnable() {
            @Override
            public void IRun() {
                NiaoDaiFuProtocolImpl.Reply<UrineRoutineDetailEntity> reply;
                try {
                    reply = NiaoDaiFuProtocolImpl.getInstance().getDetail(token, recordId, host, appkey);
                } catch (Exception e) {
                    // An exception becomes an empty reply with error -1 and a null message, so
                    // observers still get exactly one callback.
                    reply = new NiaoDaiFuProtocolImpl.Reply<>();
                    reply.error = -1;
                }
                final NiaoDaiFuProtocolImpl.Reply<UrineRoutineDetailEntity> result = reply;
                main.post(() -> {
                    for (UrineRoutineDetailObserver observer : getObservers()) {
                        // Needs both error 0 and data to succeed. A reply with error 0 but no data
                        // is reported as a failure carrying code 0.
                        if (result.error == 0 && result.data != null) {
                            observer.onGetDetailSuccess(result.data);
                        } else {
                            observer.onGetDetailFail(result.error, result.error_msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Stores the result; the observer hears 1 when it was kept, 0 when it had no items.
     */
    public void saveUpData(UrineRoutineDetailEntity detail, UrineSaveObserver observer) {
        // Nothing is stored when the item list is null or empty, and the observer hears 0.
        if (detail.items == null || detail.items.isEmpty()) {
            observer.onSaveResult(0);
            return;
        }
        HealthDataRealmModel model = new HealthDataRealmModel();
        model.setType("URINE");
        model.setValue(new Gson().toJson(detail.items));
        // created is in seconds, and Date needs milliseconds, so created 1700 becomes 1,700,000 ms
        // before it is formatted.
        model.setTime(DateUtils.dateToString(new Date(detail.created * 1000), PrettyDateFormat.sf));
        model.setDeviceName(DEVICE_NAME);
        // Stores the platform's record id as a string so the saved record can be matched back to
        // it.
        model.setSource(String.valueOf(detail.record_id));
        RTCHealthDataTable.save(model);
        observer.onSaveResult(1);
    }
}
