/*
 * Carries the inputs of the nvme-subsystem-controller-get-iter call, which pages through subsystem
 * controller records. A query object and a desired-attributes object, both of the controller info
 * type, sit beside a page size and a resume tag. The query and desired-attributes accessors and
 * the with methods carry Override marks, so they belong to the GetIterAPIRequest interface and can
 * be called through it. Every field is optional and starts as null, and both equals and hashCode
 * cover all four fields.
 */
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

@Api("nvme-subsystem-controller-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NvmeSubsystemControllerGetIterRequest implements GetIterAPIRequest<NvmeSubsystemControllerGetIterResponse, NvmeTargetSubsystemControllerInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Stored by reference, as is query. One instance may be passed to both fields, and any change
	// made to it later shows up in this request.
	private NvmeTargetSubsystemControllerInfo desiredAttributes;

	@Override
	@Input("desired-attributes")
	@Type("nvme-target-subsystem-controller-info")
	@Optional
	public void setDesiredAttributes(NvmeTargetSubsystemControllerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NvmeTargetSubsystemControllerInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Set the desiredAttributes property.
	 *
	 * @param desiredAttributes
	 *            -
	 *            {@link com.soltevo.ontap.api.nvme.NvmeTargetSubsystemControllerInfo}
	 *            <p>
	 * @return returns itself
	 */
	@Override
	public NvmeSubsystemControllerGetIterRequest withDesiredAttributes(NvmeTargetSubsystemControllerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	private Integer maxRecords;

	// The annotated range starts at 1, so zero or a negative page size falls outside it; leaving
	// the value null leaves the input unset.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Set the maxRecords property.
	 *
	 * @param maxRecords
	 *            - The maximum number of records for this query to return per
	 *            call.
	 *            <p>
	 * @return returns itself
	 */
	@Override
	public NvmeSubsystemControllerGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	private NvmeTargetSubsystemControllerInfo query;

	@Override
	@Input("query")
	@Type("nvme-target-subsystem-controller-info")
	@Optional
	public void setQuery(NvmeTargetSubsystemControllerInfo query) {
		this.query = query;
	}

	@Override
	public NvmeTargetSubsystemControllerInfo getQuery() {
		return this.query;
	}

	/**
	 * Set the query property.
	 *
	 * @param query
	 *            -
	 *            {@link com.soltevo.ontap.api.nvme.NvmeTargetSubsystemControllerInfo}
	 *            <p>
	 * @return returns itself
	 */
	@Override
	public NvmeSubsystemControllerGetIterRequest withQuery(NvmeTargetSubsystemControllerInfo query) {
		this.query = query;
		return this;
	}

	// The tag is kept as an opaque string and is never parsed or checked here. The namespace
	// get-iter response in this package gives its next-tag output the same resume description.
	private String tag;

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Set the tag property.
	 *
	 * @param tag
	 *            - Tag to specify where to resume the 'get iteration'.
	 *            <p>
	 * @return returns itself
	 */
	@Override
	public NvmeSubsystemControllerGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if ((obj instanceof NvmeSubsystemControllerGetIterRequest) == false)
			return false;
		NvmeSubsystemControllerGetIterRequest rhs = ((NvmeSubsystemControllerGetIterRequest) obj);
		// Nested info objects are compared through their own equals, so two requests holding
		// distinct but equal query objects are equal.
		EqualsBuilder eb = new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
		;
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields, in the same order, as equals. The query and desired-attributes
		// objects can be changed after they are set, and any such change alters this hash, so a
		// request kept in a hash collection must not be modified.
		HashCodeBuilder hcb = new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
		;
		return hcb.toHashCode();
	}

}
