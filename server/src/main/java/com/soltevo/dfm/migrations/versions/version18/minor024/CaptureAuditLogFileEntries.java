package com.soltevo.dfm.migrations.versions.version18.minor024;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.MessageFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * Capture audit log entries during upgrade
 *
 */
public class CaptureAuditLogFileEntries implements MigrationStep {
	
	private static final Logger logger = LoggerFactory.getLogger(CaptureAuditLogFileEntries.class);
	@Inject
	private JDBCTemplate jdbcTemplate;
	@Inject
	private DatabasePlatform databasePlatform;
	private static final String SQL_INSERT_AUDIT_LOG_FILE_ENTRY = "INSERT INTO {0}.AuditLogFile(fileName, fileLocation, creationDate, isActiveFile, size) VALUES(?,?,?,?,?)";
	
	@Override
	@Transactional
	public void migrate() {
		
		//fetch log directory
		String logDir = DfmEnvironmentDefaults.getLogDir().getAbsolutePath();
		
		//perfom check for existing audit log file in the file system
		File activeAuditLogFile = new File( logDir +  File.separator + "audit.log" );
		// The row is inserted whether or not the file exists; this check only decides what gets
		// logged.
		if(activeAuditLogFile.exists()) {
			logger.info("pre existing audit log found");
		} else {
			logger.info("No pre existing audit log found");
		}
		
		//add audit log file entry in the database
		jdbcTemplate.update( MessageFormat.format( SQL_INSERT_AUDIT_LOG_FILE_ENTRY, databasePlatform.getSchemaName() ), 
							 "audit.log", 
							 logDir, 
							 getAuditLogCreationDate(activeAuditLogFile),
							 Boolean.TRUE,
							 getAuditLogFileSize(activeAuditLogFile) );
		
	}
	
	/**
	 * Fetch creation date of the file, or the current time if it cannot be read
	 * @param activeAuditLogFile
	 */
	private Date getAuditLogCreationDate( File activeAuditLogFile ) {
			
		// A missing file falls through to the current time instead of failing the migration.
		if( activeAuditLogFile != null && activeAuditLogFile.exists() ) {
			BasicFileAttributes attr;
			try {
				attr = Files.readAttributes( activeAuditLogFile.toPath(), BasicFileAttributes.class);
				// Some file systems report no real creation time and may return another timestamp
				// in its place; the value is stored as given.
				return new Date(attr.creationTime().toMillis());
			} catch ( IOException ioException ) {
				//unable to read the creation attribute
				logger.info("Error fetching CreationDate attribute for audit log file", ioException);
			}
		}
		
		// Fallback used both for a missing file and for an attribute read error.
		return new Date(System.currentTimeMillis());
	}
	/**
	 * Fetch size of the file
	 * @param activeAuditLogFile
	 */
	private Long getAuditLogFileSize( File activeAuditLogFile ) {
		
		// File.length() already returns 0 for a missing file, so the inserted size is 0 whenever
		// no audit log exists.
		if( activeAuditLogFile == null  ) {
			return 0L;
		}
		
		return activeAuditLogFile.length();
	}
}
