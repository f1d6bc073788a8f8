/*
 * Builds the change summary for an HA failover or giveback event. getEventChangeSummary maps the
 * record's failover state to a bundle key, using an "_OBJECT" variant when the resource key
 * identifies a volume and a "_NODE" variant otherwise. It looks up the source and destination
 * nodes through the node service and, for volumes only, the volume through the volume service.
 * generateText fills the chosen message's three placeholders. The builder attaches the nodes, the
 * optional volume, the record's single timestamp and the change id.
 */
package com.soltevo.ipc.services.event.type.contention;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventChange;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.change.HAFailoverChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.event.EventChangeSummary;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HAFailoverPresentationHandler extends CommonEventPresentationHandler {
	
	@Autowired
	private IVolumeService volumeService;
    
	@Autowired
	private INodeService nodeService;
	
	private static final String I18N_BASENAME = "/i18n/change/ChangeEvent";

	@Override
	public EventType getHandledEventType() {
		return EventType.HA_FAILOVER_GIVEBACK;
	}
	
	@Override
	public EventChangeSummary getEventChangeSummary(EventChange event, String resourceKey, Locale locale) {
	
		HAFailoverChangeRecord changeEvent = event.getFailoverchange();
		
		// Start and end are the same record time, so the summary marks a point rather than a span.
		long startTime = changeEvent.getTime();
		long endTime = changeEvent.getTime();
		long changeId = changeEvent.getChangeEventId();
		
		HAFailoverChangeRecord.FailOverState state = changeEvent.getFOState();
		String description = null;
		long sourceId = changeEvent.getSrcNodeId();
		long targetId = changeEvent.getDestNodeId();
		// Stays null unless the resource key resolves to a volume, so node-level summaries carry
		// no volume element.
		Volume volumeElement = null;
		
		boolean isVolume = false;
		
		// Get the resource type based on the key.
		ElementType elementType = ElementType.getElementTypebyResourceKey(resourceKey);
		
		// If the type of the resource is a volume, we need the volume to display the volume name.
		// Otherwise the node name is used.
		if (elementType == ElementType.VOLUME) {
			volumeElement = volumeService.getVolumeByResourceKey(resourceKey);
			isVolume = true;
		}
		
		// For example, a volume key in FAILOVER_COMPLETED state reads
		// "HA_FAILOVER_SUCCESS_OBJECT", and a node key in the same state reads
		// "HA_FAILOVER_SUCCESS_NODE".
		String suffix = isVolume ? "OBJECT" : "NODE";
		
		switch(state) {
			case FAILOVER_COMPLETED :
				description = LoadBundle.getBundleValue(I18N_BASENAME, "HA_FAILOVER_SUCCESS_" + suffix);
				break;
			case GIVEBACK_COMPLETED :
				description = LoadBundle.getBundleValue(I18N_BASENAME, "HA_GIVEBACK_SUCCESS_" + suffix);
				break;
			case PARTIAL_GIVEBACK :
				description = LoadBundle.getBundleValue(I18N_BASENAME, "HA_PARTIAL_GIVEBACK_" + suffix);
				break;
			case PARTIAL_GIVEBACK_COMPLETED :
				description = LoadBundle.getBundleValue(I18N_BASENAME, "HA_PARTIAL_GIVEBACK_SUCCESS_" + suffix);
				break;
			// Any other state yields the fixed text "Unknown". It is not localized and has no
			// placeholders, so the later formatting leaves it unchanged.
			default :
				description = "Unknown";
		}

		// Both nodes are fetched whether the resource is a volume or a node.
		Node sourceElement = nodeService.getNode(sourceId);
		Node targetElement = nodeService.getNode(targetId);
		
		String eventDescription = generateText(event, description);		
		
		EventChangeSummary eventSummary = new EventChangeSummary.Builder(event.getType(), eventDescription).
			     	    	setStartTime(startTime).setEndTime(endTime).setChangeId(changeId).setTargetElement(targetElement).
			     	    	setSourceElement(sourceElement).setVolumeElement(volumeElement).build();
		
		return eventSummary;
		
	}
	
	/**
	 * Fills {0}, {1} and {2} with literal escaped-bracket markers, in volume, source, target
	 * order. The description is treated as a MessageFormat pattern, so any single quote in the
	 * bundle text acts as quoting rather than appearing in the output.
	 */
	public String generateText(EventChange event, String description) {
		
		String rawDescription = description;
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
