/*
 * Tracks a today and a yesterday event count per event group for one cluster. Counts are seeded
 * with setEventCount and rolled forward by updateEventCount, which moves today's count into
 * yesterday before storing the new one. The per-group getters read the same map, so a group must
 * be seeded before it is read.
 */
package com.soltevo.ipc.services.event;

import com.soltevo.dfm.entity.platform.event.EventGroup;

import java.util.EnumMap;

public class EventCountSummary {

    private Long clusterId;
    private long lastUpdatedTime;

    /**
     * Holds only seeded groups; EnumMap keeps them in the enum's declared order and rejects a null
     * key.
     */
    private EnumMap<EventGroup, CountEntry> eventCount = new EnumMap<>(EventGroup.class);

    public EventCountSummary(Long clusterId, long lastUpdatedTime) {
        this.clusterId = clusterId;
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public Long getClusterId() {
        return clusterId;
    }

    public void setClusterId(Long clusterId) {
        this.clusterId = clusterId;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public void setEventCount(EventGroup eventGroup, int todayCount, int yesterdayCount)
    {
        // Replaces any existing entry for the group outright, dropping both of its counts.
        this.eventCount.put(eventGroup, new CountEntry(todayCount, yesterdayCount));
    }

    public void updateEventCount(EventGroup eventGroup, int eventCount)
    {
        // An entry with today 5 and yesterday 3, updated with 8, becomes today 8 and yesterday 5.
        // An unseeded group is skipped silently, and lastUpdatedTime is not changed here.
        CountEntry countEntry = this.eventCount.get(eventGroup);
        if(countEntry != null) {
            countEntry.setYesterdayEventCount(countEntry.getTodayEventCount());
            countEntry.setTodayEventCount(eventCount);
        }
    }

    public int getYesterdayEventCountByEventGroup(EventGroup eventGroup) {
        // Throws NullPointerException for a group that was never seeded, because get returns null.
        return this.eventCount.get(eventGroup).getYesterdayEventCount();
    }

    public int getTodayEventCountByEventGroup(EventGroup eventGroup) {
        return this.eventCount.get(eventGroup).getTodayEventCount();
    }

    public EnumMap<EventGroup, CountEntry> getEventCount() {
        // Returns the live map, so changes made through it show up in this summary.
        return eventCount;
    }

    public void setEventCount(EnumMap<EventGroup, CountEntry> eventCount) {
        this.eventCount = eventCount;
    }

    private static class CountEntry {
        private int todayEventCount;
        private int yesterdayEventCount;

        CountEntry(int todayCount, int yesterdayCount)
        {
            this.todayEventCount = todayCount;
            this.yesterdayEventCount = yesterdayCount;
        }
        public int getTodayEventCount() {
            return todayEventCount;
        }

        public void setTodayEventCount(int todayEventCount) {
            this.todayEventCount = todayEventCount;
        }

        public int getYesterdayEventCount() {
            return yesterdayEventCount;
        }

        public void setYesterdayEventCount(int yesterdayEventCount) {
            this.yesterdayEventCount = yesterdayEventCount;
        }
    }
}
