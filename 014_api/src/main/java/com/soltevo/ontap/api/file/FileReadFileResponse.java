package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
 * @see com.soltevo.ontap.api.file.FileReadFileRequest
 */
@Api("file-read-file")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIVSERVERMISSING", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class FileReadFileResponse implements APIResponse<FileReadFileRequest>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Received as a string; the returned length field gives the buffer size, not data.length().
    private String data;
    private Integer length;

    /**
     * Set the value of Data.
     * @param data: - The data read from the file; limited to the specified length. Actual length of the buffer that contains this data is returned in tag "length".
     */
    @Output("data")
    @Type("string")
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Get the value of Data.
     * @return - The data read from the file; limited to the specified length. Actual length of the buffer that contains this data is returned in tag "length".
     */
    public String getData() {
        return data;
    }
    
    /**
     * Set the value of Data.
     * @param data: - The data read from the file; limited to the specified length. Actual length of the buffer that contains this data is returned in tag "length".
     */
    public FileReadFileResponse withData(String data) {
        this.data = data;
        return this;
    }

    /**
     * Set the value of Length.
     * @param length: - Actual length of the buffer that contains the data read.
     */
    @Output("length")
    @Type("integer")
    @Range(min = "0", max = "1048576")
    public void setLength(Integer length) {
        // Can be smaller than the length requested, for example near end of file; callers should
        // use this value, not the request length.
        this.length = length;
    }

    /**
     * Get the value of Length.
     * @return - Actual length of the buffer that contains the data read.
     */
    public Integer getLength() {
        return length;
    }
    
    /**
     * Set the value of Length.
     * @param length: - Actual length of the buffer that contains the data read.
     */
    public FileReadFileResponse withLength(Integer length) {
        this.length = length;
        return this;
    }
    
    // Both data and length are compared, so a differing length alone makes two responses unequal.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FileReadFileResponse)) {
            return false;
        }
        final FileReadFileResponse that = (FileReadFileResponse) obj;
        return new EqualsBuilder().append(this.data, that.data).
            append(this.length, that.length).isEquals();
    }

    // Hashes the same fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.data).
            append(this.length).toHashCode();
    }
}
