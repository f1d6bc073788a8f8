/*
 * Reply to the license-v2-cleanup-list-info call, returning an optional list of LicenseV2Cleanup
 * entries under the output name licenses. The list may be left null. Both equals and hashCode keep
 * null and an empty list apart, and both rely on each entry's own equals and hashCode.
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

@Api("license-v2-cleanup-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2CleanupListInfoResponse implements APIResponse<LicenseV2CleanupListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	private List<LicenseV2Cleanup> licenses;

	@Output("licenses")
	@Type("license-v2-cleanup[]")
	@Optional
	public void setLicenses(List<LicenseV2Cleanup> licenses) {
		this.licenses = licenses;
	}

	public List<LicenseV2Cleanup> getLicenses() {
		return this.licenses;
	}

	/**
	 * Keeps the caller's list without copying it, so the caller and this reply share every change.
	 */
	public LicenseV2CleanupListInfoResponse withLicenses(List<LicenseV2Cleanup> licenses) {
		this.licenses = licenses;
		return this;
	}

	/**
	 * Copies the arguments into a new ArrayList; a null array makes Arrays.asList throw a
	 * NullPointerException.
	 */
	public LicenseV2CleanupListInfoResponse withLicenses(LicenseV2Cleanup... licenses) {
		this.licenses = new ArrayList<>(Arrays.asList(licenses));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2CleanupListInfoResponse))
			return false;
		LicenseV2CleanupListInfoResponse that = (LicenseV2CleanupListInfoResponse) obj;
		return new EqualsBuilder().append(this.licenses, that.licenses).isEquals();
	}

	@Override
	public int hashCode() {
		// A list holding one entry whose hash is h gives 629 plus 31 plus h, because List.hashCode
		// starts at 1 and multiplies by 31 before adding each element's hash.
		return new HashCodeBuilder().append(this.licenses).toHashCode();
	}
}
