package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The family list differs from file-usage-start: it includes vfiler and omits ontap-d, so the two
 * calls are not accepted by the same set of targets.
 */
@Api("file-write-file")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAPIERROR",
    "EAPIVSERVERMISSING",
    "EBADFILELENGTH",
    "EINTERNALERROR",
    "EONTAPI_EACCES",
    "EONTAPI_ENOENT",
    "EVOLUMEBUSY",
    "EVOLUMEQUIESCED",
    "EVSERVERNOTFOUND",
    "EVSERVER_OP_NOT_ALLOWED"
})

/**
 * Write data to a file named by <i>path</i>.
 */
public class FileWriteFileRequest implements APIRequest<FileWriteFileResponse>, Serializable {
    // Fixed serial version, as in the other classes here.
    private static final long serialVersionUID = 1L;

    /**
     * The buffer to write to the file; the write will be clipped at the length
     * of this buffer. This is base64-encoded.
     * 
     */
    private String data;

    /**
     * Where to write data; use -1 to append to the file; if the offset is 
     * greater than the size of the file, inode and indirect blocks are always 
     * reserved, but if the space does not exist, file reservation must be 
     * disabled for the parent or a file erase may occur. 
     * <b>Range</b>: [-1..2^63-1]<br>
     * <b>Default</b>: -1<br>
     */
    private Long offset;

    /**
     * Overwrite data between starting offset and total data length. Defaults
     * to false. In data ONTAPI, can only set when writing to 0 offset. Allowed
     * for data vservers.
     * 
     */
    private Boolean overwrite;

    /**
     * The absolute path of a file in the file system
     * 
     */
    private String path;

    /**
     * (Applicable in cModeOnly) Stream Name for the file.
     * 
     */
    private String streamName;

    // All fields start null; overwrite stays null rather than false until set, so its documented
    // default is left to the server.
    public FileWriteFileRequest() {
        super();
    }

    /**
     * <b>(required)</b>.
     * The buffer to write to the file; the write will be clipped at the length
     * of this buffer. This is base64-encoded.
     * 
     * @param data Value to assign to property
     */
    @Input("data")
    @Type("string")
    public void setData(String data) {
        // The data is stored as given and must already be base64 text; nothing here encodes it or
        // checks its length.
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /**
     * <b>(required)</b>.
     * The buffer to write to the file; the write will be clipped at the length
     * of this buffer. This is base64-encoded.
     * 
     * @param data Value to assign to property
     */
    public FileWriteFileRequest withData(String data) {
        this.data = data;
        return this;
    }

    /**
     * <b>(required)</b>: Where to write data; use -1 to append to the file; if the offset is 
     * greater than the size of the file, inode and indirect blocks are always 
     * reserved, but if the space does not exist, file reservation must be 
     * disabled for the parent or a file erase may occur. 
     * <b>Range</b>: [-1..2^63-1]<br>
     * <b>Default</b>: -1<br>
     * @param offset Value to assign to property
     */
    @Input("offset")
    @Type("integer")
    @Range(min = "-1", max = "2^63-1")
    public void setOffset(Long offset) {
        // Offset -1 means append, which is why this range alone starts at -1 instead of 0; the
        // value is not checked here.
        this.offset = offset;
    }

    public Long getOffset() {
        return offset;
    }

    /**
     * <b>(required)</b>: Where to write data; use -1 to append to the file; if the offset is 
     * greater than the size of the file, inode and indirect blocks are always 
     * reserved, but if the space does not exist, file reservation must be 
     * disabled for the parent or a file erase may occur. 
     * <b>Range</b>: [-1..2^63-1]<br>
     * <b>Default</b>: -1<br>
     * @param offset Value to assign to property
     */
    public FileWriteFileRequest withOffset(Long offset) {
        this.offset = offset;
        return this;
    }

    /**
     * <b>(optional)</b>.
     * Overwrite data between starting offset and total data length. Defaults
     * to false. In data ONTAPI, can only set when writing to 0 offset. Allowed
     * for data vservers.
     * 
     * @param overwrite Value to assign to property
     */
    @Input("overwrite")
    @Type("boolean")
    @Optional
    public void setOverwrite(Boolean overwrite) {
        // Per the field comment, overwrite is accepted only with offset 0 in data ONTAPI, and this
        // class does not enforce it.
        this.overwrite = overwrite;
    }

    // Named isOverwrite because the type is Boolean; it may return null, so unboxing the result
    // without a check can throw.
    public Boolean isOverwrite() {
        return overwrite;
    }

    /**
     * <b>(optional)</b>.
     * Overwrite data between starting offset and total data length. Defaults
     * to false. In data ONTAPI, can only set when writing to 0 offset. Allowed
     * for data vservers.
     * 
     * @param overwrite Value to assign to property
     */
    public FileWriteFileRequest withOverwrite(Boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    /**
     * <b>(required)</b>.
     * The absolute path of a file in the file system
     * 
     * @param path Value to assign to property
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * <b>(required)</b>.
     * The absolute path of a file in the file system
     * 
     * @param path Value to assign to property
     */
    public FileWriteFileRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * <b>(optional)</b>.
     * (Applicable in cModeOnly) Stream Name for the file.
     * 
     * @param streamName Value to assign to property
     */
    @Input("stream-name")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setStreamName(String streamName) {
        // The Family annotation limits stream-name to ontap-vserver, narrower than the class-level
        // list.
        this.streamName = streamName;
    }

    public String getStreamName() {
        return streamName;
    }

    /**
     * <b>(optional)</b>.
     * (Applicable in cModeOnly) Stream Name for the file.
     * 
     * @param streamName Value to assign to property
     */
    public FileWriteFileRequest withStreamName(String streamName) {
        this.streamName = streamName;
        return this;
    }

    /**
     * Test for equality.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileWriteFileRequest)) {
            return false;
        }
        FileWriteFileRequest rhs = ((FileWriteFileRequest) obj);
        // All five fields take part, so requests that differ only in data are unequal.
        return new EqualsBuilder()
            .append(data, rhs.data)
            .append(offset, rhs.offset)
            .append(overwrite, rhs.overwrite)
            .append(path, rhs.path)
            .append(streamName, rhs.streamName)
            .isEquals();
    }

    /**
     * Create hash code.
     */
    @Override
    public int hashCode() {
        // Matches the field set used in equals.
        return new HashCodeBuilder()
            .append(data)
            .append(offset)
            .append(overwrite)
            .append(path)
            .append(streamName)
            .toHashCode();
    }

}
