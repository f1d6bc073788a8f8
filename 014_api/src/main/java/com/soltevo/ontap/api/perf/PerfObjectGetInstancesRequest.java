package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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

/**
 * Non-iterating form of the call, valid in all four families; filter-data, instance-uuids and
 * privilege-level apply only to cluster and vserver scopes.
 */
@Api("perf-object-get-instances")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesRequest implements APIRequest<PerfObjectGetInstancesResponse>, Serializable
{

	private static final long serialVersionUID = 1L;
	private List<String> counters;
	private String filterData;
	private List<String> instanceUuids;
	private List<String> instances;
	private String objectname;
	private String privilegeLevel;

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

	public PerfObjectGetInstancesRequest withCounters(List<String> counters)
	{
		this.counters = counters;
		return this;
	}

	public PerfObjectGetInstancesRequest withCounters(String... counters)
	{
		this.counters = new ArrayList<>(Arrays.asList(counters));
		return this;
	}

/**
 * <b>optional</b>:<blockquote><br>
 * Filter data to be used for queries of metrocluster objects.<br>
 * <br>
 * Data type of <code>filter-data</code> is <code>ZapiElementString</code>.<br>
 * <br>
 * Applicable to the following system-scopes: [ontap-cluster , ontap-vserver].<br>
 * </blockquote>
*/
	@Input("filter-data")
	@Type("filter-data")
	@Optional
	@Family({"ontap-cluster","ontap-vserver"})
	public void setFilterData(String filterData)
	{
		this.filterData = filterData;
	}

	public String getFilterData()
	{
		return filterData;
	}

	public PerfObjectGetInstancesRequest withFilterData(String filterData)
	{
		this.filterData = filterData;
		return this;
	}

/**
 * <b>optional</b>:<blockquote><br>
 * list of instance uuids for which data is to be retrieved.<br>
 * <br>
 * Data type of <code>instance-uuids</code> is <code>ZapiElementList</code>.<br>
 * <br>
 * Applicable to the following system-scopes: [ontap-cluster , ontap-vserver].<br>
 * </blockquote>
*/
	@Input("instance-uuids")
	@Type("instance-uuid[]")
	@Optional
	@Family({"ontap-cluster","ontap-vserver"})
	public void setInstanceUuids(List<String> instanceUuids)
	{
		this.instanceUuids = instanceUuids;
	}

	public List<String> getInstanceUuids()
	{
		return instanceUuids;
	}

	public PerfObjectGetInstancesRequest withInstanceUuids(List<String> instanceUuids)
	{
		this.instanceUuids = instanceUuids;
		return this;
	}

	// Copies the uuids into a new ArrayList, so the array passed in can be reused afterwards.
	public PerfObjectGetInstancesRequest withInstanceUuids(String... instanceUuids)
	{
		this.instanceUuids = new ArrayList<>(Arrays.asList(instanceUuids));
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

	public PerfObjectGetInstancesRequest withInstances(List<String> instances)
	{
		this.instances = instances;
		return this;
	}

	public PerfObjectGetInstancesRequest withInstances(String... instances)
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

	// Required; with no objectname the request names no object to query.
	public PerfObjectGetInstancesRequest withObjectname(String objectname)
	{
		this.objectname = objectname;
		return this;
	}

/**
 * <b>optional</b>:<blockquote><br>
 * Allows caller to select field visibility (internal, advanced, global-advanced) for counter names that do not have the PUBLIC privilege,<br>
 * for user field level of advanced it also exposes global-advanced.<br>
 * <br>
 * Data type of <code>privilege-level</code> is <code>ZapiElementString</code>.<br>
 * <br>
 * Applicable to the following system-scopes: [ontap-cluster , ontap-vserver].<br>
 * </blockquote>
*/
	@Input("privilege-level")
	@Type("string")
	@Optional
	@Family({"ontap-cluster","ontap-vserver"})
	@Internable
	public void setPrivilegeLevel(String privilegeLevel)
	{
		this.privilegeLevel = privilegeLevel;
	}

	public String getPrivilegeLevel()
	{
		return privilegeLevel;
	}

	public PerfObjectGetInstancesRequest withPrivilegeLevel(String privilegeLevel)
	{
		this.privilegeLevel = privilegeLevel;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof PerfObjectGetInstancesRequest))
		{
			return false;
		}
		PerfObjectGetInstancesRequest that = (PerfObjectGetInstancesRequest) obj;
		// All six inputs take part, so any difference in optional filters makes two requests
		// unequal.
		return new EqualsBuilder()
				.append(this.counters, that.counters)
				.append(this.filterData, that.filterData)
				.append(this.instanceUuids, that.instanceUuids)
				.append(this.instances, that.instances)
				.append(this.objectname, that.objectname)
				.append(this.privilegeLevel, that.privilegeLevel)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same six fields as equals, in the same order, to keep the two consistent.
		return new HashCodeBuilder()
				.append(this.counters)
				.append(this.filterData)
				.append(this.instanceUuids)
				.append(this.instances)
				.append(this.objectname)
				.append(this.privilegeLevel)
				.toHashCode();
	}

}
