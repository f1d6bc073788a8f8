/*
 * Adds, updates, removes, looks up and force-polls data sources, sending each request through an
 * HTTP client manager and converting the returned records into immutable, serializable info
 * objects. New data sources get their property set from hidden, dynamic options that are read when
 * the source is added, and a background thread forces a first poll. Callers can register listeners
 * for a data source. The nested StatusListener and CompletionListener receive acquisition
 * callbacks, record start and update times, and notify and drop the listeners whose registration
 * time is strictly before the acquisition start. Both nested listeners lock the shared listener
 * multimap while they iterate. Several operations are also exposed as JMX operations through
 * Spring's annotations.
 */
package com.soltevo.dfm.collector;

import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_CONNECTION_TYPE;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_ENABLED;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_IP;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_NUM_BUILDER_THREAD;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_PASSWORD;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_POLL;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_PORT;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_QOS_ENABLED;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_SNAPSHOT_ENABLED;
import static com.soltevo.dfm.collector.DataSourceProperties.FOUNDATION_USER;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_CLOCK_POLLING_ENABLED;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_ENABLED;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_HISTORICAL_LOAD_TIMEOUT_MINUTES;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_INIT_LOAD_HOURS;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_MISSING_LOAD_HOURS;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_POLL;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_RAW_PERSISTENCE_ENABLED;
import static com.soltevo.dfm.collector.DataSourceProperties.PERFORMANCE_RECORDING_SAMPLES;
import static com.soltevo.dfm.common.option.Option.booleanOption;
import static com.soltevo.dfm.common.option.Option.intOption;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.autozapi.client.ZapiTarget;
import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.exception.UnknownHostRuntimeException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.collector.httpclient.DatasourcesHttpClientManager;
import com.soltevo.dfm.collector.reconcile.InventoryReconciler;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.clusterdiscovery.FoundationPollMetricMonitor;
import com.soltevo.dfm.common.metrics.clusterdiscovery.PerformancePollMetricMonitor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Constraints;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.collector.DataSourceInfo;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.ipc.services.analysis.forecast.service.TsaMemory;
import com.soltevo.ipc.services.provision.service.BrownFieldHistograms;
import com.onaro.commons.exception.ConfigurationException;
import com.onaro.sanscreen.server.dataobject.acquisition.DataSourceNew;
import com.onaro.sanscreen.server.dataobject.acquisition.MutualTLSStatusEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.scheduling.TaskScheduler;

/**
 * Manages data sources and initiates acquisition for ONTAP clusters using the web API.
 */
@Named
@RequestScoped
@ManagedResource(description = "Management Server facade for OCIE Acquisition EJB")
public class OcieAcquisitionFacade implements OptionProvider {
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();
    private static final SystemLogger logger =
            SystemLogger.getLogger(OcieAcquisitionFacade.class);
    /**
     * Name of the acquisition unit used for data source operations.
     */
    public static final String AU_NAME = "local";
    /**
     * Compared case-insensitively with the mutual TLS status in updateDataSource, so "enabled" and
     * "Enabled" also count as on.
     */
    private static final String ENABLED = "ENABLED";
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    /**
     * Read only in populateProperties: when true the snapshot property is written as "true", and
     * when false (the default) no snapshot property is written at all.
     */
    private static final Option<Boolean> COLLECTOR_SNAPSHOTS_ENABLED =
        booleanOption(OptionName.COLLECTOR_SNAPSHOTS_ENABLED,
            MsgKey.OPTION_COLLECTOR_SNAPSHOTS_ENABLED)
            .defaultValue(false)
            .hidden()
            .dynamic();
    /**
     * Stored as the data source's foundation poll value, which DATA_SOURCE_INFO_CONVERTER reads
     * back as seconds: the default 900 becomes a 15-minute poll interval. Like the other options
     * here, it reaches a data source only when the source is added, because updateDataSource never
     * rewrites it.
     */
    private static final Option<Integer> COLLECTOR_POLL_INTERVAL =
        intOption(OptionName.COLLECTOR_POLL_INTERVAL, MsgKey.OPTION_COLLECTOR_POLL_INTERVAL)
            .defaultValue(900)
            .hidden()
            .dynamic();
    /**
     * Written as the builder-thread count of each new data source; the minOne constraint keeps
     * values of zero or below from being set.
     */
    private static final Option<Integer> COLLECTOR_NUM_BUILDER_THREADS =
            intOption(OptionName.COLLECTOR_NUM_BUILDER_THREADS,
                    MsgKey.OPTION_COLLECTOR_NUM_BUILDER_THREADS)
                    .defaultValue(3)
                    .hidden()
                    .dynamic()
                    .withConstraint(Constraints.<Integer>minOne());
    /**
     * On by default. When it is false, populateProperties omits the QoS property instead of
     * writing "false".
     */
    private static final Option<Boolean> COLLECTOR_QOS_ENABLED =
        booleanOption(OptionName.COLLECTOR_QOS_ENABLED,
            MsgKey.OPTION_COLLECTOR_QOS_ENABLED)
            .defaultValue(true)
            .hidden()
            .dynamic();
    /** Whether to enable performance data collection. Value: true, false. */
    public static final Option<Boolean> COLLECTOR_PERFORMANCE_ENABLED =
            booleanOption(OptionName.COLLECTOR_PERFORMANCE_ENABLED,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_ENABLED)
                    .defaultValue(true)
                    .hidden()
                    .dynamic();
    /**
     * Polling interval for performance data collection.
     */
    public static final Option<Integer> COLLECTOR_PERFORMANCE_POLL_INTERVAL =
            intOption(OptionName.COLLECTOR_PERFORMANCE_POLL_INTERVAL,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_POLL_INTERVAL)
                    .defaultValue(300)
                    .hidden()
                    .dynamic();
    /**
     * Number of recording samples collected from the controller. The default value is 5 samples.
     */
    public static final Option<Integer> COLLECTOR_PERFORMANCE_RECORDING_SAMPLES =
            intOption(OptionName.COLLECTOR_PERFORMANCE_RECORDING_SAMPLES,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_RECORDING_SAMPLES)
                    .defaultValue(5)
                    .hidden()
                    .dynamic();
    /**
     * Copied into the data source as the string "true" or "false", but only when performance
     * collection is enabled.
     */
    public static final Option<Boolean> COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED =
            booleanOption(OptionName.COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED)
                    .defaultValue(true)
                    .hidden()
                    .dynamic();
    /**
     * Timeout for loading the historical performance data. In minutes.
     */
    public static final Option<Integer> COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT =
            intOption(OptionName.COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT)
                    .defaultValue(1440)
                    .hidden()
                    .dynamic();
    /** Controls the number of hours to load from the controller for a new cluster. */
    public static final Option<Integer> COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS =
            intOption(OptionName.COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS)
                    .defaultValue(360)
                    .hidden()
                    .dynamic();
    /** Controls the number of hours of missing performance data to load from the controller. */
    public static final Option<Integer> COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS =
            intOption(OptionName.COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS,
                    MsgKey.OPTION_COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS)
                    .defaultValue(24)
                    .hidden()
                    .dynamic();
    /**
     * When false, findDataSourceByAddress returns null without looking anything up, so
     * forceAcquisition(String) then fails for every hostname.
     */
    private static final Option<Boolean> COLLECTOR_CHECK_DATASOURCE_ADDRESS =
        booleanOption(OptionName.COLLECTOR_CHECK_DATASOURCE_ADDRESS,
                MsgKey.OPTION_COLLECTOR_CHECK_DATA_SOURCE_ADDRESS)
            .defaultValue(true)
            .hidden()
            .dynamic();

    /**
     * Builds the info object from the raw attributes, with property keys derived from the record's
     * type ID. Port and poll values are parsed from strings: a poll of "900" becomes a 900-second
     * Duration. A missing port or poll property makes parseInt or parseLong throw
     * NumberFormatException. The protocol string must match a ZapiTarget.Protocol constant name
     * exactly, or valueOf throws. None of these exceptions is a ConfigurationException, so callers
     * pass them on unwrapped.
     */
    private static final Function<DataSourceNew, OcieDataSourceInfo> DATA_SOURCE_INFO_CONVERTER =
            new Function<DataSourceNew, OcieDataSourceInfo>() {
                @Override
                public OcieDataSourceInfo apply(DataSourceNew dataSource) {
                    Properties attributes = dataSource.getAttrs();
                    long dsTypeId = dataSource.getDsTypeId();
                    return new OcieDataSourceInfo(dataSource.getId(),
                            attributes.getProperty(FOUNDATION_IP.getProperty(dsTypeId)),
                            attributes.getProperty(FOUNDATION_USER.getProperty(dsTypeId)),
                            attributes.getProperty(FOUNDATION_PASSWORD.getProperty(dsTypeId)),
                            Integer.parseInt(
                                    attributes.getProperty(FOUNDATION_PORT.getProperty(dsTypeId))),
                            ZapiTarget.Protocol.valueOf(attributes.getProperty(FOUNDATION_CONNECTION_TYPE.getProperty(dsTypeId))),
                            dataSource.getStatus(),
                            attributes.getProperty("ocum.clusterUuid"),
                            Duration.standardSeconds(Long.parseLong(attributes.getProperty(FOUNDATION_POLL.getProperty(dsTypeId)))),
                            dataSource.getMutualTLSStatus());
                }
            };

    @Inject private InetAddressFactory inetAddressFactory;
    @Inject private OptionValueStore optionValueStore;
    /**
     * Backend for most remote calls in this class: add, property and name updates, removal, forced
     * acquisition and the ID or list lookups.
     */
    @Inject private DatasourcesHttpClientManager datasourcesHttpClientManager;
    @Inject private ClusterEntityManager clusterEntityManager;
    /**
     * Used only by removeDataSource, to drop the removed cluster's histogram and time-series cache
     * entries.
     */
    @Autowired private BrownFieldHistograms brownFieldHistograms;
    @Autowired private TsaMemory tsaMemory;
    /**
     * Used only by ForceFoundationPollTask for the first poll after a data source is added.
     */
    @Inject private ForceAcquisitionService forceAcquisitionService;
    /**
     * Used only by updateDataSource to store the mutual TLS status string.
     */
    @Inject private AcquisitionDatasourceManager acquisitionDatasourceManager;

    /**
     * Represents an OCIE data source for an ONTAP cluster. See {@link #getDataSource(long)}.
     */
    public static class OcieDataSourceInfo implements Serializable {
        private final long id;
        private final String address;
        private final String username;
        private final String password;
        private final int port;
        private final ZapiTarget.Protocol protocol;
        private final String status;

        private final String clusterUuid;
        /**
         * Built from the stored poll value read as whole seconds.
         */
        private final Duration pollInterval;
        private final MutualTLSStatusEnum mutualTLSStatusEnum;

        /**
         * The shown code builds instances only through DATA_SOURCE_INFO_CONVERTER, and every field
         * is final.
         */
        OcieDataSourceInfo(long id, String address, String username, String password, int port,
                ZapiTarget.Protocol protocol, String status, String clusterUuid, Duration pollInterval, MutualTLSStatusEnum mutualTLSStatusEnum) {
            this.id = id;
            this.address = address;
            this.username = username;
            this.password = password;
            this.port = port;
            this.protocol = protocol;
            this.status = status;
            this.clusterUuid = clusterUuid;
            this.pollInterval = pollInterval;
            this.mutualTLSStatusEnum = mutualTLSStatusEnum;
        }

        public long getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public int getPort() {
            return port;
        }

        public ZapiTarget.Protocol getProtocol() {
            return protocol;
        }

        public String getStatus() {
            return status;
        }

        public String getClusterUuid() {
            return clusterUuid;
        }

        public Duration getPollInterval() {
            return pollInterval;
        }

        public MutualTLSStatusEnum getMutualTLSStatusEnum() {
            return mutualTLSStatusEnum;
        }

        @Override
        public String toString() {
            // Prints only address and ID, as in "cluster-a(42)", so the username and password stay
            // out of log lines built from this object.
            return String.format("%s(%d)", address, id);
        }
    }

    /**
     * Pairs a listener with the time it was registered. It does not override equals or hashCode,
     * so two registrations of the same listener remain separate entries in the HashMultimap and
     * each is removed on its own.
     */
    private static class AcquisitionListenerInfo {
        private final DateTime submissionTime;
        private final AcquisitionListener listener;

        AcquisitionListenerInfo(DateTime submissionTime, AcquisitionListener listener) {
            this.submissionTime = submissionTime;
            this.listener = listener;
        }

        DateTime getSubmissionTime() {
            return submissionTime;
        }

        AcquisitionListener getListener() {
            return listener;
        }
    }

    /**
     * Synchronized view of the multimap. Single put and remove calls lock themselves, but
     * iterating a view needs the caller to hold this object's lock, which the nested listeners
     * take explicitly.
     */
    private Multimap<Long, AcquisitionListenerInfo> acquisitionListeners =
            Multimaps.synchronizedMultimap(HashMultimap.<Long, AcquisitionListenerInfo>create());
    /**
     * Latest acquisition start per data source, set by StatusListener.onStart and read by
     * CompletionListener to decide which listeners the completed acquisition satisfies.
     */
    private Map<Long, DateTime> acquisitionLastStartTimes = Maps.newHashMap();
    /**
     * Latest completion update time per data source, set by CompletionListener and read through
     * the package-private getLastUpdate.
     */
    private Map<Long, DateTime> acquisitionLastUpdates = Maps.newHashMap();

    /**
     * Adds a data source, triggers an initial poll for it in the background and returns its ID.
     *
     * @param dataInfo Data source info
     *
     * @return Added data source ID
     * @throws OcieException If the data source could not be added
     */
    public long addDataSource(DataSourceInfo dataInfo) {
        Properties props = new Properties();
        // Runs before the try block, so a null field in dataInfo surfaces as a
        // NullPointerException from Properties rather than as an OcieException.
        populateProperties(props, dataInfo);
        try {
            DataSourceType dataSourceType = dataInfo.getDataSourceType();
            // The returned ID is the handle used by every later call for this data source.
            Long dataSourceId = datasourcesHttpClientManager.addDS(AU_NAME, dataInfo.getHostNameOrIP(),
                    dataSourceType.getVendor(), dataSourceType.getModel(),
                    dataSourceType.getDsTypeID(), 1, false, props,dataInfo.getMutualTLSStatus());
            // wait a moment before using the newly added data source
            try {
                // Blocks the calling thread for 5 seconds before the first forced poll is queued.
                // An interrupt during the pause is rethrown unchecked, and the data source stays
                // added.
                TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
                throw new InterruptedRuntimeException(e);
            }
            logger.info("Added OCIE DataSource [%s] for %s %s (with ID %d)",dataSourceType,
                    dataInfo.getDataSourceType().getName(), dataInfo.getHostNameOrIP(), dataSourceId);
            //Force a poll of the newly added data source
            ExecutorService executorService =
                    ThreadPoolMonitorExecutor.newSingleThreadExecutor("initiate_force_poll", ThreadPoolScope.METHOD);
            // Each call gets its own single-thread executor. shutdown() lets the queued task
            // finish and then ends the thread, while this method returns the ID without waiting.
            // Any failure in the poll happens on that thread and never reaches the caller.
            executorService.execute(new ForceFoundationPollTask(dataSourceId));
            executorService.shutdown();
            return dataSourceId;
        } catch (ConfigurationException e) {
            throw new OcieException(e.getMessage(), e);
        }
    }


    /**
     * Fills the full property set for a new data source. Every key except the cluster UUID and the
     * type ID is derived from the data source type ID, so the same option lands under different
     * keys for different types. Properties rejects null values, so the UUID, password, host, user,
     * port and protocol must all be non-null.
     */
    private void populateProperties(Properties props, DataSourceInfo dataInfo) {
        DataSourceType dataSourceType = dataInfo.getDataSourceType();
        int dsTypeID = dataSourceType.getDsTypeID();
        props.setProperty("ocum.clusterUuid", dataInfo.getUuid());
        props.setProperty("datasource.type.id", String.valueOf(dataInfo.getDataSourceType().getDsTypeID()));
        props.setProperty(FOUNDATION_PASSWORD.getProperty(dsTypeID), dataInfo.getPassword());
        props.setProperty(FOUNDATION_ENABLED.getProperty(dsTypeID), TRUE);
        props.setProperty(FOUNDATION_IP.getProperty(dsTypeID), dataInfo.getHostNameOrIP());
        props.setProperty(FOUNDATION_USER.getProperty(dsTypeID), dataInfo.getUserName());
        props.setProperty(FOUNDATION_PORT.getProperty(dsTypeID), dataInfo.getPort().toString());
        props.setProperty(FOUNDATION_CONNECTION_TYPE.getProperty(dsTypeID), dataInfo.getProtocol());
        // Option values are read now and stored as strings, so a later change to an option does
        // not alter data sources that already exist.
        props.setProperty(FOUNDATION_POLL.getProperty(dsTypeID), COLLECTOR_POLL_INTERVAL.get(optionValueStore).toString());
        props.setProperty(FOUNDATION_NUM_BUILDER_THREAD.getProperty(dsTypeID),
                COLLECTOR_NUM_BUILDER_THREADS.get(optionValueStore).toString());

        // The snapshot and QoS flags are written only when they are on. Performance collection, by
        // contrast, always gets an explicit "true" or "false".
        if (COLLECTOR_SNAPSHOTS_ENABLED.get(optionValueStore)) {
            props.setProperty(FOUNDATION_SNAPSHOT_ENABLED.getProperty(dsTypeID), TRUE);
        }
        if (COLLECTOR_QOS_ENABLED.get(optionValueStore)) {
            props.setProperty(FOUNDATION_QOS_ENABLED.getProperty(dsTypeID), TRUE);
        }
        // With default options this writes performance enabled "true", raw persistence "false",
        // poll "300", samples "5", clock polling "true", load timeout "1440", initial hours "360"
        // and missing hours "24".
        if (COLLECTOR_PERFORMANCE_ENABLED.get(optionValueStore)) {
            props.setProperty(PERFORMANCE_ENABLED.getProperty(dsTypeID), TRUE);
            // Raw persistence is set to "false" whenever performance collection is enabled; no
            // option controls it.
            props.setProperty(PERFORMANCE_RAW_PERSISTENCE_ENABLED.getProperty(dsTypeID), FALSE);
            props.setProperty(PERFORMANCE_POLL.getProperty(dsTypeID),
                COLLECTOR_PERFORMANCE_POLL_INTERVAL.get(optionValueStore).toString());
            props.setProperty(PERFORMANCE_RECORDING_SAMPLES.getProperty(dsTypeID),
            		COLLECTOR_PERFORMANCE_RECORDING_SAMPLES.get(optionValueStore).toString());
            props.setProperty(PERFORMANCE_CLOCK_POLLING_ENABLED.getProperty(dsTypeID),
            		COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED.get(optionValueStore).toString());
            props.setProperty(PERFORMANCE_HISTORICAL_LOAD_TIMEOUT_MINUTES.getProperty(dsTypeID),
            		COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT.get(optionValueStore).toString());
            props.setProperty(PERFORMANCE_INIT_LOAD_HOURS.getProperty(dsTypeID),
            		COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS.get(optionValueStore).toString());
            props.setProperty(PERFORMANCE_MISSING_LOAD_HOURS.getProperty(dsTypeID),
            		COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS.get(optionValueStore).toString());
        } else {
            // Only the enabled flag is written here, so none of the other performance keys are
            // present on such a data source.
            props.setProperty(PERFORMANCE_ENABLED.getProperty(dsTypeID), FALSE);
        }
    }

    /**
     * Perform selective update of all allowed modifiable properties of a data source.
     *
     * @param dataSourceInfo Data source info
     */
    public void updateDataSource(DataSourceInfo dataSourceInfo) {
        // Sends only the fields that are non-null in dataSourceInfo, plus the type ID and the
        // mutual TLS flag, which are sent every time. Fields left null keep their stored values.
        Properties props = new Properties();
        String username = dataSourceInfo.getUserName();
        String hostname = dataSourceInfo.getHostNameOrIP();
        String password = dataSourceInfo.getPassword();
        Integer port = dataSourceInfo.getPort();
        String protocol = dataSourceInfo.getProtocol();
        long dataSourceId = dataSourceInfo.getDataSourceId();
        int dsTypeID = dataSourceInfo.getDataSourceType().getDsTypeID();
        props.setProperty("netappfoundation.mutual.tls.enabled", TRUE);
        props.setProperty("datasource.type.id", String.valueOf(dsTypeID));
        if (username!=null) {
            props.setProperty(FOUNDATION_USER.getProperty(dsTypeID), username);
        }
        if (hostname!=null) {
            props.setProperty(FOUNDATION_IP.getProperty(dsTypeID), hostname);
        }
        if (password!=null) {
            props.setProperty(FOUNDATION_PASSWORD.getProperty(dsTypeID), password);
        }
        if (port!=null) {
            props.setProperty(FOUNDATION_PORT.getProperty(dsTypeID), port.toString());
        }
        if (protocol!=null) {
            props.setProperty(FOUNDATION_CONNECTION_TYPE.getProperty(dsTypeID), protocol);

        }
        // The flag ends up "true" only for a status equal to "ENABLED" in any case. Any other
        // string, or null, gives "false": "Enabled" gives true, while "DISABLED" and null give
        // false.
        if(dataSourceInfo.getMutualTLSStatus()!=null) {
            if (dataSourceInfo.getMutualTLSStatus().equalsIgnoreCase(ENABLED)) {
                props.setProperty("netappfoundation.mutual.tls.enabled", TRUE);
            } else {
                props.setProperty("netappfoundation.mutual.tls.enabled", FALSE);
            }
        } else {
            props.setProperty("netappfoundation.mutual.tls.enabled", FALSE);
        }

        try {
            // The steps run in order: properties, then the TLS status, then the name. If the
            // property update throws, neither later step runs.
            datasourcesHttpClientManager.updateProp(AU_NAME, dataSourceId, props);
            acquisitionDatasourceManager.updateMutualTLSStatus(dataSourceInfo.getMutualTLSStatus(), dataSourceId);
            updateDataSourceName(dataSourceId, hostname);
            logger.debug("Updated OCIE DataSource with id %d", dataSourceId);
        } catch (ConfigurationException e) {
            throw new OcieException(e);
        }
    }

    /**
     * Renames the data source to its new hostname. With a null hostname the name is left as it
     * was.
     */
    private void updateDataSourceName(long dataSourceId, String hostname) throws ConfigurationException {
        if (hostname != null) {
            datasourcesHttpClientManager.updateDsName(dataSourceId, hostname);
        }
    }

    /**
     * Remove data source and dependent entities.
     *
     * @param dataSourceId Data source ID
     */
    @ManagedOperation(description = "Remove a datasource")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "dataSourceId", description = "Datasource id")})
    public void removeDataSource(long dataSourceId) {
        // The cluster is looked up before removal so its ID is still at hand for the cleanup in
        // the finally block.
        Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);
        Long clusterId = null;
        if (cluster != null) {
            clusterId = cluster.getObjectId();
        }
        try {
            datasourcesHttpClientManager.removeDataSource(dataSourceId);

            logger.info("Removed dataSource ID %d", dataSourceId);
        } catch (ConfigurationException e) {
            throw new OcieException(e);
        } finally {
            // Runs whether or not removal succeeded. Per-data-source poll metrics are dropped
            // first, then cluster caches if a cluster was found. Cleanup errors are logged at info
            // level and swallowed, so the caller sees only the result of the removal itself.
            FoundationPollMetricMonitor.remove(dataSourceId);
            PerformancePollMetricMonitor.remove(dataSourceId);
            try {
                if (clusterId != null) {
                    brownFieldHistograms.cleanupBrownfieldHistogram(clusterId);
                    tsaMemory.cleanupTimeSeriesDBCache(clusterId);
                }
            } catch (Exception e) {
                logger.info("Exception occurred while cleaning histograms", e);
            }
        }
    }

    /**
     * Force an acquisition for the ONTAP array with the given address.
     *
     * @param hostname Hostname of the ONTAP cluster
     *
     * @throws OcieException If no data source exists for the hostname, or if the acquisition
     * could not be forced
     */
    @ManagedOperation(description = "Force acquisition (given a hostname)")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "hostname", description = "ONTAP cluster hostname")})
    public void forceAcquisition(String hostname) {
        // Depends on address lookup, which returns null when address checking is switched off. In
        // that case this method throws for any hostname.
        OcieDataSourceInfo dataSource = findDataSourceByAddress(hostname);
        if (dataSource == null) {
            throw new OcieException(MsgKey.DATASOURCE_HOSTNAME_FOUND.localize(this, hostname));
        }
        forceAcquisition(dataSource.getId());
    }

    /**
     * Force an acquisition for the given data source ID.
     *
     * @param dataSourceId Data source ID
     */
    @ManagedOperation(description = "Force acquisition (given a datasource id)")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "dataSourceId", description = "Datasource id")})
    public void forceAcquisition(long dataSourceId) {
        try {
            // The data source is fetched again only for the log message, after the force call has
            // returned. A failure in that lookup still reaches the caller as an OcieException,
            // because any exception here is wrapped.
            datasourcesHttpClientManager.forceAcquisition(dataSourceId);
            logger.info("Forced acquisition completed for DataSource %s (ID: %d)",
            			getDataSource(dataSourceId).getAddress(), dataSourceId);
        } catch (Exception e) {
            throw new OcieException(e);
        }
    }

    /**
     * Register a listener and force an acquisition for the given data source ID.
     * The listener will be registered for the time when the acquisition is initiated.
     *
     * @see OcieAcquisitionFacade#register(long, AcquisitionListener)
     *
     * @param dataSourceId Data source ID
     * @param listener Listener for acquisition events
     */
    public void forceAcquisition(long dataSourceId, AcquisitionListener listener) {
        // The listener is registered before the acquisition is forced, so its submission time
        // comes before the new acquisition's start time. That lets the strict isAfter checks in
        // the nested listeners match it.
        register(dataSourceId, listener);
        forceAcquisition(dataSourceId);
    }

    /**
     * Registers a listener for acquisition events for a given data source ID.
     * <p/>
     * The listener will be unregistered and notified when an acquisition that started after the
     * registration completes or fails. Starting a new acquisition is the responsibility of the
     * caller; this can be done through {@link #forceAcquisition(long)}.
     *
     * @param dataSourceId Data source ID
     * @param listener Listener for acquisition events
     */
    public void register(long dataSourceId, AcquisitionListener listener) {
        // Uses the current time as the submission time, so only acquisitions that start strictly
        // later will notify this listener.
        register(dataSourceId, listener, new DateTime());
    }

    /**
     * Registers a listener for acquisition events for a given data source ID. The listener is only
     * notified about acquisitions that started after the given time.
     *
     * @see OcieAcquisitionFacade#register(long, AcquisitionListener)
     *
     * @param dataSourceId Data source ID
     * @param listener Listener for acquisition events
     * @param forceTime Time to compare with the acquisition start time before notifying the listener
     */
    public void register(long dataSourceId, AcquisitionListener listener, DateTime forceTime) {
        // Each call adds a new entry, even for a listener object that is already registered. Every
        // entry is removed separately once an acquisition error or completion notifies it.
        logger.debug("Registering listener for %d with forceTime %s.", dataSourceId,
                InventoryReconciler.DATE_FORMATTER.print(forceTime));

        // Multimap synchronizes on its own
        acquisitionListeners.put(dataSourceId, new AcquisitionListenerInfo(forceTime, listener));
    }

    /**
     * Returns an OCIE data source instance.
     *
     * @param dataSourceId ID of the data source
     * @return OCIE data source instance
     * @throws OcieException If the acquisition engine has no data source of the ID
     */
    public OcieDataSourceInfo getDataSource(long dataSourceId) {
        try {
            // A missing record becomes an OcieException with a not-exist message instead of a null
            // return.
            DataSourceNew dataSource = datasourcesHttpClientManager.getDsById(dataSourceId);
            if (dataSource == null) {
                throw new OcieException(MsgKey.DATASOURCE_NOT_EXIST.localize(dataSourceId));
            }
            // Exceptions from parsing malformed attributes in the converter escape unwrapped,
            // because the catch handles only ConfigurationException.
            return DATA_SOURCE_INFO_CONVERTER.apply(dataSource);
        } catch (ConfigurationException e) {
            throw new OcieException(e);
        }
    }

    /**
     * Returns all data sources from OCIE.
     * @return list of OCIE data sources
     */
    public List<OcieDataSourceInfo> getAllDataSources() {
        try {
            // One data source with a malformed port, poll or protocol attribute makes the whole
            // list call throw.
            return CollectionUtils.transformIntoList(datasourcesHttpClientManager.getAllDsNew(), DATA_SOURCE_INFO_CONVERTER);
        } catch (ConfigurationException e) {
            throw new OcieException(e);
        }
    }

    /**
     * Returns all data sources of the given type from OCIE.
     * @return list of OCIE data sources
     */
    public List<OcieDataSourceInfo> getAllDataSources(final DataSourceType dataSourceType) {
        try {
            List<DataSourceNew> dataSourceList = CollectionUtils
                    .filterIntoList(datasourcesHttpClientManager.getAllDsNew(), new Predicate<DataSourceNew>() {
                        @Override
                        public boolean apply(DataSourceNew dataSourceNew) {
                            // Filters on the type ID before converting, so malformed records of
                            // other types do not affect the result.
                            return dataSourceNew.getDsTypeId() == dataSourceType.getDsTypeID();
                        }
                    });

            return CollectionUtils.transformIntoList(dataSourceList, DATA_SOURCE_INFO_CONVERTER);

        } catch (ConfigurationException e) {
            // The failure is written to the audit log before it is rethrown as an OcieException.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String
                    .format("Error %s is noticed while fetching all VCenter data sources", e.getMessage()));
            throw new OcieException(e);
        }
    }

    /**
     * Finds a data source for the given IP or hostname.
     * <p/>
     * If the option to check data source addresses is turned on, then this method checks for data
     * sources with hostnames/addresses that are equivalent to the given address. If so, then the
     * existing data source is returned. Otherwise, or if no matching data source exists, then
     * {@code null} is returned.
     *
     * @param clusterNameOrIp Hostname or address of the ONTAP cluster
     *
     * @return Data source with the matching address, or {@code null}
     * @see OcieAcquisitionFacade#COLLECTOR_CHECK_DATASOURCE_ADDRESS
     */
    public OcieDataSourceInfo findDataSourceByAddress(String clusterNameOrIp) {
        // The option is read on each call, so switching it takes effect immediately without any
        // restart.
        if (!COLLECTOR_CHECK_DATASOURCE_ADDRESS.get(optionValueStore)) {
            logger.info("Skipping the duplicate address check for %s", clusterNameOrIp);
            return null;
        }

        // The given name is resolved outside the inner try, so a failure to resolve it is not
        // swallowed here the way failures for stored addresses are.
        InetAddress clusterAddress = inetAddressFactory.fromNameOrAddress(clusterNameOrIp);
        try {
            for (DataSourceNew dataSource : datasourcesHttpClientManager.getAllDsNew()) {
                try {
                    // InetAddress.equals compares addresses rather than names, so a stored
                    // hostname matches the same cluster given as a literal IP. Every stored
                    // address is resolved again on each call, and the first match wins.
                    if (clusterAddress.equals(inetAddressFactory.fromNameOrAddress(
                            dataSource.getAttrs().getProperty(FOUNDATION_IP.getProperty(dataSource.getDsTypeId()))))) {
                        return DATA_SOURCE_INFO_CONVERTER.apply(dataSource);
                    }
                } catch (UnknownHostRuntimeException ignored) {
                    // data sources with unresolvable addresses are skipped
                }
            }
            // Also returned when every stored address fails to resolve.
            return null;
        } catch (ConfigurationException e) {
            throw new OcieException(e);
        }
    }

    /**
     * Find a data source based on the cluster UUID.
     *
     * @param clusterUuid Cluster UUID
     *
     * @return Matching data source, or {@code null} if there is none
     */
    public OcieDataSourceInfo findDataSourceByClusterUuid(String clusterUuid) {
        try {
            for (DataSourceNew dataSource : datasourcesHttpClientManager.getAllDsNew()) {
                // Records without the UUID attribute yield null and never match. A null argument
                // throws NullPointerException as soon as at least one data source exists.
                if (clusterUuid.equals(dataSource.getAttrs().getProperty("ocum.clusterUuid"))) {
                    return DATA_SOURCE_INFO_CONVERTER.apply(dataSource);
                }
            }
            return null;
        } catch (ConfigurationException e) {
            throw new OcieException(e);
        }
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Lists all twelve options declared in this class, so the option framework can manage
        // them.
        return ImmutableSet.of(
                COLLECTOR_SNAPSHOTS_ENABLED,
                COLLECTOR_POLL_INTERVAL,
                COLLECTOR_CHECK_DATASOURCE_ADDRESS,
                COLLECTOR_NUM_BUILDER_THREADS,
                // Performance
                COLLECTOR_PERFORMANCE_ENABLED,
                COLLECTOR_PERFORMANCE_POLL_INTERVAL,
                COLLECTOR_PERFORMANCE_RECORDING_SAMPLES,
                COLLECTOR_PERFORMANCE_CLOCK_POLLING_ENABLED,
                COLLECTOR_PERFORMANCE_HISTORICAL_LOAD_TIMEOUT,
                COLLECTOR_PERFORMANCE_INIT_LOAD_HOURS,
                COLLECTOR_PERFORMANCE_MISSING_LOAD_HOURS,
                COLLECTOR_QOS_ENABLED);

    }

    /**
     * Returns a copy, which lets callers remove entries while they loop over it. Copying iterates
     * the synchronized multimap's view, so the callers in onStart, onError and onCompletion hold
     * the multimap lock while they call this.
     */
    private Iterable<AcquisitionListenerInfo> getListenerInfos(long dataSourceId) {
        return ImmutableSet.copyOf(acquisitionListeners.get(dataSourceId));
    }

    /**
     * Removes only this one registration entry; other entries for the same listener object stay.
     */
    private void removeListener(long dataSourceId, AcquisitionListenerInfo listenerInfo) {
        acquisitionListeners.remove(dataSourceId, listenerInfo);
    }

    private DateTime getLastStartTime(long dataSourceId) {
        return acquisitionLastStartTimes.get(dataSourceId);
    }

    private void setLastStartTime(long dataSourceId, DateTime startTime) {
        acquisitionLastStartTimes.put(dataSourceId, startTime);
    }

    DateTime getLastUpdate(long dataSourceId) {
        return acquisitionLastUpdates.get(dataSourceId);
    }

    private void setLastUpdate(long dataSourceId, DateTime startTime) {
        acquisitionLastUpdates.put(dataSourceId, startTime);
    }

    /**
     * Receives acquisition status callbacks and works through the facade's listener state. On
     * start it records the time and notifies waiting listeners. On error it notifies and drops
     * them. It forces another acquisition whenever listeners remain that no acquisition has yet
     * satisfied.
     */
    @Named
    @RequestScoped
    static class StatusListener implements AcquisitionStatusListener {
        @Inject private OcieAcquisitionFacade acquisitionFacade;
        @Inject private TaskScheduler taskScheduler;

        @Override
        public void onStart(final long dataSourceId, DateTime startTime) {
            // Recorded before any listener is notified, so a completion callback that follows sees
            // this start time.
            acquisitionFacade.setLastStartTime(dataSourceId, startTime);
            synchronized (acquisitionFacade.acquisitionListeners) {
                for (AcquisitionListenerInfo listenerInfo : acquisitionFacade
                        .getListenerInfos(dataSourceId)) {
                    // The check is strict: a listener registered at time T is notified by an
                    // acquisition that starts at T+5s, but not by one that starts exactly at T.
                    // Listeners are not removed here, because they still wait for completion or
                    // error.
                    if (startTime.isAfter(listenerInfo.getSubmissionTime())) {
                        listenerInfo.getListener().onStart(dataSourceId, startTime);
                    }
                }
            }
        }

        @Override
        public void onError(long dataSourceId, DateTime startTime, DateTime updateTime,
                List<AcquisitionError> acquisitionErrors) {
            // The whole pass, including the check for remaining listeners, holds the multimap lock
            // so that registrations cannot interleave with it.
            synchronized (acquisitionFacade.acquisitionListeners) {
                for (AcquisitionListenerInfo listenerInfo : acquisitionFacade
                        .getListenerInfos(dataSourceId)) {
                    if (startTime.isAfter(listenerInfo.getSubmissionTime())) {
                        listenerInfo.getListener().onError(dataSourceId, startTime, updateTime, acquisitionErrors);
                        acquisitionFacade.removeListener(dataSourceId, listenerInfo);
                    }
                }

                // Listeners still present were registered at or after this acquisition's start, so
                // another acquisition is scheduled for them.
                if (!Iterables.isEmpty(acquisitionFacade.getListenerInfos(dataSourceId))) {
                    forceAnotherAcquisition(dataSourceId);
                }
            }
        }

        @Override
        public void onSuccess(long dataSourceId, DateTime startTime, DateTime updateTime) {
            // Listeners are not notified here; CompletionListener does that. If any are
            // registered, another acquisition is scheduled.
            if (!Iterables.isEmpty(acquisitionFacade.getListenerInfos(dataSourceId))) {
                forceAnotherAcquisition(dataSourceId);
            }
        }

        private void forceAnotherAcquisition(final long dataSourceId) {
            // Runs about 2 seconds from now on the injected scheduler, so the callback returns
            // without waiting for the new acquisition.
            taskScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    logger.debug("Forcing another acquisition for registered listeners for %d", dataSourceId);
                    acquisitionFacade.forceAcquisition(dataSourceId);
                }
            }, new DateTime().plusSeconds(2).toDate());
        }
    }

    /**
     * Receives collection completion callbacks. It stores the update time and notifies and removes
     * the listeners registered strictly before the recorded acquisition start.
     */
    @Named
    @RequestScoped
    static class CompletionListener implements CollectionCompletionListener {
        @Inject private OcieAcquisitionFacade acquisitionFacade;

        @Override
        public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
                NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
            synchronized (acquisitionFacade.acquisitionListeners) {
                // The update time is stored even when no listener is waiting.
                acquisitionFacade.setLastUpdate(dataSourceId, updateTime);
                DateTime acquisitionStartTime = acquisitionFacade.getLastStartTime(dataSourceId);
                for (AcquisitionListenerInfo listenerInfo : acquisitionFacade.getListenerInfos(dataSourceId)) {
                    // With no start time on record, which happens when no onStart has been seen
                    // for this data source, no listener is notified and every entry is kept.
                    if (acquisitionStartTime != null && acquisitionStartTime.isAfter(listenerInfo.getSubmissionTime())) {
                        listenerInfo.getListener().onCollectionCompletion(dataSourceId, clusterRef, acquisitionStartTime, updateTime);
                        acquisitionFacade.removeListener(dataSourceId, listenerInfo);
                    }
                }
            }
        }

        public int getOrder() {
            return Integer.MAX_VALUE;
        }

        /**
         * Together with getMinUnsupported this spans the range from MIN_RELEASE up to MAX_RELEASE,
         * so no release inside that range is excluded by version.
         */
        @Override
        public OntapVersion.Release getMinSupported() {
            return OntapVersion.Release.MIN_RELEASE;
        }

        @Override
        public OntapVersion.Release getMinUnsupported() {
            return OntapVersion.Release.MAX_RELEASE;
        }
    }

    /**
     * Inner, non-static class, so it reaches the enclosing instance's forceAcquisitionService from
     * the executor thread.
     */
    private class ForceFoundationPollTask implements Runnable {
        private Long dataSourceId;

        ForceFoundationPollTask(Long dataSourceId) {
            this.dataSourceId = dataSourceId;
        }

        @Override
        public void run() {
           // The log line follows refresh, so it is written only when refresh returns without
           // throwing.
           forceAcquisitionService.refresh(dataSourceId);
            logger.info("Force poll attempted for dataSource having id: %d", dataSourceId);
        }
    }
}
