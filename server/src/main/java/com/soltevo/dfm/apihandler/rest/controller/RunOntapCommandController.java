/*
 * Accepts POST requests under two base paths, one with a /v1 prefix, that run the command carried
 * in the request body on the host named in the query string, through RunOntapCommandService. The
 * call needs the privileges listed on result. An AccessDeniedException is answered with 403. Each
 * command is audit-logged before it runs and its result goes back as-is. An empty host, or any
 * exception while running, ends in ValidationException and a 400 from errorHandler.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.rest.OntapCommandResultResponse;
import com.soltevo.dfm.apihandler.rest.service.run.RunOntapCommandService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import jakarta.inject.Inject;
import jakarta.validation.ValidationException;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@SuppressWarnings("squid:CallToDeprecatedMethod")
@RequestMapping(value = {"/management-server/ontap-command", "/v1/management-server/ontap-command"})
public class RunOntapCommandController {
    private AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /** run ontap cli command service */
    @Inject
    private RunOntapCommandService runService;

    // SPACE and QUOTE are used only to build the audit line in result.
    private static final String SPACE = " ";
    private static final String QUOTE = "\"";

    @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
    @RequestMapping(method = RequestMethod.POST)
    @ResponseBody
    public OntapCommandResultResponse result(@RequestParam(value = "host", required = true) String host,
                                             @RequestParam(value = "timeout", required = false, defaultValue = "0") int timeout,
                                             @RequestBody OntapCommandResultResponse reqBody) {
        if (!host.isEmpty()) {
            // With timeout 30, host cl1 and command vol show this yields: um run cmd -t 30 cl1
            // "vol show".
            String logmessage = "um run cmd -t " + timeout + SPACE + host + SPACE + QUOTE + reqBody.getCommand() + QUOTE;
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logmessage);
            try {
                // The external variant with credentials is used only when both username and
                // password are non-null; supplying just one falls back to runOntapCliCommand.
                if (reqBody.getUsername() != null && reqBody.getPassword() != null) {
                    return runService.runOntapCliCommandExternal(host, reqBody.getCommand(), timeout,
                            reqBody.getUsername(), reqBody.getPassword());
                }
                else {
                    return runService.runOntapCliCommand(host, reqBody.getCommand(), timeout);
                }
            }
            catch (Exception e) {
                // The exception is logged and then dropped, so control reaches the throw below and
                // the client gets a 400.
                auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getMessage());

            }
        }
        // Reached for an empty host or after a failed command.
        throw new ValidationException();

    }

    // Handles ValidationException from this controller and answers 400 with the given reason.
    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed because the command is invalid")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "command is invalid. Request cannot be processed.");
    }

    @ResponseStatus(value = HttpStatus.FORBIDDEN,reason = "User not authorized to perform operation.")
    @ExceptionHandler(AccessDeniedException.class)
    public void authenticationExceptionHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "user is not authorized to perform the operation.");
    }

}
