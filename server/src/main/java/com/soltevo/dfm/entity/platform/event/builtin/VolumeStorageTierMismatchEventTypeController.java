package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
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
import org.springframework.transaction.annotation.Transactional;

/**
 * Controller for 'volume storage tier mismatch detected' event type.
 *
 */
@Named
@RequestScoped
public class VolumeStorageTierMismatchEventTypeController extends EventTypeController {

	/**
	 * The stored event type value is written with dashes,
	 * "volume-storage-tier-mismatch-detected-warning", while the spec below uses
	 * "volume.storage.tier.mismatch.detected" plus "warning"; the lookups in this class depend on
	 * that exact string.
	 */
	public static final EventParameter<Float> PARAM_COLD_DATA_PCT = EventParameter.create("coldDataPct", Float.class);

	public static final EventParameter<Long> PARAM_USED_CAPACITY = EventParameter.create("usedCapacity", Long.class);

	public static final EventParameter<Integer> PARAM_COLD_DATA_OVER_DAYS = EventParameter.create("coldDataOverDays",
			Integer.class);

	public static final EventParameter<String> PARAM_AGGREGATE_NAME = EventParameter.create("aggregateName",
			String.class);

	public static final EventParameter<Long> PARAM_TOTAL_COLD_DATA = EventParameter.create("totalColdData", Long.class);

	public static final EventParameter<String> PARAM_CLOUD_TIER_NAME = EventParameter.create("cloudTieringName",
			String.class);

	public static final EventParameter<Long> PARAM_AGGREGATE_ID = EventParameter.create("aggregateId", Long.class);

	public static final EventParameter<Boolean> PARAM_IS_COLD_DATA_DETECTED_WITH_IDR = EventParameter
			.create("isColdDataDetectedWithIDR", Boolean.class);

	@Inject
	private ConversionService conversionService;

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private DomainObjectEntityManager objectEntityManager;

	private static final SystemLogger LOG = SystemLogger.getLogger(VolumeStorageTierMismatchEventTypeController.class);

	/**
	 * Creates a Volume Storage Mismatch Event.
	 *
	 * @param volumeId
	 *            {@link Volume} id involved in this event
	 * @param coldDataPct
	 *            percentage of coldData
	 * @param usedCapacity
	 *            used capacity of volume
	 * @param coldDataOverDays
	 *            cold Data over days
	 * @param aggregateId
	 *            aggregate id of vol
	 * @param aggregateName
	 *            aggregate name
	 * @param totalColdData
	 *            total cold data
	 * @param cloudTierName
	 *            cloud tier name
	 * @param isColdDataDetectedWithIDR
	 *            IDR cold data detection
	 * @return An {@link Event} describing this creation, or <code>null</code> if
	 *         no event was created
	 */
	@Transactional
	public Event createWarningEvent(long volumeId, float coldDataPct, long usedCapacity, int coldDataOverDays,
			long aggregateId, String aggregateName, long totalColdData, String cloudTierName,
			boolean isColdDataDetectedWithIDR) {
		return createEvent("warning", volumeId, coldDataPct, usedCapacity, coldDataOverDays, aggregateId, aggregateName,
				totalColdData, cloudTierName, isColdDataDetectedWithIDR);
	}

	/**
	 * Creates a Volume Storage Mismatch Normal Event.
	 *
	 * @param volumeId
	 *            {@link Volume} id involved in this event
	 * @param coldDataPct
	 *            percentage of coldData
	 * @param usedCapacity
	 *            used capacity of volume
	 * @param coldDataOverDays
	 *            cold Data over days
	 * @param aggregateId
	 *            aggregate id of vol
	 * @param aggregateName
	 *            aggregate name
	 * @param totalColdData
	 *            total cold data
	 * @param cloudTierName
	 *            cloud tier name
	 * @param isColdDataDetectedWithIDR
	 *            IDR cold data detection
	 * @return An {@link Event} describing this creation, or <code>null</code> if
	 *         no event was created
	 */
	@Transactional
	public Event createNormalEvent(long volumeId, float coldDataPct, long usedCapacity, int coldDataOverDays,
			long aggregateId, String aggregateName, long totalColdData, String cloudTierName,
			boolean isColdDataDetectedWithIDR) {
		return createEvent("incident-cleared", volumeId, coldDataPct, usedCapacity, coldDataOverDays, aggregateId,
				aggregateName, totalColdData, cloudTierName, isColdDataDetectedWithIDR);
	}

	/**
	 * Creates a Volume Storage Mismatch Event.
	 *
	 * @param eventTypeValue
	 *            event type value for this event describing severity
	 *            of message
	 * @param volumeId
	 *            volume id involved in this event
	 * @param coldDataPct
	 *            percentage of coldData
	 * @param usedCapacity
	 *            used capacity of volume
	 * @param coldDataOverDays
	 *            cold Data over days
	 * @param aggregateId
	 *            aggregate id of vol
	 * @param aggregateName
	 *            aggregate name
	 * @param totalColdData
	 *            total cold data
	 * @param cloudTierName
	 *            cloud tier name
	 * @param isColdDataDetectedWithIDR
	 *            IDR cold data detection
	 * @return An {@link Event} describing this creation, or <code>null</code> if
	 *         no event was created
	 */
	private Event createEvent(String eventTypeValue, long volumeId, float coldDataPct, long usedCapacity,
			int coldDataOverDays, long aggregateId, String aggregateName, long totalColdData, String cloudTierName,
			boolean isColdDataDetectedWithIDR) {
		// An unknown volume id yields null and saves no event, so callers of both public creators
		// must handle null.
		Volume volume = objectEntityManager.findObjectById(Volume.class, volumeId);
		if (volume == null) {
			return null;
		}
		// All eight parameters are stored on every event, cleared ones included, so
		// getConditionMessage can read any of them whichever kind it gets.
		Event event = eventEntityManager.createAndSaveEvent(new EventSpec(volume,
				new EventTypeValueSpec("volume.storage.tier.mismatch.detected", eventTypeValue),
				PARAM_COLD_DATA_PCT.createArgument(conversionService, coldDataPct),
				PARAM_USED_CAPACITY.createArgument(conversionService, usedCapacity),
				PARAM_COLD_DATA_OVER_DAYS.createArgument(conversionService, coldDataOverDays),
				PARAM_AGGREGATE_NAME.createArgument(conversionService, aggregateName),
				PARAM_TOTAL_COLD_DATA.createArgument(conversionService, totalColdData),
				PARAM_CLOUD_TIER_NAME.createArgument(conversionService, cloudTierName),
				PARAM_AGGREGATE_ID.createArgument(conversionService, aggregateId),
				PARAM_IS_COLD_DATA_DETECTED_WITH_IDR.createArgument(conversionService, isColdDataDetectedWithIDR)));
		return event;
	}

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("volume.storage.tier.mismatch.detected");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return ImmutableSet.of(PARAM_COLD_DATA_PCT, PARAM_USED_CAPACITY, PARAM_COLD_DATA_OVER_DAYS,
				PARAM_AGGREGATE_NAME, PARAM_TOTAL_COLD_DATA, PARAM_CLOUD_TIER_NAME, PARAM_AGGREGATE_ID,
				PARAM_IS_COLD_DATA_DETECTED_WITH_IDR);
	}

	/**
	 * Get the most recent event of volume.storage.tier.mismatch.detected
	 * {@link EventType} in "new" {@link EventStatus} by source volume
	 */
	public Event getLastNewVolMoveToFPEvent(long volumeId) {
		// The last element is returned as the most recent; this relies on the manager's result
		// order. An empty result gives null.
		List<Event> eventList = eventEntityManager.findNewEventsBySourceAndEventTypeValue(volumeId,
				"volume-storage-tier-mismatch-detected-warning");
		if (!eventList.isEmpty()) {
			return eventList.get(eventList.size() - 1);
		}
		return null;
	}

	/**
	 * Obsoletes new and acknowledged volume.storage.tier.mismatch.detected warning
	 * events of a cluster raised before the given number of days ago
	 */
	@Transactional
	public List<Event> obsoleteVolMoveToFPEvents(long clusterId, int fromDaysAgo) {
		// Only warning events are obsoleted; cleared events of the cluster are left alone.
		return eventEntityManager.obsoleteNewAndAckEventsByClusterAndEventTypeValueAndBeforeDaysAgo(clusterId,
				"volume-storage-tier-mismatch-detected-warning", fromDaysAgo);
	}

	/**
	 * Deletes volume.storage.tier.mismatch.detected warning {@link Event} in
	 * "new" {@link EventStatus} of a {@link Volume}
	 */
	@Transactional
	public void deleteWarningEvent(long volumeId) {
		// Only the first matching new warning is deleted; if a volume has several, the rest
		// remain.
		List<Event> events = eventEntityManager.findNewEventsBySourceAndEventTypeValue(volumeId,
				"volume-storage-tier-mismatch-detected-warning");
		if (!events.isEmpty()) {
			LOG.info("Delete Event with ID = %d", events.get(0).getObjectId());
			eventEntityManager.deleteEvent(events.get(0));
		}
	}

	@Override
	public String getConditionMessage(Event event) {
		// Events saved through createEvent always carry arguments; an event without any fails here
		// with IllegalArgumentException.
		Preconditions.checkArgument(!event.getArguments().isEmpty());
		if ("volume-storage-tier-mismatch-detected-warning".equals(event.getValue().getUniqueName())) {
			// The Boolean argument is unboxed, so a missing value throws NullPointerException.
			if (event.getArgumentValue(PARAM_IS_COLD_DATA_DETECTED_WITH_IDR)) {
				return MsgKey.VOLUME_STORAGE_TIER_MISMATCH_DETECTED_COLDATA_WARNING_CONDITION
						.localize(event.getArgumentValue(PARAM_COLD_DATA_PCT),
								event.getArgumentValue(PARAM_USED_CAPACITY),
								event.getArgumentValue(PARAM_COLD_DATA_OVER_DAYS));
			} else {

				// Without IDR detection only the day count is shown, since the percentage and
				// capacity figures apply to the IDR case.
				return MsgKey.VOLUME_STORAGE_TIER_MISMATCH_DETECTED_WARNING_CONDITION
						.localize(event.getArgumentValue(PARAM_COLD_DATA_OVER_DAYS));
			}
		} else {
			// Any value other than the warning, such as "incident-cleared", gets the cleared
			// message.
			return MsgKey.VOLUME_STORAGE_TIER_MISMATCH_DETECTED_CLEARED_CONDITION.localize();
		}
	}

}
