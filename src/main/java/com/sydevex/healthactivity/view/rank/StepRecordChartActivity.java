/*
 * Shows the user's recent step trend as week and month bar charts in a two-page ViewPager with
 * tabs, with one day's figures below. init builds both chart pages and requests the trend data,
 * and initChart fills 7-slot and 30-slot arrays with zero values and date labels. Arriving records
 * are appended to mRecordList, and refreshChart draws the chart of the current page with the
 * newest record in today's slot. Switching pages redraws, and tapping a bar shows that day's
 * figures through refreshData.
 */
package com.sydevex.healthactivity.view.rank;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ChartUtil;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.OnChartClick;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.R2;
import com.sydevex.healthactivity.model.rank.UserTrendModel;
import com.sydevex.healthactivity.viewmodel.rank.UserViewModel;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/healthactivity/step_chart_record")
public class StepRecordChartActivity extends BaseActivity {

    @BindView(R2.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R2.id.btn_title_right)
    TextView btnTitleRight;
    @BindView(R2.id.text_title_center)
    TextView textTitleCenter;
    @BindView(R2.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.tv_step_value)
    TextView tvStepValue;
    @BindView(R2.id.tv_weight)
    TextView tvWeight;
    @BindView(R2.id.tv_distance)
    TextView tvDistance;
    @BindView(R2.id.tv_height)
    TextView tvHeight;
    @BindView(R2.id.tv_energy)
    TextView tvEnergy;

    /**
     * Per-slot bar labels, dates and values for the 7-day and 30-day charts; indices 6 and 29 are
     * today, and slots without a record keep zero.
     */
    private String[] mShowWeek;
    private String[] mShowMonth;
    private String[] mDateWeek;
    private String[] mDateMonth;
    private float[] mValueWeek;
    private float[] mValueMonth;

    /**
     * Trend records received so far, in the order the charts read them: the last entry lands in
     * today's slot.
     */
    private ArrayList<UserTrendModel.UserTrendRspModel.SportTrend> mRecordList;
    private LinearLayout weekView;
    private LinearLayout monthView;
    private UserViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_record_chart);
        ButterKnife.bind(this);

        init();

        initChart();
    }

    private void init() {
        textTitleCenter.setText("步数记录");
        tvStepValue.setTypeface(mTypeFace);

        // Both pages share one layout params object: full width, wrapped height and 15dp side
        // margins.
        int margin = DensityUtil.dip2px(this, 15);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, 0, margin, 0);

        List<View> list = new ArrayList<>();

        // The same layout is inflated twice so each page has its own chart container; page 0 is
        // the week chart and page 1 the month chart, matching the tab titles.
        weekView = LayoutInflater.from(this).inflate(R.layout.layout_record_chart, null).findViewById(R.id.chart);
        weekView.setLayoutParams(layoutParams);

        monthView = LayoutInflater.from(this).inflate(R.layout.layout_record_chart, null).findViewById(R.id.chart);
        monthView.setLayoutParams(layoutParams);

        list.add(weekView);
        list.add(monthView);
        PagerAdapter adapter = new ChartPagerAdapter(list);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change redraws the newly shown chart from mRecordList.
                refreshChart();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setAdapter(adapter);
        //设置关联
        tabLayout.setupWithViewPager(viewpager);
        TabLayoutUtil.addOnTabSelectedListener(tabLayout);


        mRecordList = new ArrayList<>();

        // Asks for the trend of the cached user's person id; the result arrives in
        // onOperationSucc.
        viewModel.getUserTrendDetail(ArchitectureApplication.mUserCache.getPersonId(), 2);
    }

    private void initChart() {
        mShowMonth = new String[30];
        mValueMonth = new float[30];
        // The month axis keeps every fifth date label, starting with the oldest, and the last slot
        // becomes today, so labels remain at indices 0, 5, 10, 15, 20, 25 and 29.
        mDateMonth = DateUtils.getRecentDate(30);
        for (int i = 0; i < 30; i++) {
            mValueMonth[i] = 0;
            mShowMonth[i] = "0步";
            if (i % 5 != 0) {
                mDateMonth[i] = "";
            }
            if (i == 29) {
                mDateMonth[i] = "今天";
            }
        }

        mShowWeek = new String[7];
        mValueWeek = new float[7];
        // All seven week dates keep their labels, with the last replaced by the today label.
        mDateWeek = DateUtils.getRecentDate(7);
        for (int i = 0; i < 7; i++) {
            mShowWeek[i] = "0步";
            mValueWeek[i] = 0;
            if(i == 6){
                mDateWeek[i] = "今天";
                break;
            }
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel data) {
        if (data instanceof UserTrendModel.UserTrendRspModel) {
            onGetRecordSuccess((UserTrendModel.UserTrendRspModel) data);
        }
    }

    private void onGetRecordSuccess(UserTrendModel.UserTrendRspModel data) {
        UserTrendModel.UserTrendRspModel.UserTrendRspData rspData = data.getData();
        if (rspData != null) {
            List<UserTrendModel.UserTrendRspModel.SportTrend> sportTrends = rspData.sportTrend;
            if (sportTrends != null && sportTrends.size() > 0) {
                // Records build up across responses; an empty or missing list leaves the charts as
                // they are.
                mRecordList.addAll(sportTrends);
                refreshChart();
            }
        }
    }

    /**
     * Month and week read the last 30 and the last 7 records, the last one on today; with fewer
     * records the earlier days show zero.
     */
    private void refreshChart() {
        // The pager is made visible even when there are no records to draw.
        viewpager.setVisibility(View.VISIBLE);
        if (mRecordList.size() == 0) {
            return;
        }
        int mRecordCount = mRecordList.size();
        // The figures panel shows the newest record until a bar is tapped.
        refreshData(mRecordList.get(mRecordCount - 1));
        if (viewpager.getCurrentItem() == 1) {
            // The last record is today's: it goes to the last day, and days without a record
            // stay at zero.
            int offset = mValueMonth.length - mRecordCount;
            for (int i = mValueMonth.length - 1; i >= Math.max(0, offset); i--) {
                // A null record leaves its slot at the zero from initChart or the value from an
                // earlier draw.
                if (mRecordList.get(i - offset) != null) {
                    int stepCount = mRecordList.get(i - offset).stepCount;
                    mValueMonth[i] = stepCount;
                    mShowMonth[i] = stepCount + "步";
                }
            }
            ChartUtil.getSportTrendChartWithCallback(this, mValueMonth, mDateMonth, mShowMonth,
                    monthView, position -> {
                        // A tapped slot left of offset has no record and gets an empty trend,
                        // which refreshData shows as zeros.
                        UserTrendModel.UserTrendRspModel.SportTrend trend = position >= offset
                                ? mRecordList.get(position - offset) : new UserTrendModel.UserTrendRspModel.SportTrend();
                            refreshData(trend);
                    });
        } else {
            int nums = mValueWeek.length;
            // Only the newest seven records feed the week chart; with 3 records offset is 4 and
            // slots 4–6 take them.
            List<UserTrendModel.UserTrendRspModel.SportTrend> mWeekLis = mRecordList.subList(Math.max(0, mRecordList.size() - 7), mRecordList.size());
            int offset = nums - mWeekLis.size();
            for (int j = nums - 1; j >= offset; j--) {
                if (mWeekLis.get(j - offset) != null) {
                    int stepCount = mWeekLis.get(j - offset).stepCount;
                    mValueWeek[j] = stepCount;
                    mShowWeek[j] = stepCount + "步";
                }
            }
            ChartUtil.getSportTrendChartWithCallback(this, mValueWeek, mDateWeek, mShowWeek,
                    weekView, position -> {
                        UserTrendModel.UserTrendRspModel.SportTrend trend = position >= offset
                                ? mWeekLis.get(position - offset) : new UserTrendModel.UserTrendRspModel.SportTrend();
                            refreshData(trend);
                    });
        }
    }

    private void refreshData(UserTrendModel.UserTrendRspModel.SportTrend trend) {
        // A null trend or rankDate shows every figure as zero.
        if(trend == null || trend.rankDate == null){
            tvStepValue.setText("0");
            tvDistance.setText("0公里");
            tvEnergy.setText("0千卡");
            tvHeight.setText("0层楼");
            String weight = String.format(getString(R.string.cal_tip), "0.0");
            tvWeight.setText(weight);
        }else {
            tvStepValue.setText(String.valueOf(trend.stepCount));
            DecimalFormat df = new DecimalFormat("0.00");
            // distance is divided by 1000 and shown with two decimals, so 2500 becomes 2.50.
            String distance = df.format(trend.distance / 1000f);
            tvDistance.setText(distance + "公里");
            tvHeight.setText(trend.floor + "层楼");
            double calorie = trend.calories;
            tvEnergy.setText(trend.calories + "千卡");

            DecimalFormat df2 = new DecimalFormat("###0.0");
            // The cal_tip figure is one tenth of the calories with one decimal, so 235 calories
            // gives 23.5.
            String weight = String.format(getString(R.string.cal_tip), df2.format(calorie * 0.1));
            tvWeight.setText(weight);

        }

    }

    @OnClick({R2.id.btn_title_left, R2.id.btn_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the left button acts here; a tap on the right button reaches this handler and does
        // nothing.
        if (id == R.id.btn_title_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getBaiduCountPageName() {
        return "步数记录页面";
    }
}
