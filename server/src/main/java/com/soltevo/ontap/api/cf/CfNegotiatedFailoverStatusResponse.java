/*
 * Carries the single boolean answer of the cf-negotiated-failover-status call, tied through
 * APIResponse to CfNegotiatedFailoverStatusRequest. The flag is written by setEnabled or the
 * chaining withEnabled and read through isEnabled. It is the only state that equals and hashCode
 * compare.
 */
package com.soltevo.ontap.api.cf;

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

/**
 * Indicates whether interconnect negotiated failover is enabled for the
 * specified module (mcc or local-mcc). The value of no module or default
 * 'module' is treated as 'mcc'.
 */

@Api("cf-negotiated-failover-status")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfNegotiatedFailoverStatusResponse implements APIResponse<CfNegotiatedFailoverStatusRequest>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * A Boolean wrapper, so it can hold null as well as true or false; unboxing isEnabled() into a
     * plain boolean while it is null throws NullPointerException.
     */
    private Boolean enabled;


    /**
     * The output name is-enabled is bound on the setter, while the getter keeps the is prefix yet
     * returns the wrapper rather than a primitive.
     */
    @Output("is-enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    public Boolean isEnabled() {
        return enabled;
    }

    public CfNegotiatedFailoverStatusResponse withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof CfNegotiatedFailoverStatusResponse)) {
            return false;
        }
        CfNegotiatedFailoverStatusResponse rhs = ((CfNegotiatedFailoverStatusResponse) obj);
        return new EqualsBuilder()
            .append(enabled, rhs.enabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The Boolean is appended as an object, so true hashes to 17 * 37 + 1231 = 1860, false to
        // 17 * 37 + 1237 = 1866, and null to 629.
        return new HashCodeBuilder()
            .append(enabled)
            .toHashCode();
    }

}
