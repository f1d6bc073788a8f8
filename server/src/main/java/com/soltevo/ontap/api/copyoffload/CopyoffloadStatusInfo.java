package com.soltevo.ontap.api.copyoffload;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The object representing the status of a copyoffload operation.
 */
@Typedef("copyoffload-status-info")
public class CopyoffloadStatusInfo implements Serializable {

    /**
     * Kept fixed at 1 so that serialized instances stay compatible; changing it makes older
     * serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Long so that an absent bytes-copied element can be told apart from zero; the declared
     * range 0 to 2^63-1 fits a signed long exactly, so the value cannot overflow here.
     */
    private Long bytesCopied;

    /**
     * ID used to identify the copyoffload operation
     */
    private String copyId;

    /**
     * Boxed Integer and marked optional on its setter, so null means no error was reported; the
     * declared range 0 to 2^31-1 is exactly the non-negative int range.
     */
    private Integer copyoffloadError;

    private String copyoffloadState;

    /**
     * The destination file to which the data is copied
     */
    private String destinationPath;

    /**
     * Shares the 0 to 2^63-1 range with bytesCopied; neither setter checks the range, and nothing
     * here ensures bytesCopied stays within length.
     */
    private Long length;

    /**
     * The source file whose data is copied
     */
    private String sourcePath;

    /**
     * bytes-copied
     * @param bytesCopied the bytesCopied to set
     */
    @Element("bytes-copied")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setBytesCopied(Long bytesCopied) {
        // Stores the value as given; null and out-of-range values are accepted because the @Range
        // annotation is only metadata for the binding layer.
        this.bytesCopied = bytesCopied;
    }

    /**
     * bytes-copied
     * @return the bytesCopied
     */
    public Long getBytesCopied() {
        return bytesCopied;
    }

    /**
     * bytes-copied
     * @param bytesCopied the bytesCopied to set
     */
    public CopyoffloadStatusInfo withBytesCopied(Long bytesCopied) {
        // Chained form of the setter; it mutates and returns this same instance rather than a
        // copy, and it carries no binding annotations.
        this.bytesCopied = bytesCopied;
        return this;
    }

    /**
     * copy-id
     * @param copyId the copyId to set
     */
    @Element("copy-id")
    @Type("string")
    public void setCopyId(String copyId) {
        this.copyId = copyId;
    }

    /**
     * copy-id
     * @return the copyId
     */
    public String getCopyId() {
        return copyId;
    }

    /**
     * copy-id
     * @param copyId the copyId to set
     */
    public CopyoffloadStatusInfo withCopyId(String copyId) {
        this.copyId = copyId;
        return this;
    }

    /**
     * copyoffload-error
     * @param copyoffloadError the copyoffloadError to set
     */
    @Element("copyoffload-error")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setCopyoffloadError(Integer copyoffloadError) {
        this.copyoffloadError = copyoffloadError;
    }

    /**
     * copyoffload-error
     * @return the copyoffloadError
     */
    public Integer getCopyoffloadError() {
        return copyoffloadError;
    }

    /**
     * copyoffload-error
     * @param copyoffloadError the copyoffloadError to set
     */
    public CopyoffloadStatusInfo withCopyoffloadError(Integer copyoffloadError) {
        this.copyoffloadError = copyoffloadError;
        return this;
    }

    /**
     * copyoffload-state
     * @param copyoffloadState the copyoffloadState to set
     */
    @Element("copyoffload-state")
    @Type("string")
    public void setCopyoffloadState(String copyoffloadState) {
        this.copyoffloadState = copyoffloadState;
    }

    /**
     * copyoffload-state
     * @return the copyoffloadState
     */
    public String getCopyoffloadState() {
        return copyoffloadState;
    }

    /**
     * copyoffload-state
     * @param copyoffloadState the copyoffloadState to set
     */
    public CopyoffloadStatusInfo withCopyoffloadState(String copyoffloadState) {
        this.copyoffloadState = copyoffloadState;
        return this;
    }

    /**
     * destination-path
     * @param destinationPath the destinationPath to set
     */
    @Element("destination-path")
    @Type("string")
    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    /**
     * destination-path
     * @return the destinationPath
     */
    public String getDestinationPath() {
        return destinationPath;
    }

    /**
     * destination-path
     * @param destinationPath the destinationPath to set
     */
    public CopyoffloadStatusInfo withDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
        return this;
    }

    /**
     * length
     * @param length the length to set
     */
    @Element("length")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setLength(Long length) {
        this.length = length;
    }

    /**
     * length
     * @return the length
     */
    public Long getLength() {
        return length;
    }

    /**
     * length
     * @param length the length to set
     */
    public CopyoffloadStatusInfo withLength(Long length) {
        this.length = length;
        return this;
    }

    /**
     * source-path
     * @param sourcePath the sourcePath to set
     */
    @Element("source-path")
    @Type("string")
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    /**
     * source-path
     * @return the sourcePath
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * source-path
     * @param sourcePath the sourcePath to set
     */
    public CopyoffloadStatusInfo withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Two instances are equal only when all seven fields match, with nulls matching only nulls, so
     * adding a field means adding it here and in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Uses instanceof, so a subclass instance can compare equal to a base instance; this also
        // returns false for null.
        if (!(obj instanceof CopyoffloadStatusInfo)) {
            return false;
        }

        CopyoffloadStatusInfo rhs = (CopyoffloadStatusInfo) obj;

        return new EqualsBuilder().append(bytesCopied, rhs.bytesCopied).append(copyId, rhs.copyId)
                .append(copyoffloadError, rhs.copyoffloadError).append(copyoffloadState, rhs.copyoffloadState)
                .append(destinationPath, rhs.destinationPath).append(length, rhs.length)
                .append(sourcePath, rhs.sourcePath).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals so that equal objects always produce equal hash
        // codes.
        return new HashCodeBuilder().append(bytesCopied).append(copyId).append(copyoffloadError).append(copyoffloadState)
                .append(destinationPath).append(length).append(sourcePath).toHashCode();
    }
}
