/*
 * Response bean for lun-read-raw, tied through APIResponse to LunReadRawRequest. It carries one
 * string output, encoded-data, which this class stores as given and never decodes. Equality and
 * hashing rest on that single field.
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
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY" })
public class LunReadRawResponse implements APIResponse<LunReadRawRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set, and a response with no data equals any other response with no data.
    private String encodedData;

    @Output("encoded-data")
    @Type("string")
    public void setEncodedData(String encodedData) {
        this.encodedData = encodedData;
    }

    public String getEncodedData() {
        return this.encodedData;
    }

    // Fluent form of setEncodedData: it makes the same assignment and returns this for chaining.
    public LunReadRawResponse withEncodedData(String encodedData) {
        this.encodedData = encodedData;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunReadRawResponse)) return false;
        LunReadRawResponse that = (LunReadRawResponse) obj;
        return new EqualsBuilder()
            .append(this.encodedData, that.encodedData)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // There is one append, so a null value gives 17 times 37, which is 629; any other value
        // gives 629 plus the string's own hashCode.
        return new HashCodeBuilder()
            .append(encodedData)
            .toHashCode();
    }

}
