/*
 * Configures and removes the routing of EMS messages from an ONTAP cluster to this server's host
 * name, and keeps the cluster's EMS configuration flag in step with the outcome. Message names
 * come from two sources. The first is every injected notification processor except the generic
 * one. The second is the generic processor's own subscribed set. Each source is gated by the
 * ENABLE_ALL_EMS option or by that processor's per-cluster support check. Configuration runs two
 * passes through the EMS service that the outbound factory builds for the cluster: one with plain
 * names, then one with a name-to-status map whose values are afterwards saved as VALID or INVALID.
 * Each pass first rejects a "localhost" destination and a cluster whose data source is not in GOOD
 * communication.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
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
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.platform.event.SubscribeEmsEntityManager;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EMSConfigureUtil implements OptionProvider {

    /**
     * When true, every processor's messages are included whatever its isSupportedOnCluster answer
     * is. It defaults to false and is read from the option store on each call rather than cached
     * here.
     */
    public static final Option<Boolean> ENABLE_ALL_EMS = Option
            .booleanOption(OptionName.ENABLE_ALL_EMS, MsgKey.ENABLE_ALL_EMS).defaultValue(false).dynamic().hidden();

    private static final SystemLogger logger = SystemLogger.getLogger(EMSConfigureUtil.class);

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private GenericOntapEmsProcessor genericOntapEmsProcessor;

    @Inject
    private SubscribeEmsEntityManager subscribeEmsEntityManager;

    /**
     * Optional injection: when no processor beans exist, the field keeps this empty set, so only
     * the generic processor's messages can be configured.
     */
    @Autowired(required = false)
    private Set<EmsNotificationProcessor> emsNotificationProcessors = Sets.newHashSet();

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Inject
    private DataSourceEntityManager dataSourceEntityManager;

    @Transactional
    public void configureEMSForCluster(Cluster cluster) {

        // Releases older than 8.2 return without touching the configuration flag, unlike the
        // unreachable case below, which writes false.
        if (cluster.getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)) {
            logger.info("EMS is not supported for this  Cluster %s.", cluster.getName());
            return;
        } else if (!isClusterReachable(cluster)) {
            ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
            logger.error("Communication status of Cluster %s is not good. Can't configure EMS.", cluster.getName());
            return;
        }

        Set<String> emsMessageNames = getSupportedEmsMessagesForCluster(cluster);
        Set<String> subscribedEmsMessageNames = getSubscribedEmsMessagesForCluster(cluster);

        // Each subscribed name maps to 1 when its stored status is VALID and to 0 otherwise. The
        // second pass receives this map.
        Map<String, Integer> subscribedEmsWithStatus = setSubscribedEmsInitialStatus(subscribedEmsMessageNames);

        // Both passes create the destination and set the flag. A failure in the first pass is
        // written again after the second pass, so the flag stays false.
        boolean emsMessagesConfigured = configureEMSMessagesForCluster(cluster, emsMessageNames);
        configureEMSWithStatusForCluster(cluster, subscribedEmsWithStatus);
        if (!emsMessagesConfigured) {
            ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
        }
        saveSubscribedEmsStatus(subscribedEmsWithStatus);
    }

    /**
     * Builds a fresh map from the stored status of each name. For example, stored statuses a=VALID
     * and b=INVALID give {a=1, b=0}. An empty input set gives an empty map, which makes the second
     * pass set the flag to true.
     */
    private Map<String, Integer> setSubscribedEmsInitialStatus(Set<String> subscribedEmsMessageNames) {
        Map<String, Integer> subscribedEmsWithStatus = Maps.newHashMap();
        for (String emsName : subscribedEmsMessageNames) {
            if (subscribeEmsEntityManager.getEMSStatus(emsName).equals(SubscribeEmsStatus.VALID.toString())) {
                subscribedEmsWithStatus.put(emsName, 1);
                logger.debug("Initialized status of EMS %s with value %d", emsName, 1);
            } else {
                subscribedEmsWithStatus.put(emsName, 0);
                logger.debug("Initialized status of EMS %s with value %d", emsName, 0);
            }
        }
        return subscribedEmsWithStatus;
    }

    /**
     * Any value above 0 is saved as VALID, so 1 or 2 both count. Zero or a negative value is saved
     * as INVALID.
     */
    private void saveSubscribedEmsStatus(Map<String, Integer> subscribedEmsWithStatus) {
        for (Map.Entry<String, Integer> entry : subscribedEmsWithStatus.entrySet()) {
            if (entry.getValue() > 0) {
                subscribeEmsEntityManager.setEMSStatus(entry.getKey(), SubscribeEmsStatus.VALID.toString());
            } else {
                subscribeEmsEntityManager.setEMSStatus(entry.getKey(), SubscribeEmsStatus.INVALID.toString());
            }
        }
    }

    /**
     * Returns true only when the name set is empty, or when destination creation and routing both
     * succeed. Every return path first writes the configuration flag with the same value it
     * returns, so callers can rely on the flag matching the result.
     */
    private boolean configureEMSMessagesForCluster(Cluster cluster, Set<String> emsMessageNames) {
        IOntapEmsService ontapEmsService = (IOntapEmsService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EMS_SERVICE, new ClusterInfo(cluster));

        // Inside a container the Docker host name is the destination; otherwise the machine's host
        // name is. The same choice is repeated in each method that talks to the cluster.
        String emsDestinationHostName = DfmEnvironmentProperties.isDocker()
                ? DfmEnvironmentProperties.getDockerHostName()
                : DfmEnvironmentProperties.getHostName();
        // A destination of "localhost" is treated as not configured. The flag is set to false so
        // that a later run tries again, as the log states.
        if (emsDestinationHostName.equals("localhost")) {
            logger.error("UM hostname not configured correctly. Setting config to false to try again.");
            this.ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
            return false;
        } else if (!isClusterReachable(cluster)) {
            this.ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
            logger.error("Communication status of Cluster %s is not good. Can't configure EMS.", cluster.getName());
            return false;
        }

        // With no names to route, the cluster is not contacted at all: no destination is created,
        // and the flag is still set to true.
        if (!emsMessageNames.isEmpty()) {
            if (ontapEmsService.createEMSDestinationForCluster(cluster, emsDestinationHostName)) {
                if (ontapEmsService.configureEMSRoutingForCluster(cluster, emsDestinationHostName, emsMessageNames)) {
                    logger.info("Configured EMS for Cluster %s", cluster.getName());
                    ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), true);
                    return true;
                } else {
                    logger.info("Failed to configure few EMS for Cluster %s", cluster.getName());
                    ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
                    return false;
                }
            } else {
                logger.debug("Failed to Configure EMS for Cluster %s", cluster.getName());
                ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
                return false;
            }
        } else {
            ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), true);
            return true;
        }
    }

    /**
     * Mirrors configureEMSMessagesForCluster but routes using the name-to-status map and returns
     * nothing. Its last flag write stands only when the caller does not overwrite it afterwards.
     */
    private void configureEMSWithStatusForCluster(Cluster cluster, Map<String, Integer> emsMessageStatusMap) {
        IOntapEmsService ontapEmsService = (IOntapEmsService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EMS_SERVICE, new ClusterInfo(cluster));

        String emsDestinationHostName = DfmEnvironmentProperties.isDocker()
                ? DfmEnvironmentProperties.getDockerHostName()
                : DfmEnvironmentProperties.getHostName();
        if (emsDestinationHostName.equals("localhost")) {
            logger.error("UM hostname not configured correctly. Setting config to false to try again.");
            this.ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
            return;
        } else if (!isClusterReachable(cluster)) {
            this.ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
            logger.error("Communication status of Cluster %s is not good. Can't configure EMS.", cluster.getName());
            return;
        }

        // An empty map occurs when the option is off and the generic processor does not support
        // the cluster. It sets the flag to true, which can overwrite a false from the first pass.
        if (!emsMessageStatusMap.isEmpty()) {
            if (ontapEmsService.createEMSDestinationForCluster(cluster, emsDestinationHostName)) {
                if (ontapEmsService.configureEMSRoutingForCluster(cluster, emsDestinationHostName,
                        emsMessageStatusMap)) {
                    logger.info("Configured EMS for Cluster %s", cluster.getName());
                    ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), true);
                    return;
                } else {
                    logger.info("Failed to configure few EMS for Cluster %s", cluster.getName());
                    ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
                }
            } else {
                logger.error("Failed to Configure EMS for Cluster %s", cluster.getName());
                ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), false);
            }
        } else {
            ocumMonitoringEntityManager.setEmsConfigurationStatus(cluster.getObjectId(), true);
        }
    }

    /**
     * Removes routing for the union of supported and subscribed names, then destroys the
     * destination. The destroy call runs even when the private overload returns early. The
     * configuration flag is not changed here.
     */
    public void unConfigureEmsForCluster(Cluster cluster) {
        IOntapEmsService ontapEmsService = (IOntapEmsService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EMS_SERVICE, new ClusterInfo(cluster));

        String emsDestinationHostName = DfmEnvironmentProperties.isDocker()
                ? DfmEnvironmentProperties.getDockerHostName()
                : DfmEnvironmentProperties.getHostName();
        logger.info("Unconfiguring Ems started for cluster: %s", cluster.getName());
        if (cluster.getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)) {
            logger.info("Failed to Unconfigure EMS. EMS is not supported for this  Cluster %s.", cluster.getName());
            return;
        } else if (!isClusterReachable(cluster)) {
            logger.error("Communication status of Cluster %s is not good. Can't unconfigure EMS.", cluster.getName());
            return;
        }

        Set<String> supportedMessages = getSupportedEmsMessagesForCluster(cluster);
        // The union is built in the fresh set returned by getSupportedEmsMessagesForCluster, not
        // in the subscribed set, which is the generic processor's returned set as is.
        supportedMessages.addAll(getSubscribedEmsMessagesForCluster(cluster));

        unConfigureEmsForCluster(cluster, supportedMessages);
        ontapEmsService.destroyEMSDestinationForCluster(cluster, emsDestinationHostName);

        logger.info("Unconfiguring Ems ended for cluster: %s", cluster.getName());
    }

    /**
     * Checks the release, host name and reachability again, because unConfigureEMS reaches this
     * method directly for every cluster without those checks. Failures here are only logged or
     * ignored, and nothing is returned to the caller.
     */
    private void unConfigureEmsForCluster(Cluster cluster, Set<String> supportedMessages) {

        String emsDestinationHostName = DfmEnvironmentProperties.isDocker()
                ? DfmEnvironmentProperties.getDockerHostName()
                : DfmEnvironmentProperties.getHostName();
        IOntapEmsService ontapEmsService = (IOntapEmsService) this.ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EMS_SERVICE, new ClusterInfo(cluster));

        if (cluster.getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)) {
            logger.info("Failed to Unconfigure EMS. EMS is not supported for this  Cluster %s.", cluster.getName());
            return;
        } else if (emsDestinationHostName.equals("localhost")) {
            logger.error("UM hostname not configured correctly. Failed to Unconfigure EMS for Cluster %s",
                    cluster.getName());
            return;
        } else if (!isClusterReachable(cluster)) {
            logger.error("Communication status of Cluster %s is not good. Can't unconfigure EMS.", cluster.getName());
            logger.error("Failed to Unconfigure EMS for Cluster %s", cluster.getName());
            return;
        }

        // Routing is removed only when the service reports that the destination exists. Any other
        // state returns with nothing removed.
        if (ontapEmsService.isEMSConfiguredForDestinationOnCluster(cluster,
                emsDestinationHostName) != IOntapEmsService.EmsConfigState.EMS_DESTINATION_EXISTS) {
            return;
        }

        // An empty name set, or a routing removal that fails, ends the method silently.
        if (!supportedMessages.isEmpty()) {
            if (ontapEmsService.unConfigureEMSRoutingForCluster(cluster, emsDestinationHostName, supportedMessages)) {
                logger.info("Unconfigured EMS For Cluster %s", cluster.getName());
                return;
            }
        }
    }

    /**
     * Collects names into a new set on each call, so overlapping names from several processors
     * appear once.
     */
    private Set<String> getSupportedEmsMessagesForCluster(Cluster cluster) {
        Set<String> emsMessageNames = Sets.newHashSet();
        for (EmsNotificationProcessor emsProcessor : emsNotificationProcessors) {
            // This is an exact class comparison, so a subclass of GenericOntapEmsProcessor would
            // still be included here.
            if (!emsProcessor.getClass().equals(GenericOntapEmsProcessor.class)) {
                if (ENABLE_ALL_EMS.get(this.optionValueStore) || emsProcessor.isSupportedOnCluster(cluster)) {
                    emsMessageNames.addAll(emsProcessor.getSupportedMessages());
                }
            }
        }
        return emsMessageNames;
    }

    /**
     * Returns the generic processor's set directly, without copying it, or a new empty set when
     * the option is off and the cluster is not supported.
     */
    private Set<String> getSubscribedEmsMessagesForCluster(Cluster cluster) {
        if (ENABLE_ALL_EMS.get(this.optionValueStore) || genericOntapEmsProcessor.isSupportedOnCluster(cluster)) {
            return genericOntapEmsProcessor.getSupportedMessages();
        }
        return Sets.newHashSet();
    }

    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.of(ENABLE_ALL_EMS);
    }

    @Deprecated
    public void configureEMS(Set<String> emsMessageNames) {

        if (emsMessageNames.isEmpty()) {
            return;
        }

        List<Cluster> clusters = clusterEntityManager.getClusterList();
        for (Cluster cluster : clusters) {
            configureEMSMessagesForCluster(cluster, emsMessageNames);
        }
    }

    /**
     * Runs only the second pass, sharing the same map across all clusters. Stored statuses are
     * neither read nor saved here.
     */
    public void configureEMS(Map<String, Integer> emsMessageStatusMap) {
        if (emsMessageStatusMap.isEmpty()) {
            return;
        }

        List<Cluster> clusters = clusterEntityManager.getClusterList();
        for (Cluster cluster : clusters) {
            configureEMSWithStatusForCluster(cluster, emsMessageStatusMap);
        }
    }

    /**
     * Removes routing for the given names on every cluster but leaves each destination in place.
     */
    public void unConfigureEMS(Set<String> emsMessageNames) {

        if (emsMessageNames.isEmpty()) {
            return;
        }

        List<Cluster> clusters = clusterEntityManager.getClusterList();
        for (Cluster cluster : clusters) {
            unConfigureEmsForCluster(cluster, emsMessageNames);
        }
    }

    /**
     * A cluster counts as reachable only when its data source row exists and reports GOOD. A
     * missing row is logged and treated as unreachable.
     */
    private boolean isClusterReachable(Cluster cluster) {
        DataSource dataSource = dataSourceEntityManager.find(cluster.getDataSourceId());
        if (dataSource != null) {
            return dataSource.getCommunicationStatus() == DataSourceCommunicationStatus.GOOD;
        } else {
            logger.error("Datasource does not exist in datasource table for cluster: %s with datasource id: %s",
                    cluster.getFullName(), cluster.getDataSourceId());
            return false;
        }
    }
}
