/*
 * Shows a four-column grid of image tiles for a list of SpecialModel items supplied when the
 * fragment is created. newInstance stores the list in the argument bundle, onCreate reads it back
 * into mData, onCreateView inflates the layout and binds rvSpecial, and onViewCreated builds the
 * adapter. Each tile is sized from the screen width, loads its icon and sends taps to
 * ModelManagerSpecial.specialListener. The binding made in onCreateView is released in
 * onDestroyView, so those two calls stay paired.
 */
package com.sydevex.application.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sydevex.application.R;
import com.sydevex.application.model.home.SpecialModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * 专区
 */
public class SpecialAreaFragment extends Fragment {
    /**
     * Set in onCreateView; onDestroyView calls unbind on it, which clears rvSpecial.
     */
    Unbinder unbinder;

    private static final String ARG_PARAM1 = "param1";

    /**
     * Read from the arguments in onCreate and passed to the adapter as is; it stays null when no
     * arguments were set.
     */
    private ArrayList<SpecialModel> mData;

    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;

    public SpecialAreaFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment SpecialAreaFragment.
     */
    public static SpecialAreaFragment newInstance(ArrayList<SpecialModel> data) {
        SpecialAreaFragment fragment = new SpecialAreaFragment();
        Bundle args = new Bundle();
        // Keeping the list in the arguments rather than only in a field lets onCreate read it
        // again when the framework recreates the fragment and restores its arguments.
        args.putParcelableArrayList(ARG_PARAM1, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mData = getArguments().getParcelableArrayList(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_special_area, container, false);
        // rvSpecial is assigned here, so this must run before onViewCreated touches it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvSpecial.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Spacing between cells is 7 dp, converted to pixels with DensityUtil.dip2px.
        DividerGridItemDecoration divider = new DividerGridItemDecoration(getContext(), DensityUtil.dip2px(view.getContext(), 7));
        rvSpecial.addItemDecoration(divider);

        CommonAdapter<SpecialModel> specialAdapter = new CommonAdapter<SpecialModel>(getContext(), R.layout.item_specail, mData) {
            @Override
            protected void convert(ViewHolder holder, final SpecialModel special, int position) {
                ImageView ivSpecial = holder.getView(R.id.iv_special);
                ViewGroup.LayoutParams layoutParams = ivSpecial.getLayoutParams();
                // Width of one tile: the screen width minus 51 dp in pixels, shared by the four
                // columns. For example, with a 1080 px screen and dip2px returning 153, (1080 -
                // 153) / 4 = 231.75.
                float padding = DensityUtil.getScreenWidth(view.getContext()) - DensityUtil.dip2px(view.getContext(), 51);
                padding = padding / 4;
                // The height ratio depends on the application name: two specific names use 200/270
                // of the width, and any other name uses 200/324. With a width of 231.75 this gives
                // (int) 171.66 = 171 px or (int) 143.05 = 143 px, because the cast truncates.
                if ("卫士康".equals(ArchitectureApplication.getAppName()) ||
                        "爱警健康".equals(ArchitectureApplication.getAppName())) {
                    layoutParams.height = (int) (padding * 200 / 270);
                } else {
                    layoutParams.height = (int) (padding * 200 / 324);
                }
                ivSpecial.setLayoutParams(layoutParams);
                ImageLoadUtil.loadImage(SpecialAreaFragment.this.getContext(), special.icon, R.drawable.shape_default_bg, ivSpecial);
                // The listener captures the final special of this bind. Each bind sets a new
                // listener, so a recycled row reports its current item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ModelManagerSpecial.specialListener(SpecialAreaFragment.this.getContext(), special);
                    }
                });
            }
        };
        rvSpecial.setAdapter(specialAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls rvSpecial and throws IllegalStateException if it is called a second time.
        unbinder.unbind();
    }
}
