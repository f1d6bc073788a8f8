/*
 * Models the output of the "system-cli" call: the text the command printed and an integer result
 * value, each set from its wire element through the annotated setters or the chained with methods.
 * The two fields together decide equality and the hash code, so two responses holding the same
 * text and result compare equal.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-cli")
@Family({"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class SystemCliResponse implements APIResponse<SystemCliRequest>, Serializable {

	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
	// Stays null until a setter runs, and a null here matches only another null in equals.
	private String cliOutput;

    @Output("cli-output")
    @Type("string")
    public void setCliOutput(String cliOutput) {
        this.cliOutput = cliOutput;
    }

    public String getCliOutput() {
        return cliOutput;
    }

    public SystemCliResponse withCliOutput(String cliOutput) {
        this.cliOutput = cliOutput;
        return this;
    }
    
    private Integer cliResultValue;

    // The annotation declares a range of 0 to 255, but the setter stores whatever Integer it
    // receives, including null or a negative value, without checking.
    @Output("cli-result-value")
    @Type("integer")
    @Range(min = "0", max = "255")
    public void setCliResultValue(Integer cliResultValue) {
        this.cliResultValue = cliResultValue;
    }

    public Integer getCliResultValue() {
        return cliResultValue;
    }

    public SystemCliResponse withCliResultValue(Integer cliResultValue) {
        this.cliResultValue = cliResultValue;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemCliResponse)) {
            return false;
        }
        // Compares cliOutput with String.equals and cliResultValue with Integer.equals. So 3 and 3
        // match, while 3 and null do not.
        SystemCliResponse rhs = ((SystemCliResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.cliOutput, rhs.cliOutput);
        equalsBuilder.append(this.cliResultValue, rhs.cliResultValue);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // When both fields are null the seed 17 and multiplier 37 give (17*37)*37 = 23273. Any
        // non-null field adds its own hashCode at its step.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.cliOutput);
        hashCodeBuilder.append(this.cliResultValue);
        return hashCodeBuilder.toHashCode();
    }
}
