package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reads a byte range from a LUN. The result comes back base64-encoded in the response, and the API
 * is marked UNSUPPORTED.
 */
@Api("lun-read-raw")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EFLI_LUN_IN_IMPORT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY" })
public class LunReadRawRequest implements APIRequest<LunReadRawResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed Long, so null means not set. The declared range of 0 to 2^63-1 is not checked here;
    // negative values are stored as given.
    private Long length;
    private Long offset;
    private String path;

    /**
     * <pre>The number of bytes to read. There is an internal
     * maximum amount of data that may be read, beyond
     * which the S-Link response will have errno EINVALIDINPUTERROR
     * and be truncated. This maximum may change
     * depending on the configuration of the appliance.
     * If the length of the LUN, less the value of
     * the offset parameter is less than the value of the
     * length parameter, then the read returns the data
     * from the offset position to the end of the LUN.</pre>
     */
    @Input("length")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setLength(Long length) {

        // Stored without checking against the range or the server's read maximum; oversize lengths
        // are rejected only by the server.
        this.length = length;
    }

    /**
     * <pre>The number of bytes to read. There is an internal
     * maximum amount of data that may be read, beyond
     * which the S-Link response will have errno EINVALIDINPUTERROR
     * and be truncated. This maximum may change
     * depending on the configuration of the appliance.
     * If the length of the LUN, less the value of
     * the offset parameter is less than the value of the
     * length parameter, then the read returns the data
     * from the offset position to the end of the LUN.</pre>
     */
    public Long getLength() {

        return length;
    }

    /**
     * <pre>The number of bytes to read. There is an internal
     * maximum amount of data that may be read, beyond
     * which the S-Link response will have errno EINVALIDINPUTERROR
     * and be truncated. This maximum may change
     * depending on the configuration of the appliance.
     * If the length of the LUN, less the value of
     * the offset parameter is less than the value of the
     * length parameter, then the read returns the data
     * from the offset position to the end of the LUN.</pre>
     */
    public LunReadRawRequest withLength(Long length) {

        this.length = length;
        return this;
    }

    /**
     * <pre>The offset, in bytes, from the start of the LUN where the
     * read starts.</pre>
     */
    @Input("offset")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setOffset(Long offset) {

        // Stored without a range check. An offset near the end of the LUN yields a read that is
        // shorter than length.
        this.offset = offset;
    }

    /**
     * <pre>The offset, in bytes, from the start of the LUN where the
     * read starts.</pre>
     */
    public Long getOffset() {

        return offset;
    }

    /**
     * <pre>The offset, in bytes, from the start of the LUN where the
     * read starts.</pre>
     */
    public LunReadRawRequest withOffset(Long offset) {

        this.offset = offset;
        return this;
    }

    /**
     * <pre>The full pathname of the LUN being read.</pre>
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {

        // Stored without checking that the path is non-null or in full pathname form.
        this.path = path;
    }

    /**
     * <pre>The full pathname of the LUN being read.</pre>
     */
    public String getPath() {

        return path;
    }

    /**
     * <pre>The full pathname of the LUN being read.</pre>
     */
    public LunReadRawRequest withPath(String path) {

        this.path = path;
        return this;
    }

    /**
     * Standard equals method
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunReadRawRequest)) {
            return false;
        }

        LunReadRawRequest that = (LunReadRawRequest) obj;
        // All three inputs take part in equality, so the same path read at a different offset or
        // length is a different request.
        return new EqualsBuilder().append(this.length, that.length).append(this.offset, that.offset).append(this.path,
                that.path).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        // Fields are appended in the same order as in equals.
        return new HashCodeBuilder().append(this.length).append(this.offset).append(this.path).toHashCode();
    }

}
