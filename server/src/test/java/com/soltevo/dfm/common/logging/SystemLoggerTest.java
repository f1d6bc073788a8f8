package com.soltevo.dfm.common.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.io.IOException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

class SystemLoggerTest {

    private final SystemLogger logger = SystemLogger.getLogger(SystemLoggerTest.class);
    private final Logger backend = (Logger) LoggerFactory.getLogger(SystemLoggerTest.class);
    private final ListAppender<ILoggingEvent> appender = new ListAppender<>();

    @BeforeEach
    void attach() {
        appender.start();
        backend.addAppender(appender);
        backend.setLevel(Level.ALL);
    }

    @AfterEach
    void detach() {
        backend.detachAppender(appender);
    }

    @Test
    void formatsPrintfAndAnchorPatternsAndKeepsATrailingThrowableAsTheCause() {
        IOException failure = new IOException("disk gone");
        logger.error("Backup of %s failed", "db1", failure);
        logger.info("Job {} took {} s", 42, 7);
        logger.warn("Only %s and %s", "one");

        assertEquals("Backup of db1 failed", appender.list.get(0).getFormattedMessage());
        assertEquals("disk gone", appender.list.get(0).getThrowableProxy().getMessage());
        assertEquals("Job 42 took 7 s", appender.list.get(1).getFormattedMessage());
        assertNull(appender.list.get(1).getThrowableProxy());
        // a pattern that does not fit its arguments is logged as it stands rather than failing the caller
        assertEquals("Only %s and %s [one]", appender.list.get(2).getFormattedMessage());
    }

    @Test
    void messageKeyIsLocalizedWithTheArgumentsAfterTheThrowable() {
        logger.debug(MsgKey.INVALID_AUDIT_LABEL, new IllegalStateException("x"), "inbound");

        ILoggingEvent event = appender.list.get(0);
        assertEquals(Level.DEBUG, event.getLevel());
        assertEquals(MsgKey.INVALID_AUDIT_LABEL.localize("inbound"), event.getFormattedMessage());
        assertEquals("x", event.getThrowableProxy().getMessage());
    }
}
