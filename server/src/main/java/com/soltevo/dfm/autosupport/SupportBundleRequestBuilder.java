/*
 * Collects the fields of one chunk upload through chained setters, each of which stores its
 * argument and returns the same builder, then hands them all to the SupportBundleRequest
 * constructor in build. Nothing is validated or copied. Unset object fields stay null, the
 * retransmit flag stays false, and the byte array is kept by reference.
 */
package com.soltevo.dfm.autosupport;

/**
 * Repeated build calls return separate requests that all share the same chunk byte array, since
 * withChunkBytes keeps the reference it is given.
 */
public class SupportBundleRequestBuilder {

    private byte[] chunkBytes;
    private String originalFilePath;
    private String originalFileName;
    private Long originalFileSize;
    private Long chunkNumber;
    private Long chunkSize;
    private Long totalChunk;
    private String originalFileChecksum;
    private boolean isRetransmitted;
    private String caseNumber;
    /**
     * In SupportBundleUploadAPIRequest.doPut the start and end range form the Content-Range header
     * only when both are above zero, and chunkContentRange supplies the total after the slash.
     */
    private Long startRange;
    private Long endRange;
    private Long chunkContentRange;

    public SupportBundleRequestBuilder withChunkBytes(byte[] chunkBytes) {
        this.chunkBytes = chunkBytes;
        return this;
    }

    public SupportBundleRequestBuilder withChunkNumber(Long chunkNumber) {
        this.chunkNumber = chunkNumber;
        return this;
    }

    public SupportBundleRequestBuilder withOriginalFileChecksum(String originalFileChecksum) {
        this.originalFileChecksum = originalFileChecksum;
        return this;
    }

    public SupportBundleRequestBuilder withOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
        return this;
    }

    public SupportBundleRequestBuilder withOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
        return this;
    }

    public SupportBundleRequestBuilder withOriginalFileSize(Long originalFileSize) {
        this.originalFileSize = originalFileSize;
        return this;
    }

    public SupportBundleRequestBuilder withCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
        return this;
    }

    public SupportBundleRequestBuilder withChunkSize(Long chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }

    public SupportBundleRequestBuilder withTotalChunk(Long totalChunk) {
        this.totalChunk = totalChunk;
        return this;
    }

    /**
     * The flag is a primitive, so a builder that never calls this builds a request marked not
     * retransmitted. doPut sends the value as the string true or false.
     */
    public SupportBundleRequestBuilder withRetransmitted(boolean isRetransmitted) {
        this.isRetransmitted = isRetransmitted;
        return this;
    }

    public SupportBundleRequestBuilder withStartRange(Long startRange) {
        this.startRange = startRange;
        return this;
    }

    public SupportBundleRequestBuilder withEndRange(Long endRange) {
        this.endRange = endRange;
        return this;
    }

    public SupportBundleRequestBuilder withChunkContentRange(Long chunkContentRange) {
        this.chunkContentRange = chunkContentRange;
        return this;
    }

    /**
     * Arguments go by position, with caseNumber second rather than in field order. Several are
     * same-typed Longs or Strings, so swapping two of them would still compile.
     */
    public SupportBundleRequest build() {
        return new SupportBundleRequest(chunkBytes, caseNumber, originalFileChecksum, originalFileName, originalFilePath, originalFileSize, chunkNumber, chunkSize,
            totalChunk, isRetransmitted, startRange, endRange, chunkContentRange);
    }


}
