/*
 * Shows the member ranking of the user's team for one activity, read from the ACT_ID intent extra.
 * onCreate sets up the title bar and a ListView adapter, then asks AllActionViewModel for the team
 * members. A successful reply fills the adapter; a failure shows the server's message as a toast.
 * Only the TeamMember request is issued here, so every successful reply is cast to
 * TeamMemberRspModel.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;
import com.sydevex.healthactivity.view.activitylist.adapter.EnrollTeamAdapter;
import com.sydevex.healthactivity.viewmodel.activitylist.AllActionViewModel;

/**
 * The ranking of the user's team in an activity (extra ACT_ID).
 */
public class EnrollTeamActivity extends BaseActivity {

    /**
     * Intent extra key; AllActionActivity fills it with the tapped activity's id.
     */
    public static final String ACT_ID = "actId";

    private AllActionViewModel viewModel;
    private EnrollTeamAdapter adapter;

    @Override
    protected BaseViewModel initViewModel() {
        // Reuses the activity list view model only for its getTeamMembers request.
        return viewModel = new ViewModelProvider(this).get(AllActionViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_team);
        ((TextView) findViewById(R.id.text_title_center)).setText(R.string.title_team_rank);
        findViewById(R.id.btn_title_left).setOnClickListener(v -> finish());
        adapter = new EnrollTeamAdapter(this);
        ((ListView) findViewById(R.id.lv_team)).setAdapter(adapter);
        // Without the extra the id defaults to 0 and is sent as is.
        viewModel.getTeamMembers(getIntent().getIntExtra(ACT_ID, 0));
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel response) {
        // The list replaces the adapter's contents in the order the server sent it.
        adapter.refresh(((TeamMemberModel.TeamMemberRspModel) response).data);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel response) {
        ToastUtil.showToast(response.getMessage());
    }
}
