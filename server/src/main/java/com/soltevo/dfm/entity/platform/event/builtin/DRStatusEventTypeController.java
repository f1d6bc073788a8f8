/*
 * Builds and saves the MetroCluster disaster-recovery status event for a cluster and its DR
 * partner cluster. createDRStatusEvent calls checkAndCreateDRStatusEventSpec, which finds the
 * partner and picks one of two checks. If the local cluster is reachable but not configured, the
 * event is critical and reports configuration states. Otherwise both clusters' modes go through
 * checkEventConditionsAndDetermineSeverity. createEventSpec then maps the severity to an event
 * value, puts the two clusters in name order, and formats their states for display.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.collector.DataSourceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationState;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

import org.apache.commons.lang.WordUtils;
import org.springframework.core.convert.ConversionService;

/**
 * DR Status Event Type
 */

@Named
@RequestScoped
public class DRStatusEventTypeController extends EventTypeController {


    /**
     * formatClusterState capitalizes the words split at CLUSTER_STATE_DELIMITER and then replaces
     * that delimiter with this one, so "waiting_for_switchback" becomes "Waiting For Switchback".
     */
    private static final String CLUSTER_STATE_RENDER_DELIMITER = " ";
    private static final String CLUSTER_STATE_DELIMITER = "_";

    /**
     * Holds a localized message saying which check produced the event: the configuration-state
     * check or the cluster-mode check.
     */
    @VisibleForTesting
    static final EventParameter<String> DR_STATE_SOURCE_PARAM = EventParameter.create("drStateSourceParam", String.class);

    @VisibleForTesting
    static final EventParameter<String> FIRST_CLUSTER_NAME = EventParameter.create("FirstClusterName", String.class);

    /**
     * Holds the formatted state of whichever cluster sorts first by name, which is not necessarily
     * the local cluster; the SECOND_ parameters hold the other cluster.
     */
    @VisibleForTesting
    static final EventParameter<String> FIRST_CLUSTER_STATE = EventParameter.create("FirstClusterState", String.class);

    @VisibleForTesting
    static final EventParameter<String> SECOND_CLUSTER_NAME = EventParameter.create("SecondClusterName", String.class);

    @VisibleForTesting
    static final EventParameter<String> SECOND_CLUSTER_STATE = EventParameter.create("SecondClusterState", String.class);

    private static final SystemLogger logger = SystemLogger.getLogger(DRStatusEventTypeController.class);

    /**
     * Pairs PARTIAL_SWITCHOVER with each partner mode that makes the DR status an error; the
     * lookup checks both directions, so it does not matter which cluster is in partial switchover.
     */
    private static Multimap<MetroClusterMode, MetroClusterMode> errorStateClusterModeMap = HashMultimap.create();

    /**
     * Same partner modes as the error map, keyed by SWITCHOVER; it is consulted only after the
     * error map fails to match.
     */
    private static Multimap<MetroClusterMode, MetroClusterMode> warningStateClusterModeMap;
    
    static {
        errorStateClusterModeMap.putAll(MetroClusterMode.PARTIAL_SWITCHOVER, 
                EnumSet.of(MetroClusterMode.NORMAL, MetroClusterMode.WAITING_FOR_SWITCHBACK, MetroClusterMode.NOT_REACHABLE));
        warningStateClusterModeMap = HashMultimap.create();
        warningStateClusterModeMap.putAll(MetroClusterMode.SWITCHOVER,
                EnumSet.of(MetroClusterMode.NORMAL, MetroClusterMode.WAITING_FOR_SWITCHBACK, MetroClusterMode.NOT_REACHABLE));
    }

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DataSourceEntityManager datasourceEntityManager;

    
    @Override
    public Set<String> getHandledEventTypes() {
        // Must match the type name passed to every EventTypeValueSpec in createEventSpec, or the
        // events would not be handled by this controller.
        return Sets.newHashSet("mcc.dr.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(DR_STATE_SOURCE_PARAM, FIRST_CLUSTER_NAME, FIRST_CLUSTER_STATE, SECOND_CLUSTER_NAME, SECOND_CLUSTER_STATE);
    }

    /**
     * No event is saved when the spec is null, which happens when the cluster has no DR partner or
     * no MetroCluster relationship.
     */
    public void createDRStatusEvent(Cluster currentCluster, boolean isClusterReachable) {
        EventSpec newEventSpec = checkAndCreateDRStatusEventSpec(currentCluster, isClusterReachable);
        if (newEventSpec != null) {
            eventEntityManager.createAndSaveEvent(newEventSpec);
        }
    }

    @VisibleForTesting
    EventSpec checkAndCreateDRStatusEventSpec(Cluster currentCluster, boolean isClusterReachable) {
        EventSpec newEventSpec = null;
        Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(currentCluster);
        if (partnerCluster != null) {
            boolean isPartnerReachable = datasourceEntityManager.find(partnerCluster.getDataSourceId()).isPingable();
            if (isClusterReachable && !currentCluster.getMccConfigurationStateEnum().equals(MetroClusterConfigurationState.CONFIGURED)) {
                // In the configuration branch, the partner's configuration state is reported even
                // if the partner is itself configured; only reachability is substituted.
                String partnerState = isPartnerReachable ? partnerCluster.getMccConfigurationState() : MetroClusterMode.NOT_REACHABLE.getValue();
                newEventSpec = createEventSpec(EventSeverity.critical, currentCluster, partnerCluster, currentCluster.getMccConfigurationState(), partnerState, true);
            } else {
                MetroClusterMode clusterMode = isClusterReachable ? currentCluster.getMccModeEnum() : MetroClusterMode.NOT_REACHABLE;
                MetroClusterMode partnerClusterMode = isPartnerReachable ? partnerCluster.getMccModeEnum() : MetroClusterMode.NOT_REACHABLE;
                // Example: local SWITCHOVER with an unpingable partner gives the pair SWITCHOVER
                // and NOT_REACHABLE, which is warning severity.
                EventSeverity severity = checkEventConditionsAndDetermineSeverity(clusterMode, partnerClusterMode);
                newEventSpec = createEventSpec(severity, currentCluster, partnerCluster, clusterMode.getValue(), partnerClusterMode.getValue(), false);
            }
        }
        return newEventSpec;
    }

    @VisibleForTesting
    EventSpec createEventSpec(EventSeverity severity, Cluster localCluster, Cluster partnerCluster, String localClusterState, String partnerClusterState, boolean configError) {
        // The relationship becomes the event's source; without one the event has nothing to attach
        // to, so null is returned after a debug log.
        MetroClusterRelationship relationship = metroClusterEntityManager.findMetroClusterRelationshipByCluster(localCluster);
        if (relationship == null) {
            logger.debug("Unable to raise DR Status event as MetroClusterRelationShip is Not found for %s", localCluster.getName());
            return null;
        }
        String firstClusterName;
        String firstClusterState;
        String secondClusterName;
        String secondClusterState;
        EventTypeValueSpec eventTypeValueSpec;
        // Maps severities to event values as follows: warning to completed, error to
        // partiallyImpacted, critical to impacted. Normal and any other severity map to ok.
        switch (severity) {
            case warning:
                eventTypeValueSpec = new EventTypeValueSpec("mcc.dr.status", "completed");
                break;
            case error:
                eventTypeValueSpec = new EventTypeValueSpec("mcc.dr.status", "partiallyImpacted");
                break;
            case critical:
                eventTypeValueSpec = new EventTypeValueSpec("mcc.dr.status", "impacted");
                break;
            default:
                eventTypeValueSpec = new EventTypeValueSpec("mcc.dr.status", "ok");
        }
        // The order in which the cluster names are displayed is of the order of precedence
        // The lexicographical order of cluster names is how precedence between clusters is determined
        if (localCluster.getName().compareToIgnoreCase(partnerCluster.getName()) <= 0) {
            // Names are compared case-insensitively and a tie keeps the local cluster first. For
            // example, local "clusterB" and partner "ClusterA" compare positive, so the partner is
            // listed first.
            firstClusterName = localCluster.getName();
            firstClusterState = localClusterState;
            secondClusterName = partnerCluster.getName();
            secondClusterState = partnerClusterState;
        } else {
            firstClusterName = partnerCluster.getName();
            firstClusterState = partnerClusterState;
            secondClusterName = localCluster.getName();
            secondClusterState = localClusterState;
        }
        // The configError flag only selects which localized message fills DR_STATE_SOURCE_PARAM;
        // the severity is decided by the caller.
        EventSpec newEventSpec = new EventSpec(
                relationship,
                eventTypeValueSpec,
                DR_STATE_SOURCE_PARAM.createArgument(conversionService, 
                        configError ? MsgKey.MCC_DR_EVENT_CONFIG_STATUS_MESSAGE.localize() : MsgKey.MCC_DR_EVENT_CLUSTER_STATUS_MESSAGE.localize()),
                FIRST_CLUSTER_NAME.createArgument(conversionService, firstClusterName),
                FIRST_CLUSTER_STATE.createArgument(conversionService, formatClusterState(firstClusterState)),
                SECOND_CLUSTER_NAME.createArgument(conversionService, secondClusterName),
                SECOND_CLUSTER_STATE.createArgument(conversionService, formatClusterState(secondClusterState))
                );
        return newEventSpec;
    }

    @VisibleForTesting
    EventSeverity checkEventConditionsAndDetermineSeverity(MetroClusterMode localClusterMode, MetroClusterMode partnerClusterMode) {
        EventSeverity severity = null;
        if (MetroClusterMode.NORMAL.equals(localClusterMode) && MetroClusterMode.NORMAL.equals(partnerClusterMode)) {
            severity = EventSeverity.normal;
        } else if (errorStateClusterModeMap.containsEntry(localClusterMode, partnerClusterMode) || errorStateClusterModeMap.containsEntry(partnerClusterMode, localClusterMode)) {
            severity = EventSeverity.error;
        } else if (warningStateClusterModeMap.containsEntry(localClusterMode, partnerClusterMode) || warningStateClusterModeMap.containsEntry(partnerClusterMode, localClusterMode)) {
            severity = EventSeverity.warning;
        } else {
            severity = EventSeverity.critical;
        }
        return severity;
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Because the arguments hold both cluster names and states, any change of state or order
        // obsoletes the old event even when the base rule would keep it.
        return super.shouldObsoleteEvent(oldEvent, newEvent) || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Including all arguments in the key means events whose names or states differ are not
        // suppressed as duplicates of each other.
        return new EventSuppressionKey(event, event.getArguments());
    }

    /**
     * Make the cluster state name in to readable name
     * <ol>
     * <li> Replace "_"(CLUSTER_STATE_DELIMITER) by space(CLUSTER_STATE_RENDER_DELIMITER) and capitalize the words</li>
     * </ol>
     * For example: "dr_partnered" --> "Dr Partnered"
     *
     * @param clusterState
     * @return formatted cluster state
     *
     */
    @VisibleForTesting
    String formatClusterState(final String clusterState) {
        // capitalizeFully also lowercases the rest of each word, so "PARTIAL_SWITCHOVER" becomes
        // "Partial Switchover". The underscores are replaced only after capitalization, because
        // the underscore is what marks the word boundaries.
        return WordUtils.capitalizeFully(clusterState, CLUSTER_STATE_DELIMITER.toCharArray())
                .replaceAll(CLUSTER_STATE_DELIMITER, CLUSTER_STATE_RENDER_DELIMITER);
    }

}
