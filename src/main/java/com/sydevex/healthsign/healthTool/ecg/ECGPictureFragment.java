/*
 * Shows one or two ECG images with description, time and source text, all taken from an
 * ECGTrendParameter passed through the fragment arguments. newInstance stores the parameter in a
 * Bundle. onViewCreated then calls fillData, which reads it back, splits imgUrl on commas into
 * mList and loads the images into photo and photo2. mList is the state shared with onClick, which
 * opens the matching address in PhotoImageViewActivity when an image is tapped. Both image views
 * get their listener in onCreateView, before fillData has run, so a tap can arrive while mList is
 * still null.
 */
package com.sydevex.healthsign.healthTool.ecg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PhotoImageViewActivity;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.FragmentEcgPictureBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

import java.text.MessageFormat;

public class ECGPictureFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the whole parameter object, not just a URL;
     * fillData reads it back with the same key.
     */
    private static final String PARAM_IMG_URL = "param_img_url";
    private Context mContext;
    private FragmentEcgPictureBinding mBinding;
    /**
     * Stays null when imgUrl is empty, and onClick then ignores every tap.
     */
    private String[] mList;

    public static BaseFragment newInstance(RTCModuleConfig.ECGTrendParameter parameter) {
        ECGPictureFragment fragment = new ECGPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAM_IMG_URL, parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for image loading and for starting the photo viewer in onClick.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecg_picture, container, false);
        mBinding.photo.setOnClickListener(this);
        mBinding.photo2.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillData();
    }

    private void fillData() {
        if (getArguments() == null) {
            return;
        }
        // The stored parameter must be present; only a missing Bundle is handled above.
        RTCModuleConfig.ECGTrendParameter serializable = (RTCModuleConfig.ECGTrendParameter) getArguments().getSerializable(PARAM_IMG_URL);
        String imgUrl = serializable.imgUrl;
        if (!TextUtils.isEmpty(imgUrl)) {
            // imgUrl may hold two comma-separated image addresses
            mList = imgUrl.split(",");
            // With one entry, the whole imgUrl goes into photo and the second frame is hidden.
            // With two or more entries, the first two are shown and the rest are ignored, e.g.
            // "a,b,c" loads a and b.
            if (mList.length < 2) {
                ImageLoadUtil.loadCommonImage(mContext, imgUrl, mBinding.photo);
                mBinding.rlPic2.setVisibility(View.GONE);
            } else {
                ImageLoadUtil.loadCommonImage(mContext, mList[0], mBinding.photo);
                mBinding.rlPic2.setVisibility(View.VISIBLE);
                ImageLoadUtil.loadCommonImage(mContext, mList[1], mBinding.photo2);
            }
        }

        if (TextUtils.isEmpty(serializable.desc)) {
            mBinding.tvDesc.setVisibility(View.GONE);
        } else {
            mBinding.tvDesc.setVisibility(View.VISIBLE);
            // Prefixes the description with the ecg_str resource text; an empty desc hides the
            // view instead.
            mBinding.tvDesc.setText(MessageFormat.format("{0}{1}", getString(R.string.ecg_str), serializable.desc));

        }

        // An empty date or device name leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(serializable.date)) {
            mBinding.tvTime.setText(serializable.date);
        }
        if (!TextUtils.isEmpty(serializable.deviceName)) {
            mBinding.tvSource.setText(MessageFormat.format("{0}{1}", getString(R.string.data_source), serializable.deviceName));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img || id == R.id.photo) {
            // An empty first entry, as from ",b", makes the tap do nothing.
            if (mList == null || TextUtils.isEmpty(mList[0])) {
                return;
            }
            PhotoImageViewActivity.action2PhotoView(mContext, mList[0], true);
        } else if (id == R.id.img2 || id == R.id.photo2) {
            if (mList == null || TextUtils.isEmpty(mList[1])) {
                return;
            }
            PhotoImageViewActivity.action2PhotoView(mContext, mList[1], true);
        }
    }
}
