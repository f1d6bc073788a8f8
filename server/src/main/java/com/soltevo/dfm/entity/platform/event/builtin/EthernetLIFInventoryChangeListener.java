/*
 * Reacts to Ethernet logical interfaces being inserted or updated in inventory by building event
 * specs from three event type controllers and saving them together. Both callbacks ignore the
 * payload, the discovery flag and the attribute changes, and run the same routine. An update
 * therefore re-evaluates all three controllers for every given interface, not only for the changed
 * attributes.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class EthernetLIFInventoryChangeListener implements InventoryChangeListener<EthernetLogicalInterface> {
    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private LifFailoverEventTypeController failoverPolicyEventTypeController;

    @Inject
    private LogicalInterfaceStatusEventTypeController statusEventTypeController;

    @Inject
    private LifNotAtHomePortEventTypeController lifNotAtHomePortEventTypeController;

    public void onInsert(ClusterPayload clusterPayload,
                         Set<EthernetLogicalInterface> entities,
                         boolean isInitialClusterDiscovery) {
        createLogicalInterfaceEvents(entities);
    }

    public void onUpdate(ClusterPayload clusterPayload,
                         Set<EthernetLogicalInterface> entities,
                         InventoryAttributeChanges inventoryAttributeChanges) {
        createLogicalInterfaceEvents(entities);
    }

    private void createLogicalInterfaceEvents(Set<EthernetLogicalInterface> logicalInterfaces) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (EthernetLogicalInterface logicalInterface : logicalInterfaces) {

            // Interfaces flagged as belonging to an inactive vserver get no events from any of the
            // three controllers.
            if (logicalInterface.isLifOfInactiveVserver()) {
                continue;
            }

            // Each controller's result is checked for null, and only non-null specs are kept.
            EventSpec policyEventSpec = failoverPolicyEventTypeController
                                            .createEvent(logicalInterface);
            if (policyEventSpec != null) {
                eventSpecs.add(policyEventSpec);
            }

            EventSpec statusEventSpec = statusEventTypeController
                                            .createEvent(logicalInterface);
            if (statusEventSpec != null) {
                eventSpecs.add(statusEventSpec);
            }

            EventSpec isNotAtHomePortEventSpec = lifNotAtHomePortEventTypeController.createEvent(logicalInterface);
            if (isNotAtHomePortEventSpec != null) {
                eventSpecs.add(isNotAtHomePortEventSpec);
            }
        }

        // All collected specs are saved in a single createAndSaveEvents call. The call is skipped
        // when no interface produced a spec, which includes an empty input set.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

}
