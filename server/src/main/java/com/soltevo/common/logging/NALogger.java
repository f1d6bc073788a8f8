package com.soltevo.common.logging;

import com.soltevo.common.util.ListenerProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A simple utility class that is a wrapper for a more full-featured logging system (such as SLF4J).
 */
@edu.umd.cs.findbugs.annotations.SuppressWarnings ( "LI" )
public class NALogger
    {
    private static Map<String, NALogger> loggers = new ConcurrentHashMap<String, NALogger>();
    private static ListenerProxy<LogListener> listeners = new ListenerProxy<LogListener>( LogListener.class );
    private static LogAdapterFactory factory;

    // SLF4J is tried first; any Throwable, including a missing class error, falls back to the JDK
    // logger.
    static
        {
        try
            {
            factory = new SLF4JAdapterFactory();
            }
        catch ( Throwable t )
            {
            // No need to do anything here. If SLF4J is not available a new 
            // factory will be constructed below and used.
            }

        if (factory == null)
            {
            factory = new JdkLoggerAdapterFactory();
            }
        }

    private LogAdapter adapter;
    private String name;

    private NALogger( String name )
        {
        this.name = name;
        adapter = factory.createLogAdapter( name );
        }

    /**
     * Get an instance of <b>NALogger</b> for the specified class.
     */
    public static NALogger getLogger( Class<?> clazz )
        {
        return getLogger( clazz.getName() );
        }

    /**
     * Get an instance of <b>NALogger</b> for the specified name.
     */
    public static NALogger getLogger( String name )
        {
        // The check and the put are not atomic, so two threads can briefly make separate loggers
        // for one name; both write to an adapter of that name.
        NALogger logger = loggers.get( name );
        if (logger == null)
            {
            logger = new NALogger( name );
            loggers.put( name, logger );
            }
        return logger;
        }

    /**
     * Gets the current logging context based on the class which called this method.
     */
    public static NALogger getLogger()
        {
        Throwable t = new Throwable();
        // Index 0 is this method and index 1 is its direct caller, so calling this through another
        // helper gives the helper's class.
        String caller = t.getStackTrace()[1].getClassName();
        return getLogger( caller );
        }

    public static void addListener( LogListener listener )
        {
        listeners.addListener( listener );
        }

    protected static void notifyListeners( LogMessage message )
        {
        listeners.proxy().append( message );
        }

    /**
     * The "internal" methods are for logging information that is only intended for developers.
     */

    /**
     * Informational message: This information is only of interest to developers, and only of interest to them when
     * developers use this log message to internally troubleshoot the code.
     */
    public String internal( String msg )
        {
        adapter.log( LogLevel.DEBUG, msg );
        return msg;
        }

    /**
     * Informational message: This information is only of interest to developers, and only of interest to them when
     * developers use this log message to internally troubleshoot the code.
     */
    public String internal( String msg, Object... params )
        {
        // The message is formatted even when DEBUG is off, and a bad format string throws
        // IllegalFormatException to the caller.
        String formattedMsg = String.format( msg, params );
        adapter.log( LogLevel.DEBUG, formattedMsg );
        return formattedMsg;
        }

    /**
     * Informational message: This information is only of interest to developers, and only of interest to them when
     * developers use this log message to internally troubleshoot the code.
     */
    public String internal( String msg, Throwable t, Object... params )
        {
        String formattedMsg = String.format( msg, params );
        adapter.log( LogLevel.DEBUG, formattedMsg, t );
        return formattedMsg;
        }

    /**
     * Informational message: This information is only of interest to developers, and only of interest to them when
     * developers use this log message to internally troubleshoot the code. Logged at the trace level.
     */
    public String internalTrace( String msg )
        {
        adapter.log( LogLevel.TRACE, msg );
        return msg;
        }

    /**
     * Informational message: This information is only of interest to developers, and only of interest to them when
     * developers use this log message to internally troubleshoot the code. Logged at the trace level.
     */
    public String internalTrace( String msg, Object... params )
        {
        String formattedMsg = String.format( msg, params );
        adapter.log( LogLevel.TRACE, formattedMsg );
        return formattedMsg;
        }

    /**
     * Informational message: This information is only of interest to developers, and only of interest to them when
     * developers use this log message to internally troubleshoot the code. Logged at the trace level.
     */
    public String internalTrace( String msg, Throwable t, Object... params )
        {
        String formattedMsg = String.format( msg, params );
        adapter.log( LogLevel.TRACE, formattedMsg, t );
        return formattedMsg;
        }

    /**
     * This is an internal method only (hence is purposely not exposed.)
     */
    String log( LogMessage msg )
        {
        // The adapter is written to before listeners are told, and listeners are told whatever the
        // adapter's level is.
        adapter.log( msg );
        notifyListeners( msg );
        return msg.localizedMessage();
        }

    /**
     * This is an internal method only (hence is purposely not exposed.)
     */
    String log( LogMessage msg, Throwable t )
        {
        adapter.log( msg, t );
        notifyListeners( msg );
        return msg.localizedMessage();
        }

    /**
     * Log a message with the specified level and message key. Localized messages are fetched using the
     * message bundle associated with the <u>key</u> via: {@link MessageBundle#getInstance(MessageKey)}
     * 
     * @param level
     *            - The level for the message
     * @param key
     *            - The message key to use for the message
     * @return - The fully-prepared log message
     */
    public String log( LogLevel level, MessageKey key )
        {
        // The cast passes a null params array on purpose, rather than an array holding one null.
        LogMessage msg = new LogMessage( level, name, key, (Object[])null );
        return log( msg );
        }

    public String log( LogLevel level, MessageKey key, Throwable t )
        {
        LogMessage msg = new LogMessage( level, name, key, (Object[])null );
        return log( msg, t );
        }

    public String log( LogLevel level, MessageKey key, Object... params )
        {
        LogMessage msg = new LogMessage( level, name, key, params );
        return log( msg );
        }

    public String log( LogLevel level, MessageKey key, Throwable t, Object... params )
        {
        LogMessage msg = new LogMessage( level, name, key, params );
        return log( msg, t );
        }

    /**
     * Log a message with the trace level and the specified parameters. Fine-grained informational events that are most
     * useful to debug an application. For example: application failed to connect to database.
     */
    public String trace( MessageKey key )
        {
        return log( LogLevel.TRACE, key );
        }

    public String trace( MessageKey key, Throwable t )
        {
        return log( LogLevel.TRACE, key, t );
        }

    public String trace( MessageKey key, Throwable t, Object... params )
        {
        return log( LogLevel.TRACE, key, t, params );
        }

    public String trace( MessageKey key, Object... params )
        {
        return log( LogLevel.TRACE, key, params );
        }

    /**
     * Debug message given as plain text rather than a message key; written as it is.
     */
    public String debug( String msg )
        {
        adapter.log( LogLevel.DEBUG, msg );
        return msg;
        }

    /**
     * Debug message given as a format string rather than a message key, with the throwable that caused it.
     */
    public String debug( String msg, Throwable t, Object... params )
        {
        String formattedMsg = String.format( msg, params );
        adapter.log( LogLevel.DEBUG, formattedMsg, t );
        return formattedMsg;
        }

    /**
     * Log a message with the debug level and the specified parameters. Fine-grained informational events that are most
     * useful to debug an application. For example: application failed to connect to database.
     */
    public String debug( MessageKey key )
        {
        return log( LogLevel.DEBUG, key );
        }

    public String debug( MessageKey key, Throwable t )
        {
        return log( LogLevel.DEBUG, key, t );
        }

    public String debug( MessageKey key, Throwable t, Object... params )
        {
        return log( LogLevel.DEBUG, key, t, params );
        }

    public String debug( MessageKey key, Object... params )
        {
        return log( LogLevel.DEBUG, key, params );
        }

    /**
     * Log a message with the info level and the specified parameters. Interesting runtime events (startup/shutdown).
     * This is the least verbose level. For example: application started, process completed.
     */
    public String info( MessageKey key )
        {
        return log( LogLevel.INFO, key );
        }

    public String info( MessageKey key, Throwable t )
        {
        return log( LogLevel.INFO, key, t );
        }

    public String info( MessageKey key, Throwable t, Object... params )
        {
        return log( LogLevel.INFO, key, t, params );
        }

    public String info( MessageKey key, Object... params )
        {
        return log( LogLevel.INFO, key, params );
        }

    /**
     * Log a message with the warn level and the specified parameters. Use of deprecated APIs, poor use of API, other
     * undesirable behavior that is not quite an error but could cause problems. For example: used deprecated API,
     * specified invalid argument, etc.
     */
    public String warn( MessageKey key )
        {
        return log( LogLevel.WARN, key );
        }

    public String warn( MessageKey key, Throwable t )
        {
        return log( LogLevel.WARN, key, t );
        }

    public String warn( MessageKey key, Throwable t, Object... params )
        {
        return log( LogLevel.WARN, key, t, params );
        }

    public String warn( MessageKey key, Object... params )
        {
        return log( LogLevel.WARN, key, params );
        }

    /**
     * Log a message with the error level and the specified parameters. Runtime error or unexpected condition. For
     * example: unable to open file, database invalid, etc.
     */
    public String error( MessageKey key )
        {
        return log( LogLevel.ERROR, key );
        }

    public String error( MessageKey key, Throwable t )
        {
        return log( LogLevel.ERROR, key, t );
        }

    public String error( MessageKey key, Throwable t, Object... params )
        {
        return log( LogLevel.ERROR, key, t, params );
        }

    public String error( MessageKey key, Object... params )
        {
        return log( LogLevel.ERROR, key, params );
        }

    public String log( String level, MessageKey key )
        {
        // The level string is mapped through LogLevel.parseLevel; what an unknown name gives
        // depends on that method.
        return log( LogLevel.parseLevel( level ), key );
        }

    public String log( String level, MessageKey key, Throwable t )
        {
        return log( LogLevel.parseLevel( level ), key, t );
        }

    public String log( String level, MessageKey key, Object... params )
        {
        return log( LogLevel.parseLevel( level ), key, params );
        }

    public String log( String level, MessageKey key, Throwable t, Object... params )
        {
        return log( LogLevel.parseLevel( level ), key, t, params );
        }

    public boolean isLogLevelEnabled( LogLevel level )
        {
        return adapter.isLogLevelEnabled( level );
        }

    }
