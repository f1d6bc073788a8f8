/*
 * Holds the inputs of the export-rule-get-iter call under the GetIterAPIRequest contract: two
 * ExportRuleInfo templates, a record limit and a string tag. The desired-attributes and query
 * accessors and all four with-methods override interface members, so they can be called through
 * that interface; setMaxRecords, getMaxRecords, setTag and getTag carry no @Override. Every input
 * setter is marked @Optional. equals and hashCode cover all four fields.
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

@Api(value = "export-rule-get-iter")
@Family(value = {"ontap-cluster","ontap-vserver"})
@Status(value = {StatusEnum.PUBLIC})
@Errno(value = {"EINTERNALERROR"})
public class ExportRuleGetIterRequest implements GetIterAPIRequest<ExportRuleGetIterResponse,ExportRuleInfo>, Serializable {
	private static final long serialVersionUID = 1L;

	// Shares the element type ExportRuleInfo with query, the same type that parameterizes the
	// interface.
	private ExportRuleInfo desiredAttributes;
	// A boxed Integer, so an unset limit is null rather than 0.
	private Integer maxRecords;
	private ExportRuleInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type(value = "export-rule-info")
	@Optional
	public void setDesiredAttributes(final ExportRuleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ExportRuleInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public ExportRuleGetIterRequest withDesiredAttributes(ExportRuleInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type(value = "integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(final Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	@Override
	public ExportRuleGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type(value = "export-rule-info")
	@Optional
	public void setQuery(final ExportRuleInfo query) {
		this.query = query;
	}

	@Override
	public ExportRuleInfo getQuery() {
		return query;
	}

	@Override
	public ExportRuleGetIterRequest withQuery(ExportRuleInfo query) {
		this.query = query;
		return this;
	}

	@Input("tag")
	@Type(value = "string")
	@Optional
	public void setTag(final String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	@Override
	public ExportRuleGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ExportRuleGetIterRequest)) {
			return false;
		}
		ExportRuleGetIterRequest that = (ExportRuleGetIterRequest) obj;
		// Field order matches hashCode; the two templates compare through ExportRuleInfo.equals,
		// so requests holding distinct but equal templates are equal.
		return new EqualsBuilder()
		.append(desiredAttributes, that.desiredAttributes)
		.append(maxRecords, that.maxRecords)
		.append(query, that.query)
		.append(tag, that.tag)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// With all four inputs null the hash is 17 times 37 to the fourth power, 17 * 1874161 =
		// 31860737.
		return new HashCodeBuilder()
		.append(desiredAttributes)
		.append(maxRecords)
		.append(query)
		.append(tag)
		.toHashCode();
	}
}
