/*
 * Response for lun-read-raw carrying the bytes read from a LUN as one base64 text field, set
 * through the @Output-annotated setter or the chained withEncodedData. Equality and hashing use
 * only that string, so two responses match when their encoded text is identical, including when
 * both are null.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-read-raw")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EFLI_LUN_IN_IMPORT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY" })
public class LunReadRawResponse implements APIResponse<LunReadRawRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays base64 text in this class, which does no decoding. Null means no data has been set.
    private String encodedData;

    /**
     * <pre>Contains the base64 encoding of the data read
     * from the LUN.</pre>
     */
    @Output("encoded-data")
    @Type("string")
    public void setEncodedData(String encodedData) {

        this.encodedData = encodedData;
    }

    /**
     * <pre>Contains the base64 encoding of the data read
     * from the LUN.</pre>
     */
    public String getEncodedData() {

        return encodedData;
    }

    /**
     * <pre>Contains the base64 encoding of the data read
     * from the LUN.</pre>
     */
    public LunReadRawResponse withEncodedData(String encodedData) {

        this.encodedData = encodedData;
        // Returns this so the value can be set inline while building a response.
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
        if (!(obj instanceof LunReadRawResponse)) {
            return false;
        }

        LunReadRawResponse that = (LunReadRawResponse) obj;
        // EqualsBuilder compares the strings null-safely, so a null field equals only another null
        // field.
        return new EqualsBuilder().append(this.encodedData, that.encodedData).isEquals();
    }

    /**
     * Standard hashCode method
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder().append(this.encodedData).toHashCode();
    }

}
