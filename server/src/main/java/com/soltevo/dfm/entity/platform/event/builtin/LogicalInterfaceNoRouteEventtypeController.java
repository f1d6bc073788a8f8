/*
 * Raises a route-not-configured event for each data logical interface that has no routes, checked
 * whenever interfaces are inserted or updated. Both listener callbacks ignore the payload and
 * change details and pass the whole set to createEvents. createEvents picks the route test by the
 * cluster's ONTAP release and builds one event per qualifying interface with its formatted data
 * protocols and role. It then saves them in a single call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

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
public class LogicalInterfaceNoRouteEventtypeController extends EventTypeController
                implements InventoryChangeListener<EthernetLogicalInterface> {
    /**
     * Only one value exists under the "lif.route" type; interfaces that do have routes produce no
     * event of any value here.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value ROUTE_NOT_CONFIGURED = new Value("notConfigured");

        private Value(String name) {
            super("lif.route", name);
        }
    }

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private VserverEventUtils vserverEventUtils;

    @Inject
    private ConversionService conversionService;

    @Inject
    private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

    @Override
    public void onInsert(
                    ClusterPayload clusterPayload,
                    Set<EthernetLogicalInterface> entities,
                    boolean isInitialClusterDiscovery) {
        createEvents(entities);
    }

    /**
     * Every interface in the update set is rechecked, not only those whose attributes changed,
     * because the change details are not consulted.
     */
    @Override
    public void onUpdate(
                    ClusterPayload clusterPayload,
                    Set<EthernetLogicalInterface> entities,
                    InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(entities);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lif.route");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS,
                        LogicalInterfaceStatusEventTypeController.ROLE);
    }

    /**
     * Reads each interface's cluster version directly, so every interface passed in must have a
     * cluster with a known ONTAP version and release.
     */
    private void createEvents(Set<EthernetLogicalInterface> etherLogicalInterfaces) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (EthernetLogicalInterface lif : etherLogicalInterfaces) {
            boolean lifHasNoRoutes;
            // From ONTAP 9.0 on the LIF's routes are looked up; older releases use the routing group
            if (lif.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.LB_9_0)) {
                lifHasNoRoutes = logicalInterfaceEntityManager.findRoutesForLif(lif).isEmpty();
            }
            else {
                // Before 9.0, only a missing routing group counts as no routes; any assigned group
                // counts as routed.
                lifHasNoRoutes = (lif.getRoutingGroup() == null);
            }

            // Routeless interfaces whose role is anything other than DATA, such as cluster or node
            // management, are skipped.
            if (lifHasNoRoutes && lif.getRoleEnum() == LogicalInterfaceRole.DATA) {
                eventSpecs.add(
                                new EventSpec(
                                                lif,
                                                Value.ROUTE_NOT_CONFIGURED,
                                                LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS.createArgument(
                                                                conversionService,
                                                                vserverEventUtils.getDataProtocolsFormattedValue(lif
                                                                                .getDataProtocols())),
                                                LogicalInterfaceStatusEventTypeController.ROLE.createArgument(
                                                                conversionService,
                                                                lif.getRole())));
            }
        }

        // Called even when the list is empty, unlike the empty-list check used by the log
        // forwarding and login banner controllers.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
