/*
 * Builds volume-clone.discovered specs with the clone volume as the source. The clone name is read
 * from the volume itself, while the parent name comes from the caller. The only value is "ok", and
 * specs are returned unsaved for the caller to persist.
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
 * Volume clones discovered events (volume-clone.discovered)
 *
 */
@Named
@RequestScoped
public class VolumeCloneDiscoveredEventTypeController extends EventTypeController {
    private static final EventParameter<String> VOLUME_CLONE_PARAM =
            EventParameter.create("volumeClone",String.class);

    private static final EventParameter<String> VOLUME_CLONEOF_PARAM =
            EventParameter.create("volumeCloneOf",String.class);
    @Inject
    private ConversionService conversionService;

    /**
     * The private constructor leaves VOLUME_CLONE_OK as the only value, with the type fixed to
     * volume-clone.discovered.
     */
    public static class Value extends EventTypeValueSpec {

        // Volume clones discovered values
        public static final Value VOLUME_CLONE_OK = new Value("ok");

        private Value(String name) {
            super("volume-clone.discovered", name);
        }
    }

    /**
     * The clone argument uses vol.getName(), the short name, not the hierarchical name used by the
     * dedupe and compression controllers.
     */
    public EventSpec createEventSpec(ManagedVolume vol, String parentVolumeName) {
        return new EventSpec(vol, Value.VOLUME_CLONE_OK,
                VOLUME_CLONE_PARAM.createArgument(conversionService, vol.getName()),
                VOLUME_CLONEOF_PARAM.createArgument(conversionService, parentVolumeName));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume-clone.discovered");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOLUME_CLONE_PARAM, VOLUME_CLONEOF_PARAM);
    }
}
