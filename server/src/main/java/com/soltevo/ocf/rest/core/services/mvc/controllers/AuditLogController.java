/*
 * Accepts audit log entries posted as JSON and writes them through the audit logger, answering
 * 202. The entry is checked first; then the protocol and the client's IP address are placed in the
 * MDC for the duration of the log call. Label, priority and type strings are matched to their
 * enums through the enums' API string forms.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.AuditProtocol;
import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.services.mvc.dto.LogMessageDto;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import jakarta.validation.Valid;

import java.util.EnumSet;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Controller
public class AuditLogController {
    private static final SystemLogger logger = SystemLogger.getLogger();
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @RequestMapping(value = "/management-server/admin/audit-log", method = RequestMethod.POST, consumes = "application/json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    void addLogs(@Valid @RequestBody LogMessageDto logMessageDto) throws BadRequestCoreException {
        validateDto(logMessageDto);
        MDC.put("proto", AuditProtocol.fromAPIString(logMessageDto.getType()).name());
        MDC.put("ipaddr", getClientIpAddress());
        auditLogger.log(AuditLabel.fromAPIString(logMessageDto.getLabel()),
                AuditPriority.fromAPIString(logMessageDto.getPriority()), logMessageDto.getMessage(), logMessageDto.getUsername(), "");
        MDC.remove("ipaddr");
        MDC.remove("proto");
    }

    /**
     * Checks run in order and the first failure wins. The message must be non-empty; the label and
     * priority must match an API string of their enum, ignoring case. Username and type only need
     * to be non-null, so an empty username passes.
     */
    private void validateDto(LogMessageDto logMessageDto) throws BadRequestCoreException {

        if (logMessageDto.getMessage() == null || logMessageDto.getMessage().isEmpty()) {
            throw new BadRequestCoreException("Invalid message");
        }
        if (logMessageDto.getLabel() == null || !contain(AuditLabel.class, logMessageDto.getLabel())) {
            throw new BadRequestCoreException("Invalid label");
        }
        if (logMessageDto.getPriority() == null || !contain(AuditPriority.class, logMessageDto.getPriority())) {
            throw new BadRequestCoreException("Invalid priority");
        }
        if (logMessageDto.getUsername() == null) {
            throw new BadRequestCoreException("Invalid username");
        }
        if (logMessageDto.getType() == null) {
            throw new BadRequestCoreException("Invalid application type");
        }
    }

    /**
     * Goes through every constant of the enum class and compares its API string, ignoring case, so
     * "info" matches an API string "INFO". Only AuditLabel, AuditPriority and AuditProtocol are
     * handled; any other enum class always gives false.
     */
    private <E extends Enum<E>> boolean contain(Class<E> clazz, String valueToCheck) {
        for (E e : EnumSet.allOf(clazz)) {
            if (e instanceof AuditLabel) {
                if (((AuditLabel) e).toAPIString().equalsIgnoreCase(valueToCheck)) {
                    return true;
                }
            } else if (e instanceof AuditPriority) {
                if (((AuditPriority) e).toAPIString().equalsIgnoreCase(valueToCheck)) {
                    return true;
                }
            } else if (e instanceof AuditProtocol) {
                if (((AuditProtocol) e).toAPIString().equalsIgnoreCase(valueToCheck)) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * RequestContextHolder gives the attributes bound to the current thread. Without a servlet
     * request the fixed "x.x.x.x" is used; otherwise getRemoteAddr gives the address of the
     * immediate peer of the connection.
     */
    private String getClientIpAddress() {
        String clientIpAddress = "x.x.x.x";
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (attributes instanceof ServletRequestAttributes) {
            clientIpAddress = ((ServletRequestAttributes) attributes).getRequest().getRemoteAddr();
        } else {
            logger.debug("Failed to fetch client ip address.");
        }
        return clientIpAddress;
    }
}
