/*
 * Produces mcc.aggregate.mirror.state events for aggregates on MetroCluster clusters, tied to the
 * RAID degraded-mirror system health alert. When aggregate inventory is updated, onUpdate looks up
 * that alert for each changed aggregate. If the alert is present but the RAID status has
 * recovered, it builds a normal-state spec through createEventSpec, and all specs from one update
 * are saved in a single batch. Inserts are ignored, so a newly discovered aggregate produces no
 * event here.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class AggregateMirrorDegradedController extends OntapSystemHealthAlertBasedEventTypeController
        implements InventoryChangeListener<Aggregate> {

    /**
     * Substring searched for, case-sensitively, in the aggregate's RAID status to decide whether
     * the mirror is still degraded.
     */
    private static final String MIRROR_DEGRADED = "mirror degraded";

    @Inject
    private OntapSystemHealthAlertBasedEventEntityManager ontapSystemHealthAlertBasedEventEntityManager;

    public static class Value extends EventTypeValueSpec {
        public static final Value AGGREGATE_MIRROR_STATE_NORMAL = new Value("normal");
        public static final Value AGGREGATE_MIRROR_STATE_DEGRADED = new Value("degraded");

        private Value(final String name) {
            super("mcc.aggregate.mirror.state", name);
        }
    }

    private static final EventParameter<String> PARAM_AGGR_NAME = EventParameter.create("aggrName", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;

    @Override
    public Set<OntapAlertId> getAlertIds() {
        // Only the degraded-mirror aggregate alert is handled; onUpdate also passes this set as
        // the alert filter for its lookup.
        return Sets.immutableEnumSet(OntapAlertId.RAID_DEGRADED_MIRROR_AGGR_ALERT);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.aggregate.mirror.state");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(ALERT_OBJ_IDS, PARAM_AGGR_NAME);
    }

    /**
     * Any mirrorState other than a case-insensitive match of degraded yields the normal value. The
     * alert's object ID is recorded as a string in the inherited ALERT_OBJ_IDS argument.
     */
    public EventSpec createEventSpec(final Aggregate aggregate, final String mirrorState,
            final OntapAlert ontapAlert) {
        Value eventTypeValue = Value.AGGREGATE_MIRROR_STATE_NORMAL;

        if (mirrorState.equalsIgnoreCase("degraded")) {
            eventTypeValue = Value.AGGREGATE_MIRROR_STATE_DEGRADED;
        }

        return new EventSpec(aggregate, eventTypeValue,
                PARAM_AGGR_NAME.createArgument(conversionService, aggregate.getName()),
                ALERT_OBJ_IDS.createArgument(conversionService, String.valueOf(ontapAlert.getObjectId())));
    }

    @Override
    public void onInsert(final ClusterPayload clusterPayload, final Set<Aggregate> entities, final boolean isInitialClusterDiscovery) {
        // Do nothing for the insert case
    }

    @Override
    public void onUpdate(final ClusterPayload clusterPayload, final Set<Aggregate> entities,
            final InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (Aggregate aggregate : entities) {
            // Aggregates whose cluster is not a MetroCluster are skipped before any alert lookup.
            if (!aggregate.getCluster().getIsMetrocluster()) {
                continue;
            }

            // Alerts are looked up for this one aggregate's UUID, restricted to the alert IDs from
            // getAlertIds.
            final Set<OntapAlert> ontapAlerts = ontapAlertEntityManager
                    .findAlertsByAlertingResources(Sets.newHashSet(aggregate.getUuid()), getAlertIds());

            // A normal event is produced only when a degraded-mirror alert still exists for the aggregate but its
            // RAID status no longer contains "mirror degraded", meaning the mirror has recovered;
            // an aggregate with no RAID status is skipped. Only the first alert from the set is
            // used.
            if (ontapAlerts != null && !ontapAlerts.isEmpty() && ontapAlerts.iterator().hasNext()
                    && aggregate.getRaidStatus() != null && !aggregate.getRaidStatus().contains(MIRROR_DEGRADED)) {
                eventSpecs.add(
                        createEventSpec(aggregate, "normal", ontapAlerts.iterator().next()));
            }
        }

        // Saving is skipped when no aggregate qualified, so an update with no recovered mirrors
        // writes nothing.
        if (!eventSpecs.isEmpty()) {
            ontapSystemHealthAlertBasedEventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }
}
