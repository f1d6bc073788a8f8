/*
 * Writes one audit log entry from an API request: the handler puts the application name, an
 * optional validated IP address and the protocol into the MDC logging context, then logs the
 * message with a label and priority parsed from request strings. The caller's MDC contents are
 * captured first and put back in a finally block, or the MDC is cleared if there were none, so the
 * added keys do not outlive the call even when parsing or validation fails. Each unparseable
 * string becomes an APIException with EINVALIDINPUT.
 */
package com.soltevo.dfm.apihandler.audit;

import com.google.common.net.InetAddresses;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.audit.AuditLogAddEntryRequest;
import com.soltevo.dfm.api.audit.AuditLogAddEntryResponse;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.AuditProtocol;
import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.common.logging.MsgKey;

import java.util.Map;

/**
 * API handler for auditlog-add-entry ZAPI
 * 
 */
class AuditLogAddEntryHandler implements
        APIHandler<AuditLogAddEntryRequest, AuditLogAddEntryResponse> {

    /**
     * One logger instance, fetched once when the class loads, serves every request.
     */
    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Override
    public AuditLogAddEntryResponse handleRequest(AuditLogAddEntryRequest request) {

        // Snapshot taken before any put so the finally block can restore exactly the caller's
        // context; a null snapshot means there was none, so the MDC is cleared instead.
        Map<String, String> oldMDC = MDC.getCopyOfContextMap();
        try {
            MDC.put("app", request.getAuditApplicationName());
            if (request.getAuditIpAddress() != null) {
                // The address is checked before it reaches the MDC; a value that is not a literal
                // IP address fails the request and is never recorded.
                APIHandlerValidate.validateTrue(InetAddresses.isInetAddress(request
                        .getAuditIpAddress()), ErrorEnum.EINVALIDINPUT,
                        MsgKey.INVALID_AUDIT_IP_ADDRESS);
                MDC.put("ipaddr", request.getAuditIpAddress());
            }

            // The protocol must be in the MDC before logMessage runs so the entry carries it; an
            // unknown value stops the request before anything is logged.
            MDC.put("proto", parseProtocol(request.getAuditInterface()));
            logMessage(request);

            return new AuditLogAddEntryResponse();
        } finally {
            if (oldMDC != null) {
                MDC.setContextMap(oldMDC);
            } else {
                MDC.clear();
            }
        }
    }

    private void logMessage(AuditLogAddEntryRequest request) {
        // The label is parsed before the priority, so when both strings are invalid the error
        // reports the label.
        auditLogger.log(parseLabel(request.getAuditType()),
                parsePriority(request.getAuditPriority()),
                request.getAuditMessage());
    }

    private AuditPriority parsePriority(String zapiPriority) {
        try {
            return AuditPriority.fromAPIString(zapiPriority);
        } catch (IllegalArgumentException e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
        }
    }

    private AuditLabel parseLabel(String zapiLabel) {
        try {
            return AuditLabel.fromAPIString(zapiLabel);
        } catch (IllegalArgumentException e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
        }
    }

    private String parseProtocol(String zapiProtocol) {
        try {
            return AuditProtocol.fromAPIString(zapiProtocol).toString();
        } catch (IllegalArgumentException e) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, e.getMessage(), e);
        }
    }
}
