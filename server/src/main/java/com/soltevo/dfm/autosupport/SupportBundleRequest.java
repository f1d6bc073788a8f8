/*
 * Carries one upload chunk together with the details of the whole bundle it belongs to: the file
 * name, path, size, checksum and case number, plus the chunk's number, size, byte ranges and
 * retransmit flag. Every field is final and set only by the constructor, and the getters return
 * the stored values as they are.
 */
package com.soltevo.dfm.autosupport;

/**
 * One chunk of a support bundle upload, with the bundle's identity (file, size, checksum, case
 * number) and the chunk's place in it; built by SupportBundleRequestBuilder.
 */
public class SupportBundleRequest {

    /**
     * The array is kept and returned as the same reference, so any later change a caller makes to
     * it shows through getChunkBytes.
     */
    private final byte[] chunkBytes;
    private final String caseNumber;
    private final String originalFileChecksum;
    private final String originalFileName;
    private final String originalFilePath;
    /**
     * The sizes, counts and ranges are boxed Longs and may be null. Unboxing one without checking
     * would throw.
     */
    private final Long originalFileSize;
    private final Long chunkNumber;
    private final Long chunkSize;
    private final Long totalChunk;
    /**
     * Unlike the Long fields, this is a primitive and is always either true or false.
     */
    private final boolean retransmitted;
    private final Long startRange;
    private final Long endRange;
    private final Long chunkContentRange;

    /**
     * The seven Long parameters are positional, so swapping two of them, such as startRange and
     * endRange, compiles without complaint. The arguments must follow exactly the order declared
     * here.
     */
    public SupportBundleRequest(byte[] chunkBytes, String caseNumber, String originalFileChecksum,
                                String originalFileName, String originalFilePath, Long originalFileSize,
                                Long chunkNumber, Long chunkSize, Long totalChunk, boolean retransmitted,
                                Long startRange, Long endRange, Long chunkContentRange) {
        this.chunkBytes = chunkBytes;
        this.chunkNumber = chunkNumber;
        this.chunkSize = chunkSize;
        this.chunkContentRange = chunkContentRange;
        this.startRange = startRange;
        this.endRange = endRange;
        this.retransmitted = retransmitted;
        this.totalChunk = totalChunk;
        this.originalFileName = originalFileName;
        this.originalFilePath = originalFilePath;
        this.originalFileSize = originalFileSize;
        this.originalFileChecksum = originalFileChecksum;
        this.caseNumber = caseNumber;
    }

    public byte[] getChunkBytes() { return chunkBytes; }
    public String getCaseNumber() { return caseNumber; }
    public String getOriginalFileChecksum() { return originalFileChecksum; }
    public String getOriginalFileName() { return originalFileName; }
    public Long getOriginalFileSize() { return originalFileSize; }
    public Long getChunkNumber() { return chunkNumber; }
    public Long getChunkSize() { return chunkSize; }
    public Long getTotalChunk() { return totalChunk; }
    public boolean isRetransmitted() { return retransmitted; }
    public Long getStartRange() { return startRange; }
    public Long getEndRange() { return endRange; }
    public Long getChunkContentRange() { return chunkContentRange; }
}
