/*
 * Turns the outcome of each cluster data-source acquisition, and of MetroCluster monitoring, into
 * a stored communication status, the pingable flag, and reachable, not-reachable, collection or
 * cluster-add-failed events. onError sends the errors to one of two private handlers, depending on
 * whether a Cluster entity already exists for the data source. Each handler picks one error code,
 * switches on it, and builds the event text from all error messages through formatEventMessage.
 * Network failures on an existing cluster are checked with a direct socket probe, whose timeout is
 * an option this class publishes through getOptions. Ordinary success events are raised only for
 * non-MetroCluster clusters, while the MetroCluster callbacks act only on MetroClusters.
 */
package com.soltevo.dfm.collector;

import static com.soltevo.dfm.collector.AcquisitionError.GET_MESSAGE;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.collector.AcquisitionError.ErrorCode;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.collector.DataSource;
import com.soltevo.dfm.entity.collector.DataSourceCommunicationStatus;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterAddedEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.ClusterMonitoringEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.PingStatusEventTypeController;
import com.soltevo.dfm.ontap.outbound.OntapConnectionInfo;
import com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Listens for acquisition statuses and stores the ping status information for clusters
 * 
 */
@Named
@RequestScoped
public class ClusterStatusListener implements AcquisitionStatusListener, OcumMonitoringStatusListener, OptionProvider {

    private static final SystemLogger logger = SystemLogger.getLogger();

    /**
     * When raiseCollectionFailedEvents picks the single error that decides the events, an error
     * with one of these codes wins; other codes are used only when neither is present.
     */
    private static final Set<ErrorCode> ERROR_EVENT_CODES = ImmutableSet.of(
            ErrorCode.CREDENTIAL_FAILURE, ErrorCode.NETWORK_ACCESS_FAILURE);

    @Inject
    private PingStatusEventTypeController pingStatusController;

    @Inject
    private ClusterMonitoringEventTypeController clusterMonitoringEventTypeController;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private DataSourceManager dataSourceManager;

    @Inject
    private ClusterAddedEventTypeController clusterAddedEventTypeController;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Inject
    private transient OptionValueStore optionValueStore;


    /**
     * Connect timeout for the reachability probe, in milliseconds because Socket.connect takes
     * milliseconds; the default of 30000 gives up after 30 seconds.
     */
    private static final Option<Integer> SOCKET_CONNECTION_TIMEOUT = Option
            .intOption(OptionName.SOCKET_CONNECTION_TIMEOUT,
                    MsgKey.OPTION_SOCKET_CONNECTION_TIMEOUT).defaultValue(30000)
            .dynamic().hidden();

    /**
     * Nothing is recorded when an acquisition starts; status changes only in the outcome
     * callbacks.
     */
    @Override
    public void onStart(final long dataSourceId, DateTime startTime) {

    }

    /*
     * (non-Javadoc)
     * @see
     * com.soltevo.dfm.collector.AcquisitionStatusListener#onError(long, org.joda.time.DateTime,
     * java.util.List)
     */
    @Override
    public void onError(long dataSourceId, DateTime startTime, DateTime updateTime,
            List<AcquisitionError> acquisitionErrors) {
        // With no Cluster entity for this data source yet, there is no cluster to attach ping or
        // monitoring events to, so the failure is reported as a failed cluster add against the
        // DataSource record.
        Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);
        if (cluster == null) {
        	//if there is no cluster yet, look up the data source with the given id instead
            raiseClusterAddFailedEvent(dataSourceEntityManager.find(dataSourceId), acquisitionErrors);
        } else {
            raiseCollectionFailedEvents(cluster, acquisitionErrors);
        }
    }

    @Override
    public void onSuccess(long dataSourceId, DateTime startTime, DateTime updateTime) {
    	//collection succeeded, so the data source is marked pingable
        DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
        // Success sets pingable back to true, which re-arms the one-failure grace used for network
        // failures in raiseCollectionFailedEvents.
        dataSource.setPingable(true);
        //for clusters that are not MetroCluster, raise the reachable and collection succeeded events
        Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);
        // MetroClusters are skipped here; their reachable and succeeded events come from
        // onMetroClusterMonitoringSuccess instead.
        if (!cluster.getIsMetrocluster()) {
            pingStatusController.createReachableEvent(cluster);
            clusterMonitoringEventTypeController.createCollectionSucceededEvent(cluster);
        }
    }

    /**
     * Raises the ping status and monitoring events for a failed collection of an existing cluster,
     * preferring credential and network errors over the others
     * 
     * @param cluster
     * @param acquisitionErrors
     */
    private void raiseCollectionFailedEvents(Cluster cluster,
            List<AcquisitionError> acquisitionErrors) {
        // Takes the first credential or network error, otherwise the first error in the list; the
        // fallback get(0) is evaluated before the search, so an empty list throws
        // IndexOutOfBoundsException. Example: [BAD_ZAPI_RESPONSE, NETWORK_ACCESS_FAILURE] selects
        // NETWORK_ACCESS_FAILURE.
        AcquisitionError acquisitionError = Iterables.find(acquisitionErrors,
                new Predicate<AcquisitionError>() {

                    @Override
                    public boolean apply(AcquisitionError input) {
                        return ERROR_EVENT_CODES.contains(input.getCode());
                    }
                }, acquisitionErrors.get(0));

        // The messages pass through a set before joining, so a repeated message appears once;
        // messages "timeout", "timeout", "refused" give two entries joined by ", ".
        String acquisitionMessage = Joiner.on(", ").join(
                CollectionUtils.transformIntoSet(acquisitionErrors, GET_MESSAGE));
        logger.warn("Acquisition Failed for cluster : %s message : %s",
                cluster.getPrimaryHostName(), acquisitionMessage);
        // Status changes are made on the DataSource entity loaded here, not on the Cluster.
        DataSource dataSource = dataSourceEntityManager.find(cluster.getDataSourceId());
        switch (acquisitionError.getCode()) {
            case CREDENTIAL_FAILURE:
                // A credential failure still means the host answered, so it stays pingable, yet it
                // is marked NOT_REACHABLE and gets a not-reachable event.
                dataSource.setPingable(true);
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.NOT_REACHABLE);
                pingStatusController.createNotReachableEvent(cluster,
                        formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_CREDENTIAL_FAILURE, acquisitionMessage));
                break;
            case NETWORK_ACCESS_FAILURE:
                // A network error alone does not prove the host is down, so a socket probe decides
                // between a collection-failed event on a reachable cluster and the unreachable
                // handling below.
                if (isClusterReachable(cluster)) {
                    dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                    dataSource.setPingable(true);
                    pingStatusController.createReachableEvent(cluster);
                    clusterMonitoringEventTypeController
                            .createCollectionFailedEvent(
                                    cluster,
                                    formatEventMessage(
                                            acquisitionError.getCode(),
                                            MsgKey.CLUSTER_CANNOT_BE_CONTACTED_OR_TIMEOUT,
                                            acquisitionMessage));
                } else {
                    dataSource.setCommunicationStatus(DataSourceCommunicationStatus.NOT_REACHABLE);
                    //if dataSource is not pingable it generates NotReachableEvent
                    if(!dataSource.isPingable()) {
                        logger.error("Cluster : %s is not reachable. Generating cluster not reachable event.", cluster.getPrimaryHostName());
                        pingStatusController.createNotReachableEvent(
                                cluster,
                                formatEventMessage(acquisitionError.getCode(),
                                        MsgKey.CLUSTER_CANNOT_BE_CONTACTED,
                                        acquisitionMessage));
                    } else {
                        dataSource.setPingable(false);
                        logger.error("Cluster : %s is not reachable or attempt to connect to cluster timed-out. Generating cluster monitoring failed event.", cluster.getPrimaryHostName());
                        clusterMonitoringEventTypeController
                                .createCollectionFailedEvent(
                                        cluster,
                                        formatEventMessage(
                                                acquisitionError.getCode(),
                                                MsgKey.CLUSTER_CANNOT_BE_CONTACTED_OR_TIMEOUT,
                                                acquisitionMessage));
                    }
                }
                break;
            // A bad ZAPI response shows the cluster answered, so it is marked reachable and only
            // the collection is failed.
            case BAD_ZAPI_RESPONSE:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                dataSource.setPingable(true);
                pingStatusController.createReachableEvent(cluster);
                clusterMonitoringEventTypeController.createCollectionFailedEvent(cluster,
                        formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_BAD_ZAPI_RESPONSE, acquisitionMessage));
                break;
            // These codes also count as a reachable cluster, but the event text is the raw joined
            // messages, without a localized prefix.
            case BAD_LIF_ERROR:
            case DUPLICATE_DATASOURCE:
            case INTERNAL_ERROR:
            case BARD_UNMAPPED:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                dataSource.setPingable(true);
                pingStatusController.createReachableEvent(cluster);
                clusterMonitoringEventTypeController.createCollectionFailedEvent(cluster,
                        acquisitionMessage);
                break;
            // An error code with no case here ends processing with an exception, and no event is
            // raised.
            default:
                throw new IllegalArgumentException(
                        "Unknown acquisition error: " + acquisitionError.getCode());
        }
    }

    /**
     * if acquisition is failed during add cluster(synchronization), raising new ClusterAddFailedEvent
     * 
     * @param dataSource
     * @param acquisitionErrors
     */
    private void raiseClusterAddFailedEvent(DataSource dataSource,
            List<AcquisitionError> acquisitionErrors) {
        // Unlike raiseCollectionFailedEvents, the first error decides the case, with no preference
        // for credential or network codes; an empty list throws here.
        AcquisitionError acquisitionError = acquisitionErrors.get(0);
        String acquisitionMessage = Joiner.on(", ").join(
                CollectionUtils.transformIntoSet(acquisitionErrors, GET_MESSAGE));
        logger.warn("Acquisition Failed for cluster : %s message : %s", dataSource.getFullName(),
                acquisitionMessage);
        // Every case ends in one cluster-add-failed event named by the data source's full name.
        // Only credential and network failures mark it NOT_REACHABLE, and pingable is never
        // touched here.
        switch (acquisitionError.getCode()) {
            case CREDENTIAL_FAILURE:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.NOT_REACHABLE);
                clusterAddedEventTypeController.createClusterAddFailedEvent(
                        dataSource.getFullName(),
                        formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_ADD_CREDENTIAL_FAILURE, acquisitionMessage));
                break;
            case NETWORK_ACCESS_FAILURE:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.NOT_REACHABLE);
                clusterAddedEventTypeController.createClusterAddFailedEvent(
                        dataSource.getFullName(),
                        formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_ADD_CANNOT_BE_CONTACTED, acquisitionMessage));
                break;
            case BAD_ZAPI_RESPONSE:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                clusterAddedEventTypeController.createClusterAddFailedEvent(
                        dataSource.getFullName(), formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_BAD_ZAPI_RESPONSE, acquisitionMessage));
                break;
            case BAD_LIF_ERROR:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                clusterAddedEventTypeController.createClusterAddFailedEvent(
                        dataSource.getFullName(), formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_ADD_BAD_LIF, acquisitionMessage));
                break;
            case DUPLICATE_DATASOURCE:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                clusterAddedEventTypeController.createClusterAddFailedEvent(
                        dataSource.getFullName(), formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_ADD_DUPLICATE, acquisitionMessage));
                break;
            case INTERNAL_ERROR:
            case BARD_UNMAPPED:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                clusterAddedEventTypeController.createClusterAddFailedEvent(
                        dataSource.getFullName(), formatEventMessage(acquisitionError.getCode(),
                                MsgKey.CLUSTER_ADD_INTERNAL_ERROR, acquisitionMessage));
                break;
            default:
                throw new IllegalArgumentException("Unknown acquistion error: "
                        + acquisitionError.getCode());
        }
    }

    /**
     * Formats the event message that is stored with the event so the user can view the actual cause
     * of failure
     * 
     * @param errorCode
     * @param messageKey
     * @param acquisitionMessage
     * @return
     */
    private String formatEventMessage(ErrorCode errorCode, MsgKey messageKey,
            String acquisitionMessage) {
        // Example: if shouldIncludeErrorText is true, key text K and messages "a, b" give "K
        // Details: a, b"; otherwise only the localized key text is returned.
        if (errorCode.shouldIncludeErrorText()) {
            return String
                    .format("%s Details: %s", messageKey.localize(), acquisitionMessage);
        }
        return messageKey.localize();
    }

    /**
     * Checks whether a cluster is reachable by opening a socket to the host and port of its
     * ontapConnectionInfo
     * 
     * @param cluster
     * @return
     */
    private boolean isClusterReachable(Cluster cluster) {
        // Host and port come from the connection info that DataSourceManager provides for the
        // cluster.
        OntapConnectionInfo connectionInfo = dataSourceManager.provide(cluster);
        try (Socket socket = new Socket()) {
            // Only a TCP connect is attempted and no data is sent; try-with-resources closes the
            // socket on every path.
            socket.connect(new InetSocketAddress(connectionInfo.getPrimaryHostName(), connectionInfo.getPort()), getSocketConnectionTimeout());
            return socket.isConnected();
        } catch (SocketTimeoutException ste) {
            logger.error("Socket connection time out happened to connect the cluster:%s",
                    (cluster == null) ? "" : cluster.getPrimaryHostName());
        } catch (Exception exception) {
            logger.error("Socket connection error for cluster: %s %s",
                    (cluster == null) ? "" : cluster.getPrimaryHostName(), exception);
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.soltevo.dfm.collector.OcumMonitoringStatusListener#onMetroClusterMonitoringFailure(long,
     * com.soltevo.dfm.ontap.outbound.zapi.OcumMonitoringFailedException.ErrorCode)
     */
    @Override
    public void onMetroClusterMonitoringFailure(long dataSourceId,
            OcumMonitoringFailedException.ErrorCode errorCode) {
        // Both entities are loaded before the MetroCluster check. A non-MetroCluster returns with
        // no change, mirroring onSuccess, which handles only non-MetroClusters.
        Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);
        DataSource dataSource = dataSourceEntityManager.find(dataSourceId);
        if (!cluster.getIsMetrocluster()) {
            return;
        }
        switch (errorCode) {
            case ZAPI_PROTOCOL_ERROR:
            case ZAPI_TIMEOUT:
                // Protocol errors and timeouts get the same socket probe as network failures, but
                // without the pingable grace step, so an unreachable MetroCluster gets the
                // not-reachable event at once.
                if (isClusterReachable(cluster)) {
                    dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                    pingStatusController.createReachableEvent(cluster);
                    clusterMonitoringEventTypeController.createCollectionFailedEvent(cluster,
                            MsgKey.CLUSTER_CANNOT_BE_CONTACTED_OR_TIMEOUT.localize());
                } else {
                    dataSource.setCommunicationStatus(DataSourceCommunicationStatus.NOT_REACHABLE);
                    pingStatusController.createNotReachableEvent(cluster,
                            MsgKey.CLUSTER_CANNOT_BE_CONTACTED_OR_TIMEOUT.localize());
                }
                break;
            // Authentication errors are handled like credential failures. The remaining cases keep
            // the cluster reachable and fail only the collection, using fixed localized texts with
            // no error details.
            case ZAPI_AUTHENTICATION_ERROR:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.NOT_REACHABLE);
                pingStatusController.createNotReachableEvent(cluster,
                        MsgKey.CLUSTER_CREDENTIAL_FAILURE.localize());
                break;
            case ZAPI_EXECUTION_ERROR:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                pingStatusController.createReachableEvent(cluster);
                clusterMonitoringEventTypeController.createCollectionFailedEvent(cluster,
                        MsgKey.CLUSTER_BAD_ZAPI_RESPONSE.localize());
                break;
            case INTERNAL_ERROR:
            case MCC_COMPONENT_PROCESSING:
            case OTHER:
                dataSource.setCommunicationStatus(DataSourceCommunicationStatus.GOOD);
                pingStatusController.createReachableEvent(cluster);
                clusterMonitoringEventTypeController.createCollectionFailedEvent(cluster,
                        MsgKey.CLUSTER_MCC_REFRESH_INTERNAL_ERROR.localize());
                break;
            default:
                throw new IllegalArgumentException("Unknown acquistion error: " + errorCode);
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.soltevo.dfm.collector.OcumMonitoringStatusListener#onMetroClusterMonitoringSuccess(long)
     */
    @Override
    public void onMetroClusterMonitoringSuccess(long dataSourceId) {
        // Only MetroClusters get events here; unlike onSuccess, the pingable flag is not set.
        Cluster cluster = clusterEntityManager.findByDataSourceId(dataSourceId);
        if (!cluster.getIsMetrocluster()) {
            return;
        }
        pingStatusController.createReachableEvent(cluster);
        clusterMonitoringEventTypeController.createCollectionSucceededEvent(cluster);
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        // Registers the timeout option with the option system; getSocketConnectionTimeout looks up
        // its value through optionValueStore on each probe.
        return ImmutableSet.<Option<?>> of(SOCKET_CONNECTION_TIMEOUT);
    }

    public Integer getSocketConnectionTimeout() {
        return SOCKET_CONNECTION_TIMEOUT.get(optionValueStore);
    }


}
