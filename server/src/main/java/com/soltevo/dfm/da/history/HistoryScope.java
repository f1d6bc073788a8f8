package com.soltevo.dfm.da.history;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Interval;
import org.joda.time.MutableDateTime;

/** Enum holding history repositories and their related metadata */
public enum HistoryScope {
    WEEKLY(Duration.standardHours(8), 56, "Week"),
    MONTHLY(Duration.standardDays(1), 30, "Month"),
    /**
     * YEARLY, as the last value, has no destination scope, so it is never purged and its retention
     * count is not used.
     */
    YEARLY(Duration.standardDays(7), Integer.MAX_VALUE, "Year");

    private static final DateTime EPOCH = new DateTime(0);

    private int samplesToRetain;
    private Duration slotDuration;
    private String tableNameSuffix;

    private HistoryScope(Duration slotDuration, int samplesToRetain, String tableNameSuffix) {
        this.samplesToRetain = samplesToRetain;
        this.slotDuration = slotDuration;
        this.tableNameSuffix = tableNameSuffix;
    }

    public static DateTime getCurrentSlotEndTime() {
        // Uses the first declared scope, currently WEEKLY, so reordering the constants changes
        // this.
        return values()[0].getCurrentSlot().getEnd();
    }

    /**
     * Get the Interval for the current slot given the slot duration.
     *
     * <p>Example: for a Duration of 1 hour and a current time of 03:15:21, the resulting slot
     * should be 03:00:00 - 04:00:00.
     *
     * @return current slot
     */
    public Interval getCurrentSlot() {
        MutableDateTime start = new MutableDateTime();

        // Slots align to multiples of the duration since the epoch in UTC, not local time; eight
        // hour slots start at 00:00, 08:00 and 16:00 UTC.
        long delta = start.getMillis() % slotDuration.getMillis();

        // move back to the start boundary of the current interval
        start.add(-delta);

        return new Interval(start, slotDuration);
    }

    /**
     * Get the slot that the given time falls into
     *
     * @param time to get the slot for
     * @return slot containing the input
     */
    public Interval getRollupSlotForTime(DateTime time) {
        DateTime rounded = new DateTime(time);

        long delta = rounded.getMillis() % slotDuration.getMillis();

        if (delta != 0) {
            rounded = rounded.minus(delta);

            return new Interval(rounded, slotDuration);
        }

        // a time exactly on a slot boundary is the end of the preceding slot
        return new Interval(slotDuration, rounded);
    }

    /**
     * Get the Interval of one slot duration ending at the given time.
     *
     * @return Interval with given end time
     */
    public Interval getSlotWithEndTime(DateTime time) {
        return new Interval(slotDuration, time);
    }

    public Duration getSlotDuration() {
        return slotDuration;
    }

    /**
     * Get the cutoff date for purging the scope repository
     *
     * @return DateTime representing DB entries older than which should be purged
     */
    public DateTime getPurgeCutoff() {
        if (getDestinationScope() == null) {
            return EPOCH;
        }
        else {
            // For example WEEKLY keeps 56 slots of 8 hours, 448 hours or 18.67 days; the long
            // product avoids int overflow.
            return new DateTime().minus(slotDuration.getMillis() * samplesToRetain);
        }
    }

    public HistoryScope getDestinationScope() {
        // The next declared constant is the rollup target, so declaration order defines the chain
        // WEEKLY to MONTHLY to YEARLY.
        if (ordinal() == values().length - 1) {
            return null;
        }
        else {
            return values()[ordinal() + 1];
        }
    }

    public String getTableNameSuffix() {
        return tableNameSuffix;
    }
}
