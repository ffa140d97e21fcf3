/*
 * Singleton that reads stored body composition records and shapes them for screens: list rows
 * grouped by day, the items of one record parsed from its JSON value, and a series of values and
 * times for trend charts. getTrendData fills timeArray as a side effect, so getTimeArray only
 * matches the values from the latest getTrendData call, and every caller shares that state.
 * getBWListData queries the dates of BW records newest first, then each date's records, and turns
 * every record into an ECGListItemEntity row.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.text.TextUtils;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.database.BodyCompositionTable;
import com.sydevex.database.RTCHealthDataTable;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.StaticEntity;
import com.sydevex.healthsign.healthTool.TrendAndStaticLogic;
import com.sydevex.healthsign.healthTool.ecg.ECGListItemEntity;
import com.sydevex.healthsign.healthTool.main.MyRecordLogic;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BodyCompositionLogic {
    private static volatile BodyCompositionLogic sInst = null;

    private ArrayList<HealthDataRealmModel> mItems = null;

    private List<BodyCompositionRealmModel> specificValueEntityLst;
    private float[] bodyCompositionValueForTypeArray = null;
    private String[] timeArray = null;

    /**
     * Double-checked locking; the volatile field makes the instance built under the lock visible
     * to other threads.
     */
    public static BodyCompositionLogic getInstance() {
        if (sInst == null) {
            synchronized (BodyCompositionLogic.class) {
                if (sInst == null) {
                    sInst = new BodyCompositionLogic();
                }
            }
        }
        return sInst;
    }

    private BodyCompositionLogic() {
    }

    public ArrayList<HealthDataRealmModel> getmItems() {
        return mItems;
    }

    public float[] getBodyCompositionValueForTypeArray() {
        return bodyCompositionValueForTypeArray;
    }

    public String[] getTimeArray() {
        return timeArray;
    }

    public List<BodyCompositionRealmModel> getSpecificValueEntityLst() {
        return specificValueEntityLst;
    }

    //查询该BW的最新数据
    public List<BodyCompositionRealmModel> getLastRecordBW(HealthDataRealmModel recordBWEntity){
        String json = "";
        List<BodyCompositionRealmModel> items = new ArrayList<>();
        // A null record or an empty value gives an empty list rather than null; otherwise the
        // value is parsed as a JSON array of items.
        if (recordBWEntity != null) {
            json = recordBWEntity.getValue();
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                items = gson.fromJson(json, new TypeToken<List<BodyCompositionRealmModel>>() {
                }.getType());
            }
        }
        return items;
    }

    public float[] getTrendData(String bwType, int num) {
        CLog.e("bwType===" + bwType);
        //查询该BW的近num次数据
        List<BodyCompositionRealmModel> items = BodyCompositionTable.getAllByTypeAsc(bwType, num);
        // 创建数据
        float[] yData = null;
        if (items != null && items.size() > 0) {
            yData = new float[items.size()];
            // timeArray is index-aligned with yData: timeArray[i] is the time of value yData[i].
            timeArray = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                // Each stored value is a string parsed as a float, so a non-numeric value throws
                // NumberFormatException.
                yData[i] = Float.valueOf(items.get(i).getValues());
                timeArray[i] = items.get(i).getTime();
            }
        }else {
            // With no records yData stays null and timeArray is reset, so no times from an earlier
            // type are left behind.
            timeArray = null;
        }
        return yData;
    }

    public List<BodyCompositionRealmModel> getListData(String type) {
        return BodyCompositionTable.getAllByType(type);
    }


    public ArrayList<StaticEntity> getRecentBW(String name, String bwType, int num) {
        // The returned list holds one entry, the statistics for this type, named and typed by the
        // caller.
        StaticEntity recentBW = getRecentBWbyType(bwType, num);
        recentBW.setName(name);
        recentBW.setType(bwType);
        ArrayList<StaticEntity> items = new ArrayList<>();
        items.add(recentBW);
        return items;
    }


    private StaticEntity getRecentBWbyType(String bwType, int num) {
        // Passes null to the statistics logic when no records exist for the type.
        float[] recentBWbyType = getTrendData(bwType, num);
        // 根据实际数据来处理
        return TrendAndStaticLogic.getInstance().getStaticInfoByData(recentBWbyType);
    }

    /**
     * 获取 该BW的分类列表
     */
    public ArrayList<ECGListItemEntity> getBWListData(Context mContext) {
        // Dates come newest first and each date's records are also fetched in descending order, so
        // rows run from the latest record down.
        ArrayList<String> times = RTCHealthDataTable.getAllDateByTypeDesc("BW");

        ArrayList<ECGListItemEntity> items = new ArrayList<>();

        if (times != null) {
            for (int i = 0; i < times.size(); i++) {
                ArrayList<ECGListItemEntity> itemsDay = new ArrayList<>();
                ArrayList<HealthDataRealmModel> bwEntities = RTCHealthDataTable.getAllGroupByDateDesc("BW", times.get(i));
                if (bwEntities != null) {
                    for (int j = 0; j < bwEntities.size(); j++) {
                        ECGListItemEntity itemEntity = new ECGListItemEntity();
                        itemEntity.setId(bwEntities.get(j).getId());
                        itemEntity.setTime(bwEntities.get(j).getTime());
                        // Every row starts as normal; only a positive exception count below
                        // changes its result and colour.
                        itemEntity.setResult(mContext.getString(R.string.body_composition_normal));
                        itemEntity.setColorResId(R.color.str_bw_normal);

                        String val = bwEntities.get(j).getValue();
                        if (!TextUtils.isEmpty(val)) {

                            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                            List<BodyCompositionRealmModel> realmModels = gson.fromJson(val, new TypeToken<List<BodyCompositionRealmModel>>() {
                            }.getType());

                            // -1 marks that no BA item was found; the BA value is read as an
                            // integer, so a value like 25.5 throws NumberFormatException.
                            int age = -1;
                            for (int k = 0; realmModels != null && k < realmModels.size(); k++) {
                                if ("BA".equals(realmModels.get(k).getItemId())) {
                                    age = Integer.valueOf(realmModels.get(k).getValues());
                                    break;
                                }
                            }
                            // With a BA item the name shows that age; otherwise it shows the first
                            // parsed item as name:value plus unit, and an empty item list leaves
                            // the name unset.
                            if(age != -1){
                                itemEntity.setName(mContext.getString(R.string.body_composition_age, age));
                            }else{
                                if (realmModels != null) {
                                    for (BodyCompositionRealmModel realmModel : realmModels) {
                                        itemEntity.setName(realmModel.getName() + ":" + realmModel.getValues() + (TextUtils.isEmpty(realmModel.getUnit()) ? "" : realmModel.getUnit()));
                                        break;
                                    }
                                }
                            }

                            // The parsed items are counted by MyRecordLogic; a count of 2 gives
                            // the exception text with 2 and the exception colour.
                            int exceptionCnt = MyRecordLogic.getInstance().getExceptionCnt(realmModels);

                            if (exceptionCnt > 0) {
                                itemEntity.setResult(mContext.getString(R.string.body_composition_excception, exceptionCnt));
                                itemEntity.setColorResId(R.color.str_bw_exception);
                            }
                        }

                        // A record with an empty value is still added as a row, normal, with its
                        // id and time.
                        itemsDay.add(itemEntity);
                    }
                    // Only a day's first row carries the date, and the adapter uses it as that
                    // day's header.
                    if (!itemsDay.isEmpty())
                    itemsDay.get(0).setDateYear(times.get(i));
                    // A date with no records adds nothing, so no header row appears for it.
                    items.addAll(itemsDay);
                }
            }
        }

        // Returns an empty list, never null, when there are no dates.
        return items;
    }
}
