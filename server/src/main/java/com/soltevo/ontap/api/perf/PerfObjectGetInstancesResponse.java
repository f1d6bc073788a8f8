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
public class PerfObjectGetInstancesResponse
implements APIResponse<PerfObjectGetInstancesRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	// Null when the server sends no instances, which differs from an empty list in equals.
	private List<InstanceData> instances;
	private String timestamp;

	/**
	 * 
	 * This output parameter is an array of instance and counter data retrieved.
	 * 
	 * Type: instance-data[]
	 */
	@Output("instances")
	@Type("instance-data[]")
	public void setInstances(List<InstanceData> instances) {
		// Keeps the given list itself, not a copy.
		this.instances = instances;
	}

	public List<InstanceData> getInstances() {
		return instances;
	}

	public PerfObjectGetInstancesResponse withInstances(List<InstanceData> instances) {
		this.instances = instances;
		return this;
	}

	// Copies the arguments into a new mutable list. Calling with no arguments gives an empty list.
	public PerfObjectGetInstancesResponse withInstances(InstanceData... instances) {
		this.instances = new ArrayList<InstanceData>(Arrays.asList(instances));
		return this;
	}

	/**
	 * 
	 * This element contains the date and time when instance and counter data is retrieved.
	 * 
	 * Type: string
	 */
	@Output("timestamp")
	@Type("string")
	public void setTimestamp(String timestamp) {
		// Kept as the raw string that was received. It is never parsed here.
		this.timestamp = timestamp;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public PerfObjectGetInstancesResponse withTimestamp(String timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { 
			return true;
		}
		if (!(obj instanceof PerfObjectGetInstancesResponse)) {
			return false;
		}
		PerfObjectGetInstancesResponse that = (PerfObjectGetInstancesResponse) obj;
		// Both fields count, and instances compare in order.
		return (
			new EqualsBuilder().append(instances, that.instances).append(timestamp, that.timestamp).isEquals());
	}

	@Override
	public int hashCode() {
		// Keep this in step with the fields used in equals.
		return new HashCodeBuilder().append(instances).append(timestamp).toHashCode();
	}
}
