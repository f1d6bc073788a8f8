/*
 * Serves paginated grid data for storage inventory and report screens, and keeps shadow tables of
 * aggregated element data up to date. Reads go one of three ways. Relationship reads use a cached
 * interval shadow table once its bulk load is done; otherwise they query granular data and may
 * start a background persist. Inventory reads fetch a page and a total count at the same time from
 * a periodic shadow table. Report reads hand off to report services. startUp creates the executor
 * and tracking set, then starts a thread that rebuilds the inventory shadow tables and runs the
 * first aggregation. Later runs refresh every inventory type in a fixed order, gated by a minimum
 * period and followed by a delay; the LIF refresh mode and its timestamps carry over from run to
 * run.
 */
package com.soltevo.ipc.services.aggregation.service;

import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.lock.BackupInstanceLock;
import com.soltevo.ipc.services.aggregation.domain.AggregateCapacityData;
import com.soltevo.ipc.services.aggregation.domain.AggregateInventoryData;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.BulkLoadedData;
import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.LifInventoryData;
import com.soltevo.ipc.services.aggregation.domain.LunInventoryData;
import com.soltevo.ipc.services.aggregation.domain.NamespaceInventoryData;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.aggregation.domain.PortInventoryData;
import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupInventoryData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferRateData;
import com.soltevo.ipc.services.aggregation.domain.RelationshipTransferStatusData;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.services.aggregation.domain.ShadowTableBulkLoadState;
import com.soltevo.ipc.services.aggregation.domain.ShadowTableType;
import com.soltevo.ipc.services.aggregation.domain.StorageSummaryData;
import com.soltevo.ipc.services.aggregation.domain.VolumeCapacityData;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateCapacityReportService;
import com.soltevo.ipc.services.aggregation.interfaces.IAggregateInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IClusterInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationDao;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.aggregation.interfaces.IInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.ILifInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.ILunInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.INamespaceInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.INodeInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IPortInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IQosPolicyGroupInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferRateReportService;
import com.soltevo.ipc.services.aggregation.interfaces.IRelationshipTransferStatusReportService;
import com.soltevo.ipc.services.aggregation.interfaces.IReportService;
import com.soltevo.ipc.services.aggregation.interfaces.ISVMInventoryService;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowPurgeService;
import com.soltevo.ipc.services.aggregation.interfaces.IStorageSummaryReportService;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeCapacityReportService;
import com.soltevo.ipc.services.aggregation.interfaces.IVolumeInventoryService;
import com.soltevo.ipc.services.aggregation.utils.AggregationConstants;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.notification.service.EventParticipantsChangeEvent;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.threshold.service.ThresholdPolicyMappingChangeEvent;

import jakarta.annotation.PreDestroy;
import jakarta.annotation.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service for aggregation of Element Data
 */
@Service
public class ElementAggregationService implements IElementAggregationService {

    private static final Logger LOG = LoggerFactory.getLogger(ElementAggregationService.class);

    //thread pool used to load grid data counts in parallel with the records
    private final static Executor PERF_GRID_DATA_LOAD_EXECUTOR = ThreadPoolMonitorExecutor.newCachedThreadPool
            ("perf-grid-data-load", ThreadPoolScope.GLOBAL);

    /**
     * Holds the start timestamp of the last runDataAggregation that finished without an exception,
     * not its end. It stays 0 until then, so the first minimum-period check sees the whole epoch
     * as elapsed time and passes.
     */
    private long lastRefreshEndTime;
    /**
     * The window start used by the previous FIRST_TIME or STAT_REFRESH LIF fetch. STAT_REFRESH
     * passes it to getLifInventoryStatsChanges as the earlier window to compare against;
     * CONFIG_REFRESH leaves it unchanged.
     */
    private long lastRefreshStartTime;
    /**
     * Start timestamp of the run that last did a full or stats LIF refresh. runDataAggregation
     * compares it by hour with the current start to choose between CONFIG_REFRESH and
     * STAT_REFRESH. A value of 0 means no run has happened yet.
     */
    private long lastLifRefreshEndTime;

    /**
     * Chooses how getLifInventoryData fetches LIF rows: a full window load, stats changes since
     * the previous window, or config-only changes.
     */
    private enum RefreshMode {FIRST_TIME, CONFIG_REFRESH, STAT_REFRESH}

    /**
     * Starts at FIRST_TIME, and the first runDataAggregation call only records
     * lastLifRefreshEndTime without changing the mode, so the first LIF refresh is always a full
     * load.
     */
    private RefreshMode refreshMode = RefreshMode.FIRST_TIME;

    private IElementService elementService;
    private IElementAggregationDao elementAggregationDao;
    private ISVMInventoryService svmInventoryService;
    private IVolumeInventoryService volumeInventoryService;
    private IClusterInventoryService clusterInventoryService;
    private INodeInventoryService nodeInventoryService;
    private IAggregateInventoryService aggregateInventoryService;
    private ILunInventoryService lunInventoryService;
    private INamespaceInventoryService nameSpaceInventoryService;
    private IPortInventoryService portInventoryService;
    private IQosPolicyGroupInventoryService qosPolicyGroupInventoryService;
    private IShadowPurgeService shadowPurgeService;
    private ILifInventoryService lifInventoryService;
    private IConfigService configService;
    /**
     * Injected through the field rather than a setter. It is only used to ask whether the latest
     * poll after lastLifRefreshEndTime is historical.
     */
    @Autowired
    private IAcquisitionInfoService acquisitionService;
    /**
     * Names of shadow tables whose background persist is queued or running. It is created as a
     * synchronized set in startUp, filled by runPersistDataWhenNoShadowTable and emptied by each
     * runner's finally block. It is null until startUp has run.
     */
    private Set<String> runningPersistThreads;
    /**
     * Cached pool created in startUp and shut down on destroy. It only runs
     * AggregateObjectDataPersistRunner tasks, so relationship reads that schedule a persist need
     * startUp to have run first.
     */
    private ExecutorService dataAggExecutor;
    private IStorageSummaryReportService storageSummaryReportService;
    private IVolumeCapacityReportService volumeCapacityReportService;
    private IRelationshipTransferRateReportService relationshipTransferRateService;
    private IAggregateCapacityReportService iAggregateCapacityService;
    private IRelationshipTransferStatusReportService relationshipTransferStatusReportService;

    /**
     * The container-managed bean of this same class. The periodic refresh calls runDataAggregation
     * through it so that any proxy-applied behaviour takes effect; a plain this-call would bypass
     * the proxy.
     */
    @Resource
    private ElementAggregationService elementAggregationService;

    @Override
    public void startUp() {
        // The executor and tracking set must exist before any relationship read can schedule a
        // persist, so they are created ahead of the startup thread.
        dataAggExecutor = ThreadPoolMonitorExecutor.newCachedThreadPool
                ("data_agg", ThreadPoolScope.GLOBAL);
        runningPersistThreads = Collections.synchronizedSet(new HashSet<>());
        //start up data aggregation activity
        Thread startUpElementDataAggregationThread = new Thread(new StartUpElementDataAggregationRunner());
        // Runs the purge, recreate and first aggregation on a separate plain thread, so startUp
        // returns at once. Grid reads made before that thread finishes may find empty shadow
        // tables.
        startUpElementDataAggregationThread.start();
    }

    @PreDestroy
    public void elementAggregationServiceDestroy() {
        // shutdown lets tasks already submitted finish but rejects new ones. A later submit throws
        // RejectedExecutionException, which runPersistDataWhenNoShadowTable catches and logs.
        dataAggExecutor.shutdown();
    }

    @Autowired
    public void getIAggregateCapacityService(IAggregateCapacityReportService aggregateCapacityService) {
        this.iAggregateCapacityService = aggregateCapacityService;
    }

    @Autowired
    public void getIRelationshipTransferRateService(IRelationshipTransferRateReportService relationshipTransferRateService) {
        this.relationshipTransferRateService = relationshipTransferRateService;
    }

    @Override
    public PaginatedGridData<AggregatedElementData> getAggregatedElementDataForRelationship(long rootObjId, AggregationElementRelationship elementRelationshipType, long startTime, long endTime,
                                                                                            List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts
                                                                                            , Integer limit, Integer offset, long actualEndTime) {
        // The table name is built from the relationship, the root object and the interval, so each
        // distinct interval gets its own cached table.
        String shadowTableName = elementAggregationDao.getIntervalShadowTableName(elementRelationshipType, rootObjId, startTime, endTime);
        LOG.debug("Shadow Table Name: {}", shadowTableName);
        // A null state means no table or trail entry exists for that name yet.
        ShadowTableBulkLoadState bulkLoadDoneForExistingTable = elementAggregationDao.checkIfShadowTableAlreadyExistsAndBulkLoadingDone(shadowTableName);
        List<AggregatedElementData> aggElementData = null;
        int totalNumberOfRecordsAcrossAllPages;
        // Only a finished load is trusted. With an existing table, filtering, search, sorting and
        // paging all run in SQL against it, and the count query repeats the same filter and search
        // so the total matches the page.
        if (bulkLoadDoneForExistingTable != null && bulkLoadDoneForExistingTable != ShadowTableBulkLoadState.IN_PROGRESS && bulkLoadDoneForExistingTable != ShadowTableBulkLoadState.FAILURE) {
            //if it exists and the data has been loaded already use that cached copy

            aggElementData = elementAggregationDao.fetchFromShadowTable(shadowTableName, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
            totalNumberOfRecordsAcrossAllPages = elementAggregationDao.getTotalNumberOfRecordsForTable(shadowTableName, filterCriteria, searchQueryString);
        } else {
            //we did not find a shadow table with expected name or if we found one the data loading has not completed
            IElement element = elementService.getElement(elementRelationshipType.getElementType(), rootObjId);
            // Data persists only when there is a need to restructure granular data and only for types that are to be persisted
            // else it will be a dynamic query against the granular data
            boolean lockAcquired = BackupInstanceLock.REENTRANT_READ_WRITE_LOCK.readLock().tryLock();
            if (lockAcquired) {
                try {
                    // A persist starts only when no table exists or the last load failed;
                    // IN_PROGRESS is skipped so the same table is not loaded twice at once.
                    // Relationships that are not persisted are always answered by a dynamic query.
                    if ((bulkLoadDoneForExistingTable == null || bulkLoadDoneForExistingTable == ShadowTableBulkLoadState.FAILURE)
                            && elementRelationshipType.isPersisted()) {
                        runPersistDataWhenNoShadowTable(shadowTableName, element, elementRelationshipType, startTime, endTime, actualEndTime);
                    }
                } finally {
                    // The unlock sits in finally so the read hold is released even if scheduling
                    // throws, which keeps the backup side from blocking.
                    BackupInstanceLock.REENTRANT_READ_WRITE_LOCK.readLock().unlock();
                }
            }
            // Null limit and offset make the DAO return every matching row, already filtered and
            // sorted. Its size is then the total record count across all pages.
            List<AggregatedElementData> filteredAggElementData = elementAggregationDao.fetchAggregatedDataForRelationship(element,
                    elementRelationshipType, startTime, endTime, actualEndTime, filterCriteria, searchQueryString, gridColumnSorts, null, null);
            totalNumberOfRecordsAcrossAllPages = filteredAggElementData.size();
            //Paginate the data
            if (limit != null && offset != null && limit != -1) {
                // Paging is done in memory. With 25 rows, offset 20 and limit 10, fromIndex is 20
                // and toIndex is min(30, 25) = 25, giving 5 rows. With offset 40, both indexes
                // clamp to 25 and the page is empty. subList returns a view backed by the DAO's
                // list.
                int fromIndex = Math.min(offset, totalNumberOfRecordsAcrossAllPages);
                aggElementData = filteredAggElementData.subList(fromIndex, Math.min((offset + limit), totalNumberOfRecordsAcrossAllPages));
            } else {
                aggElementData = filteredAggElementData;
            }
        }
        //we have to return what was paginated...
        if (aggElementData != null && !aggElementData.isEmpty()) {
            PaginationMetaData pmd = (limit == null || offset == null)
                    ? createPaginationMetaData(totalNumberOfRecordsAcrossAllPages, 0, 0)
                    : createPaginationMetaData(totalNumberOfRecordsAcrossAllPages, offset, limit);
            return new PaginatedGridData<>(aggElementData, pmd);
        }
        return new PaginatedGridData<>(new ArrayList<>(), new PaginationMetaData(0, 0, 0));
    }

    private void runPersistDataWhenNoShadowTable(String shadowTableName, IElement element, AggregationElementRelationship elementRelationshipType,
                                                 long startTime, long endTime, long actualEndTime) {
        // The name check keeps at most one persist per table in flight for callers that see the
        // name in the set. The name is added before the full data is fetched.
        if (!runningPersistThreads.contains(shadowTableName)) {
            runningPersistThreads.add(shadowTableName);
            // This is a second fetch, apart from the caller's filtered one. It takes the
            // unfiltered, unsorted rows so the shadow table holds every record, and later filters
            // can then run as SQL against it.
            List<AggregatedElementData> persistentAggElementData = elementAggregationDao.fetchAggregatedDataForRelationship(element,
                    elementRelationshipType, startTime, endTime, actualEndTime);
            // Nothing is submitted when the DAO returns null or no rows.
            if (persistentAggElementData != null && !persistentAggElementData.isEmpty() && elementRelationshipType.isPersisted()) {
                try {
                    // isPeriodicRefresh false and a null state make persistAggregatedObjectData
                    // create a fresh table and trail from the relationship's DDL. A null element
                    // type skips the event-severity step. The returned future is dropped; the
                    // runner only logs its outcome.
                    dataAggExecutor.submit(new AggregateObjectDataPersistRunner(persistentAggElementData,
                            shadowTableName, false, null, elementAggregationDao.getCreateTableSQL(elementRelationshipType), elementRelationshipType, runningPersistThreads));
                } catch (RejectedExecutionException e) {
                    // Reached when the executor rejects the task, for example after shutdown.
                    LOG.error("Executor did not accept task for shadow Table data persistance");
                }
            }
        }
    }

    /**
     * The lookup returns a page and its total count for one inventory type, read from that type's
     * periodic REAL shadow table. Sorting, filtering and paging are left to the inventory
     * service's SQL.
     */
    private <T extends BulkLoadedData> PaginatedGridData<T> getInventoryData(IInventoryService<T> aggregationService, AggregationElementRelationship elementRelationshipType, List<FilterCriterion> filterCriteria,
                                                                             String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        List<T> aggregatedData = null;

        //In case of cluster column sorting we are sending cluster fqdn sorting in addition to the cluster reference id sort
        for (GridColumnSort gridColumnSortsTemp : gridColumnSorts) {
            // A sort on the column whose display key is CLUSTER also gets a CLUSTER_FQDN sort in
            // the same direction. The extra sort is appended to the caller's list, which must
            // therefore be modifiable. The break means only one is added, and the loop stops right
            // after the list changes.
            if (gridColumnSortsTemp.getColumnName().getDisplayNameKey().equals("CLUSTER")) {
                GridColumnSort clusterFqdnSort = new GridColumnSort(AttributeType.CLUSTER_FQDN, gridColumnSortsTemp.getColumnSortType());
                gridColumnSorts.add(clusterFqdnSort);
                break;
            }
        }

        // Inventory reads always use the REAL table, which is the one the periodic refresh loads.
        String shadowTableName = elementAggregationDao.getPeriodicShadowTableName(elementRelationshipType, ShadowTableType.REAL);
        // fetch actual data from table
        CompletableFuture<Integer> count = null;
        // The record query below starts on the common ForkJoinPool as soon as it is created,
        // before the paging decision is made, so it overlaps with the count query started later.
        CompletableFuture<List<T>> record = null;

        // fetching records in async mode for better performance perspective
        record = CompletableFuture.supplyAsync(() -> aggregationService.getInventoryData(filterCriteria, searchQueryString, gridColumnSorts, shadowTableName, limit, offset));

        // pmdDefault is returned for empty pages and failures. pmd is replaced only when unpaged
        // data comes back.
        PaginationMetaData pmdDefault = new PaginationMetaData(0, 0, 0);
        PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);

        try {
            // Unpaged requests (null limit or offset, or limit -1) wait only for the records and
            // skip the count query. The metadata then reports the row count, 1 page and page 1.
            if (limit == null || offset == null || limit == -1) {
                aggregatedData = record.get();

                if (aggregatedData != null && !aggregatedData.isEmpty()) {
                    pmd = new PaginationMetaData(aggregatedData.size(), 1, 1);
                } else {
                    aggregatedData = new ArrayList<>();
                }
                return new PaginatedGridData<>(aggregatedData, pmd);
            } else {
                // supplying the associating function to return count to CompletableFuture
                count = CompletableFuture.supplyAsync(() -> aggregationService.getTotalNumberOfRecordsForTable(shadowTableName, filterCriteria, searchQueryString), PERF_GRID_DATA_LOAD_EXECUTOR);
            }
            // count and record are combined into the paginated result

            return count.<List<T>, PaginatedGridData<T>>thenCombine(record, (c, r) -> {
                // thenCombine runs once both the count (on PERF_GRID_DATA_LOAD_EXECUTOR) and the
                // records have finished, and get() blocks the caller until then. For example,
                // count 45, offset 20 and limit 10 give 5 pages with current page 3. An empty page
                // gets zeroed metadata whatever the count is.
                if (r != null && !r.isEmpty()) {
                    return new PaginatedGridData<>(r, createPaginationMetaData(c, offset, limit));
                } else {
                    return new PaginatedGridData<>(new ArrayList<>(), pmdDefault);
                }
            }).get();
        } catch (InterruptedException | ExecutionException e) {
            // An exception inside either query comes back wrapped in ExecutionException. Both that
            // and an interrupt end in an empty grid rather than a thrown error.
            LOG.error("Fetch from table failed due to Exception ", e);
            return new PaginatedGridData<>(new ArrayList<>(), pmdDefault);
        }
    }

    /**
     * Unlike inventory reads, the report service does its own paging, and the count query runs
     * afterwards in sequence.
     */
    private <T> PaginatedGridData<T> getReportData(IReportService<T> reportService, List<FilterCriterion> filterCriteria,
                                                   String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        List<T> reportDataList = null;

        // limit and offset go straight to the report service, so the list it returns is already
        // the requested page.
        reportDataList = reportService.getReportData(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);

        PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);

        if (reportDataList != null && !reportDataList.isEmpty()) {
            List<T> aggregatedPaginatedData;

            // Unpaged requests take the row count as the total, with 1 page and page 1; no count
            // query is made.
            if (limit == null || offset == null || limit == -1) {
                aggregatedPaginatedData = reportDataList;
                pmd = new PaginationMetaData(reportDataList.size(), 1, 1);
            } else {

                aggregatedPaginatedData = reportDataList;
                // The count query runs only for a non-empty paged result, with the same filter and
                // search, so the total reflects the filtered set.
                int totalNumberOfRecordsAcrossAllPages = reportService.getTotalNumberOfRecords(filterCriteria, searchQueryString);
                pmd = createPaginationMetaData(totalNumberOfRecordsAcrossAllPages, offset, limit);

            }

            return new PaginatedGridData<>(aggregatedPaginatedData, pmd);
        }
        // A null or empty result returns zeroed metadata.
        return new PaginatedGridData<>(new ArrayList<>(), pmd);
    }

    @Override
    public void refreshCapacityTierData(Long clusterId) {
        // Only the volume inventory's REAL table is updated. A failed update is logged at debug
        // level and not reported to the caller.
        String realShadowTableName = elementAggregationDao.getPeriodicShadowTableName(AggregationElementRelationship.VOLUME__ALL_VOLUMES, ShadowTableType.REAL);

        boolean isUpdateSuccessfully = elementAggregationDao.refreshCapacityTierInfo(clusterId, realShadowTableName, ElementType.VOLUME);

        LOG.debug("Capacity Tier Info Refresh on shadow table :  {} was {}", realShadowTableName, isUpdateSuccessfully ? "successful" : "unsuccessful");
    }

    /**
     * Reloads one inventory type's REAL shadow table. It returns true after a successful load or
     * after emptying the table when no data exists, and false when a load is already running, the
     * data is null, or any persist step fails.
     */
    @Override
    public <T extends BulkLoadedData> boolean performPeriodicRefreshOnInventoryData(IInventoryService<T> aggregationService, AggregationElementRelationship elementRelationshipType) {

        List<T> aggregatedData = null;
        ShadowTableBulkLoadState bulkLoadDoneForExistingTable = null;
        // The refresh covers the last 72 hours, from endTime minus LAST_72_HOURS passed through
        // DateUtil.trimToHour, up to now.
        long endTime = System.currentTimeMillis();
        long trimmedStartTime = DateUtil.trimToHour(endTime - AggregationConstants.LAST_72_HOURS);

        //lets confirm that this object's periodic refresh did not overlap with another
        String shadowTableName = elementAggregationDao.getPeriodicShadowTableName(elementRelationshipType, ShadowTableType.REAL);
        bulkLoadDoneForExistingTable = elementAggregationDao.checkIfShadowTableAlreadyExistsAndBulkLoadingDone(shadowTableName);

        // Another load marked IN_PROGRESS makes this call back off with false instead of loading
        // in parallel.
        if (bulkLoadDoneForExistingTable != null && bulkLoadDoneForExistingTable == ShadowTableBulkLoadState.IN_PROGRESS) {
            LOG.debug("Possible parallel refresh request dropped for {} as there was one already working on persisting the data", elementRelationshipType.toString());
            return false;
        }

        // LIF data comes through the mode-specific path chosen by runDataAggregation. The
        // unchecked casts depend on LIFS__ALL_LIFS always being paired with the LIF inventory
        // service.
        if (elementRelationshipType == AggregationElementRelationship.LIFS__ALL_LIFS) {
            aggregatedData = (List<T>) getLifInventoryData((IInventoryService<LifInventoryData>) aggregationService);
        } else {
            aggregatedData = aggregationService.getInventoryDataForCacheRefresh(trimmedStartTime, endTime);
        }

        // Null is treated as a failure, while an empty list is handled below as a valid state.
        if (aggregatedData == null) {
            LOG.error("Aggregated Data is null which is not expected. Something went wrong for Inventory periodic refresh for : {}", elementRelationshipType.toString());
            return false;
        }

        //if it is empty this could also mean the bulk loading for a cluster add is still in process
        //so we should not declare the shadow table not found yet...
        if (aggregatedData.isEmpty()) {
            LOG.debug(" No data found yet for {} OR a cluster was deleted recently OR none of the clusters have no object of type: {} created  on them.", elementRelationshipType.toString(), elementRelationshipType.getElementType());
            //lets cleanup the online table as it is the one that possibly has the leftover records that do not exist anymore in the online RDBMS
            String onlineShadowTableName = elementAggregationDao.getPeriodicShadowTableName(elementRelationshipType, ShadowTableType.REAL);
            boolean onlineSdwTableTruncationSuccess = elementAggregationDao.truncateShadowTableAndUpdateShadowTrail(onlineShadowTableName, false);
            if (!onlineSdwTableTruncationSuccess) {
                LOG.error("Truncation of data for online shadow table failed for {}", onlineShadowTableName);
                return false;
            }
            return true;
        }

        try {
            LOG.debug("Invoking aggregated element data persist to bulk load aggregated data");
            //persist the aggregated element data to the presenting shadow table
            boolean persistSuccessfull = persistAggregatedObjectData(aggregatedData,
                    shadowTableName, true, bulkLoadDoneForExistingTable, aggregationService.getInventoryCreateSchema(), elementRelationshipType.getElementType(), null);
            if (persistSuccessfull) {
                LOG.debug("Aggregated element data persist using bulk loading with  trail maintainance succesfully completed: {}", shadowTableName);
                return true;
            } else {
                LOG.debug("Aggregated element data persist using bulk loading with trail maintainance Failed: {}", shadowTableName);
                return false;
            }
        } catch (Exception e) {
            // Exceptions from persisting are logged with the table name and turned into false, so
            // runDataAggregation goes on to the next type.
            LOG.error("Persistance of the aggregated element data failed: {}", shadowTableName, e);
            return false;
        }


    }

    private List<LifInventoryData> getLifInventoryData(IInventoryService<LifInventoryData> aggregationService) {
        List<LifInventoryData> aggregatedData = null;
        long endTime = System.currentTimeMillis();
        long trimmedStartTime = DateUtil.trimToHour(endTime - AggregationConstants.LAST_72_HOURS);
        // The mode is set just before by runDataAggregation. FIRST_TIME and STAT_REFRESH move
        // lastRefreshStartTime to the new window start; CONFIG_REFRESH does not, so the next stats
        // refresh still compares against the last full or stats window.
        switch (refreshMode) {
            case FIRST_TIME:
                aggregatedData = aggregationService.getInventoryDataForCacheRefresh(trimmedStartTime, endTime);
                lastRefreshStartTime = trimmedStartTime;
                break;
            case STAT_REFRESH:
                // The casts require the injected LIF service to be a LifInventoryService instance,
                // because only that class offers the stats-change and config-change queries.
                aggregatedData = ((LifInventoryService) aggregationService).getLifInventoryStatsChanges(trimmedStartTime, endTime, lastRefreshStartTime);
                lastRefreshStartTime = trimmedStartTime;
                break;
            case CONFIG_REFRESH:
                aggregatedData = ((LifInventoryService) aggregationService).getLifInventoryConfigChanges(trimmedStartTime, endTime);
                break;
        }
        return aggregatedData;
    }

    @Override
    public PaginatedGridData<ClusterInventoryData> getClusterInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                           Integer offset) {

        // Delegates to a private helper that pairs the cluster service with its relationship
        // constant.
        return getClusterInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<ClusterInventoryData> getClusterInventoryDataInfo(List<FilterCriterion> filterCriteria,
                                                                                String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // The relationship constant chooses the shadow table that is read, so the service and the
        // constant must describe the same element type.
        return getInventoryData(clusterInventoryService, AggregationElementRelationship.CLUSTER__ALL_CLUSTERS, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<NodeInventoryData> getNodeInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                     Integer offset) {

        return getNodeInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<NodeInventoryData> getNodeInventoryDataInfo(List<FilterCriterion> filterCriteria,
                                                                          String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // Pairs the node service with NODE__ALL_NODES, the same pair runDataAggregation refreshes,
        // so reads see the table that refresh loads.
        return getInventoryData(nodeInventoryService, AggregationElementRelationship.NODE__ALL_NODES, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<VolumeInventoryData> getVolumeData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                Integer offset) {

        return getVolumeInventoryData(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<VolumeInventoryData> getVolumeInventoryData(List<FilterCriterion> filterCriteria,
                                                                          String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // Volume reads use VOLUME__ALL_VOLUMES, the same table refreshCapacityTierData updates in
        // place.
        return getInventoryData(volumeInventoryService, AggregationElementRelationship.VOLUME__ALL_VOLUMES,
                filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<VolumeCapacityData> getVolumeCapacityData(List<FilterCriterion> filterCriteria,
                                                                       String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                       Integer offset) {

        // Goes through the report path: the report service pages, and a count query follows only
        // for a non-empty paged result.
        return getReportData(volumeCapacityReportService, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<SVMInventoryData> getSVMInventoryData(List<FilterCriterion> filterCriteria,
                                                                   String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        return getSVMInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<SVMInventoryData> getSVMInventoryDataInfo(List<FilterCriterion> filterCriteria,
                                                                        String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // Pairs the SVM service with SVM__ALL_SVMS, the first table refreshed in each aggregation
        // run.
        return getInventoryData(svmInventoryService, AggregationElementRelationship.SVM__ALL_SVMS,
                filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<AggregateInventoryData> getAggregateInventoryData(List<FilterCriterion> filterCriteria,
                                                                               String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        return getAggregateInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<AggregateInventoryData> getAggregateInventoryDataInfo(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                                    Integer offset) {

        // Pairs the aggregate service with AGGREGATE__ALL_AGGREGATES.
        return getInventoryData(aggregateInventoryService, AggregationElementRelationship.AGGREGATE__ALL_AGGREGATES, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<LunInventoryData> getLunInventoryData(List<FilterCriterion> filterCriteria,
                                                                   String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        return getLunInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<LunInventoryData> getLunInventoryDataInfo(List<FilterCriterion> filterCriteria,
                                                                        String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // Pairs the LUN service with LUN__ALL_LUNS.
        return getInventoryData(lunInventoryService, AggregationElementRelationship.LUN__ALL_LUNS, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        return getQosPolicyGroupInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<QosPolicyGroupInventoryData> getQosPolicyGroupInventoryDataInfo(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // Pairs the QoS policy group service with its relationship. The periodic load of this
        // table skips the event-severity step.
        return getInventoryData(qosPolicyGroupInventoryService, AggregationElementRelationship.QOSPOLICYGROUP__ALL_QOSPOLICYGROUPS, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }


    @Override
    public PaginatedGridData<NamespaceInventoryData> getNamespaceInventoryData(List<FilterCriterion> filterCriteria,
                                                                               String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        return getNamespaceInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<NamespaceInventoryData> getNamespaceInventoryDataInfo(List<FilterCriterion> filterCriteria,
                                                                                    String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // Pairs the namespace service with NAMESPACE__ALL_NAMESPACES.
        return getInventoryData(nameSpaceInventoryService, AggregationElementRelationship.NAMESPACE__ALL_NAMESPACES, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<LifInventoryData> getLifInventoryData(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                   Integer offset) {

        return getLifInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    public PaginatedGridData<LifInventoryData> getLifInventoryDataInfo(List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                       Integer offset) {

        // LIF reads use the same table that the mode-dependent LIF refresh loads, so the rows
        // returned depend on which refresh mode last ran.
        return getInventoryData(lifInventoryService, AggregationElementRelationship.LIFS__ALL_LIFS, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<PortInventoryData> getPortInventoryData(List<FilterCriterion> filterCriteria,
                                                                     String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        return getPortInventoryDataInfo(filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<StorageSummaryData> getStorageSummary(List<FilterCriterion> filterCriteria,
                                                                   String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // The storage summary comes from its report service through the shared report path.
        return getReportData(storageSummaryReportService, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    private PaginatedGridData<PortInventoryData> getPortInventoryDataInfo(List<FilterCriterion> filterCriteria,
                                                                           String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {

        // Pairs the port service with PORTS__ALL_PORTS.
        return getInventoryData(portInventoryService, AggregationElementRelationship.PORTS__ALL_PORTS, filterCriteria,
                searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<AggregateCapacityData> getAggregateCapacityData(List<FilterCriterion> filterCriteria,
                                                                             String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                             Integer offset) {
        // Capacity data comes from the service set through getIAggregateCapacityService.
        return getReportData(iAggregateCapacityService, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<RelationshipTransferRateData> getTransferRateData(List<FilterCriterion> filterCriteria,
                                                                               List<GridColumnSort> gridColumnSorts, Integer limit, Integer offset) {
        // This grid takes no search text, so null is passed as the search string to both the data
        // query and the count query.
        return getReportData(relationshipTransferRateService, filterCriteria, null, gridColumnSorts, limit, offset);
    }

    @Override
    public PaginatedGridData<RelationshipTransferStatusData> getRelationshipTransferStatusData(List<FilterCriterion> filterCriteria,
                                                                                               String searchQueryString, List<GridColumnSort> gridColumnSorts, Integer limit,
                                                                                               Integer offset) {
        // Transfer status goes through the report path, with the search string passed through.
        return getReportData(relationshipTransferStatusReportService, filterCriteria, searchQueryString, gridColumnSorts, limit, offset);
    }

    protected <T extends BulkLoadedData> boolean persistAggregatedObjectData(List<T> aggrElementData,
                                                                              final String shadowTableName,
                                                                              boolean isPeriodicRefresh,
                                                                              ShadowTableBulkLoadState bulkLoadDoneOnShadowTable,
                                                                              final String aggrDataShadowTableCreateDDL,
                                                                              ElementType elementType,
                                                                              AggregationElementRelationship elementRelationshipType) {
        // Returns false for a null or empty list, and for any failed create, trail or bulk-load
        // step. A failed event-severity refresh is only logged and still returns true.
        if (aggrElementData != null && !aggrElementData.isEmpty()) {
            TimeTracker time = new TimeTracker("Bulk loading time for table : " + shadowTableName);
            time.start();
            //if the shadow table's bulk loading was not complete maintain state and now lets complete it.
            if (isPeriodicRefresh && bulkLoadDoneOnShadowTable != null) {
                // A periodic refresh of a table that already has a trail entry only sets that
                // trail to IN_PROGRESS. The table is not recreated here.
                boolean success = elementAggregationDao.updateShadowTrail(shadowTableName, ShadowTableBulkLoadState.IN_PROGRESS, true);
                if (!success) {
                    return false;
                }
                time.mark("Finished truncating the shadow table : " + shadowTableName);
            } else {
                //create a new Platform Maintained Shadow table
                boolean createAggrTableAndTrailSuccess = elementAggregationDao.
                        createAggregatedElementDataTableWithShadowTrail(new ArrayList<String>() {{
                            // Each anonymous list holds a single entry, the table name or the DDL
                            // that creates it.
                            add(shadowTableName);
                        }}, isPeriodicRefresh, new ArrayList<String>() {{
                            add(aggrDataShadowTableCreateDDL);
                        }});
                //update the trail with State as in Progress
                boolean success = elementAggregationDao.updateShadowTrail(shadowTableName, ShadowTableBulkLoadState.IN_PROGRESS, true);
                // The trail update runs even when creation failed; both results are checked
                // together, and either failure stops the load.
                if (!createAggrTableAndTrailSuccess || !success) {
                    return false;
                }
                time.mark("Finished creating the shadow table : " + shadowTableName);
            }

            //load the data to the shadow table
            boolean persistDataSuccessfull = elementAggregationDao.bulkLoadAggregatedElementData(aggrElementData, shadowTableName, elementRelationshipType);
            if (!persistDataSuccessfull) {
                return false;
            }

            //if it is a periodic run update the event severity column of the above table
            // after a succesfull data persistance -- QOSPOLICYGROUPS are not yet aggregated

            if (isPeriodicRefresh && elementType != ElementType.QOS_POLICY_GROUP) {
                // Runs only after a successful bulk load, and is skipped for QoS policy groups.
                // Its result does not change the return value.
                boolean evtSeverityRefreshSuccessfull = refreshEventSeverityStatus(shadowTableName, elementType);
                LOG.debug("Event Severity Refresh on shadow table :  {} was {}", shadowTableName, evtSeverityRefreshSuccessfull ? "successful" : "unsuccessful");
            }

            time.mark("Finished persisting bulk data");
            return true;
        }

        // Callers skip null and empty lists before calling, so this branch is reached only if that
        // filtering changes.
        LOG.error("Aggregated element data list was empty or null. So no futher processing is required or possible");
        return false;

    }

    @Transactional(isolation=Isolation.SERIALIZABLE)
    public boolean refreshEventSeverityStatus(String shadowTableName, ElementType elementType) {
        // SERIALIZABLE isolation applies when the call passes through the Spring transactional
        // proxy. Concurrent transactions then cannot interleave with the severity recalculation.
        return elementAggregationDao.refreshEventSeverity(shadowTableName, elementType);
    }

    @Transactional()
    public List<Map<String, Object>> fetchEventSeverityStatus(String shadowTableName, ElementType elementType) {
        // Returns the DAO's rows as column-name maps inside a transaction with default settings.
        return elementAggregationDao.fetchEventSeverityStatus(shadowTableName, elementType);
    }

    @Override
    public void updatePolicyChanges(@Observes ThresholdPolicyMappingChangeEvent event) {
        //this update the Associated policy column in Element level and LIF level.
        boolean updateSuccessfull = elementAggregationDao.updateThresholdPolicyChanges(event);

        if (!updateSuccessfull) {
            LOG.error("Updating associated inventory objects for ThresholdPolicyChanges failed");
        } else {
            LOG.debug("Updating associated inventory objects for ThresholdPolicyChanges was successful");
        }
    }

    @Override
    public void updateEventSeverityChanges(@Observes EventParticipantsChangeEvent event) {
        //this updates the event severity of the associated inventory objects.
        boolean updateSuccessfull = elementAggregationDao.updateEventSeverityChanges(event);

        if (!updateSuccessfull) {
            LOG.error("Updating associated inventory objects for event severity changes failed");
        } else {
            LOG.debug("Updating associated inventory objects for event severity changes was successful");
        }
    }

    /**
     * Builds the pagination metadata for the given total record count, offset and page size.
     */
    private PaginationMetaData createPaginationMetaData(int totalNumberOfRecordsAcrossAllPages, int offset, int limit) {
        int totalNumberOfPages;
        int currentPage;
        // For example, 45 records, limit 10 and offset 20 give ceil(4.5) = 5 pages and current
        // page 20/10 + 1 = 3. Offset 25 is also page 3 because of integer division. Zero records
        // give 0 pages. Callers with a null limit pass 0 and land in the else branch.
        if (limit > 0) {
            totalNumberOfPages = (int) Math.ceil((double) (totalNumberOfRecordsAcrossAllPages) / limit);
            currentPage = offset / limit + 1;
        } else {
            //if the user sends in -1 or 0 as the page size we are going to treat it as a request for all records
            totalNumberOfPages = 1;
            currentPage = 1;
        }
        return new PaginationMetaData(totalNumberOfRecordsAcrossAllPages, totalNumberOfPages, currentPage);
    }

    @Autowired
    public void setElementService(IElementService elementService) {
        this.elementService = elementService;
    }

    @Autowired
    public void setShadowPurgeService(IShadowPurgeService shadowPurgeService) {
        this.shadowPurgeService = shadowPurgeService;
    }

    @Autowired
    public void setSvmAggregationService(ISVMInventoryService svmInventoryService) {
        this.svmInventoryService = svmInventoryService;
    }

    @Autowired
    public void setElementAggregationDao(IElementAggregationDao elementAggregationDao) {
        this.elementAggregationDao = elementAggregationDao;
    }

    @Autowired
    public void setVolumeAggregationService(IVolumeInventoryService volumeInventoryService) {
        this.volumeInventoryService = volumeInventoryService;
    }

    @Autowired
    public void setAggregateAggregationService(IAggregateInventoryService aggregateInventoryService) {
        this.aggregateInventoryService = aggregateInventoryService;
    }

    @Autowired
    public void setClusterInventoryService(IClusterInventoryService clusterInventoryService) {
        this.clusterInventoryService = clusterInventoryService;
    }

    @Autowired
    public void setNodeInventoryService(INodeInventoryService nodeInventoryService) {
        this.nodeInventoryService = nodeInventoryService;
    }

    @Autowired
    public void setLunInventoryService(ILunInventoryService lunInventoryService) {
        this.lunInventoryService = lunInventoryService;
    }

    @Autowired
    public void setQosPolicyGroupInventoryService(IQosPolicyGroupInventoryService qosPolicyGroupInventoryService) {
        this.qosPolicyGroupInventoryService = qosPolicyGroupInventoryService;
    }

    @Autowired
    public void setNamespaceInventoryService(INamespaceInventoryService nameSpaceInventoryService) {
        this.nameSpaceInventoryService = nameSpaceInventoryService;
    }

    @Autowired
    public void setLifInventoryService(ILifInventoryService lifInventoryService) {
        this.lifInventoryService = lifInventoryService;
    }

    @Autowired
    public void setPortInventoryService(IPortInventoryService portInventoryService) {
        this.portInventoryService = portInventoryService;
    }

    @Autowired
    public void setConfigService(IConfigService configService) {
        // The config service supplies the minimum aggregation period and the delay factor, and
        // both are read again on every run.
        this.configService = configService;
    }

    @Autowired
    public void setStorageSummaryReportService(IStorageSummaryReportService storageSummaryReportService) {
        this.storageSummaryReportService = storageSummaryReportService;
    }

    @Autowired
    public void setVolumeCapacityReportService(IVolumeCapacityReportService volumeCapacityReportService) {
        this.volumeCapacityReportService = volumeCapacityReportService;
    }

    @Autowired
    public void setRelationshipTransferStatusReportService(IRelationshipTransferStatusReportService relationshipTransferStatusReportService) {
        this.relationshipTransferStatusReportService = relationshipTransferStatusReportService;
    }

    // Persists aggregated element data into a shadow table in the background and releases the table's tracking entry when done
    private class AggregateObjectDataPersistRunner<T extends BulkLoadedData> implements Callable<String> {
        private List<T> aggrObjectData;
        private String shadowTableName;
        private boolean isPeriodicRefresh;
        private ShadowTableBulkLoadState bulkLoadDoneForExistingTable;
        private String aggrDataShadowTableCreateDDL;
        private AggregationElementRelationship elementRelationshipType;
        /**
         * The same set as runningPersistThreads. Removing the name once the load ends lets a later
         * read schedule the table again if this load failed.
         */
        private Set<String> threadTracking;

        AggregateObjectDataPersistRunner(List<T> aggrObjectData, String shadowTableName, boolean isPeriodicRefresh,
                                         ShadowTableBulkLoadState bulkLoadDoneForExistingTable, String aggrDataShadowTableCreateDDL,
                                         AggregationElementRelationship elementRelationshipType, Set<String> threadTracking) {
            this.aggrObjectData = aggrObjectData;
            this.shadowTableName = shadowTableName;
            this.isPeriodicRefresh = isPeriodicRefresh;
            this.bulkLoadDoneForExistingTable = bulkLoadDoneForExistingTable;
            this.aggrDataShadowTableCreateDDL = aggrDataShadowTableCreateDDL;
            this.elementRelationshipType = elementRelationshipType;
            this.threadTracking = threadTracking;
        }

        @Override
        public String call() {
            try {
                LOG.debug("Invoking aggregated element data persist to bulk load aggregated data");
                // A null element type, together with isPeriodicRefresh false as passed by the
                // submitter, means no event-severity refresh happens for these tables.
                boolean persistSuccessfull = persistAggregatedObjectData(aggrObjectData, shadowTableName, isPeriodicRefresh,
                        bulkLoadDoneForExistingTable, aggrDataShadowTableCreateDDL, null, elementRelationshipType);
                if (persistSuccessfull) {
                    LOG.debug("Aggregated element data persist using bulk loading with trail maintainance succesfully completed");
                } else {
                    LOG.debug("Aggregated element data persist using bulk loading with trail maintainance Failed");
                }
            } catch (Exception e) {
                LOG.error("Persistance of the aggregated element data failed: ", e);
            } finally {
                // The name is removed in finally, so even a thrown exception clears it.
                threadTracking.remove(shadowTableName);
            }
            return shadowTableName;
        }
    }

    // Drops and recreates the inventory shadow tables at startup, then runs the first data aggregation
    private class StartUpElementDataAggregationRunner implements Runnable {
        @Override
        public void run() {
            try {
                LOG.debug("Invoking element data aggregation services for object inventory ONTAP elements.");
                boolean purgeResult = shadowPurgeService.purgeShadowTablesAndTruncateTrails();
                boolean createResult = elementAggregationDao.createInventoryShadowTablesAndTrails();
                if (purgeResult && createResult) {
                    // Goes through the synchronized, non-forced entry point, so the minimum-period
                    // check applies. On a first start lastRefreshEndTime is 0, so that check
                    // passes.
                    invokeElementDataAggregationServicesForPeriodicRefreshElements();
                } else {
                    // If the purge fails, only the purge message is logged, even if creation
                    // failed too.
                    LOG.error(!purgeResult ? "Dropping of inventory shadow tables and deletion of shadow trails failed" +
                            " upon install/upgrade/restart of OPM." : "Creation of inventory shadow tables and shadow trails" +
                            " failed upon install/upgrade/restart of OPM.");
                }
            } catch (Exception e) {
                LOG.error("Invoking element data aggregation services for object inventory ONTAP elements Failed: ", e);
            }
        }
    }

    /**
     * Runs data aggregation without the minimum time period check.
     */
    @Override
    public synchronized void invokeElementDataAggregationServicesForPeriodicRefreshElementsNoMinTimeCheck() {
        // Both public entry points are synchronized on this instance. A forced run and a normal
        // run therefore never overlap, and the lock is held through the delay sleep, so a waiting
        // caller also waits out the delay.
        invokeElementDataAggregationServicesForPeriodicRefreshElements(true);
    }

    @Override
    public synchronized void invokeElementDataAggregationServicesForPeriodicRefreshElements() {
        // The normal entry point runs only once the configured minimum period has passed since the
        // last successful run started.
        invokeElementDataAggregationServicesForPeriodicRefreshElements(false);
    }

    private void invokeElementDataAggregationServicesForPeriodicRefreshElements(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        long elapsedTimeMsec = now - lastRefreshEndTime;
        // For example, with a 15-minute minimum and the last successful run starting 10 minutes
        // ago, a non-forced call returns early. At 16 minutes it runs. forceRefresh skips this
        // check.
        boolean weNeedToRunIt = elapsedTimeMsec > configService.getDataAggregationMinTimePeriod();
        if (!forceRefresh && !weNeedToRunIt) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Data aggregation was run {} minutes ago, next run won't occur until {} minutes has elapsed.",
                        TimeUnit.MILLISECONDS.toMinutes(elapsedTimeMsec),
                        TimeUnit.MILLISECONDS.toMinutes(configService.getDataAggregationMinTimePeriod()));
            }
            return;
        } else if (lastRefreshEndTime == 0L) {
            LOG.debug("Running data aggregation for first time");
        } else {
            LOG.debug("Data aggregation was run {} minutes ago, time to run it again.", TimeUnit.MILLISECONDS.toMinutes(elapsedTimeMsec));
        }
        //call through the injected bean rather than directly on this instance
        long aggregationDuration = elementAggregationService.runDataAggregation();

        // The delay runs after aggregation while the caller still holds the monitor, which spaces
        // out back-to-back requests.
        delayDataAggregation(aggregationDuration);
    }

    // Refreshes all inventory shadow tables and returns the time taken in milliseconds
    public long runDataAggregation() {
        long startTimeMsec = System.currentTimeMillis();
        // The first run only records its start. refreshMode stays FIRST_TIME, so LIF rows are
        // fully loaded.
        if (lastLifRefreshEndTime == 0) {
            lastLifRefreshEndTime = startTimeMsec;
        } else {
            // A historical latest poll means past data changed, so LIF is fully reloaded and the
            // hour marker is reset.
            boolean isHistorical = acquisitionService.isLatestPollHistorical(lastLifRefreshEndTime);
            if (isHistorical) { //latest poll is historical, so reload the whole LIF data as on the first run
                refreshMode = RefreshMode.FIRST_TIME;
                //as refresh process is same as first time we have to reset this value too
                lastLifRefreshEndTime = startTimeMsec;
            } else {
                // Runs in the same clock hour as the marker refresh LIF config only and leave the
                // marker alone. The first run in a new hour does a stats refresh and moves the
                // marker. For example, marker 10:05: a run at 10:40 is CONFIG_REFRESH; 11:02 is
                // STAT_REFRESH with marker 11:02; 11:30 is CONFIG_REFRESH again.
                if (DateUtil.isTheSameHour(lastLifRefreshEndTime, startTimeMsec)) {
                    refreshMode = RefreshMode.CONFIG_REFRESH;
                } else {
                    lastLifRefreshEndTime = startTimeMsec;
                    refreshMode = RefreshMode.STAT_REFRESH;
                }
            }
        }

        try {
            if (LOG.isInfoEnabled()) {
                LOG.info("===========> runDataAggregation");
            }
            TimeTracker time = new TimeTracker("Times for Inventory Table Loads");
            time.start();
            // Types refresh one after another in this fixed order. Each false result is ignored,
            // but an exception from any call skips the remaining types and the timestamp update.
            performPeriodicRefreshOnInventoryData(svmInventoryService, AggregationElementRelationship.SVM__ALL_SVMS);
            time.mark("SVM Inventory");
            performPeriodicRefreshOnInventoryData(clusterInventoryService, AggregationElementRelationship.CLUSTER__ALL_CLUSTERS);
            time.mark("Cluster Inventory");
            performPeriodicRefreshOnInventoryData(nodeInventoryService, AggregationElementRelationship.NODE__ALL_NODES);
            time.mark("Node Inventory");
            performPeriodicRefreshOnInventoryData(aggregateInventoryService, AggregationElementRelationship.AGGREGATE__ALL_AGGREGATES);
            time.mark("Aggregate Inventory");
            performPeriodicRefreshOnInventoryData(portInventoryService, AggregationElementRelationship.PORTS__ALL_PORTS);
            time.mark("Port Inventory");
            performPeriodicRefreshOnInventoryData(lifInventoryService, AggregationElementRelationship.LIFS__ALL_LIFS);
            time.mark("Lif Inventory");
            performPeriodicRefreshOnInventoryData(volumeInventoryService, AggregationElementRelationship.VOLUME__ALL_VOLUMES);
            time.mark("Volume Inventory");
            performPeriodicRefreshOnInventoryData(lunInventoryService, AggregationElementRelationship.LUN__ALL_LUNS);
            time.mark("Lun Inventory");
            performPeriodicRefreshOnInventoryData(nameSpaceInventoryService, AggregationElementRelationship.NAMESPACE__ALL_NAMESPACES);
            time.mark("Namespace Inventory");
            performPeriodicRefreshOnInventoryData(qosPolicyGroupInventoryService, AggregationElementRelationship.QOSPOLICYGROUP__ALL_QOSPOLICYGROUPS);
            time.mark("Qos Policy Group Inventory");

            if (LOG.isInfoEnabled()) {
                LOG.info(time.dumpResults(false));
            }
            // Set only on the success path. After a failed run, elapsed time is still measured
            // from the last successful start.
            lastRefreshEndTime = startTimeMsec;

            long endTimeMsec = System.currentTimeMillis();
            return endTimeMsec - startTimeMsec;

        } catch (Exception e) {
            LOG.error("Periodic refresh on inventory data failed: ", e);
        }

        // A failed run still returns its duration, so the delay stays in proportion to the time
        // spent.
        long endTimeMsec = System.currentTimeMillis();
        return endTimeMsec - startTimeMsec;
    }

    private void delayDataAggregation(long aggregationDuration) {
        // Optionally delay data aggregation, in case OPM is busier than normal.
        float delayFactor = configService.getDataAggregationDelayFactor();
        // For example, factor 0.5 and a 40,000 ms run give a 20,000 ms sleep. The long cast
        // truncates, and a zero or negative factor gives no sleep.
        long delayMsec = (long) (delayFactor * aggregationDuration);
        if (delayMsec > 0) {
            if (LOG.isInfoEnabled()) {
                LOG.info("Delaying next data aggregation for " + delayMsec + " msec (delayFactor=" + delayFactor + ")");
            }
            try {
                // Sleeps on the calling thread, which for the public entry points still holds this
                // instance's monitor.
                Thread.sleep(delayMsec);
            } catch (Exception ex) {
                LOG.error(String.format("Exception %s while trying to sleep for %s msec", ex.getMessage(), delayMsec));
            }

            if (LOG.isInfoEnabled()) {
                LOG.info(String.format("Finished delaying next data aggregation for %s msec (delayFactor=%s)",
                        delayMsec, delayFactor));
            }
        }
    }

    public void onEventCreate(Collection<Event> events) {
        // The DAO updates severity columns for the created events. A failure is logged together
        // with the events involved.
        if (!elementAggregationDao.updateEventSeverityOnHealthEventCreate(events)) {
            LOG.error("Unable to update eventSeverity in shadow table for events: {}", events);
        }
    }

    /**
     * No action is taken when events are acknowledged.
     */
    public void onEventAcknowledge(Collection<Event> events) {
        // acknowledging an event does not change the shadow tables
    }

    public void onEventResolve(Collection<Event> events) {
        // Resolve and obsolete share one DAO recalculation, since both take events out of the
        // severity picture.
        if (!elementAggregationDao.refreshEventSeverityOnEventObsoleteAndResolve(events)) {
            LOG.error("Unable to update eventSeverity in shadow table for events due to event resolvation: {}", events);
        }
    }

    public void onEventObsolete(Collection<Event> events) {
        // Same recalculation as onEventResolve, logged with its own message when it fails.
        if (!elementAggregationDao.refreshEventSeverityOnEventObsoleteAndResolve(events)) {
            LOG.error("Unable to update eventSeverity in shadow table due to event obsoletion for events: {}", events);
        }
    }
}
