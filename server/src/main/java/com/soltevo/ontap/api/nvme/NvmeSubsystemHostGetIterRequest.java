package com.soltevo.ontap.api.nvme;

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
* Lists the NVMe over Fabrics (NVMf) subsystems associated with a given host.
*/
@Api("nvme-subsystem-host-get-iter")
@Family({"ontap-cluster", "ontap-vserver"}) 
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemHostGetIterRequest implements GetIterAPIRequest<NvmeSubsystemHostGetIterResponse, NvmeTargetSubsystemHostInfo>, Serializable {
	// Changing the field set without changing this value breaks reading instances serialized
	// earlier.
	private static final long serialVersionUID = 1L;

	/**
	* Specifies the attributes that you want in the default response.
	*
	* @return desired_attributes
	*/
	private NvmeTargetSubsystemHostInfo desiredAttributes;
	// Overrides the iterator contract, so callers that only know the generic request type can set
	// the attribute template through it.
	@Override
	@Input("desired-attributes")
	@Type("nvme-target-subsystem-host-info")
	@Optional
	public void setDesiredAttributes(NvmeTargetSubsystemHostInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public NvmeTargetSubsystemHostInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	@Override
	public NvmeSubsystemHostGetIterRequest withDesiredAttributes(NvmeTargetSubsystemHostInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	* The maximum number of records to return in an invocation of
	* this API call.
	*
	* @return max_records
	*/
	private Integer maxRecords;
	// Declared range runs to 2^32-1, above what a Java Integer can hold, so values beyond
	// Integer.MAX_VALUE cannot be set through this field.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	// Not an override, unlike withMaxRecords, so generic callers can only set this value, not read
	// it back.
	public Integer getMaxRecords() {
		return maxRecords;
	}
	@Override
	public NvmeSubsystemHostGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	* A query that specifies which objects to return.
	* A query looks like:
	* &lt;xmlquery&gt;&lt;nvme-target-subsystem-host-info&gt;&lt;categorization&gt;zapi-representation&lt;/categorization&gt;&lt;/nvme-target-subsystem-host-info&gt;&lt;/xmlquery&gt;
	*
	* @return query
	*/
	private NvmeTargetSubsystemHostInfo query;
	// Query and desired attributes share one type, so the same info object shape serves as both a
	// filter and an attribute selector.
	@Override
	@Input("query")
	@Type("nvme-target-subsystem-host-info")
	@Optional
	public void setQuery(NvmeTargetSubsystemHostInfo query) {
		this.query = query;
	}
	@Override
	public NvmeTargetSubsystemHostInfo getQuery() {
		return query;
	}
	@Override
	public NvmeSubsystemHostGetIterRequest withQuery(NvmeTargetSubsystemHostInfo query) {
		this.query = query;
		return this;
	}

	/**
	* Tag specifies the place in the array of objects where the next page of
	* results is to start.
	*
	* @return tag
	*/
	private String tag;
	// Pass the next tag from the previous response here to continue from where the last page
	// ended; leaving it null starts from the beginning.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	@Override
	public NvmeSubsystemHostGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	* Test for equality
	*
	* @return true if equal
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NvmeSubsystemHostGetIterRequest)) {
			return false;
		}

		NvmeSubsystemHostGetIterRequest object = (NvmeSubsystemHostGetIterRequest)obj;

		// Equality covers paging state, so the same query at different tags or page sizes compares
		// unequal.
		return new EqualsBuilder()
			.append(desiredAttributes, object.desiredAttributes)
			.append(maxRecords, object.maxRecords)
			.append(query, object.query)
			.append(tag, object.tag)
			.isEquals();
	}

	/**
	* Compute hashCode
	*
	* @return hash code
	*/
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}
}
