/*
 * Lists participant groups, each pairing a string group name with an incident workload type. The
 * three victim, bully and shark groups carry a type, while the generic workload and resource
 * groups carry null, so callers of getWorkloadType must handle null.
 */
package com.soltevo.ipc.ui.server.rest.service.events;

import com.soltevo.ipc.services.incident.service.IncidentWorkloadType;

public enum ParticipantGroupType
{
    VICTIM_WORKLOAD("victimWorkload", IncidentWorkloadType.VICTIM), 
    BULLY_WORKLOAD("bullyWorkload", IncidentWorkloadType.BULLY), 
    SHARK_WORKLOAD("sharkWorkload", IncidentWorkloadType.SHARK),
    WORKLOAD("workload", null), 
    RESOURCE("resource", null);

    private final String groupName;

    private final IncidentWorkloadType workloadType;

    ParticipantGroupType(String groupName, IncidentWorkloadType workloadType)
    {
        this.groupName = groupName;
        this.workloadType = workloadType;
    }

    public String getGroupName() {
        return groupName;
    }

    public IncidentWorkloadType getWorkloadType() {
        return workloadType;
    }

}
