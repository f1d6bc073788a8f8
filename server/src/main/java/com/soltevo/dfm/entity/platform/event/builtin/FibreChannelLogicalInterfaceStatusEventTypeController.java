/*
 * Turns inserted or updated Fibre Channel logical interfaces into status events, one per interface
 * whose vserver is active. Both listener callbacks forward their entity set to
 * createFcpLifsEvents. That method picks down or up for each interface and saves the whole batch
 * in one call. The down event carries data protocol and role arguments. These are built with
 * parameters owned by LogicalInterfaceStatusEventTypeController, which getParameters also lists.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.FibreChannelLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceStatus;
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
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/** 
 * This class generates the events when the FCP LIFs are up or down.
 */
@Named
@RequestScoped
public class FibreChannelLogicalInterfaceStatusEventTypeController
        extends EventTypeController
        implements InventoryChangeListener<FibreChannelLogicalInterface> {

    @Inject private EventEntityManager eventEntityManager;
    @Inject private ConversionService conversionService;
    @Inject private VserverEventUtils vserverEventUtils;
    /** Event type values for states */
    public static class Value extends EventTypeValueSpec {
        /**
         * Only DOWN carries arguments; UP events are created with none.
         */
        public static final Value UP = new Value("up");
        public static final Value DOWN = new Value("down");
        private Value(String eventTypeValueName) {
            super("fcp.lif.status", eventTypeValueName);
        }
    }
    
    /**
     * Initial discovery is handled like any later insert, so every new interface gets a status
     * event.
     */
    @Override
    public void onInsert(
            ClusterPayload clusterPayload,
            Set<FibreChannelLogicalInterface> entities,
            boolean isInitialClusterDiscovery) {
        createFcpLifsEvents(entities);
    }

    /**
     * The attribute changes are ignored, so every updated interface gets a fresh status event
     * whichever attribute changed.
     */
    @Override
    public void onUpdate(
            ClusterPayload clusterPayload,
            Set<FibreChannelLogicalInterface> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        createFcpLifsEvents(entities);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("fcp.lif.status");
    }

    /**
     * This method gets called from the onInsert and onUpdate methods and triggers all the fcpLif
     * related events.
     */
    @VisibleForTesting
    public void createFcpLifsEvents(Set<FibreChannelLogicalInterface> fibreChannelLogicalInterfaces) {

        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (FibreChannelLogicalInterface fibreChannelLogicalInterface : fibreChannelLogicalInterfaces) {
            // Interfaces of inactive vservers produce no event in either state.
            if (fibreChannelLogicalInterface.isLifOfInactiveVserver()) {
                continue;
            }
            EventSpec eventSpec = null;
            // Down needs both conditions: operational status down while admin status is up. An
            // interface that is admin down and status down falls to the else branch and is
            // reported as up.
            if (fibreChannelLogicalInterface.getStatusEnum() == LogicalInterfaceStatus.DOWN
                    && fibreChannelLogicalInterface.getAdminStatusEnum() == LogicalInterfaceStatus.UP) {
                eventSpec =
                        new EventSpec(
                                fibreChannelLogicalInterface,
                                Value.DOWN,
                                LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS.createArgument(
                                        conversionService,
                                        vserverEventUtils.getDataProtocolsFormattedValue(
                                                fibreChannelLogicalInterface.getDataProtocols())),
                                LogicalInterfaceStatusEventTypeController.ROLE.createArgument(
                                        conversionService, fibreChannelLogicalInterface.getRole()));
            } else {
                // Every other combination of operational and admin status, including values other
                // than UP and DOWN, reports up with no arguments.
                eventSpec = new EventSpec(fibreChannelLogicalInterface, Value.UP);
            }
            eventSpecs.add(eventSpec);
        }
        // Skips the save when the input set was empty or every interface was skipped.
        if (!eventSpecs.isEmpty()) {
            eventEntityManager.createAndSaveEvents(eventSpecs);
        }
    }

    /**
     * Must match the two arguments attached to the down event.
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(
                LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS,
                LogicalInterfaceStatusEventTypeController.ROLE);
    }

}
