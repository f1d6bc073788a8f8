/*
 * Carries the inputs of the metrocluster-vserver-get-iter call: a query record, a
 * desired-attributes record, a record limit and a tag. The query and desired-attributes inputs
 * reuse MetroclusterVserverInfo, which the GetIterAPIRequest type parameters also bind as the
 * element type of the matching response. Every input is marked @Optional, so a request with
 * nothing set is still a valid object here. Setters and chaining with-methods write the same
 * fields, and equality covers all four.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api(value = "metrocluster-vserver-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class MetroclusterVserverGetIterRequest
		implements GetIterAPIRequest<MetroclusterVserverGetIterResponse, MetroclusterVserverInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Filled by either setDesiredAttributes or withDesiredAttributes; both are marked @Override,
	// so GetIterAPIRequest fixes their signatures and a rename here must follow the interface.
	private MetroclusterVserverInfo desiredAttributes;
	private Integer maxRecords;
	private MetroclusterVserverInfo query;
	private String tag;

	@Override
	@Input(value = "desired-attributes")
	@Type(value = "metrocluster-vserver-info")
	@Optional
	public void setDesiredAttributes(MetroclusterVserverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public MetroclusterVserverInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public MetroclusterVserverGetIterRequest withDesiredAttributes(MetroclusterVserverInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range starts at 1 rather than 0, so a limit of zero falls outside what the
	// annotation allows; null leaves the input unset.
	@Input(value = "max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// Only the with-form for maxRecords carries @Override, and it returns this typed as the
	// concrete request so chaining keeps the specific type.
	@Override
	public MetroclusterVserverGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input(value = "query")
	@Type(value = "metrocluster-vserver-info")
	@Optional
	public void setQuery(MetroclusterVserverInfo query) {
		this.query = query;
	}

	@Override
	public MetroclusterVserverInfo getQuery() {
		return query;
	}

	@Override
	public MetroclusterVserverGetIterRequest withQuery(MetroclusterVserverInfo query) {
		this.query = query;
		return this;
	}

	// A plain optional string input; as with maxRecords, only withTag among its accessors is
	// marked @Override.
	@Input(value = "tag")
	@Type(value = "string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public MetroclusterVserverGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterVserverGetIterRequest))
			return false;

		MetroclusterVserverGetIterRequest that = (MetroclusterVserverGetIterRequest) obj;
		// All four inputs take part, compared null-safely; query and desiredAttributes are
		// compared through MetroclusterVserverInfo.equals, which itself checks six fields.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
