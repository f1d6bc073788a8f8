/*
 * Carries three file rotation limits through its getters and setters. Primitive fields mean a
 * value never set reads as 0 rather than null.
 */
package com.soltevo.dfm.entity.logging;

/**
 * The audit log file settings, stored as JSON in the AuditLogConfig table (configType 'filelog').
 */
public class FilelogConfig implements IAuditLogConfig {

    /**
     * Sizes are longs, so byte counts above the int range fit.
     */
    private long maxFileSize;
    private long totalSizeCap;
    private int maxHistory;

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public long getTotalSizeCap() {
        return totalSizeCap;
    }

    public void setTotalSizeCap(long totalSizeCap) {
        this.totalSizeCap = totalSizeCap;
    }

    public int getMaxHistory() {
        return maxHistory;
    }

    public void setMaxHistory(int maxHistory) {
        this.maxHistory = maxHistory;
    }

    @Override
    public String toString() {
        // Prints all three limits, so the active settings can be logged in one line.
        return "FilelogConfig[maxFileSize=" + maxFileSize + ", totalSizeCap=" + totalSizeCap + ", maxHistory=" + maxHistory + "]";
    }
}
