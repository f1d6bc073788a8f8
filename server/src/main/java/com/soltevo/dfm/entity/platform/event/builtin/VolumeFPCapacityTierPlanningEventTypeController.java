/*
 * Creates, looks up, obsoletes and deletes events of the volume.fp.tier.planning type, which
 * record a volume's cold data capacity against a capacity tier. The two public create methods pass
 * their arguments to one private builder. That builder resolves the volume by id and attaches all
 * six declared parameters, so getParameters and createEvent carry the same set. The lookup and
 * delete methods find NEW events through the unique name string of the warning type value, not
 * through the type name. The obsolete method acts on both NEW and acknowledged events across a
 * whole cluster. Methods that write are transactional; the date query has no annotation.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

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

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class VolumeFPCapacityTierPlanningEventTypeController extends EventTypeController{

    /**
     * These six constants are shared by getParameters and createEvent. Each name string is the key
     * under which an argument is stored with the event, so renaming one changes the key of new
     * arguments.
     */
    public static final EventParameter<Float> PARAM_VOL_COLD_DATA_CAPACITY_PCT = EventParameter.create(
            "coldDataCapacityPct", Float.class);
    public static final EventParameter<Long> PARAM_VOL_USED_CAPACITY = EventParameter.create("volumeUsedCapacity",
            Long.class);
    public static final EventParameter<String> PARAM_TIER_NAME = EventParameter.create("tierName", String.class);
    public static final EventParameter<Long> PARAM_VOL_COLD_DATA_CAPACITY = EventParameter.create(
            "coldDataCapacity", Long.class);
    public static final EventParameter<Long> PARAM_TIER_USED_SPACE = EventParameter.create("tieringUsedSpace",
            Long.class);	
    public static final EventParameter<Long> PARAM_LICENSED_SPACE = EventParameter.create("licensedSpace",
            Long.class);


    private static final SystemLogger logger = SystemLogger.getLogger(
            VolumeFPCapacityTierPlanningEventTypeController.class);

    @Inject
    private ConversionService                           conversionService;
    @Inject
    private EventEntityManager                          eventEntityManager;
    @Inject
    private DomainObjectEntityManager objectEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        // The same type name that createEvent passes to its EventTypeValueSpec.
        return Collections.singleton("volume.fp.tier.planning");
    }

    /**
     * Returns the timestamp that getEventDate reads for the volume's earliest NEW warning event at
     * or after the given date.
     */
    public Date getLastCapacityTierEventTime(final Long volumeId, final Date date) {
        // The date is rendered to milliseconds in the JVM default time zone and locale, so it must
        // match how eventTimestamp is compared in the database.
        final String dateFormatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(date);
        // Ascending order with limit 1 selects the earliest matching timestamp, not the most
        // recent one.
        String queryString = "SELECT e.eventTimestamp from event e, eventtypevalue etv" +
        " WHERE e.value_id=etv.id AND e.source_id=%s AND e.state='NEW' AND etv.uniqueName='volume-fp-tier-planning-warning'" +
        " AND e.eventTimestamp >= '%s' ORDER BY e.eventTimestamp ASC limit 1";
        // Both values are spliced into the native SQL text by String.format; a null volumeId
        // prints as the text null.
        queryString = String.format(queryString, volumeId, dateFormatted);
        return eventEntityManager.getEventDate(queryString);
    }

    /**
     * Returns the last element of the list the entity manager gives for the volume's NEW warning
     * events, or null when there are none. Which event comes last depends on that manager's
     * ordering.
     */
    public Event getLastNewVolumeFPTierPlanningEvent(final long volumeId) {
        final List<Event> eventList = this.eventEntityManager.findNewEventsBySourceAndEventTypeValue(volumeId, "volume-fp-tier-planning-warning");
        if (!eventList.isEmpty()) {
            return eventList.get(eventList.size() - 1);
        }
        return null;
    }

    @Transactional
    public List<Event> obsoleteVolumeFPTierPlanningEvents(long clusterId, int fromDaysAgo) {
        return this.eventEntityManager.obsoleteNewAndAckEventsByClusterAndEventTypeValueAndBeforeDaysAgo(clusterId, "volume-fp-tier-planning-warning", fromDaysAgo);
    }

    @Transactional
    public void deleteVolumeFPCapacityRecommendationWarningEvent(long volumeId) {
        // Only the first found NEW warning is deleted and any others remain, so a volume with two
        // NEW warnings needs two calls.
        List<Event> events = this.eventEntityManager.findNewEventsBySourceAndEventTypeValue(volumeId, "volume-fp-tier-planning-warning");
        if (!events.isEmpty()) {
            logger.info("Delete Event with ID = %d", events.get(0).getObjectId());
            this.eventEntityManager.deleteEvent(events.get(0));
        }
    }

    @Transactional
    public Event createVolumeFPCapacityRecommendationWarningEvent(long volumeId, float coldDataCapacityPct,
            long volumeUsedCapacity, long coldDataCapacity, String tierName,
            long tieringUsedSpace, long licensedSpace) {
        // The warning and cleared methods differ only in the value name passed to createEvent.
        // Both return null when the volume id does not resolve.
        return createEvent("volumeFPTierPlanningWarning", volumeId, coldDataCapacityPct, volumeUsedCapacity, coldDataCapacity, tierName,
            tieringUsedSpace, licensedSpace);
    }

    @Transactional
    public Event createVolumeFPCapacityRecommendationNormalEvent(long volumeId, float coldDataCapacityPct,
            long volumeUsedCapacity, long coldDataCapacity, String tierName,
            long tieringUsedSpace, long licensedSpace) {
        return createEvent("volumeFPTierPlanningCleared", volumeId, coldDataCapacityPct, volumeUsedCapacity, coldDataCapacity, tierName,
                tieringUsedSpace, licensedSpace);
    }

    /**
     * Resolves the id to a Volume first, so an unknown volume yields null and nothing is saved.
     * Otherwise all six arguments are converted through the conversion service and saved in one
     * createAndSaveEvent call; its result, which may be null, is logged and returned.
     */
    private Event createEvent(final String eventTypeValue, long volumeId, float coldDataCapacityPct,
            long volumeUsedCapacity, long coldDataCapacity, String tierName,
            long tieringUsedSpace, long licensedSpace ) {

        final Volume volume = objectEntityManager.findObjectById(Volume.class, volumeId);
        if (volume == null) {
            return null;
        }
        final Event event = eventEntityManager.createAndSaveEvent(new EventSpec(volume,
                new EventTypeValueSpec("volume.fp.tier.planning", eventTypeValue),
                PARAM_VOL_COLD_DATA_CAPACITY_PCT.createArgument(conversionService, coldDataCapacityPct),
                PARAM_VOL_USED_CAPACITY.createArgument(conversionService, volumeUsedCapacity),
                PARAM_TIER_NAME.createArgument(conversionService, tierName),
                PARAM_VOL_COLD_DATA_CAPACITY.createArgument(conversionService, coldDataCapacity),
                PARAM_TIER_USED_SPACE.createArgument(conversionService, tieringUsedSpace),
                PARAM_LICENSED_SPACE.createArgument(conversionService, licensedSpace)));
        // Both branches log at info level only, so a failed save is not raised and callers must
        // check the returned event for null.
        if (event != null) {
            logger.info("Creating Storage Tier Policy Mismatch Detected Event with volumeId= %d, coldDataCapacityPct=%f volumeUsedCapacity=%d coldDataCapacity,=%d tierName = %s tieringUsedSpace=%d long licensedSpace=%d",
                    volumeId, coldDataCapacityPct, volumeUsedCapacity, coldDataCapacity, tierName, tieringUsedSpace, licensedSpace);
        } else {
            logger.info("Failed to create Storage Tier Policy Mismatch Detected Event with volumeId=%d, coldDataCapacityPct=%f volumeUsedCapacity=%d coldDataCapacity,=%d tierName = %s tieringUsedSpace=%d long licensedSpace=%d",
                    volumeId, coldDataCapacityPct, volumeUsedCapacity, coldDataCapacity, tierName, tieringUsedSpace, licensedSpace);
        }
        return event;
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Lists exactly the six parameters that createEvent supplies.
        return ImmutableSet.of(
                PARAM_VOL_COLD_DATA_CAPACITY_PCT,
                PARAM_VOL_USED_CAPACITY,
                PARAM_TIER_NAME,
                PARAM_VOL_COLD_DATA_CAPACITY,
                PARAM_TIER_USED_SPACE,
                PARAM_LICENSED_SPACE);
    }
}
