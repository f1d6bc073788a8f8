/*
 * Collects timing statistics for inventory-change and collection-completion listener calls,
 * grouped per data source and per listener class, and writes a daily summary. The two static
 * addOrUpdate methods receive one call's duration and fold it into static nested maps, both into
 * running totals and into a per-poll entry keyed by the payload's poll start time. A scheduled job
 * runs each resource's per-poll values through shared HdrHistograms to get the 95th percentile,
 * mean and standard deviation, then logs a table and stores the rows as JSON through the DAO. A
 * second scheduled job later replaces the maps with empty ones and asks the DAO to delete old
 * records. Both scheduled jobs lock the same static MUTEX.
 */
package com.soltevo.dfm.impl.resource;

import com.google.gson.Gson;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.ipc.services.reconcilemonitor.dao.ReconcilationMonitorDao;
import com.soltevo.ipc.services.reconcilemonitor.domain.ReconcileMonitorData;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.HdrHistogram.Histogram;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class ReconcilationMonitor {

    private static final Logger LOG = LoggerFactory.getLogger(ReconcilationMonitor.class);
    /**
     * Shared by the two scheduled jobs, so a summary run never overlaps the map swap and the
     * static histograms are used by one run at a time.
     */
    private static final Object MUTEX = new Object();

    /**
     * Separator that joins the parts of the cluster and resource keys; both keys are later split
     * on it to recover the class name and the data source id.
     */
    private static final String KEY_TOKEN = "#";
    /**
     * Escaped because String.split takes a regex: an unescaped dot would match every character,
     * leave no parts, and the last-element lookup would index -1.
     */
    private static final String CLASS_TOKEN = "\\.";
    /**
     * Spring six-field cron expression (second, minute, hour, day, month, weekday) that runs the
     * summary at 23:45:00 each day.
     */
    private static final String CRON_PRINT = "0 45 23 * * *";
    /**
     * Runs the cleanup at 00:00:00, after that day's summary.
     */
    private static final String CRON_CLEAN = "0 0 0 * * *";

    private static final boolean INFO_LOG_ENABLED = true;

    // Highest trackable value 3600000000000, with 3 significant value digits
    private static Histogram inventoryChangeDurationHistogram = new Histogram(3600000000000L, 3);
    private static Histogram inventoryChangeMinMaxHistogram = new Histogram(3600000000000L, 3);
    private static Histogram collectionCompletionDurationHistogram = new Histogram(3600000000000L, 3);

    /**
     * Outer key is dataSourceId#dataSourceName; inner key is the fully qualified listener class,
     * the data source name and the category joined by #.
     */
    public static Map<String, Map<String, InventoryChangeResource>> inventoryChangeResourceMap = new ConcurrentHashMap<>();
    /**
     * Same two-level keying as the inventory map, with the collection-completion category in the
     * inner key.
     */
    public static Map<String, Map<String, CollectionCompletionResource>> collectionCompletionResourceMap = new ConcurrentHashMap<>();

    @Inject
    private ReconcilationMonitorDao reconcilationMonitorDao;

    /**
     * Snapshot row for one inventory-change resource. Gson turns its fields into the JSON
     * properties stored by the DAO, and the dump method turns them into the columns of the logged
     * table.
     */
    static class InventoryChangeResourcePrint {
        String resourceType;
        String opType;
        long totalDuration;
        long totalMinMax;
        long totalCalls;
        long p95Duration;
        int meanDuration;
        int stdDeviationDuration;
        long p95MinMax;
        int meanMinMax;
        int stdDeviationMinMax;

        InventoryChangeResourcePrint(String resourceType, String opType, long totalDuration, long totalMinMax, long totalCalls,
                                     long p95Duration, double meanDuration, double stdDeviationDuration, long p95MinMax, double meanMinMax, double stdDeviationMinMax) {
            this.resourceType = resourceType;
            this.opType = opType;
            this.totalDuration = totalDuration;
            this.totalMinMax = totalMinMax;
            this.totalCalls = totalCalls;
            this.p95Duration = p95Duration;
            // Means and standard deviations are truncated to whole numbers, so 12.8 becomes 12.
            this.meanDuration = (int) meanDuration;
            this.stdDeviationDuration = (int) stdDeviationDuration;
            this.p95MinMax = p95MinMax;
            this.meanMinMax = (int) meanMinMax;
            this.stdDeviationMinMax = (int) stdDeviationMinMax;

        }
    }

    static class CollectionCompletionResourcePrint {
        String resourceType;
        long totalDuration;
        long totalCalls;
        long p95Duration;
        int meanDuration;
        int stdDeviationDuration;

        CollectionCompletionResourcePrint(String resourceType, long totalDuration, long totalCalls,
                                          long p95Duration, double meanDuration, double stdDeviationDuration) {
            this.resourceType = resourceType;
            this.totalDuration = totalDuration;
            this.totalCalls = totalCalls;
            this.p95Duration = p95Duration;
            this.meanDuration = (int) meanDuration;
            this.stdDeviationDuration = (int) stdDeviationDuration;
        }
    }

    /**
     * Folds one listener call into the inventory-change statistics and returns the updated
     * resource. It returns null when the payload is missing, when its data source id is 0, or when
     * any step throws; the exception is logged and not rethrown. The aspect passes duration, start
     * and end in milliseconds.
     */
    public static InventoryChangeResource addOrUpdateInventoryChangeResource(ClusterPayload clusterPayload, String resourceType, String opType, long duration, long start, long end) {
        try {
            if (null == clusterPayload || clusterPayload.getDataSourceId() == 0) {
                return null;
            }
            // The resource key leaves out the data source id, so the lock below is shared by every
            // data source with the same name and listener class.
            String resourceKey = new StringBuilder().append(resourceType).append(KEY_TOKEN).append(clusterPayload.getDataSourceName()).append(KEY_TOKEN)
                    .append(ReconcileMonitorData.Category.INVENTORY_CHANGE).toString();
            String clusterKey = new StringBuilder().append(clusterPayload.getDataSourceId()).append(KEY_TOKEN).append(clusterPayload.getDataSourceName()).toString();

            InventoryChangeResource resource;
            // The per-key lock makes the read-modify-write of the totals and the per-poll entry
            // happen as one step per resource; the ConcurrentHashMaps alone would not keep
            // concurrent ++ and += from losing updates.
            synchronized (ReconcilationLogUpdateImpl.INSTANCE.getKeySyncObject(resourceKey)) {
                // Creates a data source's inner map on first use and returns the existing map
                // afterwards.
                Map<String, InventoryChangeResource> mapResource = inventoryChangeResourceMap.computeIfAbsent(clusterKey, k -> new ConcurrentHashMap<>());
                resource = mapResource.computeIfAbsent(resourceKey, k -> {
                    // Recovers the simple class name: com.x.FooListener#east#... splits first to
                    // com.x.FooListener, then to its last dot segment, FooListener.
                    String[] classNameParts = k.split(KEY_TOKEN)[0].split(CLASS_TOKEN);
                    String resourceName = classNameParts[classNameParts.length - 1];
                    // Removes every "on" from the method name, so onInsert is stored as Insert and
                    // onUpdate as Update.
                    String modifiedOpType = null != opType ? opType.replace("on", "") : null;
                    return new InventoryChangeResource(resourceName, modifiedOpType, 0, 0, clusterPayload.getDataSourceId(), clusterPayload.getDataSourceName());
                });

                resource.totalCalls++;
                resource.totalDuration += duration;

                // The first call seen for a poll fixes that poll's minTime to its own start; later
                // calls in the same poll only move maxTime.
                resource.perPollMap.computeIfAbsent(clusterPayload.getPollstartTime(), k -> {
                    return new InventoryChangeResource.InventoryChangePerPoll(0, start, 0);
                });

                // Trace: a first call from 100 to 150 gives maxTime 150, minMax 50, and adds 50 to
                // totalMinMax. A second call from 120 to 200 gives maxTime 200 and minMax 100, so
                // totalMinMax changes by 100 - 50 and reaches 100 for this poll.
                resource.perPollMap.computeIfPresent(clusterPayload.getPollstartTime(), (k, v) -> {
                    v.maxTime = Math.max(v.maxTime, end);
                    long previousMinMax = v.minMax;
                    v.minMax = v.maxTime - v.minTime;
                    resource.totalMinMax = resource.totalMinMax - previousMinMax + v.minMax;
                    ++v.calls;
                    v.duration += duration;
                    return v;
                });
            }
            return resource;
        } catch (Exception e) {
            LOG.error("Error during logging in InventoryChangeResource monitor", e);
        }
        return null;
    }

    /**
     * Collection-completion counterpart: adds the call to the running totals and to the duration
     * sum of the payload's poll. It returns null under the same conditions as the inventory
     * method.
     */
    public static CollectionCompletionResource addOrUpdateCollectionCompletionResource(ClusterPayload clusterPayload, String resourceType, long duration) {
        try {
            if (null == clusterPayload || clusterPayload.getDataSourceId() == 0) {
                return null;
            }

            String resourceKey = new StringBuilder().append(resourceType).append(KEY_TOKEN).append(clusterPayload.getDataSourceName()).append(KEY_TOKEN)
                    .append(ReconcileMonitorData.Category.COLLECTION_COMPLETION).toString();
            String clusterKey = new StringBuilder().append(clusterPayload.getDataSourceId()).append(KEY_TOKEN).append(clusterPayload.getDataSourceName()).toString();

            CollectionCompletionResource resource = null;
            synchronized (ReconcilationLogUpdateImpl.INSTANCE.getKeySyncObject(resourceKey)) {
                Map<String, CollectionCompletionResource> mapResource = collectionCompletionResourceMap.computeIfAbsent(clusterKey, k -> new ConcurrentHashMap<>());
                resource = mapResource.computeIfAbsent(resourceKey, k -> {
                    String[] classNameParts = k.split(KEY_TOKEN)[0].split(CLASS_TOKEN);
                    String resourceName = classNameParts[classNameParts.length - 1];
                    return new CollectionCompletionResource(resourceName, 0, 0, clusterPayload.getDataSourceId(), clusterPayload.getDataSourceName());
                });
                resource.totalCalls++;
                resource.totalDuration += duration;

                // The entry is created with 0 and then incremented in computeIfPresent, so the
                // first call and later calls share one update path.
                resource.perPollMap.computeIfAbsent(clusterPayload.getPollstartTime(), k -> {
                    return new CollectionCompletionResource.CollectionCompletionPerPoll(0);
                });

                resource.perPollMap.computeIfPresent(clusterPayload.getPollstartTime(), (k, v) -> {
                    v.duration += duration;
                    return v;
                });
            }
            return resource;
        } catch (Exception e) {
            LOG.error("Error during logging in CollectionCompletionResource monitor", e);
        }
        return null;
    }

    /**
     * Holds MUTEX for the whole run, so it cannot interleave with cleanUpResource swapping the
     * maps.
     */
    @Scheduled(cron = CRON_PRINT)
    private void logReconcilationChangeResourceMap() {
        synchronized (MUTEX) {
            // Whole-second epoch time in milliseconds: the sub-second part is dropped, so a time
            // 750 ms past a second is stored as that second exactly.
            long createTime = Instant.now().getEpochSecond() * 1000;
            inventoryChangeResourceMap.forEach((k,v)-> {
                List<InventoryChangeResourcePrint> inventoryResourcePrints = new ArrayList<>();
                v.forEach((k1, v1) -> {
                    // Each per-poll entry adds one sample, so the percentile, mean and deviation
                    // describe per-poll totals, not single calls.
                    v1.perPollMap.forEach((k2, v2) -> {
                        inventoryChangeDurationHistogram.recordValue(v2.duration);
                        inventoryChangeMinMaxHistogram.recordValue(v2.minMax);
                    });
                    InventoryChangeResourcePrint inventoryChangeResourcePrint = new InventoryChangeResourcePrint(
                            v1.resourceType,
                            v1.opType,
                            v1.totalDuration,
                            v1.totalMinMax,
                            v1.totalCalls,
                            inventoryChangeDurationHistogram.getValueAtPercentile(95),
                            inventoryChangeDurationHistogram.getMean(),
                            inventoryChangeDurationHistogram.getStdDeviation(),
                            inventoryChangeMinMaxHistogram.getValueAtPercentile(95),
                            inventoryChangeMinMaxHistogram.getMean(),
                            inventoryChangeMinMaxHistogram.getStdDeviation());
                    inventoryResourcePrints.add(inventoryChangeResourcePrint);
                    // Reset after every resource so the next resource's statistics start from an
                    // empty histogram instead of mixing in this one's polls.
                    inventoryChangeDurationHistogram.reset();
                    inventoryChangeMinMaxHistogram.reset();
                });
                // Sorted by simple class name so the table and the JSON list listeners
                // alphabetically.
                Collections.sort(inventoryResourcePrints, Comparator.comparing(i -> i.resourceType));
                // A data source whose inner map is empty produces no log entry and no database
                // row.
                if (inventoryResourcePrints.size() > 0) {
                    // Reads the id back from the cluster key, so 42#east gives 42.
                    long dataSourceId = Long.valueOf(k.split(KEY_TOKEN)[0]);
                    dumpInventoryChangeResults(inventoryResourcePrints, dataSourceId);
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(inventoryResourcePrints);
                    // Writes one database row per data source and category, holding the whole
                    // sorted list as a JSON array; every row from one run shares createTime.
                    reconcilationMonitorDao.addReconcileInfo(new ReconcileMonitorData(createTime, ReconcileMonitorData.Category.INVENTORY_CHANGE, dataSourceId, jsonData));
                }
            });

            // Same procedure for collection completion, using a single duration histogram.
            collectionCompletionResourceMap.forEach((k,v)-> {
                List<CollectionCompletionResourcePrint> collectionCompletionResourcePrints = new ArrayList<>();
                v.forEach((k1, v1) -> {
                    v1.perPollMap.forEach((k2, v2) -> {
                        collectionCompletionDurationHistogram.recordValue(v2.duration);
                    });
                    CollectionCompletionResourcePrint collectionCompletionResourcePrint = new CollectionCompletionResourcePrint(
                            v1.resourceType,
                            v1.totalDuration,
                            v1.totalCalls,
                            collectionCompletionDurationHistogram.getValueAtPercentile(95),
                            collectionCompletionDurationHistogram.getMean(),
                            collectionCompletionDurationHistogram.getStdDeviation());
                    collectionCompletionResourcePrints.add(collectionCompletionResourcePrint);
                    collectionCompletionDurationHistogram.reset();
                });
                Collections.sort(collectionCompletionResourcePrints, Comparator.comparing(c -> c.resourceType));
                if (collectionCompletionResourcePrints.size() > 0) {
                    long dataSourceId = Long.valueOf(k.split(KEY_TOKEN)[0]);
                    dumpCollectionCompletionResults(collectionCompletionResourcePrints, dataSourceId);
                    Gson gson = new Gson();
                    String jsonData = gson.toJson(collectionCompletionResourcePrints);
                    reconcilationMonitorDao.addReconcileInfo(new ReconcileMonitorData(createTime, ReconcileMonitorData.Category.COLLECTION_COMPLETION, dataSourceId, jsonData));
                }
            });
        }
    }

    /**
     * Runs at midnight under MUTEX. It installs fresh maps instead of clearing the old ones, so
     * counting restarts from zero for the new day and the 23:45 summary covers that day's calls.
     */
    @Scheduled(cron = CRON_CLEAN)
    private void cleanUpResource() {
        synchronized (MUTEX) {
            LOG.info("Pruning resource");
            inventoryChangeResourceMap = new ConcurrentHashMap<>();
            collectionCompletionResourceMap = new ConcurrentHashMap<>();
            LOG.info("Purging records older than 30 days from database");
            // The DAO decides which records count as old.
            reconcilationMonitorDao.deleteOldReconcileInfo();
        }
    }

    /**
     * Builds one multi-line string and logs it in a single call, so the table's lines stay
     * together in the log. Columns are left-aligned at fixed widths; a resource name longer than
     * 50 characters widens its row instead of being cut.
     */
    private void dumpInventoryChangeResults(List<InventoryChangeResourcePrint> inventoryResourcePrints, long dataSourceId) {
        StringBuffer s = new StringBuffer();
        s.append("\n\nInventory Change Listener Results for dataSourceId: "+ dataSourceId + "\n");
        String format = " %1$-50s %2$-10s %3$-10s %4$-10s %5$-10s %6$-10s %7$-15s %8$-10s %9$-15s\n";
        Object[] title = new Object[]{ "ResourceType", "OpType", "Dur(ms)", "MinMax(ms)", "Calls", "p95Dur", "StdDevDur", "p95MinMax", "StdDevMinMax" };
        s.append(String.format(format, title));
        s.append(" ------------------------------------------------------------------------------------------------------------------------------------------------\n");
        for (InventoryChangeResourcePrint inventoryChangeResourcePrint : inventoryResourcePrints) {
            // The two means are left out of the table; they appear only in the JSON stored by the
            // DAO.
            Object[] entry = new Object[]{
                    inventoryChangeResourcePrint.resourceType, inventoryChangeResourcePrint.opType, inventoryChangeResourcePrint.totalDuration, inventoryChangeResourcePrint.totalMinMax,
                    inventoryChangeResourcePrint.totalCalls, inventoryChangeResourcePrint.p95Duration,
                    inventoryChangeResourcePrint.stdDeviationDuration, inventoryChangeResourcePrint.p95MinMax,
                    inventoryChangeResourcePrint.stdDeviationMinMax
            };
            s.append(String.format(format, entry));
        }
        String value = s.toString();
        LOG.info(value);
    }

    /**
     * Same layout as the inventory table, with five columns and a 55-character name column.
     */
    private void dumpCollectionCompletionResults(List<CollectionCompletionResourcePrint> collectionCompletionResourcePrints, long dataSourceId) {
        StringBuffer s = new StringBuffer();
        s.append("\n\nCollection Completion Results for dataSourceId: "+ dataSourceId + "\n");
        String format = " %1$-55s %2$-20s %3$-10s %4$-10s %5$-15s\n";
        Object[] title = new Object[]{ "ResourceType", "Dur(ms)", "Calls", "p95Dur", "StdDevDur" };
        s.append(String.format(format, title));
        s.append(" -------------------------------------------------------------------------------------------------------\n");
        for (CollectionCompletionResourcePrint collectionCompletionResourcePrint : collectionCompletionResourcePrints) {
            Object[] entry = new Object[]{
                    collectionCompletionResourcePrint.resourceType, collectionCompletionResourcePrint.totalDuration,
                    collectionCompletionResourcePrint.totalCalls, collectionCompletionResourcePrint.p95Duration,
                    collectionCompletionResourcePrint.stdDeviationDuration
            };
            s.append(String.format(format, entry));
        }
        String value = s.toString();
        LOG.info(value);
    }


}
