/*
 * Result of the vfiler-migrate-status call: a list of StorageMrStatus entries under the
 * migrate-status output, paired with VfilerMigrateStatusRequest. The list can be supplied as an
 * existing List, which is kept by reference, or as varargs, which are copied into a fresh
 * ArrayList. Equality and hashing follow the list, so element order matters.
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

@Api("vfiler-migrate-status")
@Status(StatusEnum.PUBLIC)
@Errno({ "EVFILERNOTFOUND", "EVFILEROPNOTALLOWED" })
public class VfilerMigrateStatusResponse implements APIResponse<VfilerMigrateStatusRequest>, Serializable
{
	private static final long serialVersionUID = 1L;

	// Null until set, so readers must expect null as well as an empty list, and a response holding
	// null is not equal to one holding an empty list.
	private List<StorageMrStatus> migrateStatus;

	@Output("migrate-status")
	@Type("storage-mr-status[]")
	public void setMigrateStatus(List<StorageMrStatus> migrateStatus)
	{
		this.migrateStatus = migrateStatus;
	}

	public List<StorageMrStatus> getMigrateStatus()
	{
		return this.migrateStatus;
	}

	public VfilerMigrateStatusResponse withMigrateStatus(List<StorageMrStatus> migrateStatus)
	{
		this.migrateStatus = migrateStatus;
		return this;
	}

	// Arrays.asList alone would give a fixed-size view backed by the argument array; copying it
	// into an ArrayList makes the stored list resizable and detached from that array. Calling with
	// no arguments stores an empty list, not null.
	public VfilerMigrateStatusResponse withMigrateStatus(StorageMrStatus... migrateStatus)
	{
		this.migrateStatus = new ArrayList<StorageMrStatus>(Arrays.asList(migrateStatus));
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateStatusResponse))
			return false;
		VfilerMigrateStatusResponse that = (VfilerMigrateStatusResponse) obj;
		// List.equals compares element by element in order, so lists [a, b] and [b, a] make two
		// different responses.
		return new EqualsBuilder().append(this.migrateStatus, that.migrateStatus).isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder().append(this.migrateStatus).toHashCode();
	}
}
