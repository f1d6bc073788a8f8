/*
 * Carries the inputs of the "cg-start" call: a snapshot name, an optional timeout string and a
 * list of volume names. Its reply type is CgStartResponse, which returns an integer cg-id of the
 * same kind that CgCommitRequest takes as input. Annotated setters bind each field to its named
 * input, and the with-methods set the same fields and return this for chaining. Equality and
 * hashing cover all three fields.
 */
package com.soltevo.ontap.api.consistency;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cg-start")
@Status(StatusEnum.PUBLIC)
@Errno({ "ECGERROR", "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT" })
@Family({ "ontap-c", "vfiler" })
public class CgStartRequest implements APIRequest<CgStartResponse>, Serializable
{
	private static final long serialVersionUID = 1L;
	private String            snapshot;
	private String            timeout;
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

	public CgStartRequest withSnapshot(String snapshot)
	{
		this.snapshot = snapshot;
		return this;
	}

	// Only this input carries @Optional, so timeout may stay null; equals and hashCode still
	// include it, so a request with a null timeout differs from one with a timeout set.
	@Input("timeout")
	@Type("string")
	@Optional
	public void setTimeout(String timeout)
	{
		this.timeout = timeout;
	}

	public String getTimeout()
	{
		return timeout;
	}

	public CgStartRequest withTimeout(String timeout)
	{
		this.timeout = timeout;
		return this;
	}

	@Input("volumes")
	@Type("volume-name[]")
	public void setVolumes(List<String> volumes)
	{
		// The caller's list is kept by reference, not copied, so edits the caller makes to it
		// afterwards change this request too.
		this.volumes = volumes;
	}

	public List<String> getVolumes()
	{
		return volumes;
	}

	public CgStartRequest withVolumes(List<String> volumes)
	{
		this.volumes = volumes;
		return this;
	}

	public CgStartRequest withVolumes(String... volumes)
	{
		// Copying the fixed-size Arrays.asList view into an ArrayList leaves the stored list
		// modifiable; with no arguments it becomes an empty list.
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
		if (!(obj instanceof CgStartRequest))
		{
			return false;
		}
		CgStartRequest that = (CgStartRequest) obj;
		// Volume lists are compared element by element in order through List.equals, and null
		// fields on both sides count as equal.
		return new EqualsBuilder().append(this.snapshot, that.snapshot).append(this.timeout, that.timeout).append(this.volumes, that.volumes).isEquals();
	}

	/**
	 * @return Returns a hash code value of the object
	 */
	@Override
	public int hashCode()
	{
		// Appends the three fields in the same order as equals, so requests that compare equal
		// always hash alike.
		return new HashCodeBuilder().append(snapshot).append(timeout).append(volumes).toHashCode();
	}
}
