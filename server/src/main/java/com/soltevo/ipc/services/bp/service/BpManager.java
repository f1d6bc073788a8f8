/*
 * Routes batches of event lifecycle callbacks to IBpEventService. Creating a starting event opens
 * a blackout period unless one already exists for that event id, while creating an end-by-NEW
 * event ends the latest period of its source. Resolving a starting event ends its periods.
 * Obsoleting an event ends or relays its periods, depending on whether its cause is an ending or a
 * starting event. Acknowledgement does nothing; each event is handled on its own and failures are
 * only logged.
 */
package com.soltevo.ipc.services.bp.service;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.ipc.domain.resource.BlackoutPeriod;

import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class BpManager {
    private static final Logger LOG = LoggerFactory.getLogger(BpManager.class);
    
    @Autowired
    private IBpEventService bpService;

    public void onEventCreate(Collection<Event> events) {
        for (Event event: events) {
            // The starting check comes first, so a name that is also end-by-NEW only opens a
            // period.
            if (bpService.isStartingBpEvent(event.getValue().getUniqueName())) {
                // Existing periods for this event id make a repeated create call a no-op.
                List<BlackoutPeriod> bps = bpService.findBpEventsBySourceEventId(event.getObjectId());
                if (null != bps && !bps.isEmpty()) {
                    continue;
                }
                if (bpService.createBlackoutPeriodByEvent(event).isEmpty()) {
                    LOG.error("Unable to create blackout period by event {}", event);
                    continue;
                }
            } else if (bpService.isEndingBpNewEvent(event.getValue().getUniqueName())) {
                LOG.info("This {} is an ending bp event which is NOT taken care of by onEventObsolete.", event);
                if (null == bpService.endBlackoutPeriodByNewEvent(event)) {
                    LOG.error("Unable to end any blackout period by {}", event);
                }
            }
        }
    }
    
    public void onEventAcknowledge(Collection<Event> events) {
        
    }
    
    public void onEventResolve(Collection<Event> events) {
        for (Event event: events) {
            if (bpService.isStartingBpEvent(event.getValue().getUniqueName())
                    && null == bpService.endBlackoutPeriodByResolve(event)) {
                LOG.error("Unable to end the blackout period by resolving {}", event);
            }
        }
    }
    
    public void onEventObsolete(Collection<Event> events) {
        for (Event event: events) {
            EventTypeValue<?> obsoleteCauseEventValue = event.getObsoleteCauseValue();
            // An event with no cause value is skipped.
            if (null == obsoleteCauseEventValue) {
                LOG.error("Trying to obsolste an event with an undefined obsolete cause {}", event);
                continue;
            }
            // The ending check comes first, so a cause name that is both ending and starting ends
            // the periods rather than relaying them.
            if (bpService.isEndingBpEvent(obsoleteCauseEventValue.getUniqueName())) {
                if (null == bpService.endBlackoutPeriodByEvent(event)) {
                    LOG.error("Unable to end the blackout period by {}", event);
                }
            } else if (bpService.isStartingBpEvent(obsoleteCauseEventValue.getUniqueName())) {
                if (null == bpService.relayBlackoutPeriodByEvent(event)) {
                    LOG.error("Unable to relay the blackout period by {}", event);
                }
            }
        }
    }
}
