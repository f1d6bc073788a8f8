/*
 * Decides whether a NAS data logical interface is away from its home port and builds the matching
 * event, without saving it. createEvent compares the full names of the home and current ports.
 * When they differ it returns a "true" value spec carrying both port names, the formatted data
 * protocols and the role. When they match it returns a "false" value spec with no arguments. The
 * data-protocols and role parameters are the ones declared by the status controller, so both
 * controllers share those argument names.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class LifNotAtHomePortEventTypeController extends EventTypeController {

    /**
     * Both value specs use the "lif.port-notAtHome" type, which is also the single type returned
     * by getHandledEventTypes; they differ only in the value name.
     */
    @VisibleForTesting
    static final EventTypeValueSpec NAS_LIF_NOT_AT_HOME_PORT = new EventTypeValueSpec("lif.port-notAtHome", "true");

    @VisibleForTesting
    static final EventTypeValueSpec NAS_LIF_AT_HOME_PORT = new EventTypeValueSpec("lif.port-notAtHome", "false");

    @VisibleForTesting
    static final EventParameter<String> PARAM_HOME_PORT_NAME = EventParameter.create("home-port", String.class);

    @VisibleForTesting
    static final EventParameter<String> PARAM_CURRENT_PORT_NAME = EventParameter.create("current-port", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private VserverEventUtils vserverEventUtils;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lif.port-notAtHome");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_HOME_PORT_NAME, PARAM_CURRENT_PORT_NAME,
                        LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS,
                        LogicalInterfaceStatusEventTypeController.ROLE);
    }

    public EventSpec createEvent(EthernetLogicalInterface lif) {
        EventSpec eventSpec = null;

        // Returns null, meaning no event, for any interface that is not a NAS data interface or
        // lacks either port.
        if (lif.isNasDataLif() && lif.getHomePort() != null && lif.getCurrentPort() != null) {
            // The comparison ignores case, so full names that differ only in letter case count as
            // at home; for example, home e0c and current e0d give the not-at-home event.
            if (!lif.getHomePort().getFullName().equalsIgnoreCase(lif.getCurrentPort().getFullName())) {
                eventSpec = new EventSpec(lif, NAS_LIF_NOT_AT_HOME_PORT,
                                PARAM_CURRENT_PORT_NAME.createArgument(conversionService, lif.getCurrentPort().getFullName()),
                                PARAM_HOME_PORT_NAME.createArgument(conversionService, lif.getHomePort().getFullName()),
                                LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS.createArgument(conversionService,
                                                vserverEventUtils.getDataProtocolsFormattedValue(lif.getDataProtocols())),
                                LogicalInterfaceStatusEventTypeController.ROLE.createArgument(conversionService, lif.getRole()));
            }
            else {
                eventSpec = new EventSpec(lif, NAS_LIF_AT_HOME_PORT);
            }
        }

        return eventSpec;
    }
}
