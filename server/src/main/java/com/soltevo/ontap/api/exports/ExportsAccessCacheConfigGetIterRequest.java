/*
 * Holds the inputs of exports-access-cache-config-get-iter. The class implements
 * GetIterAPIRequest, typed with its response and with ExportsAccessCacheConfigInfo as the record
 * type. All four fields are optional and start as null: desired attributes and query of the record
 * type, a record limit and a tag. The methods marked Override come from that interface and return
 * this class, so code that holds only the interface type can still chain. Equality and hashing
 * compare all four fields.
 */
package com.soltevo.ontap.api.exports;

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

@Api("exports-access-cache-config-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportsAccessCacheConfigGetIterRequest implements GetIterAPIRequest<ExportsAccessCacheConfigGetIterResponse, ExportsAccessCacheConfigInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private ExportsAccessCacheConfigInfo desiredAttributes;

	@Override
	@Input("desired-attributes") @Type("exports-access-cache-config-info") @Optional
	public void setDesiredAttributes(ExportsAccessCacheConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ExportsAccessCacheConfigInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public ExportsAccessCacheConfigGetIterRequest withDesiredAttributes(ExportsAccessCacheConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// getMaxRecords and setMaxRecords carry no Override, so code holding only the interface type
	// can set this value through withMaxRecords but cannot read it back. The same holds for tag.
	private Integer maxRecords;

	// The minimum is 1 here, unlike the 0 allowed for num-records in the response. The setter
	// itself does not check the bound.
	@Input("max-records") @Type("integer") @Optional @Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public ExportsAccessCacheConfigGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	// Shares its type with desiredAttributes but is a separate field, so setting one leaves the
	// other null.
	private ExportsAccessCacheConfigInfo query;

	@Override
	@Input("query") @Type("exports-access-cache-config-info") @Optional
	public void setQuery(ExportsAccessCacheConfigInfo query) {
		this.query = query;
	}

	@Override
	public ExportsAccessCacheConfigInfo getQuery() {
		return this.query;
	}

	@Override
	public ExportsAccessCacheConfigGetIterRequest withQuery(ExportsAccessCacheConfigInfo query) {
		this.query = query;
		return this;
	}

	private String tag;

	// A plain string with no declared range. The response's next-tag is also a string, so a value
	// read there can be passed straight to withTag.
	@Input("tag") @Type("string") @Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public ExportsAccessCacheConfigGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportsAccessCacheConfigGetIterRequest))
			return false;
		ExportsAccessCacheConfigGetIterRequest rhs = (ExportsAccessCacheConfigGetIterRequest) obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
			equalsBuilder.append(this.desiredAttributes, rhs.desiredAttributes);
			equalsBuilder.append(this.maxRecords, rhs.maxRecords);
			equalsBuilder.append(this.query, rhs.query);
			equalsBuilder.append(this.tag, rhs.tag);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
			hashCodeBuilder.append(this.desiredAttributes);
			hashCodeBuilder.append(this.maxRecords);
			hashCodeBuilder.append(this.query);
			hashCodeBuilder.append(this.tag);
		return hashCodeBuilder.toHashCode();
	}

}
