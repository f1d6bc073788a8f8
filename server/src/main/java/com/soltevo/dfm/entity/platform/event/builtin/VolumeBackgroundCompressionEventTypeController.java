/*
 * Builds enabled and disabled volume.background-compression event specs for a managed volume. Each
 * spec carries the volume's hierarchical name as the volName parameter. Callers pick which value
 * applies; this class only assembles specs and does not save them.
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
 * Volume background compression related events (volume.background-compression)
 *
 */
@Named
@RequestScoped
public class VolumeBackgroundCompressionEventTypeController extends EventTypeController {

    /**
     * This is the type's only parameter. It is filled from the hierarchical name, not the short
     * name.
     */
    static final EventParameter<String> VOL_NAME_PARAM = EventParameter.create("volName", String.class);

    @Inject
    private ConversionService conversionService;

    /**
     * The private constructor fixes the type string, so ENABLED and DISABLED are the only values
     * that can exist.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value ENABLED = new Value("enabled");
        public static final Value DISABLED = new Value("disabled");

        private Value(String name) {
            super("volume.background-compression", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.background-compression");
    }

    public EventSpec createEnabledEventSpec(ManagedVolume vol) {
        // The lambda is applied to vol to produce the argument, so both factory methods fill
        // volName the same way.
        return new EventSpec(vol, Value.ENABLED,
                VOL_NAME_PARAM.createArgument(conversionService, v -> v.getHierarchicalName(), vol)
        );
    }

    /**
     * This differs from the enabled factory only in the value constant.
     */
    public EventSpec createDisabledEventSpec(ManagedVolume vol) {
        return new EventSpec(vol, Value.DISABLED,
                VOL_NAME_PARAM.createArgument(conversionService, v -> v.getHierarchicalName(), vol)
        );
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOL_NAME_PARAM);
    }
}
