/*
 * Shifts a WGS84 position to GCJ02. It computes an offset along the earth, in the units of A, from
 * polynomial and sine terms of the position relative to 105, 35. It then turns that offset into
 * degrees using the ellipsoid's radii at that latitude.
 */
package com.sydevex.baseframework.service.location;

/**
 * Converts the system's GPS coordinates (WGS84) to those of Chinese maps (GCJ02), which are
 * shifted inside China only.
 */
public class GPSConverterUtils {

    /**
     * Used below as the ellipsoid's semi-major axis and squared eccentricity in the
     * radius-of-curvature formulas.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * Takes and returns {longitude, latitude}.
     */
    public static double[] wgs84togcj02(double lng, double lat) {
        // A fixed rectangle, not a border. For example, lng 0, lat 51.5 fails lng < 72.004 and
        // comes back as {0, 51.5}.
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return new double[]{lng, lat};
        }
        double x = lng - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + waves(x, y, Math.PI) + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + waves(x, x, Math.PI) + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius A(1-EE)/magic^1.5 and converts radians to degrees.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    /**
     * pi is always Math.PI. z is y for the latitude offset and x for the longitude offset.
     */
    private static double waves(double x, double z, double pi) {
        return (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0
                + (20.0 * Math.sin(z * pi) + 40.0 * Math.sin(z / 3.0 * pi)) * 2.0 / 3.0;
    }
}
