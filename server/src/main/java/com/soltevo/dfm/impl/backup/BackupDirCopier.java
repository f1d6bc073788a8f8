package com.soltevo.dfm.impl.backup;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class BackupDirCopier is used to copy files from one folder to another folder.
 *
 */
public class BackupDirCopier extends SimpleFileVisitor<Path> {

  private static Logger logger = LoggerFactory.getLogger(BackupDirCopier.class);

  private final Path destPath;
  private Path srcPath;

  /**
   * Constructor with initialize destination folder .
   *
   * @param target: the destination path where the files are to be copied.
   */
  public BackupDirCopier(final Path target) {
    this.destPath = target;
    this.srcPath = null;
  }

  @Override
  public FileVisitResult preVisitDirectory(final Path subDir, final BasicFileAttributes attrs)
      throws IOException {

    // The first directory visited is the walk root, and every later path is made relative to it.
    if (null == this.srcPath) {
      this.srcPath = subDir;
    }

    // Creating the Target path from Match file path and from Source Directory
    Path targetPath = this.destPath.resolve(this.srcPath.relativize(subDir));

    // Any ldap.truststore already in the target directory is removed before copying. A source copy
    // of that file would still be copied back in visitFile.
    deleteUnwantedFiles(targetPath.toString());

    // An existing target directory is reused, so a copy into an already populated destination
    // works.
    if (Files.exists(targetPath)) {
      logger.debug(String.format("No need to create directory inside temp directory as "
          + "its already exist at path %s", targetPath));
    } else {
      // Creating Target Directory directory
      Path createdDestTargetDir = Files.createDirectories(targetPath);
      logger.debug(String.format("Created directory inside temp directory at path %s",
          createdDestTargetDir));
    }
    return FileVisitResult.CONTINUE;
  }

  /**
   * Method delete unwanted files in a given directory.
   * 
   * param: targetDirectoryPath is directory path in which files needed to be deleted.
   */
  private void deleteUnwantedFiles(String targetDirectoryPath) {
    File targetDirectory = new File(targetDirectoryPath);
    String ldapTruststore = "ldap.truststore";
    File fileToBeDeleted = new File(targetDirectory, ldapTruststore);
    if (fileToBeDeleted.exists()) {
      fileToBeDeleted.delete();
    }

  }

  @Override
  public FileVisitResult visitFile(final Path sourceFilePath, BasicFileAttributes attrs)
      throws IOException {
    Path targetPath = this.destPath.resolve(this.srcPath.relativize(sourceFilePath));

    // Files.copy without options fails if the target exists, so an old copy is deleted first.
    if (Files.exists(targetPath)) {
      logger.debug(String.format("Deleting old copy of file %s at %s",
          sourceFilePath.toFile().getName(), targetPath));
      FileUtils.deleteQuietly(targetPath.toFile());
    }
    Files.copy(sourceFilePath, targetPath);
    logger.debug(String.format("Copied file %s to %s", sourceFilePath.toFile().getName(),
        targetPath));
    return FileVisitResult.CONTINUE;
  }

  @Override
  public FileVisitResult visitFileFailed(final Path file, final IOException exp)
      throws IOException {
    // Any unreadable file aborts the whole copy rather than being skipped.
    throw exp;
  }

  @Override
  public FileVisitResult postVisitDirectory(final Path dir, final IOException exp)
      throws IOException {
    // A non-null exp means iterating this directory failed, and that error is propagated.
    if (null != exp) {
      throw exp;
    }
    return FileVisitResult.CONTINUE;
  }
}
