/*
 * Checks once a day, at 00:15:00 by the Spring cron expression, how long the syslog server
 * certificate in the server trust store has left. It then raises an
 * audit.log.syslog.certificate.expire.state event on the management station with the value
 * expired, aboutToExpire or normal. monitor does nothing when syslog audit logging is disabled;
 * otherwise it computes whole days until the certificate's notAfter date and calls one of three
 * public factory methods. All three go through getEvent, which saves the event with the expiry
 * date as a string parameter. getEvent then logs it, using the logNormalEvent flag so that
 * repeated normal results are logged only once.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.lite.security.TrustManagerUtil;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.logging.AuditLogConfigEntityManager;
import com.soltevo.dfm.entity.logging.SyslogConfig;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.core.convert.ConversionService;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class AuditLogSyslogCertExpireEventController extends EventTypeController {

    private static final SystemLogger LOG = SystemLogger.getLogger(AuditLogSyslogCertExpireEventController.class);

    @Inject
    private AuditLogConfigEntityManager auditLogConfigEntityManager;
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * True when the next normal event should be logged, which holds at start and after any
     * non-normal event.
     */
    private boolean logNormalEvent = true;

    private static final Integer THRESHOLD_DAYS = 7;
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final Integer MILLIS_TO_DAYS_FACTOR = 86400000;
    public static final EventParameter<String> PARAM_SYSLOG_EXPIRE_DATE_VALUE =
        EventParameter.create("syslogExpireDate", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("audit.log.syslog.certificate.expire.state");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_SYSLOG_EXPIRE_DATE_VALUE);
    }

    public Event creatSyslogCertExipreErrorEvent (String syslogExpireDate) {
        return getEvent("expired", syslogExpireDate);
    }

    public Event creatSyslogCertExipreWarningEvent (String syslogExpireDate) {
        return getEvent("aboutToExpire", syslogExpireDate);
    }

    public Event createSyslogCertExipreNormalEvent (String syslogExpireDate) {
        return getEvent("normal", syslogExpireDate);
    }

    /**
     * The event is created and saved on every call; only the log line is filtered. Trace: normal
     * (logged, flag false), normal (not logged), aboutToExpire (logged, flag true), normal (logged
     * again).
     */
    private Event getEvent(String eventSeverity, String syslogExpireDate){
        final Event event = eventEntityManager.createAndSaveEvent(new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("audit.log.syslog.certificate.expire.state", eventSeverity),
                PARAM_SYSLOG_EXPIRE_DATE_VALUE.createArgument(conversionService, syslogExpireDate)
        ));

        if (event != null && (!eventSeverity.equalsIgnoreCase("normal") || logNormalEvent)) {
            LOG.info(String.format("Security Monitor: New Audit Log Syslog Certificate Expiry Event Created: event id= %d, eventSeverity=%s, syslogExpireDate=%s",
                    event.getObjectId(), eventSeverity, syslogExpireDate));
            logNormalEvent = !eventSeverity.equalsIgnoreCase("normal");
        }

        return event;
    }

    @Scheduled(cron = "0 15 0 * * *")
    public void monitor() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        // The cast expects the "syslog" type to map to a SyslogConfig.
        SyslogConfig syslogConfig = (SyslogConfig) auditLogConfigEntityManager.getAuditLogConfigByType("syslog");
        if (!syslogConfig.isEnabled()) {
            return;
        }
        X509Certificate[] x509Certificate = null;
        // Trust store failures are logged and rethrown, so no event is raised on that run.
        try {
            x509Certificate = (X509Certificate[]) TrustManagerUtil.getServerTrustStoreEntry("aiqum-syslog-servercert");
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException |IOException e) {
            LOG.error("Error while getting the main certificate from the truststore, {}", e.getMessage());
            throw e;
        }
        
        // Only the first certificate of the returned entry is checked.
        Calendar certExpiryDate = DateUtils.toCalendar(x509Certificate[0].getNotAfter());
        Calendar currentDate = Calendar.getInstance(certExpiryDate.getTimeZone());
        // Integer division truncates toward zero. With 36 hours left, 129600000 / 86400000 gives 1
        // day; with 12 hours left it gives 0; and 1.5 days past expiry gives -1.
        int days = (int) ((certExpiryDate.getTimeInMillis() - currentDate.getTimeInMillis()) / MILLIS_TO_DAYS_FACTOR);

        LOG.info(String.format("Days untill Syslog Server Certificate Expires : %d days", days));

        // Zero or negative days counts as expired, so a certificate with under 24 hours left is
        // already reported as expired. From 1 to 6 days the value is aboutToExpire, and 7 or more
        // days is normal.
        if (days <= 0) {
            // The parameter is Date.toString of the notAfter instant, formatted in the JVM default
            // time zone.
            creatSyslogCertExipreErrorEvent(certExpiryDate.getTime().toString());
        } else if (days < THRESHOLD_DAYS) {
            creatSyslogCertExipreWarningEvent(certExpiryDate.getTime().toString());
        } else {
            createSyslogCertExipreNormalEvent(certExpiryDate.getTime().toString());
        }
    }
}
