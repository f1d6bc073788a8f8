/*
 * Holds one page returned by a perf-object-instance-list-info iter-next call: a list of
 * instance-info elements and the records count reported with them. The record-list methods read
 * and write the same instances field, so typed and generic callers share one list. Equality covers
 * both the list, compared element by element in order, and the count.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("perf-object-instance-list-info-iter-next")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectInstanceListInfoIterNextResponse implements IterNextAPIResponse<PerfObjectInstanceListInfoIterNextRequest, InstanceInfo>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Shared by the instances and record-list accessors, and stored as the given reference without
	// copying.
	private List<InstanceInfo> instances;
	// Reported count for this page, kept apart from the list, so it can differ from
	// instances.size() if set that way.
	private Integer records;

/**
 * <blockquote><br>
 * Collection of <code>instance-info</code> elements.<br>
 * <br>
 * Data type of <code>instances</code> is <code>ZapiElementList</code>.<br>
 * </blockquote>
*/
	@Output("instances")
	@Type("instance-info[]")
	public void setInstances(List<InstanceInfo> instances)
	{
		this.instances = instances;
	}

	public List<InstanceInfo> getInstances()
	{
		return instances;
	}

	public PerfObjectInstanceListInfoIterNextResponse withInstances(List<InstanceInfo> instances)
	{
		this.instances = instances;
		return this;
	}

	public PerfObjectInstanceListInfoIterNextResponse withInstances(InstanceInfo... instances)
	{
		// Copies the varargs into a new ArrayList; withInstances() with no arguments gives an
		// empty, growable list.
		this.instances = new ArrayList<>(Arrays.asList(instances));
		return this;
	}

/**
 * <blockquote><br>
 * This value is the count of <code>instance-info</code> elements returned. It is the value used to advance the cursor specified by the tag.<br>
 * <br>
 * Data type of <code>records</code> is <code>ZapiElementInteger</code>.<br>
 * </blockquote>
 */
	@Output("records")
	@Type("integer")
	@Range( min = "0", max = "2^31-1")
	public void setRecords(Integer records)
	{
		this.records = records;
	}

	public Integer getRecords()
	{
		return records;
	}

	public PerfObjectInstanceListInfoIterNextResponse withRecords(Integer records)
	{
		this.records = records;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof PerfObjectInstanceListInfoIterNextResponse))
		{
			return false;
		}
		PerfObjectInstanceListInfoIterNextResponse that = (PerfObjectInstanceListInfoIterNextResponse) obj;
		// Both the list contents in order and the count must match, so a page with the same
		// elements but a different records value is not equal.
		return new EqualsBuilder()
				.append(this.instances, that.instances)
				.append(this.records, that.records)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.instances)
				.append(this.records)
				.toHashCode();
	}

	public List<InstanceInfo> getRecordList()
	{
		// Alias for getInstances, typed by the InstanceInfo element declared on the interface.
		return getInstances();
	}

	public void setRecordList(List<InstanceInfo> records)
	{
		// Leaves records untouched: after withRecords(2), setting a list of four still reports 2.
		setInstances(records);
	}

}
