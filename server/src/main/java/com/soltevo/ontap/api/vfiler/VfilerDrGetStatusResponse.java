/*
 * Holds the output of a vfiler-dr-get-status call, a list of StorageDrStatus entries, as a
 * serializable bean whose setter is labelled with the output name and array type. The list can be
 * set as given or built from varargs. Equality and hashing rest on that list alone.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

/***
 * The response type of the vfiler-dr-get-status API.
 */
@Api("vfiler-dr-get-status")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND"})
public class VfilerDrGetStatusResponse implements APIResponse<VfilerDrGetStatusRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	private List<StorageDrStatus> drStatus;

	/**
	 * The list of storage DR status entries.
	 */
	@Output("dr-status")
	@Type("storage-dr-status[]")
	public void setDrStatus(List<StorageDrStatus> drStatus) {
		// Keeps the caller's list itself, so no copy is made and a null list is stored as null.
		this.drStatus = drStatus;
	}

	public List<StorageDrStatus> getDrStatus() {
		return drStatus;
	}

	public VfilerDrGetStatusResponse withDrStatus(List<StorageDrStatus> drStatus) {
		this.drStatus = drStatus;
		return this;
	}

	public VfilerDrGetStatusResponse withDrStatus(StorageDrStatus... drStatus) {
		// Copies the entries into a resizable ArrayList, but the StorageDrStatus objects
		// themselves are shared, not cloned; a null array throws NullPointerException.
		this.drStatus = new ArrayList<StorageDrStatus>(Arrays.asList(drStatus));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!( obj instanceof VfilerDrGetStatusResponse )) {
			return false;
		}
		VfilerDrGetStatusResponse that = (VfilerDrGetStatusResponse) obj;
		// Lists compare element by element in order, so the same entries in another order make two
		// responses unequal.
		return ( new EqualsBuilder() )
				.append(this.drStatus, that.drStatus)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return ( new HashCodeBuilder() )
				.append(this.drStatus)
				.toHashCode();
	}
}
