/*
 * Drives a live recording from one main-thread Handler: the tick runnable reposts itself each
 * second, first stepping the countdown, then starting location updates, then adding a second to
 * elapsed while running. Each fix is posted back to that Handler and handled by onFix, which grows
 * points, distance and per-km paces, and showData renders them. Pause and resume flip running and
 * gap in onViewClicked; stop freezes tick and location before saving through the view model, and a
 * TrackSaveRspModel in onOperationSucc opens the detail screen.
 */
package com.sydevex.sport.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.locate.LocationFactory;
import com.sydevex.baseframework.common.locate.listener.ILocation;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.baseframework.common.map.LatLng;
import com.sydevex.baseframework.common.map.MapFactory;
import com.sydevex.baseframework.common.map.listener.IMap;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.model.TrackSaveModel;
import com.sydevex.sport.utils.ClockTimeUtil;
import com.sydevex.sport.view.common.LongPressImageView;
import com.sydevex.sport.viewmodel.TrackListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A live track of one sport type (mStringValue "1" walk, "2" run, "3" ride): a countdown, then
 * each GPS fix extends the path on the map while the clock runs; it pauses and goes on, and a long
 * press on stop stores the track and opens its detail.
 */
@Route(path = "/sport/sport_path")
public class PathActivity extends BaseActivity {

    /**
     * One entry is shown per tick, so recording starts on the fifth tick, about four seconds after
     * onCreate.
     */
    private static final String[] COUNT_DOWN = {"3", "2", "1", "GO"};

    View mapView;
    TextView tvReady;
    View rlCountDown;
    View hideCountDown;
    RelativeLayout rlMap;
    TextView tvLeft;
    TextView tvLeftMsg;
    TextView tvRight;
    TextView tvRightMsg;
    ImageView ivMyLocation;
    ImageView ivChange;
    ImageView ivMapHide;
    RelativeLayout rlData;
    TextView tvTime;
    TextView tvDistance;
    TextView tvDistanceMsg;
    TextView tvDataLeftMsg;
    TextView tvDataLeft;
    TextView tvDataRightMsg;
    TextView tvDataRight;
    LinearLayout llStartStop;
    RelativeLayout rlPause;
    ImageView ivStop;
    LongPressImageView ivLongStop;
    ImageView ivChangeMap;
    ImageView ivSoundSwitch;
    View rlRunPerKm;
    TextView tvMin;
    TextView tvSecond;

    @Autowired(name = "mStringValue")
    public String mStringValue;

    /**
     * Tick, onFix and clicks all run on the main thread, so they never overlap on the fields
     * below.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IMap map = MapFactory.getMap();
    private final ILocation location = LocationFactory.getILocation();
    /**
     * Every accepted fix since recording began, pauses included; drawn as one line and saved as
     * the track path.
     */
    private final List<LatLng> points = new ArrayList<>();
    /**
     * Seconds each completed kilometre took, appended by onFix in order.
     */
    private final List<Long> paces = new ArrayList<>();
    private TrackListViewModel viewModel;
    private LatLng current;
    private boolean running;
    /**
     * Set by pause so the first fix after resuming adds no distance from the last point before the
     * pause.
     */
    private boolean gap;
    private long elapsed;
    /**
     * Metres along points; showData and stop divide by 1000 for km.
     */
    private double distance;
    private int countDown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (countDown < COUNT_DOWN.length) {
                tvReady.setText(COUNT_DOWN[countDown++]);
            } else if (rlCountDown.getVisibility() == View.VISIBLE) {
                // Hiding the countdown marks the switch, so this branch runs once; the fix
                // callback is posted to the handler so onFix runs on the main thread.
                rlCountDown.setVisibility(View.GONE);
                running = true;
                location.start(PathActivity.this, 2000, null, null, fix -> handler.post(() -> onFix(fix)));
            } else if (running) {
                elapsed++;
                showData();
            }
            // Reposted even while paused; only stop and onDestroy remove it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(TrackListViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_path);
        ButterKnife.bind(this);
        // Must run before mStringValue is read below, or it is still null.
        ARouter.getInstance().inject(this);
        map.initSdk(getApplication());
        map.onCreate(mapView, savedInstanceState);
        map.init(mapView, null);
        boolean run = "2".equals(mStringValue);
        rlRunPerKm.setVisibility(run ? View.VISIBLE : View.GONE);
        ivLongStop.setOnLongClickListener(v -> {
            stop();
            return true;
        });
        showData();
        handler.post(tick);
    }

    private void onFix(LocationModel fix) {
        // Only GPS fixes make a track; the others carry no usable position.
        if (fix.getLocType() != 61 || !location.filterLocation(fix)) {
            return;
        }
        // current follows every accepted fix, paused or not, so the my-location button stays
        // accurate; the first fix also centres the map at zoom 17.
        LatLng last = current;
        current = new LatLng(fix.getLatitude(), fix.getLongitude());
        if (last == null) {
            map.locateAndZoom(current, 17);
        }
        if (!running) {
            return;
        }
        // No distance for the first point or across a pause, yet the point is still added, so the
        // drawn line joins across the gap.
        if (!points.isEmpty() && !gap) {
            distance += map.getDistance(points.get(points.size() - 1), current);
        }
        gap = false;
        points.add(current);
        // Closes each kilometre passed, its pace being elapsed minus the earlier paces: with paces
        // [300, 320], elapsed 950 and distance 3050, the third km gets 950 - 620 = 330 s and the
        // loop stops below 4000.
        while (distance >= (paces.size() + 1) * 1000) {
            long done = 0;
            for (long pace : paces) {
                done += pace;
            }
            paces.add(elapsed - done);
        }
        map.drawLines(points);
        showData();
    }

    private void showData() {
        String km = String.format(Locale.CHINA, "%.2f", distance / 1000);
        String time = ClockTimeUtil.formatTime(elapsed * 1000);
        tvLeft.setText(km);
        tvRight.setText(time);
        tvDistance.setText(km);
        tvTime.setText(time);
        // Km/h as km over hours: 1500 m in 600 s gives 1.5 / 0.1667 = 9.00; zero elapsed shows 0.
        tvDataLeft.setText(String.format(Locale.CHINA, "%.2f", elapsed > 0 ? distance / 1000 / (elapsed / 3600.0) : 0));
        // Pace in ms per km for formatTimeMin: 600 s over 1500 m gives 400000 ms, shown as 6'40''.
        tvDataRight.setText(ClockTimeUtil.formatTimeMin(distance > 0 ? (long) (elapsed / distance * 1000 * 1000) : 0, true));
        if (!paces.isEmpty()) {
            long pace = paces.get(paces.size() - 1);
            tvMin.setText(String.valueOf(pace / 60));
            tvSecond.setText(String.format(Locale.CHINA, "%02d", pace % 60));
        }
    }

    /**
     * Halts tick and location first, so elapsed, points and paces stay fixed while the save is in
     * flight; the track refers to these same list objects.
     */
    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
        location.stop();
        TrackList track = new TrackList();
        // "2" and "3" keep their number; anything else, null included, is stored as 1.
        track.type = "2".equals(mStringValue) || "3".equals(mStringValue) ? Integer.parseInt(mStringValue) : 1;
        track.elapsedTime = elapsed;
        track.distance = (float) (distance / 1000);
        track.avgSpeed = elapsed > 0 ? (float) (distance / 1000 / (elapsed / 3600.0)) : 0;
        track.points = points;
        track.paces = paces;
        viewModel.save(track);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_my_location) {
            if (current != null) {
                map.locateAndZoom(current, 17);
            }
        } else if (id == R.id.iv_change_to_data) {
            rlData.setVisibility(View.VISIBLE);
            rlMap.setVisibility(View.GONE);
        } else if (id == R.id.iv_change_map) {
            rlMap.setVisibility(View.VISIBLE);
            rlData.setVisibility(View.GONE);
        } else if (id == R.id.iv_sound_switch) {
            ivSoundSwitch.setSelected(!ivSoundSwitch.isSelected());
        } else if (id == R.id.iv_pause_bg) {
            // Clearing running stops both the clock and new points; gap makes the next kept fix
            // skip the distance across the pause.
            running = false;
            gap = true;
            view.setVisibility(View.GONE);
            rlPause.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_start) {
            running = true;
            rlPause.setVisibility(View.GONE);
            findViewById(R.id.iv_pause_bg).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // The returned TrackList goes to "/sport/sport_walk", the route SportDetailActivity
        // serves, and this screen finishes so back does not return to the ended recording.
        if (model instanceof TrackSaveModel.TrackSaveRspModel) {
            RTCModuleTool.launchNormal(this, "/sport/sport_walk", ((TrackSaveModel.TrackSaveRspModel) model).data);
            finish();
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        ToastUtil.showToast(this, model.getMessage());
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume(mapView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause(mapView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the tick keeps it from touching views of the destroyed activity.
        handler.removeCallbacks(tick);
        location.onDestroy();
        map.onDestroy(mapView);
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动轨迹";
    }
}
