/*
 * Lays out a horizontal RecyclerView holding a RecordTypeAdapter, then checks which chip is
 * selected by default and after a tap, for a blood-sugar mark and for a sport mark.
 */
package com.sydevex.healthsign.healthTool.bloodSugar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.healthsign.R;
import com.sydevex.healthsign.provider.SignUtilProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordTypeAdapterTest {

    @Test
    public void theChipsOfAMarkSelectOneAtATime_andBloodSugarDefaultsToTheTimeOfDay() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(manager);
        RecordTypeAdapter adapter = new RecordTypeAdapter(activity, manager, "GLU", "");
        list.setAdapter(adapter);
        // Measuring and laying out at 2000×200 creates the view holders; without a layout pass,
        // findViewHolderForAdapterPosition returns null.
        activity.setContentView(list, new FrameLayout.LayoutParams(2000, 200));
        list.measure(2000, 200);
        list.layout(0, 0, 2000, 200);

        // There are eight blood-sugar chips. With an empty preselected id, the selection is the
        // type that SignUtilProvider gives for the current time.
        assertEquals(8, adapter.getItemCount());
        String now = new SignUtilProvider().getGluTypeByCurrentTime();
        assertEquals(now, adapter.getSelectedTypeId());

        // Tapping the chip at position 1 selects type id "3" and moves the selected position to 1.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_type).performClick();
        assertEquals("3", adapter.getSelectedTypeId());
        assertEquals(1, adapter.getSelectedTypePosition());

        // A non-empty preselected id ("2") is kept. The sport mark has one chip for each entry of
        // R.array.project_names.
        RecordTypeAdapter sport = new RecordTypeAdapter(activity, manager, "SP_SPORT", "2");
        assertEquals("2", sport.getSelectedTypeId());
        assertEquals(activity.getResources().getStringArray(R.array.project_names).length, sport.getItemCount());
    }
}
