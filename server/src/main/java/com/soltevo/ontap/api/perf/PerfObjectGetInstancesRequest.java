package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
 * 
 * Retrieves instances and counter data from the system where the performance data is gathered.
 * If an invalid counter name is specified, the API call returns an error.
 * If an invalid instance name is specified, then two possibilities exist:
 * %LT;ul></p>
 * If no valid instance name is specified, the API call returns an error.
 * If at least one valid instance name is specified, the API call succeeds but returns data only for the valid instances specified.
 * %LT;/ul></p>
 * The above restrictions
 * related to valid instance names also apply to valid instance UUIDs.</p>
 */

@Api("perf-object-get-instances")
@Family({
	"ontap-cluster",
	"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
public class PerfObjectGetInstancesRequest
implements APIRequest<PerfObjectGetInstancesResponse>, Serializable {
	// Bumping this value makes instances serialized under the old value unreadable, so change it
	// only when the serialized form changes on purpose.
	private static final long serialVersionUID = 1L;
	// A null list and an empty list are different states here, and equals tells them apart.
	private List<String> counters;
	private String filterData;
	private List<String> instanceUuids;
	private List<String> instances;
	private Integer max;
	private String objectname;
	private String privilegeLevel;
	private String sampleId;
	private String sortKey;
	private String sortOrder;

	/**
	 * 
	 * This element contains the names of counters whose data is to be retrieved.
	 * 
	 * Type: counter[]
	 */
	@Input("counters")
	@Type("counter[]")
	@Optional
	public void setCounters(List<String> counters) {
		// Keeps the caller's list itself rather than a copy, so later changes the caller makes to
		// that list show up in this request.
		this.counters = counters;
	}

	public List<String> getCounters() {
		return counters;
	}

	public PerfObjectGetInstancesRequest withCounters(List<String> counters) {
		this.counters = counters;
		return this;
	}

	// Copies into a fresh ArrayList, so the result can grow and is detached from the argument
	// array. With no arguments the list is empty, not null. An explicit null array throws a
	// NullPointerException from Arrays.asList.
	public PerfObjectGetInstancesRequest withCounters(String... counters) {
		this.counters = new ArrayList<String>(Arrays.asList(counters));
		return this;
	}

	/**
	 * 
	 * This element specifies filter fields and the values that are to be matched in order to filter the data that is retrieved. For each filter field specified, a logical AND is performed on all the conditions. Each field can have multiple enclosed values which are OR'ed together.
	 * The filter fields are:
	 * %LT;ul></p>
	 * "element" = This is the data that is retrieved after a filter match is done.
	 * %LT;/ul></p>
	 * The output only includes the field names present in the collector being queried. A special string field 'output_object_name' applies to all collectors. Using this field, you can specify a filter expression that returns only those elements that contain a particular content in their names. This field is mostly applicable to the 'instance' collectors.
	 * This element is ignored if used along with 'instances' and/or 'instance-uuid' elements.
	 * 
	 * Type: filter-data
	 */
	@Input("filter-data")
	@Type("filter-data")
	@Optional
	public void setFilterData(String filterData) {
		// Per the doc above, the server ignores this when instances or instance UUIDs are also
		// set.
		this.filterData = filterData;
	}

	public String getFilterData() {
		return filterData;
	}

	public PerfObjectGetInstancesRequest withFilterData(String filterData) {
		this.filterData = filterData;
		return this;
	}

	/**
	 * 
	 * This element contains the UUIDs of instances whose data is to be retrieved.
	 * 
	 * Type: instance-uuid[]
	 */
	@Input("instance-uuids")
	@Type("instance-uuid[]")
	@Optional
	public void setInstanceUuids(List<String> instanceUuids) {
		this.instanceUuids = instanceUuids;
	}

	public List<String> getInstanceUuids() {
		return instanceUuids;
	}

	public PerfObjectGetInstancesRequest withInstanceUuids(List<String> instanceUuids) {
		this.instanceUuids = instanceUuids;
		return this;
	}

	// Same copy rule as withCounters(String...): the result is a new mutable list, and calling
	// with no arguments stores an empty list.
	public PerfObjectGetInstancesRequest withInstanceUuids(String... instanceUuids) {
		this.instanceUuids = new ArrayList<String>(Arrays.asList(instanceUuids));
		return this;
	}

	/**
	 * 
	 * This element contains names of instances whose data is to be retrieved.
	 * 
	 * Type: instance[]
	 */
	@Input("instances")
	@Type("instance[]")
	@Optional
	public void setInstances(List<String> instances) {
		this.instances = instances;
	}

	public List<String> getInstances() {
		return instances;
	}

	public PerfObjectGetInstancesRequest withInstances(List<String> instances) {
		this.instances = instances;
		return this;
	}

	// Same copy rule as withCounters(String...).
	public PerfObjectGetInstancesRequest withInstances(String... instances) {
		this.instances = new ArrayList<String>(Arrays.asList(instances));
		return this;
	}

	/**
	 * 
	 * This element specifies the maximum number of records to return in 'instances'.
	 * 
	 * Type: integer
	 */
	@Input("max")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "499")
	public void setMax(Integer max) {
		// The setter does no range check. The declared 0 to 499 range and null, meaning unset, are
		// passed through as given.
		this.max = max;
	}

	public Integer getMax() {
		return max;
	}

	public PerfObjectGetInstancesRequest withMax(Integer max) {
		this.max = max;
		return this;
	}

	/**
	 * 
	 * This element specifies the name of the object from which instance data is to be retrieved.
	 * 
	 * Type: string
	 * 
	 * Optional: required
	 */
	@Input("objectname")
	@Type("string")
	public void setObjectname(String objectname) {
		// This is the one required input, yet neither the setter nor the builder checks it for
		// null.
		this.objectname = objectname;
	}

	public String getObjectname() {
		return objectname;
	}

	public PerfObjectGetInstancesRequest withObjectname(String objectname) {
		this.objectname = objectname;
		return this;
	}

	/**
	 * 
	 * Privilege level of the collector to be used for the operation.
	 * Legal values include: %LT;br/></p>
	 * 'basic' = basic level collector.
	 * %LT;br/></p>
	 * 'default' = default level collector. This is the default.
	 * %LT;br/></p>
	 * 'advanced' = advanced level collector.
	 * %LT;br/></p>
	 * 'diagnostic' = diagnostic level collector.
	 * 
	 * Type: string
	 */
	@Input("privilege-level")
	@Type("string")
	@Optional
	@Internable
	public void setPrivilegeLevel(String privilegeLevel) {
		// Any string is accepted here. The documented values are basic, default, advanced and
		// diagnostic.
		this.privilegeLevel = privilegeLevel;
	}

	public String getPrivilegeLevel() {
		return privilegeLevel;
	}

	public PerfObjectGetInstancesRequest withPrivilegeLevel(String privilegeLevel) {
		this.privilegeLevel = privilegeLevel;
		return this;
	}

	/**
	 * 
	 * Defines a specific sample from whose instances the data is to be retrieved.
	 * 
	 * Type: string
	 */
	@Input("sample-id")
	@Type("string")
	@Optional
	public void setSampleId(String sampleId) {
		this.sampleId = sampleId;
	}

	public String getSampleId() {
		return sampleId;
	}

	public PerfObjectGetInstancesRequest withSampleId(String sampleId) {
		this.sampleId = sampleId;
		return this;
	}

	/**
	 * 
	 * This element specifies the sorting criteria.
	 * 
	 * Type: string
	 */
	@Input("sort-key")
	@Type("string")
	@Optional
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public String getSortKey() {
		return sortKey;
	}

	public PerfObjectGetInstancesRequest withSortKey(String sortKey) {
		this.sortKey = sortKey;
		return this;
	}

	/**
	 * 
	 * This element specifies the sorting order.
	 * Legal values include: %LT;ul></p>
	 * 'ascending'
	 * %LT;br/></p>
	 * 'descending'
	 * %LT;/ul></p>
	 * 
	 * Type: string
	 */
	@Input("sort-order")
	@Type("string")
	@Optional
	@Internable
	public void setSortOrder(String sortOrder) {
		// Any string is accepted here. The documented values are ascending and descending.
		this.sortOrder = sortOrder;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public PerfObjectGetInstancesRequest withSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { 
			return true;
		}
		// Because this uses instanceof, a subclass instance can compare equal to this class.
		if (!(obj instanceof PerfObjectGetInstancesRequest)) {
			return false;
		}
		PerfObjectGetInstancesRequest that = (PerfObjectGetInstancesRequest) obj;
		// Every field takes part, and lists compare element by element in order, so the same names
		// in another order are not equal. Any new field has to be added both here and in hashCode.
		return (
			new EqualsBuilder().append(counters, that.counters).append(filterData, that.filterData).append(instanceUuids, that.instanceUuids).append(instances, that.instances).append(max, that.max).append(objectname, that.objectname).append(privilegeLevel, that.privilegeLevel).append(sampleId, that.sampleId).append(sortKey, that.sortKey).append(sortOrder, that.sortOrder).isEquals());
	}

	@Override
	public int hashCode() {
		// Must append exactly the fields used in equals, so that equal requests hash alike.
		return new HashCodeBuilder().append(counters).append(filterData).append(instanceUuids).append(instances).append(max).append(objectname).append(privilegeLevel).append(sampleId).append(sortKey).append(sortOrder).toHashCode();
	}
}
