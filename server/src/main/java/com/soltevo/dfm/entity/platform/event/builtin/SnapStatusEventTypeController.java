/*
 * Defines the "snap-status" event type with two values, disabled and enabled, and builds event
 * specs that attach one of them to a managed volume. It declares no parameters, so such events
 * carry only the volume and the value.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

@Named
@RequestScoped
public class SnapStatusEventTypeController extends EventTypeController {

    /**
     * The private constructor fixes the type name to "snap-status", so only code inside Value can
     * add values beyond the two constants.
     */
    public static class Value  extends EventTypeValueSpec {

        public static final Value SNAP_DISABLED = new Value("disabled");
        public static final Value SNAP_ENABLED = new Value("enabled");

        private Value(String name) {
            super("snap-status", name);
        }
    }

    public EventSpec createEventSpec(ManagedVolume vol, Value value) {
        return new EventSpec(vol, value);
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("snap-status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptySet();
    }
}
