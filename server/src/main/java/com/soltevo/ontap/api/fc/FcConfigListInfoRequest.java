/*
 * Builds the input of the fc-config-list-info call: an FcConfig query, an FcConfig of desired
 * attributes, a record limit and a tag. Implementing GetIterAPIRequest ties it to
 * FcConfigListInfoResponse and FcConfig, and the Override marks show which accessors that
 * interface declares. All inputs are optional and stored without checks. Equality and hash code
 * cover all four.
 */
package com.soltevo.ontap.api.fc;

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
* ZAPI iterator model FcConfigListInfo API. This API returns configuration information for the
* FC adapters.
*/


@Api("fc-config-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EINTERNALERROR", "ENODENOTFOUND", "ENOTSTARTED", "EONTAPI_EINVAL", "EONTAPI_ENOENT"})
public class FcConfigListInfoRequest implements GetIterAPIRequest<FcConfigListInfoResponse, FcConfig>, Serializable {
	private static final long serialVersionUID = 1L;

	// Uses the same FcConfig type as query; its setter, getter and with-method all override the
	// interface, unlike those of maxRecords and tag.
	private FcConfig desiredAttributes;
	@Override
	@Input("desired-attributes")
	@Type("fc-config")
	@Optional
	public void setDesiredAttributes(FcConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public FcConfig getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public FcConfigListInfoRequest withDesiredAttributes(FcConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Only withMaxRecords overrides the interface; setMaxRecords and getMaxRecords are declared in
	// this class alone.
	private Integer maxRecords;
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	@Override
	public FcConfigListInfoRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Held by reference, so later changes to the passed FcConfig show through this request and its
	// equality and hash code.
	private FcConfig query;
	@Override
	@Input("query")
	@Type("fc-config")
	@Optional
	public void setQuery(FcConfig query) {
		this.query = query;
	}
	@Override
	public FcConfig getQuery() {
		return this.query;
	}
	@Override
	public FcConfigListInfoRequest withQuery(FcConfig query) {
		this.query = query;
		return this;
	}

	// A plain optional string input; as with maxRecords, only withTag is declared by the
	// interface.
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
	@Override
	public FcConfigListInfoRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares all four inputs pairwise with their own equals, with nulls counting as equal, so
	// the two FcConfig fields depend on how FcConfig defines equality.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof FcConfigListInfoRequest)) {
			return false;
		}
		FcConfigListInfoRequest rhs = ((FcConfigListInfoRequest)obj);
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.maxRecords, rhs.maxRecords)
			.append(this.query, rhs.query)
			.append(this.tag, rhs.tag)
			.isEquals();
	}

	// Hashes the same four fields as equals, so changing a query or desiredAttributes object after
	// the request is used as a map key changes its hash.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
