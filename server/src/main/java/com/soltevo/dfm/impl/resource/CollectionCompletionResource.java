/*
 * Mutable record of collection-completion timings for one listener class and data source. It holds
 * a running call count and total duration, plus per-poll duration sums keyed by poll start time.
 * ReconcilationMonitor creates it and updates it while holding a per-key lock.
 */
package com.soltevo.dfm.impl.resource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CollectionCompletionResource {
    public String resourceType;
    public long totalDuration;
    public long totalCalls;
    public long dataSourceId;
    public String dataSourceName;
    public Map<Long, CollectionCompletionPerPoll> perPollMap = new ConcurrentHashMap<>();

    public static class CollectionCompletionPerPoll {
        long duration;
        public CollectionCompletionPerPoll(long duration) {
            this.duration = duration;
        }
    }

    public CollectionCompletionResource(String resourceType, long totalDuration, long totalCalls, long dataSourceId, String dataSourceName) {
        this.resourceType = resourceType;
        this.totalDuration = totalDuration;
        this.totalCalls = totalCalls;
        this.dataSourceId = dataSourceId;
        this.dataSourceName = dataSourceName;
    }
}
