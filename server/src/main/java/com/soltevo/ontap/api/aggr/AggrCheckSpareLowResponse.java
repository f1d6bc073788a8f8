/*
 * Holds the single result of the spare-disk check, tied through APIResponse to
 * AggrCheckSpareLowRequest, as a boxed Boolean with a setter, a getter and a chaining with-
 * method.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *         Result of checking whether spare disks on a particular filer node are low.
 * 
 */
@Api("aggr-check-spare-low")
@Family( { "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
public class AggrCheckSpareLowResponse implements APIResponse<AggrCheckSpareLowRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // Unlike the request's input, this output's setter carries no @Optional annotation, yet the
    // field is still null until something sets it.
    private Boolean spareLow;

    /**
     * 
     * Whether the spare count is low.
     * 
     */
    @Output("is-spare-low")
    @Type("boolean")
    public void setSpareLow(Boolean spareLow) {
        this.spareLow = spareLow;
    }

    // Returns null if no value was set, so if (r.isSpareLow()) throws NullPointerException in that
    // case. Boolean.TRUE.equals(r.isSpareLow()) reads null as false.
    public Boolean isSpareLow() {
        return spareLow;
    }

    public AggrCheckSpareLowResponse withSpareLow(Boolean spareLow) {
        this.spareLow = spareLow;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrCheckSpareLowResponse)) {
            return false;
        }
        AggrCheckSpareLowResponse that = ((AggrCheckSpareLowResponse) obj);
        // Two responses are equal when both values are null or both hold the same Boolean;
        // hashCode uses the same single field, keeping the two consistent.
        return new EqualsBuilder().append(spareLow, that.spareLow).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(spareLow).toHashCode();
    }
    
}
