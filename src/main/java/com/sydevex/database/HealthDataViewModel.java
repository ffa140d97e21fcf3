/*
 * Sends the local health records that have no server id in one HealthDataSync request and writes
 * the server's reply back through RTCHealthDataTable. healthDataSync builds the request from
 * getUnsynced and starts it. doResponseFromMode then merges each returned record into the store
 * and sends onOperationSucc or onOperationFail to the screen. getInstance hands out one shared
 * instance.
 */
package com.sydevex.database;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Syncs the local health-data store with the server (cmd "HealthDataSync"): the records not yet
 * synced go up, and the server's records of the user come back, the new ones with the server id
 * they were given.
 */
public class HealthDataViewModel extends BaseViewModel {

    private static final HealthDataViewModel INSTANCE = new HealthDataViewModel();

    public static HealthDataViewModel getInstance() {
        return INSTANCE;
    }

    public void healthDataSync() {
        // A new model per call, so each sync sends only the records that are unsynced at that
        // moment.
        HealthDataSyncModel model = new HealthDataSyncModel(this);
        for (HealthDataRealmModel record : RTCHealthDataTable.getUnsynced()) {
            model.request.data.records.add(SyncRecord.of(record));
        }
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        HealthDataSyncModel.HealthDataSyncRspModel rsp = (HealthDataSyncModel.HealthDataSyncRspModel) model.getResponseWrapModel();
        setResultModel(rsp);
        // A failed reply or a reply without data leaves the store untouched.
        if (rsp.getRetCode() != 0 || rsp.data == null) {
            sendOperation("onOperationFail");
            return true;
        }
        for (SyncRecord record : rsp.data.records) {
            // A record already stored under its server id is updated. Otherwise, a record uploaded
            // in this sync is found by the local id it was sent with. If neither is found, the
            // record is new to this device.
            HealthDataRealmModel local = RTCHealthDataTable.getByServerId(record.serverId);
            if (local == null && record.localId != 0) {
                local = RTCHealthDataTable.getById(record.localId);
            }
            // Built fresh with every field taken from the reply. An id of 0 makes save assign the
            // next free id; any other id overwrites that local record. This also gives an uploaded
            // record its server id, so getUnsynced no longer returns it.
            HealthDataRealmModel merged = new HealthDataRealmModel();
            merged.setId(local == null ? 0 : local.getId());
            merged.setServerId(record.serverId);
            merged.setType(record.type);
            merged.setValue(record.value);
            merged.setTime(record.time);
            merged.setDeviceName(record.deviceName);
            merged.setSource(record.source);
            RTCHealthDataTable.save(merged);
        }
        sendOperation("onOperationSucc");
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }

    public static class SyncRecord {
        public long localId;
        public long serverId;
        public String type;
        public String value;
        public String time;
        public String deviceName;
        public String source;

        static SyncRecord of(HealthDataRealmModel model) {
            SyncRecord record = new SyncRecord();
            // serverId is left at 0 because only unsynced records are sent; the reply carries the
            // server id.
            record.localId = model.getId();
            record.type = model.getType();
            record.value = model.getValue();
            record.time = model.getTime();
            record.deviceName = model.getDeviceName();
            record.source = model.getSource();
            return record;
        }
    }

    public static class HealthDataSyncModel extends BaseModel {
        final HealthDataSyncReqModel request = new HealthDataSyncReqModel();

        HealthDataSyncModel(BaseViewModel viewModel) {
            super(viewModel);
            setRequestWrapModel(request);
            setResponseWrapModel(new HealthDataSyncRspModel());
        }

        public static class HealthDataSyncReqModel extends BaseRequestWrapModel {
            public final Records data = new Records();

            HealthDataSyncReqModel() {
                setCmd("HealthDataSync");
            }
        }

        public static class HealthDataSyncRspModel extends BaseResponseWrapModel {
            public Records data;
        }

        public static class Records {
            public List<SyncRecord> records = new ArrayList<>();
        }
    }
}
