/*
 * Holds the reply to fpolicy-get-required-info: one Boolean taken from the is-required element,
 * set through a plain or fluent setter and compared by value. It is the response half of the pair
 * with FpolicyGetRequiredInfoRequest and carries the same @Api, family and error annotations.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-get-required-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR"})
public class FpolicyGetRequiredInfoResponse implements APIResponse<FpolicyGetRequiredInfoRequest>, Serializable {

    private static final long serialVersionUID = 1;

    // This boxed Boolean stays null until set, and isRequired() returns the wrapper itself, so a
    // caller that unboxes it must handle null first.
    private Boolean required;

    /**
     *  Whether action is required when file screening fails.
     */
    @Output("is-required")
    @Type("boolean")
    public void setRequired(Boolean required) {
        this.required = required;
    }

    public Boolean isRequired() {
        return required;
    }

    // Changes and returns this same object rather than a copy.
    public FpolicyGetRequiredInfoResponse withRequired(Boolean required) {
        this.required = required;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof FpolicyGetRequiredInfoResponse)) {
            return false;
        }

        FpolicyGetRequiredInfoResponse that = (FpolicyGetRequiredInfoResponse) obj;

        // The comparison is null-safe: two replies with required unset compare equal, while null
        // compared with false does not.
        return new EqualsBuilder()
            .append(this.required, that.required)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.required)
            .toHashCode();
    }
}
