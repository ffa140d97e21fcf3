/*
 * Hosts five tab pages in the fl_content container, each a fragment tagged "tab" plus its index so
 * showTab can find it again. initViews creates the pages only when the fragment manager holds
 * none, then wires every tab button and shows the saved tab or the first. showTab and
 * onSaveInstanceState share mCurrentTab, and the order of TAB_IDS must match the cases in newPage.
 */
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
 * chosen one. All pages are added at the start, the others hidden, and then hidden and shown, so
 * that a page refreshes when it comes into sight and a hidden page waits for its turn.
 */
@Route(path = "/application/main")
public class MainActivity extends BaseActivity {

    /**
     * A button's index here is its tab index, used both for the fragment tag and in newPage.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_health, R.id.tab_archive, R.id.tab_discovery, R.id.tab_mine};

    Button btnJoin;
    Button btnCreate;

    /**
     * -1 means no tab shown yet, so the first showTab, e.g. showTab(0) at start, never returns
     * early.
     */
    private int mCurrentTab = -1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the manager has already restored the fragments; adding them again would
        // stack a second set under the same tags.
        if (manager.getFragments().isEmpty()) {
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < TAB_IDS.length; i++) {
                Fragment page = newPage(i);
                transaction.add(R.id.fl_content, page, "tab" + i);
                if (i != 0) {
                    transaction.hide(page);
                }
            }
            // commitNow rather than commit, so the pages are in the manager before showTab looks
            // them up by tag below.
            transaction.commitNow();
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            // A final copy of i, because the lambda can only capture an effectively final
            // variable.
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(tab));
        }
        // Restores the tab saved in onSaveInstanceState, falling back to 0 when the key is absent.
        showTab(savedInstanceState != null ? savedInstanceState.getInt("current_tab", 0) : 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab", mCurrentTab);
    }

    /**
     * Whether the user belongs to an enterprise.
     */
    public boolean hasEnt() {
        // False when the company action is null or empty.
        return !TextUtils.isEmpty(ArchitectureApplication.mUserCache.getCompanyAction());
    }

    private void showTab(int tab) {
        // Skips the transaction when the tab is already on screen.
        if (tab == mCurrentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every fragment the manager holds, not only the tab pages, before showing the
        // chosen one.
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        transaction.show(manager.findFragmentByTag("tab" + tab));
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
            // Index 4, and any index outside 0 to 3, gets the personal center page.
            default:
                return new PersonCenterFragment();
        }
    }
}
