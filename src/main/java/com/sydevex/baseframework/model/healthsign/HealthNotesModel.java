package com.sydevex.baseframework.model.healthsign;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;

import java.util.List;

/**
 * The notes a user can attach to a health-sign record, by sign type; the list is kept in the
 * cache (CacheUtils).
 */
public class HealthNotesModel {

    public static class HealthNotesRspModel extends BaseResponseWrapModel {
        public List<HealthNotesRspData> data;

        public static class HealthNotesRspData {
            public String notesType;
            public String notesId;
            public String notesName;
        }
    }
}
