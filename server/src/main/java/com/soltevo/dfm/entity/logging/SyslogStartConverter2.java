package com.soltevo.dfm.entity.logging;

import ch.qos.logback.classic.pattern.ClassicConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.util.LevelToSyslogSeverity;
import ch.qos.logback.core.net.SyslogAppenderBase;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * Writes the syslog header of an audit event, in the format the options name first
 * ({@link AuditLogConstants#SYSLOG_FORMAT_IETF} or {@link AuditLogConstants#SYSLOG_FORMAT_BSD}),
 * then the facility, the application name and the enterprise number (for the IETF structured
 * data id). Options: {@code %syslogStart2{format, facility, appName, enterpriseNumber}}.
 */
public class SyslogStartConverter2 extends ClassicConverter {

    private static final DateTimeFormatter BSD_TIMESTAMP = DateTimeFormatter.ofPattern("MMM dd HH:mm:ss", Locale.US);
    private static final DateTimeFormatter IETF_TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private boolean ietf;
    private int facility;
    private String facilityName;
    private String appName;
    private String enterpriseNumber;
    private String localHostName;

    @Override
    public void start() {
        List<String> options = getOptionList();
        if (options == null || options.size() < 4) {
            addError("syslogStart2 takes the format, facility, app name and enterprise number");
            return;
        }
        ietf = AuditLogConstants.SYSLOG_FORMAT_IETF.equals(options.get(0).trim());
        facilityName = options.get(1).trim();
        facility = SyslogAppenderBase.facilityStringToint(facilityName);
        appName = options.get(2).trim();
        enterpriseNumber = options.get(3).trim();
        localHostName = getLocalHostname();
        super.start();
    }

    @Override
    public String convert(ILoggingEvent event) {
        int pri = facility + LevelToSyslogSeverity.convert(event);
        ZonedDateTime time = Instant.ofEpochMilli(event.getTimeStamp()).atZone(ZoneId.systemDefault());
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(pri).append('>');
        if (ietf) {
            // RFC 5424: VERSION TIMESTAMP HOSTNAME APP-NAME PROCID MSGID STRUCTURED-DATA
            sb.append("1 ").append(IETF_TIMESTAMP.format(time)).append(' ')
              .append(localHostName).append(' ')
              .append(appName).append(" - ")
              .append(facilityName).append(' ')
              .append('[').append(appName).append('@').append(enterpriseNumber).append("] ");
        } else {
            // RFC 3164: TIMESTAMP HOSTNAME TAG
            String timestamp = BSD_TIMESTAMP.format(time);
            // the day of month is padded with a space, not a zero
            if (timestamp.charAt(4) == '0') {
                timestamp = timestamp.substring(0, 4) + ' ' + timestamp.substring(5);
            }
            sb.append(timestamp).append(' ').append(localHostName).append(' ').append(appName).append(": ");
        }
        return sb.toString();
    }

    private String getLocalHostname() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            addError("Could not determine local host name", e);
            return "UNKNOWN_LOCALHOST";
        }
    }
}
