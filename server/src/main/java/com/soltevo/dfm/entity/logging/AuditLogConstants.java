/*
 * Gathers audit logger names, appender names, layout patterns, syslog option values, port limits
 * and file suffixes as static constants; the private constructor stops instantiation, so members
 * are read only through the class name.
 */
package com.soltevo.dfm.entity.logging;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class AuditLogConstants
{
	public static final String MAIN_AUDIT_LOGGER_NAME = "audit";
	public static final String REST_AUDIT_LOGGER_NAME = "com.soltevo.ipc.ui.server.rest";
	
	public static final String CONFIGTYPE_FILELOG = "filelog";
	public static final String CONFIGTYPE_SYSLOG = "syslog";

	/* Properties related to File Log Audit Configuration - Start */

	public static final String FILELOG_APPENDER_NAME = "audit-filelog";
	public static final String FILELOG_FILE_NAME = "audit.log";
	/**
	 * Each %mdc{...} token reads a keyed value from the mapped diagnostic context, so app,
	 * priority, user, proto, label, ipaddr and intent must be set there before logging.
	 */
	public static final String FILELOG_APPENDER_PATTERN = "%d{yyyy-MM-dd HH:mm:ss} [%mdc{app}:%mdc{priority}]:%mdc{user}:%mdc{proto}:%mdc{label}:[%mdc{ipaddr}]:%mdc{intent}:%msg%n";
	/**
	 * File.separator keeps the path platform-specific; archives go under audit-archive, named by
	 * year-month and an index with a gzip suffix, as audit.<yyyy-MM>.<index>.gz.
	 */
	public static final String FILELOG_ROLLINGPOLICY_FILEPATTERN = File.separator +  "audit-archive" + File.separator  + "audit.%d{yyyy-MM}.%i.gz";
	
	/* Properties related to File Log Audit Configuration - End */
	
	/* Properties related to Syslog Audit Configuration - Start */
	
	public static final String SYSLOG_APPENDER_NAME = "audit-syslog";
	/**
	 * Same fields as the file pattern, minus the leading timestamp.
	 */
	public static final String SYSLOG_APPENDER_PATTERN = "[%mdc{app}:%mdc{priority}]:%mdc{user}:%mdc{proto}:%mdc{label}:[%mdc{ipaddr}]:%mdc{intent}:%msg%n";
	
	public static final String SYSLOG_FORMAT_IETF = "IETF (RFC 5424)";
	public static final String SYSLOG_FORMAT_BSD = "BSD (RFC 3164)";
	/**
	 * Arrays.asList returns a fixed-size list, so add or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static final List<String> SYSLOG_VALID_FORMAT_VALUES = Arrays.asList(SYSLOG_FORMAT_IETF, SYSLOG_FORMAT_BSD);
	
	public static final List<String> SYSLOG_VALID_TLSPROTOCOL_VALUES = Arrays.asList("TLSv1.2", "TLSv1.3");
	
	public static final String SYSLOG_APPNAME = "AIQUM";
	public static final String SYSLOG_FACILITY_NAME = "AUDIT";
	public static final String SYSLOG_ENTERPRISE_NUMBER = "789";
	
	public static final String SYSLOG_CLIENTAUTH_CERTFILE = "syslog-clientauth.cert";
	public static final String DEFAULT_SYSLOG_CLIENTAUTH_ROOTCERT_CN = "Syslog Client Auth Certificate";
	
	/**
	 * These bounds cover the full 16-bit port number range, 0 to 65535 inclusive.
	 */
	public static final int MIN_SYSLOG_SERVER_PORT = 0;
	public static final int MAX_SYSLOG_SERVER_PORT = 65535;
	
	/* Properties related to Syslog Audit Configuration - End */

	/* Constants required to generate digital signature and verify digital signature */
	
	public static final String SHA_256 = "SHA-256";
	public static final String GZ = ".gz";
	
	/* Audit Log file delete reason */
	
	public static final String UNEXPECTED_DELETE_REASON = "Audit log file is deleted due to unknown reasons";
	
	public static final String DEFUALT_CRON_EXPRESSION_FOR_AUDIT_LOG_FILE = "0 0 2 1/1 * ? *";
	
	private AuditLogConstants() {}
}
