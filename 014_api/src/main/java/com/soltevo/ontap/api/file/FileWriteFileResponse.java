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
public class FileWriteFileResponse
    implements APIResponse<FileWriteFileRequest>, Serializable
{

    // Fixed serial version, as in the other classes here.
    private static final long serialVersionUID = 1L;

    /**
     * Actual length of the write operation.
     * <b>Range</b>: [0..2^20]<br>
     * <b>Default</b>: 0<br>
     */
    private Integer length;

    public FileWriteFileResponse() {
        super();
    }

    /**
     * Actual length of the write operation.
     * <b>Range</b>: [0..2^20]<br>
     * <b>Default</b>: 0<br>
     * @param length Value to assign to property
     */
    @Output("length")
    @Type("integer")
    @Range(min = "0", max = "1048576")
    public void setLength(Integer length) {
        // The range bound 1048576 is 2^20, the value written in the comment; an Integer holds it,
        // and nothing here checks it.
        this.length = length;
    }

    // The length reported may be less than the decoded data size, since the field comment calls it
    // the actual length written.
    public Integer getLength() {
        return length;
    }

    /**
     * Actual length of the write operation.
     * <b>Range</b>: [0..2^20]<br>
     * <b>Default</b>: 0<br>
     * @param length Value to assign to property
     */
    public FileWriteFileResponse withLength(Integer length) {
        this.length = length;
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
        if (!(obj instanceof FileWriteFileResponse)) {
            return false;
        }
        FileWriteFileResponse rhs = ((FileWriteFileResponse) obj);
        // Equality rests only on the written length.
        return new EqualsBuilder().append(length, rhs.length).isEquals();
    }

    /**
     * Create hash code.
     */
    @Override
    public int hashCode() {
        // Hash built from the same single field as equals.
        return new HashCodeBuilder().append(length).toHashCode();
    }

}
