/*
 * Holds an operation type and the relationship UUIDs, with the UUIDs kept as a single string that
 * WfaOperationView reads and writes as a JSON array.
 */
package com.soltevo.ipc.ui.server.rest.api.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WfaOperationData {
    String relationshipUuids;
    String operationType;

    public WfaOperationData(){   
    }

    public WfaOperationData(String relationshipUuids, String operationType){
        this.relationshipUuids = relationshipUuids;
        this.operationType = operationType;
    }
}
