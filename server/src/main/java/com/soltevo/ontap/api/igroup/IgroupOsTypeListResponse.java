/*
 * Holds the result of the igroup-os-type-list call as a list of SystemApiEnumValueInfo entries.
 * The list is set through setOstypes or either withOstypes overload and read through getOstypes.
 * Unlike the get-iter response, its setter carries no @Optional mark. equals and hashCode depend
 * only on this list.
 */
package com.soltevo.ontap.api.igroup;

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

@Api("igroup-os-type-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") 
public class IgroupOsTypeListResponse implements APIResponse<IgroupOsTypeListRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set. The setter and the List overload of withOstypes keep the caller's list
	 * rather than a copy, so later edits to that list are visible here.
	 */
	private List<SystemApiEnumValueInfo> ostypes;

	@Output("ostypes")
	@Type("system-api-enum-value-info[]")
	public void setOstypes(List<SystemApiEnumValueInfo> ostypes) {
		this.ostypes = ostypes;
	}

	public List<SystemApiEnumValueInfo> getOstypes() {
		return ostypes;
	}

	public IgroupOsTypeListResponse withOstypes(List<SystemApiEnumValueInfo> ostypes) {
		this.ostypes = ostypes;
		return this;
	}

	/**
	 * Copies the arguments into a fresh ArrayList so the stored list can be resized. No arguments
	 * gives an empty list rather than null.
	 */
	public IgroupOsTypeListResponse withOstypes(SystemApiEnumValueInfo... ostypes) {
		this.ostypes = new ArrayList<SystemApiEnumValueInfo>(Arrays.asList(ostypes));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof IgroupOsTypeListResponse))
			return false;

		IgroupOsTypeListResponse that = (IgroupOsTypeListResponse) obj;
		// Matches only when both lists hold equal elements in the same order, or when both are
		// null.
		return new EqualsBuilder().append(this.ostypes, that.ostypes).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(ostypes).toHashCode();
	}
}
