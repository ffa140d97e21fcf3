/*
 * Shows a paged list of recorded tracks for one sport type, chosen by the mStringValue route extra
 * and switchable through a popup. Pages come from TrackListViewModel; results arrive in
 * onOperationSucc, which appends rows to mTrackList, updates the total-distance header and stores
 * the queryTime cursor that the next load-more request sends. Rows sit behind a header wrapper, so
 * adapter positions are one higher than list indices, which the delete path accounts for. Swiping
 * a row asks for confirmation before a delete request, and tapping a row opens a detail route once
 * until the activity resumes.
 */
package com.sydevex.sport.view;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.model.TrackDeleteModel;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.model.TrackListModel;
import com.sydevex.sport.utils.ClockTimeUtil;
import com.sydevex.sport.view.common.SwipeDeleteItem;
import com.sydevex.sport.viewmodel.TrackListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path; the launcher passes the sport type as the mStringValue extra,
 * which the generated injector copies in.
 */
@Route(path = "/sport/track_list")
public class TrackListActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_direction)
    ImageView ivDirection;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    View rlNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;
    /**
     * Current sport type code sent to the view model and used to highlight the popup choice;
     * starts as mStringValue and becomes "1", "2" or "3" on a switch.
     */
    private String mType;

    @Autowired(name = "mStringValue")
    public String mStringValue;

    /**
     * Backing list shared with the row adapter; it is changed in place, so the adapter shows
     * changes once notified.
     */
    private List<TrackList> mTrackList = new ArrayList<>();
    /**
     * Holds the header wrapper, not the row adapter, so notifications count the header's extra
     * position.
     */
    private RecyclerView.Adapter mAdapter;

    private TextView mTotalDistance;
    private TextView mTotalDistanceMsg;
    private TrackListViewModel viewModel;
    private PopupWindow mPopupWindow;
    /**
     * Set when a row opens the detail screen and cleared in onResume, so repeated taps before
     * leaving launch only once.
     */
    private boolean enterDetail;
    /**
     * Paging cursor sent with each list request; 0 asks for the first page and is reset on every
     * type switch.
     */
    private long mQueryTime;

    @Override
    protected BaseViewModel initViewModel() {
        // Scoped to this activity and kept in a field because the list and delete requests go
        // through it; the base class receives the same instance.
        viewModel = new ViewModelProvider(this).get(TrackListViewModel.class);
        return viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_list);
        // Binding needs the content view set first, and inject must run before initView because
        // initView reads mStringValue.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {

        // With no type extra nothing else is set up: no adapter, no load-more listener and no
        // request, so the screen stays empty.
        if (TextUtils.isEmpty(mStringValue)) {
            return;
        }
        // Only "1" and "2" get their own title; any other value, including "3", shows the bike
        // title.
        switch (mStringValue) {
            case "1":
                tvTitle.setText(getString(R.string.walk_sport));
                break;
            case "2":
                tvTitle.setText(getString(R.string.run_sport));
                break;
            default:
                tvTitle.setText(getString(R.string.bike_sport));
                break;
        }
        mType = mStringValue;
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CommonAdapter mTrackAdapter = new CommonAdapter<TrackList>(this, R.layout.adapter_track_list, mTrackList) {
            @Override
            protected void convert(ViewHolder holder, final TrackList trackList, final int position) {
                SwipeDeleteItem swipeDeleteItem = holder.getView(R.id.swipe_delete_item);
                swipeDeleteItem.setDragListener(new SwipeDeleteItem.DragListener() {
                    @Override
                    public void onDelete() {
                        // Only the cancel callback records the row and requests deletion; the
                        // other callback just closes the dialog.
                        DialogueUtil.showYesOrNoDialog(mContext, "提示", "删除后本次运动轨迹数据将不可恢复", new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                dialog.dismiss();
                                // Layout position is taken in the wrapped adapter, so the header
                                // makes it one more than the list index: the first track row is
                                // position 1, index 0, which onOperationSucc relies on.
                                mDeletePos = holder.getLayoutPosition();
                                viewModel.delete(trackList.id, trackList.type);
                            }
                        });
                    }

                    @Override
                    public void onContentClick() {
                        if (enterDetail) {
                            return;
                        }
                        // Rows whose bound position is 0 do not open the detail screen.
                        if (position == 0) {
                            return;
                        }
                        // Marked before launching so a second tap before onResume is ignored.
                        enterDetail = true;
                        RTCModuleTool.launchNormal(mContext, "/sport/sport_walk", trackList);
                    }
                });
                ((TextView) holder.getView(R.id.tv_date)).setText(trackList.endTime);
                ((TextView) holder.getView(R.id.tv_speed)).setText("平均时速：" + String.format("%.2f",trackList.avgSpeed) + " km/h");
                // Code 1 labels walk, 2 run and any other code bike; every branch overwrites this
                // initial value.
                String typeStr = "健走";
                switch (trackList.type) {
                    case 1:
                        typeStr = "健走";
                        break;
                    case 2:
                        // Runs replace the average-speed text set just above with a pace.
                        typeStr = "跑步";
                        // Pace in milliseconds per km, with elapsedTime in seconds as the
                        // total-time line below implies: 1800 s over 5.0 km gives 360 s/km, then
                        // 360000. A zero distance has no pace and shows 0.
                        String pace = ClockTimeUtil.formatTimeMin(trackList.distance > 0 ? (long)(trackList.elapsedTime/trackList.distance*1000.0F) : 0,true);
                        ((TextView) holder.getView(R.id.tv_speed)).setText("平均配速："+pace);
                        break;
                    default:
                        typeStr = "骑行";
                        break;
                }
                ((TextView) holder.getView(R.id.tv_type)).setText(typeStr);
                ((TextView) holder.getView(R.id.tv_total_time)).setText("用时："+ClockTimeUtil.formatTime(trackList.elapsedTime*1000L));
                ImageLoadUtil.loadCommonImage(mContext, trackList.imgUrl, ((ImageView) holder.getView(R.id.iv_track)));
                TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
                // The last two characters are always the unit, so the spans split number from
                // unit: 3.5 gives "3.50 公里", length 7, number and space 0 to 5 at 20sp, unit 5 to
                // 7 at 10sp.
                SpannableString spannableString = new SpannableString(String.format("%.2f",trackList.distance) + " 公里");
                AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 20));
                spannableString.setSpan(span, 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 10));
                spannableString.setSpan(span1, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDistance.setText(spannableString);
                tvDistance.setTypeface(mTypeFace);
            }
        };
        //关联
        HeaderAndFooterWrapper mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(mTrackAdapter);
        // The header holds the total-distance text, which onOperationSucc and onClick rewrite
        // later.
        View head = LayoutInflater.from(this).inflate(R.layout.layout_head_track_list, null, false);
        mTotalDistance = head.findViewById(R.id.tv_total_distance);
        mTotalDistanceMsg = head.findViewById(R.id.tv_msg);
        String msgStr = getString(R.string.walk_sport_total);
        // Unlike the title switch, codes other than "2" and "3" keep the walk label here.
        switch (mStringValue) {
            case "1":
                msgStr = getString(R.string.walk_sport_total);
                break;
            case "2":
                msgStr = getString(R.string.run_sport_total);
                break;
            case "3":
                msgStr = getString(R.string.bike_sport_total);
                break;
        }
        mTotalDistanceMsg.setText(msgStr);
        mTotalDistance.setTypeface(mTypeFace);
        mHeaderAndFooterWrapper.addHeaderView(head);
        // Kept so later changes notify the wrapper rather than the inner adapter.
        mAdapter = mHeaderAndFooterWrapper;
        recyclerView.setAdapter(mHeaderAndFooterWrapper);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the header, at position 0, gets a negative bottom offset of 20dp, pulling
                // the first row up to overlap it.
                if (parent.getChildPosition(view) == 0) {
                    outRect.bottom = -DensityUtil.dip2px(getApplicationContext(), 20);
                }
            }
        });

        // Requests the first page while mQueryTime is still 0.
        getTrackListByType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the detail screen re-enables row taps.
        enterDetail = false;
    }

    @OnClick({R.id.iv_back, R.id.rl_change})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_change) {
            changeType();
        }
    }

    /**
     * Shows a full-width popup with walk, run and bike choices whose clicks all go to onClick. The
     * current mType is highlighted, and ivDirection turns 180 degrees while the popup is open and
     * back on dismiss.
     */
    private void changeType() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_change_type, null);
        contentView.findViewById(R.id.rl_root).setOnClickListener(this);
        TextView tvWalk = contentView.findViewById(R.id.tv_walk);
        tvWalk.setOnClickListener(this);
        TextView tvRun = contentView.findViewById(R.id.tv_run);
        tvRun.setOnClickListener(this);
        TextView tvBike = contentView.findViewById(R.id.tv_bike);
        tvBike.setOnClickListener(this);
        tvWalk.setTextColor(getResources().getColor(R.color.sport_type_un_select));
        tvRun.setTextColor(getResources().getColor(R.color.sport_type_un_select));
        tvBike.setTextColor(getResources().getColor(R.color.sport_type_un_select));
        switch (mType){
            case "1":
                tvWalk.setTextColor(getResources().getColor(R.color.sport_type_select));
                break;
            case "2":
                tvRun.setTextColor(getResources().getColor(R.color.sport_type_select));
                break;
            case "3":
                tvBike.setTextColor(getResources().getColor(R.color.sport_type_select));
                break;
        }
        ivDirection.setRotation(180f);
        // Height is the screen height less 45dp; the last argument makes the popup focusable.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.getScreenHeight(this) - DensityUtil.dip2px(getApplicationContext(), 45), true);
        //设置可触摸弹出框
        mPopupWindow.setTouchable(true);
        //设置可聚集
        mPopupWindow.setFocusable(true);
        //设置点击外面，窗口消失
        mPopupWindow.setOutsideTouchable(true);
        //监听点击外面，窗口消失
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDirection.setRotation(0f);
            }
        });
        // Below API 24 it drops down from rlChange; from 24 on it is placed at screen coordinates,
        // at the left edge directly under rlChange's bottom.
        if (Build.VERSION.SDK_INT < 24){
            mPopupWindow.showAsDropDown(rlChange);
        }
        else{
            int[] location = new int[2];
            rlChange.getLocationOnScreen(location);
            mPopupWindow.showAtLocation(rlChange,Gravity.NO_GRAVITY, 0, location[1] + rlChange.getHeight());
        }
    }

    /**
     * Handles popup clicks. Any click closes the popup, and a click on the backdrop rl_root stops
     * there. A type choice zeroes the header total, resets the cursor, empties the list, sets
     * mType and requests the first page of that type, even when the same type is chosen again.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        mPopupWindow.dismiss();
        ivDirection.setRotation(0f);
        if (id == R.id.rl_root) {
            return;
        }
        // Same split as the rows but without the space: "0.00公里" is 6 long, 0 to 4 at 40sp, 4 to 6
        // at 13sp.
        SpannableString spannableString = new SpannableString(String.format("%.2f", 0.0f) + "公里");
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 40));
        spannableString.setSpan(span, 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 13));
        spannableString.setSpan(span1, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTotalDistance.setText(spannableString);
        if (id == R.id.tv_walk) {
            mQueryTime = 0;
            // Clearing before the request keeps old rows from mixing with the new type's pages.
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            mType = "1";
            getTrackListByType();
            tvTitle.setText(getString(R.string.walk_sport));
            mTotalDistanceMsg.setText(getString(R.string.walk_sport_total));
        } else if (id == R.id.tv_run) {
            mQueryTime = 0;
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            mType = "2";
            getTrackListByType();
            tvTitle.setText(getString(R.string.run_sport));
            mTotalDistanceMsg.setText(getString(R.string.run_sport_total));
        } else if (id == R.id.tv_bike) {
            mQueryTime = 0;
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            mType = "3";
            getTrackListByType();
            tvTitle.setText(getString(R.string.bike_sport));
            mTotalDistanceMsg.setText(getString(R.string.bike_sport_total));
        } else if (id == R.id.rl_root) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Dispatches view model results by type, first ending the load-more animation for any result.
     * A list page updates the header total and cursor, then appends its rows; a delete reply
     * updates the total and removes the pending row.
     */
    @Override
    public void onOperationSucc(BaseResponseWrapModel baseResponseWrapModel) {
        smartRefreshLayout.finishLoadMore();
        if (baseResponseWrapModel instanceof TrackListModel.TrackListRspModel) {
            TrackListModel.TrackListRspModel rspModel = (TrackListModel.TrackListRspModel) baseResponseWrapModel;
            TrackListModel.TrackListRspModel.TrackListRspData data = rspModel.data;
            if (data == null)
                return;
            // A 0 queryTime leaves the cursor as it was, so the next load-more sends the same
            // cursor again.
            if (data.queryTime != 0) {
                mQueryTime = data.queryTime;
            }
            SpannableString spannableString = new SpannableString(String.format("%.2f",data.totalDistance) + "公里");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 40));
            spannableString.setSpan(span, 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 13));
            spannableString.setSpan(span1, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalDistance.setText(spannableString);
            // An empty page still updates the total but adds no rows and leaves the refresh
            // layout's visibility unchanged.
            if (data.trackList == null || data.trackList.size() == 0) {
                return;
            }
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // Rows are appended, so successive pages accumulate until a type switch clears them.
            mTrackList.addAll(data.trackList);
            mAdapter.notifyDataSetChanged();
        } else if (baseResponseWrapModel instanceof TrackDeleteModel.TrackDeleteRspModel) {
            TrackDeleteModel.TrackDeleteRspModel rspModel = (TrackDeleteModel.TrackDeleteRspModel) baseResponseWrapModel;
            // A reply without a message changes nothing: no toast, no new total, no row removed.
            if (TextUtils.isEmpty(rspModel.getMessage())) {
                return;
            }
            ToastUtil.showToast(this, rspModel.getMessage());
            SpannableString spannableString = new SpannableString(String.format("%.2f",rspModel.data.totalDistance) + "公里");
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 40));
            spannableString.setSpan(span, 0, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtil.sp2px(this, 13));
            spannableString.setSpan(span1, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalDistance.setText(spannableString);
            // Removes list index mDeletePos - 1 and notifies the wrapper at mDeletePos: deleting
            // the row at layout position 3 drops index 2. The size check skips removal when that
            // index is past the end.
            if (mTrackList.size() > mDeletePos - 1) {
                mTrackList.remove(mDeletePos - 1);
                mAdapter.notifyItemRangeRemoved(mDeletePos, 1);
            }

        }
    }

    /**
     * A failed request only stops the load-more animation; the cursor stays, so the next load-more
     * sends the same one.
     */
    @Override
    public void onOperationFail(BaseResponseWrapModel baseResponseWrapModel) {
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Each pull-up requests with the current type and cursor.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getTrackListByType();
    }

    /**
     * Sends mType as an int; a non-numeric value makes parseInt throw NumberFormatException.
     */
    private void getTrackListByType() {
        int queryType = Integer.parseInt(mType);
        viewModel.getTrackListByType(queryType, mQueryTime);
    }

    /**
     * Layout position of the row awaiting deletion, set just before the delete request and read
     * when its reply arrives.
     */
    private int mDeletePos;

    /**
     * Fixed page name handed to the base activity.
     */
    @Override
    public String getBaiduCountPageName() {
        return "运动列表";
    }
}
