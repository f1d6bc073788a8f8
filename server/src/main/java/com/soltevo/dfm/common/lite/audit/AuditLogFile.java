package com.soltevo.dfm.common.lite.audit;

import java.sql.Blob;
import java.util.Arrays;
import java.util.Date;

/**
 * Pojo for an audit log file record
 */
public class AuditLogFile {

    /** The id */
    private int id;

    /** The file name */
    private String fileName;

    /** The file location */
    private String fileLocation;

    /** The creation date */
    private Date creationDate;

    /** The Rollover date */
    private Date rolloverDate;

    /** The delete reason */
    private String deleteReason;

    /** Boolean isActiveFile flag */
    private Boolean isActiveFile;

    /** File Size **/
    private Long size;

    /** Digest **/
    private String digest;

    /** Signature as a blob */
    private Blob signature;

    /** Signature - as bytes after conversion */
    private byte[] signatureInBytes;

    /** The delete type */
    private AuditLogDeleteType deleteType;

    /** Flag to check whether event is raised */
    private Boolean eventRaised;

    /* 
     * ****************** GETTERS / SETTERS BEGIN *******************
     */

    /**
     * @return The id
     */

    public int getId() {
        // Identifier of this audit log file record.
        return id;
    }

    /**
     * @param id
     *            The id
     */
    public void setId(final int id) {
        this.id = id;
    }

    /**
     * @return The file name
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * @param fileName
     *            The file name
     */
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return The file location
     */
    public String getFileLocation() {
        return fileLocation;
    }

    /**
     * @param fileLocation
     *            The file location
     */
    public void setFileLocation(final String fileLocation) {
        this.fileLocation = fileLocation;
    }

    /**
     * @return The creation date
     */
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * @param creationDate
     *            The creation date
     */
    public void setCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return The rollover Date
     */
    public Date getRolloverDate() {
        return rolloverDate;
    }

    /**
     * @param rolloverDate
     *            The rollover Date
     */
    public void setRolloverDate(final Date rolloverDate) {
        this.rolloverDate = rolloverDate;
    }

    /**
     * @return The delete reason
     */
    public String getDeleteReason() {
        return deleteReason;
    }

    /**
     * @param deleteReason
     *            The delete reason
     */
    public void setDeleteReason(final String deleteReason) {
        this.deleteReason = deleteReason;
    }

    /**
     * @return The active file flag
     */
    public Boolean getIsActiveFile() {
        // Can be null, since this is a Boolean wrapper and not a primitive.
        return isActiveFile;
    }

    /**
     * @param isActiveFile
     *            The active file flag
     */
    public void setIsActiveFile(final Boolean isActiveFile) {
        this.isActiveFile = isActiveFile;
    }

    /**
     * @return The File Size
     */
    public Long getSize() {
        // Can be null when no size has been set.
        return size;
    }

    /**
     * @param size
     *            The File Size
     */
    public void setSize(final Long size) {
        this.size = size;
    }

    /**
     * @return The Digest
     */
    public String getDigest() {
        // For files checked by AuditLogUtils.getStatus, this holds the Base64 SHA-256 digest that
        // the file contents are compared against.
        return digest;
    }

    /**
     * @param digest
     *            The Digest
     */
    public void setDigest(final String digest) {
        this.digest = digest;
    }

    /**
     * @return The type of deletion
     */
    public AuditLogDeleteType getDeleteType() {
        return deleteType;
    }

    /**
     * @param deleteType
     *            The type of deletion
     */
    public void setDeleteType(final AuditLogDeleteType deleteType) {
        this.deleteType = deleteType;
    }

    /**
     * @return A flag to check whether the event is raised
     */
    public Boolean isEventRaised() {
        return eventRaised;
    }

    /**
     * @param eventRaised
     *            A flag to check whether the event is raised
     */
    public void setEventRaised(final Boolean eventRaised) {
        this.eventRaised = eventRaised;
    }

    /**
     * @return The signature
     */
    public Blob getSignature() {
        // Read by AuditLogUtils.getStatus to verify the digest; it must be set for inactive files
        // that have no delete type.
        return signature;
    }

    /**
     * @param signature
     *            The signature
     */
    public void setSignature(final Blob signature) {
        this.signature = signature;
    }

    /**
     * @return The signature in bytes
     */
    public byte[] getSignatureInBytes() {
        // Separate from the Blob; neither field is derived from the other in this class.
        return signatureInBytes;
    }

    /**
     * @param signatureInBytes
     *            The signature
     */
    public void setSignatureInBytes(final byte[] signatureInBytes) {
        this.signatureInBytes = signatureInBytes;
    }

    /*
     * ********************* GETTERS / SETTERS END **********************
     */
    /*
     * ********************* BUILDER METHODS BEGIN ***********************
     */

    /**
     * @param id
     *            The id
     * @return This object
     */
    public AuditLogFile withId(final int id) {
        // Builder-style setters return this, so calls can be chained, for example new
        // AuditLogFile().withId(1).withFileName(name).
        this.id = id;
        return this;
    }

    /**
     * @param fileName
     *            The file name
     * @return This object
     */
    public AuditLogFile withFileName(final String fileName) {
        this.fileName = fileName;
        return this;
    }

    /**
     * @param fileLocation
     *            The file location
     * @return This object
     */
    public AuditLogFile withFileLocation(final String fileLocation) {
        this.fileLocation = fileLocation;
        return this;
    }

    /**
     * @param creationDate
     *            The creation date
     * @return This object
     */
    public AuditLogFile withFileLocation(final Date creationDate) {
        // Despite its name, this overload sets the creation date.
        this.creationDate = creationDate;
        return this;
    }

    /**
     * @param rolloverDate
     *            The rollover date
     * @return This object
     */
    public AuditLogFile withRolloverDate(final Date rolloverDate) {
        this.rolloverDate = rolloverDate;
        return this;
    }

    /**
     * @param deleteReason
     *            The delete reason
     * @return This object
     */
    public AuditLogFile withDeleteReason(final String deleteReason) {
        this.deleteReason = deleteReason;
        return this;
    }

    /**
     * @param digest
     *            The digest
     * @return This object
     */
    public AuditLogFile withDigest(final String digest) {
        this.digest = digest;
        return this;
    }

    /**
     * @param isActiveFile
     *            The active file flag
     * @return This object
     */
    public AuditLogFile withIsActiveFile(final Boolean isActiveFile) {
        this.isActiveFile = isActiveFile;
        return this;
    }

    /**
     * @param eventRaised
     *            A flag to check whether the event is raised
     * @return This object
     */
    public AuditLogFile withEventRaised(final Boolean eventRaised) {
        this.eventRaised = eventRaised;
        return this;
    }

    /**
     * @param size
     *            The File Size
     * @return This object
     */
    public AuditLogFile withSize(final Long size) {
        this.size = size;
        return this;
    }

    /**
     * @param signature
     *            The signature
     * @return This object
     */
    public AuditLogFile withSignature(final Blob signature) {
        this.signature = signature;
        return this;
    }

    /**
     * @param signatureInBytes
     *            The signature as bytes
     * @return This object
     */
    public AuditLogFile withSignatureInBytes(final byte[] signatureInBytes) {
        this.signatureInBytes = signatureInBytes;
        return this;
    }

    /**
     * @param deleteType
     *            The delete type
     * @return This object
     */
    public AuditLogFile withDeleteType(final AuditLogDeleteType deleteType) {
        this.deleteType = deleteType;
        return this;
    }

    /*
     * ************************ BUILDER METHODS END *************************
     */

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The Blob is printed through its own toString, while the byte array is printed element by
        // element.
        StringBuilder builder = new StringBuilder();
        builder.append("AuditLogFile [id=");
        builder.append(this.id);
        builder.append(", fileName=");
        builder.append(this.fileName);
        builder.append(", fileLocation=");
        builder.append(this.fileLocation);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", rolloverDate=");
        builder.append(this.rolloverDate);
        builder.append(", deleteReason=");
        builder.append(this.deleteReason);
        builder.append(", isActiveFile=");
        builder.append(this.isActiveFile);
        builder.append(", size=");
        builder.append(this.size);
        builder.append(", digest=");
        builder.append(this.digest);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", signatureInBytes=");
        builder.append(Arrays.toString(this.signatureInBytes));
        builder.append(", deleteType=");
        builder.append(this.deleteType);
        builder.append(", eventRaised=");
        builder.append(this.eventRaised);
        builder.append("]");
        return builder.toString();
    }
}
