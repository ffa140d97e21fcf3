package com.sydevex.baseframework.model.healthsign.ecg;

import java.io.Serializable;
import java.util.List;

/**
 * An ECG waveform recorded by a device (source "31"): its samples, heart rate and diagnosis.
 */
public class EcgData implements Serializable {

    public List<EcgEntity> continuousList;
    public String time;
    public int ecgHr;
    public String msg;
    public String deviceName;
    public long id;
}
