package com.sydevex.other.view.special;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sydevex.other.databinding.FragmentInformationBinding;
import com.sydevex.other.model.special.SpecialDetailModel;

/**
 * The page of one information tab of a special zone; the tab strip shows the cell's name.
 */
public class SpecialDetailInfoFragment extends Fragment {

    public static SpecialDetailInfoFragment newInstance(SpecialDetailModel.SpecialDetailRspModel.SpecialDetailRspData.Cells cell) {
        return new SpecialDetailInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentInformationBinding.inflate(inflater, container, false).getRoot();
    }
}
