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
 * Creates an event for a file access policy.
 */
@Api("fpolicy-policy-event-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTEXISTS", "EINTERNALERROR", "EINVALIDINPUTERROR",
  "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventCreateResponse
        implements APIResponse<FpolicyPolicyEventCreateRequest>, Serializable {

    /**
     * <p>Serialization UID.</p>
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>Member variable 'result'.</p>
     * <p>Specifies the new file access policy event.</p>
     */
    private FpolicyEventOptionsConfig result;

    /**
     * <p>Setter for the field 'result'.</p>
     * <p>Specifies the new file access policy event.</p>
     * 
     * @param result The parameter value 'result'.
     */
    @Output("result")
    @Type("fpolicy-event-options-config")
    @Optional
    public void setResult(FpolicyEventOptionsConfig result) {
        // Optional output; it stays null when the record was not requested back.
        this.result = result;
    }

    /**
     * <p>Getter for the field 'result'.</p>
     * <p>Specifies the new file access policy event.</p>
     * 
     * @return The parameter value 'result'.
     */
    public FpolicyEventOptionsConfig getResult() {
        return this.result;
    }

    /**
     * <p>Fluent setter for the field 'result'.</p>
     * <p>Specifies the new file access policy event.</p>
     * 
     * @param result The parameter value 'result'.
     * @return This response instance with field set to given value.
     */
    public FpolicyPolicyEventCreateResponse withResult(FpolicyEventOptionsConfig result) {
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

        if (!(obj instanceof FpolicyPolicyEventCreateResponse)) {
            return false;
        }

        FpolicyPolicyEventCreateResponse that = (FpolicyPolicyEventCreateResponse) obj;

        // Relies on FpolicyEventOptionsConfig's equals; two null results compare equal.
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
        // Hashes only the result, matching equals.
        return new HashCodeBuilder()
            .append(this.result)
            .toHashCode();
    }
}
