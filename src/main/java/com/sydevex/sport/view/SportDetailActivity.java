/*
 * Reads the track from mParameter once in onCreate and fills everything from it: the map and
 * RecordPathView each get its points, six figure cells get values derived from distance,
 * elapsedTime and paces, and a list shows one row per pace. The map view receives the activity's
 * lifecycle calls, and locateCenter refits the map again whenever the location button is pressed.
 */
package com.sydevex.sport.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.MapFactory;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.sport.R;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.utils.ClockTimeUtil;
import com.sydevex.sport.view.common.RecordPathView;
import com.sydevex.sport.view.common.TopEmptyScrollView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One recorded track (mParameter): its path on the map, its figures, and for each whole km the
 * time it took.
 */
@Route(path = "/sport/sport_walk")
public class SportDetailActivity extends BaseActivity {

    View mMapView;
    RecordPathView pathView;
    TextView tvDistance;
    TextView tvType;
    TextView tvTotalTime;
    ImageView ivIcon;
    TextView tvName;
    TextView tvData1;
    TextView tvMsgData1;
    TextView tvData2;
    TextView tvMsgData2;
    TextView tvData3;
    TextView tvMsgData3;
    TextView tvData4;
    TextView tvMsgData4;
    TextView tvData5;
    TextView tvMsgData5;
    TextView tvData6;
    TextView tvMsgData6;
    View rlRunPerKm;
    TextView tvDataMin;
    TextView tvDataSecond;
    TopEmptyScrollView scrollView;
    View empty;
    View ivLocation;
    RecyclerView recyclerView;
    LinearLayout llPace;

    @Autowired
    public TrackList mParameter;

    private final IMap map = MapFactory.getMap();
    /**
     * A copy of the track's points, so later changes to track.points do not reach the map.
     */
    private final List<LatLng> points = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_detail);
        // Views must be bound and mParameter injected before onCreate reads them below.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        map.onCreate(mMapView, savedInstanceState);
        map.showPathMap(mMapView);
        TrackList track = mParameter;
        if (track.points != null) {
            points.addAll(track.points);
        }
        // A missing paces list becomes empty, so the min, max and list code below needs no null
        // checks.
        List<Long> paces = track.paces == null ? new ArrayList<>() : track.paces;
        // Drawing and fitting need at least one point; locateCenter's bounds would otherwise stay
        // inverted.
        if (!points.isEmpty()) {
            map.drawLines(points);
            map.addEndMarker(points.get(points.size() - 1));
            locateCenter();
        }
        pathView.setPoints(points);
        // Posted so it runs after layout, when the empty view has a real height.
        empty.post(() -> scrollView.setEmptyHeight(empty.getHeight()));

        String[] types = {getString(R.string.walk_sport), getString(R.string.run_sport), getString(R.string.bike_sport)};
        // Any type other than 1 or 2 counts as a ride and takes the third label.
        int type = track.type == 1 || track.type == 2 ? track.type : 3;
        tvType.setText(types[type - 1]);
        // Shows an empty name when no user is cached.
        tvName.setText(ArchitectureApplication.mUserCache.getUser() == null ? "" : ArchitectureApplication.mUserCache.getUser().getName());
        // track.distance is already km, as PathActivity.stop stores it.
        tvDistance.setText(String.format(Locale.CHINA, "%.2f", track.distance));
        tvTotalTime.setText(ClockTimeUtil.formatTime(track.elapsedTime * 1000));
        // Seconds per km: 1800 s over 5.0 km gives 360, shown as 6 and 00 in the run row and as
        // 6'00'' below.
        long pace = track.distance > 0 ? (long) (track.elapsedTime / track.distance) : 0;
        rlRunPerKm.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        tvDataMin.setText(String.valueOf(pace / 60));
        tvDataSecond.setText(String.format(Locale.CHINA, "%02d", pace % 60));

        cell(tvData1, tvMsgData1, String.format(Locale.CHINA, "%.2f", track.avgSpeed), "平均时速(km/h)");
        cell(tvData2, tvMsgData2, ClockTimeUtil.formatTimeMin(pace * 1000, true), "平均配速");
        // Fastest and slowest whole km come from paces; -- when no km was completed.
        cell(tvData3, tvMsgData3, paces.isEmpty() ? "--" : ClockTimeUtil.formatTimeMin(Collections.min(paces) * 1000, true), "最快一公里");
        cell(tvData4, tvMsgData4, paces.isEmpty() ? "--" : ClockTimeUtil.formatTimeMin(Collections.max(paces) * 1000, true), "最慢一公里");
        // Completed km equal the number of paces, one per whole km.
        cell(tvData5, tvMsgData5, String.valueOf(paces.size()), "完成公里数");
        cell(tvData6, tvMsgData6, track.endTime == null ? "--" : track.endTime, "结束时间");

        // The per-km section hides when no km was completed.
        llPace.setVisibility(paces.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Row position 0 is the first km; each pace is in seconds, so it is turned into ms for
        // formatTimeMin.
        recyclerView.setAdapter(new CommonAdapter<Long>(this, R.layout.adapter_pace, paces) {
            @Override
            protected void convert(ViewHolder holder, Long seconds, int position) {
                holder.setText(R.id.tv_km, "第" + (position + 1) + "公里");
                holder.setText(R.id.tv_pace, ClockTimeUtil.formatTimeMin(seconds * 1000, true));
            }
        });
    }

    private static void cell(TextView data, TextView msg, String value, String name) {
        data.setText(value);
        msg.setText(name);
    }

    /**
     * Fits the whole path into the map. locateCenter takes the corners as (top, left) and
     * (right, bottom) latitude/longitude pairs.
     */
    private void locateCenter() {
        // Bounds start at the opposite extremes so the first point sets all four.
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (LatLng p : points) {
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLng = Math.min(minLng, p.longitude);
            maxLng = Math.max(maxLng, p.longitude);
        }
        map.locateCenter(points, maxLat, minLng, minLat, maxLng);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_location) {
            if (!points.isEmpty()) {
                locateCenter();
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume(mMapView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause(mMapView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy(mMapView);
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动详情";
    }
}
