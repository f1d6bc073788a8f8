/*
 * Produces lun.state events for LUNs that are mapped or of the VVOL class. createEventSpec
 * attaches isLunOnline=false and the volume's available bytes only to offline events.
 * getConditionSuffix reads exactly those two arguments back to choose between .volumeFull and
 * .admin.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNClass;
import com.soltevo.dfm.entity.platform.event.Event;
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
public class LunStateEventTypeController extends EventTypeController {
    private static final EventParameter<Boolean> IS_LUN_ONLINE =
            EventParameter.create("isLunOnline", Boolean.class);
    private static final EventParameter<Long> VOLUME_SPACE_AVAILABLE =
            EventParameter.create("volumeSpaceAvailable", Long.class);
    @Inject
    ConversionService conversionService;

    public static class Value extends EventTypeValueSpec {
        public static final Value ONLINE = new Value("online");
        public static final Value OFFLINE = new Value("offline");

        private Value(String name) {
            super("lun.state", name);
        }
    }

    @Override
    public String getConditionSuffix(Event event) {
        // ONLINE events carry no arguments, so the null check gives them the empty suffix, just as
        // a true flag does.
        if (event.getArgumentValue(IS_LUN_ONLINE) == null ||
                event.getArgumentValue(IS_LUN_ONLINE)) {
            return "";
        }
        // Example: an offline LUN whose volume reports 0 available bytes gets .volumeFull, while
        // 1024 bytes or an absent value gets .admin.
        if (event.getArgumentValue(VOLUME_SPACE_AVAILABLE) != null &&
                event.getArgumentValue(VOLUME_SPACE_AVAILABLE) == 0) {
            return ".volumeFull";
        }
        return ".admin";
    }

    public EventSpec createEventSpec(LUN lun) {
        EventSpec eventValueSpec = null;
        // Unmapped LUNs of any other class get no spec, and null is returned, which callers have
        // to handle.
        if (lun.getLUNClassEnum() == LUNClass.VVOL || lun.isMapped()) {
            if (lun.isOnline()) {
                eventValueSpec = new EventSpec(lun, Value.ONLINE);
            } else {
                // The volume's free bytes are recorded so that getConditionSuffix can later tell a
                // full volume apart.
                eventValueSpec = new EventSpec(lun, Value.OFFLINE,
                        IS_LUN_ONLINE.createArgument(conversionService, false),
                        VOLUME_SPACE_AVAILABLE.createArgument(conversionService,
                                lun.getVolume().getDfBytesAvail()));
            }
        }

        return eventValueSpec;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lun.state");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(IS_LUN_ONLINE, VOLUME_SPACE_AVAILABLE);
    }
}
