/*
 * Builds the change summary for a QoS policy group limit change. getEventChangeSummary takes the
 * old and new values of the record's first attribute when that attribute is "maxthroughput". It
 * then fetches the policy group by the record's object id and pairs it with a fixed localized
 * message from generateText. The policy group is attached through the builder's volume-element
 * setter.
 */
package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PolicyGroupLimitChangePresentationHandler extends CommonEventPresentationHandler {
	
	private static final String I18N_BASENAME = "/i18n/change/ChangeEvent";
    
    @Autowired
    private IQosPolicyGroupService qosPolicyGroupService;

	@Override
	public EventType getHandledEventType() {
		return EventType.POLICY_GROUP_LIMIT_CHANGE;
	}
	
	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey, Locale locale) {

		ChangeRecord changeEvent = event.getChange();
		
		// Start and end both take the update time, so the summary marks one instant.
		long startTime = changeEvent.getUpdateTime();
		long endTime = changeEvent.getUpdateTime();
		long policyGroupId = changeEvent.getObjId();
		long changeId = changeEvent.getChangeEventId();
		String sourceValue = null, targetValue = null;
		ChangeRecord.AttType change = null;
		
		List<ChangeRecord.AttType> attributes = changeEvent.getAttributes();
		// Only the first attribute counts. If it has another name, the summary carries no source
		// or target value but still uses the limit-change message.
		if (!attributes.isEmpty())
		{
			// Get the first attribute from the list.
        	change = attributes.get(0);
        	if (change.getAttribute().equals("maxthroughput")) {
        		sourceValue = change.getOldValue();
            	targetValue = change.getNewValue();
        	}
		}

		// The group is looked up by the record's object id, not by the uuidOrResourceKey argument,
		// which this method does not read.
		QosPolicyGroup sourceElement = qosPolicyGroupService.getPolicyGroup(policyGroupId);
		
		String eventDescription = generateText(event);	
		
		EventChangeSummary eventSummary = new EventChangeSummary.Builder(event.getType(), eventDescription).
			     	    	setStartTime(startTime).setEndTime(endTime).setChangeId(changeId).
			     	    	setVolumeElement(sourceElement).setSourceValue(sourceValue).setTargetValue(targetValue).build();
		
		return eventSummary;
	}
	
	public String generateText(EventChange event) {
		
		// The message is the same for every limit change. The old and new limits are not written
		// into the text; they appear only in the summary's source and target fields.
		String rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "POLICY_GROUPLIMIT_CHANGE_SUCCESS");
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
