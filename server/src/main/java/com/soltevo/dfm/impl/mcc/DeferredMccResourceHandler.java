/*
 * Processes the deferred MCC link records of one cluster and then deletes them. It loads the
 * records of the deferrable link types, using a cutoff of now minus a configured interval, and
 * resolves them into links grouped by ResourceType. It takes MetroClusterRefreshInfo from the
 * caller, or else gets it with one discovery fetch that requests the union of what every link type
 * needs. It passes each link group to the DeferredMccLinkHandler registered for that type. The
 * handler map filled by setDeferredLinkHandler serves both the request-building step and the
 * processing step. If no refresh info can be obtained, it logs a warning and keeps the records.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.ontap.alert.DeferredMccResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.DeferredMccResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;
import com.soltevo.dfm.ontap.outbound.service.OntapMetroClusterService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * handles the deferred mcc resources. It gets all the deferred mcc resources and process them.
 * After successful processing of deferred mcc resources, it deletes them from DB.
 */
@Named
@RequestScoped
public class DeferredMccResourceHandler {

    private static final SystemLogger logger = SystemLogger
            .getLogger(DeferredMccResourceHandler.class);

    @Inject
    private DeferredMccResourceEntityManager deferredMccResourceEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    @Inject
    private MccDiscoveryHandlerFactory discoveryHandlerFactory;

    /**
     * One handler per ResourceType, keyed by what each handler returns from getResourceType(). If
     * two handlers report the same type, the one put last replaces the earlier one. The field
     * stays null until the setter has run.
     */
    private EnumMap<ResourceType, DeferredMccLinkHandler<MccLink>> mccResourceHandlerMap;


    /**
     * Spring passes every DeferredMccLinkHandler bean it finds, and the map is rebuilt from
     * scratch on each call.
     */
    @Autowired(required = false)
    void setDeferredLinkHandler(Set<DeferredMccLinkHandler> mccLinkHandlers) {
        mccResourceHandlerMap = Maps.newEnumMap(ResourceType.class);
        for (DeferredMccLinkHandler mccLinkHandler : mccLinkHandlers) {
            mccResourceHandlerMap.put(mccLinkHandler.getResourceType(), mccLinkHandler);
        }
    }

    /**
     * Handles deferred MCC Resources.
     *
     * @param cluster     The cluster which has deferred MCC Resources.
     * @param updateTime  the time at which the MCC Resources has been deferred
     * @param refreshInfo the MCC Refresh Info object obtained due to the instant MCC alert
     */
    @Transactional
    public void handleDeferredMccResources(Cluster cluster, DateTime updateTime, MetroClusterRefreshInfo refreshInfo) {
        // Refresh info supplied by the caller is used as it is, so the discovery fetch inside the
        // implementation is skipped.
        deferredMccResourceImpl(cluster, updateTime, refreshInfo);
    }

    @Transactional
    public void handleDeferredMccResources(Cluster cluster, DateTime updateTime) {
        // With null refresh info, the implementation fetches MCC data itself through the cluster's
        // discovery handler.
        deferredMccResourceImpl(cluster, updateTime, null);
    }

    /**
     * There are three exits that leave the records in place or delete them early: no records,
     * records with no links, and no refresh info. Only the last one keeps the records.
     */
    void deferredMccResourceImpl(Cluster cluster, DateTime updateTime, MetroClusterRefreshInfo refreshInfo) {
        logger.info("Processing deferred MCC resources for cluster : %s", cluster.getName());

        // get the earliest time stamp to check for the components
        Duration recheckInterval = optionManager
                .<Duration>getOption(OptionName.COLLECTOR_ONTAP_HEALTH_MONITOR_MAX_TIME_INTERVAL.getName())
                .get(optionValueStore);
        // The cutoff starts at now. With a configured interval of 30 minutes it becomes now minus
        // 30 minutes, and when the option yields null it stays at now.
        DateTime recheckTimeStamp = new DateTime();

        if (recheckInterval != null) {
            recheckTimeStamp = recheckTimeStamp.minus(recheckInterval);
        }

        // fetches the deferred mcc resources based on the update time
        Set<DeferredMccResource> deferredMccResources = deferredMccResourceEntityManager
                .findDeferredMccResourcesByTypes(cluster, recheckTimeStamp, ResourceType
                        .getDeferrableMccLinkTypes());

        // With no records, nothing is resolved, fetched or deleted.
        if (deferredMccResources.isEmpty()) {
            logger.info("Deferred MCC resource processing for cluster succeeded : %s, No deferred links present for processing", cluster.getName());
            return;
        }

        // The grouping by ResourceType decides which registered handler receives each link, both
        // for the refresh request and for processing.
        Multimap<ResourceType, MccLink> deferredMccResourcesMap = deferredMccResourceEntityManager.findDeferredMccLinks(deferredMccResources);

        // Records whose links resolve to nothing are deleted here, so a later call does not pick
        // them up again.
        if (deferredMccResourcesMap.isEmpty()) {
            // No such links present delete the deferredMccResources
            deferredMccResourceEntityManager.deleteDeferredMccResources(deferredMccResources);
            logger.info("Deferred mcc resource processing for cluster succeeded : %s, No deferred links present for processing", cluster.getName());
            return;
        }

        // Discovery runs only when the caller did not supply this value.
        MetroClusterRefreshInfo metroClusterRefreshInfo = refreshInfo;


        if (refreshInfo == null) {
            // The switch and bridge WWNs and the inter-node and node-stack flags are merged across all link types,
            // so one fetch covers every deferred link.
            final OntapAlertProcessor.AlertProcessInfo combinedAlertProcessInfo = getAlertProcessInfo(deferredMccResourcesMap);
            final MccDiscoveryHandler mccDiscoveryHandler = discoveryHandlerFactory.getDiscoveryHandler(cluster);
            // If the factory has no handler for this cluster, the info stays null and the warning
            // below fires.
            if (mccDiscoveryHandler != null) {
                metroClusterRefreshInfo = mccDiscoveryHandler.fetchMccData(cluster,
                        new OntapMetroClusterService.MetroClusterDiscoveryRequest()
                                .withSwitchWWNs(combinedAlertProcessInfo.getSwitchWwns())
                                .withBridgeWWNs(combinedAlertProcessInfo.getBridgeWwns())
                                .withInterNodeRefreshNeeded(combinedAlertProcessInfo.isInterNodeRefreshNeeded())
                                .withNodeStackRefreshNeeded(combinedAlertProcessInfo.isNodeStackRefreshNeeded()));

            }
        }
        // Returning before the delete keeps the deferred records in the DB, so a later call can
        // process them again.
        if (metroClusterRefreshInfo == null) {
            logger.warn("Deferred mcc resource processing for cluster failed : %s", cluster.getName());
            return;
        }

        // Process the deferred links by calling the corresponding handler class, to update the previous status, linkState details
        processDeferredLinks(deferredMccResourcesMap, metroClusterRefreshInfo);


        // After successfully processing the deferred mcc links, delete the handled links from the db
        deferredMccResourceEntityManager.deleteDeferredMccResources(deferredMccResources);

        // Multimap.get returns an empty collection for a type with no links, so such types log a
        // count of 0 rather than failing.
        StringBuilder loggerString = new StringBuilder(String.format("Deferred MCC resource processing for cluster succeeded : %s", cluster.getName()))
                .append(String.format(",Node Switch Links count : %d", deferredMccResourcesMap.get(ResourceType.NODE_SWITCH_LINK).size()))
                .append(String.format(",Switch Bridge Links count : %d", deferredMccResourcesMap.get(ResourceType.SWITCH_BRIDGE_LINK).size()))
                .append(String.format(",Inter Switch Links count : %d", deferredMccResourcesMap.get(ResourceType.INTER_SWITCH_LINK).size()))
                .append(String.format(",Node Bridge Links count : %d", deferredMccResourcesMap.get(ResourceType.NODE_BRIDGE_LINK).size()))
                .append(String.format(",Node Stack Links count : %d", deferredMccResourcesMap.get(ResourceType.NODE_STACK_LINK).size()))
                .append(String.format(",Inter Node Links count : %d", deferredMccResourcesMap.get(ResourceType.INTER_NODE_LINK).size()));
        logger.info(loggerString.toString());
    }

    /**
     * Builds the union of refresh requirements over all link types present. The inter-node and
     * node-stack flags from each handler are OR-ed here.
     */
    private OntapAlertProcessor.AlertProcessInfo getAlertProcessInfo(Multimap<ResourceType, MccLink> deferredMccResourcesMap) {
        // The merged result starts in whatever state the AlertProcessInfo constructor gives. For
        // example, inter-switch links giving WWNs A and B plus any inter-node links give a result
        // holding A and B with interNodeRefreshNeeded true.
        final OntapAlertProcessor.AlertProcessInfo combinedAlertProcessInfo = new OntapAlertProcessor.AlertProcessInfo();
        for (Map.Entry<ResourceType, Collection<MccLink>> entry : deferredMccResourcesMap.asMap().entrySet()) {
            final ResourceType resourceType = entry.getKey();
            final Collection<MccLink> deferredLinks = entry.getValue();
            DeferredMccLinkHandler<MccLink> linkHandler = mccResourceHandlerMap.get(resourceType);
            // A handler may return null to contribute nothing, and that type is then skipped in
            // the merge.
            OntapAlertProcessor.AlertProcessInfo alertProcessInfo = linkHandler.getMetroClusterRefreshInfo(deferredLinks);
            if (alertProcessInfo == null) {
                continue;
            }
            combinedAlertProcessInfo.getSwitchWwns().addAll(alertProcessInfo.getSwitchWwns());
            combinedAlertProcessInfo.getBridgeWwns().addAll(alertProcessInfo.getBridgeWwns());
            // Because the flags are OR-ed, once any type needs the refresh it stays needed,
            // whatever the order of the types.
            combinedAlertProcessInfo.setInterNodeRefreshNeeded(combinedAlertProcessInfo.isInterNodeRefreshNeeded()
                    || alertProcessInfo.isInterNodeRefreshNeeded());
            combinedAlertProcessInfo.setNodeStackRefreshNeeded(combinedAlertProcessInfo.isNodeStackRefreshNeeded()
                    || alertProcessInfo.isNodeStackRefreshNeeded());
        }
        return combinedAlertProcessInfo;
    }

    private void processDeferredLinks(Multimap<ResourceType, MccLink> deferredMccResourcesMap, MetroClusterRefreshInfo metroClusterRefreshInfo) {
        for (Map.Entry<ResourceType, Collection<MccLink>> entry : deferredMccResourcesMap.asMap().entrySet()) {
            final ResourceType resourceType = entry.getKey();
            final Collection<MccLink> deferredLinks = entry.getValue();
            DeferredMccLinkHandler<MccLink> linkHandler = mccResourceHandlerMap.get(resourceType);
            // A type with no registered handler is logged and skipped, but the caller still
            // deletes its deferred records afterwards.
            if (linkHandler == null) {
                logger.error("Deferred resource handler not found for : %s", resourceType.toCanonicalForm());
                continue;
            }
            linkHandler.processDeferredLinks(deferredLinks, metroClusterRefreshInfo);
        }
    }
}
