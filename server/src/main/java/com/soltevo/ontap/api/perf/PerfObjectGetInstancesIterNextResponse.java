/*
 * Carries one page of a perf-object-get-instances iteration: the instance-data elements returned
 * by an iter-next call and their count in records. Besides its own instances accessors, it exposes
 * getRecordList and setRecordList, which read and write the same list, so generic and typed
 * callers see one field. The records count is stored on its own and is never computed from the
 * list size.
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

@Api("perf-object-get-instances-iter-next")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesIterNextResponse implements IterNextAPIResponse<PerfObjectGetInstancesIterNextRequest, InstanceData>, Serializable
{

	private static final long serialVersionUID = 1L;
	// Backing list for both the instances accessors and the record-list accessors.
	private List<InstanceData> instances;
	// Reported count of returned elements; the @Range annotation allows 0 up to 2^31-1, the
	// largest int. The setter stores whatever it is given, including null.
	private Integer records;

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

	public PerfObjectGetInstancesIterNextResponse withInstances(List<InstanceData> instances)
	{
		this.instances = instances;
		return this;
	}

	public PerfObjectGetInstancesIterNextResponse withInstances(InstanceData... instances)
	{
		// A fresh ArrayList holds the argument references, so replacing slots in the array
		// afterwards does not change this list.
		this.instances = new ArrayList<>(Arrays.asList(instances));
		return this;
	}

/**
 * <blockquote><br>
 * The count of instance-data elements returned. It is the value used to advance the cursor specified by the tag.<br>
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

	public PerfObjectGetInstancesIterNextResponse withRecords(Integer records)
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
		if (!(obj instanceof PerfObjectGetInstancesIterNextResponse))
		{
			return false;
		}
		PerfObjectGetInstancesIterNextResponse that = (PerfObjectGetInstancesIterNextResponse) obj;
		// Compares the list element by element in order, together with the count, so equal pages
		// must agree on both.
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

	// Same list as getInstances, typed by the InstanceData element declared on the interface.
	public List<InstanceData> getRecordList()
	{
		return getInstances();
	}

	// Writes through setInstances and leaves records unchanged. For example, passing a
	// three-element list after withRecords(5) still leaves getRecords at 5.
	public void setRecordList(List<InstanceData> records)
	{
		setInstances(records);
	}

}
