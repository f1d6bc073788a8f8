/*
 * Builds volume-clone.split "ok" specs with the clone volume as the source. Both the clone name
 * and the parent name come from the caller. Its parameter keys, volumeCloneName and
 * volumeCloneOfName, differ from the keys the deleted and discovered controllers use. Specs are
 * returned unsaved.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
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
 * Volume Split events (volume-clone.split)
 *
 */
@Named
@RequestScoped
public class VolumeCloneSplitEventTypeController extends EventTypeController {

    private static final EventParameter<String> VOLUME_CLONE_PARAM =
            EventParameter.create("volumeCloneName",String.class);

    private static final EventParameter<String> VOLUME_CLONEOF_PARAM =
            EventParameter.create("volumeCloneOfName",String.class);

    /**
     * This single type-value constant backs every split spec; tests in the same package can read
     * it.
     */
    @VisibleForTesting
    static final EventTypeValueSpec VOLUME_CLONE_SPLIT_EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("volume-clone.split", "ok");

    @Inject
    private ConversionService conversionService;



    /**
     * The stored clone name is the caller's string, not read from cloneVolume. Only the event's
     * source comes from the volume.
     */
    public EventSpec createEventSpec(ManagedVolume cloneVolume, String cloneName, String cloneOfName) {
        return new EventSpec(cloneVolume, VOLUME_CLONE_SPLIT_EVENT_TYPE_VALUE_SPEC,
                VOLUME_CLONE_PARAM.createArgument(conversionService, cloneName),
                VOLUME_CLONEOF_PARAM.createArgument(conversionService, cloneOfName));

    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume-clone.split");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOLUME_CLONE_PARAM, VOLUME_CLONEOF_PARAM);
    }
}
