/*
 * Receives OCIE JMS notification messages as maps of string keys and routes them by their
 * MessageType and PackageName values. Completed inventory (netappfoundation) packages start volume
 * config, capacity tier and aggregation tasks, clean up completed change records, and can mark
 * performance events obsolete. Completed storage performance packages record polling interval
 * changes and poll timing metrics, save an AcquisitionInfo row and schedule analysis. Completed
 * vCenter performance packages update the data source's analysis status from the warnings in one
 * transaction. CHANGE messages go to the opmChangeTaskExecutor, so they run off the listener
 * thread, and they only reach the change event or cluster delete services.
 */
package com.soltevo.ipc.jms;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.collector.AcquisitionError;
import com.soltevo.dfm.collector.OcieJmsListener;
import com.soltevo.dfm.collector.reconcile.InventoryReconciler;
import com.soltevo.dfm.common.metrics.clusterdiscovery.PerformancePollMetricMonitor;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.ipc.domain.analysis.common.SchedulerAnalysisConstant;
import com.soltevo.ipc.domain.resource.AcquisitionInfo;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.OCIEChangeRecord;
import com.soltevo.ipc.scheduling.AnalysisTaskScheduler;
import com.soltevo.ipc.scheduling.OpmTaskScheduler;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.config.service.IPollingIntervalHistoryService;
import com.soltevo.ipc.services.event.changes.service.IChangeEventService;
import com.soltevo.ipc.services.resource.service.CollectionEventService;
import com.soltevo.ipc.services.resource.service.IAcquisitionInfoService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ocum.event.service.IPerformanceEventService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.ErrorHandler;

/**
 * Holds no state of its own beyond injected collaborators, some set as fields and the rest through
 * the setters at the end; all must be wired before handleMessage is called.
 */
class OCIE_Events {

    /**
     * Scheduler that the package completion handling uses to start volume config, capacity tier,
     * aggregation and periodic tasks for a cluster.
     */
    @Autowired
    private OpmTaskScheduler ts;

    private IClusterService clusterService;
    private IChangeEventService changeEventService;
    private AnalysisTaskScheduler analysisTaskScheduler;
    private IConfigService configService;
    private IPollingIntervalHistoryService pollingIntervalHistoryService;

    @Autowired
    private ICoherenceService coherenceService;

    @Autowired
    private CollectionEventService collectionEventService;

    private static final Logger LOG =
            LoggerFactory.getLogger(OCIE_Events.class);

    @Autowired
    private IAcquisitionInfoService aiService;

    @Autowired
    private IPerformanceEventService perfEventService;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private TransactionTemplate transactionTemplate;

    /**
     * Resolved by bean name; OpmChangeConfiguration builds it as a single-thread pool, so CHANGE
     * messages run one at a time in arrival order.
     */
    @Autowired
    @Named("opmChangeTaskExecutor")
    private ExecutorService executorService;

    /**
     * Keys looked up in the incoming message map; values are cast directly, so senders must supply
     * Long for times and IDs, Integer for PollInterval and WarningCount, Boolean for Success and
     * String for the rest.
     */
    private static final String KEY_MESSAGE_TYPE = "MessageType";
    private static final String KEY_POLL_START_TIME = "PollStartTime";
    private static final String KEY_DURATION_TIME = "DurationTime";
    private static final String KEY_SAMPLE_TIME = "SampleTime";
    private static final String KEY_UPDATE_TIME = "UpdateTime";
    private static final String KEY_MEGA_DURATION = "MegaDuration";
    private static final String KEY_NOTIFICATION_TYPE = "NotificationType";
    private static final String KEY_PACKAGE_NAME = "PackageName";
    private static final String KEY_DATASOURCE_ID = "DatasourceID";
    private static final String KEY_DATASOURCE_NAME = "DatasourceName";
    private static final String KEY_SUCCESS = "Success";
    /**
     * These hold the same strings as KEY_SAMPLE_TIME, KEY_POLL_START_TIME and KEY_DURATION_TIME,
     * so a lookup through either name reads the same map entry.
     */
    private static final String PERFORMANCE_SAMPLE_TIME = "SampleTime";
    private static final String FOUNDATION_SAMPLE_TIME = "PollStartTime";
    private static final String POLL_DURATION_TIME = "DurationTime";
    private static final String POLL_INTERVAL = "PollInterval";
    private static final String KEY_ERROR0_TYPE = "Error0_Type";

    private static final String KEY_CHANGE_TYPE = "ChangeType";
    private static final String UPDATE_TIME = "UpdateTime";
    private static final String CLUSTER_ID = "ClusterId";
    private static final String KEY_WARNING_COUNT = "WarningCount";
    private static final String KEY_WARNING = "Warning";
    /**
     * Compared with the Error0_Type value to decide whether a failed inventory poll marks
     * performance events obsolete.
     */
    private static final String ERROR0_NETWORK_ACCESS_FAILURE = "NETWORK_ACCESS_FAILURE";

    /**
     * Parsed from the MessageType value by exact constant name; PERIODIC_PURGE has no case of its
     * own in handleMessage and falls to the default branch.
     */
    private enum MessageType {
        CHANGE, PACKAGE_NOTIFICATION, PERIODIC_PURGE, SUMMARY_COMPLETE
    }

    /**
     * Only the completed, historical completed and skipped values lead to any work; both started
     * values are only traced.
     */
    private enum PackageNotificationType {
        PACKAGE_COMPLETED, PACKAGE_STARTED, PACKAGE_SKIPPED, PACKAGE_HISTORICAL_STARTED, PACKAGE_HISTORICAL_COMPLETED
    }

    /**
     * Package names that are handled.
     */
    private enum PackageNameType {
        /**
         * Constants are lower case so valueOf, which is case-sensitive, matches the PackageName
         * value exactly.
         */
        netappfoundation, netappstorageperformance, vcperformance
    }

    OCIE_Events() {
        LOG.info("OCIE_Events initialized.");
    }

    /**
     * Validates the message type, then filters by package name, then dispatches; package
     * notifications run on the calling thread while CHANGE messages are queued to the executor.
     */
    public void handleMessage(final Map<?, ?> message) {
        LOG.info("OCIE JMS notification message received: {}", message);

        MessageType messageType = null;
        try {
            // A value that is not an exact MessageType constant is logged and the whole message is
            // dropped.
            messageType = MessageType.valueOf((String) message.get(KEY_MESSAGE_TYPE));
        } catch (IllegalArgumentException e) {
            LOG.error("Unknown OCIE JMS message type:" + (String) message.get(KEY_MESSAGE_TYPE), e);
            return;
        }

        // A present but unsupported PackageName drops the message whatever its type, for example
        // PackageName "foo" with MessageType CHANGE; a message with no PackageName passes this
        // check.
        final String pNameStr = (String) message.get(KEY_PACKAGE_NAME);
        try {
            if (pNameStr != null) {
                PackageNameType.valueOf(pNameStr);
            }
        } catch (IllegalArgumentException e) {
            if (pNameStr != null) {
                LOG.info("Ignoring unsupported package: {}", pNameStr);
                return;
            }
        }

        switch (messageType) {
        case PACKAGE_NOTIFICATION:
            PackageNotificationType notificationType = null;
            PackageNameType pName = null;
            try {
                notificationType = PackageNotificationType.valueOf((String) message
                    .get(KEY_NOTIFICATION_TYPE));
            } catch (IllegalArgumentException e) {
                LOG.error(
                    "Unknown OCIE JMS message type:" + (String) message.get(KEY_NOTIFICATION_TYPE),
                    e);
                break;
            }
            try {
                // Repeats the earlier check to obtain the enum value; by now a non-null name is
                // known to be supported.
                pName = PackageNameType.valueOf((String) message.get(KEY_PACKAGE_NAME));
            } catch (IllegalArgumentException e) {
                LOG.error("Unknown Package Name:" + (String) message.get(KEY_PACKAGE_NAME), e);
                break;
            }
            String dataSourceName = (String) message.get(KEY_DATASOURCE_NAME);
            // vCenter packages skip the cluster lookup below; only PACKAGE_COMPLETED is handled
            // for them and every other notification type is dropped silently.
            if (pName == PackageNameType.vcperformance) {
                if (notificationType == PackageNotificationType.PACKAGE_COMPLETED) {
                    handleVCenterPerfPackageCompleted(message, dataSourceName);
                }
                break;
            }

            if (notificationType == PackageNotificationType.PACKAGE_COMPLETED
                    || notificationType == PackageNotificationType.PACKAGE_HISTORICAL_COMPLETED) {
                // The cluster is found from DatasourceID; these checkArgument calls sit outside
                // the try, so a missing cluster or ID throws IllegalArgumentException out of
                // handleMessage.
                Cluster cluster = clusterService.getClusterByDatasource((Long) message
                    .get(KEY_DATASOURCE_ID));
                Preconditions.checkArgument(cluster != null, "JMS Message Cluster is null");
                Long clusterId = cluster.getObjId();
                Preconditions.checkArgument(clusterId != null, "JMS Message Data Source ID is null");
                // Failures while processing are logged with the full message and not rethrown, so
                // one bad notification does not escape handleMessage.
                try {
                    // The receive time is passed in and later stored on the AcquisitionInfo row.
                    handlePackageNotificationMessage(message, clusterId, new Date());
                } catch (Exception e) {
                    LOG.error("Cluster " + clusterId
                            + " : Error processing Package Notification OCIE JMS message", e);
                    LOG.error("Message: {}", message);
                }
            } else if (notificationType == PackageNotificationType.PACKAGE_SKIPPED) {
                handlePackageSkipped(dataSourceName);
            } else {
            	LOG.trace(
                                    "Do not process Notification Type that are not \"PACKAGE_COMPLETED\" or \"PACKAGE_HISTORICAL_COMPLETED\"");
            }
            break;
        case CHANGE:
            // The task catches its own exceptions because the Future returned by submit is
            // discarded, and an exception left in it would never be logged.
            executorService.submit(() -> {
                // The stopwatch is tagged with the ClusterId value and stopped in finally, so
                // timing is logged even when processing fails.
                StopWatch stopWatch = new StopWatch().withCategory("opm.change").withTag("opmchange.%s", message.get(CLUSTER_ID)).start();
                try {
                    handleChangeMessage(message);
                } catch (Exception e) {
                    LOG.error("Cluster " + message.get(CLUSTER_ID)
                            + " : Error processing Change OCIE JMS message", e);
                    LOG.error("Message: {}", message);
                }  finally {
                    stopWatch.stopAndLog();
                }
            });
            break;
        // SUMMARY_COMPLETE is accepted and needs no action.
        case SUMMARY_COMPLETE:
            break;
        // Reached by PERIODIC_PURGE, the only MessageType without its own case.
        default:
            LOG.debug("Message Type Unknown: {}", messageType.toString());
            break;
        }
    }

    /**
     * Logs that the poll was skipped for the specified data source.
     * @param dataSourceName name of the data source
     */
    private void handlePackageSkipped(final String dataSourceName) {
        LOG.info("Ignoring notification : {} for datasource {} : another POLL already running",
            PackageNotificationType.PACKAGE_SKIPPED.toString(),
            dataSourceName);

    }

    @SuppressFBWarnings(value = "DMI_HARDCODED_ABSOLUTE_FILENAME", justification = "disable volume config flag is read from config file in /opt/netapp which is hardcoded")
    private void handlePackageNotificationMessage(final Map<?, ?> message, final long clusterId, final Date messageTime) {
        AcquisitionInfo ai = null;
        PackageNotificationType notificationType = null;
        PackageNameType pName = null;
        try {
            notificationType = PackageNotificationType.valueOf((String) message
                .get(KEY_NOTIFICATION_TYPE));
        } catch (IllegalArgumentException e) {
            LOG.error(
                "Unknown OCIE package notification type:{}",
                (String) message.get(KEY_NOTIFICATION_TYPE));
            return;
        }
        try {
            pName = PackageNameType.valueOf((String) message.get(KEY_PACKAGE_NAME));
        } catch (IllegalArgumentException e) {
            LOG.error("Unknown Package Name::" + (String) message.get(KEY_PACKAGE_NAME), e);
            return;
        }
        if ((pName == PackageNameType.netappfoundation)
                || (pName == PackageNameType.netappstorageperformance)) {
            Long sampleTime;
            // Inventory packages take their sample time from PollStartTime, performance packages
            // from SampleTime.
            if (pName == PackageNameType.netappfoundation) {
            	sampleTime = (Long) message.get(KEY_POLL_START_TIME);
            } else {
            	sampleTime = (Long) message.get(KEY_SAMPLE_TIME);
            }
            
            // Thrown IllegalArgumentExceptions here reach the catch in handleMessage and are
            // logged there.
            Preconditions.checkArgument(sampleTime != null, "JMS Message SampleTime is null");
            LOG.info(
                "Starting to process OCIE notification for packageType = {} , notificationType = {} for cluster = {} , sampleTime= {}",
                pName, notificationType, clusterId, sampleTime);
            Long durationTime = (Long) message.get(KEY_DURATION_TIME);
            Preconditions.checkArgument(durationTime != null, "JMS Message DurationTime is null");
            String dataSourceName = (String) message.get(KEY_DATASOURCE_NAME);
            Long dataSourceId = (Long) message.get(KEY_DATASOURCE_ID);

        	if (pName == PackageNameType.netappstorageperformance) {
        		// PollInterval arrives in milliseconds and is cut down to whole minutes, for
        		// example 300000 becomes 5 and 90000 becomes 1.
        		int pollInterval = (int) TimeUnit.MILLISECONDS.toMinutes(((Integer) message
        				.get(POLL_INTERVAL)).intValue());
        		// A new history entry, keyed by the sample time, is saved only when the reported
        		// interval differs from the configured stat period.
        		if (pollInterval != configService.getStatTimePeriodInMins()) {
        			pollingIntervalHistoryService.saveNewPollingInterval(sampleTime, pollInterval);
        		}
        		// With a 5 minute interval the limit is 300000 ms, so a duration of 320000 ms logs
        		// this banner; processing still continues.
        		if (durationTime > TimeUnit.MINUTES.toMillis(pollInterval)) {
        			LOG.error("\n ************************************************************************************************* \n"
        					+ "            Collection duration is greater than current poll interval of "
        					+ pollInterval
        					+ " minutes\n"
        					+ "                  o - Cluster: [{}]\n"
        					+ "                  o - Duration: {} (ms)\n"
        					+ " ************************************************************************************************* ",
        					dataSourceName, durationTime);
        		}
        		handlePerfPackageCompleted(message, dataSourceId, dataSourceName, notificationType);
        	}
            
            // The historical flag follows the notification type and is passed into AcquisitionInfo
            // and analysis scheduling.
            Boolean isSuccess = (Boolean) message.get(KEY_SUCCESS);
            String error0 = (String) message.get(KEY_ERROR0_TYPE);
            boolean isHistorical = false;
            if (notificationType == PackageNotificationType.PACKAGE_HISTORICAL_COMPLETED) {
                isHistorical = true;
            }
            if (pName == PackageNameType.netappfoundation) {

                // Only whether the file exists is checked, not its content; if it exists the
                // volume config task is not started.
                File disableVolumeConfigFlag = new File(
                            "/opt/netapp/essentials/conf/disable_volume_config");
                if (!disableVolumeConfigFlag.exists()) {
                    ts.invokeVolumePGConfigTask(clusterId);
                }

                ts.invokeCapacityTierAnalysis(sampleTime, clusterId);
                /* delete the completed change records for this cluster */
                coherenceService.deleteCompletedChangeRecords(clusterId);

                ts.invokeElementDataAggregationShadowPeriodicTasks(clusterId,
                            System.currentTimeMillis());
                LOG.info(
                    "Completed processing OCIE notification for packageType = {} , notificationType = {} for cluster = {} , sampleTime= {}",
                    pName,
                    notificationType,
                    clusterId,
                    sampleTime);
                // Only a failed poll whose first error type is exactly NETWORK_ACCESS_FAILURE
                // marks performance events obsolete as of the sample time.
                if (!isSuccess && error0 != null && error0.compareTo(ERROR0_NETWORK_ACCESS_FAILURE) == 0) {
                    LOG.info("Checking for Event Obsolete for Cluster ID {}, sampleTime {}", clusterId,
                                new Date(sampleTime));
                    perfEventService.updateEventsToObsolete(clusterId, sampleTime);

                }
                // Returning here keeps inventory packages out of the acquisition bookkeeping
                // below, which applies only to storage performance.
                return;
                

            }
            // Passed to the periodic tasks once a performance poll succeeds.
            Date startTime = new Date(sampleTime);
            if (pName == PackageNameType.netappstorageperformance) {
                if (!isSuccess) {
                    String packageName = getPackageName(pName);
                    LOG.info("OCIE {} failed on last cycle for cluster: {}", packageName, clusterId);
                    // A sample time of -1 skips saving the failure row; either way no analysis is
                    // scheduled for a failed poll.
                    if (sampleTime != -1) {
                        ai = new AcquisitionInfo(sampleTime, false, clusterId,
                                    SchedulerAnalysisConstant.COLLECTION_ERROR.getValue(),
                                    durationTime,
                                    messageTime.getTime(), isHistorical);
                        aiService.saveAcquisitionInfo(ai);

                    }

                    LOG.info(
                        "Completed processing notification for packageType = {} , notificationType = {} for cluster = {} , sampleTime= {}",
                        pName,
                        notificationType,
                        clusterId,
                        sampleTime);
                    return;
                }
                // A successful poll is saved with RUNNING_ANALYSIS status before analysis and
                // periodic tasks are started for the same sample time and cluster.
                ai = new AcquisitionInfo(sampleTime, true, clusterId,
                            SchedulerAnalysisConstant.RUNNING_ANALYSIS.getValue(),
                            durationTime,
                            messageTime.getTime(), isHistorical);
                aiService.saveAcquisitionInfo(ai);
                analysisTaskScheduler.performanceCollectionComplete(sampleTime, clusterId, isHistorical);
                ts.invokePeriodicTasks(startTime, clusterId);
            }

            LOG.info(
                "Completed processing OCIE notification for packageType = {} , notificationType = {} for cluster = {} , sampleTime= {}",
                pName,
                notificationType,
                clusterId,
                sampleTime);

        } else {
            // Reached only when the package name is vcperformance, because vCenter notifications
            // come straight through this method when it is called directly.
            LOG.trace("Do not process Package Names that are not \"netappfoundation\" or \"netappstorageperformance\"");
        }

    }

    /**
     * Maps netappfoundation to "Inventory" and any other value to "Performance Statistics"; in
     * this class it is called only on the storage performance failure path.
     */
    private String getPackageName(final PackageNameType packageNameType) {
        return PackageNameType.netappfoundation == packageNameType ? "Inventory" :
            "Performance Statistics";

    }

    /**
     * Derives the update time as poll start plus duration, for example start 1000 and duration 250
     * give 1250, logs it, and passes the four timings to the performance poll metric monitor.
     */
    private void handlePerfPackageCompleted(final Map<?, ?> message, final long dataSourceId, final String dataSourceName, final PackageNotificationType packageNotificationType) {
        // poll times in milliseconds
        Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
        Long megaDuration = (Long) message.get(KEY_DURATION_TIME);
        Long acquisitionUpdateTime = acquisitionPollStartTime + megaDuration;
        Long acquisitionSampleTime = (Long) message.get(KEY_SAMPLE_TIME);
        String packageName = (String) message.get(KEY_PACKAGE_NAME);

        // dump some metrics info, poll start time, update time
        StopWatch acquisitionTimestampLogger =
                new StopWatch(acquisitionPollStartTime, acquisitionUpdateTime).withCategory("inventory.acquisition.complete");
        if (acquisitionTimestampLogger.isEnabled()) {
            // Context entries are pushed only when the stopwatch is enabled, and pop(2) removes
            // both, so the logging context is left as it was found.
            NDC.push(String.format("%s(poll@%s)", dataSourceName, InventoryReconciler.DATE_FORMATTER.print(acquisitionUpdateTime)));
            NDC.push("acquire");

            acquisitionTimestampLogger.withTag("%s.%s.acquisition.historical:%s",
                    packageName, dataSourceName, packageNotificationType == PackageNotificationType.PACKAGE_HISTORICAL_COMPLETED)
                    .log();

            LOG.info("{} acquisiton for cluster {} complete in {}", packageName, dataSourceName, acquisitionTimestampLogger.getElapsedTimeHMS());

            NDC.pop(2);
        }

        // Historical completions are reported to the monitor as PERF_HIST, all others as PERF.
        String messageType = "PERF";
        if (packageNotificationType == PackageNotificationType.PACKAGE_HISTORICAL_COMPLETED) {
            messageType = "PERF_HIST";
        }
        // The timings are bundled so the log line and the metrics call read the same values.
        OcieJmsListener.PollTimingData dataSourcePollTiming = new OcieJmsListener.PollTimingData()
                .with(KEY_POLL_START_TIME, acquisitionPollStartTime)
                .with(KEY_UPDATE_TIME, acquisitionUpdateTime)
                .with(KEY_MEGA_DURATION, megaDuration)
                .with(KEY_SAMPLE_TIME, acquisitionSampleTime);
        LOG.info("{} ds={}({}), {}", messageType, dataSourceName, dataSourceId, dataSourcePollTiming.toString());
        PerformancePollMetricMonitor.collectPerformancePollMetrics(dataSourceName, dataSourceId,
                dataSourcePollTiming.get(KEY_POLL_START_TIME), dataSourcePollTiming.get(KEY_UPDATE_TIME),
                dataSourcePollTiming.get(KEY_MEGA_DURATION), dataSourcePollTiming.get(KEY_SAMPLE_TIME),
                messageType);
    }

    /**
     * In one transaction it loads the data source and, for a successful poll that carries
     * WarningCount, rebuilds its warnings; warning i is made from every key starting with
     * "Warning" + i + "_", using the rest of the key as the property name. For example
     * WarningCount 2 with keys Warning0_A and Warning1_B gives two warnings, with properties A and
     * B.
     */
    private void handleVCenterPerfPackageCompleted(final Map<?, ?> message,
            final String dataSourceName) {

        // poll times in milliseconds
        Long acquisitionPollStartTime = (Long) message.get(KEY_POLL_START_TIME);
        Long megaDuration = (Long) message.get(KEY_DURATION_TIME);

        final Long dataSourceId = (Long) message.get(KEY_DATASOURCE_ID);
        Long acquisitionUpdateTime = acquisitionPollStartTime + megaDuration;
        final boolean isSuccess = (Boolean) message.get(KEY_SUCCESS);

        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            @Override
            protected void doInTransactionWithoutResult(final TransactionStatus status) {
                final DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
                // A failed poll, or one without WarningCount, leaves the data source's status and
                // message unchanged.
                if (isSuccess && message.containsKey(KEY_WARNING_COUNT)) {
                    int warningCount = ((Integer) message.get(KEY_WARNING_COUNT)).intValue();
                    List<AcquisitionError> acquisitionWarnings = Lists.newArrayListWithCapacity(warningCount);

                    for (int i = 0; i < warningCount; i++) {
                        // The trailing underscore keeps the prefix for warning 1 from also
                        // matching keys of warning 10.
                        String warningKeyPrefix = KEY_WARNING + i + "_";
                        AcquisitionError acquisitionWarning = new AcquisitionError();
                        acquisitionWarnings.add(acquisitionWarning);

                        // Every map entry is scanned once per warning, so the cost grows with
                        // WarningCount times the message size.
                        for (Map.Entry<?, ?> entry : message.entrySet()) {
                            String key = (String) entry.getKey();
                            if (key.startsWith(warningKeyPrefix)) {
                                String errorPropertyName = key.substring(warningKeyPrefix.length());
                                String errorPropertyValue = (String) entry.getValue();
                                acquisitionWarning.addProperty(errorPropertyName, errorPropertyValue);
                            }
                        }

                    }

                    // set on datasource
                    if (!acquisitionWarnings.isEmpty()) {
                        dataSource.setAnalysisMessage(Joiner.on(", ").join(
                                Iterables.transform(acquisitionWarnings, AcquisitionError.GET_MESSAGE)));
                        dataSource.setAnalysisStatus(DataSource.AnalysisStatus.WARNING);
                    } else { // No warnings, set the analysis back to normal
                        dataSource.setAnalysisStatus(DataSource.AnalysisStatus.NORMAL);
                        dataSource.setAnalysisMessage("");
                    }
                    
                }
            }
        });

        // dump some metrics info, poll start time, update time
        StopWatch vcenterAcquisitionTimestampLogger =
                new StopWatch(acquisitionPollStartTime, acquisitionUpdateTime).withCategory("vcenter.acquisition.complete");
        if (vcenterAcquisitionTimestampLogger.isEnabled()) {
            vcenterAcquisitionTimestampLogger.withTag("vcenter.%s.%s.acquisition", PackageNameType.vcperformance, dataSourceName).log();
            LOG.info("{} acquisition for vcenter {} complete in {}", PackageNameType.vcperformance, dataSourceName, vcenterAcquisitionTimestampLogger.getElapsedTimeHMS());
        }
    }

    /**
     * Runs on the change executor thread; PURGED and UNKNOWN changes are rejected, DELETED removes
     * the cluster named by ClusterId, and every other type is passed to the change event service.
     */
    private void handleChangeMessage(final Map<?, ?> message) {
        /* Process the OCIE Change Notification Message */
        OCIEChangeRecord.ChangeType changeType = null;
        try {
            changeType = OCIEChangeRecord.ChangeType.valueOf((String) message.get(KEY_CHANGE_TYPE));
        } catch (IllegalArgumentException e) {
            LOG.error("Unknown OCIE change type:" + (String) message.get(KEY_CHANGE_TYPE), e);
            return;
        }
        if (changeType != OCIEChangeRecord.ChangeType.PURGED
                    && changeType != OCIEChangeRecord.ChangeType.UNKNOWN) {
            // UpdateTime is required for every processed change type, including DELETED.
            Long startPollTime = (Long) message.get(UPDATE_TIME);
            Preconditions.checkArgument(startPollTime != null, "JMS Change Message UpdateTime is null");
            Date time = new Date(startPollTime);
            if (LOG.isInfoEnabled()) {
                LOG.info(
                    "Starting change event processing for JMS at Time{} In milliseconds time is: {}",
                    new Object[] { time, startPollTime });
            }
            if (changeType == OCIEChangeRecord.ChangeType.DELETED) {
                // Deletions take the cluster ID straight from the ClusterId value instead of
                // resolving it through the data source.
                Long clusterId = (Long) message.get(CLUSTER_ID);
                LOG.info("Starting change event - cluster delete processing for clusterId - {}",
                            clusterId);
                collectionEventService.onClusterDelete(clusterId);
            } else {
                // The cluster is looked up here only to check that it exists and to log its ID;
                // processChangeData gets just the update time, passed as both arguments.
                Cluster cluster = clusterService.getClusterByDatasource((Long) message
                    .get(KEY_DATASOURCE_ID));
                Preconditions.checkArgument(cluster != null, "JMS Message Cluster is null");
                Long clusterId = cluster.getObjId();
                Preconditions.checkArgument(clusterId != null, "JMS Message Data Source ID is null");
                LOG.info("Starting change event - changeEventService processing for clusterId - {}",
                            clusterId);
                changeEventService.processChangeData(time, time);
            }
            LOG.info(
                "Completed change event processing for JMS at Time {} milliseconds time is: {}",
                new Object[] {
                        time, startPollTime
                });

        } else {
            LOG.error("Do not process Change Type that are \"PURGED\" OR \"UNKNOWN\"");
        }
    }

    /**
     * Logs only the throwable's string form, so no stack trace is written.
     */
    static class OcieEventsListenerErrorHandler implements ErrorHandler {
        @Override
        public void handleError(final Throwable t) {
            LOG.error(
                "\n==============================================================\nError processing OCIE JMS message: "
                            + t
                            + "\n==============================================================\n");
        }

    }

    /**
     * Setter injection; these setters are how the five non-annotated fields get their values.
     */
    @Autowired
    public void setClusterService(final IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setChangeEventService(final IChangeEventService changeEventService) {
        this.changeEventService = changeEventService;
    }

    @Autowired
    public void setAnalysisTaskScheduler(final AnalysisTaskScheduler analysisTaskScheduler) {
        this.analysisTaskScheduler = analysisTaskScheduler;
    }

    @Autowired
    public void setConfigService(final IConfigService configService) {
        this.configService = configService;
    }

    @Autowired
    public void setPollingIntervalHistoryService(final IPollingIntervalHistoryService pollingIntervalHistoryService) {
        this.pollingIntervalHistoryService = pollingIntervalHistoryService;
    }

}
