/*
 * Carries the list of available performance objects returned for a list request, as ObjectInfo
 * entries bound to the objects output element through the annotated setter. The with-methods set
 * the same field and return this for chaining, and equals and hashCode depend on that list alone.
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

/**
 * 
 * Retrieves list of performance collectors.
 */

@Api("perf-object-list-info")
@Family({
	"ontap-cluster",
	"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
public class PerfObjectListInfoResponse
implements APIResponse<PerfObjectListInfoRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	private List<ObjectInfo> objects;

	/**
	 * 
	 * This output parameter contains the information about available performance data objects.
	 * 
	 * Type: object-info[]
	 */
	@Output("objects")
	@Type("object-info[]")
	public void setObjects(List<ObjectInfo> objects) {
		this.objects = objects;
	}

	public List<ObjectInfo> getObjects() {
		return objects;
	}

	public PerfObjectListInfoResponse withObjects(List<ObjectInfo> objects) {
		this.objects = objects;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list is resizable and detached from
	// the caller's array; the List overload keeps the given reference instead.
	public PerfObjectListInfoResponse withObjects(ObjectInfo... objects) {
		this.objects = new ArrayList<ObjectInfo>(Arrays.asList(objects));
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { 
			return true;
		}
		if (!(obj instanceof PerfObjectListInfoResponse)) {
			return false;
		}
		PerfObjectListInfoResponse that = (PerfObjectListInfoResponse) obj;
		// Two responses match when both lists are null or both hold equal entries in the same
		// order.
		return (
			new EqualsBuilder().append(objects, that.objects).isEquals());
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(objects).toHashCode();
	}
}
