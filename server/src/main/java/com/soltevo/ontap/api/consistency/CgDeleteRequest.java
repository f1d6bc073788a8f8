/*
 * Carries the inputs of the "cg-delete" call, a snapshot name and a list of volume names, with
 * CgDeleteResponse as its reply type. Each annotated setter binds one field to the input name and
 * type in its annotations. The with-methods set the same fields and return this, so a request can
 * be built in one chained expression. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.consistency;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cg-delete")
@Status(StatusEnum.PUBLIC)
@Errno({ "ECGERROR", "ECGOFF", "ECGSNAPERR", "EONTAPI_EINVAL" })
@Family("ontap-c")
public class CgDeleteRequest implements APIRequest<CgDeleteResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	private String            snapshot;
	private List<String>      volumes;

	@Input("snapshot")
	@Type("string")
	public void setSnapshot(String snapshot)
	{
		this.snapshot = snapshot;
	}

	public String getSnapshot()
	{
		return snapshot;
	}

	public CgDeleteRequest withSnapshot(String snapshot)
	{
		this.snapshot = snapshot;
		return this;
	}

	@Input("volumes")
	@Type("volume-name[]")
	public void setVolumes(List<String> volumes)
	{
		// The list is stored as passed, so later changes the caller makes to it show up in this
		// request.
		this.volumes = volumes;
	}

	public List<String> getVolumes()
	{
		return volumes;
	}

	public CgDeleteRequest withVolumes(List<String> volumes)
	{
		this.volumes = volumes;
		return this;
	}

	public CgDeleteRequest withVolumes(String... volumes)
	{
		// Arrays.asList gives a fixed-size view of the array, so copying it into an ArrayList lets
		// the stored list grow or shrink later; calling with no arguments stores an empty list,
		// not null.
		this.volumes = new ArrayList<String>(Arrays.asList(volumes));
		return this;
	}

	/**
	 * @param obj
	 *            the reference object with which to compare
	 * @return {@code true} if this object is the same as the obj argument;
	 *         {@code false} otherwise
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CgDeleteRequest))
		{
			return false;
		}
		CgDeleteRequest that = (CgDeleteRequest) obj;
		// Lists are compared with List.equals, element by element and in order, so the same
		// volumes in a different order make the requests unequal; two null fields count as equal.
		return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.volumes, that.volumes).isEquals();
	}

	/**
	 * @return Returns a hash code value of the object
	 */
	@Override
	public int hashCode()
	{
		// Appends the same fields in the same order as equals, so equal requests always give the
		// same hash.
		return new HashCodeBuilder().append(snapshot).append(volumes).toHashCode();
	}
}
