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
 * <p>
 * Lists all logged-in iSCSI initiators.
 * </p>
 * 
 */
@Api("iscsi-initiator-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EAPILICENSE",})
public class IscsiInitiatorListInfoResponse implements APIResponse<IscsiInitiatorListInfoRequest>, Serializable  {
	private static final long serialVersionUID = 1L;

	// The response owns no copy of the list. The getter returns the stored reference, or null if
	// the list was never set or the reply had no entries.
	private List<IscsiInitiatorListEntryInfo> iscsiInitiatorListEntries;

	/**
	 * Sets list of all logged-in iSCSI initiators
	 * 
	 */	 
	@Output("iscsi-initiator-list-entries")
	@Type("iscsi-initiator-list-entry-info[]")
	public void setIscsiInitiatorListEntries(List<IscsiInitiatorListEntryInfo> iscsiInitiatorListEntries) {
		this.iscsiInitiatorListEntries = iscsiInitiatorListEntries;
	}	

	/**
	 * @return iscsiInitiatorListEntries the field iscsiInitiatorListEntries.
	 */
	public List<IscsiInitiatorListEntryInfo> getIscsiInitiatorListEntries()  {
		return iscsiInitiatorListEntries;
	}
	
	/**
	 * Sets the field iscsiInitiatorListEntries. 
	 * 
     * @param iscsiInitiatorListEntries
     * @return IscsiInitiatorListInfoResponse instance object.
     */
	public IscsiInitiatorListInfoResponse withIscsiInitiatorListEntries(List<IscsiInitiatorListEntryInfo> iscsiInitiatorListEntries) {
		// The list is stored without copying. Later changes to the caller's list are visible here.
		this.iscsiInitiatorListEntries=  iscsiInitiatorListEntries;
		return this;
	}

	/**
	 * Sets the field iscsiInitiatorListEntries. 
	 * 
     * @param iscsiInitiatorListEntries
     * @return IscsiInitiatorListInfoResponse instance object.
     */
	public IscsiInitiatorListInfoResponse withIscsiInitiatorListEntries(IscsiInitiatorListEntryInfo...iscsiInitiatorListEntries) {
		// The varargs are copied into a fresh ArrayList. With no arguments the result is an empty
		// list rather than null, and those two states compare unequal.
		this.iscsiInitiatorListEntries = new ArrayList<IscsiInitiatorListEntryInfo>(Arrays.asList(iscsiInitiatorListEntries));
		return this;
	}
	/**
	 * Conventional equals method.
	 * @parameter obj Object to be compared for equality.
	 * @return a boolean value indicating if the argument passed is equal to the instance object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInitiatorListInfoResponse)) return false;
		IscsiInitiatorListInfoResponse that = (IscsiInitiatorListInfoResponse) obj;
		// Only the entry list is compared. Entries are matched in order using
		// IscsiInitiatorListEntryInfo.equals.
		return new EqualsBuilder()
			.append(iscsiInitiatorListEntries, that.iscsiInitiatorListEntries)
		.isEquals();
	}
	
	/**
	 * Conventional method to get the hash code.
	 * @return hash code integer for the instance object.
	 */
	@Override
	public int hashCode() {
		// This must stay in step with equals. Changing the list after hashing changes the result.
		return new HashCodeBuilder()
			.append(iscsiInitiatorListEntries)
		.toHashCode();		
	}

}
