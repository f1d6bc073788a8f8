package com.soltevo.ipc.analyses.incident;

import com.soltevo.ipc.domain.incident.remediation.Remediation;

import java.util.List;

/**
 * This Service interface is used to get the Remediation recommendations for the IPC Event
 */
public interface IIncidentRemediationService {

	/**
	 * Returns the ranked list of remediations for the given incident
	 * 
	 * @param eventInstanceId
	 *            the event occurrence id
	 * @return the ranked remediations, empty if the event is not found
	 */
	public List<Remediation> getRankedRemediations(Long eventInstanceId);
}
