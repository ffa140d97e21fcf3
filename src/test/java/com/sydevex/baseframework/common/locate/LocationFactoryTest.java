/*
 * Checks location handling in BD09 coordinates: a GPS fix fed through the location client reaches
 * the listener converted to BD09, and GPSUtil and GdConverter turn BD09 points back into GCJ02.
 * Gps from the testing package switches GPS on and feeds positions until a condition holds.
 */
package com.sydevex.baseframework.common.locate;

import static org.junit.Assert.assertEquals;

import com.amap.api.location.DPoint;
import com.sydevex.baseframework.common.locate.gaode.GPSUtil;
import com.sydevex.baseframework.common.locate.gaode.GdConverter;
import com.sydevex.baseframework.common.locate.model.LocationModel;
import com.sydevex.testing.Gps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationFactoryTest {

    @Test
    public void aGpsFixReachesTheListenerInBd09() {
        // GPS must be on before start so the client can get a fix from the fed positions.
        Gps.enable(true);
        List<LocationModel> fixes = new ArrayList<>();
        // Starts with a 2000 interval and keeps only fixes of type 61, ignoring any other kind the
        // listener receives.
        LocationFactory.getILocation().start(RuntimeEnvironment.getApplication(), 2000, null, null, fix -> {
            if (fix.getLocType() == 61) {
                fixes.add(fix);
            }
        });
        Gps.feedUntil(39.9, 116.4, () -> !fixes.isEmpty());
        // Stops the client once the first kept fix has arrived, so no further fixes change the
        // list.
        LocationFactory.getILocation().onDestroy();

        // The AMap client hands on GCJ02; converted back from BD09 it lies a few hundred metres
        // from the WGS84 fix, as GCJ02 does around Beijing.
        double[] gcj = GPSUtil.bd09_To_Gcj02(fixes.get(0).getLatitude(), fixes.get(0).getLongitude());
        assertEquals(39.9014, gcj[0], 0.0005);
        assertEquals(116.4062, gcj[1], 0.0005);
    }

    @Test
    public void aBaiduPointConvertsToTheAmapSystemBothWays() {
        // 39.90, 116.40 in GCJ02 becomes about 39.906, 116.4064 in BD09, and converting back lands
        // within 1e-5 of the start.
        double[] bd = GPSUtil.gcj02_To_Bd09(39.90, 116.40);
        assertEquals(39.906, bd[0], 0.001);
        assertEquals(116.4064, bd[1], 0.001);
        double[] back = GPSUtil.bd09_To_Gcj02(bd[0], bd[1]);
        assertEquals(39.90, back[0], 1e-5);
        assertEquals(116.40, back[1], 1e-5);

        // GdConverter takes the BD09 point back to within 1e-4 of the GCJ02 start, a looser bound
        // than the GPSUtil round trip.
        DPoint converted = GdConverter.converter(new DPoint(bd[0], bd[1]));
        assertEquals(39.90, converted.getLatitude(), 1e-4);
        assertEquals(116.40, converted.getLongitude(), 1e-4);
    }
}
