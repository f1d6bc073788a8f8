/*
 * Base for threshold event-spec factories on infinite volumes that raise their events against the
 * volume's Vserver instead of the volume. getEventSource maps a volume to its Vserver, and
 * getThresholdMetricForEventSource maps back by finding the infinite volume for that Vserver's
 * object id.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.threshold.AlternateEventSourceThresholdEventSpecFactory;

import jakarta.inject.Inject;
import jakarta.inject.Provider;

/**
 * Abstract infinite volume EventSpecFactory class that will override getEventSource
 * and getThresholdMetricForEventSource so that the event source is the vserver of the InfiniteVolume
 */
public abstract class InfiniteVolEventSpecFactoryWithVserverSource<T>
        extends EventTypeController
        implements AlternateEventSourceThresholdEventSpecFactory<InfiniteVol, Vserver, T> {

    /**
     * A Provider is used, so the entity manager is resolved only when a reverse lookup runs.
     */
    @Inject
    private Provider<VolumeEntityManager> volumeEntityManagerProvider;

    @Override
    public Vserver getEventSource(InfiniteVol volume) {
        return volume.getVserver();
    }

    @Override
    public InfiniteVol getThresholdMetricForEventSource(Vserver eventSource) {
        // Reverse of getEventSource: it returns whatever infinite volume the entity manager finds
        // for the Vserver's object id.
        return this.volumeEntityManagerProvider.get().findInfiniteVolByVserverId(
                eventSource.getObjectId());
    }
}
