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
 * Opens a file for reading, places data into a buffer and closes the file.
 * 
 * @see com.soltevo.ontap.api.file.FileReadFileResponse
 */
@Api("file-read-file")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIVSERVERMISSING", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class FileReadFileRequest implements APIRequest<FileReadFileResponse>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Boxed Integer; the declared range is 0 to 1048576 bytes, which is 1 MiB per call.
    private Integer length;
    // Long because the offset's declared range reaches 2^63-1, which needs 64 bits; an int would
    // overflow above 2147483647.
    private Long offset;
    private String path;
    private String streamName;

    /**
     * Set the value of Length.
     * @param length: - The number of bytes to read.
     */
    @Input("length")
    @Type("integer")
    @Range(min = "0", max = "1048576")
    public void setLength(Integer length) {
        // The range annotation is metadata only. This setter stores any value, including negatives
        // or values above 1048576.
        this.length = length;
    }

    /**
     * Get the value of Length.
     * @return - The number of bytes to read.
     */
    public Integer getLength() {
        return length;
    }
    
    /**
     * Set the value of Length.
     * @param length: - The number of bytes to read.
     */
    public FileReadFileRequest withLength(Integer length) {
        this.length = length;
        return this;
    }

    /**
     * Set the value of Offset.
     * @param offset: - The position in the file from where to begin reading the data. Starting value is 0.
     */
    @Input("offset")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setOffset(Long offset) {
        // Stored unchecked; the range annotation declares the bounds but nothing here enforces
        // them.
        this.offset = offset;
    }

    /**
     * Get the value of Offset.
     * @return - The position in the file from where to begin reading the data. Starting value is 0.
     */
    public Long getOffset() {
        return offset;
    }
    
    /**
     * Set the value of Offset.
     * @param offset: - The position in the file from where to begin reading the data. Starting value is 0.
     */
    public FileReadFileRequest withOffset(Long offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Set the value of Path.
     * @param path: - The pathname of the file to be read.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Get the value of Path.
     * @return - The pathname of the file to be read.
     */
    public String getPath() {
        return path;
    }
    
    /**
     * Set the value of Path.
     * @param path: - The pathname of the file to be read.
     */
    public FileReadFileRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Set the value of StreamName.
     * @param streamName: - The name of the stream to be read. This is applicable for multiprotocol file systems and specifies the name of the stream to be read. If the specified stream does not exist, the operation will fail. If this tag is not specified, the file's default stream will be read.
     */
    @Input("stream-name")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setStreamName(String streamName) {
        // This field alone is tagged ontap-vserver, a narrower family than the class-level list,
        // so the input applies only there.
        this.streamName = streamName;
    }

    /**
     * Get the value of StreamName.
     * @return - The name of the stream to be read. This is applicable for multiprotocol file systems and specifies the name of the stream to be read. If the specified stream does not exist, the operation will fail. If this tag is not specified, the file's default stream will be read.
     */
    public String getStreamName() {
        return streamName;
    }
    
    /**
     * Set the value of StreamName.
     * @param streamName: - The name of the stream to be read. This is applicable for multiprotocol file systems and specifies the name of the stream to be read. If the specified stream does not exist, the operation will fail. If this tag is not specified, the file's default stream will be read.
     */
    public FileReadFileRequest withStreamName(String streamName) {
        this.streamName = streamName;
        return this;
    }
    
    // All four inputs take part, so reads differing only in stream name are distinct requests.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FileReadFileRequest)) {
            return false;
        }
        final FileReadFileRequest that = (FileReadFileRequest) obj;
        return new EqualsBuilder().append(this.length, that.length).
            append(this.offset, that.offset).
            append(this.path, that.path).
            append(this.streamName, that.streamName).isEquals();
    }

    // Hashes the same four fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.length).
            append(this.offset).
            append(this.path).
            append(this.streamName).toHashCode();
    }
}
