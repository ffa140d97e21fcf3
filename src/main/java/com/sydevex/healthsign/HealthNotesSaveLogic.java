/*
 * Singleton that passes save-button messages to the HealthDataNotesSaveObserver list kept by
 * BaseLogic. It also rewrites one field of a stored record's value string for a given data source.
 */
package com.sydevex.healthsign;

import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseLogic;

public class HealthNotesSaveLogic extends BaseLogic<HealthDataNotesSaveObserver> {
    private static volatile HealthNotesSaveLogic sInst;

    public static HealthNotesSaveLogic getInstance() {
        if (sInst == null) {
            synchronized (HealthNotesSaveLogic.class) {
                if (sInst == null)
                    sInst = new HealthNotesSaveLogic();
            }
        }
        return sInst;
    }

    private HealthNotesSaveLogic() {
    }

    /**
     * Forwards msg unchanged to each observer returned by getObservers().
     */
    public void onBtnSaveClick(String msg) {
        for (HealthDataNotesSaveObserver observer : getObservers()) {
            observer.onBtnSaveClick(msg);
        }
    }

    public String getUpdatedValue(String dataSource, HealthDataRealmModel realmModel, String updateValue) {
        // "|" and "&" are both treated as field separators, but the result is joined with "|"
        // only.
        String[] fields = realmModel.getValue().replace("|", "&").split("&");
        int fieldCount = fields.length;
        int i = 0;
        // i picks the field to replace: BP/GLU index 3, AU/BMI 1, WHR 4; any other source keeps 0
        // and replaces the first field.
        if (dataSource.equals("BP") || dataSource.equals("GLU")) {
            i = 3;
        } else if (dataSource.equals("AU") || dataSource.equals("BMI")) {
            i = 1;
        } else if (dataSource.equals("SP")) {
            return updateValue;
        } else if (dataSource.equals("WHR")) {
            i = 4;
        }
        String sr = "";
        for (int j = 0; j < fieldCount; j++) {
            if (j == i) {
                sr = sr + updateValue + "|";
            } else {
                sr = sr + fields[j] + "|";
            }
        }
        // The value is appended when the record has too few fields. Example: BP with "a&b" gives
        // "a|b|u"; BP with "a&b&c&d" gives "a|b|c|u".
        if (i >= fieldCount) {
            sr += updateValue + "|";
        }
        // sr always ends with "|" and is never empty here, since an empty fields array always
        // falls into the append above.
        return sr.substring(0, sr.length() - 1);
    }
}
