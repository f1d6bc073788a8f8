/*
 * Re-evaluates snapshot space for each FlexVol the collector reports as inserted or updated and
 * records one lun.snapshot event per volume. Both listener callbacks hand the whole entity set to
 * createEvents. createEvents picks notEnoughSpace or enoughSpace for each volume and sets the
 * protection impact area on volumes that are mirror destinations. It then saves every spec through
 * the event entity manager in a single call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class LunNotEnoughSnapshotSpaceEventTypeController extends EventTypeController implements InventoryChangeListener<FlexVol> {
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private SANEntityManager sanEntityManager;

    private static final EventParameter<String> VOL_NAME_PARAM = EventParameter.create("volName", String.class);

    public static class Value extends EventTypeValueSpec {
        public static final Value ENOUGH_SPACE = new Value("enoughSpace");
        public static final Value NOT_ENOUGH_SPACE = new Value("notEnoughSpace");

        private Value(String name) {
            super("lun.snapshot", name);
        }
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lun.snapshot");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOL_NAME_PARAM);
    }

    /**
     * Initial discovery and later inserts are handled alike, because the discovery flag is not
     * consulted.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<FlexVol> entities, boolean isInitialClusterDiscovery) {
        createEvents(entities);
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<FlexVol> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        createEvents(entities);
    }

    /*
      * Raises the notEnoughSpace value for an online volume that has LUNs, 0 bytes available for snapshots
      * and an aggregate with free space; every other volume gets the enoughSpace value.
      */
    @VisibleForTesting
    public void createEvents(Set<FlexVol> vols) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (FlexVol vol : vols) {
            Value value;
            // The null test has to come before the == 0 comparison, because the boxed snapshot
            // size would throw when unboxed. The LUN lookup comes last, so the entity manager is
            // queried only after the cheaper checks pass. Example: an online volume with 0
            // snapshot bytes, 500 aggregate bytes free and LUNs gets notEnoughSpace; the same
            // volume with 0 aggregate bytes free gets enoughSpace.
            if (vol.getStateEnum() == VolumeState.ONLINE && vol.getSizeAvailableForSnapshot() != null
                    && vol.getSizeAvailableForSnapshot() == 0 && vol.getAggregate().getDfBytesAvail() != 0 && sanEntityManager.findVolumeHasLuns(vol)) {
                value = Value.NOT_ENOUGH_SPACE;
            } else {
                value = Value.ENOUGH_SPACE;
            }
            // Every volume yields a spec, so a volume that no longer meets the condition still
            // gets an event carrying enoughSpace. The impact area is protection only when
            // isSnapMirrorDestination is true, and null otherwise.
            eventSpecs.add(new EventSpec(vol, vol.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null, value));
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }
}
