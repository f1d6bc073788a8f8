package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.AlertModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This service allows clients to configure Ontap clusters to send EMS events.
 *
 *
 */

public interface IOntapEmsService extends IOntapOutboundClientService {

    /**
     * Represents the state of EMS Destination configuration on a cluster.
     */
    enum EmsConfigState {
        /**
         * No destination with the given name exists on the cluster.
         */
        EMS_DESTINATION_NOT_EXISTS,
        /**
         * The destination exists and its routing rules are in place.
         */
        EMS_DESTINATION_EXISTS,
        /**
         * The destination exists but no routing rules match its IP address version.
         */
        EMS_CONFIG_ERROR
    }


    /**
     * This is used to get EMS Events from cluster based on parameters supplied.
     * Only the Events which satisfy the criteria represented by parameters will be returned.
     * Returns an empty list in case there is no event matching the filtering criteria.
     *
     * @param cluster            the cluster on which the EMS message is generated
     * @param sourceNodeName     if not null or empty, then EMS events from this node are only returned.
     * @param sequenceNumber     sequence number of last EMS event. Only events with sequence number greater than this will be returned.
     * @param messageNameFilter  if not null or empty, messages matching this pattern will be only returned.
     * @return List<EmsEventModel> list of ems events which satisfy the filtering criteria.
     */
    List<EmsEventModel> getEMSInformation(Cluster cluster, String sourceNodeName, long sequenceNumber,
                                          String messageNameFilter);

    /**
     * This is used to get EMS Routing information for given destinationName.
     * This returns null in case given destinationName doesn't have any routes configured.
     *
     * @param cluster         the cluster on which the destination is configured
     * @param destinationName the name of the destination for which you want the routes.
     * @return EmsRouteModel route information object, null in case route doesn't exist for the given destinationName.
     */
    EmsRouteModel getEmsRoutingInformation(Cluster cluster, String destinationName);


    /**
     * Given monitor this returns the list of alert events associated with the monitor.
     * @param cluster the cluster from which the alert data is fetched.
     * @param monitor the monitor for which alert data is fetched.
     * @param sourceId if not empty, as part of filtering criteria EMS events are fetched only if they are triggered by this source.
     * @param alertId if not empty, as part of filtering criteria EMS events are fetched only if they are for alert id.
     * @param impactLevel if not empty, as part of filtering criteria EMS events are fetched only if they have given impact level.
     * @return AlertModel object containing alert information.
     */
    AlertModel getSystemHealthAlertInformation(Cluster cluster, String monitor, String sourceId, String alertId, String impactLevel);
    /**
     * This will be used to create EMS destination for the given url on the cluster.
     *
     * @param cluster          the cluster on which the EMS destination needs to be created.
     * @param destinationName  the URL on which EMS messages will be received.
     * @return true when the EMS destination is created or already exists, false otherwise.
     */
    boolean createEMSDestinationForCluster(Cluster cluster, String destinationName);

    /**
     * This will be used to remove EMS destination for the given destination name on the cluster.
     *
     * @param cluster          the cluster from which the EMS destination needs to be removed.
     * @param destinationName  the URL on which EMS messages will be received.
     */
    void destroyEMSDestinationForCluster(Cluster cluster, String destinationName);

    /**
     * This will be used to configure EMS routing for the given destinationName on the cluster for messages present in messageNames set.
     *
     * @param cluster         the cluster on which routing needs to be configured.
     * @param destinationName the destination on which EMS messages will be sent.
     * @param messageNames    set of message names to be configured on the destination.
     * @return true when the routing is configured successfully false otherwise.
     */
    boolean configureEMSRoutingForCluster(Cluster cluster, String destinationName, Set<String> messageNames);

    /**
     * This will be used to configure EMS routing for the given destinationName on the cluster for messages present in messageSeverities Map.
     * For all messages present in MessageNames and having severity starting from the input severity will be configured in routing rules for destination.
     *
     * @param cluster          the cluster on which routing needs to be configured.
     * @param destinationName  the destination on which EMS messages will be sent.
     * @param messageSeverities of the map represents the message name and the minimum severity of the message to be configured.
     *                          All the message name will be picked for configuring EMS routing on the cluster.
     * @return true when the routing is configured successfully false otherwise.
     */
    boolean configureEMSRoutingForCluster(Cluster cluster, String destinationName, Map<String, Integer> messageSeverities);

    /**
     * This will be used to remove EMS routing for the given destinationName on the cluster for the message names supplied.
     *
     * @param cluster          the cluster on which routing needs to be configured.
     * @param destinationName  the destination for which the routes needs to be removed.
     * @param messageNames     set of message names for which the rules needs to be removed.
     * @return true when cluster doesn't have routing rules on the destination, false otherwise.
     */
    boolean unConfigureEMSRoutingForCluster(Cluster cluster, String destinationName, Set<String> messageNames);

    /**
     * This will be used to identify if given destinationName is configured on the cluster.
     * Also it checks if routing rules are configured for destinationName.
     *
     * @param cluster         the cluster on which this validation needs to be performed.
     * @param destinationName the destination for which configuration needs to be verified.
     * @return EMS destination state, which can be one of following.
     * EmsConfigState.EMS_DESTINATION_NOT_EXISTS: destination doesn't exist on the cluster.
     * EmsConfigState.EMS_DESTINATION_EXISTS, EmsConfigState.EMS_CONFIG_ERROR: if destination exists on the cluster,
     * but routing rules are not configured for IP address version of the destination.
     */
    EmsConfigState isEMSConfiguredForDestinationOnCluster(Cluster cluster, String destinationName);

    @Override
    default ServiceType getServiceType() {
        return ServiceType.EMS_SERVICE;
    }
}
