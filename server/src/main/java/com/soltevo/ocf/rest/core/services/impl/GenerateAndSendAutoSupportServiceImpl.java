/*
 * Turns an on-demand AutoSupport request into one of two manager calls. When the DTO carries at
 * least one non-blank, valid email address, the message goes to that address set; otherwise it
 * goes to the pre-configured support destination. Each successful send and each failure writes an
 * audit record. Failures are also logged with a localized message and then thrown again, so
 * callers get the manager's exception kinds plus AddressException for bad input.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.autosupport.AutoSupportConnectException;
import com.soltevo.dfm.autosupport.AutoSupportException;
import com.soltevo.dfm.autosupport.AutoSupportGenerationException;
import com.soltevo.dfm.autosupport.AutoSupportManager;
import com.soltevo.dfm.autosupport.AutoSupportSendException;
import com.soltevo.dfm.autosupport.MsgKey;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ocf.rest.core.services.GenerateAndSendAutoSupportService;
import com.soltevo.ocf.rest.core.services.mvc.dto.AsupSettingsDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import java.util.HashSet;
import java.util.Set;

@Named
@RequestScoped
public class GenerateAndSendAutoSupportServiceImpl implements GenerateAndSendAutoSupportService {

    private static final SystemLogger logger = SystemLogger.getLogger(GenerateAndSendAutoSupportServiceImpl.class);
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private AutoSupportManager asupManager;

    @Override
    public void generateAndSend(AsupSettingsDto dto) throws AutoSupportGenerationException, AutoSupportSendException,
            AutoSupportConnectException, AddressException {
        try {
            // Stays null when the DTO has no email list, which sends the request down the
            // pre-configured destination branch below.
            Set<InternetAddress> addresses = null;
            if (dto.getEmails() != null) {
                addresses = new HashSet<>();

                // Null and empty entries are skipped rather than rejected. For example, the list
                // ["", null] yields an empty set, so the message goes to the pre-configured
                // destination as if no list were given. Repeated addresses collapse into one set
                // entry.
                for (String s : dto.getEmails()) {
                    if (s != null && !s.isEmpty()) {
                        // Both the constructor and validate throw AddressException on a malformed
                        // address, which ends the whole request before anything is generated or
                        // sent.
                        InternetAddress addr = new InternetAddress(s);
                        addr.validate();
                        addresses.add(addr);
                    }
                }
            }

            //only emails sent to callhome. if email addresses is null than proactive callhome.
            if(addresses != null && !addresses.isEmpty()) {
                // A null send flag on the DTO is treated as false before it is unboxed.
                asupManager.generateAndSendOnDemandAutoSupportMessage(
                        dto.getSendToNetApp() == null ? false : dto.getSendToNetApp(), addresses);
                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                        String.format("Autosupport generated and sent to : %s", addresses.toString()));
            } else {
                asupManager.generateAndSendOnDemandAutoSupportMessageToNetApp();
                auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                        String.format(
                        "Autosupport generated and sent to the pre-configured %s support destination",
                                BrandApplicationConstants.getApplicationBrandName()));
            }
        } catch (AutoSupportGenerationException e) {
            // Log error + rethrow exception
            logger.error(MsgKey.AUTOSUPPORT_ONDEMAND_ERROR_GENERATION.localize(), e);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    "An error occurred while generating the AutoSupport message.");
            // A new exception wrapping the original is thrown, so the caller receives the same
            // exception type with the manager's exception as its cause.
            throw new AutoSupportGenerationException(e);
        } catch (AutoSupportSendException e) {
            // Log error + rethrow exception
            logger.error(MsgKey.AUTOSUPPORT_ONDEMAND_ERROR_SENDING.localize(), e);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    "An error occurred while sending the AutoSupport message.");
            throw new AutoSupportSendException(e);
        } catch (AutoSupportException e) {
            // Log error + rethrow exception
            logger.error(MsgKey.AUTOSUPPORT_FAILED_SENDING_AUTOSUPPORT_MESSAGE.localize(), e);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    "There was a problem in sending an AutoSupport message.");
            // Any other AutoSupportException reaches the caller as a send failure.
            throw new AutoSupportSendException(e);
        } catch (AddressException e) {
            logger.error(MsgKey.AUTOSUPPORT_ONDEMAND_ERROR_SENDING.localize(), e);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                    "An error occurred while sending the AutoSupport message.");
            // An invalid address is logged and audited like a send error, but the same exception
            // is rethrown unchanged.
            throw e;
        }
    }
}
