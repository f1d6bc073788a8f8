/*
 * Collects per-thread performance counters: named object counts and named task timings, each kept
 * in the order its name first appeared. Every public call first fetches the calling thread's
 * ThreadTrackInstance through getTTI, which creates it on first use, so data recorded on one
 * thread is read back only on that thread. markTask drives a TimeTrack start/stop toggle, while
 * addPerformanceData and copy merge another tracker's totals for the current thread into this one.
 * The text form lists counts, then task times, in first-seen order.
 */
package com.soltevo.narwhal.util;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Tracks the number of objects created and tasks performed
 */
@XmlRootElement
public class PerfTrack {

    /**
     * Holds one thread's data. Each map has a companion list that fixes report order, and the
     * methods here add a name to the list only when it first enters the map, so the two stay in
     * step.
     */
    public static class ThreadTrackInstance {
        public Long threadId;
        public String threadName;
        public Map<String, Integer> objectCountMap = Maps.newHashMap();
        public List<String> orderedObjectNames = Lists.newArrayList();
        public Map<String, TimeTrack> taskTimeMap = Maps.newHashMap();
        public List<String> orderedTaskNames = Lists.newArrayList();

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ThreadName = " + threadName + " Id = " + threadId + "\n");
            sb.append("Number of objects:\n");
            for (String key : orderedObjectNames) {
                sb.append("\t").append(key).append(": ").append(objectCountMap.get(key)).append("\n");
            }
            sb.append("Time spent on:\n");
            for (String key : orderedTaskNames) {
                // Keys come from orderedTaskNames, so the lookup finds an entry. Times at or above
                // 1000 ms print as seconds with up to three decimals, e.g. 1500 gives "1.5 sec",
                // while 999 prints "999 millisec".
                long time = taskTimeMap.get(key).getTotalTime();
                sb.append("\t").append(key).append(": ")
                        .append(time >= 1000L ? DECIMAL_FORMAT.format(time/1000d) + " sec" : time + " millisec").append(" (count: ")
                        .append(taskTimeMap.get(key).getCount()).append(")\n");
            }
            return sb.toString();
        }
    }

    /**
     * Keyed by thread id, so each thread sees only its own data. The HashMap itself is not
     * synchronized, so every access to it goes through the synchronized getTTI.
     */
    private Map<Long, ThreadTrackInstance> threadTrackMap = Maps.newHashMap();

    private final static DecimalFormat DECIMAL_FORMAT = new DecimalFormat( "#.###" );

    /**
     * Synchronized so that two threads registering at once don't both write the shared HashMap. A
     * thread id seen for the first time gets a fresh instance that records the thread name at that
     * moment.
     */
    private synchronized ThreadTrackInstance getTTI(){
        Long tid = Thread.currentThread().getId();;
        String tname = Thread.currentThread().getName();
        ThreadTrackInstance tti = null;
        if (threadTrackMap.containsKey(tid)) {
            tti = threadTrackMap.get(tid);
        } else {
            tti = new ThreadTrackInstance();
            tti.threadId = tid;
            tti.threadName = tname;
            threadTrackMap.put(tid, tti);
        }
        return tti;
    }

    /**
     * The first sighting of a name stores the count as given and records its order; later calls
     * add to the running total, e.g. 3 then 4 gives 7.
     */
    public void addObjectCount(String objectName, int count) {
        ThreadTrackInstance tti = getTTI();
        Integer currentCount = tti.objectCountMap.get(objectName);
        if (currentCount == null) {
            tti.orderedObjectNames.add(objectName);
            tti.objectCountMap.put(objectName, count);
        } else {
            tti.objectCountMap.put(objectName, currentCount + count);
        }
    }

    /**
     * Each pair of calls for one name closes one timed interval. The first call only starts the
     * clock, so a task must be marked twice before its count rises.
     */
    public void markTask(String taskName) {
        ThreadTrackInstance tti = getTTI();
        TimeTrack timeTrack = tti.taskTimeMap.get(taskName);
        if (timeTrack == null) {
            tti.orderedTaskNames.add(taskName);
            timeTrack = new TimeTrack();
            tti.taskTimeMap.put(taskName, timeTrack);
        }
        timeTrack.mark();
    }

    /**
     * Uses the same lookup-or-create step as markTask, but adds precomputed totals instead of
     * timing.
     */
    private void addTaskTime(String taskName, long time, int count) {
        ThreadTrackInstance tti = getTTI();
        TimeTrack timeTrack = tti.taskTimeMap.get(taskName);
        if (timeTrack == null) {
            tti.orderedTaskNames.add(taskName);
            timeTrack = new TimeTrack();
            tti.taskTimeMap.put(taskName, timeTrack);
        }
        timeTrack.addTimeAndCount(time, count);
    }

    /**
     * Reads the other tracker's data for the current thread only, not every thread's. It replays
     * that data in first-seen order, so names new to this tracker are placed after the ones
     * already here.
     */
    public void addPerformanceData(PerfTrack perfTrack) {
        Preconditions.checkArgument(perfTrack != null, "The PerfTrack data that we were trying to add was null");
        ThreadTrackInstance tti = perfTrack.getTTI();
        for (String key : tti.orderedObjectNames) {
            addObjectCount(key, tti.objectCountMap.get(key));
        }
        for (String key : tti.orderedTaskNames) {
            TimeTrack tt = tti.taskTimeMap.get(key);
            addTaskTime(key, tt.getTotalTime(), tt.getCount());
        }
    }

    /**
     * Empties only the calling thread's data; its instance stays in the map.
     */
    public void clear() {
        ThreadTrackInstance tti = getTTI();
        tti.objectCountMap.clear();
        tti.orderedObjectNames.clear();
        tti.taskTimeMap.clear();
        tti.orderedTaskNames.clear();
    }

    public String getPerformanceData() {
        ThreadTrackInstance tti = getTTI();
        return tti.toString();
    }


    /**
     * These package-private accessors are annotated for JAXB. Each returns a new HashMap of the
     * current thread's entries, and the TimeTrack values in it are the same objects this tracker
     * holds.
     */
    @XmlElementWrapper
    Map<String, Integer> getObjectCounts() {
        ThreadTrackInstance tti = getTTI();
        return Maps.newHashMap(tti.objectCountMap);
    }

    @XmlElementWrapper
    Map<String, TimeTrack> getTaskTimes() {
        ThreadTrackInstance tti = getTTI();
        return Maps.newHashMap(tti.taskTimeMap);
    }

    /** Returns a copy of the performance data for the current thread */
    public PerfTrack copy() {
        // The new tracker starts empty, so the merge gives it this thread's counts and totals. A
        // task still mid-interval contributes only its closed intervals.
        PerfTrack pt = new PerfTrack();
        pt.addPerformanceData(this);
        return pt;
    }

    @Override
    public String toString() {
        ThreadTrackInstance tti = getTTI();
        return tti.toString();
    }
}
