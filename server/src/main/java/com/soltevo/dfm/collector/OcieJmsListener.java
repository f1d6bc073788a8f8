/*
 * Turns map-shaped JMS notifications about data source polling into inventory reconciliation runs,
 * data source status updates and listener notifications. handleMessage dispatches on the message
 * type. Package start and completion notifications bracket a poll by recording its start time per
 * data source. Change messages lead to reconcileAndNotify, run on the collectorJmsExecutor for all
 * but deletes, and periodic purges reconcile each cluster that has change records at a given
 * update time. Concurrent maps keyed by data source ID carry state between messages: the
 * outstanding poll start, a PollTimingData record filled from start through reconciliation to
 * completion, the last update and reconciliation times that choose between change-log and
 * table-based reconciliation, and a set of data sources whose message sequence broke. A completion
 * message that arrives while that data source's change task is still running is parked, and the
 * task handles it when it finishes.
 */
package com.soltevo.dfm.collector;

import static com.google.common.collect.Iterables.transform;
import static com.soltevo.common.util.CollectionUtils.filterIntoSet;
import static com.soltevo.dfm.collector.reconcile.InventoryReconciler.DATE_FORMATTER;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.collector.reconcile.InventoryReconciler;
import com.soltevo.dfm.collector.reconcile.ReconciledObjectRecord;
import com.soltevo.dfm.collector.reconcile.ReconciliationResult;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.clusterdiscovery.FoundationPollMetricMonitor;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.ThrowableToMessageFunction;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSource.AcquisitionStatus;
import com.soltevo.dfm.entity.collector.DataSource.AnalysisStatus;
import com.soltevo.dfm.entity.collector.DataSource.DataSourceOperation;
import com.soltevo.dfm.entity.collector.DataSource.DataSourceOperationState;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterPollStatusEventController;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import org.apache.commons.text.StringSubstitutor;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ErrorHandler;

@RequestScoped
@Named
public class OcieJmsListener implements OptionProvider {

    /**
     * Keys read from incoming message maps; several also name PollTimingData entries, where the
     * key holds the matching value, so PollStartTime is the epoch-millisecond poll start in both
     * places.
     */
    private static final String KEY_POLL_START_TIME = "PollStartTime";

    private static final String KEY_NOTIFICATION_TYPE = "NotificationType";

    private static final String KEY_MESSAGE_TYPE = "MessageType";

    private static final String KEY_DATASOURCE_ID = "DatasourceID";

    private static final String KEY_DATASOURCE_NAME = "DatasourceName";

    private static final String KEY_SUCCESS = "Success";

    private static final String KEY_UPDATE_TIME = "UpdateTime";

    private static final String KEY_CLUSTER_ID = "ClusterId";

    private static final String KEY_CHANGE_TYPE = "ChangeType";

    /**
     * The completion message's value under this key is copied as a string into the timing record
     * under MegaDuration before that record is logged.
     */
    private static final String KEY_DURATION_TIME = "DurationTime";

    /**
     * LagDuration is derived in handlePackageCompleted as reconcile start minus acquisition update
     * time.
     */
    private static final String KEY_LAG_DURATION = "LagDuration";

    /**
     * ReconcileDuration, UseChangeLog, DataSourceState and ReconcileStartTime are written by the
     * finally block of reconcileAndNotify and read back when the foundation completion is handled.
     */
    private static final String KEY_RECONCILE_DURATION = "ReconcileDuration";

    private static final String KEY_USE_CHANGE_LOG = "UseChangeLog";

    private static final String KEY_MEGA_DURATION = "MegaDuration";

    private static final String KEY_DATASOURCE_STATE = "DataSourceState";

    private static final String KEY_SYSTEM_TIME = "SystemTime";

    private static final String KEY_RECONCILE_START_TIME = "ReconcileStartTime";

    // mins after which event will get created
    private static final String MONITORING_COMPLETION_TIMEOUT_MINS = System.getProperty("monitoring.completion.timeout.minutes", "45");

    /**
     * ErrorCount gives the number of errors in a failed completion message; each error's
     * properties arrive under keys built from the Error prefix as Error<i>_<property>.
     */
    private static final String KEY_ERROR_COUNT = "ErrorCount";

    private static final String KEY_ERROR = "Error";

    /**
     * Compared with the message's PackageName; a start or completion for any other package name is
     * ignored.
     */
    private static final String NETAPP_STORAGE_FOUNDATION = "netappfoundation";

    private static final String VCENTER_FOUNDATION = "vcfoundation";
    private static final String KEY_PACKAGE_NAME = "PackageName";

    /**
     * The logger takes printf-style %s patterns, with a throwable passed before the format
     * arguments where one is logged.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(OcieJmsListener.class);

    /**
     * Name given to clusters that are no longer present in the inventory schema
     */
    private static final String DELETED_CLUSTER_BOGUS_NAME = "DELETED";

    /**
     * A hidden, dynamic boolean option that defaults to true; when it reads false,
     * reconcileAndNotify skips the reconciler and listener calls but still clears threshold rows,
     * releases the lock and updates the data source status.
     */
    private static final Option<Boolean> RECONCILE_INVENTORY = Option
            .booleanOption(OptionName.COLLECTOR_RECONCILE_INVENTORY, MsgKey.OPTION_RECONCILE_INVENTORY)
            .defaultValue(true).dynamic().hidden();

    @Inject
    private InventoryReconciler inventoryReconciler;

    @Inject
    private InventoryChangeNotifier inventoryChangeNotifier;

    @Inject
    private CollectionCompletionNotifier collectionCompletionNotifier;

    @Inject
    private ApplicationReconciliationNotifier configurationNotifier;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private ClusterPollStatusEventController clusterPollStatusEventController;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Optional injection; the empty default set turns the listener loops into no-ops when no
     * AcquisitionStatusListener beans exist.
     */
    @Autowired(required = false)
    private Set<AcquisitionStatusListener> acquisitionStatusListeners = Sets.newHashSet();

    @Autowired(required = false)
    private Set<OcumMonitoringStatusListener> ocumMonitoringStatusListeners = Sets.newHashSet();

    /**
     * Data sources whose next UPDATED reconciliation must be table-based because a notification
     * was out of sequence or a reconciliation failed; reconcileAndNotify consumes the mark, and a
     * DELETED change clears it.
     */
    private Set<Long> droppedJmsDataSources = Sets.newConcurrentHashSet();

    @Inject
    private DataSourceManager dataSourceManager;

    @Inject
    private LockUtils lockUtils;

    @Inject
    private ReconciliationStatus reconciliationStatus;

    /**
     * Ordered, thread-safe key/value bag that accumulates one poll's timings across the start,
     * change and completion handlers before being logged and passed to the metrics collector.
     */
    public static class PollTimingData {
        // Use a synchronized map so we don't have to synchronize in the data source specific logic
        Map<String, Object> timings = Collections.synchronizedMap(new LinkedHashMap<String, Object>());

        public Object get(String key) {
            return timings.get(key);
        }

        public void put(String key, Object value) {
            timings.put(key, value);
        }

        public void remove(String key) {
            timings.remove(key);
        }

        /**
         * Fluent form of put, so a new record can be seeded in one expression, as in new
         * PollTimingData().with(KEY_POLL_START_TIME, start).
         */
        public PollTimingData with(String key, Object value) {
            put(key, value);
            return this;
        }

        /**
         * Joins entries in insertion order, so a record seeded with PollStartTime then given
         * UpdateTime prints as "PollStartTime=<start>, UpdateTime=<update>".
         */
        @Override
        public String toString() {
            Joiner.MapJoiner mapJoiner = Joiner.on(", ").withKeyValueSeparator("=");
            return mapJoiner.join(timings);
        }
    }

    /**
     * One timing record per data source, created on package start or on the first change message
     * and removed by the completion handlers.
     */
    private final Map<Long, PollTimingData> dataSourcePollTimingCache = Maps.newConcurrentMap();

    @Inject
    @Named("collectorJmsExecutor")
    private ExecutorService executorService;

    /**
     * Time and kind of the last reconciliation of a data source; reconcileAndNotify uses it to
     * skip change messages older than a table-based run.
     */
    private static class LatestReconciliationData {

        DateTime lastReconcileTime;

        ReconciliationType lastReconcileType;

        public ReconciliationType getLastReconcileType() {
            return lastReconcileType;
        }

        public void setLastReconcileType(ReconciliationType lastReconcileType) {
            this.lastReconcileType = lastReconcileType;
        }

        public DateTime getLastReconcileTime() {
            return lastReconcileTime;
        }

        public void setLastReconcileTime(DateTime lastReconcileTime) {
            this.lastReconcileTime = lastReconcileTime;
        }

        public LatestReconciliationData withLastReconcileType(ReconciliationType lastReconcileType) {
            setLastReconcileType(lastReconcileType);
            return this;
        }

        public LatestReconciliationData withLastReconcileTime(DateTime lastReconcileTime) {
            setLastReconcileTime(lastReconcileTime);
            return this;
        }

    }

    /**
     * TABLE_BASED rebuilds from the collector tables; CHANGELOG_BASED applies the change log up to
     * an update time.
     */
    public enum ReconciliationType {

        TABLE_BASED, CHANGELOG_BASED
    }

    /**
     * The pending change-processing Future per data source, guarded together with
     * completeMessageMap by synchronizing on completeMessageMap.
     */
    private final Map<Long, Future<?>> changeThreadMap = Maps.newConcurrentMap();

    /**
     * Completion messages parked because the change task for their data source had not finished;
     * the task picks them up in its finally block.
     */
    private final Map<Long, Map<?, ?>> completeMessageMap = Maps.newConcurrentMap();

    /**
     * SUMMARY_COMPLETE is a known type but has no case in handleMessage's switch, so it reaches
     * the default branch and throws IllegalStateException.
     */
    @VisibleForTesting
    enum MessageType {
        CHANGE,
        PACKAGE_NOTIFICATION,
        PERIODIC_PURGE,
        SUMMARY_COMPLETE
    }

    /**
     * Only PACKAGE_STARTED, PACKAGE_COMPLETED and PACKAGE_SKIPPED have handlers; the historical
     * types fall to the warning branch.
     */
    private enum PackageNotificationType {
        PACKAGE_STARTED,
        PACKAGE_COMPLETED,
        PACKAGE_SKIPPED,
        PACKAGE_HISTORICAL_STARTED,
        PACKAGE_HISTORICAL_COMPLETED;
    }

    /**
     * Poll start time of the foundation poll currently open for each data source, set on
     * PACKAGE_STARTED only when no entry exists and removed on the matching PACKAGE_COMPLETED or
     * on a DELETED change.
     */
    private Map<Long, Long> outstandingFoundationPollStartTimes = Maps.newConcurrentMap();
    /**
     * Acquisition update time of the last completed foundation poll; reconcileAndNotify needs an
     * entry here, and a gap of no more than 1.5 poll intervals, to use the change log.
     */
    private Map<Long, Long> lastUpdateTimestamps = Maps.newConcurrentMap();
    /**
     * Entries are replaced after each reconciliation and removed when a DELETED change is
     * reconciled.
     */
    private final Map<Long, LatestReconciliationData> dataSourceLastReconciliations = Maps.newConcurrentMap();

    /**
     * Retrieves all data sources for clusters that have been deleted (but have not been reconciled yet), and
     * notifies the change listeners so they can clean up their state.
     */
    @OnStartup
    public void reconcileDeletedDatasources() {
        // retrieves all clusters with their data source in the collector schema and not present in the inventory schema
        // result[i][0] = data source ID
        // result[i][1] = cluster ID
        // result[i][2] = resource key
        // result[i][3] = cluster name
        jdbcTemplate.query(StringSubstitutor.replace(
            "SELECT dataSource_id, id, NULL, 'DELETED' FROM cluster"
            + " LEFT OUTER JOIN ${inventorySchema}.cluster ON cluster.id = ${inventorySchema}.cluster.objId WHERE ${inventorySchema}.cluster.objId IS NULL",
            ImmutableMap.of("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA)),
            new RowCallbackHandler() {
                // Called once per orphaned cluster row; the query selects a NULL literal as the
                // resource key, so resourceKey is null for every row, and the name comes from the
                // 'DELETED' literal.
                @Override
                public void processRow(ResultSet rs) throws SQLException {
                    final long dataSourceId = rs.getLong(1);
                    final String resourceKeyString = rs.getString(3);
                    final ResourceKey resourceKey = resourceKeyString != null ? new ResourceKey(resourceKeyString) : null;
                    final NamedResourceReference<Cluster> clusterRef = NamedResourceReference.create(Cluster.class, rs
                            .getLong(2), resourceKey, rs.getString(4));

                    // reconcile asynchronously
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // With no poll start or update time, reconcileAndNotify sees
                            // updateTime as null: it never skips on timing, labels the log context
                            // "startup", and records null times in the timing record.
                            reconcileAndNotify(dataSourceId, clusterRef, null, null, ChangeType.DELETED);
                        }
                    });
                }
            });
    }

    /**
     * Entry point for each JMS message map; messages for one data source may be processed on the
     * caller thread and on executor threads at the same time, which is why the per-data-source
     * state lives in concurrent maps.
     */
    public void handleMessage(final Map<?, ?> message) {
        logger.debug("OCIE JMS notification message received: %s", message);

        MessageType messageType = null;
        try {
            // An unrecognised type string raises IllegalArgumentException from valueOf; the
            // message is then logged and dropped.
            messageType = MessageType.valueOf((String) message.get(KEY_MESSAGE_TYPE));
        } catch (IllegalArgumentException e) {
            logger.warn("Unknown OCIE JMS message type: %s", e, message.get(KEY_MESSAGE_TYPE));
            return;
        }

        // Periodic purges carry no data source ID; the clusters to reconcile are looked up by
        // update time.
        if (MessageType.PERIODIC_PURGE == messageType) {
            handlePeriodicPurge(message);
        } else {
            final Long dataSourceId = (Long) message.get(KEY_DATASOURCE_ID);
            final String dataSourceName = (String) message.get(KEY_DATASOURCE_NAME);

            switch (messageType) {
            case CHANGE:
                ChangeType changeType = ChangeType.valueOf((String) message.get(KEY_CHANGE_TYPE));
                if (changeType == ChangeType.DELETED) {
                    // The delete is processed on the calling thread; any tracked change processing
                    // for this data source is dropped
                    changeThreadMap.remove(dataSourceId);
                    // Deletion discards any parked completion and the tracked change task; a
                    // change task still running finds no parked message in its finally block and
                    // so does not run completion handling.
                    completeMessageMap.remove(dataSourceId);
                    //Also remove dataSourceId from outstandingFoundationPollStartTimes if DataSourceID deleted
                    outstandingFoundationPollStartTimes.remove(dataSourceId);
                    //Also remove dataSourceId from lastUpdateTimestamps if DataSourceID deleted
                    lastUpdateTimestamps.remove(dataSourceId);
                    // A deleted data source needs no table-based fallback, so its drop mark is
                    // cleared here rather than left for a later reconciliation.
                    if(droppedJmsDataSources.contains(dataSourceId))
                    {
                        logger.info("[droppedJmsDataSources]: Removing missed datasource id entry since cluster is being removed : %s(%s)", dataSourceId, dataSourceName);
                        droppedJmsDataSources.remove(dataSourceId);
                    }
                    else
                    {
                        logger.info("[droppedJmsDataSources]: DataSource being removed %s(%s) is not having any missed change records", dataSourceId, dataSourceName);
                    }

                    // Unlike other change types, a delete is reconciled synchronously on the
                    // calling thread before handleMessage returns.
                    handleChangeMessage(message, dataSourceId, dataSourceName);
                    break;

                } else if (changeType == ChangeType.UPDATED)
                {
                   // Timing when the poll packages for a given data source has started, if exists. Null if it does not.
                    Long pollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);
                    // check the updateTime as well as the poll interval
                    Long updateTime = (Long) message.get(KEY_UPDATE_TIME);
                    // The message may omit its own poll start time; null disables the mismatch
                    // test below.
                    Long acquisitionPollStartTime = ( message.get(KEY_POLL_START_TIME) != null ) ? (Long) message.get(KEY_POLL_START_TIME) : null;
                    // The poll interval option holds an Integer number of seconds.
                    long pollInterval =  ((Integer) optionManager.
                            getOption(OptionName.COLLECTOR_POLL_INTERVAL.getName()).get(optionValueStore))
                            .longValue();

                    // An UPDATED change with no open foundation poll is not reconciled at all; the
                    // mark makes the next reconciliation for this data source table-based.
                    if(pollStartTime == null)
                    {
                        logger.error("Received PACKAGE_CHANGED without a corresponding PACKAGE_STARTED at updateTime %s for ds=%s(%s), adding to the droppedJmsDataSources list", updateTime, dataSourceId, dataSourceName);
                        droppedJmsDataSources.add(dataSourceId);
                        return;
                    }

                    // For example, with a 600-second interval, a stored poll start of 1,000,000 ms
                    // and an update time of 1,700,000 ms, the 700,000 ms gap exceeds 600,000 ms,
                    // so the change is dropped if the message's own poll start differs from the
                    // stored one.
                    if(TimeUnit.SECONDS.toMillis(pollInterval)  < (updateTime - pollStartTime))
                    {
                        if ( acquisitionPollStartTime != null  && !pollStartTime.equals(acquisitionPollStartTime) )
                        {
                            logger.error("Ignoring PACKAGE_CHANGED at updateTime %s, previous foundation poll at pollStartTime %s still being processed for ds=%s(%s), adding to the droppedJmsDataSources list", new Date(updateTime), new Date(pollStartTime), dataSourceId, dataSourceName);
                            droppedJmsDataSources.add(dataSourceId);
                            return;
                        }
                    }
                }

                // The reference lets the task remove only its own Future from changeThreadMap, not
                // one submitted later for the same data source.
                final AtomicReference<Future<?>> changeThreadRef = new AtomicReference<Future<?>>();
                // Submitting under the lock means the task's finally block, which takes the same
                // lock, cannot read changeThreadRef before it is set below.
                synchronized (completeMessageMap) {
                    // Change types that pass the checks above, UPDATED and any other non-DELETED
                    // type, are reconciled on the collectorJmsExecutor.
                    final Future<?> changeThread = executorService.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                handleChangeMessage(message, dataSourceId, dataSourceName);
                            } finally {
                                // if a complete message for the current datasourceId is received, process it now
                                final Map<?, ?> completeMessage;
                                // Checking for a parked completion and deregistering the task
                                // happen under one lock, so a completion arriving now is either
                                // seen here or finds the task already removed and is handled
                                // directly.
                                synchronized (completeMessageMap) {
                                    completeMessage = completeMessageMap.get(dataSourceId);
                                    if (completeMessage == null) {
                                        // When a completion is parked, the entry stays;
                                        // isThreadDone removes it later once the Future reports
                                        // done.
                                        changeThreadMap.remove(dataSourceId, changeThreadRef.get());
                                    }
                                }
                                // Completion handling runs outside the lock, after reconciliation,
                                // so it sees the reconcile timings that reconcileAndNotify stored.
                                if (completeMessage != null) {
                                    handlePackageCompleted(completeMessage, dataSourceId, dataSourceName);
                                    // The two-argument remove leaves in place a newer completion
                                    // message stored for the same data source meanwhile.
                                    completeMessageMap.remove(dataSourceId, completeMessage);
                                }
                            }
                        }
                    });
                    changeThreadRef.set(changeThread);

                    changeThreadMap.put(dataSourceId, changeThread);
                }
                break;
            case PACKAGE_NOTIFICATION:
                handlePackageNotificationMessage(message, dataSourceId, dataSourceName);
                break;
            // Reached by SUMMARY_COMPLETE.
            default:
                throw new IllegalStateException();
            }
        }
    }

    /**
     * Raises a stuck event when the open poll for the data source started more than the timeout
     * ago, raises a slow-discovery event when no poll is open but the message's start is that old,
     * and otherwise obsoletes an existing stuck event; errors are only logged.
     */
    private void detectAndRaiseEvent(final Map<?, ?> message) {
        try {
            Long dataSourceId = (Long) message.get(KEY_DATASOURCE_ID);
            String dataSourceName = (String) message.get(KEY_DATASOURCE_NAME);
            // The timeout is minutes converted to milliseconds: the default of 45 gives 45 × 60 ×
            // 1000 = 2,700,000 ms; a non-numeric property value throws here and is caught below.
            final Long cleanupTimeout = Long.parseLong( MONITORING_COMPLETION_TIMEOUT_MINS ) * 60 * 1000;
            Long pollStartTime = (Long) message.get(KEY_POLL_START_TIME);
            long currentTime =  System.currentTimeMillis();
            // When called from handlePackageStarted this entry has just been set to the message's
            // poll start; when called from handlePackageCompleted it has just been removed, so the
            // else branches apply.
            Long currentAcquisitionPollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);

            if (currentAcquisitionPollStartTime != null) {
                // The null end time marks the poll as still running.
                if ((currentTime - currentAcquisitionPollStartTime) > cleanupTimeout) {
                    logger.debug("Raising an event for a stuck discovery for: {}, pollStartTime:{}", dataSourceName, currentAcquisitionPollStartTime);
                    clusterPollStatusEventController.createPollStuckEvent(dataSourceName, currentAcquisitionPollStartTime, null);
                }
            } else if ((currentTime - pollStartTime) > cleanupTimeout) {
                // No poll is open, so the completed poll is reported with the current time as its
                // end.
                logger.debug("Raising an event for a slow discovery for : {}, pollStartTime:{}, currentTime:{}", dataSourceName, pollStartTime, currentTime);
                clusterPollStatusEventController.createPollStuckEvent(dataSourceName, pollStartTime, currentTime);
            } else {
                // The poll finished within the timeout, so any open stuck event for this data
                // source is answered with a normal event.
                detectAndObsoleteEvent(dataSourceName, pollStartTime, currentTime);
            }

        } catch (Exception e) {
            // The message's poll start is unboxed in the comparisons above, so a message without
            // it also ends here.
            logger.error("Exception occurred while detecting cluster discovery issue: {}", e.getMessage());
        }
    }

    /**
     * Scans every new event of the stuck-monitoring type and, for each whose data source argument
     * equals dataSourceName, creates a normal poll event.
     */
    private void detectAndObsoleteEvent(String dataSourceName, Long pollStartTime, Long pollEndTime) {
        List<Event> events = eventEntityManager.findNewEventsOfEventTypeValueByUniqueName( "aiqum-cluster-monitoring-stuck");
        for (Event event : events) {
            try {
                List<EventArgument<?>> eventArguments = event.getArguments();
                for (EventArgument<?> arg : eventArguments) {
                    // Only the data source argument is compared; other arguments of the event are
                    // ignored.
                    if (arg.getParameterName().equals(ClusterPollStatusEventController.PARAM_DATASOURCE_IP.toString())) {
                        String ip = arg.getValueAsString();
                        // Only obsolete events raised for this data source
                        if (ip.equals(dataSourceName)) {
                            logger.debug("Obsoleting an event for: {}, pollStartTime:{}, pollEndTime:{}", dataSourceName, pollStartTime, pollEndTime);
                            clusterPollStatusEventController.createPollNormalEvent(ip, pollStartTime, pollEndTime);
                            // Stops scanning this event's arguments once a normal event has been
                            // created for it; the outer loop continues with the next event.
                            break;
                        }

                    }
                }
            } catch (Exception e) {
                // Not throwing exception so that it does not impact normal functionality
                logger.error("Exception occurred while Obsoleting an event, {}", e.getMessage());
            }
        }
    }

    /**
     * Routes a package notification by its notification type and package name; the foundation
     * package drives reconciliation bookkeeping, while VCENTER_FOUNDATION only updates the data
     * source record.
     */
    private void handlePackageNotificationMessage(final Map<?, ?> message, final long dataSourceId, final String dataSourceName) {
        PackageNotificationType packageNotificationType;
        try {
            packageNotificationType = PackageNotificationType.valueOf((String) message.get(KEY_NOTIFICATION_TYPE));
        } catch (IllegalArgumentException e) {
            logger.warn("Unknown OCIE package notification type: %s", e, message.get(KEY_NOTIFICATION_TYPE));
            return;
        }

        // A null or unrecognised package name matches neither constant below, so nothing happens
        // for it.
        String packageName = (String) message.get(KEY_PACKAGE_NAME);
        switch (packageNotificationType) {
            case PACKAGE_COMPLETED:
                if (NETAPP_STORAGE_FOUNDATION.equals(packageName)) {
                    Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
                    // A completion is accepted only if a start was recorded and its poll start
                    // equals this message's; otherwise the data source is marked for a table-based
                    // fallback and the message is discarded.
                    Long currentAcquisitionPollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);
                    if (currentAcquisitionPollStartTime == null) {
                        logger.error("Received PACKAGE_COMPLETED without a corresponding PACKAGE_STARTED at pollStartTime %s for ds=%s(%s), adding to the droppedJmsDataSources list", acquisitionPollStartTime, dataSourceId, dataSourceName);
                        droppedJmsDataSources.add(dataSourceId);
                        return;
                    }
                    else if (!currentAcquisitionPollStartTime.equals(acquisitionPollStartTime)) {
                        logger.error("Previous foundation poll at pollStartTime %s ongoing for ds=%s(%s), adding to the droppedJmsDataSources list", new Date(currentAcquisitionPollStartTime), dataSourceId, dataSourceName);
                        droppedJmsDataSources.add(dataSourceId);
                        return;
                    }

                    // Check if change thread is done before processing complete message
                    // If change thread for the current data source is not done, we cannot proceed with the complete message
                    // In this case, schedule a process of the complete message which happens automatically once
                    // the change thread is done.
                    boolean changeThreadDone;
                    // The done check and the parking of the message happen under the same lock the
                    // change task uses in its finally block.
                    synchronized (completeMessageMap) {
                        changeThreadDone = isThreadDone(changeThreadMap, dataSourceId);
                        if (!changeThreadDone) {
                            // The running change task will call handlePackageCompleted with this
                            // message when it finishes.
                            completeMessageMap.put(dataSourceId, message);
                        }
                    }
                    // No change task is pending, so completion is handled on this thread.
                    if (changeThreadDone) {
                        handlePackageCompleted(message, dataSourceId, dataSourceName);
                    }
                } else if (VCENTER_FOUNDATION.equals(packageName)) {
                    // Completion for this package goes straight to the record update without
                    // waiting for any change task.
                    handleVCenterFoundationPackageCompleted(message, dataSourceName);
                }
                break;

            case PACKAGE_STARTED:
                // A second start while a poll is open is rejected and marked for fallback; the
                // first start time is kept.
                if (NETAPP_STORAGE_FOUNDATION.equals(packageName)) {
                    Long currentAcquisitionPollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);
                    if(currentAcquisitionPollStartTime == null)
                    {
                        Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
                        // Stored before handlePackageStarted runs, because detectAndRaiseEvent
                        // there reads this entry.
                        outstandingFoundationPollStartTimes.put(dataSourceId, acquisitionPollStartTime);
                        handlePackageStarted(message, dataSourceId);
                    } else {
                        logger.error("Previous foundation poll at %s ongoing for ds=%s(%s), adding to the droppedJmsDataSources list", new Date(currentAcquisitionPollStartTime), dataSourceId, dataSourceName);
                        droppedJmsDataSources.add(dataSourceId);
                        return;
                    }
                } else if (VCENTER_FOUNDATION.equals(packageName)) {
                    handleVCenterFoundationPackageStarted(message, dataSourceId);
                }
                break;
            // Only logged; no state changes, so an open poll stays open.
            case PACKAGE_SKIPPED:
                handlePackageSkipped(dataSourceName);
                break;
            // Reached by the historical start and completion types.
            default:
                logger.warn("Skipping currently unsupported package notification type %s", packageNotificationType);
                break;
        }
    }

    /**
     * Opens a poll for this package type by recording its start and setting the data source to
     * IN_PROGRESS, without notifying acquisition listeners or raising events; a start while one is
     * open is only logged.
     */
    private void handleVCenterFoundationPackageStarted(Map<?, ?> message, final long dataSourceId) {
        Long currentAcquisitionPollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);
        Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
        String dataSourceName = (String) message.get(KEY_DATASOURCE_NAME);
        if (currentAcquisitionPollStartTime == null) {
                 outstandingFoundationPollStartTimes.put(dataSourceId, acquisitionPollStartTime);
                 // Seeds the timing record that the matching completion removes.
                 dataSourcePollTimingCache.put(dataSourceId, new PollTimingData().with(KEY_POLL_START_TIME, acquisitionPollStartTime));
            transactionTemplate.execute(new TransactionCallbackWithoutResult() {

                @Override
                protected void doInTransactionWithoutResult(TransactionStatus status) {
                    // Inside a transaction so the state changes on the found entity are saved when
                    // the callback returns; a missing data source is skipped.
                    DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
                     // Make sure this doesn't overwrite the discovery time if its currently running
                     if (dataSource != null &&
                         !dataSource.getOperationState().equals(DataSourceOperationState.IN_PROGRESS)) {
                         dataSource.setOperationState(DataSourceOperationState.IN_PROGRESS);
                         dataSource.setOperationStartTime(new DateTime());
                         dataSource.setOperationEndTime(null);
                     }
                }
            });
        } else {
         logger.error("Previous foundation poll at %s ongoing for ds=%s(%s), adding to the droppedJmsDataSources list", new Date(currentAcquisitionPollStartTime), dataSourceId, dataSourceName);
        }

    }

    /**
     * Closes a poll of this package type by writing its outcome to the data source record; no
     * reconciliation is run and lastUpdateTimestamps is not updated.
     */
    private void handleVCenterFoundationPackageCompleted(Map<?, ?> message, String dataSourceName) {
        Long dataSourceId = (Long) message.get(KEY_DATASOURCE_ID);
        Long acquisitionUpdateTime = (Long) message.get(KEY_UPDATE_TIME);
        Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
        Long currentAcquisitionPollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);
        // A completion without a matching open start returns here and leaves all state as it was.
        if (currentAcquisitionPollStartTime == null) {
            logger.error("Received PACKAGE_COMPLETED without a corresponding PACKAGE_STARTED at pollStartTime %s for ds=%s(%s), adding to the droppedJmsDataSources list", acquisitionPollStartTime, dataSourceId, dataSourceName);
            return;
        } else if (!currentAcquisitionPollStartTime.equals(acquisitionPollStartTime)) {
            logger.error("Previous foundation poll at pollStartTime %s ongoing for ds=%s(%s), adding to the droppedJmsDataSources list", new Date(currentAcquisitionPollStartTime), dataSourceId, dataSourceName);
            return;
        }


        // The timing record is removed; a missing one is recreated from the message so the
        // stopwatch and timing fields still have a start.
        PollTimingData dataSourcePollTiming = dataSourcePollTimingCache.remove(dataSourceId);
        if (dataSourcePollTiming == null) {
            logger.error("Cached timing object not found for ds=%s(%s)", dataSourceId, dataSourceName);
            dataSourcePollTiming = new PollTimingData().with(KEY_POLL_START_TIME, acquisitionPollStartTime);
        }

        // The timing record receives the update time here but is not logged or passed on further
        // in this method.
        dataSourcePollTiming.put(KEY_UPDATE_TIME, acquisitionUpdateTime);

        // Measures from the message's poll start to its update time; it is logged only if the
        // stopwatch reports itself enabled.
        StopWatch vcenterAcquisitionTimestampLogger = new StopWatch(acquisitionPollStartTime, acquisitionUpdateTime).withCategory("vcenter.acquisition.complete");


        // Unboxed directly, so the message must carry a Success value.
        final boolean isSuccess = (Boolean) message.get(KEY_SUCCESS);

        transactionTemplate.execute(new TransactionCallbackWithoutResult() {

            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
                DateTime endTime = new DateTime();
                DataSourceOperationState dsOperationState;
                AcquisitionStatus acquisitionStatus;
                String acqMsg = null;
                if (isSuccess) {
                    // Change the status of data source to POLL only if it's POLL success and discovery status is
                    // in DISCOVERY
                    if (dataSource.getOperation().equals(DataSourceOperation.DISCOVERY)) {
                        // A first successful run moves the data source from DISCOVERY to POLL.
                        dataSource.setOperation(DataSourceOperation.POLL);
                    }
                    dsOperationState = DataSourceOperationState.COMPLETED;

                    // A WARNING analysis status is carried over to the acquisition status along with its message
                    if (dataSource.getAnalysisStatus() == AnalysisStatus.WARNING) {
                        // A WARNING analysis status is carried over to the acquisition status with
                        // its message.
                        acquisitionStatus = AcquisitionStatus.WARNING;
                        acqMsg = dataSource.getAnalysisMessage();
                    } else {
                        acquisitionStatus = AcquisitionStatus.NORMAL;
                    }

                    dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                    dataSource.setLastOperationSuccessTime(endTime);
                } else {
                    // Error properties are collected as in handlePackageCompleted: for index 0 the
                    // prefix is "Error0_", so a key "Error0_message" adds property "message".
                    int errorCount = (Integer) message.get(KEY_ERROR_COUNT);
                    List<AcquisitionError> acquisitionErrors = Lists.newArrayListWithCapacity(errorCount);
                    for (int i = 0; i < errorCount; i++) {
                        String errorKeyPrefix = KEY_ERROR + i + "_";
                        AcquisitionError acquisitionError = new AcquisitionError();
                        acquisitionErrors.add(acquisitionError);
                        for (Entry<?, ?> entry : message.entrySet()) {
                            String key = (String) entry.getKey();
                            if (key.startsWith(errorKeyPrefix)) {
                                String errorPropertyName = key.substring(errorKeyPrefix.length());
                                String errorPropertyValue = (String) entry.getValue();
                                acquisitionError.addProperty(errorPropertyName, errorPropertyValue);
                            }
                        }
                    }
                    acquisitionStatus = AcquisitionStatus.ERROR;
                    // The acquisition message is the errors' messages joined with ", ".
                    acqMsg = Joiner.on(", ").join(transform(acquisitionErrors, AcquisitionError.GET_MESSAGE));
                    dataSource.setLastOperationFailureTime(endTime);
                    dsOperationState = DataSourceOperationState.FAILED;
                }
                dataSource.setOperationState(dsOperationState);
                dataSource.setOperationEndTime(endTime);
                dataSource.setAcquisitionStatus(acquisitionStatus);
                dataSource.setAcquisitionMessage(acqMsg);
            }
        });

        // Removed after the transaction, so a new start for this data source is accepted only once
        // the outcome is written.
        outstandingFoundationPollStartTimes.remove(dataSourceId);

        // The tag includes the data source name so timings can be told apart per data source.
        if (vcenterAcquisitionTimestampLogger.isEnabled()) {
            vcenterAcquisitionTimestampLogger
                    .withTag("vcenter.inventory.%s.acquisition", dataSourceName).log();
            logger.info("Inventory acquisition for vcenter %s complete in %s", dataSourceName,
                    vcenterAcquisitionTimestampLogger.getElapsedTimeHMS());

        }
    }

    /**
     * Prepares for a foundation poll: seeds the timing record, marks the data source IN_PROGRESS
     * unless it already is, tells acquisition listeners, then checks for a stuck poll; the caller
     * must have stored the poll start in outstandingFoundationPollStartTimes.
     */
    @VisibleForTesting
    void handlePackageStarted(Map<?, ?> message, final long dataSourceId) {
        final Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
        // Replaces any timing record left from an earlier poll of this data source.
        dataSourcePollTimingCache.put(dataSourceId, new PollTimingData().with(KEY_POLL_START_TIME, acquisitionPollStartTime));
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
                // Make sure this doesn't overwrite the discovery time if its currently running
                if (dataSource != null &&
                        !dataSource.getOperationState().equals(DataSourceOperationState.IN_PROGRESS)) {
                    dataSource.setOperationState(DataSourceOperationState.IN_PROGRESS);
                    dataSource.setOperationStartTime(new DateTime());
                    dataSource.setOperationEndTime(null);
                }
                // Listeners are called inside the transaction, even when no data source record was
                // found.
                for (AcquisitionStatusListener listener : acquisitionStatusListeners) {
                    listener.onStart(dataSourceId, new DateTime(acquisitionPollStartTime));
                }
            }
        });
        // Runs after the transaction; with the poll start just stored, a stuck event is raised
        // only if that start is already older than the timeout.
        detectAndRaiseEvent(message);
    }

    /**
     * Finishes a foundation poll: logs acquisition timing, writes the outcome to the data source,
     * derives lag, logs and reports the collected timings, closes the poll and records its update
     * time for the next change-log decision.
     */
    @VisibleForTesting
    void handlePackageCompleted(final Map<?, ?> message, final long dataSourceId, String dataSourceName) {
        Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
        Long acquisitionUpdateTime = (Long) message.get(KEY_UPDATE_TIME);

        // Removing the record ends this poll's timing; a missing record is rebuilt from the
        // message so logging can go on.
        PollTimingData dataSourcePollTiming = dataSourcePollTimingCache.remove(dataSourceId);
        if (dataSourcePollTiming == null) {
            logger.error("Cached timing object not found for ds=%s(%s)", dataSourceId, dataSourceName);
            dataSourcePollTiming = new PollTimingData().with(KEY_POLL_START_TIME, acquisitionPollStartTime);
        }

        dataSourcePollTiming.put(KEY_UPDATE_TIME, acquisitionUpdateTime);

        StopWatch acquisitionTimestampLogger = new StopWatch(acquisitionPollStartTime, acquisitionUpdateTime).withCategory("inventory.acquisition.complete");

        if (acquisitionTimestampLogger.isEnabled()) {
            // The diagnostic context reads "<name>(poll@<formatted update time>)" then "acquire";
            // pop(2) removes both after logging.
            NDC.push(String.format("%s(poll@%s)", dataSourceName, InventoryReconciler.DATE_FORMATTER.print(acquisitionUpdateTime)));
            NDC.push("acquire");
            acquisitionTimestampLogger.withTag("inventory.%s.acquisition", dataSourceName).log();
            logger.info("Inventory acquisiton for cluster %s complete in %s", dataSourceName, acquisitionTimestampLogger.getElapsedTimeHMS());
            NDC.pop(2);
        }

        // Unboxed directly, so the message must carry a Success value.
        final boolean isSuccess = (Boolean) message.get(KEY_SUCCESS);
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
                if (isSuccess) {
                    dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                    dataSource.setAcquisitionStatus(AcquisitionStatus.NORMAL);
                    // Success clears the acquisition message but leaves the operation state and
                    // end time as reconciliation set them.
                    dataSource.setAcquisitionMessage(null);
                    for (AcquisitionStatusListener listener : acquisitionStatusListeners) {
                        listener.onSuccess(dataSourceId, new DateTime(acquisitionPollStartTime), new DateTime(acquisitionUpdateTime));
                    }
                } else {
                    // Error i is built from every message entry whose key starts with "Error<i>_";
                    // the underscore keeps index 1 from matching keys of index 10, whose prefix is
                    // "Error10_".
                    int errorCount = (Integer) message.get(KEY_ERROR_COUNT);
                    List<AcquisitionError> acquisitionErrors = Lists.newArrayListWithCapacity(errorCount);
                    for (int i = 0; i < errorCount; i++) {
                        String errorKeyPrefix = KEY_ERROR + i + "_";
                        AcquisitionError acquisitionError = new AcquisitionError();
                        acquisitionErrors.add(acquisitionError);
                        for (Entry<?, ?> entry : message.entrySet()) {
                            String key = (String) entry.getKey();
                            if (key.startsWith(errorKeyPrefix)) {
                                String errorPropertyName = key.substring(errorKeyPrefix.length());
                                String errorPropertyValue = (String) entry.getValue();
                                acquisitionError.addProperty(errorPropertyName, errorPropertyValue);
                            }
                        }
                    }

                    dataSource.setAcquisitionStatus(DataSource.AcquisitionStatus.ERROR);
                    dataSource.setAcquisitionMessage(Joiner.on(", ").join(transform(acquisitionErrors, AcquisitionError.GET_MESSAGE)));

                    // Clearing the analysis status drops any result of the reconciliation that ran
                    // for this poll.
                    dataSource.setAnalysisStatus(null);
                    dataSource.setAnalysisMessage(null);

                    DateTime endTime = new DateTime();
                    dataSource.setOperationEndTime(endTime);
                    dataSource.setLastOperationFailureTime(endTime);
                    // A failed acquisition overrides the state written by
                    // updateDataSourceAnalysisStatus during reconciliation.
                    dataSource.setOperationState(DataSourceOperationState.FAILED);

                    for (AcquisitionStatusListener listener : acquisitionStatusListeners) {
                        listener.onError(dataSourceId, new DateTime(acquisitionPollStartTime), new DateTime(acquisitionUpdateTime),
                                acquisitionErrors);
                    }
                }
            }
        });

        // Add up total lag duration for this data source operation thus far
        // Duration is time measured from the acquisition update time to when ds
        // enters reconciliation
        Long reconcileStartTime = (Long) dataSourcePollTiming.get(KEY_RECONCILE_START_TIME);
        // ReconcileStartTime was stored by reconcileAndNotify; it is replaced by the lag from
        // acquisition update to reconcile start, so an update at 1,000,000 ms and a reconcile
        // start at 1,004,000 ms give LagDuration 4,000.
        if (reconcileStartTime != null) {
            dataSourcePollTiming.remove(KEY_RECONCILE_START_TIME);
            dataSourcePollTiming.put(KEY_LAG_DURATION, reconcileStartTime - acquisitionUpdateTime);
        }

        // The logged record ends with MegaDuration and SystemTime, added here just before
        // toString.
        logger.info("CONFIG ds=%s(%s), %s", dataSourceName, dataSourceId, dataSourcePollTiming
                .with(KEY_MEGA_DURATION, String.valueOf(message.get(KEY_DURATION_TIME)))
                .with(KEY_SYSTEM_TIME, System.currentTimeMillis())
                .toString());

        // Collect foundation poll metrics
        FoundationPollMetricMonitor.collectFoundationPollMetrics(
                dataSourceName, dataSourceId, dataSourcePollTiming.get(KEY_POLL_START_TIME),
                dataSourcePollTiming.get(KEY_UPDATE_TIME),
                dataSourcePollTiming.get(KEY_RECONCILE_DURATION),
                dataSourcePollTiming.get(KEY_LAG_DURATION),
                dataSourcePollTiming.get(KEY_MEGA_DURATION),
                dataSourcePollTiming.get(KEY_SYSTEM_TIME),
                dataSourcePollTiming.get(KEY_DATASOURCE_STATE));

        // Closing the poll lets the next PACKAGE_STARTED be accepted, and makes
        // detectAndRaiseEvent judge by this message's poll start.
        outstandingFoundationPollStartTimes.remove(dataSourceId);
        detectAndRaiseEvent(message);
        // Recorded last, it becomes the reference for the 1.5-poll-interval test in the next
        // UPDATED reconciliation.
        lastUpdateTimestamps.put(dataSourceId, acquisitionUpdateTime);
     }

    /**
     * Only logs; the notification means another poll for this cluster was already running.
     */
    private void handlePackageSkipped(String dataSourceName) {
        logger.info("Ignoring notification : %s for cluster %s : another POLL already running",
                PackageNotificationType.PACKAGE_SKIPPED.toString(), dataSourceName);
    }

    /**
     * Reconciles one change message, bracketed by the reconciliation status calls so the data
     * source is reported as reconciling until this returns or throws.
     */
    public void handleChangeMessage(Map<?, ?> message, long dataSourceId, String dataSourceName) {
        try {
            // The matching reconciliationCompleted sits in the finally block, so it runs even if
            // parsing or reconciliation throws.
            reconciliationStatus.reconciliationStarted(dataSourceId);
            // we will use the polling start time that was captured in the package started notification
            Long pollStartTime = outstandingFoundationPollStartTimes.get(dataSourceId);

            // However, if the timing info is null, then we missed the message, so
            // just record the change time for this timing cycle
            PollTimingData dataSourcePollTiming = dataSourcePollTimingCache.get(dataSourceId);
            // With no record, the start notification was missed or this poll's record was already
            // removed; a new one is seeded with the stored poll start, which may be null.
            if (dataSourcePollTiming == null) {
                dataSourcePollTiming = new PollTimingData().with(KEY_POLL_START_TIME, pollStartTime);
                dataSourcePollTimingCache.put(dataSourceId, dataSourcePollTiming);
            }

            // Each message is expected to carry ChangeType, ClusterId and UpdateTime; the ID is
            // unboxed when passed on.
            ChangeType changeType = ChangeType.valueOf((String) message.get(KEY_CHANGE_TYPE));
            Long clusterId = (Long) message.get(KEY_CLUSTER_ID);
            Long updateTime = (Long) message.get(KEY_UPDATE_TIME);

            dataSourcePollTiming.put(KEY_UPDATE_TIME, updateTime);

            // Both times are passed on so reconcileAndNotify can choose change-log or table-based
            // reconciliation and measure timings.
            reconcileDataSourceChanges(dataSourceId, dataSourceName, clusterId, changeType, pollStartTime, updateTime);
            } finally {
            reconciliationStatus.reconciliationCompleted(dataSourceId);
        }
    }

    public void handlePeriodicPurge(Map<?, ?> message) {
        // The same update time is bound into the query and passed to each row handler, which
        // reconciles each listed cluster in turn on this thread as an UPDATED change with no poll
        // start.
        Long updateTime = (Long) message.get(KEY_UPDATE_TIME);

        // If multiple clusters were being monitored when the change record was processed, reconcile
        // each cluster in a separate execution
        jdbcTemplate
                .query(String
                        .format(
                                "SELECT DISTINCT cluster.datasourceId, cluster.objId, cluster.name FROM %1$s.change_record AS ChangeRecord INNER JOIN %1$s.cluster ON cluster.objId = ChangeRecord.clusterId WHERE ChangeRecord.updateTime = ?",
                                DatabasePlatform.INVENTORY_SCHEMA), new PeriodicPurgeRowHandler(updateTime), updateTime);

    }

    /**
     * Builds the cluster reference and reconciles it; the dataSourceName argument becomes the
     * reference's name.
     */
    private void reconcileDataSourceChanges(final long dataSourceId, final String dataSourceName, final long clusterId,
            final ChangeType changeType, final Long pollStartTime, final Long updateTime) {
        // A deleted cluster is no longer in the inventory schema, so no resource key is looked up;
        // otherwise the key is read from the inventory cluster row.
        ResourceKey resourceKey = (changeType == ChangeType.DELETED) ? null
                : new ResourceKey(jdbcTemplate.queryForString("SELECT resourceKey FROM " + DatabasePlatform.INVENTORY_SCHEMA
                        + ".cluster WHERE objid = ?", clusterId));
        reconcileAndNotify(dataSourceId, NamedResourceReference.create(Cluster.class, clusterId, resourceKey,
                dataSourceName), pollStartTime, updateTime, changeType);
    }

    /**
     * Reconciles one cluster under the per-data-source lock and notifies listeners, then writes
     * the outcome to the data source and stores timing in the poll's timing record; a null
     * updateTime disables the skip test and labels the run "startup".
     */
    @SuppressFBWarnings({"AFBR_ABNORMAL_FINALLY_BLOCK_RETURN", "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
    @VisibleForTesting
    void reconcileAndNotify(long dataSourceId, NamedResourceReference<Cluster> clusterRef, Long pollStartTime,
                            Long updateTime, ChangeType changeType) {
        // The change log is used only for UPDATED changes whose sequence is intact and recent;
        // every other path below sets this to false.
        boolean useChangeLog = true;
        OntapVersion ontapversion = null;
        // An empty result is expected for a deleted cluster and is logged only for other change
        // types; any failure leaves the version null in the payload.
        try{
            ontapversion = clusterEntityManager.getClusterOntapVersion(clusterRef.getObjectId());
        } catch(EmptyResultDataAccessException exception) {
            if (changeType != ChangeType.DELETED) {
              logger.warn("Exception fetching ontapversion from the cluster", exception);
            }
        } catch(Exception exception) {
            logger.warn("Exception fetching ontapversion from the cluster", exception);
        }
        // A missing poll start is sent to listeners as 0.
        ClusterPayload clusterPayload = new ClusterPayload(clusterRef.getFullName(), dataSourceId,
                pollStartTime!=null?pollStartTime.longValue():0L, ontapversion);

        // Additions and deletions always use table-based reconciliation.
        if (changeType != ChangeType.UPDATED) {
            useChangeLog = false;
        } else {
            long pollInterval =  ((Integer) optionManager.
                    getOption(OptionName.COLLECTOR_POLL_INTERVAL.getName()).get(optionValueStore))
                    .longValue();

            // Check if we dropped any change records for a given dataSourceId and fall back
            // to a table based reconciliation

            Long lastUpdateTimestamp = lastUpdateTimestamps.get(dataSourceId);

            // The mark is consumed here, so only one reconciliation falls back for each broken
            // sequence.
            if ( droppedJmsDataSources.contains(dataSourceId) ) {
                logger.info("[droppedJmsDataSources = true] : Setting ChangeLog based reconciliation to false since some change_records were dropped for %d", dataSourceId);
                useChangeLog = false;
                droppedJmsDataSources.remove(dataSourceId);
            } else if (lastUpdateTimestamp == null) {
                // Without a previous completed acquisition there is no base for applying the
                // change log.
                useChangeLog = false;
            } else if ( (updateTime != null) && (updateTime - lastUpdateTimestamp) > (1.5 * TimeUnit.SECONDS.toMillis(pollInterval) ) ) {
                // Too long since the last update, fall back to a table based reconciliation
                useChangeLog = false;
            }
        }

        // The context reads "<cluster>(baseline@<time>)" or "<cluster>(incremental@<time>)", with
        // "startup" when there is no update time; it is popped in the outer finally.
        NDC.push(String.format("%s(%s@%s)", clusterRef.getFullName(), (useChangeLog == false) ? "baseline" : "incremental",
                updateTime != null ? InventoryReconciler.DATE_FORMATTER.print(updateTime) : "startup"));

        // Start of the window stored as ReconcileStartTime and used for ReconcileDuration,
        // including time spent waiting for the lock.
        long reconcileDuration = -1;
        long reconcileStartTime = System.currentTimeMillis();
        // Started only for periodic work or updates; other changes with a known poll start are
        // measured from the poll start in the outer finally instead.
        StopWatch stopWatch = new StopWatch();

        try {
            // record the handling of a change record that was recorded during period polling
            if ((pollStartTime == null) || (changeType == ChangeType.UPDATED)) {
                stopWatch.withCategory("inventory.changeProcessing.complete")
                        .withTag("inventory.%s.changeProcessing", clusterRef.getFullName()).start();
            }
            if(updateTime != null) {
                logger.info("Starting inventory change processing for %s (@updateTime=%s).", clusterRef,
                        InventoryReconciler.DATE_FORMATTER.print(updateTime));
            } else {
                logger.info("Starting inventory change processing for %s.", clusterRef);
            }

            // Using per datasource based locking aka locking against Foundation
            Lock dataSourceLock = lockUtils.waitAndAcquireReconciliationLock(dataSourceId, clusterRef.getFullName());
            // Returning here still runs the outer finally, which logs, pops the context and
            // updates the timing record.
            if( dataSourceLock == null) {
                logger.error("Failed to acquire lock for reconciliation of cluster : %s", clusterRef.getFullName());
                return;
            }

            // Without a previous entry the epoch time and TABLE_BASED are assumed, so the skip
            // test below cannot match.
            LatestReconciliationData lastReconciliationState = dataSourceLastReconciliations.get(dataSourceId);
            DateTime lastReconciliationTime;
            ReconciliationType lastReconciliationType;
            if (lastReconciliationState == null) {
                lastReconciliationTime = new DateTime(0);
                lastReconciliationType = ReconciliationType.TABLE_BASED;
            } else {
                lastReconciliationTime = lastReconciliationState.getLastReconcileTime();
                lastReconciliationType = lastReconciliationState.getLastReconcileType();

            }


            // The updateTime may not be available in testing situations so they need to be reconciled
            // even if no reconciliation information is available
            if (((updateTime != null) && (lastReconciliationTime.isAfter(updateTime)))) {
                // if the last reconciliation is after the update time, and it was a table based reconciliation,
                // do not do anything since in table based reconciliation records are the latest set
                if (lastReconciliationType == ReconciliationType.TABLE_BASED) {
                    // A table-based run after this update already reflects it, so the change is
                    // not reconciled again; a change-log run after it does not skip.
                    logger.debug("Skipping reconciliation for %s (@updateTime=%s) as reconiliation was done %s.",
                            clusterRef,
                            DATE_FORMATTER.print(updateTime), DATE_FORMATTER.print(lastReconciliationTime));

                    // Forced jobs are still notified even though the reconciliation is skipped
                    if(changeType != ChangeType.DELETED) {
                        // Completion waiters are still told the job finished, except for
                        // deletions.
                        collectionCompletionNotifier.notifyForcedJobs(dataSourceId, clusterRef, changeType, new DateTime());
                    }

                    // Do not forget to release the dataSourceLock in this flow
                    lockUtils.releaseLock(dataSourceLock, dataSourceId, "reconciliation-processing");
                    // The lock was released just above; the outer finally still runs.
                    return;
                }
            }

            // Stored as the last reconcile time only after a successful reconciliation, and
            // compared against update times of later messages.
            DateTime reconciliationStartTime = new DateTime();
            // Listener failures gathered here decide between FAILED, WARNING and NORMAL in
            // updateDataSourceAnalysisStatus.
            Set<Throwable> notificationThrowables = Sets.newHashSet();

            Exception reconciliationException = null;

            // fetch the elements that are dependent on a resource that has thresholds
            // and are ready for reconciling
            Object[] thresholdQueryArgs = new Object[] { dataSourceId, new Date() };
            // Any RuntimeException from reconciliation, queries or notification is held and
            // reported through the data source status instead of propagating.
            try {
                if (!RECONCILE_INVENTORY.get(optionValueStore)) {
                    logger.warn("Inventory reconciliation is turned off.  Cluster (%s) not reconciled.", clusterRef);
                } else {
                    ReconciliationResult reconciliationResult;
                    ReconciliationType currentReconcileType;

                    // A change-log failure falls back to a table-based run in the same call, and
                    // the type recorded reflects the run that succeeded.
                    if (useChangeLog) {
                        try {
                            reconciliationResult = inventoryReconciler.reconcileAgainstChangeLog(clusterRef, updateTime);
                            currentReconcileType = ReconciliationType.CHANGELOG_BASED;
                        } catch(RuntimeException changeLogException) {
                            logger.error("Changelog-based reconciliation for cluster: %s(@updateTime=%s)"
                                            + " failed, invoking table-based reconciliation instead : %s",
                                    changeLogException, clusterRef, DATE_FORMATTER.print(updateTime), changeLogException.getLocalizedMessage());
                            reconciliationResult = inventoryReconciler.reconcileAgainstCollectorTables(clusterRef);
                            currentReconcileType = ReconciliationType.TABLE_BASED;
                        }
                        } else {
                        reconciliationResult = inventoryReconciler.reconcileAgainstCollectorTables(clusterRef);
                        currentReconcileType = ReconciliationType.TABLE_BASED;
                        }

                    // Look for continuous events that are unchecked and resolved or whose event type was
                    // re-enabled, or whose maintenance window has ended
                    List<ReconciledObjectRecord> records = jdbcTemplate.query(
                        String.format(
                            "SELECT DISTINCT source_id, source_fullName, source_resourceKey FROM Event INNER JOIN EventTypeValue ON Event.value_id = EventTypeValue.id WHERE ((isChecked IS FALSE AND (resolvedTimestamp IS NOT NULL OR (obsoleteCause = '%s' AND EventTypeValue.isEventGenerationEnabled IS TRUE) )) OR (obsoleteCause = '%s' AND maintenance = 1)) AND isContinuous = 1 AND cluster_id = %d",
                            EventObsoleteCause.EVENT_TYPE_VALUE_DISABLED, EventObsoleteCause.MAINTENANCE_WINDOW_ENDED, clusterRef.getObjectId()),
                        ReconciledObjectRecord.ROW_MAPPER);

                    // If the cluster is being removed, skip all checks for resolved events
                    if (!records.isEmpty() && (changeType != ChangeType.DELETED)) {

                        // Interval after which resolved health alerts are rechecked
                        Duration recheckInterval = (Duration) optionManager.getOption(
                                OptionName.COLLECTOR_ONTAP_HEALTH_MONITOR_MAX_TIME_INTERVAL.getName())
                                    .get(optionValueStore);

                        // Look for health signals on a metro cluster that have been resolved more than recheckInterval ago OR
                        // whose event type value was disabled
                        boolean isMetroCluster = jdbcTemplate.queryForObject(
                                    String.format("SELECT IF(mtConfigurationType = '%s' OR mtConfigurationType = '%s' OR mtConfigurationType = '%s', FALSE, isMetroCluster) AS isMetroCluster FROM %s.cluster WHERE objid = '%s'",
                                    MetroClusterConfigurationType.IP_FABRIC,
                                    MetroClusterConfigurationType.IP_TWO_NODE_FABRIC, MetroClusterConfigurationType.MIXED_FABRIC,
                                    DatabasePlatform.INVENTORY_SCHEMA,
                                    clusterRef.getObjectId()), Boolean.class);

                        // The preceding query maps the three fabric configuration types to false,
                        // so only other metro cluster configurations get the extra fault query.
                        if (isMetroCluster) {

                            // MetroCluster events also return any EventTypeValues that are disabled
                            records.addAll( jdbcTemplate.query(
                                String.format(
                                        "SELECT OntapFaultInfo.id, alertingResourceName, resourceKey FROM OntapFaultInfo INNER JOIN eventOntapSystemHealthAlertMapping ON OntapFaultInfo.id = eventOntapSystemHealthAlertMapping.alert_id INNER JOIN Event ON eventOntapSystemHealthAlertMapping.event_source_id = Event.source_id INNER JOIN EventTypeValue ON Event.value_id = EventTypeValue.id WHERE (resolvedTimestamp < date_sub(now(), interval %s SECOND) OR (obsoleteCause = '%s' AND EventTypeValue.isEventGenerationEnabled IS TRUE)) AND isChecked IS FALSE AND OntapFaultInfo.isActiveAlert = true AND OntapFaultInfo.cluster_id = %s",
                                        recheckInterval.getStandardSeconds(), EventObsoleteCause.EVENT_TYPE_VALUE_DISABLED,
                                        clusterRef.getObjectId()),
                                    ReconciledObjectRecord.ROW_MAPPER));
                        }
                    }

                    // The cutoff captured before reconciliation limits both this query and the
                    // delete in the finally block, so threshold rows inserted while reconciliation
                    // runs survive for the next run.
                    records.addAll(jdbcTemplate.query(
                                    "SELECT object_id, object_FullName, object_ResourceKey FROM ThresholdObjectsToCheck WHERE dataSource_id = ? AND insertionTimestamp < ?",
                                    ReconciledObjectRecord.ROW_MAPPER, thresholdQueryArgs));

                    // Grouping by resource type into a set multimap folds records equal under
                    // their equals into one per type.
                    ImmutableSetMultimap.Builder<ResourceType, ReconciledObjectRecord> builder = ImmutableSetMultimap.builder();
                    for (ReconciledObjectRecord record : records) {
                        builder.put(record.getResourceKey().getResourceType(), record);
                    }

                    SetMultimap<ResourceType, ReconciledObjectRecord> resourceTypeToRecords = builder.build();

                    // Each resource type's records are added to the result so change listeners
                    // recheck those objects.
                    for (Map.Entry<ResourceType, Collection<ReconciledObjectRecord>> entry : resourceTypeToRecords
                            .asMap().entrySet()) {
                        reconciliationResult.withRecheckedObjects(entry.getKey(), entry.getValue());
                    }

                    // Update the reconcile times
                    dataSourceLastReconciliations.put(dataSourceId, new LatestReconciliationData()
                            .withLastReconcileType(currentReconcileType).withLastReconcileTime(reconciliationStartTime));

                    // Notify the configuration listeners before the inventory change listeners
                    ListenerNotificationResult configurationNotificationResult = configurationNotifier
                            .notifyListeners(dataSourceId, reconciliationResult.getClusterRef(), changeType,
                                    new DateTime(updateTime));

                    // Configuration listeners are notified before the inventory change listeners;
                    // their failures are collected rather than thrown.
                    notificationThrowables.addAll(configurationNotificationResult.getThrowables());

                    // Notify the change listeners
                    ListenerNotificationResult changeNotificationResult = inventoryChangeNotifier
                            .notifyChangeListeners(reconciliationResult, clusterPayload);
                    notificationThrowables.addAll(changeNotificationResult.getThrowables());

                    // Deletions get no completion notification.
                    if (changeType != ChangeType.DELETED) {
                        ListenerNotificationResult completionNotificationResult = collectionCompletionNotifier
                                .notifyListeners(clusterPayload, dataSourceId, reconciliationResult.getClusterRef(),changeType, new DateTime(updateTime));

                        notificationThrowables.addAll(completionNotificationResult.getThrowables());
                    }

                    // Specific flow initiated from target datasource removal
                    if(changeType == ChangeType.DELETED)
                    {
                        // The cluster is gone, so the lock for this data source is invalidated and
                        // its reconciliation history dropped; the lock object is still released in
                        // the finally block.
                        lockUtils.invalidateLock(LockUtils.EMS_RECONCILIATION_DATASOURCE_LOCKS, dataSourceId, "reconciliation-processing");
                        dataSourceLastReconciliations.remove(dataSourceId);
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are captured; an Error still propagates after the finally
                // blocks.
                reconciliationException = e;
            } finally {
                // The delete runs only if the shared operation lock is free right now; otherwise
                // the rows stay and the next run selects them again.
                Lock lock = ThresholdObjectsToCheckOperationLock.tryLock();
                // make sure that if we got the lock that we deleted all records
                if (lock != null) {
                    try {
                        jdbcTemplate
                        .update("DELETE FROM ThresholdObjectsToCheck WHERE dataSource_id = ? AND insertionTimestamp < ?",
                                thresholdQueryArgs);
                    } finally {
                        lock.unlock();
                    }
                }
                // Released before status updates and deletion callbacks, so those run without the
                // reconciliation lock.
                lockUtils.releaseLock(dataSourceLock, dataSourceId, "reconciliation-processing");

                // The reconciliation notification is done at the end after releasing dataSourceLock
                if(changeType == ChangeType.DELETED)
                {
                    // For deletions, the data source manager is told the deletion is done even if
                    // reconciliation failed; the failure is only logged.
                    dataSourceManager.deleteCompleted(dataSourceId, clusterRef.getFullName(), new DateTime(updateTime));
                    if(reconciliationException != null)
                        logger.error("Inventory reconciliation failed: %s", reconciliationException, reconciliationException.getLocalizedMessage());
                }
                else
                {
                    // For other change types the outcome goes to the data source record, and a
                    // failure marks the data source for a table-based fallback.
                    updateDataSourceAnalysisStatus(dataSourceId, reconciliationException, notificationThrowables);
                }
            }
        } finally {
            // With a known poll start time and a change other than an update, measure from the poll start time
            if ((pollStartTime != null) && (changeType != ChangeType.UPDATED)) {
                // For a change other than an update with a known poll start, elapsed time runs
                // from poll start to update time rather than over this method's run.
                stopWatch = new StopWatch(pollStartTime, updateTime).withCategory("inventory.changeProcessing.complete")
                        .withTag("inventory.%s.changeProcessing", clusterRef.getFullName());
                stopWatch.log();
            } else {
                stopWatch.stopAndLog();
            }

            if(updateTime != null) {
                logger.info("Completed inventory change processing for %s (@updateTime=%s) in %s.", clusterRef,
                    InventoryReconciler.DATE_FORMATTER.print(updateTime), stopWatch.getElapsedTimeHMS());
            } else {
                logger.info("Completed inventory change processing for %s in %s.", clusterRef, stopWatch.getElapsedTimeHMS());
            }

            // Pops the one context pushed above.
            NDC.pop();

            // Add up total reconciliation duration for this data source operation thus far
            // Duration is time measured from when ds enters reconciliation to when ds exits reconciliation
            reconcileDuration = System.currentTimeMillis() - reconcileStartTime;
            // The record can be missing if the completion handler already removed it or the run
            // came from startup or a periodic purge; a new one is seeded so the values below are
            // not lost.
            PollTimingData dataSourcePollTiming = dataSourcePollTimingCache.get(dataSourceId);
            if (dataSourcePollTiming == null) {
                logger.error("Cached PollTimingData entry was removed during CHANGE processing for %s(%s)", clusterRef.getFullName(), dataSourceId);
                dataSourcePollTiming = new PollTimingData()
                    .with(KEY_POLL_START_TIME, pollStartTime)
                    .with(KEY_UPDATE_TIME, updateTime);
                dataSourcePollTimingCache.put(dataSourceId, dataSourcePollTiming);
            }
            // The operation state is read after the status update above and stored as
            // DataSourceState for the metrics collector.
            DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
            if(dataSource != null)
                dataSourcePollTiming.put(KEY_DATASOURCE_STATE, dataSource.getOperationState());

            dataSourcePollTiming.put(KEY_RECONCILE_DURATION, reconcileDuration);
            dataSourcePollTiming.put(KEY_USE_CHANGE_LOG, useChangeLog?"true":"false");
            // handlePackageCompleted turns this value into LagDuration.
            dataSourcePollTiming.put(KEY_RECONCILE_START_TIME, reconcileStartTime);
        }
    }

    /**
     * Writes the result of one reconciliation to the data source record in a transaction and
     * notifies monitoring status listeners; a reconciliation exception takes precedence over
     * listener errors.
     */
    private void updateDataSourceAnalysisStatus(final long dataSourceId, final Exception reconciliationException,
            final Set<Throwable> notificationThrowables) {
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {

            @Override
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                DataSource dataSource = dataSourceEntityManager.find(dataSourceId);

                // The operation is marked FAILED and the data source is queued for a table-based
                // reconciliation on its next update.
                if (reconciliationException != null) {
                    DateTime endTime = new DateTime();
                    dataSource.setOperationEndTime(endTime);
                    dataSource.setOperationState(DataSourceOperationState.FAILED);
                    dataSource.setLastOperationFailureTime(endTime);

                    dataSource.setAnalysisStatus(DataSource.AnalysisStatus.ERROR);
                    dataSource.setAnalysisMessage(reconciliationException.getLocalizedMessage());
                    logger.error("Inventory reconciliation failed: %s", reconciliationException, reconciliationException.getLocalizedMessage());
                    logger.error("[droppedJmsDataSources] : Reconciliation failed : adding to droppedJmsDataSources for next POLL : %s", dataSourceId);
                    droppedJmsDataSources.add(dataSourceId);
                } else if (!notificationThrowables.isEmpty()) {
                    // Listener errors also fail the operation; the analysis status then depends on
                    // whether one of them reports failed monitoring.
                    DateTime endTime = new DateTime();
                    dataSource.setOperationEndTime(endTime);
                    dataSource.setOperationState(DataSourceOperationState.FAILED);
                    dataSource.setLastOperationFailureTime(endTime);

                    // If multiple exceptions are thrown, just take the first OcumMonitoringFailedException
                    Set<Throwable> monitoringFailedThrowables = filterIntoSet(notificationThrowables, new Predicate<Throwable>() {
                        @Override
                        public boolean apply(Throwable throwable) {
                            return throwable instanceof OcumMonitoringFailedException;
                        }
                    });

                    // Any monitoring failure makes the analysis an ERROR and is reported to
                    // monitoring listeners with its error code.
                    if (!monitoringFailedThrowables.isEmpty()) {
                        // When several such exceptions exist, the one used is whichever the set's
                        // iterator returns first.
                        OcumMonitoringFailedException monitoringFailedException = (OcumMonitoringFailedException) monitoringFailedThrowables
                                .iterator().next();
                        dataSource.setAnalysisStatus(DataSource.AnalysisStatus.ERROR);
                        dataSource.setAnalysisMessage(monitoringFailedException.getLocalizedMessage());

                        notifyOcumMonitoringStatusListenersOnFail(dataSourceId, monitoringFailedException);

                        logger.error("Error during MetroCluster component monitoring : %s", monitoringFailedException,
                                monitoringFailedException.getLocalizedMessage());
                    } else {
                        // Other listener errors give a WARNING with their messages joined by
                        // commas; monitoring listeners are still told of success.
                        String message = Joiner.on(',').join(
                                transform(notificationThrowables, ThrowableToMessageFunction.INSTANCE));
                        dataSource.setAnalysisStatus(DataSource.AnalysisStatus.WARNING);
                        dataSource.setAnalysisMessage(message);

                        notifyOcumMonitoringStatusListenersOnSuccess(dataSourceId);
                    }

                    // Each listener error is logged with its stack trace, whichever branch was
                    // taken.
                    for (Throwable notificationThrowable : notificationThrowables) {
                        logger.error("Inventory change listener error", notificationThrowable);
                    }
                } else {
                    // Change status to POLL only if it's POLL success and discovery status is in DISCOVERY
                    if (dataSource.getOperation().equals(DataSourceOperation.DISCOVERY)) {
                        // A first successful run moves the data source from DISCOVERY to POLL.
                        dataSource.setOperation(DataSourceOperation.POLL);
                    }
                    DateTime endTime = new DateTime();
                    dataSource.setOperationEndTime(endTime);
                    dataSource.setOperationState(DataSourceOperationState.COMPLETED);
                    dataSource.setLastOperationSuccessTime(endTime);

                    // A clean run clears any earlier analysis error or warning.
                    dataSource.setAnalysisStatus(DataSource.AnalysisStatus.NORMAL);
                    dataSource.setAnalysisMessage(null);

                    notifyOcumMonitoringStatusListenersOnSuccess(dataSourceId);
                }
            }
        });
    }

    /**
     * Passes the exception's error code to each registered monitoring listener.
     */
    @VisibleForTesting
    void notifyOcumMonitoringStatusListenersOnFail(final long dataSourceId, OcumMonitoringFailedException monitoringFailedException) {
        for (OcumMonitoringStatusListener ocumMonitoringStatusListener : ocumMonitoringStatusListeners) {
            ocumMonitoringStatusListener.onMetroClusterMonitoringFailure(dataSourceId, monitoringFailedException.getErrorCode());
        }
    }

    @VisibleForTesting
    void notifyOcumMonitoringStatusListenersOnSuccess(final long dataSourceId) {
        for (OcumMonitoringStatusListener ocumMonitoringStatusListener : ocumMonitoringStatusListeners) {
            ocumMonitoringStatusListener.onMetroClusterMonitoringSuccess(dataSourceId);
        }
    }

    /**
     * Exposes the reconciliation switch so the option manager can read and change it at run time.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableList.<Option<?>> of(RECONCILE_INVENTORY);
    }

    /**
     * Registration is delegated to the completion notifier, which later receives completion and
     * forced-job calls from reconcileAndNotify.
     */
    public void registerCollectionCompletionListener(CollectionCompletionListener listener) {
        collectionCompletionNotifier.registerCollectionCompletionListener(listener);
    }

    public void unregisterCollectionCompletionListener(CollectionCompletionListener listener) {
        collectionCompletionNotifier.unregisterCollectionCompletionListener(listener);
    }

    /**
     * Logs any throwable passed to handleError with its message and stack trace.
     */
    @RequestScoped
    @Named("ocieJmsListenerErrorHandler")
    static class ListenerErrorHandler implements ErrorHandler {

        @Override
        public void handleError(Throwable t) {
            logger.error("Error processing OCIE JMS message: %s", t, t.getLocalizedMessage());
        }
    }

    /**
     * Reconciles each cluster row from the periodic purge query as soon as it is read, within the
     * query call.
     */
    private class PeriodicPurgeRowHandler implements RowCallbackHandler {


        private long updateTime;

        private PeriodicPurgeRowHandler(long updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            // The column labels match the purge query's select list.
            long dataSourceId = rs.getLong("dataSourceId");
            long clusterId = rs.getLong("objId");
            String clusterName = rs.getString("name");
            logger.info("Starting inventory periodic purge processing for %s.", clusterName);
            // Passed as an UPDATED change with no poll start, so the change-log decision applies
            // and no poll start is recorded.
            reconcileDataSourceChanges(dataSourceId, clusterName, clusterId, ChangeType.UPDATED, null, updateTime);
            logger.info("Completed inventory periodic purge processing for %s.", clusterName);
        }
    }

    /**
     * Reports whether no change task is pending for the data source; must be called while holding
     * the completeMessageMap lock so it cannot race with a task's finally block.
     */
    private boolean isThreadDone(Map<Long, Future<?>> threadMap, long dataSourceId) {
        Future<?> thread = threadMap.get(dataSourceId);
        // A finished or missing Future counts as done, and the stale entry is removed.
        if (thread == null || thread.isDone()) {
            threadMap.remove(dataSourceId);
            return true;
        }
        return false;
    }
}
