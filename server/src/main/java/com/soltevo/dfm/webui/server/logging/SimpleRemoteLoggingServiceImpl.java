package com.soltevo.dfm.webui.server.logging;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.webui.shared.service.logging.SimpleRemoteLoggingService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpServletRequest;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Implementation of the interface {@link SimpleRemoteLoggingService}
 */
@RequestScoped
@Named
class SimpleRemoteLoggingServiceImpl implements SimpleRemoteLoggingService {
    /**
     * These are inclusive upper bounds, checked from lowest to highest: FINEST is 300, FINE 500,
     * INFO 800 and WARNING 900. So CONFIG (700) logs as info and FINER (400) logs as debug.
     */
    private static final int TRACE_LEVEL_THRESHOLD = Level.FINEST.intValue();
    private static final int DEBUG_LEVEL_THRESHOLD = Level.FINE.intValue();
    private static final int INFO_LEVEL_THRESHOLD = Level.INFO.intValue();
    private static final int WARN_LEVEL_THRESHOLD = Level.WARNING.intValue();
    @Inject
    private GwtStackTraceDeobfuscator deobfuscator;
    @Inject
    private HttpServletRequest request;

    @Override
    public String logOnServer(final LogRecord logRecord) {
        LogRecord deobfuscatedLogRecord = deobfuscator.deobfuscateLogRecord(logRecord,
                request.getHeader("X-GWT-Permutation"));
        String loggerName = deobfuscatedLogRecord.getLoggerName();
        SystemLogger logger = SystemLogger.getLogger(loggerName);
        String message = deobfuscatedLogRecord.getMessage();
        int julLevelValue = deobfuscatedLogRecord.getLevel().intValue();
        if (julLevelValue <= TRACE_LEVEL_THRESHOLD) {
            logger.trace(message, deobfuscatedLogRecord.getThrown());
        } else if (julLevelValue <= DEBUG_LEVEL_THRESHOLD) {
            logger.debug(message, deobfuscatedLogRecord.getThrown());
        } else if (julLevelValue <= INFO_LEVEL_THRESHOLD) {
            logger.info(message, deobfuscatedLogRecord.getThrown());
        } else if (julLevelValue <= WARN_LEVEL_THRESHOLD) {
            logger.warn(message, deobfuscatedLogRecord.getThrown());
        } else {
            // Anything above WARNING, such as SEVERE (1000), is logged as error.
            logger.error(message, deobfuscatedLogRecord.getThrown());
        }
        // The service returns null for every record, whatever level was used.
        return null;
    }
}
