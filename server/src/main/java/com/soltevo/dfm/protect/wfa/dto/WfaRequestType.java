/*
 * Categories that group WfaRequestInfo workflows by the kind of request sent to WFA; one category
 * can cover many workflows.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * Types of requests we send to wfa end
 */
@RuntimeRetainedGwtCompatible
public enum WfaRequestType {
    
    PROTECTION_RELATIONSHIP_WORKFLOW,
    SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW,
    CREATE_CRON_SCHEDULE_WORKFLOW,
    CREATE_SNAPMIRROR_POLICY,
    WFA_FILTER,
    WFA_FINDER,
    WFA_DATASOURCE_ACQUISITION,
    RESUME_PROTECTION_RELATIONSHIP_WORKFLOW,
    WFA_PUSH_CREDENTIALS;
    
}
