package com.soltevo.common.logging;

/**
 * One log message: its level, the logger name, the message key and the parameters. The localized text is made on
 * first use and kept.
 */
public class LogMessage
    {
    private final LogLevel level;
    private final String loggerName;
    private final MessageKey key;
    private final Object[] params;
    private String localizedMessage;

    public LogMessage( LogLevel level, String loggerName, MessageKey key, Object... params )
        {
        this.level = level;
        this.loggerName = loggerName;
        this.key = key;
        this.params = params;
        }

    public LogLevel getLevel()
        {
        return level;
        }

    public String getLoggerName()
        {
        return loggerName;
        }

    public String localizedMessage()
        {
        if (localizedMessage == null)
            {
            localizedMessage = MessageBundle.localizeMessage( key, params );
            }
        return localizedMessage;
        }

    @Override
    public String toString()
        {
        return localizedMessage();
        }
    }
