/*
 * Carries the output of the system-cli call: the CLI text and an integer result value, neither of
 * them marked optional. Through APIResponse it names SystemCliRequest as its request type.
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

@Api("system-cli")
@Family({"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDACCESS")
public class SystemCliResponse implements APIResponse<SystemCliRequest>, Serializable {
	// --------------------------------------------------------------------
	// Fields
	// --------------------------------------------------------------------

	private static final long serialVersionUID = 1L;

	private String cliOutput;

	// This Integer stays null until set. The annotated range is 0 to 255, but the setter stores
	// any value.
	private Integer cliResultValue;

	// --------------------------------------------------------------------
	// External Methods
	// --------------------------------------------------------------------

	// <cli-output>
	@Output("cli-output")
	@Type("string")
	public void setCliOutput(String cliOutput) {
		this.cliOutput = cliOutput;
	}

	public String getCliOutput() {
		return this.cliOutput;
	}

	public SystemCliResponse withCliOutput(String cliOutput) {
		this.cliOutput = cliOutput;
		return this;
	}

	// <cli-result-value>
	@Output("cli-result-value")
	@Type("integer")
	@Range(min = "0", max = "255")
	public void setCliResultValue(Integer cliResultValue) {
		this.cliResultValue = cliResultValue;
	}

	public Integer getCliResultValue() {
		return this.cliResultValue;
	}

	// This returns this so output and result can be set in one chain, for example new
	// SystemCliResponse().withCliOutput(text).withCliResultValue(0).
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

		SystemCliResponse that = (SystemCliResponse) obj;
		// Two responses with the same text but different result values are unequal.
		return new EqualsBuilder().append(this.cliOutput, that.cliOutput).append(this.cliResultValue, that.cliResultValue).isEquals();
	}

	@Override
	public int hashCode() {
		// With cliOutput null and cliResultValue 1, the default builder gives (17 * 37) * 37 + 1 =
		// 23274, since an Integer hashes to its own value.
		return new HashCodeBuilder().append(this.cliOutput).append(this.cliResultValue).toHashCode();
	}
}
