/*
 * Describes the inputs of lun-debug-get, an ontap-cluster call whose status is marked unsupported,
 * and links them to LunDebugGetResponse through APIRequest. Both inputs are optional, so a request
 * with neither set is still a complete bean. Setters and with methods write the same two fields,
 * and equals and hashCode cover both of them.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-debug-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LunDebugGetRequest implements APIRequest<LunDebugGetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // EqualsBuilder compares this field through TargetInfo's own equals and hashCode, so equality
    // of two requests depends on how that type defines them.
    private TargetInfo desiredAttributes;
    private String serial;

    @Input("desired-attributes")
    @Type("target-info")
    @Optional
    public void setDesiredAttributes(TargetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public TargetInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public LunDebugGetRequest withDesiredAttributes(TargetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The Range annotation puts serial at 12 for both minimum and maximum, but the setter stores
    // any string, including null or one of another length, without checking.
    @Input("serial")
    @Type("string")
    @Optional
    @Range(min="12",max="12")
    public void setSerial(String serial) {
        this.serial = serial;
    }
    public String getSerial() {
        return this.serial;
    }
    public LunDebugGetRequest withSerial(String serial) {
        this.serial = serial;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunDebugGetRequest)){
            return false;
        }
        LunDebugGetRequest rhs = ((LunDebugGetRequest) obj);
        return new EqualsBuilder()
                .append(desiredAttributes, rhs.desiredAttributes)
                .append(serial, rhs.serial)
                .isEquals();
    }

    // Hashes the same two fields that equals compares, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(serial)
                .toHashCode();
    }

}
