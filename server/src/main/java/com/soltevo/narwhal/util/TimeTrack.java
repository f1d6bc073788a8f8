/*
 * Accumulates elapsed wall-clock milliseconds and a count of completed intervals, either through
 * mark calls that alternately start and stop a timer or by adding totals directly.
 */
package com.soltevo.narwhal.util;

import jakarta.xml.bind.annotation.XmlElement;

public class TimeTrack {
    private long totalTime;
    private Long currentStartTime;
    private int count;

    /**
     * A null start time means no interval is open.
     */
    public void mark() {
        if (currentStartTime == null) {
            currentStartTime = System.currentTimeMillis();
        } else {
            totalTime += (System.currentTimeMillis() - currentStartTime);
            count++;
            currentStartTime = null;
        }
    }

    public void addTimeAndCount(long time, int count) {
        this.totalTime += time;
        this.count += count;
    }

    @XmlElement
    public long getTotalTime() {
        return totalTime;
    }

    @XmlElement
    public int getCount() {
        return count;
    }

    @Override
    public String toString(){
        return "total: " + totalTime + ", count: " + count;
    }
}
