/*
 * Carries the reply of the "system-cli" call: the command's output text and an integer result
 * value. Its generic type pairs it with SystemCliRequest. Both fields are set by annotated setters
 * or chained with-methods, and equality and hashing use the output first, then the result value.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>SystemCliResponse class.</p>
 *
 */
@Api("system-cli")
@Family({"ontap-c","ontap-cluster","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDACCESS")
public class SystemCliResponse implements APIResponse<SystemCliRequest>,Serializable {
    private static final long serialVersionUID=1L;

    private String cliOutput; // Mandatory
    // An Integer wrapper, so an unset result stays null rather than reading as 0.
    private Integer cliResultValue; // Mandatory

    /**
     * <p>Setter for the field <code>cliOutput</code>.</p>
     *
     */
    @Output("cli-output")
    @Type("string")
    public void setCliOutput(String cliOutput) {
        // Null until set; for equals, an empty string and null are different values.
        this.cliOutput = cliOutput;
    }

    /**
     * <p>getCliOutput.</p>
     *
     */
    public String getCliOutput() {
        return this.cliOutput;
    }

    /**
     * <p>Setter for the field <code>cliOutput</code>.</p>
     *
     */
    public SystemCliResponse withCliOutput(String cliOutput) {
        this.cliOutput = cliOutput;
        return this;
    }

    /**
     * <p>Setter for the field <code>cliResultValue</code>.</p>
     *
     */
    @Output("cli-result-value")
    @Type("integer")
    @Range(min="0",max="255")
    public void setCliResultValue(Integer cliResultValue) {
        // Stores the value unchecked, so null or a number outside the annotated range of 0 to 255
        // passes through this setter as given.
        this.cliResultValue = cliResultValue;
    }

    /**
     * <p>getCliResultValue.</p>
     *
     */
    public Integer getCliResultValue() {
        // Unboxing the result into an int throws NullPointerException if it was never set.
        return this.cliResultValue;
    }

    /**
     * <p>Setter for the field <code>cliResultValue</code>.</p>
     *
     */
    public SystemCliResponse withCliResultValue(Integer cliResultValue) {
        this.cliResultValue = cliResultValue;
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemCliResponse))
            return false;
        SystemCliResponse that = (SystemCliResponse)obj;
        return new EqualsBuilder().
            append(this.cliOutput, that.cliOutput).
            append(this.cliResultValue, that.cliResultValue).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Worked example with cliOutput null and cliResultValue 0: 17 × 37 = 629, then 629 × 37 +
        // 0 = 23273. That equals the hash with both fields null, since Integer 0 hashes to 0.
        return new HashCodeBuilder().
            append(this.cliOutput).
            append(this.cliResultValue).
            toHashCode();
    }

}
