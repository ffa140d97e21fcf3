/*
 * Turns memo strings made of comma-separated note ids into readable note names. It reads the
 * HealthNotesRspModel from CacheUtils. getHealthDataNotes filters the cached entries by notesType,
 * and getMemoMap turns those entries into an id-to-name map. The two display methods look up each
 * memo id and join the names they find with "、". The singleton keeps no state of its own, so every
 * lookup rebuilds its data from the cache.
 */
package com.sydevex.healthsign;

import android.text.TextUtils;

import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.model.healthsign.HealthNotesModel;
import com.sydevex.baseframework.util.CLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthNotesLogic
{
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HealthNotesLogic sInst;
    
    public static HealthNotesLogic getInstance()
    {
        if(sInst == null)
        {
            synchronized (HealthNotesLogic.class)
            {
                if(sInst == null)
                    sInst = new HealthNotesLogic();
            }
        }
        return sInst;
    }
    
    private HealthNotesLogic()
    {
        
    }

    /**
     * Returns an empty list, never null, when nothing is cached; entries are kept in cache order.
     */
    public List<HealthNotesModel.HealthNotesRspModel.HealthNotesRspData> getHealthDataNotes(String notesType)
    {
        List<HealthNotesModel.HealthNotesRspModel.HealthNotesRspData> list = new ArrayList<>();

        HealthNotesModel.HealthNotesRspModel cacheModel = CacheUtils.getInstance().read(HealthNotesModel.HealthNotesRspModel.class);

        if(null == cacheModel){
            return list;
        }

        for (HealthNotesModel.HealthNotesRspModel.HealthNotesRspData healthNotesRspData : cacheModel.data) {
            // The entry's notesType is the receiver, so a null argument matches nothing and gives
            // an empty list.
            if (healthNotesRspData.notesType.equals(notesType)) {
                list.add(healthNotesRspData);
            }
        }
        return list;
    }

    private HashMap<String, String> getMemoMap(String notesType)
    {
        HashMap<String, String> memoMap = new HashMap<>();
        List<HealthNotesModel.HealthNotesRspModel.HealthNotesRspData> list = getHealthDataNotes(notesType);
        if(list != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                // If two entries share a notesId, the later one's name overwrites the earlier one.
                memoMap.put(list.get(i).notesId, list.get(i).notesName);
            }
        }

        return memoMap;
    }
    
    /**
     * 目前支持两种备注格式备注
     * 原备注字符串格式：1,4,8,3,9；新备注字符串格式：1,4,8,3,9#“铁观音”；另用#分割备注与备注描述字符串
     */
    public String getDispayMemo(String notesType,String memo)
    {
        String memoKey = "";
        String memoSuffix = "";
        String memoDescribe = "";
        // Text after '#' is a free description; only the part before it is treated as ids.
        if (memo.contains("#"))
        {
            // Only the first two pieces are used, so text after a second '#' is dropped; trailing
            // empty pieces are removed by split.
            String[] memoStrings = memo.split("#");
            // For memo "#" split returns an empty array, so this guard leaves the result empty.
            if (memoStrings != null && memoStrings.length > 0)
            {
                if (!TextUtils.isEmpty(memoStrings[0]))
                {
                    memoKey = memoStrings[0];
                    String[] memoSplits = memoKey.split(",");
                    for (String keyString : memoSplits)
                    {
                        // Ids with no cached name are skipped silently; each getMemoMap call
                        // rebuilds the map from the cache.
                        if (getInstance().getMemoMap(notesType).get(keyString) != null)
                        memoSuffix += getInstance().getMemoMap(notesType).get(keyString) + ",";
                        CLog.e(memoSuffix + "");
                    }
                }
                if (memoStrings.length > 1)
                {
                    memoDescribe = memoStrings[1];
                }
            }
        }
        else
        {
            // A memo without '#' is all ids; an empty memo splits to one empty key, which matches
            // nothing and gives "".
            memoKey = memo;
            String[] memoSplits = memoKey.split(",");
            CLog.d(memoSplits.length + "");
            for (String keyString : memoSplits)
            {
                if (getInstance().getMemoMap(notesType).get(keyString) != null)
                    memoSuffix += getInstance().getMemoMap(notesType).get(keyString) + ",";
            }
        }
        // Example: memo "1,4#tea" with names {1:"A",4:"B"} builds "A,B,", trimmed here to "A,B",
        // then "A、B", then "A、B；tea".
        if (!TextUtils.isEmpty(memoSuffix)
                && memoSuffix.endsWith(","))
        {
            memoSuffix = memoSuffix.substring(0, memoSuffix.length() - 1);
        }
        // This replaces every comma, including any comma inside a note name.
        memoSuffix = memoSuffix.replace(",", "、");
        if (!TextUtils.isEmpty(memoDescribe))
        {
            memoSuffix += "；" + memoDescribe;
        }
        // With no matched ids, e.g. memo "#tea", the result would be "；tea"; this strips the
        // leading separator to give "tea".
        if (memoSuffix.startsWith("；"))
        {
            memoSuffix = memoSuffix.substring(1);
        }

        return memoSuffix;
    }

    /**
     * 只处理逗号分隔的备注编号，如：1,4,8,3,9；不处理#后的备注描述
     */
    public String getDispayMemoNew(String notesType,String memo)
    {
        String memoKey = "";
        String memoSuffix = "";
        String memoDescribe = "";
        memoKey = memo;
        // '#' is not split out, so "1,4#tea" gives the keys "1" and "4#tea"; the second one
        // normally matches no id, and only "A" is shown.
        String[] memoSplits = memoKey.split(",");
        for (String keyString : memoSplits)
        {
            if (getInstance().getMemoMap(notesType).get(keyString) != null)
                memoSuffix += getInstance().getMemoMap(notesType).get(keyString) + ",";
        }
        if (!TextUtils.isEmpty(memoSuffix)
                && memoSuffix.endsWith(","))
        {
            memoSuffix = memoSuffix.substring(0, memoSuffix.length() - 1);
        }
        memoSuffix = memoSuffix.replace(",", "、");
        if (!TextUtils.isEmpty(memoDescribe))
        {
            memoSuffix += "；";
        }
        if (memoSuffix.startsWith("；"))
        {
            memoSuffix = memoSuffix.substring(1);
        }

        return memoSuffix;
    }

}
