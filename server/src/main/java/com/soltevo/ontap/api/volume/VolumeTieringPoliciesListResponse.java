/*
 * Carries the output of volume-tiering-policies-list: a single list of SystemApiEnumValueInfo
 * entries under the tiering-policies element. It implements APIResponse with
 * VolumeTieringPoliciesListRequest as its request type; the setter, getter and two with-methods
 * all write or read the one field, and equals and hashCode compare it element by element.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.igroup.SystemApiEnumValueInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-tiering-policies-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeTieringPoliciesListResponse implements APIResponse<VolumeTieringPoliciesListRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<SystemApiEnumValueInfo> tieringPolicies;


	@Output("tiering-policies")
	@Type("system-api-enum-value-info[]")
	public void setTieringPolicies(List<SystemApiEnumValueInfo> tieringPolicies) {
		this.tieringPolicies = tieringPolicies;
	}

	public List<SystemApiEnumValueInfo> getTieringPolicies() {
		return tieringPolicies;
	
	}

	public VolumeTieringPoliciesListResponse withTieringPolicies(List<SystemApiEnumValueInfo> tieringPolicies) {
		this.tieringPolicies = tieringPolicies;
		return this;
	}


	/**
	 * Copies the varargs into a new ArrayList, so later changes to the passed array do not reach
	 * the stored list, and the list can grow.
	 */
	public VolumeTieringPoliciesListResponse withTieringPolicies(SystemApiEnumValueInfo... tieringPolicies) {
		this.tieringPolicies = new ArrayList<>(Arrays.asList(tieringPolicies));
		return this;
	}

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeTieringPoliciesListResponse)) {
			return false;
		}

		VolumeTieringPoliciesListResponse that = (VolumeTieringPoliciesListResponse) obj;
		return new EqualsBuilder()
			.append(tieringPolicies, that.tieringPolicies)
			.isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder()
			.append(tieringPolicies)
			.toHashCode();
	}
}
