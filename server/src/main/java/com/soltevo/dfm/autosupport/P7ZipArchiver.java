package com.soltevo.dfm.autosupport;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Provider;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScoped
@Named
public class P7ZipArchiver {

  private static Logger logger = LoggerFactory.getLogger(P7ZipArchiver.class);

  @Inject
  private Provider<ShellExecutor> shellExecutorProvider;
  @Inject
  private AutoSupportProperties autoSupportProperties;

  @VisibleForTesting
  static final String ARCHIVE_INDEX_FILE_NAME_PREFIX = "filesToArchive";
  @VisibleForTesting
  static final String ARCHIVE_INDEX_FILE_NAME_SUFFIX = ".txt";
  @VisibleForTesting
  static final long MAX_FILE_SIZE_SUPPORTED_FOR_ASUP = 100 * 1024 * 1024L;

  /**
   * Creating 7z archive from the given files.
   * @param archiveFile archive file.
   * @param filesToArchive list of input files for adding to the archive.
   * @param sizeLimitEnabled flag define, if file size limitation should be applied.
   */
  public void createArchive(File archiveFile, Collection<File> filesToArchive, boolean sizeLimitEnabled) {
    if (filesToArchive.isEmpty()) {
      return;
    }
    // step - reduce the list of files according the file size
    // step - create separate entries for each category
    Multimap<AutoSupportFileType, File> categorizedFiles = HashMultimap.create();
    for (File file : filesToArchive) {
      if (sizeLimitEnabled
          && (file.isFile() && file.length() > MAX_FILE_SIZE_SUPPORTED_FOR_ASUP)) {
        logger.info(String.format("File %s will not be part of the archive due to size constraint of 100 MB.",
            file.getName()));
      } else {
        categorizedFiles.put(AutoSupportFileType.get(file), file);
      }
    }

    // step - add files to the archive, according to the category order
    for (AutoSupportFileType autoSupportFileType : AutoSupportFileType.values()) {
      if (categorizedFiles.containsKey(autoSupportFileType)) {
        addFilesToArchive(archiveFile, autoSupportFileType, categorizedFiles.get(autoSupportFileType));
      }
    }
  }

  /**
   * Add the files of one category to the archive.
   * @param archiveFile the archive.
   * @param category file type category of the files to add
   * @param filesToArchive all the files to archive
   *
   */
  @SuppressFBWarnings("AFBR_ABNORMAL_FINALLY_BLOCK_RETURN")
  private void addFilesToArchive(File archiveFile, AutoSupportFileType category, Collection<File> filesToArchive) {
    // step - do the actual archive of all the files
    List<String> commandSequence = Lists.newArrayList();

    commandSequence.add(autoSupportProperties.getSevenZipPath());
    commandSequence.add("a"); // add new files to archive
    commandSequence.addAll(category.getZipCommandArguments());
    commandSequence.add("-t7z"); // The type of archive - 7z
    commandSequence.add("-w."); // CWD: working dir is the parent dir of the archive file.
    commandSequence.add(archiveFile.getName());

    for (File currentFile : filesToArchive) {
      String message = String.format("Adding file to archive: %s", currentFile.getName());
      logger.info(message);
    }

    // tmp index file containing all the files to be archived
    File workingDirectory = archiveFile.getParentFile();
    File  archiveListFile = null;
      // step - append the file names as the last command arguments
    try {
      /* Append the input file index param (listing all the files to add to the archive)
      * */
      archiveListFile = File.createTempFile(ARCHIVE_INDEX_FILE_NAME_PREFIX, ARCHIVE_INDEX_FILE_NAME_SUFFIX,
          workingDirectory);
      archiveListFile.deleteOnExit();
      FileUtils.writeLines(archiveListFile, filesToArchive);
      commandSequence.add(String.format("@%s", archiveListFile.getName()));
    } catch (IOException e) {
      logger.trace(String.format("Creating file %s failed.",
          archiveListFile != null ? archiveListFile.getName() : "for 7-zip @listfile argument"), e);
      logger.trace("Fall back to passing each file as command argument.");
      for (File currentFile : filesToArchive) {
        commandSequence.add(currentFile.getAbsolutePath());
      }
    } finally {
      // step - execute the compression command
      logger.trace(String.format("Command execution working directory: %s", workingDirectory.getAbsolutePath()));
      ShellCommand shellCommand = new ShellCommand(commandSequence);
      shellCommand.setWorkingDirectory(workingDirectory);
      ShellResult shellResult = shellExecutorProvider.get().execute(shellCommand).waitFor();

      // delete the temporary added index file (containing all the files to archive)
      if (archiveListFile != null) {
        deleteArchiveIndexFile(archiveListFile);
      }
      if (shellResult.isNonZeroExitCode()) {
        throw new RuntimeException(MsgKey.P7ZIP_GENERATE_ERROR
            .localize(archiveFile.getAbsoluteFile(), shellResult.allOutAsString()));
      }
    }
  }

  @VisibleForTesting
  void deleteArchiveIndexFile(File archiveListFile) {
    // cleanup - no need to keep the temporary file.
    try {
      FileUtils.forceDelete(archiveListFile);
    } catch (IOException e1) {
      logger.debug(String.format("Could not delete file %s", archiveListFile.getName()), e1);
    }
  }
}
