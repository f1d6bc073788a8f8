package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.base.Function;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.collect.Index;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.DeferredMccResourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;

import jakarta.inject.Inject;

import java.util.Collection;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reconciles the stored hardware links of one MCC logical connection against a ZAPI response, or
 * ages them out when no response is available. Links are updated, created, deferred or deleted,
 * and every outcome is recorded in a refresh result.
 */
public abstract class MccLinkUpdateHandler<U extends MccLogicalConnectionAdapter<T>, T extends MccHardwareLinkAdapter> {

    private static final SystemLogger logger = SystemLogger.getLogger(MccLinkUpdateHandler.class);

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private DeferredMccResourceEntityManager deferredMccResourceEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    /**
     * Helper class to consolidate information like
     * <ul>
     * <li>the links found in the ZAPI response sorted into various categories
     * <li>index based on WWPNs of first port link end point
     * <li>index based on WWPNs of second port link end point
     * <li>on going ontapAlerts on the cluster within this Mcc. This special structure is used to avoid querying database for each db<br>
     * <li>logger to log any refresh update and the prefix string to be used
     * </ul>
     * 
     * In addition to the above information store attributes useful to return the refresh result.
     * 
     */
    public static class LinkUpdateInfo<W extends MccHardwareLinkAdapter> {

        private Set<W> linksZapi;

        private Set<W> deferredLinks;

        private Set<W> deletedLinks;

        private MccRefreshUpdateLogger<W> refreshLogger;

        private Index<W> linkWWPNsBasedIndex;

        private Multimap<String, OntapAlert> resourceAlertMap;

        private MccTopologyRefreshResult mccTopologyRefreshResult;

        public LinkUpdateInfo(Set<W> linksZapi, Index<W> linkWWPNsBasedIndex, Multimap<String, OntapAlert> resourceAlertMap,
                MccRefreshUpdateLogger<W> refreshLogger) {
            this.linksZapi = linksZapi;
            this.linkWWPNsBasedIndex = linkWWPNsBasedIndex;
            this.resourceAlertMap = resourceAlertMap;
            this.refreshLogger = refreshLogger;

            this.mccTopologyRefreshResult = new MccTopologyRefreshResult();
        }

        public LinkUpdateInfo(Multimap<String, OntapAlert> resourceAlertMap, MccRefreshUpdateLogger<W> refreshLogger) {
            this.resourceAlertMap = resourceAlertMap;
            this.refreshLogger = refreshLogger;

            this.mccTopologyRefreshResult = new MccTopologyRefreshResult();
        }

        public Set<W> getLinksZapi() {
            if (linksZapi == null) {
                linksZapi = Sets.newHashSet();
            }
            return linksZapi;
        }

        public Set<W> getDeferredLinks() {
            if (deferredLinks == null) {
                deferredLinks = Sets.newHashSet();
            }
            return deferredLinks;
        }

        public MccRefreshUpdateLogger<W> getRefreshLogger() {
            return refreshLogger;
        }

        public Index<W> getLinkWWPNsBasedIndex() {
            return linkWWPNsBasedIndex;
        }

        public Multimap<String, OntapAlert> getResourceAlertMap() {
            if (resourceAlertMap == null) {
                resourceAlertMap = HashMultimap.create();
            }
            return resourceAlertMap;
        }

        public Set<W> getDeletedLinks() {
            if (deletedLinks == null) {
                deletedLinks = Sets.newHashSet();
            }
            return deletedLinks;
        }

        public MccTopologyRefreshResult getMccTopologyRefreshResult() {
            if (mccTopologyRefreshResult == null) {
                mccTopologyRefreshResult = new MccTopologyRefreshResult();
            }
            return mccTopologyRefreshResult;
        }
    }

    /**
     * Index selector keyed on the first port WWPN. The same instance must be used for both add and
     * get on the index, so it is kept as a field.
     */
    private Function<T, String> firstPortSelector = new Function<T, String>() {
        @Override
        public String apply(T input) {
            return input.getFirstPortWWPN();
        }
    };

    /**
     * Index selector keyed on the second port WWPN. It is paired with firstPortSelector in
     * constructLinkBasedIndex.
     */
    private Function<T, String> secondPortSelector = new Function<T, String>() {
        @Override
        public String apply(T input) {
            return input.getSecondPortWWPN();
        }
    };

    /**
     * Matches each DB link against the ZAPI links by port WWPN. Whatever is left unmatched in the
     * ZAPI set afterwards is created as a new link. Deferral and deletion are batched until after
     * both loops.
     */
    @Transactional
    public MccTopologyRefreshResult updateMccLinks(U mccLogicalConnectionDb, Set<T> mccHardwareLinks) {
        Set<T> mccHardwareLinksDb = mccLogicalConnectionDb.getLinks();
        // Copied so that matched links can be removed without changing the caller's set.
        Set<T> linksZapi = Sets.newHashSet(mccHardwareLinks);

        Index<T> linkBasedIndex = constructLinkBasedIndex(linksZapi);

        // ontapAlerts based on links in MCC In Db. This will be used during linked matching and aggregation based on alerts mapped to links
        Multimap<String, OntapAlert> resourceAlertMap = constructAlertingResourceToAlertMap(getAlertsByMccHardwareLinks(mccHardwareLinksDb));

        LinkUpdateInfo<T> linkUpdateInfo = new LinkUpdateInfo<T>(linksZapi, linkBasedIndex,
                resourceAlertMap, new MccRefreshUpdateLogger<T>(getLoggerString()));

        // Iterate over links in Db
        for (T mccHardwareLinkDb : mccHardwareLinksDb) {
            this.processMccHardwareLink(mccHardwareLinkDb, linkUpdateInfo);
        }

        // Create new links discovered in the response
        for (T linkZapi : linksZapi) {
            T newMccHardwareLink = this.createNewLink(mccLogicalConnectionDb, linkZapi);

            linkUpdateInfo.getRefreshLogger().updateNewEntity(newMccHardwareLink);
            linkUpdateInfo.getMccTopologyRefreshResult().updateAddedObject(getLoggerString(), newMccHardwareLink.toString());
        }
        // Defer and delete the links collected above
        deferLinks(linkUpdateInfo.getDeferredLinks());
        deleteLinks(mccLogicalConnectionDb, linkUpdateInfo.getDeletedLinks());

        logger.debug(linkUpdateInfo.getRefreshLogger().toString());

        return linkUpdateInfo.getMccTopologyRefreshResult();
    }

    /**
     * Tries to see if the resource is in deferred state. If no ontap alerts of that resource exist in the DB, then change the state of the resource
     * from a newly created state to deferred state, or delete it once it has been deferred long enough.
     * 
     */

    @Transactional
    public MccTopologyRefreshResult updateMccLinks(U logicalConnectionDb) {
        // A link counts as expired if it was deferred before now minus this interval. When the
        // option is unset, the cutoff is now itself, so any earlier deferral qualifies. For
        // example, with a 2h interval at 10:00 the cutoff is 08:00.
        Duration deferredLinkInterval = OntapAlertEventUtils.SYSTEM_HEALTH_MONITOR_MAX_TIME_INTERVAL.get(optionValueStore);
        DateTime deferredLinkTime = new DateTime();
        if (deferredLinkInterval != null) {
            deferredLinkTime = deferredLinkTime.minus(deferredLinkInterval);
        }

        Set<T> mccLinksDb = logicalConnectionDb.getLinks();
        // ontapAlerts based on links in MCC In Db. This will be used during linked matching and aggregation based on alerts mapped to links
        Multimap<String, OntapAlert> resourceAlertMap = constructAlertingResourceToAlertMap(getAlertsByMccHardwareLinks(mccLinksDb));

        LinkUpdateInfo<T> linkUpdateInfo = new LinkUpdateInfo<T>(resourceAlertMap, new MccRefreshUpdateLogger<T>(getLoggerString()));

        for (T mccLinkDb : mccLinksDb) {
            Collection<OntapAlert> ontapAlerts = Lists.newArrayList();
            Set<String> alertingResources = mccLinkDb.getOntapAlertingResources();
            // Accumulate alerts across all alerting resources of this link
            for (String alertingResource : alertingResources) {
                ontapAlerts.addAll(resourceAlertMap.get(alertingResource));
            }

            // If no ontap alerts have been associated with this link, associate this link with a deferred state.
            // Once we exceed the deferred limit, then stop processing and delete this entity.
            if (ontapAlerts.isEmpty()) {
                if (deferredMccResourceEntityManager.isMccResourceDeferred(mccLinkDb.getObjectId(), deferredLinkTime,
                        mccLinkDb.getResourceType())) {
                    linkUpdateInfo.getRefreshLogger().updateDeletedEntity(mccLinkDb);
                    linkUpdateInfo.getDeletedLinks().add(mccLinkDb);
                    linkUpdateInfo.getMccTopologyRefreshResult().updateDeletedObject(getLoggerString(), mccLinkDb.getObjectId());
                } else {
                    linkUpdateInfo.getRefreshLogger().updateDeferredEntity(mccLinkDb);
                    linkUpdateInfo.getDeferredLinks().add(mccLinkDb);
                    linkUpdateInfo.getMccTopologyRefreshResult().updateDeferredObject(getLoggerString(), mccLinkDb.getObjectId());
                }
            } else {
                linkUpdateInfo.getRefreshLogger().updateUnProcessedEntity(mccLinkDb);
                linkUpdateInfo.getMccTopologyRefreshResult().updateUnProcessedObject(getLoggerString(), mccLinkDb.getObjectId());
            }
        }
        // finally defer and delete links
        deferLinks(linkUpdateInfo.getDeferredLinks());
        deleteLinks(logicalConnectionDb, linkUpdateInfo.getDeletedLinks());

        logger.debug(linkUpdateInfo.getRefreshLogger().toString());

        return linkUpdateInfo.getMccTopologyRefreshResult();
    }

    /**
     * This is different for different handlers. Based on the ZAPI link, different MCC hardware links will be created.
     * 
     */
    abstract T createNewLink(U mccLogicalConnectionDb, T linkZapi);

    /**
     * Called once for each link collected for deletion, after both passes.
     */
    abstract void deleteLink(U mccLogicalConnectionDb, T mccHardwareLink);

    abstract ResourceType getLinkType();

    /**
     * Restricts the alert lookup to these alert ids. The set is copied into an EnumSet, so it must
     * not be empty.
     */
    abstract Set<OntapAlertId> getOntapAlertIds();

    abstract String getLoggerString();

    // Core logic that operates on each mcc link in the DB.
    private void processMccHardwareLink(T mccHardwareLinkDb, LinkUpdateInfo<T> linkUpdateInfo) {
        // Computed on every call, so the option is read once per DB link.
        Duration deferredLinkInterval = OntapAlertEventUtils.SYSTEM_HEALTH_MONITOR_MAX_TIME_INTERVAL.get(optionValueStore);
        DateTime deferredLinkTime = new DateTime();
        if (deferredLinkInterval != null) {
            deferredLinkTime = deferredLinkTime.minus(deferredLinkInterval);
        }

        // Each lookup is independent. The two results may be different ZAPI links when one end
        // moved and the other end now belongs to another link; in that case the first-port match
        // wins.
        T mccLinkByFirstPortWWPN = linkUpdateInfo.getLinkWWPNsBasedIndex().get(this.firstPortSelector, mccHardwareLinkDb.getFirstPortWWPN());
        T mccLinkBySecondPortWWPN = linkUpdateInfo.getLinkWWPNsBasedIndex().get(this.secondPortSelector, mccHardwareLinkDb.getSecondPortWWPN());
        Collection<OntapAlert> ontapAlertsBasedOnLink = Lists.newArrayList();
        Set<String> alertingResources = mccHardwareLinkDb.getOntapAlertingResources();
        // Accumulate alerts across all the alerting resources considered by the link
        for (String alertingResource : alertingResources) {
            ontapAlertsBasedOnLink.addAll(linkUpdateInfo.getResourceAlertMap().get(alertingResource));
        }
        // enter here if (1) link in DB present in ZAPI response with same first port and second port.
        // (2) Or the link's first end point still found in the ZAPI response but with second end changed
        // (2a) Or the link's second end point still found in the ZAPI response but with first end changed.
        if (mccLinkByFirstPortWWPN != null && mccLinkByFirstPortWWPN == mccLinkBySecondPortWWPN) {
            // End points are unchanged, so only the link status may be updated
            this.updateMccHardwareLink(mccHardwareLinkDb, mccLinkByFirstPortWWPN, false, ontapAlertsBasedOnLink);
            // Remove from the ZAPI present in the set. When we iterate over the left over set of mccLink from ZAPI at the end, the
            // entities left over will be the new ones that had been created. instead of that we removed the ones found in DB.
            linkUpdateInfo.getLinksZapi().remove(mccLinkByFirstPortWWPN);
            // Also remove the linkByFirstPortWWPN from the index.
            linkUpdateInfo.getLinkWWPNsBasedIndex().remove(mccLinkByFirstPortWWPN);

            linkUpdateInfo.getRefreshLogger().updateModifiedEntity(mccLinkByFirstPortWWPN);
            linkUpdateInfo.getMccTopologyRefreshResult().updateModifiedObject(getLoggerString(), mccHardwareLinkDb.getObjectId());
        } else if (mccLinkByFirstPortWWPN != null) {
            this.updateMccHardwareLink(mccHardwareLinkDb, mccLinkByFirstPortWWPN, true, ontapAlertsBasedOnLink);
            // Remove from the ZAPI present in the set. When we iterate over the left over set of mccLink from ZAPI at the end, the
            // entities left over will be the new ones that had been created. instead of that we removed the ones found in DB.
            linkUpdateInfo.getLinksZapi().remove(mccLinkByFirstPortWWPN);
            // Also remove the linkByFirstPortWWPN from the index.
            linkUpdateInfo.getLinkWWPNsBasedIndex().remove(mccLinkByFirstPortWWPN);

            linkUpdateInfo.getRefreshLogger().updateModifiedEntity(mccLinkByFirstPortWWPN);
            linkUpdateInfo.getMccTopologyRefreshResult().updateModifiedObject(getLoggerString(), mccHardwareLinkDb.getObjectId());

        } else if (mccLinkBySecondPortWWPN != null) {
            this.updateMccHardwareLink(mccHardwareLinkDb, mccLinkBySecondPortWWPN, true, ontapAlertsBasedOnLink);
            // Remove from the ZAPI present in the set. When we iterate over the left over set of mccLink from ZAPI at the end, the
            // entities left over will be the new ones that had been created. instead of that we removed the ones found in DB.
            linkUpdateInfo.getLinksZapi().remove(mccLinkBySecondPortWWPN);
            // Also remove the linkBySecondPortWWPN from the index.
            linkUpdateInfo.getLinkWWPNsBasedIndex().remove(mccLinkBySecondPortWWPN);

            linkUpdateInfo.getRefreshLogger().updateModifiedEntity(mccLinkBySecondPortWWPN);
            linkUpdateInfo.getMccTopologyRefreshResult().updateModifiedObject(getLoggerString(), mccHardwareLinkDb.getObjectId());
        }
        // Link not found in the ZAPI response and without alerts: defer it, or delete it once deferred long enough
        else if (ontapAlertsBasedOnLink.isEmpty()) {

            if (deferredMccResourceEntityManager.isMccResourceDeferred(mccHardwareLinkDb.getObjectId(), deferredLinkTime,
                    mccHardwareLinkDb.getResourceType())) {
                linkUpdateInfo.getRefreshLogger().updateDeletedEntity(mccHardwareLinkDb);
                linkUpdateInfo.getDeletedLinks().add(mccHardwareLinkDb);
                linkUpdateInfo.getMccTopologyRefreshResult().updateDeletedObject(getLoggerString(), mccHardwareLinkDb.getObjectId());
            } else {
                linkUpdateInfo.getRefreshLogger().updateDeferredEntity(mccHardwareLinkDb);
                linkUpdateInfo.getDeferredLinks().add(mccHardwareLinkDb);
                linkUpdateInfo.getMccTopologyRefreshResult().updateDeferredObject(getLoggerString(), mccHardwareLinkDb.getObjectId());
            }
        } else {
            linkUpdateInfo.getRefreshLogger().updateUnProcessedEntity(mccHardwareLinkDb);
            linkUpdateInfo.getMccTopologyRefreshResult().updateUnProcessedObject(getLoggerString(), mccHardwareLinkDb.getObjectId());
        }
    }

    // Do not update the link if there are ontapAlerts. Retain the link to the state
    // when the ontapAlerts arose. Otherwise update the end points (if changed) and the link status.
    private void updateMccHardwareLink(T linkToBeUpdated, T newLink, boolean isEndPointChanged, Collection<OntapAlert> relatedOntapAlerts) {
        if (relatedOntapAlerts.isEmpty()) {
            if (isEndPointChanged) {
                linkToBeUpdated.setFirstPortName(newLink.getFirstPortName());
                linkToBeUpdated.setFirstPortWWPN(newLink.getFirstPortWWPN());
                linkToBeUpdated.setSecondPortName(newLink.getSecondPortName());
                linkToBeUpdated.setSecondPortWWPN(newLink.getSecondPortWWPN());
            }
            // Compares by reference, which is correct for enum statuses.
            if (linkToBeUpdated.getLinkStatus() != newLink.getLinkStatus()) {
                linkToBeUpdated.setLinkStatus(newLink.getLinkStatus());
            }

        }
    }

    // Construct Index based on first and second port end WWPN (would be unique in context of Mcc)
    private Index<T> constructLinkBasedIndex(Set<T> hardwareLinks) {
        Index<T> linkEndpointIndex = Index.<T>create().withSelector(firstPortSelector).withSelector(secondPortSelector);
        linkEndpointIndex.addAll(hardwareLinks);

        return linkEndpointIndex;
    }

    // Combine all resources associated over all hardware links. Return the set of ontapAlerts associated with these resources
    private Set<OntapAlert> getAlertsByMccHardwareLinks(Set<T> mccHardwareLinks) {

        Set<String> alertingResourceUniqueKeys = Sets.newHashSet();
        // collect resources names from hardware links
        for (T mccHardwareLink : mccHardwareLinks) {
            Set<String> alertingResources = mccHardwareLink.getOntapAlertingResources();
            alertingResourceUniqueKeys.addAll(alertingResources);
        }
        Set<OntapAlert> ontapAlerts = ontapAlertEntityManager.findAlertsByAlertingResources(alertingResourceUniqueKeys,
                Sets.newEnumSet(this.getOntapAlertIds(), OntapAlertId.class));

        return ontapAlerts;
    }

    // Map resource to ontapAlerts.
    private Multimap<String, OntapAlert> constructAlertingResourceToAlertMap(Set<OntapAlert> ontapAlerts) {
        Multimap<String, OntapAlert> alertResourceToAlertMap = Multimaps.index(ontapAlerts, new Function<OntapAlert, String>() {
            @Override
            public String apply(OntapAlert ontapAlert) {
                return ontapAlert.getAlertingResource();
            }
        });
        return alertResourceToAlertMap;
    }

    // Defer the MCC hardware links
    private void deferLinks(Set<T> deferredLinks) {
        // defer mcc links if deferredMccLink set is not empty
        if (!deferredLinks.isEmpty()) {
            // Assumes every deferred link belongs to the same cluster; the cluster is taken from
            // an arbitrary element.
            Cluster cluster = deferredLinks.iterator().next().getCluster();
            deferredMccResourceEntityManager.deferMccLinks(cluster, deferredLinks);
        }
    }

    // Delete the MCC hardware links
    private void deleteLinks(U mccConnection, Set<T> deletedLinks) {
        if (!deletedLinks.isEmpty()) {
            for (T deletedLink : deletedLinks) {
                deleteLink(mccConnection, deletedLink);
            }
        }
    }
}
