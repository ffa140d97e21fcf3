package com.huawei.health.industry.service.entity.sensor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A sensor of the watch's sensor engine: id, type (6 heart rate), accuracy, resolution and its
 * configuration JSON (frequency type, UTC support, supported frequencies).
 */
public class Sensor {
    private final int id;
    private final int type;
    private final int accuracy;
    private final float resolution;
    private final String configJson;

    public Sensor(int id, int type, int accuracy, float resolution, String configJson) {
        this.id = id;
        this.type = type;
        this.accuracy = accuracy;
        this.resolution = resolution;
        this.configJson = configJson;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    /** "HR" for the heart-rate sensor. */
    public String getName() {
        return type == 6 ? "HR" : "SENSOR_" + type;
    }

    /** The frequencies (Hz) the sensor supports, empty when it reports none. */
    public List<Integer> getSupportFrequencyList() {
        List<Integer> frequencies = new ArrayList<>();
        try {
            String list = new JSONObject(configJson).optString("SupportFrequencyList");
            JSONArray array = list.isEmpty() ? new JSONArray() : new JSONArray(list);
            for (int i = 0; i < array.length(); i++) {
                frequencies.add(array.getInt(i));
            }
        } catch (JSONException e) {
            return frequencies;
        }
        return frequencies;
    }

    @Override
    public String toString() {
        return "Sensor{" + id + ", " + getName() + ", accuracy " + accuracy + ", resolution " + resolution + "}";
    }
}
