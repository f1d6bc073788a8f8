package com.soltevo.dfm.common.logging;

import com.soltevo.common.logging.MessageKey;

import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;
import org.slf4j.helpers.MessageFormatter;

/**
 * The server's system log: a named logger writing through slf4j (logback underneath).
 * <p>
 * The level methods take a message and its arguments. A message holding "{}" anchors is filled in
 * the slf4j way; any other message with arguments is a {@link String#format} pattern. A Throwable
 * given as the last argument is logged with its stack trace. A message key is logged as its
 * localized text, filled in with the arguments; a Throwable given right after the key is logged
 * with its stack trace and is not one of the arguments.
 */
public final class SystemLogger {

    private static final ConcurrentMap<String, SystemLogger> LOGGERS = new ConcurrentHashMap<String, SystemLogger>();

    private final Logger logger;

    private SystemLogger(String name) {
        this.logger = LoggerFactory.getLogger(name);
    }

    public static SystemLogger getLogger(Class<?> clazz) {
        return getLogger(clazz.getName());
    }

    public static SystemLogger getLogger(String name) {
        return LOGGERS.computeIfAbsent(name, SystemLogger::new);
    }

    /**
     * Gets the logger named after the class that calls this method.
     */
    public static SystemLogger getLogger() {
        Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        return getLogger(caller);
    }

    /**
     * Reads a property of the logging configuration (a logback context property), falling back to
     * the system property of that name; null when neither is set.
     */
    public static String getProperty(String name) {
        ILoggerFactory factory = LoggerFactory.getILoggerFactory();
        if (factory instanceof ch.qos.logback.core.Context) {
            String value = ((ch.qos.logback.core.Context) factory).getProperty(name);
            if (value != null) {
                return value;
            }
        }
        return System.getProperty(name);
    }

    public String getName() {
        return logger.getName();
    }

    public boolean isTraceEnabled() {
        return logger.isTraceEnabled();
    }

    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    public boolean isWarnEnabled() {
        return logger.isWarnEnabled();
    }

    public boolean isErrorEnabled() {
        return logger.isErrorEnabled();
    }

    public void trace(String msg, Object... args) {
        log(Level.TRACE, msg, args);
    }

    public void trace(MessageKey key, Object... args) {
        log(Level.TRACE, key, args);
    }

    public void trace(MessageKey key, Throwable t, Object... args) {
        log(Level.TRACE, t, key, args);
    }

    public void debug(String msg, Object... args) {
        log(Level.DEBUG, msg, args);
    }

    public void debug(MessageKey key, Object... args) {
        log(Level.DEBUG, key, args);
    }

    public void debug(MessageKey key, Throwable t, Object... args) {
        log(Level.DEBUG, t, key, args);
    }

    public void info(String msg, Object... args) {
        log(Level.INFO, msg, args);
    }

    public void info(MessageKey key, Object... args) {
        log(Level.INFO, key, args);
    }

    public void info(MessageKey key, Throwable t, Object... args) {
        log(Level.INFO, t, key, args);
    }

    public void warn(String msg, Object... args) {
        log(Level.WARN, msg, args);
    }

    public void warn(MessageKey key, Object... args) {
        log(Level.WARN, key, args);
    }

    public void warn(MessageKey key, Throwable t, Object... args) {
        log(Level.WARN, t, key, args);
    }

    public void error(String msg, Object... args) {
        log(Level.ERROR, msg, args);
    }

    public void error(MessageKey key, Object... args) {
        log(Level.ERROR, key, args);
    }

    public void error(MessageKey key, Throwable t, Object... args) {
        log(Level.ERROR, t, key, args);
    }

    private void log(Level level, String msg, Object... args) {
        if (logger.isEnabledForLevel(level)) {
            logger.atLevel(level).setCause(throwable(args)).log(format(msg, args));
        }
    }

    private void log(Level level, MessageKey key, Object... args) {
        log(level, throwable(args), key, args);
    }

    private void log(Level level, Throwable t, MessageKey key, Object... args) {
        if (logger.isEnabledForLevel(level)) {
            logger.atLevel(level).setCause(t).log(key.localize(args));
        }
    }

    /**
     * Fills the message in with its arguments. A pattern that does not fit its arguments is logged
     * as it stands, followed by the arguments, rather than failing the caller.
     */
    static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) {
            return msg;
        }
        if (msg.contains("{}")) {
            return MessageFormatter.arrayFormat(msg, args).getMessage();
        }
        try {
            return String.format(msg, args);
        } catch (IllegalFormatException e) {
            return msg + " " + Arrays.deepToString(args);
        }
    }

    private static Throwable throwable(Object... args) {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }
}
