/*
 * Builds the "volume.discovered" event that the discovery code requests through
 * ObjectDiscoveryEventFactory for a managed volume. If hasMccPartner finds a MetroCluster partner
 * for the volume's uuid, no event is built. Instead, every storage service node member whose
 * initial volume instance uuid matches this volume's instance uuid is pointed at this volume, and
 * null is returned. Any other volume gets an EventSpec sourced on itself that carries its full
 * name.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.AbstractInventoryResourceEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.ObjectDiscoveryEventFactory;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;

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
public class VolumeDiscoveredEventTypeController extends EventTypeController implements ObjectDiscoveryEventFactory<ManagedVolume> {

    /**
     * Value "ok" under type "volume.discovered"; left package-visible so tests can compare against
     * it.
     */
    @VisibleForTesting
    static final EventTypeValueSpec VOLUME_DISCOVERED_EVENT_TYPE_VALUE_SPEC = new EventTypeValueSpec("volume.discovered", "ok");

    /**
     * Key "volume-name", hyphenated, unlike the "volumeName" key of the deletion event.
     */
    private static final EventParameter<String> VOLUME_NAME_PARAM = EventParameter.create("volume-name", String.class);

    @Inject
    private ConversionService conversionService;

    @Inject
    AbstractInventoryResourceEntityManager abstractInventoryResourceEntityManager;

    @Inject
    private StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.discovered");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(VOLUME_NAME_PARAM);
    }

    @Override
    public EventSpec createDiscoveryEvent(ManagedVolume volume) {
        //This check is not to consider a volume as newly discovered if it has a MetroCluster partner.
        if(abstractInventoryResourceEntityManager.hasMccPartner(ManagedVolume.class, volume.getUuid())) {
            // Members are matched on the volume's instance uuid, while the partner check above
            // uses its plain uuid.
            List<StorageServiceNodeMember> storageServiceNodeMembersWithThisVolume = storageServiceNodeMemberEntityManager.findByInitialVolumeInstanceUuid(volume.getInstanceUuid());
            // Each matching member is set to this volume through a cast to FlexVol, so a partnered
            // volume that has members must be a FlexVol.
            for (StorageServiceNodeMember storageServiceNodeMember : storageServiceNodeMembersWithThisVolume) {
                //Re-link the member to this volume instance.
                storageServiceNodeMember.setVolume((FlexVol) volume);
            }
            // Returns null in place of an EventSpec, so a volume with a MetroCluster partner
            // raises no discovery event.
            return null;
        }
        else {
            // For example, a volume whose full name is "svm1:/vol1" gives an event sourced on that
            // volume with value "ok" and volume-name "svm1:/vol1".
            return new EventSpec(volume, VolumeDiscoveredEventTypeController.VOLUME_DISCOVERED_EVENT_TYPE_VALUE_SPEC, VOLUME_NAME_PARAM.createArgument(conversionService, volume.getFullName()));
        }
    }
}
