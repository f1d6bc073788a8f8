/*
 * Turns failed Spring Security authentications into audit-log entries. It is the publisher the
 * authentication manager is given, and successful logins are left out of the audit log.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;

import org.springframework.security.authentication.AuthenticationEventPublisher;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;

/**
 * This class publishes the user authentication events to audit log
 * 
 *
 */
public class AuditLogAuthenticationEventPublisher implements AuthenticationEventPublisher {
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Override
    public void publishAuthenticationFailure(AuthenticationException exception,
                                             Authentication authentication) {
        // Records the attempted user name, the request details and the exception, labelled ERR at
        // NOTICE priority.
        auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, MsgKey.AUTHENTICATION_FAILED,
                                             authentication.getName(), authentication.getDetails(),
                                             exception);
    }

    /**
     * Successful logins write no audit entry.
     */
    @Override
    public void publishAuthenticationSuccess(Authentication authentication) {
    }

}
