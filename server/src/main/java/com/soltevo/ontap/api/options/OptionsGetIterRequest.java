/*
 * Carries the inputs of the options-get-iter call as four optional fields. The annotations give
 * each input a name and a type, and give max-records a range. Two of the inputs reuse OptionInfo,
 * so a field added to OptionInfo appears in both desired-attributes and query. The class
 * implements GetIterAPIRequest typed with OptionsGetIterResponse and OptionInfo, which ties it to
 * that response class. Equality covers all four fields.
 */
package com.soltevo.ontap.api.options;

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

@Api("options-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class OptionsGetIterRequest implements GetIterAPIRequest<OptionsGetIterResponse, OptionInfo>, Serializable {

	private static final long serialVersionUID = 1L;

    private OptionInfo desiredAttributes;
	// Boxed Integer, so null stands for an input that was not given. The range declared on the
	// setter is 1 to 100, but the setter itself stores any value, including 0 or a negative.
	private Integer maxRecords;
	private OptionInfo query;
	private String tag;

	@Input("desired-attributes")
	@Type("option-info")
	@Optional
	public void setDesiredAttributes(OptionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public OptionInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	// Stores the caller's OptionInfo by reference, so later changes to that object also change
	// this request and its hash.
	public OptionsGetIterRequest withDesiredAttributes(OptionInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	public OptionsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Input("query")
	@Type("option-info")
	@Optional
	public void setQuery(OptionInfo query) {
		this.query = query;
	}

	public OptionInfo getQuery() {
		return query;
	}

	public OptionsGetIterRequest withQuery(OptionInfo query) {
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

	public OptionsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} if(!(obj instanceof OptionsGetIterRequest)) {
			return false;
		}
		OptionsGetIterRequest that = (OptionsGetIterRequest)obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
	}

	// Appends the same four fields in the same order as equals, so equal requests keep equal
	// hashes.
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}
}
