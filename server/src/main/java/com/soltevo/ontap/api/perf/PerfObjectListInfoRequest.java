package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class PerfObjectListInfoRequest
implements APIRequest<PerfObjectListInfoResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// This is the only input. When it is null, no filter is sent.
	private String filterData;

	/**
	 * 
	 * Specifies filter fields and the values that are to be matched in order to filter the data that is retrieved. For each filter field specified, a logical AND is performed on all the conditions. Each field can have multiple enclosed values which are OR'ed together.
	 * The filter fields are:
	 * %LT;ul></p>
	 * "objects" = This is the data that is retrieved after a filter match is done.
	 * %LT;/ul></p>
	 * The output only includes the field names present in the collector being queried. In addition to the field names of the collector, there is a special string field 'output_object_name'. Using this field you can specify a filter expression that returns only those objects that contain a particular content in their names.
	 * 
	 * Type: filter-data
	 */
	@Input("filter-data")
	@Type("filter-data")
	@Optional
	public void setFilterData(String filterData) {
		// The string is kept as given. Its filter syntax is not checked here.
		this.filterData = filterData;
	}

	public String getFilterData() {
		return filterData;
	}

	public PerfObjectListInfoRequest withFilterData(String filterData) {
		this.filterData = filterData;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { 
			return true;
		}
		if (!(obj instanceof PerfObjectListInfoRequest)) {
			return false;
		}
		PerfObjectListInfoRequest that = (PerfObjectListInfoRequest) obj;
		// Equality depends only on the filter string.
		return (
			new EqualsBuilder().append(filterData, that.filterData).isEquals());
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder().append(filterData).toHashCode();
	}
}
