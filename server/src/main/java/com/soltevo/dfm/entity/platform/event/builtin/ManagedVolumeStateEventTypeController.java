/*
 * Raises "df.avail" events that report a managed volume's state whenever volumes are inserted or
 * updated in the inventory. Both listener callbacks pass the changed volumes to createEvents. It
 * maps each volume's state to one event value, adds the affected aggregate names for mixed-state
 * volumes, and saves all specs in a single batch. The suppression key and the obsolescence rule
 * both take those aggregate names into account, so a change in the affected set is handled as a
 * new condition.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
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
public class ManagedVolumeStateEventTypeController extends EventTypeController implements InventoryChangeListener<ManagedVolume> {
	public static class Value extends EventTypeValueSpec {
		public static final Value VOLUME_ONLINE = new Value("online");
		public static final Value VOLUME_OFFLINE = new Value("offline");
		public static final Value VOLUME_RESTRICTED = new Value("restricted");
		public static final Value VOLUME_MIXED = new Value("mixed");

		private Value(String name) {
			super("df.avail", name);
		}
	}

	private static final EventParameter<String> DF_VOL_NAME_PARAM = EventParameter.create("volName", String.class);
	private static final EventParameter<String> VOLUME_AFFECTED_AGGRS_NAME_PARAM = EventParameter.create("affectedAggrNames", String.class);
	private static final String COMMA_SEPERATOR = ", ";
	@Inject
	private ConversionService conversionService;
	@Inject
	private EventEntityManager eventEntityManager;
	@Inject
	private VolumeEntityManager volumeEntityManager;

	/**
	 * Runs for every inserted batch, including initial cluster discovery; the discovery flag is
	 * not consulted.
	 */
	public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> entities, boolean isInitialClusterDiscovery) {
		createEvents(entities);
	}

	/**
	 * The attribute changes are not inspected, so every updated volume gets a fresh state event
	 * spec whatever changed.
	 */
	public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> entities, InventoryAttributeChanges inventoryAttributeChanges) {
		createEvents(entities);
	}

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("df.avail");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(
				DF_VOL_NAME_PARAM,
				VOLUME_AFFECTED_AGGRS_NAME_PARAM);
	}

	/**
	 * INFINIVOL volumes are skipped by comparing the derived-style string with that style's ONTAP
	 * value, and states other than the four listed add nothing. An empty set still reaches
	 * createAndSaveEvents, with an empty list.
	 */
	public void createEvents(Set<ManagedVolume> vols) {
		List<EventSpec> eventSpecs = Lists.newArrayList();
		for (ManagedVolume vol : vols) {
			if (!vol.getDerivedStyle().equals(VolumeStyle.INFINIVOL.toOntapValue())) {
				switch (vol.getStateEnum()) {
				case ONLINE:
					eventSpecs.add(createEventSpec(vol, Value.VOLUME_ONLINE));
					break;
				case OFFLINE:
					eventSpecs.add(createEventSpec(vol, Value.VOLUME_OFFLINE));
					break;
				case RESTRICTED:
					eventSpecs.add(createEventSpec(vol, Value.VOLUME_RESTRICTED));
					break;
				case MIXED:
					// Mixed is the only state that queries extra data: the FlexGroup's affected
					// aggregate names, joined with ", ", for example "aggr1, aggr2".
					Set<String> aggrNames = volumeEntityManager.findAffectedAggrNamesOfFlexGroup(vol);
					eventSpecs.add(createEventSpecForMixed(vol, CollectionUtils.collectionToString(aggrNames, COMMA_SEPERATOR), Value.VOLUME_MIXED));
					break;
				default:
					break;
				}
			}
		}
		eventEntityManager.createAndSaveEvents(eventSpecs);
	}

	public EventSpec createEventSpec(ManagedVolume vol, Value value) {
		return new EventSpec(vol, value, DF_VOL_NAME_PARAM.createArgument(conversionService, vol.getName()));
	}

	public EventSpec createEventSpecForMixed(ManagedVolume vol, String affctedAggrNames, Value value) {
		return new EventSpec(vol, value,
				DF_VOL_NAME_PARAM.createArgument(conversionService, vol.getName()),
				VOLUME_AFFECTED_AGGRS_NAME_PARAM.createArgument(conversionService, affctedAggrNames));
	}

	@Override
	public EventSuppressionKey getSuppressionKey (Event event) {
		// The affected aggregate names are part of the key, and nullSafe covers events that lack
		// that argument. Mixed events with different aggregate lists therefore get different keys.
		return new EventSuppressionKey(event, StringUtils.nullSafe(event.<String>getArgumentValue(VOLUME_AFFECTED_AGGRS_NAME_PARAM)));
	}

	@Override
	public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
		// Events from different volumes never obsolete each other.
		if (!oldEvent.getSource().equals(newEvent.getSource())) {
			return false;
		}
		// Beyond the base rule, an old event is also obsoleted when any argument differs. Examples
		// are a renamed volume, or a mixed event whose aggregate list grows from "aggr1" to
		// "aggr1, aggr2".
		return super.shouldObsoleteEvent(oldEvent, newEvent) ||
				!oldEvent.getArguments().equals(newEvent.getArguments());
	}
}
