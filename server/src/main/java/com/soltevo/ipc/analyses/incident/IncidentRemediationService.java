/*
 * Looks up an event by its occurrence id and hands it to one of three injected contention-analysis
 * strategies, chosen by the occurrence's target type; that strategy's result is the returned list.
 * Spring fills the three strategies and the event service through the setters, so all four must be
 * set before getRankedRemediations runs. When the lookup yields null, the method returns an
 * immutable empty list instead of calling a strategy.
 */
package com.soltevo.ipc.analyses.incident;

import com.soltevo.ipc.analyses.contention.IpcNvlogTransferDCContentionAnalysisStrategy;
import com.soltevo.ipc.analyses.contention.IpcPGContentionAnalysisStrategy;
import com.soltevo.ipc.analyses.contention.IpcQosContentionAnalysisStrategy;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.incident.remediation.Remediation;
import com.soltevo.ipc.services.event.service.IEventService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * This classes handles the remediation recommendations.
 * Fetches the event and picks the remediation strategy by its target type
 */

@Service
public class IncidentRemediationService implements IIncidentRemediationService {
	
	private IpcQosContentionAnalysisStrategy qosContentionAnalysisStrategy;
	
	private IpcPGContentionAnalysisStrategy pgContentionAnalysisStrategy;

	private IpcNvlogTransferDCContentionAnalysisStrategy nvlogTransferDCContentionAnalysisStrategy;
	
	private IEventService eventQueryService;
	
    @Override
	public List<Remediation> getRankedRemediations(Long eventOccurrenceId){
    	// Fetch the Event instance
        Event evt = getEventQueryService().getEvent(eventOccurrenceId, true);
		
        // This immutable empty list is the result only when no event was found; every other path
        // replaces it with a strategy's list.
        List<Remediation> remList = Collections.emptyList();
        if(evt == null){
        	return remList;
        }
        
        //based on the target type, select the most suited remediation strategy
        switch (evt.getOccurrence().getTargetType()) {
        // Policy groups and NVLOG transfers have their own strategies; any other target type falls
        // through to the QoS strategy under default.
        case POLICY_GROUP:
        	remList = pgContentionAnalysisStrategy.determineRemediation(evt);
        	break;
		case NVLOG_TRANSFER:
        	remList = nvlogTransferDCContentionAnalysisStrategy.determineRemediation(evt);
			break;
		default:
        	remList = qosContentionAnalysisStrategy.determineRemediation(evt);

		}
        return remList; 
	}

	/**
	 * The qualifier selects the bean named "ipcQosContentionAnalysisStrategy" by name rather than
	 * by type alone.
	 */
	@Autowired
	public void setIpcQosContentionAnalysisStrategy(
			@Qualifier("ipcQosContentionAnalysisStrategy") IpcQosContentionAnalysisStrategy s) {
		this.qosContentionAnalysisStrategy = s;
	}

	@Autowired
	public void setIpcPGContentionAnalysisStrategy(
			IpcPGContentionAnalysisStrategy pgContentionAnalysisStrategy) {
		this.pgContentionAnalysisStrategy = pgContentionAnalysisStrategy;
	}

	@Autowired
	public void setIpcNvlogTransferDCContentionAnalysisStrategy(
			IpcNvlogTransferDCContentionAnalysisStrategy nvlogTransferDCContentionAnalysisStrategy) {
		this.nvlogTransferDCContentionAnalysisStrategy = nvlogTransferDCContentionAnalysisStrategy;
	}

	@Autowired
	public void setEventQueryService(IEventService eventQueryService) {
		this.eventQueryService = eventQueryService;
	}

	/**
	 * getRankedRemediations reaches the event service through this package-private getter, not the
	 * field.
	 */
	IEventService getEventQueryService() {
		return eventQueryService;
	}
}
