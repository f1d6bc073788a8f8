package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Lists the instances of a performance object, page by page.
 */

@Api("perf-object-instance-list-info-iter")
@Family({
	"ontap-cluster",
	"ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class PerfObjectInstanceListInfoIterRequest
implements GetIterAPIRequest<PerfObjectInstanceListInfoIterResponse, InstanceInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	// Per the doc below, this is a template that picks which fields the response fills in.
	private InstanceInfo desiredAttributes;
	private String filterData;
	private Integer maxRecords;
	private String objectname;
	private InstanceInfo query;
	private String tag;

	/**
	 * 
	 * The instance list elements to return in the response.
	 * 
	 * Type: instance-info
	 */
	@Override

	@Input("desired-attributes")
	@Type("instance-info")
	@Optional
	public void setDesiredAttributes(InstanceInfo desiredAttributes) {
		// The @Override means the contract comes from GetIterAPIRequest. Renaming or retyping this
		// method breaks the interface.
		this.desiredAttributes = desiredAttributes;
	}

	@Override

	public InstanceInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override

	public PerfObjectInstanceListInfoIterRequest withDesiredAttributes(InstanceInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * 
	 * Specifies filter fields and the values that are to be matched in order to filter the data that is retrieved. For each filter field specified, a logical AND is performed on all the conditions. Each field can have multiple enclosed values which are OR'ed together.
	 * The filter fields are:
	 * %LT;ul></p>
	 * "objects" = This is the data that is retrieved after a filter match is done.
	 * %LT;/ul></p>
	 * The output only includes the field names present in the collector being queried. In addition to the field names of the collector, there is a special string field 'output_object_name'. Using this field you can specify a filter expression that returns only those objects that contain a particular content in their names.
	 * 
	 * Type: string
	 */
	@Input("filter-data")
	@Type("string")
	@Optional
	public void setFilterData(String filterData) {
		// This is typed as a plain string here, while PerfObjectGetInstancesRequest declares its
		// filter-data as type filter-data.
		this.filterData = filterData;
	}

	public String getFilterData() {
		return filterData;
	}

	public PerfObjectInstanceListInfoIterRequest withFilterData(String filterData) {
		this.filterData = filterData;
		return this;
	}

	/**
	 * 
	 * The maximum number of records to return in a single invocation of the API.
	 * 
	 * Type: integer
	 */
	public Integer getMaxRecords() {
		return maxRecords;
	}

	// The annotation declares the range for the wire format. The setter itself checks nothing, and
	// null leaves the page size unset.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	@Override
	public PerfObjectInstanceListInfoIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * 
	 * Name of the object whose instances are listed.
	 * 
	 * Type: string
	 * 
	 * Optional: required
	 */
	@Input("objectname")
	@Type("string")
	public void setObjectname(String objectname) {
		// Required input. It is not checked for null here.
		this.objectname = objectname;
	}

	public String getObjectname() {
		return objectname;
	}

	public PerfObjectInstanceListInfoIterRequest withObjectname(String objectname) {
		this.objectname = objectname;
		return this;
	}

	/**
	 * 
	 * The query elements that retrieved records must match.
	 * 
	 * Type: instance-info
	 */
	@Override

	@Input("query")
	@Type("instance-info")
	@Optional
	public void setQuery(InstanceInfo query) {
		// The query shares the InstanceInfo type with desiredAttributes. The object is kept by
		// reference, not copied.
		this.query = query;
	}

	@Override

	public InstanceInfo getQuery() {
		return query;
	}

	@Override

	public PerfObjectInstanceListInfoIterRequest withQuery(InstanceInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * 
	 * Tag from prior API invocation; see 'next-tag' in the response.
	 * 
	 * Type: string
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// Pass the next-tag from the previous response here to fetch the following page. Null
		// starts from the first page.
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public PerfObjectInstanceListInfoIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) { 
			return true;
		}
		if (!(obj instanceof PerfObjectInstanceListInfoIterRequest)) {
			return false;
		}
		PerfObjectInstanceListInfoIterRequest that = (PerfObjectInstanceListInfoIterRequest) obj;
		// The tag takes part in equality, so requests for different pages are never equal.
		return (
			new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(filterData, that.filterData).append(maxRecords, that.maxRecords).append(objectname, that.objectname).append(query, that.query).append(tag, that.tag).isEquals());
	}

	@Override
	public int hashCode() {
		// Keep this in step with the fields used in equals.
		return new HashCodeBuilder().append(desiredAttributes).append(filterData).append(maxRecords).append(objectname).append(query).append(tag).toHashCode();
	}
}
