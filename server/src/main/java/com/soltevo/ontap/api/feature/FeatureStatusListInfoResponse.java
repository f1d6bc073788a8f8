/*
 * Reply for feature-status-list-info with one output, a list of ManagedFeatureStatusInfo entries
 * bound to managed-feature-status-list. The list can be set in three ways. The setter and the
 * list-taking with method keep the caller's own list object, so later changes to that list show in
 * the reply. The varargs with method copies its arguments into a new ArrayList.
 */
package com.soltevo.ontap.api.feature;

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

@Api("feature-status-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FeatureStatusListInfoResponse implements APIResponse<FeatureStatusListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set. The varargs with method called with no arguments stores an empty list
	// instead.
	private List<ManagedFeatureStatusInfo> managedFeatureStatusList;

	@Output("managed-feature-status-list")
	@Type("managed-feature-status-info[]")
	public void setManagedFeatureStatusList(List<ManagedFeatureStatusInfo> managedFeatureStatusList) {
		this.managedFeatureStatusList = managedFeatureStatusList;
	}

	public List<ManagedFeatureStatusInfo> getManagedFeatureStatusList() {
		return this.managedFeatureStatusList;
	}

	public FeatureStatusListInfoResponse withManagedFeatureStatusList(List<ManagedFeatureStatusInfo> managedFeatureStatusList) {
		this.managedFeatureStatusList = managedFeatureStatusList;
		return this;
	}

	// Arrays.asList gives a fixed-size view backed by the array, so the copy into an ArrayList
	// lets callers add or remove entries later. For example, withManagedFeatureStatusList(a, b)
	// yields a growable list of size 2.
	public FeatureStatusListInfoResponse withManagedFeatureStatusList(ManagedFeatureStatusInfo... managedFeatureStatusList) {
		this.managedFeatureStatusList = new ArrayList<>(Arrays.asList(managedFeatureStatusList));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FeatureStatusListInfoResponse))
		{
			return false;
		}
		FeatureStatusListInfoResponse that = (FeatureStatusListInfoResponse) obj;
		// List equality is element by element and in order, so the same entries in a different
		// order make the replies unequal.
		return new EqualsBuilder()
				.append(this.managedFeatureStatusList, that.managedFeatureStatusList)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(managedFeatureStatusList)
				.toHashCode();
	}
}
