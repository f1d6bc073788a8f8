package com.soltevo.dfm.autosupport.manifest;

/**
 * Holds the manifest for a given sub-system/content-type
 * This is a just a place holder for all meta data of the content being collected
 */
public class ManifestEntry {
    /**
     * Represents the name of the file created while collecting/generating contents
     */
    private String fileName;

    /**
     * Content type of the contents being collected
     */
    private ContentType contentType;

    /**
     * Subsystem to which this content belongs to
     */
    private Subsystem subsystem;

    /**
     * Status of the contents being collected
     */
    private Status status;

    /**
     * Size (in bytes) of the generated/collected content
     */
    private Long sizeCollected;

    /**
     * Time taken for generating/collecting the contents
     */
    private Long timeCollected;

    /**
     * Error message
     */
    private String error;

    /**
     * Constructs a {@code ManifestEntry} loaded with the provided properties
     * @param fileName
     * @param contentType
     * @param subsystem
     * @param status
     * @param sizeCollected
     * @param timeCollected
     * @param error
     */
    public ManifestEntry(String fileName, ContentType contentType, Subsystem subsystem, Status status, Long sizeCollected, Long timeCollected, String error) {
        // No value is checked here; ManifestBuilder later requires subsystem, status and content
        // type to be non-null.
        this.fileName = fileName;
        this.contentType = contentType;
        this.subsystem = subsystem;
        this.status = status;
        this.sizeCollected = sizeCollected;
        this.timeCollected = timeCollected;
        this.error = error;
    }

    /**
     * Getter for fileName
     * @return the fileName
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Setter for fileName
     *
     * @param fileName
     */
    public void setFileName(String fileName) {
        // File name is the only field that can change after construction; everything else is fixed
        // by the constructor.
        this.fileName = fileName;
    }

    /**
     * Getter for contentType
     * @return the contentType
     */
    public ContentType getContentType() {
        return contentType;
    }

    /**
     * Getter for subsystem
     * @return the subsystem
     */
    public Subsystem getSubsystem() {
        return subsystem;
    }

    /**
     * Getter for status
     * @return the status
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Getter for sizeCollected
     * @return the sizeCollected
     */
    public Long getSizeCollected() {
        // Null means the size is unknown and is passed on as null, not as zero.
        return sizeCollected;
    }

    /**
     * Getter for timeCollected
     * @return the timeCollected
     */
    public Long getTimeCollected() {
        // Null is passed on to the manifest as null; the unit is whatever the caller measured.
        return timeCollected;
    }

    /**
     * Getter for error
     * @return the error
     */
    public String getError() {
        return error;
    }
}
