package com.soltevo.dfm.impl.backup;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.impl.MsgKey;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.SystemUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for archiving the backupdata.
 *
 */
@Named
@RequestScoped
public class BackupArchiver {

  private static Logger logger = LoggerFactory.getLogger(BackupArchiver.class);

  @Inject
  private Provider<ShellExecutor> shellExecutorProvider;

  @VisibleForTesting
  static final String ARCHIVE_FILE_NAME_PREFIX = "ocum_backup_files";

  @VisibleForTesting
  static final String ARCHIVE_FILE_NAME_SUFFIX = ".txt";

  private static final String WORK_DIR_7Z = "temp7zWork";

  @Inject
  private MySqlBackupProperties mysqlBackupProperties;

  @Inject
  private BackupUtils backupUtils;

  /**
   * Creates a zip archive with the provided files
   *
   * @param archiveFile: Full file name of the zipfile to be created.
   * @param filesToBackup: Files to be added to the zip.
   * @throws Exception
   */
  @Deprecated
  public void createArchive(final File archiveFile, final Collection<File> filesToBackup)
      throws Exception {

    logger.trace("Starting to archive the files");

    List<String> commandSequence = Lists.newArrayList();

    // 7z.exe a -m0=lzma2 -t7z path_to_archive_or_source_dir
    // example: "C:\Program Files\7-zip\7z.exe" a -m0=lzma2 -t7z
    // C:\ocum-backup\archive-datafiles.7z C:\ocum-backup\mysqlTempBackupDataDump\
    String p7zipPath = mysqlBackupProperties.getSevenZipInstallPath();
    logger.debug(String.format("The 7zip installation path is : %s", p7zipPath));
    commandSequence.add(DfmEnvironmentProperties.getPlatformIndependentPath(p7zipPath));
    commandSequence.add("a");
    commandSequence.add("-m0=lzma2");
    commandSequence.add("-t7z");
    // -w sets the 7z working directory where the archive is built before it is moved to its final
    // name.
    commandSequence.add(String.format("-w%s", DfmEnvironmentProperties.getPlatformIndependentPath(
        SystemUtils.getJavaIoTmpDir().getAbsolutePath())));
    commandSequence
        .add(DfmEnvironmentProperties.getPlatformIndependentPath(archiveFile.getAbsolutePath()));

    // Append the file path to the source in the command
    for (File file : filesToBackup) {
      commandSequence
          .add(DfmEnvironmentProperties.getPlatformIndependentPath(file.getAbsolutePath()));
    }

    // On Windows a failure arrives as an exception. Elsewhere it shows up as a nonzero exit code,
    // and the combined output is checked for a disk-full error.
    if (DfmEnvironmentProperties.isWindowsOS()) {
      try {
        logger.debug("Starting archiving process");
        logger.debug(String.format("Executing command: %s", commandSequence));
        MySqlDumpBackupManager.runWindowsCommand(commandSequence, null);
      } catch (Exception exception) {
        // The check for a full disk runs before the generic archive error, so that more specific
        // error can be raised first.
        MySqlDumpBackupManager.checkForSpaceFullError(exception.getMessage());
        logger.error(String.format("Error Occured while creating backup archive %s cause : %s",
            archiveFile.getAbsoluteFile(), exception.getMessage()));
        throw new BackupCreationException(
            MsgKey.ZIP_GENERATE_ERROR.localize(archiveFile.getAbsoluteFile()), exception);
      }

    } else {
      ShellCommand shellCommand = new ShellCommand(commandSequence);
      logger.debug("Starting archiving process");
      logger.debug(String.format("Running command %s by user %s ", shellCommand.getCommandString(),
          shellExecutorProvider.get().getUser()));
      // execute(...).waitFor() blocks until 7z exits, so the archive is complete when the method
      // returns.
      ShellResult shellResult = shellExecutorProvider.get().execute(shellCommand).waitFor();
      if (shellResult.isNonZeroExitCode()) {
        MySqlDumpBackupManager.checkForSpaceFullError(shellResult.allOutAsString());
        logger.error(String.format("Error Occured while creating backup archive %s cause : %s",
            archiveFile.getAbsoluteFile(), shellResult.allOutAsString()));
        throw new BackupCreationException(
            MsgKey.ZIP_GENERATE_ERROR.localize(archiveFile.getAbsoluteFile()));
      }
    }
    logger.trace("Completed archiving the files");
  }

  /**
   * Creates a 7zip archive with the provided file
   *
   * @param archiveFile: Full file name of the zipfile to be created.
   * @param fileToBackup: Files to be added to the zip.
   * @throws Exception
   */
  public void createArchive(final File archiveFile, final File fileToBackup, Path temp7zBaseDir)
      throws Exception {
    // A single file is passed to 7z as given, with no wildcard.
    this.createArchive(archiveFile, fileToBackup.toPath(), temp7zBaseDir, false);
  }

  /**
   * Creates a 7zip directory with the provided path of directory
   *
   * @param archiveFile: Full file name of the zipfile to be created.
   * @param backupDirPath: Path of directory to be added to the zip.
   * @throws Exception
   */
  public void createArchive(final File archiveFile, final Path backupDirPath, Path temp7zBaseDir)
      throws Exception {
    // A directory is archived through a trailing wildcard, which adds its contents rather than the
    // directory itself as the top-level entry.
    this.createArchive(archiveFile, backupDirPath, temp7zBaseDir, true);
  }

  /**
   * Creates a 7zip directory with the provided path of directory
   *
   * @param archiveFile: Full file name of the zipfile to be created.
   * @param backupDirPath: Path of directory to be added to the zip.
   * @throws Exception
   */
  private void createArchive(final File archiveFile, final Path backupDirPath, Path temp7zBaseDir,
      boolean isTargetPathDir) throws Exception {

    // Each call gets its own 7z work directory under temp7zBaseDir, which is deleted after a
    // successful run.
    Path temp7zDir = backupUtils.createNestedDirectory(temp7zBaseDir, WORK_DIR_7Z);
    logger.debug(String.format("Created 7zip temp directory on path: %s",
        temp7zDir.toFile().getAbsolutePath()));

    logger.trace("Starting to archive the files");

    List<String> commandSequence = Lists.newArrayList();

    // 7z.exe a -m0=lzma2 -t7z path_to_archive_or_source_dir
    // example: "C:\Program Files\7-zip\7z.exe" a -m0=lzma2 -t7z
    // C:\ocum-backup\archive-datafiles.7z C:\ocum-backup\mysqlTempBackupDataDump\
    String p7zipPath = mysqlBackupProperties.getSevenZipInstallPath();
    logger.debug(String.format("The 7zip installation path is : %s", p7zipPath));
    commandSequence.add(DfmEnvironmentProperties.getPlatformIndependentPath(p7zipPath));
    commandSequence.add("a");
    commandSequence.add("-m0=lzma2");
    commandSequence.add("-t7z");
    commandSequence.add(String.format("-w%s",
        DfmEnvironmentProperties.getPlatformIndependentPath(temp7zDir.toFile().getAbsolutePath())));

    commandSequence
        .add(DfmEnvironmentProperties.getPlatformIndependentPath(archiveFile.getAbsolutePath()));


    // Getting the absolute path in case of relative path
    commandSequence.add(DfmEnvironmentProperties
        .getPlatformIndependentPath(getTargetAbsolutePath(backupDirPath, isTargetPathDir)));

    if (DfmEnvironmentProperties.isWindowsOS()) {
      try {
        logger.debug("Starting archiving process");
        logger.debug(String.format("Running command %s  ", commandSequence));
        MySqlDumpBackupManager.runWindowsCommand(commandSequence, null);
      } catch (Exception exception) {
        MySqlDumpBackupManager.checkForSpaceFullError(exception.getMessage());
        logger.error(String.format("Error Occured while creating backup archive %s cause : %s",
            archiveFile.getAbsoluteFile(), exception.getMessage()));
        throw new BackupCreationException(
            MsgKey.ZIP_GENERATE_ERROR.localize(archiveFile.getAbsoluteFile()), exception);
      }

    } else {
      ShellCommand shellCommand = new ShellCommand(commandSequence);
      logger.debug("Starting archiving process");
      logger.debug(String.format("Running command %s by user %s ", shellCommand.getCommandString(),
          shellExecutorProvider.get().getUser()));
      ShellResult shellResult = shellExecutorProvider.get().execute(shellCommand).waitFor();
      if (shellResult.isNonZeroExitCode()) {
        MySqlDumpBackupManager.checkForSpaceFullError(shellResult.allOutAsString());
        logger.error(String.format("Error Occured while creating backup archive %s cause : %s",
            archiveFile.getAbsoluteFile(), shellResult.allOutAsString()));
        throw new BackupCreationException(
            MsgKey.ZIP_GENERATE_ERROR.localize(archiveFile.getAbsoluteFile()));
      }
    }

    // The work directory is deleted only on success; when an exception is thrown it stays on disk.
    backupUtils.deleteTempDirectory(temp7zDir);
    logger.debug(String.format("Deleted 7zip temp directory"));

    logger.trace("Completed archiving the files");
  }

  /**
   * Gets the absolute path of the target file or directory.
   *
   * Appends '/*' with the path in case of directory
   * 
   * @param basePath
   * @param isDirectory
   * @return
   */
  private String getTargetAbsolutePath(Path basePath, boolean isDirectory) {
    if (isDirectory) {
      return basePath.toAbsolutePath().toString() + File.separator + "*";
    }
    return basePath.toAbsolutePath().toString();
  }

}
