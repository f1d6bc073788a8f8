/*
 * Holds the one output of lun-generate-serial, the serial-number string, which the annotated
 * setter fills and the getter returns. The class is tied to LunGenerateSerialRequest through
 * APIResponse and carries the same API name, families, status and error codes.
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

@Api("lun-generate-serial")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LunGenerateSerialResponse implements APIResponse<LunGenerateSerialRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // This is null until a setter stores a value; no format or length check is applied to it.
    private String serialNumber;

    @Output("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
    public String getSerialNumber() {
        return this.serialNumber;
    }
    public LunGenerateSerialResponse withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    // Two responses are equal when both serial numbers are null or both are the same string by
    // String.equals, so the comparison is case-sensitive.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunGenerateSerialResponse)){
            return false;
        }
        LunGenerateSerialResponse rhs = ((LunGenerateSerialResponse) obj);
        return new EqualsBuilder()
                .append(serialNumber, rhs.serialNumber)
                .isEquals();
    }

    // Built from serialNumber alone, which keeps it consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(serialNumber)
                .toHashCode();
    }

}
