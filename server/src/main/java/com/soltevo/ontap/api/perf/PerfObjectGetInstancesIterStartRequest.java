/*
 * Describes the opening call of a perf-object-get-instances iteration: which object to read and,
 * optionally, which counters and instance names to limit it to. Callers can chain the with-methods
 * in any order, since each returns this request, and the annotations map each setter to its input
 * element. The interface ties it to PerfObjectGetInstancesIterStartResponse, whose tag then drives
 * the iter-next and iter-end calls. Unlike the one-shot PerfObjectGetInstancesRequest, it has no
 * filter-data, instance-uuids or privilege-level inputs, and it is marked only for the ontap-c and
 * ontap-d families.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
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

@Api("perf-object-get-instances-iter-start")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesIterStartRequest implements IterStartAPIRequest<PerfObjectGetInstancesIterStartResponse, InstanceData>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Counter names to fetch. The field stays null when not set, which the @Optional marking on
	// its setter allows.
	private List<String> counters;
	// Instance names to limit the read to; also optional and null until set.
	private List<String> instances;
	// Treated as required only by the absence of @Optional on its setter. This class itself holds
	// null until a setter runs.
	private String objectname;

/**
 * <b>optional</b>:<blockquote><br>
 * The name of the counters to be retrieved from the object<br>
 * <br>
 * Data type of <code>counters</code> is <code>ZapiElementList</code>.<br>
 * </blockquote>
*/
	@Input("counters")
	@Type("counter[]")
	@Optional
	public void setCounters(List<String> counters)
	{
		this.counters = counters;
	}

	public List<String> getCounters()
	{
		return counters;
	}

	public PerfObjectGetInstancesIterStartRequest withCounters(List<String> counters)
	{
		this.counters = counters;
		return this;
	}

	public PerfObjectGetInstancesIterStartRequest withCounters(String... counters)
	{
		// The varargs form copies into a new ArrayList, so withCounters() with no arguments gives
		// an empty list and the stored list stays growable.
		this.counters = new ArrayList<>(Arrays.asList(counters));
		return this;
	}

/**
 * <b>optional</b>:<blockquote><br>
 * The list of instance names to be retrieved for the object<br>
 * <br>
 * Data type of <code>instances</code> is <code>ZapiElementList</code>.<br>
 * </blockquote>
*/
	@Input("instances")
	@Type("instance[]")
	@Optional
	public void setInstances(List<String> instances)
	{
		this.instances = instances;
	}

	public List<String> getInstances()
	{
		return instances;
	}

	public PerfObjectGetInstancesIterStartRequest withInstances(List<String> instances)
	{
		this.instances = instances;
		return this;
	}

	public PerfObjectGetInstancesIterStartRequest withInstances(String... instances)
	{
		this.instances = new ArrayList<>(Arrays.asList(instances));
		return this;
	}

/**
 * <b>required</b>:<blockquote><br>
 * The name of the object instance for which data is to be retrieved<br>
 * <br>
 * Data type of <code>objectname</code> is <code>ZapiElementString32</code>.<br>
 * </blockquote>
*/
	@Input("objectname")
	@Type("string")
	public void setObjectname(String objectname)
	{
		this.objectname = objectname;
	}

	public String getObjectname()
	{
		return objectname;
	}

	public PerfObjectGetInstancesIterStartRequest withObjectname(String objectname)
	{
		this.objectname = objectname;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof PerfObjectGetInstancesIterStartRequest))
		{
			return false;
		}
		PerfObjectGetInstancesIterStartRequest that = (PerfObjectGetInstancesIterStartRequest) obj;
		// Compares all three inputs with List.equals and String.equals. Two requests for the same
		// object that list the same counters in a different order are not equal.
		return new EqualsBuilder()
				.append(this.counters, that.counters)
				.append(this.instances, that.instances)
				.append(this.objectname, that.objectname)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder()
				.append(this.counters)
				.append(this.instances)
				.append(this.objectname)
				.toHashCode();
	}

}
