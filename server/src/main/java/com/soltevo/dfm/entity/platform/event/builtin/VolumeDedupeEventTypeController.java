/*
 * Builds enabled and disabled volume.dedupe event specs for a managed volume. Each spec carries
 * the volume's hierarchical name as the volName parameter. Callers choose which value applies, and
 * this class returns specs without saving them.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Volume de-duplication related events (volume.dedupe)
 *
 */
@Named
@RequestScoped
public class VolumeDedupeEventTypeController extends EventTypeController {

    /**
     * This is the only parameter of this type. It is filled from the hierarchical name.
     */
    static final EventParameter<String> VOL_NAME_PARAM = EventParameter.create("volName", String.class);

    @Inject
    private ConversionService conversionService;

    /**
     * The private constructor fixes the type string, so ENABLED and DISABLED are the only values.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value ENABLED = new Value("enabled");
        public static final Value DISABLED = new Value("disabled");

        private Value(String name) {
            super("volume.dedupe", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.dedupe");
    }

    public EventSpec createEnabledEventSpec(ManagedVolume vol) {
        // The lambda is applied to vol to build the argument, the same way as in the disabled
        // factory.
        return new EventSpec(vol, Value.ENABLED,
                VOL_NAME_PARAM.createArgument(conversionService,
                        v -> v.getHierarchicalName(), vol));
    }

    public EventSpec createDisabledEventSpec(ManagedVolume vol) {
        return new EventSpec(vol, Value.DISABLED,
                VOL_NAME_PARAM.createArgument(conversionService,
                        v -> v.getHierarchicalName(), vol));
    }

    /**
     * The declared parameter set matches the single argument both factories attach.
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOL_NAME_PARAM);
    }
}
