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
 * Creates a file access policy for the SVM. You must specify the name of the
 * policy, the name of the engine, and the desired events to monitor.
 * You can also choose whether you want the policy to be mandatory.
 */
@Api("fpolicy-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND", "EEVENTNOTFOUND", "EINTERNALERROR",
  "EINVALIDINPUTERROR", "EPOLICYEXISTS", "EVSERVERNOTFOUND"})
public class FpolicyPolicyCreateResponse
        implements APIResponse<FpolicyPolicyCreateRequest>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Member variable 'result'.</p>
     * <p>Specifies the file access policy that is created.</p>
     */
    private FpolicyPolicyInfo result;

    /**
     * <p>Setter for the field 'result'.</p>
     * <p>Specifies the file access policy that is created.</p>
     * 
     * @param result The parameter value 'result'.
     */
    @Output("result")
    @Type("fpolicy-policy-info")
    @Optional
    public void setResult(FpolicyPolicyInfo result) {
        // Marked Optional, so this stays null unless the request asked for the record back.
        this.result = result;
    }

    /**
     * <p>Getter for the field 'result'.</p>
     * <p>Specifies the file access policy that is created.</p>
     * 
     * @return The parameter value 'result'.
     */
    public FpolicyPolicyInfo getResult() {
        return this.result;
    }

    /**
     * <p>Fluent setter for the field 'result'.</p>
     * <p>Specifies the file access policy that is created.</p>
     * 
     * @param result The parameter value 'result'.
     * @return This response instance with field set to given value.
     */
    public FpolicyPolicyCreateResponse withResult(FpolicyPolicyInfo result) {
        this.result = result;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Any subclass instance passes this check, so the comparison is not strict on the exact
        // class.
        if (!(obj instanceof FpolicyPolicyCreateResponse)) {
            return false;
        }

        FpolicyPolicyCreateResponse that = (FpolicyPolicyCreateResponse) obj;

        // Equality depends on FpolicyPolicyInfo's own equals; two responses with null results are
        // equal.
        return new EqualsBuilder()
            .append(this.result, that.result)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode
     */
    @Override
    public int hashCode() {
        // Matches equals by hashing only the result, so it changes if the result object is mutated
        // after being put in a hash set.
        return new HashCodeBuilder()
            .append(this.result)
            .toHashCode();
    }
}
