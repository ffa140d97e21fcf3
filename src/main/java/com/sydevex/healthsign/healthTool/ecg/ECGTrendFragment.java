/*
 * Draws a single ECG trace from an EcgData passed through the fragment arguments, with time, heart
 * rate, diagnosis and source text beside it. onAttach reads the argument and copies its
 * continuousList into entities. onCreateView finds the views and fills the text fields, and
 * onViewCreated then styles the LineChart and plots the samples. entities and mEcgData are the
 * state shared by these steps, so the arguments must be set through newInstance before the
 * fragment attaches. The full-screen icon opens another route with the record's id.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydevex.baseframework.model.healthsign.ecg.EcgData;
import com.sydevex.baseframework.model.healthsign.ecg.EcgEntity;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.healthTool.heartjump.MyEntry;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Use the {@link ECGTrendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ECGTrendFragment extends BaseFragment implements View.OnClickListener {

    private static final String PARAM = "param1";
    /**
     * Fixed y-axis range of plus or minus 2,000,000 set in initChart; the axis does not grow or
     * shrink to fit the sample values.
     */
    private static final int MAX = 2000000;
    private static final int MIN = -2000000;
    private LineChart chart;
    private TextView tvTime;
    private TextView tvValue;
    private TextView tvDesc;
    private TextView tvSource;
    private View ivFull;
    private RelativeLayout no_data_view;
    private EcgData mEcgData;

    /**
     * Starts empty, so initData and updateChart see zero samples when the arguments or the EcgData
     * are missing. The x-axis formatter also reads its size while the chart draws.
     */
    private CopyOnWriteArrayList<EcgEntity> entities = new CopyOnWriteArrayList<>();

    public static BaseFragment newInstance(EcgData ecgData) {
        ECGTrendFragment fragment = new ECGTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM, ecgData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Runs before onCreateView, so entities is ready when initData checks its size.
        mEcgData = (EcgData) arguments.getSerializable(PARAM);
        if (mEcgData == null) {
            return;
        }
        try {
            // A null continuousList becomes an empty list, which initData shows as the no-data
            // view.
            if (mEcgData.continuousList == null) {
                entities = new CopyOnWriteArrayList<>();
            } else {
                entities = new CopyOnWriteArrayList<>(mEcgData.continuousList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_ecg_data, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        chart = inflate.findViewById(R.id.chart);
        tvTime = inflate.findViewById(R.id.tv_time);
        tvValue = inflate.findViewById(R.id.tv_value);
        tvDesc = inflate.findViewById(R.id.tv_desc);
        tvSource = inflate.findViewById(R.id.tv_source);
        no_data_view = inflate.findViewById(R.id.no_data_view);
        ivFull = inflate.findViewById(R.id.iv_full);
        ivFull.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // An empty list shows no_data_view, but the text fields below are still filled when
        // mEcgData is present.
        if (entities.size() == 0) {
            no_data_view.setVisibility(View.VISIBLE);
        } else {
            no_data_view.setVisibility(View.GONE);
        }
        // Without EcgData the full-screen icon is hidden, since onClick needs mEcgData.id.
        if (mEcgData == null) {
            ivFull.setVisibility(View.GONE);
            return;
        }
        tvTime.setText(mEcgData.time);
        tvValue.setText(String.valueOf(mEcgData.ecgHr));
        // mTypeFace comes from BaseFragment.
        tvValue.setTypeface(mTypeFace);
        // The diagnosis text gets a fixed prefix, and the source text uses the data_source
        // resource as its prefix.
        tvDesc.setText(MessageFormat.format("心电图诊断：{0}", mEcgData.msg));
        tvSource.setText(MessageFormat.format("{0}{1}", getString(R.string.data_source), mEcgData.deviceName));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // chart is found in onCreateView, so styling and plotting wait until the view exists.
        // initChart must run first because it sets the axis minimum that the fill formatter reads.
        initChart();
        updateChart();
    }


    private void initChart() {
        // Offsets are left, top, right and bottom in pixels; the bottom one is the largest, and
        // the x labels sit at the bottom.
        chart.setViewPortOffsets(60, 60, 60, 140);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        // touch, scaling and dragging are all disabled
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        // Plays a 500 ms reveal along the x axis when the data is drawn.
        chart.animateX(500);

        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        // Asks for about 18 x labels without forcing the count; the formatter below blanks most of
        // them.
        xAxis.setLabelCount(18, false);
        xAxis.setTextColor(Color.parseColor("#AFAFAF"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setYOffset(7.f);

        YAxis leftAxis = chart.getAxisLeft();
        // Forcing 7 evenly spaced labels over the 4,000,000 range puts a grid line about every
        // 666,667 units. The labels themselves are blanked by the formatter further down.
        leftAxis.setLabelCount(7, true);
        leftAxis.setTextColor(Color.parseColor("#AFAFAF"));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(MIN);
        leftAxis.setAxisMaximum(MAX);
        leftAxis.setGridColor(Color.parseColor("#F0F0F0"));
        leftAxis.setGridLineWidth(1);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        // label every 500th sample with its second count
        IAxisValueFormatter xFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int xValue = (int) value;
                // Out-of-range values and any value not a multiple of 500 get no label; e.g. 1000
                // gives "2秒" and 750 gives "".
                if (xValue < 0 || xValue > entities.size()) {
                    return "";
                }
                if (xValue % 500 != 0) {
                    return "";
                }
                // Integer division, so 1500 gives 3.
                return xValue / 500 + "秒";
            }
        };
        xAxis.setValueFormatter(xFormatter);
        // left axis shows no labels
        IAxisValueFormatter custom = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        };
        leftAxis.setValueFormatter(custom);
        leftAxis.setDrawZeroLine(false);
    }

    private void updateChart() {
        // Holds one list of entries per line to draw; only one list is built here.
        List<List<Entry>> result = new ArrayList<>();

        CopyOnWriteArrayList<Entry> first = new CopyOnWriteArrayList<>();
        // size / 150 * 17.1 points: 3000 samples give 342 (i from 0 to 341). Each ecgData must
        // be numeric text, or parseFloat throws.
        for (int i = 0; i < entities.size() / 150.0 * 17.1; i++) {
            // x is the sample index and y the parsed sample value; the index stays below
            // entities.size() because the bound is about 0.114 of the size.
            first.add(new MyEntry(i, Float.parseFloat(entities.get(i).ecgData), ""));
        }
        result.add(first);

        LineData data = new LineData();

        for (int i = 0; i < result.size(); i++) {
            LineDataSet set = new LineDataSet(result.get(i), "");
            set.setMode(LineDataSet.Mode.LINEAR);
            set.setCubicIntensity(1);
            // The fill is white between the red line and the axis minimum, so the area under the
            // trace is painted in the chart's own background colour.
            set.setDrawFilled(true);
            set.setDrawCircles(false);
            set.setLineWidth(2f);
            int color = Color.parseColor("#E02020");
            set.setHighLightColor(color);
            set.setColor(color);
            set.setFillColor(Color.parseColor("#FFFFFF"));
            set.setDrawHorizontalHighlightIndicator(true);
            // fill down to the left axis minimum
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });
            // result has one list, so the loop adds one set and setData runs once with it.
            data.addDataSet(set);
            data.setDrawValues(false);
            // set data
            chart.setData(data);
        }

        try {
            // This class adds no limit lines; the call clears any already on the axis, and a
            // failure is only logged.
            chart.getAxisLeft().removeAllLimitLines();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Makes the chart recompute its data bounds before it redraws.
        chart.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_full) {
            if (mEcgData == null) {
                return;
            }
            // Passes the record id to the full-screen trend route; a missing mEcgData is ignored
            // above.
            RTCModuleTool.launchNormal(getContext(), "/healthsign/ecg_trend_full", mEcgData.id);
        }
    }
}
