/*
 * Output type for fpolicy-policy-scope-create, holding at most one optional scope record in
 * result. The request's return-record input is documented as the way to ask for that record.
 * Equality and hashing depend on result alone.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Output class for fpolicy-policy-scope-create
 * 
 * <p>
 * Creates configuration for the policy to be applied on for the specified policy and Vserver
 * <p>
 */
@Api("fpolicy-policy-scope-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPEEXISTS", "EVSERVERNOTFOUND" })
public class FpolicyPolicyScopeCreateResponse implements APIResponse<FpolicyPolicyScopeCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null until a setter stores a record; @Optional marks this output element as one that
    // may be absent.
    private FpolicyScopeConfig result;

    /**
     * Sets the result property.
     */
    @Output("result")
    @Type("fpolicy-scope-config")
    @Optional
    public void setResult(FpolicyScopeConfig result) {
        this.result = result;
    }

    /**
     * Gets the result property.
     *
     * @return result
     */
    public FpolicyScopeConfig getResult() {
        return result;
    }

    /**
     * Sets the result property.
     */
    public FpolicyPolicyScopeCreateResponse withResult(FpolicyScopeConfig result) {
        // Stores the value the same way setResult does, but returns this so calls can be chained,
        // as in new FpolicyPolicyScopeCreateResponse().withResult(config).
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyScopeCreateResponse)) {
            return false;
        }
        FpolicyPolicyScopeCreateResponse rhs = ((FpolicyPolicyScopeCreateResponse) obj);
        // EqualsBuilder treats two null results as equal and null against a record as unequal;
        // otherwise FpolicyScopeConfig's equals decides.
        return new EqualsBuilder().append(result, rhs.result).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from result only, so responses that equals finds equal get the same hash.
        return new HashCodeBuilder().append(result).toHashCode();
    }

}
