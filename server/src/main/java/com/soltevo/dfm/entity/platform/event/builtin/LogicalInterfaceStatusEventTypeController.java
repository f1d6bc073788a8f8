/*
 * Handles the up and down status of logical interfaces and owns the data-protocols and role
 * parameters that the not-at-home and no-route controllers reuse. createEvent turns an interface's
 * current state into an up or down event spec, attaching protocols and role only to down events.
 * getConditionSuffix reads those arguments back from a stored event to pick a role-specific down
 * condition. It returns an empty suffix for non-down values or when any piece is missing.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverProtocolName;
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
public class LogicalInterfaceStatusEventTypeController extends EventTypeController {

    public static class Value extends EventTypeValueSpec {
        public static final Value UP = new Value("up");

        public static final Value DOWN = new Value("down");

        private Value(String eventTypeValueName) {
            super("lif.status", eventTypeValueName);
        }
    }

    /**
     * Shared with the not-at-home and no-route controllers, so renaming it changes their event
     * arguments too.
     */
    public static final EventParameter<String> DATA_PROTOCOLS = EventParameter.create("data-protocols", String.class);

    public static final EventParameter<String> ROLE = EventParameter.create("role", String.class);

    @Inject
    private VserverEventUtils vserverEventUtils;

    @Inject
    private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("lif.status");
    }

    @Override
    public String getConditionSuffix(Event event) {
        String networkProtocol = vserverEventUtils.getDataProtocolsOntapValue(event.getArgumentValue(DATA_PROTOCOLS));
        LogicalInterfaceRole role = LogicalInterfaceRole.fromOntapValue(event.getArgumentValue(ROLE));
        String value = event.getValue().getInternalName();

        // Any piece that cannot be resolved yields an empty suffix rather than an error.
        if ((networkProtocol == null) || (role == null) || (value == null)) {
            return "";
        }

        if (value.equalsIgnoreCase("down")) {
            switch (role) {
                case DATA:
                    // A data interface whose protocol resolves to NONE is reported as an SVM
                    // management interface down; for example, role DATA with protocol NONE gives
                    // .svmMgmntLifDown, and any other protocol gives .dataLifDown.
                    if (VserverProtocolName.NONE == VserverProtocolName.fromOntapValue(networkProtocol)) {
                        return ".svmMgmntLifDown";
                    }
                    else {
                        return ".dataLifDown";
                    }
                case NODE_MGMT:
                    return ".nodeMgmntLifDown";
                case CLUSTER:
                    return ".clusterLifDown";
                case CLUSTER_MGMT:
                    return ".clusterMgmntLifDown";
                case INTERCLUSTER:
                    return ".interclusterLifDown";
                // Any role not listed above gets an empty suffix even when down.
                default:
                    return "";
            }
        }
        else {
            return "";
        }
    }

    @VisibleForTesting
    public EventSpec createEvent(LogicalInterface lif) {
        EventSpec eventSpec = null;

        // ignore svmdr lif
        if (lif.isLifOfDRVserver()) {
            // Returns null rather than an up spec, so these interfaces raise neither state.
            return null;
        }

        // Down is raised only when the interface is operationally down while administratively up;
        // every other combination yields an UP spec without arguments, for example status DOWN
        // with admin DOWN gives UP.
        if (lif.getStatusEnum() == LogicalInterfaceStatus.DOWN && lif.getAdminStatusEnum() == LogicalInterfaceStatus.UP) {
            eventSpec = new EventSpec(lif, Value.DOWN,
                            DATA_PROTOCOLS.createArgument(conversionService,
                                            vserverEventUtils.getDataProtocolsFormattedValue(lif.getDataProtocols())),
                            ROLE.createArgument(conversionService, lif.getRole()));
        }
        else {
            eventSpec = new EventSpec(lif, Value.UP);
        }
        return eventSpec;
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(DATA_PROTOCOLS, ROLE);
    }
}
