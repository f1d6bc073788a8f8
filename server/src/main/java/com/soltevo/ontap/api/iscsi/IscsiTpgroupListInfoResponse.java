/*
 * Holds the output of the iscsi-tpgroup-list-info call: a list of IscsiTpgroupListEntryInfo
 * objects, one per portal group. The list can be set through the annotated setter, through a
 * with-method taking a List, or through a varargs with-method that builds a fresh list. Equality
 * and hash code follow the list's own contents and order.
 */
package com.soltevo.ontap.api.iscsi;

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
 * List information about iSCSI target port groups.
 * 
 */
@Api("iscsi-tpgroup-list-info")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPILICENSE", "EINVALIDINPUTERROR" })
public class IscsiTpgroupListInfoResponse implements
		APIResponse<IscsiTpgroupListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until a setter runs. The getter returns this same reference, so a caller that
	// changes the returned list changes this response.
	private List<IscsiTpgroupListEntryInfo> iscsiTpgroupListEntries;

	/**
	 * List of iscsi-tpgroup-list-entry-info elements. 
	 *  
	 * Output parameter. 
	 */
	@Output("iscsi-tpgroup-list-entries")
	@Type("iscsi-tpgroup-list-entry-info[]")
	public void setIscsiTpgroupListEntries(List<IscsiTpgroupListEntryInfo> iscsiTpgroupListEntries) {
		this.iscsiTpgroupListEntries = iscsiTpgroupListEntries;
	}

	public List<IscsiTpgroupListEntryInfo> getIscsiTpgroupListEntries() {
		return iscsiTpgroupListEntries;
	}

	public IscsiTpgroupListInfoResponse withIscsiTpgroupListEntries(List<IscsiTpgroupListEntryInfo> iscsiTpgroupListEntries) {
		this.iscsiTpgroupListEntries = iscsiTpgroupListEntries;
		return this;
	}
	public IscsiTpgroupListInfoResponse withIscsiTpgroupListEntries(IscsiTpgroupListEntryInfo... iscsiTpgroupListEntries) {
		// Wraps Arrays.asList in a new ArrayList so the stored list is resizable and independent
		// of the argument array; for example, three entries give a three-element list in argument
		// order.
		this.iscsiTpgroupListEntries = new ArrayList<IscsiTpgroupListEntryInfo>(Arrays.asList(iscsiTpgroupListEntries));
		return this;
	}	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiTpgroupListInfoResponse)) {
			return false;
		}
		IscsiTpgroupListInfoResponse rhs = (IscsiTpgroupListInfoResponse) obj;
		// Delegates to List.equals through EqualsBuilder, so two responses are equal only when
		// their lists hold equal entries in the same order, or when both lists are null.
		return new EqualsBuilder()
				.append(this.iscsiTpgroupListEntries, rhs.iscsiTpgroupListEntries).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.iscsiTpgroupListEntries).toHashCode();
	}

	
}
