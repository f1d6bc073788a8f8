/*
 * Raises a volume renamed event when an inventory update reports a change to the name attribute.
 * As an InventoryChangeListener it ignores inserts. On update it scans the updated volumes for a
 * name change record and resets the email generated time of user quotas on renamed FlexVols. It
 * then saves one event per renamed volume, carrying the old and new names.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VolumeRenamedEventTypeController extends EventTypeController implements InventoryChangeListener<ManagedVolume> {

    /**
     * Attribute key passed to getRecord; only changes recorded under this key produce events.
     */
    public static final String NAME_ATTRIBUTE = "name";

    @VisibleForTesting
    static final EventTypeValueSpec VOLUME_RENAMED_EVENT_TYPE_VALUE_SPEC =
            new EventTypeValueSpec("volume.renamed", "renamed");

    @VisibleForTesting
    static final EventParameter<String> PARAM_VOLUME_OLD_NAME = EventParameter.create("volume-old-name", String.class);

    @VisibleForTesting
    static final EventParameter<String> PARAM_VOLUME_NEW_NAME = EventParameter.create("volume-new-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        // Matches the type name in VOLUME_RENAMED_EVENT_TYPE_VALUE_SPEC, which is the only value
        // this controller creates.
        return Collections.singleton("volume.renamed");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_VOLUME_OLD_NAME, PARAM_VOLUME_NEW_NAME);
    }

    /**
     * Inserts raise no rename events; only updates are examined.
     */
    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities, boolean isInitialClusterDiscovery) {
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities, InventoryAttributeChanges inventoryAttributeChanges) {
        createAndSaveEvents(entities, inventoryAttributeChanges);
    }

    /**
     * Builds every spec first and saves them all through one createAndSaveEvents call. That call
     * is made even when no volume was renamed, in which case it gets an empty list.
     */
    private void createAndSaveEvents(Set<ManagedVolume> volumes, InventoryAttributeChanges inventoryAttributeChanges) {
        List<EventSpec> eventSpecs = Lists.newArrayList();

        for (ManagedVolume volume : volumes) {
            AttributeChangeRecord nameChangeRecord = inventoryAttributeChanges.getRecord(volume.getObjectId(), NAME_ATTRIBUTE);
            // Volumes updated only in other attributes have no name record, so they neither raise
            // events nor touch quotas.
            if (nameChangeRecord == null) {
                continue;
            }
            // Only FlexVol instances have the email generated time of their user quotas reset;
            // renamed volumes of other types still get the event.
            if (volume instanceof FlexVol) {
                userQuotaEntityManager.resetEmailGeneratedTimeOfUserQuotas((FlexVol) volume);
            }
            eventSpecs.add(createEventSpec(volume, nameChangeRecord.getOldValue(), nameChangeRecord.getNewValue()));
        }
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    @VisibleForTesting
    public EventSpec createEventSpec(ManagedVolume volume, String volumeOldName, String volumeNewName) {
        return new EventSpec(volume, VOLUME_RENAMED_EVENT_TYPE_VALUE_SPEC,
                PARAM_VOLUME_OLD_NAME.createArgument(conversionService, volumeOldName),
                PARAM_VOLUME_NEW_NAME.createArgument(conversionService, volumeNewName));
    }
}
