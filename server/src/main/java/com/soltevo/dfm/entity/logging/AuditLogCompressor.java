/*
 * Compresses a rolled audit log file. GZ mode is handled here by streaming the source into a .gz
 * file and then deleting the source. Every other mode is passed on to Logback's Compressor
 * unchanged.
 */
package com.soltevo.dfm.entity.logging;

import ch.qos.logback.core.rolling.helper.CompressionMode;
import ch.qos.logback.core.rolling.helper.Compressor;
import ch.qos.logback.core.util.FileUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuditLogCompressor extends Compressor {

  private static final Logger logger = LoggerFactory.getLogger(AuditLogCompressor.class);
  private static final int BUFFER_SIZE = 8192;

  private CompressionMode compressionMode;

  public AuditLogCompressor(CompressionMode compressionMode) {
    super(compressionMode);
    this.compressionMode = compressionMode;
  }

  @Override
  public void compress(String nameOfFile2Compress, String nameOfCompressedFile, String innerEntryName) {
    // The mode is kept in a local field so that this choice can be made here.
    if (CompressionMode.GZ.equals(compressionMode)) {
      gzCompress(nameOfFile2Compress, nameOfCompressedFile);
    } else {
      super.compress(nameOfFile2Compress, nameOfCompressedFile, innerEntryName);
    }
  }

  private void gzCompress(String nameOfFile2gz, String nameOfgzedFile) {
    File file2gz = new File(nameOfFile2gz);

    // A missing source is only logged; nothing is created or deleted.
    if (!file2gz.exists()) {
      logger.warn("The file to compress named [{}] does not exist.", nameOfFile2gz);
      return;
    }

    String gzedFileName = nameOfgzedFile;

    // Example: a target named audit.1.log becomes audit.1.log.gz, while audit.1.log.gz is used as
    // given.
    if (!gzedFileName.endsWith(".gz")) {
      gzedFileName += ".gz";
    }

    File gzedFile = new File(gzedFileName);

    // An existing target is removed first, so the new archive replaces it instead of being written
    // over old data.
    if (gzedFile.exists()) {
      logger.warn("The target compressed file named [{}] exist already. Deleting the existing file.", gzedFileName);
      gzedFile.delete();
    }

    logger.info("GZ compressing [{}] as [{}]", file2gz, gzedFile);
    // A failure here is only logged. If the directory really is missing, opening the output stream
    // below fails and the catch handles it.
    createMissingTargetDirs(gzedFile);

    // Closing the GZIP stream at the end of the try writes the gzip trailer. A failure while
    // closing also lands in the catch, so the source is kept.
    try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(nameOfFile2gz));
         GZIPOutputStream gzos = new GZIPOutputStream(new FileOutputStream(gzedFileName))) {

      byte[] inbuf = new byte[BUFFER_SIZE];
      int n;

      while ((n = bis.read(inbuf)) != -1) {
        gzos.write(inbuf, 0, n);
      }

      logger.info("Done ZIP compressing [{}] as [{}]", file2gz, gzedFile);
    } catch (Exception e) {
      // A compression failure is logged and the source file is kept, so its data is not lost.
      logger.error("Error occurred while compressing [{}] into [{}].", new Object[]{nameOfFile2gz, gzedFileName, e});
      return;
    }

    // delete the source file nameOfFile2gz
    if (!file2gz.delete()) {
      // A failed delete is only logged, which leaves both the source and the archive on disk.
      logger.warn("Could not delete [{}].", nameOfFile2gz);
    }
  }

  private void createMissingTargetDirs(File file) {
    boolean result = FileUtil.createMissingParentDirectories(file);
    if (!result) {
      logger.error("Failed to create parent directories for [{}]", file.getAbsolutePath());
    }
  }
}
