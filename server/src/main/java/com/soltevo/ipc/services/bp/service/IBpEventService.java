/*
 * Declares the blackout-period operations that BpManager calls on event callbacks, plus queries by
 * object, time window and category names. init must run before the name checks and category lookup
 * return anything.
 */
package com.soltevo.ipc.services.bp.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;

public interface IBpEventService {
    
    void init();
    
    boolean isStartingBpEvent(String eventName);
    boolean isEndingBpEvent(String eventName);
    
    List<BlackoutPeriod> getBpEvents(long objId, ElementType objType, long startTime, long endTime, String ... bpCategories);
    
    boolean isEndingBpNewEvent(String eventName);

    /**
     * True when the DAO finds any period for the object at that time, optionally limited to the
     * given category names.
     */
    boolean isInBlackoutPeriod(long objId, ElementType objType, long captureTimestamp, String... bpCategories);

    List<BlackoutPeriod> findBpEventsBySourceEventId(long eventId);

    BlackoutPeriod.BpEventCategory findEventCategoryByEvent(String eventName);
    
    List<BlackoutPeriod> createBlackoutPeriodByEvent(Event event);

    List<BlackoutPeriod> endBlackoutPeriodByEvent(Event event);

    BlackoutPeriod endBlackoutPeriodByNewEvent(Event event);

    List<BlackoutPeriod> endBlackoutPeriodByResolve(Event event);

    List<BlackoutPeriod> relayBlackoutPeriodByEvent(Event event);

}
