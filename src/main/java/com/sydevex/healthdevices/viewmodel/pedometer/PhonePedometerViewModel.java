/*
 * Uses the phone's step counter sensor as the step source. bindDevice reports whether the sensor
 * exists. getDeviceTodayData registers a one-shot listener that unregisters itself on the first
 * reading, logs that reading and calls competedSportData. dataFromService returns false, unlike
 * the service-fed sources.
 */
package com.sydevex.healthdevices.viewmodel.pedometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.healthdevices.viewmodel.base.BaseDeviceViewModel;

/**
 * The phone as the step source: its step counter sensor. A phone without one has no steps.
 */
public class PhonePedometerViewModel extends BaseDeviceViewModel {

    private static final PhonePedometerViewModel sInst = new PhonePedometerViewModel();

    public static PhonePedometerViewModel getInstance() {
        return sInst;
    }

    private static SensorManager sensorManager() {
        // Looked up from the application context on every call, not cached.
        return (SensorManager) ArchitectureApplication.getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public boolean bindDevice() {
        return sensorManager().getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null;
    }

    @Override
    public boolean dataFromService() {
        return false;
    }

    /**
     * Reads the step counter once; the reading completes the day's data.
     */
    @Override
    public boolean getDeviceTodayData() {
        SensorManager manager = sensorManager();
        Sensor counter = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a counter, nothing is registered and false is returned.
        if (counter == null) {
            return false;
        }
        manager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Unregistering first makes the listener fire once, so later sensor events do not
                // repeat the completion.
                manager.unregisterListener(this);
                // The float reading is cast to long only for the log; it is not passed on.
                CLog.d("步数计读数 " + (long) event.values[0]);
                competedSportData();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        }, counter, SensorManager.SENSOR_DELAY_NORMAL);
        // true means a listener was registered, not that a reading has arrived.
        return true;
    }
}
