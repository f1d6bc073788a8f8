/*
 * Holds the result of a perf-object-get-instances call: a list of instance-data elements and the
 * timestamp string at which the data was gathered. The @Output and @Type annotations on each
 * setter name the element that fills it. Equals and hashCode both use the two fields, so two
 * results with the same instances in the same order and the same timestamp match as map or set
 * keys.
 */
package com.soltevo.ontap.api.perf;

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

@Api("perf-object-get-instances")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesResponse implements APIResponse<PerfObjectGetInstancesRequest>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Stores the caller's list reference. The list setter and the list builder do not copy it, so
	// later changes to that list show up here.
	private List<InstanceData> instances;
	// Kept as the raw string the element carries; this class never parses it into a date or
	// number.
	private String timestamp;

/**
 * <blockquote><br>
 * Collection of instance-data elements.<br>
 * <br>
 * Data type of <code>instances</code> is <code>ZapiElementList</code>.<br>
 * </blockquote>
*/
	@Output("instances")
	@Type("instance-data[]")
	public void setInstances(List<InstanceData> instances)
	{
		this.instances = instances;
	}

	public List<InstanceData> getInstances()
	{
		return instances;
	}

	public PerfObjectGetInstancesResponse withInstances(List<InstanceData> instances)
	{
		this.instances = instances;
		return this;
	}

	public PerfObjectGetInstancesResponse withInstances(InstanceData... instances)
	{
		// Copies the varargs into a new ArrayList, so the stored list can grow and is not tied to
		// the array. Calling with no arguments stores an empty list, not null.
		this.instances = new ArrayList<>(Arrays.asList(instances));
		return this;
	}

/**
 * <blockquote><br>
 * The timestamp at which data was gathered<br>
 * <br>
 * Data type of <code>timestamp</code> is <code>ZapiElementString</code>.<br>
 * </blockquote>
 */
	@Output("timestamp")
	@Type("string")
	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public PerfObjectGetInstancesResponse withTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof PerfObjectGetInstancesResponse))
		{
			return false;
		}
		PerfObjectGetInstancesResponse that = (PerfObjectGetInstancesResponse) obj;
		// List fields compare with List.equals, so order counts: [a, b] and [b, a] differ. A null
		// field equals only another null field.
		return new EqualsBuilder()
				.append(this.instances, that.instances)
				.append(this.timestamp, that.timestamp)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Fields are appended in the same order as in equals, so equal responses produce the same
		// hash.
		return new HashCodeBuilder()
				.append(this.instances)
				.append(this.timestamp)
				.toHashCode();
	}

}
