/*
 * Turns a cluster upgrade change record into an EventChangeSummary whose description says whether
 * the cluster was upgraded or reverted. getEventChangeSummary reads the record's first attribute.
 * When that attribute is "version", its old and new values go to isUpgrade, which splits them on
 * dots and ranks them with compareVersion. generateText then picks the matching bundle message.
 * The summary carries the record's time and change id, plus the raw version strings, alongside the
 * text.
 */
package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.services.event.EventChangeSummary;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.springframework.stereotype.Service;

@Service
public class ClusterUpgradePresentationHandler extends CommonEventPresentationHandler {
	
	private static final String I18N_BASENAME = "/i18n/change/ChangeEvent";
	
	@Override
	public EventType getHandledEventType() {
		return EventType.CLUSTER_UPGRADE;
	}
	
	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String uuidOrResourceKey, Locale locale) {
		
		ChangeRecord changeEvent = event.getChange();
		
		// Start and end both come from the record's single update time, so the summary covers one
		// instant.
		long startTime = changeEvent.getUpdateTime();
		long endTime = changeEvent.getUpdateTime();
		long changeId = changeEvent.getChangeEventId();
		List<ChangeRecord.AttType> attributes = changeEvent.getAttributes();
		String sourceValue = null, targetValue = null;
		ChangeRecord.AttType change = null;
		
		// Only the first attribute is examined. If it is not named "version", both values stay
		// null and the event is described as an upgrade.
		if (!attributes.isEmpty())
		{
			// Get the first attribute from the list.
        	change = attributes.get(0);
        	if (change.getAttribute().equals("version")) {
        		sourceValue = change.getOldValue();
            	targetValue = change.getNewValue();
        	}
		}
		
		String eventDescription = generateText(event, isUpgrade(sourceValue, targetValue));		
		
		EventChangeSummary eventSummary = new EventChangeSummary.Builder(event.getType(), eventDescription).
     	    	setStartTime(startTime).setEndTime(endTime).setChangeId(changeId).setSourceValue(sourceValue)
				.setTargetValue(targetValue).build();
		
		return eventSummary;
	}
	
	/**
	 * Returns false only when the source version ranks above the target. Null values or values
	 * without a dot return true, so "9" to "8" still reads as an upgrade.
	 */
	private boolean isUpgrade(String srcVersion, String targetVersion) {
		if (srcVersion == null || targetVersion == null || !srcVersion.contains(".") 
				|| !targetVersion.contains("."))
			return true;
		
		String[] srcVersionStrs = srcVersion.split("\\.");
		String[] targetVersionStrs = targetVersion.split("\\.");
		
		if (compareVersion(srcVersionStrs, targetVersionStrs) == 1) 
			return false;
		
		return true;
	}
	
	/**
	 * Compares dot-split segments pairwise over the shorter length. It skips any pair where either
	 * side is not one to nine digits, which also keeps parseInt within int range. Example: "9.1"
	 * vs "9.0.1" returns 1 at the second segment. "9.1" vs "9.1.2" ties on both shared segments,
	 * and the shorter array returns -1.
	 */
	public int compareVersion(String[] src, String[] target) {
		int minLen = Math.min(src.length, target.length);
		for (int i = 0; i < minLen; ++i) {
			if (src[i].matches("[0-9]{1,9}") && target[i].matches("[0-9]{1,9}")) {
				int srcNum = Integer.parseInt(src[i]);
				int targetNum = Integer.parseInt(target[i]);
				if (srcNum < targetNum) {
					return -1;
				} else if (srcNum > targetNum) {
					return 1;
				}
			}
		}
		
		if (src.length == target.length) {
			return 0;
		} else {
			return (src.length < target.length) ? -1 : 1;
		}
	}
	
	public String generateText(EventChange event, boolean upgrade) {
		String rawDescription = null;
		
		if (upgrade) {
			rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "CLUSTER_UPGRADE_DONE");
		} else {
			rawDescription = LoadBundle.getBundleValue(I18N_BASENAME, "CLUSTER_REVERT_DONE");
		}
		
		// The arguments are literal strings with backslash-escaped brackets, not the version
		// values. The versions travel separately on the summary as source and target values.
		return MessageFormat.format(rawDescription, "\\[SOURCE\\]", "\\[TARGET\\]");
	}

	@Override
	public String getStaticEventSummary(Event event,
			                            List<EventParticipant> participant,
			                            String participantType,
			                            Locale locale) {
		return null;
	}
}
