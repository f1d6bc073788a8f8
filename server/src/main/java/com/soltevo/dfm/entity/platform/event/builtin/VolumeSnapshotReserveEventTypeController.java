/*
 * Builds, without saving, the spec of a snapshot reserve modified event that carries the old and
 * new reserve values, and returns it to the caller.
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

@Named
@RequestScoped
public class VolumeSnapshotReserveEventTypeController extends EventTypeController {

    /**
     * The single event type value used by every spec from this controller; its type name matches
     * the one getHandledEventTypes returns.
     */
    private static final EventTypeValueSpec MODIFIED = new EventTypeValueSpec("volume.snapshot-reserve", "modified");

    @VisibleForTesting
    static final EventParameter<Integer> SNAPSHOT_RESERVE_OLD = EventParameter.create("snapshot-reserve.old", Integer.class);

    @VisibleForTesting
    static final EventParameter<Integer> SNAPSHOT_RESERVE_NEW = EventParameter.create("snapshot-reserve.new", Integer.class);

    @Inject
    private ConversionService conversionService;
    
    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.snapshot-reserve");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(SNAPSHOT_RESERVE_OLD, SNAPSHOT_RESERVE_NEW);
    }

    /**
     * Values are passed as given. Nothing checks that old and new differ, so an equal pair still
     * yields a modified spec.
     */
    public EventSpec createEventSpec(ManagedVolume volume, Integer oldSnapshotReserve, Integer newSnapshotReserve) {
        return new EventSpec(volume, MODIFIED,
                SNAPSHOT_RESERVE_OLD.createArgument(conversionService, oldSnapshotReserve),
                SNAPSHOT_RESERVE_NEW.createArgument(conversionService, newSnapshotReserve));
    }
}
