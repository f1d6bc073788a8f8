/*
 * Carries the inputs of export-policy-get-iter, which is listed under both the cluster and vserver
 * families: two ExportPolicyInfo templates (query and desired-attributes), a record cap and a tag,
 * all of them optional. Through GetIterAPIRequest it is bound to ExportPolicyGetIterResponse and
 * to ExportPolicyInfo as the record type. The methods marked @Override implement that interface,
 * and their with-methods return this concrete class, so a chain keeps the subtype.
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

@Api("export-policy-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportPolicyGetIterRequest implements
		GetIterAPIRequest<ExportPolicyGetIterResponse, ExportPolicyInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	// The same ExportPolicyInfo type serves for both query and desired-attributes, but they are
	// separate fields. If one instance were assigned to both, a later setter call on it would
	// change both inputs at once.
	private ExportPolicyInfo desiredAttributes;
	private Integer maxRecords;
	private ExportPolicyInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("export-policy-info")
	@Optional
	public void setDesiredAttributes(ExportPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ExportPolicyInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public ExportPolicyGetIterRequest withDesiredAttributes(ExportPolicyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// The declared range is 1 to 100, so 0 falls outside it, unlike num-records in the response,
	// which may be 0. The setter itself stores whatever it is given, including null.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public ExportPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("export-policy-info")
	@Optional
	public void setQuery(ExportPolicyInfo query) {
		this.query = query;
	}

	@Override
	public ExportPolicyInfo getQuery() {
		return query;
	}

	@Override
	public ExportPolicyGetIterRequest withQuery(ExportPolicyInfo query) {
		this.query = query;
		return this;
	}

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
	public ExportPolicyGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ExportPolicyGetIterRequest))
			return false;
		ExportPolicyGetIterRequest that = (ExportPolicyGetIterRequest) obj;
		// Two requests are equal only when all four fields match, and the two ExportPolicyInfo
		// fields compare field by field through ExportPolicyInfo.equals.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag)
				.toHashCode();
	}
}
