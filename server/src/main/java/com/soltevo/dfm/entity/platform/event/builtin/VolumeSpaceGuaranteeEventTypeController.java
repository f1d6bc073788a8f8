/*
 * Turns inventory updates of volumes into space-guarantee events. For each online volume in an
 * update, a change to the guarantee on/off flag yields an ENABLED or DISABLED event, and a change
 * to the raw guarantee setting yields a MODIFIED event carrying the old and new strings. All specs
 * from one update are gathered and saved together through the event entity manager.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeState;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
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

import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class VolumeSpaceGuaranteeEventTypeController extends EventTypeController
		implements InventoryChangeListener<ManagedVolume> {

	/**
	 * Attribute keys looked up per volume object id in the update's InventoryAttributeChanges; a
	 * non-null record means that attribute changed in this update.
	 */
	public static final String SPACE_GUARANTEE_RAW = "spaceguaranteeraw";
	public static final String IS_SPACE_GUARANTEE_ENABLED = "isspaceguaranteeenabled";

	/**
	 * All three values share the "volume.space-guarantee" type returned by getHandledEventTypes
	 * and differ only in the value name.
	 */
	private static final EventTypeValueSpec MODIFIED = new EventTypeValueSpec("volume.space-guarantee", "modified");
	private static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("volume.space-guarantee", "enabled");
	private static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("volume.space-guarantee", "disabled");

	@Inject
	private EventEntityManager eventEntityManager;

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("volume.space-guarantee");
	}

	/**
	 * Arguments attached only to MODIFIED events; ENABLED and DISABLED events carry no arguments.
	 */
	@VisibleForTesting
	static final EventParameter<String> SPACE_GUARANTEE_OLD = EventParameter.create("space-guarantee-value.old", String.class);
	@VisibleForTesting
    static final EventParameter<String> SPACE_GUARANTEE_NEW = EventParameter.create("space-guarantee-value.new", String.class);

	@Inject
	private ConversionService conversionService;

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(SPACE_GUARANTEE_OLD, SPACE_GUARANTEE_NEW);
    }

	/**
	 * Left empty, so inserted volumes, including those from initial cluster discovery, raise no
	 * events; only onUpdate produces them.
	 */
	@Override
	public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities, boolean isInitialClusterDiscovery) {
	}

	@Override
	public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities,
			InventoryAttributeChanges inventoryAttributeChanges) {
		createEvents(entities, inventoryAttributeChanges);
	}

	/**
	 * The impact area is PROTECTION for SnapMirror destinations and null otherwise, matching the
	 * rule used for ENABLED and DISABLED events.
	 */
	private EventSpec createModifiedEventSpec(ManagedVolume volume, String oldSpaceGuarantee,	String newSpaceGuarantee) {
		return new EventSpec(volume,
				volume.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
				MODIFIED,
				SPACE_GUARANTEE_OLD.createArgument(conversionService, oldSpaceGuarantee),
				SPACE_GUARANTEE_NEW.createArgument(conversionService, newSpaceGuarantee));
	}

	private void createEvents(Set<ManagedVolume> vols, InventoryAttributeChanges inventoryAttributeChanges) {
    	
    	List<EventSpec> eventSpecs = Lists.newArrayList();

		for (ManagedVolume vol : vols) {
			// ENABLED is chosen only when isSpaceGuaranteeEnabled is exactly Boolean.TRUE, so a
			// changed flag that now reads false or null yields DISABLED.
			if (vol.getStateEnum() == VolumeState.ONLINE && inventoryAttributeChanges.getRecord(vol.getObjectId(), IS_SPACE_GUARANTEE_ENABLED) != null) {
				eventSpecs.add(new EventSpec(vol, vol.isSnapMirrorDestination() ? EventImpactArea.PROTECTION : null,
						vol.isSpaceGuaranteeEnabled() != null && vol.isSpaceGuaranteeEnabled().equals(Boolean.TRUE) ? ENABLED : DISABLED));
			}
			// Checked separately from the flag, so a volume whose flag and raw setting both
			// changed gets two events, ENABLED or DISABLED plus MODIFIED.
			AttributeChangeRecord guaranteeChangeRecord = inventoryAttributeChanges.getRecord(vol.getObjectId(), SPACE_GUARANTEE_RAW);
			// Volumes not ONLINE are skipped even when their setting changed.
			if (vol.getStateEnum() == VolumeState.ONLINE && guaranteeChangeRecord != null) {
				eventSpecs.add(createModifiedEventSpec(vol,
						guaranteeChangeRecord.getOldValue(),
						guaranteeChangeRecord.getNewValue()));
			}
		}
	
    	// One call per update saves the specs for every volume in the set.
    	eventEntityManager.createAndSaveEvents(eventSpecs);
    	
    }

}
