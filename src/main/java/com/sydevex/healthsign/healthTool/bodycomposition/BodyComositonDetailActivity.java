/*
 * Shows one body-composition record, found by the id passed in the intent. It shows the record's
 * time and an expandable list with one group per item. Each group's first line is the item with
 * its value and unit; its second line says normal or abnormal. Groups have no children. The ask
 * button opens the quick chat and the back button closes the page.
 */
package com.sydevex.healthsign.healthTool.bodycomposition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ScrollView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.sydevex.baseframework.common.database.realm.BodyCompositionRealmModel;
import com.sydevex.baseframework.common.database.realm.HealthDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthsign.R;
import com.sydevex.runtimeconfig.ImChatLaunchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * One body-composition record: its items, "name: value unit", abnormal ones marked.
 */
public class BodyComositonDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key for the record id; only the id travels, and onCreate reads the record again
     * from the store.
     */
    private static final String RECORD_ID = "recordId";

    TextView titleLeft;
    TextView titleCenter;
    TextView btnRight2;
    TextView shareBtn;
    ExpandableListView listView_detail;
    TextView tv_time;
    Button ask_btn;
    ScrollView scrollview_bw;

    public static void actionToBodyComositonDetailActivity(Context context, HealthDataRealmModel record) {
        Intent intent = new Intent(context, BodyComositonDetailActivity.class);
        intent.putExtra(RECORD_ID, record.getId());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_composition_detail);
        ButterKnife.bind(this);
        titleCenter.setText(R.string.body_composition_check);
        titleLeft.setOnClickListener(this);
        ask_btn.setOnClickListener(this);
        // A missing extra reads as 0; when no record comes back, the page closes before any view
        // is filled.
        HealthDataRealmModel record = com.sydevex.database.RTCHealthDataTable.getById(getIntent().getLongExtra(RECORD_ID, 0));
        if (record == null) {
            finish();
            return;
        }
        tv_time.setText(getString(R.string.tool_record_time, record.getTime()));
        List<Map<String, String>> groups = new ArrayList<>();
        for (BodyCompositionRealmModel item : BodyCompositionLogic.getInstance().getLastRecordBW(record)) {
            Map<String, String> group = new HashMap<>();
            // A full-width colon separates name and value, and a null unit adds nothing; for
            // example, "Fat：20.1%".
            group.put("name", item.getName() + "：" + item.getValues() + (item.getUnit() == null ? "" : item.getUnit()));
            // Only level "0" reads as normal; any other level, including null or empty, shows the
            // abnormal text with a count of 1 for that single item.
            group.put("result", "0".equals(item.getLevel()) ? getString(R.string.body_composition_normal)
                    : getString(R.string.body_composition_excception, 1));
            groups.add(group);
        }
        String[] from = {"name", "result"};
        int[] to = {android.R.id.text1, android.R.id.text2};
        // SimpleExpandableListAdapter needs a child list per group, so each group gets an empty
        // one and expands to nothing.
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            children.add(Collections.<Map<String, String>>emptyList());
        }
        listView_detail.setAdapter(new SimpleExpandableListAdapter(this, groups, android.R.layout.simple_expandable_list_item_2,
                from, to, children, android.R.layout.simple_list_item_1, from, new int[]{android.R.id.text1, android.R.id.text1}));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_title_left) {
            finish();
        } else if (v.getId() == R.id.ask_btn) {
            ImChatLaunchUtils.toFastChatPage();
        }
    }
}
