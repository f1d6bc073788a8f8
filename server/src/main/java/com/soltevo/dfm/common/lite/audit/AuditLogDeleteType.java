package com.soltevo.dfm.common.lite.audit;

/**
 * Enum to describe the types of audit log file delete
 */
public enum AuditLogDeleteType {
    
    /** Audit logs deleted manually */
    MANUAL, 
    /** Audit logs deleted due to the audit log rollover */
    ROLLOVER, 
    /** Audit log files deleted unexpectedly */
    UNEXPECTED;

}
