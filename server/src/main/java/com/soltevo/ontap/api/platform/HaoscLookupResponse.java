package com.soltevo.ontap.api.platform;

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
 * Response to haosc-lookup, carrying the same family, status and error code as its request.
 */
@Api("haosc-lookup")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EONTAPI_EINVAL")
public class HaoscLookupResponse
    implements APIResponse<HaoscLookupRequest>, Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * A boxed Boolean, so it stays null until the reply is read and can be neither true nor false.
     */
    private Boolean allowed;

    /**
     * Required attribute.
     * 
     * 
     * Sets the allowed attribute.
     * Technical Specification::
     *     Indicates if the operation is allowed or not.
     * Required attribute.
     * 
     * @param allowed
     *     Required attribute.
     * 
     */
    @Output("allowed")
    @Type("boolean")
    public void setAllowed(Boolean allowed) {
        this.allowed = allowed;
    }

    /**
     * Required attribute.
     * 
     * 
     * Returns the allowed attribute.
     * Required attribute.
     * 
     */
    public Boolean isAllowed() {
        // Returns the boxed value, so unboxing it straight into a boolean throws
        // NullPointerException while it is unset.
        return this.allowed;
    }

    /**
     * Fluent interface to set the allowed attribute.
     * 
     * Technical Specification::
     *     Indicates if the operation is allowed or not.
     * Required attribute.
     * 
     * @param allowed
     *     Required attribute.
     * 
     */
    public HaoscLookupResponse withAllowed(Boolean allowed) {
        this.allowed = allowed;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof HaoscLookupResponse) == false) {
            return false;
        }
        HaoscLookupResponse rhs = ((HaoscLookupResponse) obj);
        // Equality rests on the allowed value alone, and two unset responses are equal.
        return new EqualsBuilder().append(this.allowed, rhs.allowed).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.allowed).toHashCode();
    }

}
