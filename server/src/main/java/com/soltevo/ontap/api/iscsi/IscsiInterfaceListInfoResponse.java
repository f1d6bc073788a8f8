/*
 * Holds the output of the iscsi-interface-list-info call as a list of IscsiInterfaceListEntryInfo
 * records, paired with IscsiInterfaceListInfoRequest through its generic parameter. The list can
 * be supplied as a List, which is kept as given, or as varargs, which are copied into a fresh
 * ArrayList. equals and hashCode cover just this list.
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

@Api("iscsi-interface-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiInterfaceListInfoResponse implements APIResponse<IscsiInterfaceListInfoRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Unlike the get-iter response's list, this output is not marked Optional, and no next-tag or
	// count sits beside it.
	private List<IscsiInterfaceListEntryInfo> iscsiInterfaceListEntries;

	@Output("iscsi-interface-list-entries")
	@Type("iscsi-interface-list-entry-info[]")
	public void setIscsiInterfaceListEntries(final List<IscsiInterfaceListEntryInfo> iscsiInterfaceListEntries) {
		this.iscsiInterfaceListEntries = iscsiInterfaceListEntries;
	}

	public List<IscsiInterfaceListEntryInfo> getIscsiInterfaceListEntries() {
		return this.iscsiInterfaceListEntries;
	}

	public IscsiInterfaceListInfoResponse withIscsiInterfaceListEntries(
			final List<IscsiInterfaceListEntryInfo> iscsiInterfaceListEntries) {
		this.iscsiInterfaceListEntries = iscsiInterfaceListEntries;
		return this;
	}

	public IscsiInterfaceListInfoResponse withIscsiInterfaceListEntries(
			final IscsiInterfaceListEntryInfo... iscsiInterfaceListEntries) {
		// Copies into a new ArrayList, so later writes to the passed array do not reach this list;
		// calling with no arguments gives an empty list.
		this.iscsiInterfaceListEntries = new ArrayList<>(Arrays.asList(iscsiInterfaceListEntries));
		return this;
	}

	@Override
	public boolean equals(final Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiInterfaceListInfoResponse)) {
			return false;
		}
		IscsiInterfaceListInfoResponse that = (IscsiInterfaceListInfoResponse) obj;
		// Null-safe and ordered, element by element, so two lists holding the same records in a
		// different order are not equal.
		return new EqualsBuilder().append(this.iscsiInterfaceListEntries, that.iscsiInterfaceListEntries).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.iscsiInterfaceListEntries).toHashCode();
	}

}
