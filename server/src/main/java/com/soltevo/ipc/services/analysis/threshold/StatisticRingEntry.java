/*
 * Tracks a sliding window of breach flags for one key, severity and stat type in a fixed boolean
 * ring, keeping exceededCount equal to the number of true flags in the window.
 * updateStatisticRingEntry sizes the ring from window minutes and interval, derives
 * thresholdWindowSize from a percentage and wipes all history. Each updateNextTableEntry call
 * advances ringNext through nextRingEntry, reads the oldest flag, overwrites it with the new one
 * and adjusts the count. The class itself never compares exceededCount with thresholdWindowSize.
 */
package com.soltevo.ipc.services.analysis.threshold;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StatisticRingEntry {
    private static final Logger LOG = LoggerFactory.getLogger(StatisticRingEntry.class);
    private String key;
    private Notification.Level severityLevel;
    private StatType statType;
    /**
     * Number of ring slots: window minutes, rounded up to a multiple of the interval, divided by
     * the interval.
     */
    private int windowSize;
    private int intervalMinutes;
    /**
     * Breaching samples implied by pctWindowSize, never below 1.
     */
    private int thresholdWindowSize;
    /**
     * Count of true slots in the current window, maintained incrementally by updateNextTableEntry.
     */
    private int exceededCount;
    private long entryCreateTime;

    private boolean[] ring;
    /**
     * Index of the slot last written; Integer.MAX_VALUE means none yet, so the first advance goes
     * to 0.
     */
    private int ringNext;
    /**
     * Slots written since the last reset, capped at ring.length; reaching it means every slot
     * holds real data.
     */
    private int ringWalkedCount;

    /**
     * intervalMinutes must be non-null and non-zero, since updateStatisticRingEntry unboxes it and
     * divides by it.
     */
    StatisticRingEntry(final String key, final Notification.Level severityLevel,
                       final StatType statType, final int windowSizeMinutes,
                       final float pctWindowSize, final Integer intervalMinutes, final long entryCreateTime) {
        this.key = key;
        this.severityLevel = severityLevel;
        this.statType = statType;
        this.entryCreateTime = entryCreateTime;
        updateStatisticRingEntry(windowSizeMinutes, pctWindowSize, intervalMinutes);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Notification.Level getSeverityLevel() {
        return severityLevel;
    }

    public void setSeverityLevel(Notification.Level severityLevel) {
        this.severityLevel = severityLevel;
    }

    public StatType getStatType() {
        return statType;
    }

    public void setStatType(StatType statType) {
        this.statType = statType;
    }

    public int getWindowSize() {
        return windowSize;
    }

    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    public int getThresholdWindowSize() {
        return thresholdWindowSize;
    }

    public void setThresholdWindowSize(int thresholdWindowSize) {
        this.thresholdWindowSize = thresholdWindowSize;
    }

    public int getIntervalMinutes() {
        return intervalMinutes;
    }

    public void setIntervalMinutes(int intervalMinutes) {
        this.intervalMinutes = intervalMinutes;
    }

    public int getExceededCount() {
        return exceededCount;
    }

    public void setExceededCount(int exceededCount) {
        this.exceededCount = exceededCount;
    }

    public long getEntryCreatTime() {
        return entryCreateTime;
    }

    public void setEntryCreatTime(long entryCreatTime) {
        this.entryCreateTime = entryCreatTime;
    }

    public int getRingLength() {
        return ring.length;
    }

    public long getEntryCreateTime() {
        return entryCreateTime;
    }

    public void setEntryCreateTime(long entryCreateTime) {
        this.entryCreateTime = entryCreateTime;
    }

    public int getRingNext() {
        return ringNext;
    }

    public void setRingNext(int ringNext) {
        this.ringNext = ringNext;
    }

    public boolean isRingWalkedOnce() {
        return ringWalkedCount == ring.length;
    }

    /**
     * Covers configuration, count and create time but not ring contents, position or walked count;
     * equals matches, so entries with different histories can compare equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + intervalMinutes;
        result = prime * result + (int) (entryCreateTime ^ (entryCreateTime >>> 32));
        result = prime * result + exceededCount;
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((severityLevel == null) ? 0 : severityLevel.hashCode());
        result = prime * result + ((statType == null) ? 0 : statType.hashCode());
        result = prime * result + thresholdWindowSize;
        result = prime * result + windowSize;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        StatisticRingEntry other = (StatisticRingEntry) obj;
        if (entryCreateTime != other.entryCreateTime)
            return false;
        if (exceededCount != other.exceededCount)
            return false;
        if (intervalMinutes != other.intervalMinutes)
            return false;
        if (key == null) {
            if (other.key != null)
                return false;
        } else if (!key.equals(other.key))
            return false;
        if (severityLevel != other.severityLevel)
            return false;
        if (statType != other.statType)
            return false;
        if (thresholdWindowSize != other.thresholdWindowSize)
            return false;
        if (windowSize != other.windowSize)
            return false;
        return true;
    }

    //pctWindowSize 0 < pctWindowSize < 100
    void updateStatisticRingEntry(final int windowSizeMinutes,
                                   final float pctWindowSize, final Integer intervalMinutes) {
        int lwindowSizeMinutes = windowSizeMinutes;
        // validate that windowSizes are multiples of interval, as they should be
        if (windowSizeMinutes % intervalMinutes != 0) {
            LOG.warn("{}% window Size does cannot be evenly segsmented using the interval of {} minutes. Window size will increase to accomodate this interval.  "
                    + "Please re-configure SLC for workload {} to ensure the correct configuration.\n", windowSizeMinutes, intervalMinutes, key);
            // Rounds up to the next multiple: 25 minutes at a 10 minute interval becomes 25 - 5 +
            // 10 = 30, giving 3 slots.
            lwindowSizeMinutes = windowSizeMinutes - (windowSizeMinutes % intervalMinutes) + intervalMinutes;

        }

        // Rebuilding the ring discards all history, so after reconfiguration updateNextTableEntry
        // returns empty Optionals again until the window refills.
        ring = null;
        this.intervalMinutes = intervalMinutes;
        windowSize = lwindowSizeMinutes / intervalMinutes;
        ring = new boolean[windowSize];
        setRingNext(Integer.MAX_VALUE);
        ringWalkedCount = 0;
        // Float math truncated toward zero: 50% of 3 slots is 1.5, giving 1; 20% of 3 is 0.6,
        // giving 0, which the check below raises to 1.
        thresholdWindowSize = (int) ((pctWindowSize / 100f) * windowSize);

        // thresholdWindowSize cannot be less than 1; clamp it to one sample
        if (thresholdWindowSize < 1) {
            LOG.warn("{}% of samples breaching over observation window {} minutes and polling interval length {} minutes implies every \n" +
                    " new sample is a breaching threshold sample irrespective of the observed stat value. " +
                    "Please re-configure threshold for resource object {} to ensure \n " +
                    "the threshold window size is at least one sample wide.", pctWindowSize, windowSizeMinutes, intervalMinutes, key);

            thresholdWindowSize = 1;
        }

        exceededCount = 0;
    }

    /**
     * Advances first, then returns the flag in the new slot, which was written windowSize calls
     * ago, or false on a ring not yet filled.
     */
    boolean getNextRingEntry() {
        nextRingEntry();
        return ring[getRingNext()];
    }

    /**
     * With windowSize 3, flags true, false, true leave exceededCount at 2 and each return empty,
     * since isRingWalkedOnce is read before the walked count reaches 3. A fourth call with false
     * reads the true in slot 0, drops the count to 1 and returns Optional.of(true).
     */
    public Optional<Boolean> updateNextTableEntry(final boolean isBreached, final long statTime) {
        boolean entry = getNextRingEntry();
        boolean isRingWalkedOnce = isRingWalkedOnce();
        LOG.debug("createTime = {}, interval = {}, windowSize = {}, isRingWalkedOnce = {}",
                getEntryCreatTime(), getIntervalMinutes(), getWindowSize(), isRingWalkedOnce);

        // On a full ring the count moves only when outgoing and incoming flags differ, keeping it
        // equal to the trues in the window.
        if (isRingWalkedOnce) {
            if (!entry && isBreached) {
                exceededCount++;
            } else if (entry && !isBreached) {
                exceededCount--;
            }
        } else {
            if (isBreached) {
                exceededCount++;
            }
        }

        LOG.debug("ringNext = {}", getRingNext());
        ring[getRingNext()] = isBreached;

        // Capping keeps isRingWalkedOnce true from then on.
        if (ringWalkedCount < ring.length) {
            ringWalkedCount++;
        }

        // return empty value if ring has not walked once
        return isRingWalkedOnce ? Optional.of(entry) : Optional.empty();
    }

    /**
     * Wraps to 0 past the last slot; the MAX_VALUE sentinel is handled apart because adding 1 to
     * it would overflow.
     */
    private void nextRingEntry() {
        if (getRingNext() == Integer.MAX_VALUE) {
            setRingNext(0);
        } else {
            setRingNext(getRingNext() + 1);
            if (getRingNext() >= ring.length) {
                setRingNext(0);
            }
        }
    }
}
