/*
 * Holds the output of nvme-namespace-os-type-list: a list of enum value entries in the ostypes
 * element, which may be absent. The list can be set from a List, which is kept by reference, or
 * from separate entries, which are copied into a new list. Both equals and hashCode rest on this
 * one field.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("nvme-namespace-os-type-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeNamespaceOsTypeListResponse implements APIResponse<NvmeNamespaceOsTypeListRequest>, Serializable {
	private static final long serialVersionUID = 1L;

	private List<SystemApiEnumValueInfo> ostypes;

	@Output("ostypes")
	@Type("system-api-enum-value-info[]")
	@Optional
	public void setOstypes(List<SystemApiEnumValueInfo> ostypes) {
		// The caller's list is stored as it is, so later changes to that list show through
		// getOstypes and also change the results of equals and hashCode.
		this.ostypes = ostypes;
	}

	public List<SystemApiEnumValueInfo> getOstypes() {
		return this.ostypes;
	}

	/**
	 * Set the ostypes property.
	 *
	 * @param ostypes
	 *            -
	 *            {@link com.soltevo.ontap.api.igroup.SystemApiEnumValueInfo}
	 *            <p>
	 * @return returns itself
	 */
	public NvmeNamespaceOsTypeListResponse withOstypes(List<SystemApiEnumValueInfo> ostypes) {
		this.ostypes = ostypes;
		return this;
	}

	/**
	 * Convenience overload of {@link
	 * #withOstypes(List<SystemApiEnumValueInfo>)} for setting one or more
	 * {@link com.soltevo.ontap.api.igroup.SystemApiEnumValueInfo}.
	 * <p>
	 * See {@link #setOstypes(List<SystemApiEnumValueInfo>)} for more
	 * details.
	 */
	public NvmeNamespaceOsTypeListResponse withOstypes(SystemApiEnumValueInfo... ostypes) {
		// Arrays.asList wraps the varargs array, and the ArrayList copy detaches it from that
		// array, giving a resizable list. Calling with no entries stores an empty list rather than
		// null, while passing a null array throws NullPointerException.
		this.ostypes = new ArrayList<> (Arrays.asList(ostypes));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if ((obj instanceof NvmeNamespaceOsTypeListResponse) == false)
			return false;
		NvmeNamespaceOsTypeListResponse rhs = ((NvmeNamespaceOsTypeListResponse) obj);
		// Lists compare element by element in order, so the same entries in a different order make
		// two responses unequal. A null list equals only another null list.
		EqualsBuilder eb = new EqualsBuilder()
				.append(ostypes, rhs.ostypes)
		;
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder()
				.append(ostypes)
		;
		return hcb.toHashCode();
	}

}
