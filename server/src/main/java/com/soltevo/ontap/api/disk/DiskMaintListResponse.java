/*
 * Output of disk-maint-list: a list of MaintTestListInfo entries under maint-test-list. It pairs
 * with the field-less DiskMaintListRequest through APIResponse and, like that request, declares no
 * error list. The list can be set as given or built from varargs, and equals and hashCode rest on
 * it alone.
 */
package com.soltevo.ontap.api.disk;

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

@Api("disk-maint-list")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
public class DiskMaintListResponse implements APIResponse<DiskMaintListRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<MaintTestListInfo> maintTestList;

	@Output("maint-test-list")
	@Type("maint-test-list-info[]")
	public void setMaintTestList(List<MaintTestListInfo> maintTestList) { this.maintTestList = maintTestList; }
	public List<MaintTestListInfo> getMaintTestList() { return maintTestList; }
	// Keeps the caller's list; no copy is made.
	public DiskMaintListResponse withMaintTestList(List<MaintTestListInfo> maintTestList) { this.maintTestList = maintTestList; return this; }
	// Builds a new growable ArrayList from the arguments. With three entries the list has size 3
	// in argument order; with none it is empty, never null.
	public DiskMaintListResponse withMaintTestList(MaintTestListInfo... maintTestList) { this.maintTestList = new ArrayList<MaintTestListInfo>(Arrays.asList(maintTestList)); return this; }

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DiskMaintListResponse)) return false;
		DiskMaintListResponse that = (DiskMaintListResponse) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// Two lists match only when they have equal size and equal elements in the same order. Two
		// null lists are equal, but a null list and an empty list are not.
		equalsBuilder.append(this.maintTestList, that.maintTestList);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.maintTestList);
		return hashCodeBuilder.toHashCode();
	}

}
