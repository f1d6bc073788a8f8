package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Check the specified vfiler for degraded aggregates.
 * 
 * @see #getVfiler
 * @see #setVfiler
 * @see #withVfiler
 */
@Api("vfiler-check-degraded-aggr")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTCOMPLETED"
})
public class VfilerCheckDegradedAggrRequest implements APIRequest<VfilerCheckDegradedAggrResponse>, Serializable {
    // Request for 'vfiler-check-degraded-aggr'. Its status is UNSUPPORTED rather than PUBLIC, and
    // its error list differs from the other vfiler calls.
    private static final long serialVersionUID = 1L;
    private String vfiler;

    /**
     * Get the 'vfiler' input parameter value.
     * 
     * @return vfiler
     */
    public String getVfiler() {
        return vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     */
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    /**
     * Set the 'vfiler' input parameter value.
     * 
     * @param vfiler
     * @return VfilerCheckDegradedAggrRequest
     */
    public VfilerCheckDegradedAggrRequest withVfiler(String vfiler) {
        // Changes this instance and returns it for chaining.
        this.vfiler = vfiler;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VfilerCheckDegradedAggrRequest)) {
            return false;
        }
        VfilerCheckDegradedAggrRequest rhs = (VfilerCheckDegradedAggrRequest)obj;
        // Identity is the vfiler name alone; two requests with null names are equal.
        return new EqualsBuilder().append(vfiler, rhs.vfiler).isEquals();
    }

    @Override 
    public int hashCode() {
        // Hash uses only vfiler, matching equals.
        return new HashCodeBuilder().append(vfiler).toHashCode();
    }
}
