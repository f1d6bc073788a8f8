package com.soltevo.dfm.common.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class AuditLoggerTest {

    private final Logger auditLog = (Logger) LoggerFactory.getLogger(AuditLogger.AUDIT_LOGGER_NAME);
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    @BeforeEach
    void attach() {
        appender.start();
        auditLog.addAppender(appender);
        auditLog.setLevel(Level.ALL);
    }

    @AfterEach
    void detach() {
        auditLog.detachAppender(appender);
        MDC.clear();
    }

    @Test
    void entryCarriesItsLabelAndPriority() {
        MDC.put("label", "OUT");

        AuditLogger.getAuditLogger().log(AuditLabel.ACTION, AuditPriority.ERROR, "Failed to delete volume %s", "vol1");

        ILoggingEvent entry = appender.list.get(0);
        assertEquals("Failed to delete volume vol1", entry.getFormattedMessage());
        assertEquals(Level.ERROR, entry.getLevel());
        assertEquals("ACTION", entry.getMDCPropertyMap().get("label"));
        assertEquals("ERROR", entry.getMDCPropertyMap().get("priority"));
        // the entry's label and priority do not stay in the thread's context
        assertEquals("OUT", MDC.get("label"));
        assertNull(MDC.get("priority"));
    }

    @Test
    void apiNamesParseInAnyCaseAndUnknownOnesAreRefused() {
        assertEquals(AuditPriority.NOTICE, AuditPriority.fromAPIString("Notice"));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> AuditLabel.fromAPIString("inbound"));
        assertTrue(e.getMessage().contains("inbound"), e.getMessage());
    }
}
