/*
 * Supplies the filesystem and event helpers for building a backup. getBackupMappings lists the
 * existing configuration, certificate, report and log locations, each with the subfolder it goes
 * into. copyBackupMappingFiles copies each of them through copyToTempDirectory into a staging
 * directory such as one made by createTempBackupDirectory. The creation and copy methods turn
 * failures into BackupCreationException, with a filesystem-specific message for
 * FileSystemException and a path-bearing one otherwise, while the cleanup methods ignore null or
 * missing paths and do not throw. raiseBackupEvent records the outcome as backup events inside a
 * transaction.
 */
package com.soltevo.dfm.impl.backup;

import com.google.common.collect.Maps;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.entity.platform.common.ManagementStation;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.BackupStatusEventTypeController;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.alert.ScriptAlertAction;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.EnumSet;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Request-scoped CDI bean; it keeps no state between calls beyond its injected collaborators and
 * the shared static logger.
 */
@Named
@RequestScoped
public class BackupUtils {

	private static Logger logger = LoggerFactory.getLogger(BackupUtils.class);

	@Inject
	private ManagementStationEntityManager managementStationEntityManager;

	@Inject
	private BackupProperties backupProperties;

	@Inject
	private BackupStatusEventTypeController backupStatusEventTypeController;

	/**
	 * Used only by raiseBackupEvent, so the station lookup, the option read and event creation all
	 * run in one transaction.
	 */
	@Inject
	private TransactionTemplate transactionTemplate;

	@Inject
	private MutableOptionValueStore optionValueStore;

	@Inject
	private ScriptAlertAction scriptAlertAction;

	/**
	 * On error, records one failed event; otherwise records a success event followed by a normal
	 * event. Each event carries the management station, the schedule frequency derived from the
	 * stored option, and the file name. The callback returns null, so the method has no result.
	 */
	public void raiseBackupEvent(final String backupfileName, final boolean isErrorEvent, final Throwable exp) {

		transactionTemplate.execute(new TransactionCallback<Object>() {
			@Override
			public Object doInTransaction(final TransactionStatus status) {
				ManagementStation managementStation = managementStationEntityManager.getManagementStation();

				String backupScheduleFrequency = backupProperties
						.getBackupScheduleFrequency(BackupProperties.BACKUP_SCHEDULE_FREQUENCY.get(optionValueStore));
				if (isErrorEvent) {
					// Only these two exception types pass their own message into the event. Any
					// other throwable, including a null exp, gets the generic localized message,
					// and exp is not read at all when isErrorEvent is false.
					if (exp instanceof BackupCreationException || exp instanceof DfmServerException) {
						backupStatusEventTypeController.createBackupFailedEvent(managementStation,
								backupScheduleFrequency, backupfileName, exp.getMessage());
					} else {
						backupStatusEventTypeController.createBackupFailedEvent(managementStation,
								backupScheduleFrequency, backupfileName,
								MsgKey.BACKUP_CREATION_GENERIC_ERROR.localize());
					}
				} else {
					// create success event
					backupStatusEventTypeController.createBackupSuccessEvent(managementStation,
							backupScheduleFrequency, backupfileName);
					// also raise normal event
					backupStatusEventTypeController.createBackupNormalEvent(managementStation, backupScheduleFrequency,
							backupfileName);

				}
				return null;
			}
		});
	}

	/**
	 * Removes the whole tree; null or absent paths are skipped and deleteQuietly swallows deletion
	 * errors, so this can run in cleanup paths without a try block.
	 */
	public void deleteTempDirectory(final Path tempBackupDir) {
		if (tempBackupDir != null && Files.exists(tempBackupDir)) {
			FileUtils.deleteQuietly(tempBackupDir.toFile());
		}
	}

	/**
	 * Empties the directory but keeps it. An IOException is logged without its stack trace and not
	 * rethrown, so the caller cannot tell whether cleaning worked.
	 */
	public void cleanDirectory(final Path dirPath) {
		if (dirPath != null && Files.exists(dirPath)) {
			try {
				FileUtils.cleanDirectory(dirPath.toFile());
				logger.info(String.format("Successfully cleared content of directory %s", dirPath.toAbsolutePath()
						.toString()));
			} catch (IOException e1) {
				logger.error(String.format("Error occurred while cleaning content of directory %s",
						dirPath.toAbsolutePath().toString()));
			}
		}
	}

	/**
	 * Same pattern as deleteTempDirectory for a single dump file: null or missing files are
	 * ignored and errors are swallowed.
	 */
	public void deleteDumpFileIfExist(final File dumpFile) {
		if (dumpFile != null && Files.exists(dumpFile.toPath())) {
			FileUtils.deleteQuietly(dumpFile);
		}
	}

	/**
	 * Creates directoryName directly under baseDirPath through the one-argument overload and
	 * returns the resolved path, e.g. /backup and tmp give /backup/tmp. Failures are logged with
	 * the base path and rethrown as BackupCreationException carrying the generic creation message
	 * for the base path.
	 */
	public Path createNestedDirectory(Path baseDirPath, String directoryName) throws Exception {
		try {
			logger.debug(String.format("Going to create nested directory %s within dir path: %s", directoryName,
					baseDirPath.toAbsolutePath()));
			Path effectiveDirPath = baseDirPath.resolve(directoryName);
			createNestedDirectory(effectiveDirPath);
			return effectiveDirPath;
		} catch (Exception e) {
			logger.error(String.format("Error occurred while creating directory of name %s in path %s", directoryName,
					baseDirPath.toAbsolutePath().toString()), e);
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_ERROR.localize(baseDirPath.toAbsolutePath()
					.toString()), e);
		}
	}

	/**
	 * Creates exactly one directory level with Files.createDirectory, so the parent must already
	 * exist. A missing parent raises NoSuchFileException, a FileSystemException, which maps to the
	 * filesystem-specific message. An existing path, even a regular file, is returned unchanged
	 * and its permissions are not touched.
	 */
	public Path createNestedDirectory(Path dirAbsolutePath) throws Exception {
		try {
			if (Files.notExists(dirAbsolutePath)) {
				logger.debug(String.format("Going to create nested directory with effective path name: %s",
						dirAbsolutePath.toAbsolutePath()));
				Path createdDirPath = Files.createDirectory(dirAbsolutePath);
				logger.info(String.format("Created nested directory with effective path: %s",
						dirAbsolutePath.toAbsolutePath()));
				File backupFile = createdDirPath.toFile();
				// Read and execute are granted to everyone (ownerOnly false), while write stays
				// owner-only. The returned flags are only logged, so a failed permission change
				// does not fail the call.
				boolean isReadable = backupFile.setReadable(true, false);
				boolean isExecutable = backupFile.setExecutable(true, false);
				boolean isWriteable = backupFile.setWritable(true, true);
				logger.debug(String.format("Is Nested directory %s is readable? %b", dirAbsolutePath.toAbsolutePath(),
						isReadable));
				logger.debug(String.format("Is Nested directory %s is writeable? %b", dirAbsolutePath.toAbsolutePath(),
						isWriteable));
				logger.debug(String.format("Is Nested directory %s is exceutable? %b", dirAbsolutePath.toAbsolutePath(),
						isExecutable));
				return createdDirPath;
			} else {
				logger.debug(String.format("Already exist nested directory effective path name: %s ",
						dirAbsolutePath.toAbsolutePath()));
				return dirAbsolutePath;
			}
		} catch (FileSystemException e) {
			logger.error(String.format("Error occurred while creating nested directory with path %s . Exception: %s",
					dirAbsolutePath.toAbsolutePath().toString(), e));
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_FILESYSTEM_ERROR.localize(), e);
		} catch (Exception e) {
			logger.error(String.format("Error occurred while creating nested directory with path %s. Exception: %s",
					dirAbsolutePath.toAbsolutePath().toString(), e));
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_ERROR.localize(dirAbsolutePath
					.toAbsolutePath().toString()), e);
		}
	}

	/**
	 * Like the one-level overload but also creates every missing parent. Permissions are set only
	 * on the final directory, not on parents created along the way. ownerOnly true limits read,
	 * write and execute to the owner; false grants all three to everyone.
	 */
	public Path createNestedDirectories(Path dirAbsolutePath, boolean ownerOnly) throws Exception {
		try {
			if (Files.notExists(dirAbsolutePath)) {
				logger.debug(String.format("Going to create nested directories with effective path name: %s",
						dirAbsolutePath.toAbsolutePath()));
				Path createdDirPath = Files.createDirectories(dirAbsolutePath);
				logger.info(String.format("Created nested directories with effective path: %s",
						dirAbsolutePath.toAbsolutePath()));
				boolean isReadable = createdDirPath.toFile().setReadable(true, ownerOnly);
				boolean isWriteable = createdDirPath.toFile().setWritable(true, ownerOnly);
				boolean isExecutable = createdDirPath.toFile().setExecutable(true, ownerOnly);
				logger.debug(String.format("Is Nested directory %s is readable? %b", dirAbsolutePath.toAbsolutePath(),
						isReadable));
				logger.debug(String.format("Is Nested directory %s is writeable? %b", dirAbsolutePath.toAbsolutePath(),
						isWriteable));
				logger.debug(String.format("Is Nested directory %s is exceutable? %b", dirAbsolutePath.toAbsolutePath(),
						isExecutable));
				return createdDirPath;
			} else {
				logger.debug(String.format("Already exist nested directories effective path name: %s ",
						dirAbsolutePath.toAbsolutePath()));
				return dirAbsolutePath;
			}
		} catch (FileSystemException e) {
			logger.error(String.format("Error occurred while creating nested directories with path %s . Exception: %s",
					dirAbsolutePath.toAbsolutePath().toString(), e));
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_FILESYSTEM_ERROR.localize(), e);
		} catch (Exception e) {
			logger.error(String.format("Error occurred while creating nested directories with path %s. Exception: %s",
					dirAbsolutePath.toAbsolutePath().toString(), e));
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_ERROR.localize(dirAbsolutePath
					.toAbsolutePath().toString()), e);
		}
	}

	/**
	 * Creates a new, uniquely named directory whose name starts with prefix inside
	 * backupDirectoryPathString, which must already exist. Each call makes a fresh directory and
	 * nothing here removes it.
	 */
	public Path createTempBackupDirectory(String prefix, String backupDirectoryPathString) throws Exception {
		Path createdBackupDirPath;
		try {
			// create temporary directory
			Path backupDirPath = new File(backupDirectoryPathString).toPath();
			createdBackupDirPath = Files.createTempDirectory(backupDirPath, prefix);

			// Here read, write and execute are all granted to the owner only.
			boolean isReadable = createdBackupDirPath.toFile().setReadable(true, true);
			boolean isWriteable = createdBackupDirPath.toFile().setWritable(true, true);
			boolean isExecutable = createdBackupDirPath.toFile().setExecutable(true, true);
			logger.debug(String.format("Temporary directory is readable? %b", isReadable));
			logger.debug(String.format("Temporary directory is writeable? %b", isWriteable));
			logger.debug(String.format("Temporary directory is exceutable? %b", isExecutable));
		} catch (FileSystemException e) {
			logger.error("Error occurred while creating temporary directory in Backup path", e);
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_FILESYSTEM_ERROR.localize(), e);
		} catch (Exception e) {
			logger.error("Error occurred while creating temporary directory in Backup path", e);
			// Non-filesystem failures report the backup directory string as given, not the
			// temporary path.
			throw new BackupCreationException(MsgKey.BACKUP_FILE_CREATION_ERROR.localize(backupDirectoryPathString), e);
		}
		return createdBackupDirPath;
	}

	/**
	 * Copies one backup source into targetPath: a directory is walked with BackupDirCopier, and a
	 * file is copied into targetPath under its own name. Any failure becomes a
	 * BackupCreationException, with a filesystem-specific message for FileSystemException.
	 */
	public void copyToTempDirectory(Path absoluteSourcePath, Path targetPath) throws Exception {
		try {
			Path sourcePath;
			// A symbolic link is read only one level; a relative link target is resolved against
			// the link's folder.
			if (Files.isSymbolicLink(absoluteSourcePath)) {
				sourcePath = absoluteSourcePath.resolveSibling(Files.readSymbolicLink(absoluteSourcePath));
			} else {
				sourcePath = absoluteSourcePath;
			}
			if (Files.isDirectory(sourcePath)) {
				// walk a file tree and copy.
				Files.walkFileTree(sourcePath, EnumSet.of(FileVisitOption.FOLLOW_LINKS), Integer.MAX_VALUE,
						new BackupDirCopier(targetPath));
			} else {
				Path targetDirPath;
				// For single files, the target directory and any missing parents are created here.
				if (!Files.exists(targetPath)) {
					targetDirPath = Files.createDirectories(targetPath);
					logger.debug(String.format("Created directory at path:  %s ", targetDirPath));
				} else {
					targetDirPath = targetPath;
				}
				// else copy a file
				// Only the file name is kept, e.g. /a/b/x.conf
				// copied to /t gives /t/x.conf.
				Path targetFullPath = targetDirPath.resolve(sourcePath.getFileName());
				logger.debug(String.format("Copying a file from:  %s  to  %s", sourcePath, targetFullPath));

				// deleteQuietly also removes a directory tree of that name, which Files.copy with
				// REPLACE_EXISTING would reject if it were not empty.
				if (Files.exists(targetFullPath)) {
					logger.debug(String.format("Deleting old copy of file %s at %s", sourcePath.toFile().getName(),
							targetFullPath));
					FileUtils.deleteQuietly(targetFullPath.toFile());
				}
				Files.copy(sourcePath, targetFullPath, StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (FileSystemException e) {
			logger.error("Error occurred while copying files inside temporary directory in Backup path", e);
			throw new BackupCreationException(MsgKey.BACKUP_FILE_COPYING_FILESYSTEM_ERROR.localize(), e);
		} catch (Exception e) {
			logger.error("Error occurred while copying files inside temporary directory in Backup path", e);
			throw new BackupCreationException(MsgKey.BACKUP_FILE_COPYING_ERROR.localize(), e);
		}
	}

	/**
	 * Paths.get runs before any check, so a string that is not a valid path throws
	 * InvalidPathException instead of returning false.
	 */
	public boolean ensureValidPath(String desiredPathDir) {
		Path desiredPath = Paths.get(desiredPathDir);
		return ensureValidPath(desiredPath);
	}

	/**
	 * Returns true when the path already exists, whether as a directory or a file, or when one
	 * directory level could be created. Creation goes through createNestedDirectory(Path), so a
	 * missing parent is logged and yields false rather than an exception.
	 */
	public boolean ensureValidPath(Path desiredPath) {
		if (Files.notExists(desiredPath)) {
			logger.debug(String.format("Desired path does not exist: %s", desiredPath.toAbsolutePath()));
			try {
				Path createdDirPath = createNestedDirectory(desiredPath);
				logger.debug(String
						.format("Successfully created desired path: %s", createdDirPath.toAbsolutePath()));
				return true;
			} catch (Exception e) {
				logger.error(String.format("Error occurred while ensuring desired path %s . Exception: %s",
						desiredPath.toAbsolutePath().toString(), e));
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies each entry of getBackupMappings into targetDirPath resolved with the entry's relative
	 * folder. An empty relative path resolves to targetDirPath itself: with /t, jboss_cred gives
	 * /t/jboss_cred and the empty path gives /t. The map is a HashMap, so copy order is
	 * unspecified, and the first failing copy stops the loop, leaving earlier copies in place.
	 */
	public void copyBackupMappingFiles(Path targetDirPath) throws Exception {
		Map<Path, Path> backupMapping = getBackupMappings();
		for (Map.Entry<Path, Path> sourceDirMapping : backupMapping.entrySet()) {
			Path sourceAbsolutePath = sourceDirMapping.getKey(); // dirPath
			Path targetRelativePath = sourceDirMapping.getValue(); // relative dir name

			// Entries mapped to the empty path share the root of targetDirPath, so two single
			// files with the same file name overwrite each other there and the later copy wins.
			Path targetAbsolutePath = targetDirPath.resolve(targetRelativePath); // target
																					// dir
																					// absolute
																					// path
			copyToTempDirectory(sourceAbsolutePath, targetAbsolutePath);
		}
	}

	/**
	 * Builds the source-to-subfolder map fresh on each call. Each source is added only if it
	 * exists at that moment, so the map can be empty. Values are folder names relative to the
	 * staging root, with the empty path meaning the root itself. Keys are source paths, so a
	 * source added twice keeps only its later target.
	 */
	public Map<Path, Path> getBackupMappings() {
		Map<Path, Path> backupMapping = Maps.newHashMap();
		if (DfmEnvironmentProperties.DFM_CONFIG.exists()) {
			backupMapping.put(DfmEnvironmentProperties.DFM_CONFIG.toPath(), Paths.get(""));
			logger.debug(String.format("Added dfm config dir path: %s in backup list.",
					DfmEnvironmentProperties.DFM_CONFIG.toString()));
		}
		if (DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE.exists()) {
			backupMapping.put(DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE.toPath(), Paths.get(""));
			logger.debug(String.format("Added applicationConfig.properties dir path: %s in backup list.",
					DfmEnvironmentProperties.APPLICATION_CONFIG_PROPERTIES_FILE.toString()));
		}
		if (DfmEnvironmentProperties.JBOSS_ONARO_CERT_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.JBOSS_ONARO_CERT_DIR.toPath(),
					Paths.get("jboss_onaro_cert"));
			logger.debug(String.format("Added jboss onaro cert dir path: %s in backup list.",
					DfmEnvironmentProperties.JBOSS_ONARO_CERT_DIR.toString()));
		}
		if (DfmEnvironmentProperties.JBOSS_CREDSTORE.exists()) {
			backupMapping.put(DfmEnvironmentProperties.JBOSS_CREDSTORE_FILE.toPath(), Paths.get("jboss_cred"));
			logger.debug(String.format("Added jboss credstore path: %s in backup list.",
					DfmEnvironmentProperties.JBOSS_CREDSTORE_FILE.toString()));
		}
		if (DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.toPath(),
					Paths.get("au_conf_preferences"));
			logger.debug(String.format("Added au conf preferences dir path: %s in backup list.",
					DfmEnvironmentProperties.AU_CONF_PREFERENCES_DIR.toString()));
		}
		if (DfmEnvironmentProperties.ETC_SECURITY_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.ETC_SECURITY_DIR.toPath(), Paths.get("etc_security"));
			logger.debug(String.format("Added etc security dir path: %s in backup list.",
					DfmEnvironmentProperties.ETC_SECURITY_DIR.toString()));
		}
		if (DfmEnvironmentProperties.ESSENTIAL_DATA_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.ESSENTIAL_DATA_DIR.toPath(), Paths.get("essentials_data"));
			logger.debug(String.format("Added essential data dir path: %s in backup list.",
					DfmEnvironmentProperties.ESSENTIAL_DATA_DIR.toString()));
		}
		if (DfmEnvironmentProperties.ESSENTIAL_CONF_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.ESSENTIAL_CONF_DIR.toPath(), Paths.get("essentials_conf"));
			logger.debug(String.format("Added essential conf dir path: %s in backup list.",
					DfmEnvironmentProperties.ESSENTIAL_CONF_DIR.toString()));
		}

		// The MySQL configuration folder is included only on Windows.
		if (DfmEnvironmentProperties.isWindowsOS() && DfmEnvironmentProperties.WINDOWS_MYSQL_CONF_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.WINDOWS_MYSQL_CONF_DIR.toPath(), Paths.get("mysql_conf"));
			logger.debug(String.format("Added mysql conf dir path: %s in backup list.",
					DfmEnvironmentProperties.WINDOWS_MYSQL_CONF_DIR.toString()));
		}
		// The alert script folder keeps its own directory name as its target subfolder, e.g. a
		// source ending in scripts is copied to scripts under the staging root.
		File alertScripts = new File(scriptAlertAction.getAlertScriptsDirectoryPath());
		if (alertScripts.exists()) {
			String dirName = alertScripts.getName();
			backupMapping.put(alertScripts.toPath(), Paths.get(dirName));
			logger.debug(String.format("Added alert script dir path: %s in backup list.", alertScripts.toString()));
		}
		File umKeystoreFile = new File(DfmEnvironmentProperties.UM_KEYSTORE_FILE_NAME);
		if (umKeystoreFile.exists()) {
			backupMapping.put(umKeystoreFile.toPath(), Paths.get("data_dir_ocie"));
			logger.debug(String.format("Added UM keystore file path: %s in backup list.", umKeystoreFile.toString()));
		}
		if (DfmEnvironmentProperties.CUSTOM_REPORT_FILE_DIRECTORY.exists()) {
			backupMapping.put(DfmEnvironmentProperties.CUSTOM_REPORT_FILE_DIRECTORY.toPath(), Paths.get("custom"));
			logger.debug(String.format("Added custom report dir path: %s in backup list.",
					DfmEnvironmentProperties.CUSTOM_REPORT_FILE_DIRECTORY.toString()));
		}
		if (DfmEnvironmentProperties.EXCEL_REPORT_DIRECTORY.exists()) {
			backupMapping.put(DfmEnvironmentProperties.EXCEL_REPORT_DIRECTORY.toPath(), Paths.get("excel_report"));
			logger.debug(String.format("Added excel report dir path: %s in backup list.",
					DfmEnvironmentProperties.EXCEL_REPORT_DIRECTORY.toString()));
		}
		if (DfmEnvironmentProperties.AUDIT_LOG_ARCHIVE_DIR.exists()) {
			backupMapping.put(DfmEnvironmentProperties.AUDIT_LOG_ARCHIVE_DIR.toPath(), Paths.get("audit_archive"));
			logger.debug(String.format("Added audit log dir path: %s in backup list.",
					DfmEnvironmentProperties.AUDIT_LOG_ARCHIVE_DIR.toString()));
		}
		File auditLogFile = new File(DfmEnvironmentProperties.AUDIT_LOG_FILE);
		if (auditLogFile.exists()) {
			backupMapping.put(auditLogFile.toPath(), Paths.get(""));
			logger.debug(String.format("Added audit log file : %s in backup list.", auditLogFile.toString()));
		}

		return backupMapping;
	}

	/**
	 * Files.exists follows links by default, so a broken symbolic link counts as missing.
	 */
	public boolean exists(String path) {
		return Files.exists(Paths.get(path));
	}
}
