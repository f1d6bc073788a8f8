/*
 * Reply to the license-list-info call, holding a list of LicenseInfo entries under the output name
 * licenses. Unlike the licensev2 replies, this output has no Optional annotation, and the class
 * declares no error codes.
 */
package com.soltevo.ontap.api.license;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-list-info")
@Family({ "ontap-c", "ontap-d", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class LicenseListInfoResponse implements APIResponse<LicenseListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<LicenseInfo> licenses;

	@Output("licenses")
	@Type("license-info[]")
	public void setLicenses(List<LicenseInfo> licenses) {
		this.licenses = licenses;
	}

	public List<LicenseInfo> getLicenses() {
		return this.licenses;
	}

	// Stores the passed list by reference rather than copying it, so the caller and this reply
	// share it.
	public LicenseListInfoResponse withLicenses(List<LicenseInfo> licenses) {
		this.licenses = licenses;
		return this;
	}

	// Copies the arguments into a new ArrayList, so calling with zero arguments gives an empty
	// list that can still grow.
	public LicenseListInfoResponse withLicenses(LicenseInfo... licenses) {
		this.licenses = new ArrayList<>(Arrays.asList(licenses));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseListInfoResponse))
			return false;
		LicenseListInfoResponse that = (LicenseListInfoResponse) obj;
		// Compares with List.equals, so the same entries in a different order are unequal, and a
		// null list only matches another null list.
		return new EqualsBuilder().append(this.licenses, that.licenses).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.licenses).toHashCode();
	}
}
