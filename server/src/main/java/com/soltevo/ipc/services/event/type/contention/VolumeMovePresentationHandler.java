/*
 * Builds the change summary for a volume move job carried by an EventChange. It reads the job's
 * state, times, ids and percent complete, then resolves the source and destination aggregates and
 * the volume through the injected services. From these it derives an in-progress flag and picks a
 * bundle pattern by state. The state is compared as its string form, so the literals DONE, FAILED
 * and HEALTHY must match the state's toString output exactly. Static summaries are not produced
 * for this type.
 */
package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.VolMoveJob;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean that builds change summaries for volume move jobs.
 */
@Service
public class VolumeMovePresentationHandler extends CommonEventPresentationHandler {
	
	private static final String I18N_BASENAME = "/i18n/change/ChangeEvent";
	
    @Autowired
    private IVolumeService volumeService;
    
    @Autowired
    private IAggregateService aggregateService;

	@Override
	public EventType getHandledEventType() {
		return EventType.VOLUME_MOVE;
	}
	
	/**
	 * The key and locale parameters are not read. Example: start 1000 with no completion time
	 * gives start 1000 and end 1000; a completion time of 5000 gives end 5000.
	 */
	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey, Locale locale) {

		VolMoveJob volMoveEvent = event.getVolMove();
		
		// Precondition: the job state must be non-null, since toString is called on it.
		String state = volMoveEvent.getState().toString();
		long startTime = volMoveEvent.getStartTime().getTime();
		// A move without a completion time ends at its start time.
		long endTime = startTime;
		// Stays false unless the HEALTHY check below passes.
		boolean inProgress = false;
		if (volMoveEvent.getCompletionTime() != null) {
		    endTime = volMoveEvent.getCompletionTime().getTime(); 
		}
		
		long volumeId = volMoveEvent.getVolumeId();
		long sourceId = volMoveEvent.getSourceAggregateId();
		long targetId = volMoveEvent.getDestinationAggregateId();
		long changeId = volMoveEvent.getChangeEventId();
		// Source aggregate, volume and destination aggregate are each looked up by id.
		int percentCompletion = volMoveEvent.getPercentComplete();
		
		Aggregate sourceElement = aggregateService.getAggregate(sourceId);
		Volume volumeElement = volumeService.getVolume(volumeId);
		Aggregate targetElement = aggregateService.getAggregate(targetId);
		
		// A move is in progress while it is healthy and not yet 100% complete.
		if (state.equals("HEALTHY") && percentCompletion < 100) {
			// Example: HEALTHY at 40 gives true; HEALTHY at 100 or DONE at 40 leaves it false.
			inProgress = true;
		}
				
		// generateText repeats the same HEALTHY and below-100 test, so the in-progress flag and
		// the in-progress text always agree.
		String eventDescription = generateText(event, state, percentCompletion);	
		
		// Source and target values are not set here; the move is described by the two aggregates
		// and the volume instead.
		EventChangeSummary eventSummary = new EventChangeSummary.Builder(event.getType(), eventDescription).
     	    	setChangeState(state).setStartTime(startTime).setEndTime(endTime).
     	    	setChangeId(changeId).setTargetElement(targetElement).
     	    	setSourceElement(sourceElement).setVolumeElement(volumeElement).setInProgress(inProgress).build();
		
		return eventSummary;
	}
	
	/**
	 * States other than DONE or FAILED, and a HEALTHY state at 100 percent, leave the pattern
	 * empty, so the result is an empty string.
	 */
	public String generateText(EventChange event, String state, int percentComplete) {
		
		String rawDescription = "";
		
		// Comparisons are exact and case sensitive, so a state string of done matches none of the
		// branches.
		if (state.equals("DONE")) {
			rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "VOL_MOVE_CHANGE_SUCCESS");
		} else if (state.equals("FAILED")) {
			rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "VOL_MOVE_CHANGE_FAILURE");
		} else if (state.equals("HEALTHY") 
				   && percentComplete < 100) {
			rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "VOL_MOVE_CHANGE_INPROGRESS");
		}
		
		// The pattern's {0}, {1} and {2} receive literal bracket markers, not names; the actual
		// volume and aggregates travel in the summary's element fields.
		return MessageFormat.format(rawDescription, "\\[VOLUME\\]", "\\[SOURCE\\]", "\\[TARGET\\]");
	}

	@Override
	public String getStaticEventSummary(Event event,
			                            List<EventParticipant> participant,
			                            String participantType,
			                            Locale locale) {
		return null;
	}
}
