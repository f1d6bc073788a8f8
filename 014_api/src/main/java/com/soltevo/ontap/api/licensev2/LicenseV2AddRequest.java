/*
 * Request for the license-v2-add call: the caller fills one list of license code strings, and the
 * type parameter ties it to LicenseV2AddResponse, which reports the codes that failed. That list
 * is the only state, and both equals and hashCode read it.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-add")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2AddRequest implements APIRequest<LicenseV2AddResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<String> codes;

	@Input("codes")
	@Type("license-code-v2[]")
	public void setCodes(List<String> codes) {
		this.codes = codes;
	}

	public List<String> getCodes() {
		return this.codes;
	}

	// Stores the caller's list itself without copying it, so later edits to that list also change
	// this request.
	public LicenseV2AddRequest withCodes(List<String> codes) {
		this.codes = codes;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
	// the varargs array; calling with no arguments gives an empty list, not null.
	public LicenseV2AddRequest withCodes(String... codes) {
		this.codes = new ArrayList<>(Arrays.asList(codes));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2AddRequest))
			return false;
		LicenseV2AddRequest that = (LicenseV2AddRequest) obj;
		return new EqualsBuilder().append(this.codes, that.codes).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.codes).toHashCode();
	}
}
