/*
 * Checks every hour, at minute zero per the Spring cron expression, how much disk the audit log
 * files use against the file log's total size cap. It raises an audit.log.total.size event on the
 * management station with a warning or normal value. monitor sums the recorded sizes of the
 * rolled-over files plus the on-disk length of the active file, compares that with 75 percent of
 * the cap and calls one of two public factory methods. Both go through getEvent, which saves the
 * event with the cap in megabytes as its parameter. It then logs the event, with the
 * logNormalEvent flag limiting repeated normal results to one log line.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.logging.AuditLogConfigEntityManager;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.entity.logging.AuditLogFileEntityManager;
import com.soltevo.dfm.entity.logging.FilelogConfig;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.core.convert.ConversionService;
import org.springframework.scheduling.annotation.Scheduled;

@Named
@RequestScoped
public class AuditLogTotalSizeEventController extends EventTypeController {

    private static final SystemLogger LOG = SystemLogger.getLogger(AuditLogTotalSizeEventController.class);

    @Inject
    private AuditLogFileEntityManager auditLogFileEntityManager;
    @Inject
    private AuditLogConfigEntityManager auditLogConfigEntityManager;
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;
    @Inject
    private ManagementStationEntityManager managementStationEntityManager;

    /**
     * True when the next normal event should be logged, which holds at start and after every
     * warning that was logged.
     */
    private boolean logNormalEvent = true;

    /**
     * Bytes per megabyte, used to express the cap in whole MB.
     */
    private static final long SIZE_IN_MB = 1024 * 1024;
    /**
     * Percentage of the total size cap above which a warning is raised.
     */
    private static final Long LOG_FILE_THRESHOLD = 75L;
    public static final EventParameter<String> PARAM_TOTAL_AUDIT_SIZE_VALUE =
        EventParameter.create("audit-log-total-size.totalAuditLogSize", String.class);

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("audit.log.total.size");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_TOTAL_AUDIT_SIZE_VALUE);
    }

    public Event createUnifiedManagerMemoryWarningEvent (String totalAuditSize) {
        return getEvent("auditLogTotalSizeWarning", totalAuditSize);
    }

    public Event createUnifiedManagerMemoryNormalEvent (String totalAuditSize) {
        return getEvent("auditLogTotalSizeNormal", totalAuditSize);
    }

    /**
     * The event is saved on every call. The log line is written only when info logging is on and
     * the event is either a warning or the first normal event since a warning; with info logging
     * off, the flag is not updated.
     */
    private Event getEvent(String eventSeverity, String totalAuditSize){
        final Event event = eventEntityManager.createAndSaveEvent(new EventSpec(
                managementStationEntityManager.getManagementStation(),
                new EventTypeValueSpec("audit.log.total.size", eventSeverity),
                PARAM_TOTAL_AUDIT_SIZE_VALUE.createArgument(conversionService, totalAuditSize)
        ));

        if (event != null && LOG.isInfoEnabled() &&
                (!eventSeverity.equalsIgnoreCase("auditLogTotalSizeNormal") || logNormalEvent)) {
            StringBuilder sb = new StringBuilder("Security Monitor: New Audit Log Total Size Event Created: ");
            // The event id is left out of the log line when the object id is null.
            if (event.getObjectId() != null) {
                sb.append("event id=" + event.getObjectId() + ",");
            }
            sb.append("eventSeverity=" + eventSeverity);
            sb.append(", totalAuditSize=" + totalAuditSize);
            LOG.info(sb.toString());
            logNormalEvent = !eventSeverity.equalsIgnoreCase("auditLogTotalSizeNormal");
        }

        return event;
    }

    @Scheduled(cron = "0 0/60 * * * *")
    public void monitor() {
        Long currentAuditSize = 0L;
        Long totalAuditSize = 0L;

        // Each rolled-over file contributes its stored size rather than a length read from disk.
        List<AuditLogFile> auditLogFiles = auditLogFileEntityManager.getUnrolledOverAuditLogFiles();
        for(AuditLogFile auditLogFile : auditLogFiles) {
            currentAuditSize += auditLogFile.getSize();
        }

        AuditLogFile activeFile = auditLogFileEntityManager.getActiveAuditLogFile();
        // The active file is measured on disk at location plus separator plus name; a missing file
        // adds 0 bytes.
        File file = new File(activeFile.getFileLocation() + File.separator + activeFile.getFileName());
        currentAuditSize += file.exists() ? file.length() : 0;

        LOG.info(String.format("Current AuditLog Total size is %d bytes", currentAuditSize));

        FilelogConfig filelogConfig = (FilelogConfig) auditLogConfigEntityManager.getAuditLogConfigByType("filelog");
        totalAuditSize = filelogConfig.getTotalSizeCap();

        LOG.info(String.format("AuditLog Total size is %d bytes", totalAuditSize));

        // Example: a cap of 1073741824 bytes gives 1073741824 × 75 / 100 = 805306368 bytes. The
        // multiplication comes first, so the integer division drops at most a fraction of a byte.
        Long logSizeThreshold = totalAuditSize * LOG_FILE_THRESHOLD / 100;

        LOG.info(String.format("Threshold AuditLog Total size is %d bytes", logSizeThreshold));

        // The event parameter carries the cap in whole MB, not the current usage; 1073741824
        // becomes 1024, and integer division drops any partial megabyte.
        totalAuditSize = totalAuditSize / SIZE_IN_MB;

        // Usage exactly at the threshold still counts as normal; only usage strictly above it
        // raises a warning.
        if (logSizeThreshold < currentAuditSize) {
            createUnifiedManagerMemoryWarningEvent(totalAuditSize.toString()) ;
        } else {
            createUnifiedManagerMemoryNormalEvent(totalAuditSize.toString()) ;
        }
    }
}
