/*
 * Runs AggregateMirrorDegradedController.onUpdate on one aggregate of a MetroCluster cluster whose
 * only alert is a RAID left-behind alert, and checks that no event spec is saved. The controller's
 * dependencies are put in by reflection: a DefaultConversionService, an alert lookup built by
 * alertsOf over the given alerts, and an event manager subclass. That subclass's
 * createAndSaveEvents copies every spec into a local list and returns no events.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanUtils;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The mirror-state events of a MetroCluster's aggregates on an update, with the aggregate's active alerts held by a
 * stand-in of the alert lookups and the events saved kept in a list.
 */
class AggregateMirrorDegradedControllerTest {

    @Test
    void anAlertOfAnotherTypeRaisesNoMirrorEvent() {
        // instantiateClass calls the no-argument constructor. setField then fills the cluster's
        // uuid and MetroCluster flag, and the aggregate's cluster, uuid, name and a mirrored,
        // normal RAID status.
        Cluster cluster = BeanUtils.instantiateClass(Cluster.class);
        ReflectionTestUtils.setField(cluster, "uuid", "cluster-uuid");
        ReflectionTestUtils.setField(cluster, "isMetrocluster", true);
        Aggregate aggregate = BeanUtils.instantiateClass(Aggregate.class);
        ReflectionTestUtils.setField(aggregate, "cluster", cluster);
        ReflectionTestUtils.setField(aggregate, "uuid", "aggr-uuid");
        ReflectionTestUtils.setField(aggregate, "name", "aggr1");
        ReflectionTestUtils.setField(aggregate, "raidStatus", "raid_dp, mirrored, normal");
        // The alert's resource is the aggregate's uuid, so a lookup by resource alone would return
        // it. An empty result therefore rests on the alert's type.
        OntapAlert otherAlert = OntapAlert.create(cluster, OntapAlertId.RAID_AGGREGATE_LEFT_BEHIND_ALERT.toOntapValue(),
                "aggr-uuid", "aggr1", null, null, new DateTime(0), null, null, null, null, null, true);
        List<EventSpec> saved = new ArrayList<>();

        AggregateMirrorDegradedController controller = new AggregateMirrorDegradedController();
        ReflectionTestUtils.setField(controller, "conversionService", new DefaultConversionService());
        ReflectionTestUtils.setField(controller, "ontapAlertEntityManager", alertsOf(otherAlert));
        ReflectionTestUtils.setField(controller, "ontapSystemHealthAlertBasedEventEntityManager",
                new OntapSystemHealthAlertBasedEventEntityManager() {
                    @Override
                    public List<Event> createAndSaveEvents(Iterable<EventSpec> eventSpecs) {
                        eventSpecs.forEach(saved::add);
                        return List.of();
                    }
                });

        controller.onUpdate(null, Set.of(aggregate), null);

        // An empty list means createAndSaveEvents was either not called or called with no specs.
        assertEquals(List.of(), saved);
    }

    /** The lookups of active alerts by resource, with and without alert types, over the given alerts. */
    private static OntapAlertEntityManager alertsOf(OntapAlert... alerts) {
        // Only the two lookups are overridden. Any other method of OntapAlertEntityManager keeps
        // its own behaviour.
        return new OntapAlertEntityManager() {
            @Override
            public Set<OntapAlert> findAlertsByAlertingResources(Collection<String> alertingResources) {
                // Keeps the alerts whose alerting resource is in the given collection. Set.of
                // rejects duplicate or null alerts, so the alerts passed in must be distinct and
                // non-null.
                return Set.of(alerts).stream().filter(a -> alertingResources.contains(a.getAlertingResource()))
                        .collect(Collectors.toSet());
            }

            @Override
            public Set<OntapAlert> findAlertsByAlertingResources(Collection<String> alertingResources,
                    Set<OntapAlertId> ontapAlertIds) {
                // Narrows the resource matches to alerts whose id is in the given set. An empty
                // set of ids yields no alerts.
                return findAlertsByAlertingResources(alertingResources).stream()
                        .filter(a -> ontapAlertIds.contains(a.getAlertId())).collect(Collectors.toSet());
            }
        };
    }
}
