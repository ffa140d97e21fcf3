package com.sydevex.application.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.application.R;
import com.sydevex.application.view.fragment.DiscoveryFragment;
import com.sydevex.application.view.fragment.H5PageFragment;
import com.sydevex.application.view.fragment.HealthHomeFragment;
import com.sydevex.application.view.fragment.MainFragment;
import com.sydevex.application.view.fragment.PersonCenterFragment;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.view.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * The main screen: a bar of tabs (home, health, archive, discovery, me) over the page of the
 * chosen one. Each page is made when its tab is first chosen and then hidden and shown, so that
 * it refreshes each time it comes into sight.
 */
@Route(path = "/application/main")
public class MainActivity extends BaseActivity {

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_health, R.id.tab_archive, R.id.tab_discovery, R.id.tab_mine};

    Button btnJoin;
    Button btnCreate;

    private int mCurrentTab = -1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(tab));
        }
        showTab(0);
    }

    /**
     * Whether the user belongs to an enterprise.
     */
    public boolean hasEnt() {
        return !TextUtils.isEmpty(ArchitectureApplication.mUserCache.getCompanyAction());
    }

    private void showTab(int tab) {
        if (tab == mCurrentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment page = manager.findFragmentByTag("tab" + tab);
        if (page == null) {
            transaction.add(R.id.fl_content, newPage(tab), "tab" + tab);
        } else {
            transaction.show(page);
        }
        transaction.commitNow();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
        }
        mCurrentTab = tab;
    }

    private static Fragment newPage(int tab) {
        switch (tab) {
            case 0:
                return new MainFragment();
            case 1:
                return new HealthHomeFragment();
            case 2:
                return H5PageFragment.newInstance();
            case 3:
                return new DiscoveryFragment();
            default:
                return new PersonCenterFragment();
        }
    }
}
