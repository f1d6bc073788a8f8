package com.soltevo.mcctb.stats;

/**
 * Counts how often something happened. The stats classes write it into their dumps through
 * toString, which gives the bare count.
 */
public class CounterStats {
    private int count;

    public synchronized void updateCounter() {
        count++;
    }

    public synchronized int getCount() {
        return count;
    }

    /**
     * Locks the same monitor as the update, so a reset cannot interleave with an update.
     */
    public synchronized void clearCounter() {
        count = 0;
    }

    @Override
    public synchronized String toString() {
        return String.valueOf(count);
    }
}
