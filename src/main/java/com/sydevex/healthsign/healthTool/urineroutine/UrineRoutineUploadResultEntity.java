package com.sydevex.healthsign.healthTool.urineroutine;

/**
 * The platform's reply to an upload: error 0 and the new record, else the error and its message.
 */
public class UrineRoutineUploadResultEntity {

    private int error;
    private String error_msg;
    private UploadData data;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getError_msg() {
        return error_msg;
    }

    public UploadData getData() {
        return data;
    }

    public static class UploadData {
        private int record_id;
        private long created;

        public int getRecord_id() {
            return record_id;
        }

        public long getCreated() {
            return created;
        }
    }
}
