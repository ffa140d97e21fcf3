package com.sydevex.application.view.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.other.view.special.ModelSpecialAd;

import java.util.ArrayList;

/**
 * The discovery page's advertisements: the same banner as a special zone's; a tap opens what the
 * advertisement leads to. No advertisements, no banner.
 */
public class ModelManagerAd {

    public static View initAdAct(Activity context, LifecycleOwner owner, LayoutInflater inflater, ArrayList<Adver> ads) {
        boolean none = ads == null || ads.isEmpty();
        View adView = ModelSpecialAd.initAd(context, owner, inflater, none ? new ArrayList<>() : ads);
        adView.setVisibility(none ? View.GONE : View.VISIBLE);
        return adView;
    }
}
