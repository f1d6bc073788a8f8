package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

/**
 * Implementation of abstract class {@link OntapAlertProcessor} for handling switch bridge port down alert.
 */
@Named
@RequestScoped
public class StorageBridgePortDownAlertProcessor extends OntapAlertProcessor {

    /**
     * Matches alerts whose alerting resource name contains "FC PORT" or "FC_PORT"; a null alert or
     * a null name never matches.
     */
    private static final Predicate<OntapAlert> FC_PORT_DOWN_ALERTS = new Predicate<OntapAlert>() {
        @Override
        public boolean apply(OntapAlert input) {
            return input != null && input.getAlertingResourceName() != null ?
                    (input.getAlertingResourceName().contains("FC PORT") || input.getAlertingResourceName().contains("FC_PORT")) : false;
        }
    };

    /**
     * Matches alerts whose alerting resource name contains "SAS PORT" or "SAS_PORT"; a null alert
     * or a null name never matches.
     */
    private static final Predicate<OntapAlert> SAS_PORT_DOWN_ALERTS = new Predicate<OntapAlert>() {
        @Override
        public boolean apply(OntapAlert input) {
            return input != null && input.getAlertingResourceName() != null ?
                    (input.getAlertingResourceName().contains("SAS PORT") || input.getAlertingResourceName().contains("SAS_PORT")) : false;
        }
    };

    /**
     * Handles alerts on FC ports.
     */
    @Inject
    private SwitchBridgeLinkDownHandler switchBridgeLinkDownHandler;

    /**
     * Handles alerts on SAS ports.
     */
    @Inject
    private BridgeStackLinkDownHandler bridgeStackLinkDownHandler;

    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        // Union of both handlers' resource types, since one alert ID can be routed to either
        // handler.
        return ImmutableSet.<ResourceType>builder()
                .addAll(switchBridgeLinkDownHandler.getAlertingResourceTypes())
                .addAll(bridgeStackLinkDownHandler.getAlertingResourceTypes())
                .build();
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.STORAGE_BRIDGE_PORT_DOWN_ALERT);
    }

    /**
     * Gets the switch bridge port down alerts from the set of input alerts.
     * Identifies whether alert is FC_PORT_DOWN_ALERT or SAS_PORT_DOWN_ALERT based on
     * the name of the alerting port. Checks if alerting resource name contains 'FC PORT'
     * or 'FC_PORT' to decide if port is FC port. Checks if alerting resource name contains
     * 'SAS PORT' or 'SAS_PORT' to decide if port is SAS port
     */
    @Override
    public List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts) {

        List<EventSpec> combinedEventSpecs = Lists.newArrayList();
        Set<OntapAlert> alerts;
        // Sets.filter returns a live view, not a copy, so the handler sees the caller's set
        // through the predicate.
        alerts = Sets.filter(ontapAlerts, FC_PORT_DOWN_ALERTS);
        // A handler is called only when at least one alert matches its port kind; an empty input
        // yields an empty list.
        if (!alerts.isEmpty()) {
            combinedEventSpecs.addAll(switchBridgeLinkDownHandler.onAlertCreate(alerts));
        }

        // A name containing both an FC and a SAS marker matches both filters and reaches both
        // handlers.
        alerts = Sets.filter(ontapAlerts, SAS_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            combinedEventSpecs.addAll(bridgeStackLinkDownHandler.onAlertCreate(alerts));
        }

        // Alerts whose names match neither predicate are dropped and produce no events.
        return combinedEventSpecs;
    }

    @Override
    public List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo) {

        List<EventSpec> combinedEventSpecs = Lists.newArrayList();
        Set<OntapAlert> alerts;
        // Same FC/SAS routing as on create, with refreshInfo passed through unchanged to each
        // handler.
        alerts = Sets.filter(ontapAlerts, FC_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            combinedEventSpecs.addAll(switchBridgeLinkDownHandler.onAlertDelete(alerts, refreshInfo));
        }

        alerts = Sets.filter(ontapAlerts, SAS_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            combinedEventSpecs.addAll(bridgeStackLinkDownHandler.onAlertDelete(alerts, refreshInfo));
        }

        return combinedEventSpecs;
    }

    /**
     * Deep copies the results received by the handlers {@link BridgeStackLinkDownHandler} and
     * {@link SwitchBridgeLinkDownHandler}
     */
    @Override
    public AlertProcessInfo getAlertProcessorInfo(Set<OntapAlert> ontapAlerts) {
        // Starts empty, so when no alert matches either predicate the result carries no WWNs, no
        // alerts and no refresh flag set here.
        AlertProcessInfo combinedAlertProcessInfo = new AlertProcessInfo();
        Set<OntapAlert> alerts;

        alerts = Sets.filter(ontapAlerts, FC_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            AlertProcessInfo alertProcessInfo = switchBridgeLinkDownHandler.getAlertProcessorInfo(alerts);
            deepCopyProcessInfo(combinedAlertProcessInfo, alertProcessInfo);
        }

        alerts = Sets.filter(ontapAlerts, SAS_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            AlertProcessInfo alertProcessInfo = bridgeStackLinkDownHandler.getAlertProcessorInfo(alerts);
            deepCopyProcessInfo(combinedAlertProcessInfo, alertProcessInfo);
        }

        return combinedAlertProcessInfo;
    }

    /**
     * Deep copies the results received by the handlers {@link BridgeStackLinkDownHandler} and
     * {@link SwitchBridgeLinkDownHandler}
     */
    @Override
    public AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts) {
        AlertProcessInfo combinedAlertProcessInfo = new AlertProcessInfo();
        Set<OntapAlert> alerts;

        alerts = Sets.filter(ontapAlerts, FC_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            AlertProcessInfo alertProcessInfo = switchBridgeLinkDownHandler.getAlertProcessorInfoForDelete(alerts);
            deepCopyProcessInfo(combinedAlertProcessInfo, alertProcessInfo);
        }

        alerts = Sets.filter(ontapAlerts, SAS_PORT_DOWN_ALERTS);
        if (!alerts.isEmpty()) {
            AlertProcessInfo alertProcessInfo = bridgeStackLinkDownHandler.getAlertProcessorInfoForDelete(alerts);
            deepCopyProcessInfo(combinedAlertProcessInfo, alertProcessInfo);
        }

        return combinedAlertProcessInfo;
    }

    /**
     * Copies the refresh flag and the collected WWNs and alerts from the source to the destination.
     *
     * @param destination    Destination structure.
     * @param source Source structure.
     */
    private void deepCopyProcessInfo(AlertProcessInfo destination, AlertProcessInfo source) {
        // A null from either handler is skipped rather than failing the merge.
        if (destination == null || source == null) {
            return;
        }

        // The flag is only ever raised, never cleared, so one handler needing a full refresh wins
        // over the other.
        if (source.isFullRefreshNeeded()) {
            destination.withFullRefreshNeededInfo(true);
        }

        // Appends to the destination's collections, so results from both handlers accumulate.
        destination.getSwitchWwns().addAll(source.getSwitchWwns());
        destination.getBridgeWwns().addAll(source.getBridgeWwns());
        destination.getLocalObjectAlerts().addAll(source.getLocalObjectAlerts());
    }
}
