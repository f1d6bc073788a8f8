/*
 * Reply to the license-v2-add call, carrying an optional list of LicenseV2Result entries under the
 * output name license-v2-failure-list. The field stays null when no list is set. Both equals and
 * hashCode treat null and an empty list as different values.
 */
package com.soltevo.ontap.api.licensev2;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-add")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2AddResponse implements APIResponse<LicenseV2AddRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<LicenseV2Result> licenseV2FailureList;

	@Output("license-v2-failure-list")
	@Type("license-v2-result[]")
	@Optional
	public void setLicenseV2FailureList(List<LicenseV2Result> licenseV2FailureList) {
		this.licenseV2FailureList = licenseV2FailureList;
	}

	public List<LicenseV2Result> getLicenseV2FailureList() {
		return this.licenseV2FailureList;
	}

	// Keeps the given list reference, so the caller still owns the list and any later changes to
	// it show here.
	public LicenseV2AddResponse withLicenseV2FailureList(List<LicenseV2Result> licenseV2FailureList) {
		this.licenseV2FailureList = licenseV2FailureList;
		return this;
	}

	// Builds a new ArrayList from the arguments, so the stored list can grow and does not share
	// the varargs array; a null array argument makes Arrays.asList throw a NullPointerException.
	public LicenseV2AddResponse withLicenseV2FailureList(LicenseV2Result... licenseV2FailureList) {
		this.licenseV2FailureList = new ArrayList<>(Arrays.asList(licenseV2FailureList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2AddResponse))
			return false;
		LicenseV2AddResponse that = (LicenseV2AddResponse) obj;
		return new EqualsBuilder().append(this.licenseV2FailureList, that.licenseV2FailureList).isEquals();
	}

	@Override
	public int hashCode() {
		// With a null list the result is 17 times 37, which is 629; an empty list has a hash of 1,
		// which gives 630.
		return new HashCodeBuilder().append(this.licenseV2FailureList).toHashCode();
	}
}
