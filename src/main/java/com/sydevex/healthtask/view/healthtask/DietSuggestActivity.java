/*
 * Shows a plan's diet as one block of text. The parameter arrives as the string extra "mParameter"
 * and is parsed into DietSuggestParameter through ARouter's SerializationService. onCreate builds
 * the text from the energy line, then one line per food group, then the advice.
 */
package com.sydevex.healthtask.view.healthtask;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

/**
 * A plan's diet: the energy a day, the food groups and the advice.
 */
@Route(path = "/healthtask/diet_suggest")
public class DietSuggestActivity extends BaseActivity {

    /**
     * Either field may be absent; onCreate checks each on its own, so advice can show without a
     * diet and the reverse.
     */
    public static class DietSuggestParameter {
        public TaskListModel.TaskListRspModel.DietEntity diet;
        public String details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet);
        DietSuggestParameter mParameter = ARouter.getInstance().navigation(SerializationService.class)
                .parseObject(getIntent().getStringExtra("mParameter"), DietSuggestParameter.class);
        ((TextView) findViewById(R.id.text_title_center)).setText(R.string.item_detail_food);
        findViewById(R.id.btn_title_left).setOnClickListener(v -> finish());
        StringBuilder text = new StringBuilder();
        // With heatcnt "1800", groups A and B and details D, the text is the formatted energy
        // line, A and B, each ending in a newline, then D with none.
        if (mParameter != null && mParameter.diet != null) {
            text.append(getString(R.string.item_detail_ka, mParameter.diet.getHeatcnt())).append('\n');
            for (TaskListModel.TaskListRspModel.CategoryEntity category : mParameter.diet.getCopies()) {
                text.append(category.getTypename()).append('\n');
            }
        }
        if (mParameter != null && mParameter.details != null) {
            text.append(mParameter.details);
        }
        ((TextView) findViewById(R.id.tv_diet)).setText(text);
    }
}
