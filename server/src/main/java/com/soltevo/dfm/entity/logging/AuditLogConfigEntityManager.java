/*
 * Loads and saves audit log settings kept in the schema's AuditLogConfig table, where each row
 * holds a configType key and a JSON configData value. Reads map rows onto AuditLogConfigTblPOJO by
 * bean properties and then turn the JSON into FilelogConfig or SyslogConfig with Jackson. Saves
 * first hand the map to AuditLogConfigurer unless told to skip it, then serialize and write each
 * type present. If the database write fails, the audit logger is stopped and the exception is
 * rethrown.
 */
package com.soltevo.dfm.entity.logging;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AuditLogConfigEntityManager {

	private static final Logger logger = LoggerFactory.getLogger(AuditLogConfigEntityManager.class);
	/**
	 * One mapper serves both directions, turning rows into config objects on read and config
	 * objects into JSON on save.
	 */
	private ObjectMapper objectMapper = new ObjectMapper();

	@Inject
	private JDBCTemplate jdbcTemplate;
	@Inject
	private DatabasePlatform databasePlatform;
	@Inject
	private AuditLogConfigurer auditLogConfigurer;

	@Transactional(readOnly = true)
	public Map<String, IAuditLogConfig> getAuditLogConfig() throws RuntimeException {
		// Only the schema name is put in with MessageFormat; every value in this class goes in as
		// a bind parameter.
		final String sql = "SELECT * FROM {0}.AuditLogConfig";
		List<AuditLogConfigTblPOJO> rows =
				jdbcTemplate.query(
						MessageFormat.format(sql, databasePlatform.getSchemaName()),
						(RowMapper) new BeanPropertyRowMapper(AuditLogConfigTblPOJO.class));

		Map<String, IAuditLogConfig> configMap = new HashMap<>();
		for (AuditLogConfigTblPOJO d : rows) {
			// Calling equals on the row's type means a null configType column throws
			// NullPointerException. Rows of any other type are skipped, and a repeated type
			// overwrites the earlier entry under the same key.
			if (d.getConfigType().equals("filelog")) {
				// generate filelog config object from config data json
				try {
					FilelogConfig logConfig = objectMapper.readValue(
							d.getConfigData(), FilelogConfig.class);
					configMap.put("filelog", logConfig);
				} catch (JsonProcessingException ex) {
					logger.error("Failed to parse AuditLog Configuration Data for configType 'filelog'");
					// One unparsable row fails the whole load instead of being skipped.
					throw new RuntimeException(ex);
				}
			} else if (d.getConfigType().equals("syslog")) {
				// generate syslog config object from config data json
				try {
					SyslogConfig logConfig = objectMapper.readValue(
							d.getConfigData(), SyslogConfig.class);
					configMap.put("syslog", logConfig);
				} catch (JsonProcessingException ex) {
					logger.error("Failed to parse AuditLog Configuration Data for configType 'syslog'");
					throw new RuntimeException(ex);
				}
			}
		}

		return configMap;
	}

	@Transactional(readOnly = true)
	@SuppressWarnings("unchecked")
	public <T extends IAuditLogConfig> T getAuditLogConfigByType(String configType) throws RuntimeException {
		// The type is checked before the query, so a null configType throws NullPointerException
		// here.
		if (!configType.equals("filelog") &&
				!configType.equals("syslog")) {
			throw new RuntimeException("Unknown AuditLog Config Type");
		}

		final String sql = "SELECT * FROM {0}.AuditLogConfig WHERE configType = ? ";
		// Spring's queryForObject expects exactly one row and throws when zero or several rows
		// match the type.
		AuditLogConfigTblPOJO rowData =
				(AuditLogConfigTblPOJO) jdbcTemplate.queryForObject(
						MessageFormat.format(sql, databasePlatform.getSchemaName()),
						(RowMapper) new BeanPropertyRowMapper(AuditLogConfigTblPOJO.class),
						new Object[]{configType});

		// Type check for readability; queryForObject in Spring throws rather than returning null
		// when no row matches.
		if (rowData == null) {
			return null;
		}

		if (configType.equals("filelog")) {
			try {
				FilelogConfig logConfig = objectMapper.readValue(
						rowData.getConfigData(), FilelogConfig.class);
				return (T) logConfig;
			} catch (JsonProcessingException ex) {
				logger.error("Failed to serialize JSON string from AuditLog Configuration Data for" +
						" configType 'filelog'");
				throw new RuntimeException(ex);
			}
		} else {
			try {
				SyslogConfig logConfig = objectMapper.readValue(
						rowData.getConfigData(), SyslogConfig.class);
				return (T) logConfig;
			} catch (JsonProcessingException ex) {
				logger.error("Failed to serialize JSON string from AuditLog Configuration Data for" +
						" configType 'syslog'");
				throw new RuntimeException(ex);
			}
		}
	}

	/**
	 * Marking RuntimeException for rollback means that if the syslog write fails, the filelog
	 * update made earlier in the same call is undone too.
	 */
	@Transactional(rollbackFor = { RuntimeException.class })
	public void updateAuditLogConfig(Map<String, IAuditLogConfig> configMap, boolean skipConfigurer) throws RuntimeException {
		logger.info("Executing AuditLogConfigEntityManager::updateAuditLogConfig");

		// configure appender
		if (!skipConfigurer) {
			// The live logger is reconfigured before the save, so it may already run on the new
			// settings when the write fails. An exception thrown by configure itself is not caught
			// below and does not stop the logger.
			auditLogConfigurer.configure(configMap);
		}

		// update configuration in database
		try {
			updateDatabase(configMap);
		} catch (RuntimeException e) {
			logger.error("Error while saving AuditLog Configuration", e);
			// stop audit log since the configuration could not be saved
			auditLogConfigurer.stopAuditLogger();
			// Rethrowing lets the caller see the failure and lets the rollback rule take effect.
			throw e;
		}
	}

	private void updateDatabase(Map<String, IAuditLogConfig> configMap) {
		final String sql = "UPDATE {0}.AuditLogConfig SET configData = ? WHERE configType = ? ";

		// Only the types present in the map are written; an absent key leaves that row untouched.
		if (configMap.containsKey("filelog")) {
			// The cast assumes the value under "filelog" is a FilelogConfig; any other
			// IAuditLogConfig implementation throws ClassCastException here.
			FilelogConfig logConfig = (FilelogConfig) configMap.get("filelog");

			String configData;
			try {
				configData = objectMapper.writeValueAsString(logConfig);
			} catch (JsonProcessingException ex) {
				logger.error("Failed to deserialize JSON string from AuditLog Configuration Data for" +
						" configType 'filelog'");
				throw new RuntimeException(ex);
			}

			// Updates matching no row are silently ignored; no row is ever inserted.
			jdbcTemplate.update(MessageFormat.format(sql, databasePlatform.getSchemaName()),
					new Object[]{configData, "filelog"});
		}

		if (configMap.containsKey("syslog")) {
			// The same cast rule applies here: the value under "syslog" must be a SyslogConfig.
			SyslogConfig logConfig = (SyslogConfig) configMap.get("syslog");

			String configData;
			try {
				configData = objectMapper.writeValueAsString(logConfig);
			} catch (JsonProcessingException ex) {
				logger.error("Failed to deserialize JSON string from AuditLog Configuration Data for" +
						" configType 'syslog'");
				throw new RuntimeException(ex);
			}

			jdbcTemplate.update(MessageFormat.format(sql, databasePlatform.getSchemaName()),
					new Object[]{configData, "syslog"});
		}
	}
}
