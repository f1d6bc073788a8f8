/*
 * Builds or reconfigures the appenders of the Logback logger named audit from a settings map keyed
 * "filelog" and "syslog". For files, it either creates a rolling appender with a
 * CustomRollingPolicy and a pattern encoder, or stops, resizes and restarts the existing one. For
 * syslog, it creates, reconfigures, or stops and detaches an appender depending on the enabled
 * flag. The appenders found or created are kept in fields so the stop methods can reach them;
 * these fields stay null until configure has run on this request-scoped instance.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.rolling.RollingFileAppender;
import ch.qos.logback.core.rolling.RollingPolicy;
import ch.qos.logback.core.util.FileSize;

import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.entity.platform.event.builtin.SyslogConnectionEventController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class AuditLogConfigurer {

	private static final Logger logger = LoggerFactory.getLogger(AuditLogConfigurer.class);

	@Inject
	private AuditLogFileEntityManager auditLogFileEntityManager;
	@Inject
	private SyslogConnectionEventController syslogConnectionEventController;

	private RollingFileAppender<ILoggingEvent> rfa;
	private SyslogAppender sla;

	/**
	 * The appender is returned unstarted; configure adds it to the logger and then starts it. Its
	 * name must stay audit-filelog because configure finds the existing appender by that name.
	 */
	protected RollingFileAppender<ILoggingEvent> getAuditFileAppender(LoggerContext context,
																	  FilelogConfig logConfig) {
		String logDir = DfmEnvironmentDefaults.getLogDir().getAbsolutePath();
		RollingFileAppender<ILoggingEvent> rollingFileAppender = new CustomRollingFileAppender(auditLogFileEntityManager);
		rollingFileAppender.setContext(context);
		rollingFileAppender.setName("audit-filelog");
		rollingFileAppender.setFile(logDir + File.separator + "audit.log");

		// add rolling policy
		CustomRollingPolicy<ILoggingEvent> strp = getAuditLogRollingPolicy(logConfig);
		// The policy needs its parent and context set before start, and it is started before the
		// appender that uses it.
		strp.setParent(rollingFileAppender);
		strp.setContext(context);
		strp.start();

		rollingFileAppender.setRollingPolicy(strp);

		// add encoder pattern
		rollingFileAppender.setEncoder(getAuditLogEncoderPattern(context));

		logger.info("Created new rolling file appender for audit log file");

		return rollingFileAppender;
	}

	protected CustomRollingPolicy<ILoggingEvent> getAuditLogRollingPolicy(FilelogConfig logConfig) {
		String logDir = DfmEnvironmentDefaults.getLogDir().getAbsolutePath();
		// add rolling policy
		CustomRollingPolicy<ILoggingEvent> strp = new
				CustomRollingPolicy<>(auditLogFileEntityManager);
		strp.setFileNamePattern(logDir + AuditLogConstants.FILELOG_ROLLINGPOLICY_FILEPATTERN);
		// The config values reach FileSize as byte counts.
		strp.setMaxFileSize(new FileSize(logConfig.getMaxFileSize()));
		strp.setMaxHistory(logConfig.getMaxHistory());
		strp.setTotalSizeCap(new FileSize(logConfig.getTotalSizeCap()));

		logger.info("Created new rolling policy for audit log file");

		return strp;
	}

	protected PatternLayoutEncoder getAuditLogEncoderPattern(LoggerContext context) {
		// MDC keys that are not set print as empty, so every field keeps its colon-separated
		// position.
		String pattern = "%d{yyyy-MM-dd HH:mm:ss} [%mdc{app}:%mdc{priority}]" +
				":%mdc{user}:%mdc{proto}:%mdc{label}" +
				":[%mdc{ipaddr}]:%mdc{intent}:%msg%n";

		PatternLayoutEncoder encoder = new PatternLayoutEncoder();
		encoder.setContext(context);
		encoder.setPattern(pattern);
		encoder.start();

		logger.info("Created new encoder pattern for audit log file");

		return encoder;
	}

	public void configure(Map<String, IAuditLogConfig> configMap) throws AuditLogException {
		logger.info("Executing AuditLogConfigurer::configure");

		// retrieve current Logback context
		LoggerContext context = (LoggerContext) LoggerFactory.getILoggerFactory();

		// retrieve audit logger
		ch.qos.logback.classic.Logger aLogger = (ch.qos.logback.classic.Logger) LoggerFactory.getLogger("audit");
		// Turning off additivity keeps audit events out of the root logger's appenders, and level
		// ALL passes every event on to the appenders configured below.
		aLogger.setAdditive(false);
		aLogger.setLevel(Level.ALL);

		// configure filelog appender
		if (configMap.containsKey("filelog")) {
			// Only reached when the map has filelog; otherwise the current file appender is left
			// as it is. The value must be a FilelogConfig or the cast throws ClassCastException.
			FilelogConfig logConfig = (FilelogConfig) configMap.get("filelog");

			rfa = (RollingFileAppender<ILoggingEvent>) aLogger.getAppender("audit-filelog");
			if (rfa == null) {
				// Going to create auditlog appender for first time
				logger.info("Existing AuditLogger RollingFileAppender not found");

				// create rolling file appender
				rfa = getAuditFileAppender(context, logConfig);

				// add appender to audit logger
				aLogger.addAppender(rfa);
				// Started after it is added to the logger; its policy was already started in
				// getAuditFileAppender.
				rfa.start();
			} else {
				logger.info("Existing AuditLogger RollingFileAppender was found");

				RollingPolicy rp = rfa.getRollingPolicy();
				if (!(rp instanceof CustomRollingPolicy)) {
					// something is wrong; RollingPolicy can of type CustomRollingPolicy only
					logger.error("Expecting a RollingPolicy of type CustomRollingPolicy");
					// This return also skips the syslog section below.
					return;
				}
				logger.info("Existing AuditLogger RollingFileAppender CustomRollingPolicy was found");
				CustomRollingPolicy<ILoggingEvent> strp = (CustomRollingPolicy<ILoggingEvent>) rp;

				logger.info("Stopping AuditLogger: RollingFileAppender and CustomRollingPolicy");
				// stop configured CustomRollingPolicy
				strp.stop();
				// stop configured RollingFileAppender
				rfa.stop();

				// Only the size limits change; the file name pattern and the encoder stay as first
				// created.
				strp.setMaxFileSize(new FileSize(logConfig.getMaxFileSize()));
				strp.setMaxHistory(logConfig.getMaxHistory());
				strp.setTotalSizeCap(new FileSize(logConfig.getTotalSizeCap()));

				logger.info("Restarting AuditLogger: RollingFileAppender and SizeAndTimeBasedRollingPolicy");
				// start CustomRollingPolicy before starting RollingFileAppender
				strp.start();
				// start RollingFileAppender
				rfa.start();
			}
		}

		// configure syslog appender
		if (configMap.containsKey("syslog")) {
			// The value must be a SyslogConfig or the cast throws ClassCastException.
			SyslogConfig logConfig = (SyslogConfig) configMap.get("syslog");

			sla = (SyslogAppender) aLogger.getAppender("audit-syslog");

			if (sla == null) {
				// Going to create auditlog appender for first time
				logger.info("Existing AuditLogger SyslogAppender not found");
				// With no existing appender and syslog disabled, nothing is created.
				if (logConfig.isEnabled()) {
					// init appender
					sla = new SyslogAppender();
					sla.setContext(context);
					sla.setName("audit-syslog");

					// these values get added to the message packet header
					sla.setAppName("AIQUM");
					// These header values are fixed and are not taken from the config.
					sla.setFacility("AUDIT");
					sla.setEnterpriseNumber("789");

					// add encoder pattern, without timestamp
					sla.setSuffixPattern("[%mdc{app}:%mdc{priority}]" +
							":%mdc{user}:%mdc{proto}" +
							":%mdc{label}:[%mdc{ipaddr}]" +
							":%mdc{intent}:%msg%n");

					sla.setSyslogConnectionEventController(syslogConnectionEventController);

					// configure rest of the parameters
					sla.setSyslogConfig(logConfig);

					logger.info("Configured and starting new AuditLogger: SyslogAppender");
					// start appender
					sla.start();
					// Started before it is added, so the logger never hands events to an unstarted
					// syslog appender.
					aLogger.addAppender(sla);
				}
			} else {
				logger.info("Existing AuditLogger SyslogAppender was found");

				// When enabled, the same appender is restarted with the new settings, its failure
				// counter is reset to zero and a normal connection event is raised. When disabled,
				// it is stopped and detached, so a later enable creates a fresh appender.
				if (logConfig.isEnabled()) {
					logger.info("Stopping exsisting AuditLogger: SyslogAppender");
					// stop existing appender
					sla.stop();

					// configure rest of the parameters
					sla.setSyslogConfig(logConfig);

					logger.info("Reconfigured and starting AuditLogger: SyslogAppender");
					// start existing appender
					sla.start();

					// reset failedWriteAttempts
					sla.setFailedWriteAttempts(0);

					//create a NORMAL event
					sla.getSyslogConnectionEventController().createSyslogConnectionNormalEvent();
				} else {
					// stop
					sla.stop();
					// detach SyslogAppender from logger
					aLogger.detachAppender(sla);
					logger.info("Stopped and Detached Existing AuditLogger SyslogAppender");
				}
			}
		}
	}

	public void stopAuditLogger() {
		// Stops whichever appenders this instance found or created; they stay attached to the
		// logger.
		if (rfa != null) {
			rfa.stop();
		}

		if (sla != null) {
			sla.stop();
		}
	}

	public void stopSyslogAppenderForShutdown() {
		// Stops only the syslog appender and leaves the file appender running.
		if (sla != null) {
			logger.info("Stopping AuditLogger: SyslogAppender, for graceful shutdown");
			sla.stop();
		}
	}
}
