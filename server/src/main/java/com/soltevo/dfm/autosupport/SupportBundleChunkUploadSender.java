/*
 * Uploads one fixed-size chunk of a support bundle file as a Callable that returns the status code
 * of the last attempt. call reads the chunk from disk and sends it through doPut. Any status other
 * than 200 or 201 triggers resendChunkUpload, which asks doHead how many bytes arrived and resends
 * only the remainder, up to three times. Chunk numbers are zero-based here and sent one-based.
 * isUploadFailed and retries live on the instance, so once a failure is recorded a later call
 * returns -1 without uploading.
 */
package com.soltevo.dfm.autosupport;

import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Callable;

public class SupportBundleChunkUploadSender implements Callable<Integer> {
  private static final SystemLogger logger = SystemLogger.getLogger(SupportBundleChunkUploadSender.class);

  private boolean isUploadFailed;
  /**
   * Resend budget for this instance. resendChunkUpload decrements it and nothing resets it.
   */
  private int retries = 3;
  private static final int INITIAL_STATUS_CODE = -1;

  private SupportBundleUploadService supportBundleuploadService;

  private String caseNumber;
  private String originalFileChecksum;
  private String originalFileName;
  private String originalFilePath;
  private Long originalFileSize;
  private Long chunkNumber;
  private Long chunkSize;
  private Long totalChunk;

  public SupportBundleChunkUploadSender(SupportBundleUploadService supportBundleRequest, String caseNumber,
                                        String originalFileChecksum, String originalFileName,
                                        String originalFilePath, Long originalFileSize, Long chunkNumber,
                                        Long chunkSize, Long totalChunk) {
    this.supportBundleuploadService = supportBundleRequest;
    this.caseNumber = caseNumber;
    this.originalFileChecksum = originalFileChecksum;
    this.originalFileName = originalFileName;
    this.originalFilePath = originalFilePath;
    this.originalFileSize = originalFileSize;
    this.chunkNumber = chunkNumber;
    this.chunkSize = chunkSize;
    this.totalChunk = totalChunk;
  }

  @Override
  public Integer call() {
    int status = INITIAL_STATUS_CODE;
    // One-based number used in logs and requests, so chunk 0 is sent as 1.
    long isfChunkNumber = chunkNumber + 1;
    if (!isUploadFailed) {
      status = uploadChunk();
      logger.debug("Fresh upload chunk number %s response : %s ", isfChunkNumber, status);
      // -1 means the local read failed or there was nothing to read. No resend is tried, and the
      // sender is marked failed.
      if (status == INITIAL_STATUS_CODE) {
        isUploadFailed = true;
        return status;
      }

      if (status != 201 && status != 200) {
        status = resendChunkUpload();
      }
    }

    logger.debug("Return status code is %s  after success/retry chunk ", status, isfChunkNumber);
    return status;
  }

  private int resendChunkUpload() {
    int reTransmitStatus = 0;
    // The status starts at 0, so the loop runs at least once while retries remain.
    while (this.retries > 0 && reTransmitStatus != 200 && reTransmitStatus != 201) {
      Long bytesTransferred = getChunkInfo(this.chunkNumber, this.originalFileName);
      logger.debug("bytesTransferred ==> %s chunkSize %s", bytesTransferred, this.chunkSize);
      // Stops with -1 when the server reports no byte count, or reports exactly chunkSize bytes
      // for the chunk.
      if (bytesTransferred == null || bytesTransferred.equals(this.chunkSize)) {
        return -1;
      }
      reTransmitStatus = uploadChunk(bytesTransferred, true);
      retries--;
    }
    if (retries == 0) {
      isUploadFailed = true;
    }
    return reTransmitStatus;
  }

  private int uploadChunk() {
    return uploadChunk(0L, false);
  }

  private int uploadChunk(Long transmittedBytes, boolean isRetransmitted) {
    // With chunkSize 1000, chunkNumber 2 and 300 bytes already transferred, offset is 2000 and
    // reading starts at 2300.
    Long offset = this.chunkNumber * this.chunkSize;
    Long currentFileDescriptor = offset + transmittedBytes;

    Long chunkContentRange = this.chunkSize;
    Long startRange = 0L;
    byte[] byteChunk;
    Long size;
    Long isfChunkNumber = this.chunkNumber + 1;

    try (RandomAccessFile newFile = new RandomAccessFile(originalFilePath, "r")) {
      // A fresh upload of chunk 0 already starts at position 0, so no seek is needed. The seek is
      // also skipped when transmittedBytes is not below chunkSize.
      if ((this.chunkNumber > 0 || transmittedBytes > 0) && transmittedBytes < this.chunkSize) {
        newFile.seek(currentFileDescriptor);
      }
      logger.debug("ChunkNo: %s  Current offset :: %s Length :: %s", isfChunkNumber, newFile.getFilePointer(),
          newFile.length());
      // The last chunk may be short: for a 2500-byte file with chunkSize 1000, chunk 2 gets size
      // 500 and chunkContentRange 500.
      if ((newFile.length() - offset) < this.chunkSize) {
        size = newFile.length() - offset;
        chunkContentRange = size;
        logger.trace("ChunkNo: %s  chunkTotalRange :: %s", isfChunkNumber, chunkContentRange);
      } else {
        size = this.chunkSize;
        logger.trace("ChunkNo: %s  size :: %s", isfChunkNumber, size);
      }

      // On a resend the start range moves past the bytes the server already holds, and the read
      // shrinks by the same amount, e.g. 1000 minus 300 leaves 700 bytes.
      if (transmittedBytes > 0) {
        startRange = transmittedBytes;
        size = size - transmittedBytes;
        logger.trace("ChunkNo: %s  startRange :: %s size :: %s", isfChunkNumber, startRange, size);
      }

      // A non-positive size returns -1 before any buffer is allocated, e.g. when the bytes already
      // held cover the whole short last chunk.
      if (size <= 0) {
        logger.debug("Size to read from file is lesser or equal to 0", isfChunkNumber, newFile.getFilePointer(),
            newFile.length());
        return -1;
      }
      byteChunk = new byte[size.intValue()];
      newFile.read(byteChunk, 0, size.intValue());
    } catch (IOException e) {
      logger.error("Failed to read the support bundle file", e);
      return -1;
    }
    SupportBundleRequest supportBundlerequest =
        new SupportBundleRequestBuilder().withChunkBytes(byteChunk).withCaseNumber(this.caseNumber)
            .withOriginalFileChecksum(this.originalFileChecksum).withOriginalFileName(this.originalFileName)
            .withOriginalFilePath(this.originalFilePath).withOriginalFileSize(this.originalFileSize)
            .withChunkNumber(isfChunkNumber).withChunkSize(this.chunkSize)
            .withTotalChunk(this.totalChunk).withRetransmitted(isRetransmitted).withStartRange(startRange)
            .withEndRange(size - 1).withChunkContentRange(chunkContentRange).build();

    // The service's response code becomes the result, which call and resendChunkUpload compare
    // with 200 and 201.
    int responseCode = supportBundleuploadService.doPut(supportBundlerequest);
    return responseCode;
  }

  private Long getChunkInfo(Long chunkNumber, String originalFileName) {
    Long isfChunkNumber = chunkNumber + 1;
    // The HEAD request carries only chunk number, file name and total chunks. The returned count
    // is the bytes the server holds for that chunk, and null is treated as unknown by the caller.
    return supportBundleuploadService.doHead(new SupportBundleRequestBuilder()
        .withChunkNumber(isfChunkNumber).withOriginalFileName(originalFileName).withTotalChunk(totalChunk).build());
  }
}
