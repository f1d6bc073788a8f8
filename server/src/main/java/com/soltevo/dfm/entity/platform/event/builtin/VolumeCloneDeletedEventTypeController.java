/*
 * Builds volume-clone.deleted specs with a vserver as the source rather than a volume. The clone
 * name and parent name come in as plain strings from the caller. Only one value, "ok", exists for
 * this type, and specs are returned to the caller unsaved.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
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
 * Volume clone deleted events (volume-clone.deleted)
 *
 */
@Named
@RequestScoped
public class VolumeCloneDeletedEventTypeController extends EventTypeController {

    /**
     * The keys volumeClone and volumeCloneOf match those declared by the discovered controller in
     * this package.
     */
    private static final EventParameter<String> VOLUME_CLONE_PARAM =
            EventParameter.create("volumeClone",String.class);

    private static final EventParameter<String> VOLUME_CLONEOF_PARAM =
            EventParameter.create("volumeCloneOf",String.class);
    @Inject
    private ConversionService conversionService;

    /**
     * The private constructor leaves VOLUME_CLONE_OK as the only value of this type.
     */
    public static class Value extends EventTypeValueSpec {

        // Volume clone deleted values
        public static final Value VOLUME_CLONE_OK = new Value("ok");

        private Value(String name) {
            super("volume-clone.deleted", name);
        }
    }


    /**
     * Both names are stored exactly as given; no lookup is done against the vserver.
     */
    public EventSpec createEventSpec(Vserver vserver, String cloneName, String cloneOfName) {
        return new EventSpec(vserver, Value.VOLUME_CLONE_OK,
                VOLUME_CLONE_PARAM.createArgument(conversionService, cloneName),
                VOLUME_CLONEOF_PARAM.createArgument(conversionService, cloneOfName));
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume-clone.deleted");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOLUME_CLONE_PARAM, VOLUME_CLONEOF_PARAM);
    }
}
