package com.sydevex.baseframework.model.healthsign.ecg;

import java.io.Serializable;

/**
 * One sample of an ECG waveform.
 */
public class EcgEntity implements Serializable {

    public String ecgData;
}
