/*
 * Reads and updates audit log file records in the AuditLogFile table of the platform's schema,
 * through an injected JDBC template. Each method formats its SQL constant with the schema name
 * and, for list-based statements, a generated run of placeholders, then binds row values as
 * parameters. The code expects a single row flagged active: createAuditLogFile inserts rows and
 * rolloverActiveAuditLogFile turns the active row into an archived one. Deletion state is kept in
 * deleteType and deleteReason. Rollover deletion locks the named rows, removes the files from disk
 * and then marks the rows, all in one transaction.
 */
package com.soltevo.dfm.entity.logging;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.lite.audit.AuditLogDeleteType;
import com.soltevo.dfm.common.lite.audit.AuditLogFile;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * A CDI bean with one instance per request scope, so each request gets its own injected template
 * and platform.
 */
@Named
@RequestScoped
public class AuditLogFileEntityManager
{
	/**
	 * Used only by the certificate-renewal batch update, to log failures before rethrowing them.
	 */
	private static final Logger logger = LoggerFactory.getLogger(AuditLogFileEntityManager.class);
	/**
	 * {0} is always replaced with the schema name through MessageFormat. Row values go through
	 * JDBC placeholders instead.
	 */
	private static final String SQL_LIST_ALL_AUDIT_LOG_FILES = "SELECT * FROM {0}.AuditLogFile ORDER BY ID DESC LIMIT ? OFFSET ?";
	/**
	 * {1} becomes a run of placeholders, one for each file name. The names are bound first and
	 * fileLocation last.
	 */
	private static final String SQL_SELECT_AUDIT_LOG_FILES_FOR_ROLLOVER_DELETE = "SELECT * FROM {0}.AuditLogFile WHERE fileName IN ({1}) AND fileLocation = ? FOR UPDATE";
	/**
	 * MessageFormat treats single quotes as literal-text delimiters and strips them, so '?'
	 * becomes a bare ? placeholder. The formatted SQL therefore has three parameters: the file
	 * name, then the two excluded delete types. Any quote meant to reach the SQL must be doubled
	 * in these constants. NULL deleteType is listed explicitly because NOT IN alone is never true
	 * for NULL.
	 */
	private static final String SQL_LIST_UNROLLED_OVER_AUDIT_LOG_FILES = "SELECT * FROM {0}.AuditLogFile WHERE fileName != '?' AND (deleteType NOT IN (?,?) OR deleteType IS NULL)";
	private static final String SQL_GET_TOTAL_FILE_COUNT = "SELECT COUNT(*) FROM {0}.AuditLogFile";
	private static final String SQL_GET_AUDIT_LOG_FILE_BY_ID ="SELECT * FROM {0}.AuditLogFile WHERE id = ?";
	private static final String SQL_MARK_AUDIT_LOG_FILE_DELETED_WITH_REASON = "UPDATE {0}.AuditLogFile SET deleteType = ?, deleteReason = ? WHERE id = ?";
	private static final String SQL_GET_AUDIT_LOG_FILE_PATH_BY_ID ="SELECT fileLocation FROM {0}.AuditLogFile WHERE id = ?";
	private static final String SQL_INSERT_AUDIT_LOG_FILE = "INSERT INTO {0}.AuditLogFile(fileName, fileLocation, creationDate, isActiveFile, size) VALUES(?,?,?,?,?)";
	private static final String SQL_ROLLOVER_ACTIVE_AUDIT_LOG_FILE = "UPDATE {0}.AuditLogFile SET fileName = ?, fileLocation = ?, size = ?, rolloverDate = ?, digest = ?, signature = ?, isActiveFile = false WHERE isActiveFile = TRUE";
	private static final String SQL_IS_ACTIVE_AUDIT_LOG_FILE_EXISTS = "SELECT COUNT(*) FROM {0}.AuditLogFile WHERE isActiveFile = TRUE";
	/**
	 * {1} is filled with one placeholder per id, bound after deleteType and deleteReason.
	 */
	private static final String SQL_UPDATE_DELETE_TYPE_FOR_AUDIT_LOG_FILES = "UPDATE {0}.AuditLogFile SET deleteType = ? , deleteReason = ? WHERE id in({1})";
	private static final String SQL_UPDATE_DELETE_TYPE_FOR_AUDIT_LOG_FILES_WITH_FILE_NAMES = "UPDATE {0}.AuditLogFile SET deleteType = ? WHERE fileName in({1}) AND fileLocation = ?";
	private static final String SQL_UPDATE_DELETE_TYPE_FOR_AUDIT_LOG_FILE = "UPDATE {0}.AuditLogFile SET deleteType = ? WHERE fileName = ? AND fileLocation = ?";
	private static final String SQL_LIST_ALL_AUDIT_LOG_FILENAMES_EXCLUDING_ACTIVE = "SELECT fileName FROM {0}.AuditLogFile WHERE isActiveFile = FALSE ORDER BY ID";
	private static final String SQL_LIST_ALL_AUDIT_LOG_EXCLUDING_ACTIVE = "SELECT * FROM {0}.AuditLogFile WHERE isActiveFile = FALSE ORDER BY ID";
	private static final String SQL_AUDIT_LOG_ACTIVE_FILE = "SELECT * FROM {0}.AuditLogFile WHERE isActiveFile = TRUE";
	private static final String SQL_UPDATE_EVENT_RAISED_FOR_AUDIT_LOG_FILES = "UPDATE {0}.AuditLogFile SET eventRaised = TRUE WHERE id in({1})";
	/**
	 * Only the signature column is written, keyed by id.
	 */
	private static final String SQL_UPDATE_DIGEST_SIGNATURE_FOR_AUDIT_LOG_FILE = "UPDATE {0}.AuditLogFile SET signature = ? WHERE id = ?";
	
	 
	 /**
	  * Runs every statement in this class.
	  */
	 @Inject
	 private JDBCTemplate jdbcTemplate;
	 
	 /**
	  * Supplies the schema name that replaces {0} on each call, so the schema is looked up per
	  * statement rather than cached.
	  */
	 @Inject
	 private DatabasePlatform databasePlatform;

	 /**
	  * The argument order is limit then offset, matching "LIMIT ? OFFSET ?". The newest rows come
	  * first because of ORDER BY ID DESC.
	  */
	 @Transactional(readOnly=true)
	 public List<AuditLogFile> getAuditLogFiles(int offset, int limit) {
		 return jdbcTemplate.query(MessageFormat.format(SQL_LIST_ALL_AUDIT_LOG_FILES, databasePlatform.getSchemaName()),
					new BeanPropertyRowMapper(AuditLogFile.class), new Object[] {limit, offset});
	 }
	 
	 @Transactional
	 public List<AuditLogFile> getUnrolledOverAuditLogFiles() {
		 return jdbcTemplate.query(MessageFormat.format(SQL_LIST_UNROLLED_OVER_AUDIT_LOG_FILES, databasePlatform.getSchemaName()),
					new BeanPropertyRowMapper(AuditLogFile.class), new Object[] {AuditLogConstants.FILELOG_FILE_NAME, AuditLogDeleteType.ROLLOVER.name(), AuditLogDeleteType.MANUAL.name()});
	 }
	 
	 @Transactional(readOnly=true)
	 public int getTotalFileCount() {
		 // Counts every row, including the active file and rows already marked deleted.
		 return jdbcTemplate.queryForObject(MessageFormat.format(SQL_GET_TOTAL_FILE_COUNT, databasePlatform.getSchemaName()), Integer.class);
	 }	 

	 /**
	  * Throws EmptyResultDataAccessException when no row has this id.
	  */
	 @Transactional(readOnly=true)
	 public AuditLogFile getAuditLogFileById(final int id) {
		 try {
			 return (AuditLogFile) jdbcTemplate.queryForObject(MessageFormat.format(SQL_GET_AUDIT_LOG_FILE_BY_ID, databasePlatform.getSchemaName()),
				 	new BeanPropertyRowMapper(AuditLogFile.class), new Object[] {id});
		 } catch(EmptyResultDataAccessException e) {
			 // Rethrown as a fresh exception expecting exactly one row
			 throw new EmptyResultDataAccessException(1); 
		 }
	 }
	 
	 @Transactional
	 public void updateAuditLogFileAfterDelete(final int id, final String deleteReason) {
		 // Always records the deletion as MANUAL, whatever the reason text says.
		 jdbcTemplate.update(MessageFormat.format(SQL_MARK_AUDIT_LOG_FILE_DELETED_WITH_REASON, databasePlatform.getSchemaName()), AuditLogDeleteType.MANUAL.name(), deleteReason, id);
	 }
	 

	@Transactional(readOnly = true)
	public String getPathById(final int id) {
		return jdbcTemplate.queryForObject(MessageFormat.format(SQL_GET_AUDIT_LOG_FILE_PATH_BY_ID, databasePlatform.getSchemaName()), String.class, new Object[] { id })
				.toString();
	}
	 
	@Transactional
	public void createAuditLogFile(final String fileName, final String fileLocation, final Date creationDate, final boolean isActiveFile, final Long size) {
		// Arguments are bound in the same order as the INSERT column list.
		jdbcTemplate.update(MessageFormat.format(SQL_INSERT_AUDIT_LOG_FILE, databasePlatform.getSchemaName()), fileName, fileLocation, creationDate, isActiveFile, size);
	}
	
	/**
	 * Converts the single row with isActiveFile = TRUE into an archived row with the new name,
	 * location, size, digest and signature. If no row is active, nothing changes.
	 */
	@Transactional
	public void rolloverActiveAuditLogFile(final String fileName, final String fileLocation, final String digest, final byte[] encryptedCipher, final Long size, final Date rolloverDate) {
		// The argument order must match the SET list: name, location, size, rollover date, digest,
		// then encryptedCipher as the signature.
		jdbcTemplate.update(MessageFormat.format(SQL_ROLLOVER_ACTIVE_AUDIT_LOG_FILE, databasePlatform.getSchemaName()), fileName, fileLocation, size, rolloverDate, digest, encryptedCipher);
	}
	
	@Transactional(readOnly=true)
	public boolean isActiveAuditLogFileExists() {
		// Reports true only when exactly one row is flagged active, so zero rows and more than one
		// row both give false.
		Integer count = jdbcTemplate.queryForIntReturnDefault(MessageFormat.format(SQL_IS_ACTIVE_AUDIT_LOG_FILE_EXISTS , databasePlatform.getSchemaName()), new Object[] {});
		return (count == 1);
	}
	
	@Transactional
	public void updateDeleteTypeForAuditLogFile(final AuditLogDeleteType deleteType, String fileName, String fileLocation) {
		// Targets rows by the name and location pair rather than by id.
		jdbcTemplate.update(MessageFormat.format(SQL_UPDATE_DELETE_TYPE_FOR_AUDIT_LOG_FILE, databasePlatform.getSchemaName()), deleteType.name(), fileName, fileLocation);
	}
	
	@Transactional
	public void updateRolloverDeleteForAuditLogFiles(final List<File> filesToDelete, final String commaSeparatedFileNames, final String fileLocation) {
		// For example, "a.gz,b.gz" with location dir gives select arguments [a.gz, b.gz, dir] and
		// update arguments [ROLLOVER, a.gz, b.gz, dir].
		List<Object> fileNames = splitCommaSeparatedNames(commaSeparatedFileNames);
		// The same placeholder string serves both statements, because the names are bound in the
		// same order each time. For example, three names give "?,?,?".
		String inClause = placeholders(fileNames.size());
		List<Object> selectArgs = new ArrayList<>(fileNames);
		selectArgs.add(fileLocation);
		// The returned list is discarded. The query's FOR UPDATE locks the matching rows in the
		// current transaction until the update below commits.
		jdbcTemplate.query(MessageFormat.format(SQL_SELECT_AUDIT_LOG_FILES_FOR_ROLLOVER_DELETE, databasePlatform.getSchemaName(), inClause), 
				new BeanPropertyRowMapper(AuditLogFile.class), selectArgs.toArray());
		// The result of File.delete is ignored, so the rows are marked ROLLOVER even when a file
		// could not be removed.
		for (File file : filesToDelete) {
			// The files deleted are exactly those passed in. Nothing checks that they match the
			// names in commaSeparatedFileNames.
			file.delete();
		}
		List<Object> updateArgs = new ArrayList<>();
		updateArgs.add(AuditLogDeleteType.ROLLOVER.name());
		updateArgs.addAll(fileNames);
		updateArgs.add(fileLocation);
		jdbcTemplate.update(MessageFormat.format(SQL_UPDATE_DELETE_TYPE_FOR_AUDIT_LOG_FILES_WITH_FILE_NAMES, databasePlatform.getSchemaName(), inClause), updateArgs.toArray());
	}
	
	/**
	 * Splits on commas and drops empty tokens. A token wrapped in matching single or double quotes
	 * loses the quotes, and doubled single quotes become one. For example, " 'a''b.gz' , x.gz,"
	 * gives [a'b.gz, x.gz]. A name that itself contains a comma cannot be passed this way.
	 */
	private static List<Object> splitCommaSeparatedNames(final String commaSeparatedNames) {
		List<Object> names = new ArrayList<>();
		for (String token : commaSeparatedNames.split(",")) {
			String name = token.trim();
			// The length check keeps a lone quote token such as ' from reaching substring(1, 0),
			// which would throw StringIndexOutOfBoundsException.
			if (name.length() >= 2 && ((name.startsWith("'") && name.endsWith("'")) || (name.startsWith("\"") && name.endsWith("\"")))) {
				name = name.substring(1, name.length() - 1).replace("''", "'");
			}
			// A token that is empty after trimming and unquoting, such as '' or a trailing comma,
			// adds nothing.
			if (!name.isEmpty()) {
				names.add(name);
			}
		}
		return names;
	}
	
	/**
	 * Empty tokens are skipped, so "3,,5," gives [3, 5]. Any other non-numeric token throws
	 * NumberFormatException before any SQL runs.
	 */
	private static List<Object> splitCommaSeparatedIds(final String commaSeparatedIds) {
		List<Object> ids = new ArrayList<>();
		for (String token : commaSeparatedIds.split(",")) {
			String id = token.trim();
			if (!id.isEmpty()) {
				// Each id is bound as a Long, in input order.
				ids.add(Long.parseLong(id));
			}
		}
		return ids;
	}
	
	/**
	 * Builds a comma-separated list of count JDBC placeholders. A count of 0 gives an empty
	 * string, which leaves an "IN ()" clause.
	 */
	private static String placeholders(final int count) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < count; i++) {
			// For example, a count of 3 appends ?, then ,?, then ,? to give ?,?,?.
			builder.append(i == 0 ? "?" : ",?");
		}
		return builder.toString();
	}
	
	@Transactional
	public void updateDeleteTypeForAuditLogFiles(final AuditLogDeleteType deleteType, String deleteReason , final String commaSeparatedIds) {
		List<Object> ids = splitCommaSeparatedIds(commaSeparatedIds);
		List<Object> args = new ArrayList<>();
		// A null deleteType binds SQL NULL, which clears the type on the matching rows.
		args.add(deleteType == null? null : deleteType.name());
		args.add(deleteReason);
		args.addAll(ids);
		// For example, ids "3,5" produce "WHERE id in(?,?)" with arguments [type, reason, 3, 5].
		jdbcTemplate.update(MessageFormat.format(SQL_UPDATE_DELETE_TYPE_FOR_AUDIT_LOG_FILES, databasePlatform.getSchemaName(), placeholders(ids.size())), args.toArray());
	}
	
	@Transactional(readOnly=true)
	public List<AuditLogFile> getAuditLogFileNamesExcludingActive(){
		// Only the fileName column is selected, so the mapper fills just that property on each
		// AuditLogFile and leaves the others at their defaults. Rows come in ascending id order.
		return jdbcTemplate.query(MessageFormat.format(SQL_LIST_ALL_AUDIT_LOG_FILENAMES_EXCLUDING_ACTIVE, databasePlatform.getSchemaName()),new BeanPropertyRowMapper(AuditLogFile.class));
	}
	
	/**
	 * Throws EmptyResultDataAccessException when no row is active.
	 */
	@Transactional(readOnly=true)
	public AuditLogFile getActiveAuditLogFile() {
		try {
			return (AuditLogFile) jdbcTemplate.queryForObject(MessageFormat.format(SQL_AUDIT_LOG_ACTIVE_FILE, databasePlatform.getSchemaName()),
					new BeanPropertyRowMapper(AuditLogFile.class));
		} catch (EmptyResultDataAccessException e) {
			// Rethrown as a fresh exception expecting exactly one row
			throw new EmptyResultDataAccessException(1);
		}
	}
	
	@Transactional(readOnly=true)
	public List<AuditLogFile> getAuditLogFileExcludingActive(){
		// Same rows and order as the file-name query above, but with every column mapped.
		return jdbcTemplate.query(MessageFormat.format(SQL_LIST_ALL_AUDIT_LOG_EXCLUDING_ACTIVE, databasePlatform.getSchemaName()),new BeanPropertyRowMapper(AuditLogFile.class));
	}

	@Transactional
	public void updateEventRaisedForAuditLogFiles(final String commaSeparatedIds) {
		List<Object> ids = splitCommaSeparatedIds(commaSeparatedIds);
		// The ids are the only bound parameters here, since eventRaised is set to the literal
		// TRUE.
		jdbcTemplate.update(MessageFormat.format(SQL_UPDATE_EVENT_RAISED_FOR_AUDIT_LOG_FILES, databasePlatform.getSchemaName(), placeholders(ids.size())), ids.toArray());
	}
	
	@Transactional
	public int[] updateAuditLogFileConfigWithNewCertificate(List<AuditLogFile> newSignatures) {
		try {
			// The setter is called once per index from 0 to getBatchSize() - 1. Each statement
			// takes its values from the list entry at that index, so the returned counts line up
			// with newSignatures.
			int[] result = jdbcTemplate.batchUpdate(MessageFormat.format(SQL_UPDATE_DIGEST_SIGNATURE_FOR_AUDIT_LOG_FILE, databasePlatform.getSchemaName()), new BatchPreparedStatementSetter() {

				@Override
				public void setValues(PreparedStatement ps, int i) throws SQLException {
					try {
						AuditLogFile auditLogFile = newSignatures.get(i);
						// Parameter 1 is the signature bytes and parameter 2 is the id, matching
						// "signature = ? WHERE id = ?".
						ps.setBytes(1, auditLogFile.getSignatureInBytes());
						ps.setInt(2, auditLogFile.getId());
					} catch (SQLException exception) {
						logger.error("Exception updating digital signatures during certificate renewal ", exception);
						// Wrapping in an unchecked exception lets the failure leave setValues,
						// which can only declare SQLException, as a RuntimeException.
						throw new RuntimeException(exception);
					}
				}

				@Override
				public int getBatchSize() {
					// Sets how many times setValues runs. An empty list sends no statements.
					return newSignatures.size();
				}
			});
			return result;
		} catch (DataAccessException exception) {
			logger.error("Exception updating digital signatures during certificate renewal ", exception);
			// Rethrown unchecked, so Spring's default rule for @Transactional rolls back the whole
			// batch.
			throw new RuntimeException(exception);
		}
	}
	
}
