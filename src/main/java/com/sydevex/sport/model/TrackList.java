package com.sydevex.sport.model;

import com.sydevex.baseframework.common.map.LatLng;

import java.util.List;

/**
 * One recorded track. type 1 is a walk, 2 a run, any other a ride; distance in km, elapsedTime in
 * seconds, avgSpeed in km/h. points is the path (BD09), paces the seconds each whole km took.
 */
public class TrackList {

    public long id;
    public int type;
    public String endTime;
    public float avgSpeed;
    public long elapsedTime;
    public float distance;
    public String imgUrl;
    public List<LatLng> points;
    public List<Long> paces;
}
