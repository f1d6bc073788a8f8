/*
 * Mutable holder for one uploaded chunk and the metadata sent with it. The upload controller
 * builds it from the first multipart part and the request headers, then passes it to the upload
 * service.
 */
package com.soltevo.ocf.rest.core.services.mvc.supportbundle.dto;

public class SupportBundleUploadDto {

    /**
     * The chunk's bytes, stored as the array given, not a copy.
     */
    private byte[] file;
    private String systemId;
    private String caseNumber;
    /**
     * Kept as the raw header string; parsing it into a number is up to whoever reads it.
     */
    private String fileChunkNumber;
    private String fileChunkName;
    /**
     * Filled from the large-size header as an unparsed string, like the checksum and file name
     * below.
     */
    private String originalFileSize;
    private String originalFileChecksum;
    private String originalFileName;
    /**
     * Also a raw string rather than a boolean, so any interpretation of its value happens in the
     * consumer.
     */
    private String reTransmit;

    /**
     * All nine arguments are nullable, and the eight strings share one type, so swapping two of
     * them still compiles; the controller's call must keep this exact order.
     */
    public SupportBundleUploadDto(byte[] file, String systemId, String caseNumber, String fileChunkNumber,
                                  String fileChunkName, String originalFileSize, String originalFileChecksum,
                                  String originalFileName, String reTransmit) {
        this.file = file;
        this.systemId = systemId;
        this.caseNumber = caseNumber;
        this.fileChunkNumber = fileChunkNumber;
        this.fileChunkName = fileChunkName;
        this.originalFileSize = originalFileSize;
        this.originalFileChecksum = originalFileChecksum;
        this.originalFileName = originalFileName;
        this.reTransmit = reTransmit;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    /**
     * Returns the internal array itself, so a caller that changes it also changes the DTO's chunk.
     */
    public byte[] getFile() {
        return file;
    }

    public void setFile(byte[] file) {
        this.file = file;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getFileChunkNumber() {
        return fileChunkNumber;
    }

    public void setFileChunkNumber(String fileChunkNumber) {
        this.fileChunkNumber = fileChunkNumber;
    }

    public String getFileChunkName() {
        return fileChunkName;
    }

    public void setFileChunkName(String fileChunkName) {
        this.fileChunkName = fileChunkName;
    }

    public String getOriginalFileSize() {
        return originalFileSize;
    }

    public void setOriginalFileSize(String originalFileSize) {
        this.originalFileSize = originalFileSize;
    }

    public String getOriginalFileChecksum() {
        return originalFileChecksum;
    }

    public void setOriginalFileChecksum(String originalFileChecksum) {
        this.originalFileChecksum = originalFileChecksum;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getReTransmit() {
        return reTransmit;
    }

    public void setReTransmit(String reTransmit) {
        this.reTransmit = reTransmit;
    }
}
