package com.huawei.health.industry.service.manager.servicemanager;

import com.huawei.health.industry.service.entity.workout.WorkoutCallbackIndex;
import com.huawei.health.industry.service.logmodel.logutil.impl.writer.common.ServiceCommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Reads workout subscriptions and query times; times here are epoch milliseconds.
 */
public class WorkoutParseHelper {
    private static final long MAX_QUERY_SPAN = 7 * 86400000L;

    /** A subscription with a new id from onDutyTime and offDutyTime (HHmm), or null if they are invalid. */
    public WorkoutCallbackIndex parseCallbackIndex(String deviceId, Map<String, String> params) {
        if (!ServiceCommonUtils.isValidDutyTimeMap(params)) {
            return null;
        }
        WorkoutCallbackIndex index = new WorkoutCallbackIndex(deviceId, Integer.parseInt(params.get("onDutyTime")),
            Integer.parseInt(params.get("offDutyTime")));
        index.setIndex(UUID.randomUUID().toString());
        return index;
    }

    /** Start before end, at most seven days apart, and not in the future. */
    public boolean isTimeRangeValid(Date start, Date end) {
        return start.before(end) && end.getTime() - start.getTime() <= MAX_QUERY_SPAN
            && end.getTime() <= System.currentTimeMillis();
    }

    /** The time hhmm on the day of the given time. */
    public Calendar getDutyCalendar(int hhmm, long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, hhmm / 100);
        calendar.set(Calendar.MINUTE, hhmm % 100);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The overlap of the query with the duty window, {start, end}, or empty. */
    public long[] getIntersection(Calendar queryStart, Calendar queryEnd, Calendar dutyStart, Calendar dutyEnd) {
        long start = Math.max(queryStart.getTimeInMillis(), dutyStart.getTimeInMillis());
        long end = Math.min(queryEnd.getTimeInMillis(), dutyEnd.getTimeInMillis());
        return start < end ? new long[] {start, end} : new long[0];
    }

    /** Both windows, either, or none. */
    public long[] mergeIntersections(long[] first, long[] second) {
        long[] merged = new long[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }
}
