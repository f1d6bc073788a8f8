package com.soltevo.dfm.entity.logging;

/**
 * Entity that configures Audit logging.
 */
public interface IAuditLogConfig {
}
