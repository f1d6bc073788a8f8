/*
 * Defines the volume.inline-compression event type with enabled and disabled values. It builds
 * unsaved event specs for a managed volume that switches between them. Both builders attach one
 * volName argument, which is also the only parameter getParameters reports.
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
 * Event controller for volume inline compression events.
 */
@Named
@RequestScoped
public class VolumeInlineCompressionEventTypeController extends EventTypeController {

    /**
     * The private constructor limits the values to ENABLED and DISABLED, both under the handled
     * type name.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value ENABLED = new Value("enabled"),
                                  DISABLED = new Value("disabled");

        private Value(final String name) {
            super("volume.inline-compression", name);
        }
    }

    static final EventParameter<String> VOL_NAME_PARAM = EventParameter.create("volName", String.class);

    @Inject private ConversionService conversionService;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.inline-compression");
    }

    /**
     * The volName argument is the generator's hierarchical name, passed to createArgument as a
     * method reference together with the volume. The disabled builder below differs only in its
     * value.
     */
    public EventSpec createEnabledEventSpec(final ManagedVolume generator) {
        return new EventSpec(
                generator,
                VolumeInlineCompressionEventTypeController.Value.ENABLED,
                VOL_NAME_PARAM.createArgument(
                        conversionService,
                        ManagedVolume::getHierarchicalName,
                        generator));
    }

    public EventSpec createDisabledEventSpec(final ManagedVolume generator) {
        return new EventSpec(
                generator,
                VolumeInlineCompressionEventTypeController.Value.DISABLED,
                VOL_NAME_PARAM.createArgument(
                        conversionService,
                        ManagedVolume::getHierarchicalName,
                        generator));
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOL_NAME_PARAM);
    }

}
