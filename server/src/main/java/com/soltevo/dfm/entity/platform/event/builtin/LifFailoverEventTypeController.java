/*
 * Builds "lif.failover" events that say whether a NAS data LIF can fail over, judged by its
 * failover policy. createEvent inspects one EthernetLogicalInterface and returns a spec, or null
 * when no event applies. It reuses the data-protocols and role parameters of
 * LogicalInterfaceStatusEventTypeController. VserverEventUtils formats the protocol list, and the
 * injected ConversionService is passed whenever an argument is created.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterfaceFailoverPolicy;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * EventTypeController to generate event when failover possibility is changed for lifs.
 */

@Named
@RequestScoped
@SuppressWarnings("unused")
public class LifFailoverEventTypeController extends EventTypeController
{
    @Inject
    private ConversionService conversionService;
    @Inject
    private VserverEventUtils vserverEventUtils;
    /**
     * Compared without regard to case against the LIF's current node board type to detect a
     * single-node cloud instance.
     */
    private static final String CLOUD_MODEL_BOARDTYPE = "Virtual Machine";
    
    public static class Value extends EventTypeValueSpec
    {
        public static final Value NAS_LIF_FAILOVER_POSSIBLE = new Value("possible");

        public static final Value NAS_LIF_FAILOVER_NOT_POSSIBLE = new Value("notPossible");

        Value(String eventTypeValueName)
        {
            super("lif.failover", eventTypeValueName);
        }
    }

    @Override
    public Set<String> getHandledEventTypes()
    {
        return ImmutableSet.of("lif.failover");
    }

    @Override
    public Collection<EventParameter<?>> getParameters()
    {
        return ImmutableSet.<EventParameter<?>>of(
            LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS,
            LogicalInterfaceStatusEventTypeController.ROLE);
    }

    /**
     * Returns null, meaning no event, for LIFs that are not NAS data LIFs and for single-node
     * cloud instances.
     */
    public EventSpec createEvent(EthernetLogicalInterface logicalInterface)
    {
        EventSpec eventSpec = null;
        // True only when the cluster has exactly one node, the LIF has a current node, and that
        // node's board type equals CLOUD_MODEL_BOARDTYPE ignoring case. A null current node makes
        // it false.
        boolean isSingleOtapCloudInstance = logicalInterface.getCluster().getNodes().size() == 1 && logicalInterface.getCurrentNode() != null && CLOUD_MODEL_BOARDTYPE.equalsIgnoreCase(logicalInterface.getCurrentNode().getBoardType());
        if(logicalInterface.isNasDataLif() && !isSingleOtapCloudInstance)
        {
              EthernetLogicalInterfaceFailoverPolicy failoverPolicy = logicalInterface.getFailoverPolicyEnum();
              // DISABLED and BARD_UNMAPPED both count as failover not possible; every other policy
              // counts as possible.
              if(failoverPolicy.equals(EthernetLogicalInterfaceFailoverPolicy.DISABLED) || failoverPolicy.equals(EthernetLogicalInterfaceFailoverPolicy.BARD_UNMAPPED))
              {
                   // Only the not-possible value records the formatted data protocols and the LIF
                   // role as arguments.
                   eventSpec = new EventSpec(logicalInterface, Value.NAS_LIF_FAILOVER_NOT_POSSIBLE,
                   LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS.createArgument(conversionService, vserverEventUtils.getDataProtocolsFormattedValue(logicalInterface.getDataProtocols())),
                   LogicalInterfaceStatusEventTypeController.ROLE.createArgument(conversionService, logicalInterface.getRole()));
              }
              else
              {
                   // The possible value carries no arguments.
                   eventSpec = new EventSpec(logicalInterface, Value.NAS_LIF_FAILOVER_POSSIBLE);
              }
        }     
        return eventSpec;
    }

}
