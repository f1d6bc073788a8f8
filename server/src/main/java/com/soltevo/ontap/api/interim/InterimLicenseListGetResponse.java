/*
 * Holds the reply to interim-license-list-get as a single output list of InterimLicenseClusterInfo
 * entries, paired with InterimLicenseListGetRequest through the APIResponse type parameter.
 * setLicenses and the List form of withLicenses store a list the caller already has, while the
 * varargs form builds a new list from separate entries. equals and hashCode depend only on that
 * list.
 */
package com.soltevo.ontap.api.interim;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

/**
* Provides information on all cluster interim licenses.
*/
@Api("interim-license-list-get")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class InterimLicenseListGetResponse implements APIResponse<InterimLicenseListGetRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	// Output fields
	private List<InterimLicenseClusterInfo> licenses;

	public InterimLicenseListGetResponse() { }

	@Output("licenses")
	@Type("interim-license-cluster-info[]")
	public void setLicenses(List<InterimLicenseClusterInfo> licenses) {
		this.licenses = licenses;
	}
	public List<InterimLicenseClusterInfo> getLicenses() {
		return licenses;
	}
	/**
	 * Stores the caller's list object itself, so later changes to that list show through
	 * getLicenses and change equals and hashCode.
	 */
	public InterimLicenseListGetResponse withLicenses(List<InterimLicenseClusterInfo> licenses) {
		this.licenses = licenses;
		return this;
	}
	/**
	 * Copies the entries into a new ArrayList, which can grow, unlike the fixed-size view that
	 * Arrays.asList returns. With no arguments the result is an empty list, not null.
	 */
	public InterimLicenseListGetResponse withLicenses(InterimLicenseClusterInfo... licenses) {
		this.licenses = new ArrayList<InterimLicenseClusterInfo>(Arrays.asList(licenses));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof InterimLicenseListGetResponse)) return false;
		InterimLicenseListGetResponse that = (InterimLicenseListGetResponse)obj;
		// List equality is element by element and in order, so the same entries in another order
		// are unequal, and a null list never equals an empty one.
		return new EqualsBuilder().append(this.licenses, that.licenses)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.licenses)
			.toHashCode();
	}
}
