/*
 * Checks that data-binding layouts from the app and from its library modules inflate into their
 * generated binding classes, that an included title bar takes its texts and taps from a bound
 * ITitleLayoutNew, and that DataBindingUtil refuses a layout root whose tag is missing or names
 * another layout. Every test inflates through one LayoutInflater on the Robolectric application.
 * The refusal test instead uses a cloned inflater whose Factory2 builds the root LinearLayout
 * itself, so the root's tag can be chosen.
 */
package com.sydevex.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.sydevex.application.databinding.FragmentDiscoveryBinding;
import com.sydevex.application.databinding.FragmentDiscoveryBindingImpl;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel.TeamMemberRspModel.UserList;
import com.sydevex.healthactivity.view.activitylist.adapter.EnrollTeamAdapter;
import com.sydevex.other.databinding.ActivityUnregisterAccountBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingChainTest {

    /**
     * The Robolectric application context, which resolves layouts from both the app's R and
     * com.sydevex.other.R.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /**
     * The row's first text once its pending bindings ran, as they do when the list attaches it.
     */
    private static String text(View row) {
        // getBinding returns the binding attached to a view inflated through data binding, or null
        // for a plain view. Running its pending bindings makes the expressions set their texts
        // now; without this the TextView could still show the layout's own text.
        DataBindingUtil.getBinding(row).executePendingBindings();
        // Assumes the row root is a ViewGroup whose child 0 is the rank TextView.
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void appAndModuleLayoutsBindThroughTheChain() {
        FragmentDiscoveryBinding discovery = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, null, false);
        // The Impl type shows that the generated implementation for this layout was chosen.
        assertTrue(discovery instanceof FragmentDiscoveryBindingImpl);
        // assertSame proves the binding mapped the id onto its field, not just onto some view with
        // that id.
        assertSame(discovery.getRoot().findViewById(R.id.content), discovery.content);

        // The healthactivity module's row, as EnrollTeamAdapter binds it, shows the 1-based rank.
        EnrollTeamAdapter adapter = new EnrollTeamAdapter(context);
        // Two default UserList items, so positions 0 and 1 should show ranks 1 and 2.
        adapter.refresh(new ArrayList<>(List.of(new UserList(), new UserList())));
        // A null convertView makes the adapter build a new row.
        View first = adapter.getView(0, null, null);
        assertEquals("1", text(first));
        // Passing the first row back as convertView makes the adapter reuse it, so the rank must
        // rebind to "2" and not keep "1".
        assertEquals("2", text(adapter.getView(1, first, null)));
    }

    @Test
    public void includedTitleBarShowsTheScreensTextsAndPassesItsTaps() {
        // Collects the view model's callbacks in the order the clicks reach them.
        List<String> taps = new ArrayList<>();
        ActivityUnregisterAccountBinding binding = DataBindingUtil.inflate(inflater,
                com.sydevex.other.R.layout.activity_unregister_account, null, false);
        // Only centerText and rightText return text, and rightText2 returns null, so any other
        // label on the bar comes from the layout itself.
        binding.setTitleViewModel(new ITitleLayoutNew() {
            public void onLeftClick(View view) { taps.add("left"); }
            public String centerText() { return "标题"; }
            public String rightText() { return "帮助"; }
            public String rightText2() { return null; }
            public void onRightClick(View view) { taps.add("right"); }
        });
        // Texts are applied here, before the view tree is searched for them.
        binding.executePendingBindings();

        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText appends to found on each call, so the order is center title, then the
        // back label, then the right text. The back label is not supplied by the view model and
        // must come from the included layout.
        for (String label : List.of("标题", "返回", "帮助")) {
            binding.getRoot().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        }
        // Three views in all means each label matched exactly one view.
        assertEquals(3, found.size());
        // Index 1, the back label, must reach onLeftClick, and index 2, the right text, must reach
        // onRightClick, in that order.
        found.get(1).performClick();
        found.get(2).performClick();
        assertEquals(List.of("left", "right"), taps);
    }

    @Test
    public void aBoundRootWithoutItsTagOrWithAnotherIsRefused() {
        // A root with a null tag is rejected with the message "view must have a tag".
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> DataBindingUtil.inflate(rootTagged(null), R.layout.fragment_discovery, null, false)).getMessage());
        // A tag that names another layout is rejected with IllegalArgumentException, and the
        // message gives the expected layout and the tag received.
        assertEquals("The tag for fragment_discovery is invalid. Received: layout/fragment_health_0",
                assertThrows(IllegalArgumentException.class, () -> DataBindingUtil.inflate(
                        rootTagged("layout/fragment_health_0"), R.layout.fragment_discovery, null, false)).getMessage());
    }

    /**
     * An inflater whose layout roots carry the given tag instead of the one in the layout file.
     */
    private LayoutInflater rootTagged(Object tag) {
        // A clone, because a LayoutInflater accepts a factory only once. Setting it on the shared
        // inflater would also change every later inflation.
        LayoutInflater retagging = inflater.cloneInContext(context);
        retagging.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                // Only the root LinearLayout, which has no parent, is replaced. Returning null
                // lets normal inflation build every other view.
                if (parent != null || !"LinearLayout".equals(name)) {
                    return null;
                }
                View root = new LinearLayout(c, attrs);
                // Replaces the tag that the layout file would have given the root, and data
                // binding reads this tag to identify the layout.
                root.setTag(tag);
                return root;
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                // The older Factory entry has no parent, so it is treated as a root request.
                return onCreateView(null, name, c, attrs);
            }
        });
        return retagging;
    }
}
