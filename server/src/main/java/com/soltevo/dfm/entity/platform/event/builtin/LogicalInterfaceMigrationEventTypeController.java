/*
 * Builds the migration event for a logical interface that moved from one port to another, without
 * saving it. createEventSpec records both ports as node:port text along with a flag telling
 * whether the target is the interface's home port. getConditionSuffix later reads that flag back
 * from a stored event to choose a reverted or not-reverted condition.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class LogicalInterfaceMigrationEventTypeController extends EventTypeController {

    static final EventParameter<String> FROM_PORT_PARAM = EventParameter.create("lif-from-port", String.class);

    static final EventParameter<String> TO_PORT_PARAM = EventParameter.create("lif-to-port", String.class);

    /**
     * Typed as Boolean so getConditionSuffix can read it back from the event and unbox it.
     */
    static final EventParameter<Boolean> IS_PORT_REVERTED_PARAM = EventParameter.create("lif-is-port-reverted", Boolean.class);

    @Inject
    private ConversionService conversionService;

    public static class Value extends EventTypeValueSpec {
        public static final Value MIGRATED = new Value("migrated");

        private Value(String eventTypeValueName) {
            super("lif.migration", eventTypeValueName);
        }
    }

    public EventSpec createEventSpec(EthernetLogicalInterface logicalInterface, NetworkPort fromPort, NetworkPort toPort) {
        // The reverted flag uses Guava's null-safe equality, so a move onto the home port gives
        // true, and a null home port with a null toPort also gives true.
        return new EventSpec(
                logicalInterface,
                Value.MIGRATED,
                FROM_PORT_PARAM.createArgument(conversionService, formatPortName(fromPort)),
                TO_PORT_PARAM.createArgument(conversionService, formatPortName(toPort)),
                IS_PORT_REVERTED_PARAM.createArgument(conversionService, Objects.equal(logicalInterface.getHomePort(), toPort))
        );
    }

    @Override
    public String getConditionSuffix(Event event) {
        return (boolean) event.getArgumentValue(IS_PORT_REVERTED_PARAM) ? ".reverted" : ".notReverted";
    }

    private String formatPortName(NetworkPort fromPort) {
        // A null port becomes "unknown port"; otherwise the node name and port name are joined by
        // a colon, for example node1 and e0c give node1:e0c.
        return fromPort == null ? "unknown port" : String.format("%s:%s", fromPort.getClusterNode().getName(), fromPort.getName());
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("lif.migration");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableList.of(FROM_PORT_PARAM, TO_PORT_PARAM, IS_PORT_REVERTED_PARAM);
    }
}
