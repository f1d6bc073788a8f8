/*
 * Turns the ONTAP alerts stored for a cluster at a given update time into events, using
 * OntapAlertHandlerUtils. The alerts are split by ChangeType, and ADDED alerts are processed
 * before DELETED ones. Both passes go through one shared request object, which carries the
 * optional MetroClusterRefreshInfo. The event specs from both passes are collected and saved with
 * a single call at the end.
 */
package com.soltevo.dfm.impl.mcc;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * handles the deferred ONTAP alerts. It gets all the deferred alerts and process them with the
 * updated Mcc object based on the ONTAP operations of DeferredAlert.
 */
@Named
@RequestScoped
public class DeferredOntapAlertHandler {

    private static final SystemLogger logger = SystemLogger.getLogger(DeferredOntapAlertHandler.class);

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private OntapAlertHandlerUtils ontapAlertListenerUtils;

    @Inject
    private OntapSystemHealthAlertBasedEventEntityManager ontapAlertEventEntityManager;

    /**
     * Handles deferred ONTAP Alerts
     *
     * @param cluster    The cluster which has deferred ONTAP Alerts.
     * @param updateTime the time at which the Alerts has been deferred.
     */
    @Transactional
    public void handleDeferredAlerts(Cluster cluster, DateTime updateTime) {
        // Without refresh info the request carries none, and building it is left to
        // processOntapAlerts.
        deferredOntapAlertHandlerImpl(cluster, updateTime, null);
    }

    @Transactional
    public void handleDeferredAlerts(Cluster cluster, DateTime updateTime, MetroClusterRefreshInfo metroClusterRefreshInfo) {
        // The supplied refresh info is attached once and is used by both the added and the deleted
        // pass.
        deferredOntapAlertHandlerImpl(cluster, updateTime, metroClusterRefreshInfo);
    }


    private void deferredOntapAlertHandlerImpl(Cluster cluster, DateTime updateTime, MetroClusterRefreshInfo metroClusterRefreshInfo) {
        logger.info("Processing deferred alerts for cluster : %s", cluster.getName());

        // Get the deferred Ontap Alerts
        Multimap<ChangeType, OntapAlert> deferredOntapAlertsMap = ontapAlertEntityManager
                .findOntapAlertsByClusterAndTimestamp(cluster, updateTime);
        // Specs from both passes are gathered here, so the events are saved in one call, and that
        // call is made even when the list is empty.
        List<EventSpec> eventSpecs = Lists.newArrayList();

        // One request object is reused: the change type and the alert set are overwritten before
        // each pass, while the refresh info set below stays the same for both.
        final OntapAlertHandlerUtils.OntapAlertHandlerRequest ontapAlertHandlerRequest = new OntapAlertHandlerUtils.OntapAlertHandlerRequest();

        if (metroClusterRefreshInfo != null) {
            ontapAlertHandlerRequest.setMetroClusterRefreshInfo(metroClusterRefreshInfo);
        }

        // First process the created alerts
        Set<OntapAlert> addedAlerts = Sets.newHashSet(deferredOntapAlertsMap.get(ChangeType.ADDED));
        // Multimap.get yields an empty collection when there are no alerts of this type, so the
        // pass is skipped rather than sending an empty set.
        if (!addedAlerts.isEmpty()) {
            ontapAlertHandlerRequest.setChangeType(ChangeType.ADDED);
            ontapAlertHandlerRequest.setOntapAlerts(addedAlerts);
            eventSpecs.addAll(ontapAlertListenerUtils.processOntapAlerts(cluster,
                    ontapAlertHandlerRequest));
        }

        // Process the deleted alerts next
        Set<OntapAlert> deletedAlerts = Sets.newHashSet(deferredOntapAlertsMap.get(ChangeType.DELETED));
        if (!deletedAlerts.isEmpty()) {
            // Both fields must be reset here, since the request still holds the ADDED type and
            // alerts from the first pass.
            ontapAlertHandlerRequest.setChangeType(ChangeType.DELETED);
            ontapAlertHandlerRequest.setOntapAlerts(deletedAlerts);
            eventSpecs.addAll(ontapAlertListenerUtils.processOntapAlerts(cluster, ontapAlertHandlerRequest));
        }
        // Create and save the resulting events
        ontapAlertEventEntityManager.createAndSaveEvents(eventSpecs);

        String loggerString = new StringBuilder()
                .append(String.format("Deferred alerts processing for cluster succeeded : %s", cluster.getName()))
                .append(String.format(", Processed deferred alerts (Created), count : %d", addedAlerts.size()))
                .append(String.format(", Processed deferred alerts (Deleted), count : %d", deletedAlerts.size()))
                .toString();

        // The summary is logged at debug level, while the start message above is logged at info
        // level.
        logger.debug(loggerString);
    }
}
