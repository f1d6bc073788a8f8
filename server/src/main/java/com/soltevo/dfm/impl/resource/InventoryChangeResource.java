/*
 * Mutable record of inventory-change timings for one listener class, operation and data source,
 * updated by ReconcilationMonitor under a per-key lock. Besides the total calls and duration, it
 * keeps for each poll start time the span from the first recorded call's start to the latest end
 * seen.
 */
package com.soltevo.dfm.impl.resource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class InventoryChangeResource {
    public String resourceType;
    public String opType;
    public long totalDuration;
    public long totalCalls;
    /**
     * Sum of the current minMax span of every per-poll entry. The monitor keeps it in step by
     * subtracting a poll's old span and adding its new one.
     */
    public long totalMinMax;
    public long dataSourceId;
    public String dataSourceName;
    public Map<Long, InventoryChangePerPoll> perPollMap = new ConcurrentHashMap<>();

    public static class InventoryChangePerPoll {
        long minMax;
        long minTime;
        long maxTime;
        long duration;
        long calls;
        public InventoryChangePerPoll(long minMax, long minTime, long maxTime) {
            this.minMax = minMax;
            this.minTime = minTime;
            this.maxTime = maxTime;
        }
    }

    public InventoryChangeResource(String resourceType, String opType, long totalDuration, long totalCalls, long dataSourceId, String dataSourceName) {
        this.resourceType = resourceType;
        this.opType = opType;
        this.totalDuration = totalDuration;
        this.totalCalls = totalCalls;
        this.dataSourceId = dataSourceId;
        this.dataSourceName = dataSourceName;
    }

    public InventoryChangeResource with(Consumer<InventoryChangeResource> builderFunction) {
        builderFunction.accept(this);
        return this;
    }
}
