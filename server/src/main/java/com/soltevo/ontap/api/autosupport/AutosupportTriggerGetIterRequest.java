/*
 * Carries the inputs of the autosupport-trigger-get-iter call: two optional AutosupportTriggerInfo
 * values for query and desired-attributes, an optional max-records count and an optional tag. The
 * generic interface binds this request to AutosupportTriggerGetIterResponse and to
 * AutosupportTriggerInfo as its record type. The interface declares the with-methods and the query
 * and desired-attributes accessors, which are marked @Override. Fields start null and hold the
 * passed objects by reference, so later changes to a passed AutosupportTriggerInfo are seen
 * through this request.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-trigger-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportTriggerGetIterRequest implements
		GetIterAPIRequest<AutosupportTriggerGetIterResponse,AutosupportTriggerInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	private AutosupportTriggerInfo desiredAttributes;
	private Integer maxRecords;
	private AutosupportTriggerInfo query;
	private String tag;


	@Override
	@Input("desired-attributes")
	@Type("autosupport-trigger-info")
	@Optional
	public void setDesiredAttributes(AutosupportTriggerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AutosupportTriggerInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Returns this typed as the concrete request, so chained calls keep access to its own methods.
	 */
	@Override
	public AutosupportTriggerGetIterRequest withDesiredAttributes(
			AutosupportTriggerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Declared range 1 to 100; the setter still stores 0, negatives, values above 100 or null as
	 * given.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public AutosupportTriggerGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("autosupport-trigger-info")
	@Optional
	public void setQuery(AutosupportTriggerInfo query) {
		this.query = query;
	}

	@Override
	public AutosupportTriggerInfo getQuery() {
		return this.query;
	}

	@Override
	public AutosupportTriggerGetIterRequest withQuery(AutosupportTriggerInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * The tag has no declared range or format and is stored as given, including null.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public AutosupportTriggerGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null argument fails this instanceof test, so equals(null) is false.
		if (!(obj instanceof AutosupportTriggerGetIterRequest))
			return false;
		AutosupportTriggerGetIterRequest rhs = (AutosupportTriggerGetIterRequest) obj;
		// The two nested AutosupportTriggerInfo values are compared with their own equals, so
		// equality here depends on that class.
		return new EqualsBuilder().append(this.desiredAttributes,
				rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query).append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields in the same order as equals so equal requests give equal
		// hashes.
		return new HashCodeBuilder().append(this.desiredAttributes).append(
				this.maxRecords).append(this.query).append(this.tag)
				.toHashCode();
	}

}
