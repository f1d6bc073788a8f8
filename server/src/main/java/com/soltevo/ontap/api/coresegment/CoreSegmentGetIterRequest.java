/*
 * Holds the inputs of the core-segment-get-iter call: an optional query and an optional
 * desired-attributes value, both CoreSegmentInfo, an optional record limit and an optional tag
 * string. Setters carry the wire names and declared types. The with-methods assign the same fields
 * and return this instance for chaining, and several of them implement the GetIterAPIRequest
 * contract, as their @Override marks show. Equality and hashing cover all four fields in one order
 * and hand the two CoreSegmentInfo values to that class's field-by-field equals and hashCode.
 */
package com.soltevo.ontap.api.coresegment;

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

@Api(value="core-segment-get-iter")
@Family({"ontap-c", "ontap-cluster"})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno({
	"EINTERNALERROR"
})
public class CoreSegmentGetIterRequest implements GetIterAPIRequest<CoreSegmentGetIterResponse,CoreSegmentInfo>, Serializable{

	private static final long serialVersionUID = 1L;
	
	private CoreSegmentInfo desiredAttributes;
	// An Integer rather than an int, so an unset limit stays null instead of defaulting to 0,
	// which lies outside the declared range.
	private Integer maxRecords;
	private CoreSegmentInfo query;
	private String tag;
	
	@Override
	@Input(value="desired-attributes")
	@Type(value="core-segment-info")
	@Optional()
	public void setDesiredAttributes(CoreSegmentInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	@Override
	public CoreSegmentInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	public CoreSegmentGetIterRequest withDesiredAttributes(CoreSegmentInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	// The declared range is 1 to 100, so 0 is outside it; the setter itself stores whatever
	// Integer it gets, null included, and makes no range check.
	@Input(value="max-records")
	@Type(value="integer")
	@Optional()
	@Range(min="1", max="100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	
	public Integer getMaxRecords() {
		return maxRecords;
	}
	
	@Override
	public CoreSegmentGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input(value="query")
	@Type(value="core-segment-info")
	@Optional()
	public void setQuery(CoreSegmentInfo query) {
		this.query = query;
	}
	
	@Override
	public CoreSegmentInfo getQuery() {
		return query;
	}
	
	@Override
	public CoreSegmentGetIterRequest withQuery(CoreSegmentInfo query) {
		this.query = query;
		return this;
	}
	
	@Input(value="tag")
	@Type(value="string")
	@Optional()
	public void setTag(String tag) {
		this.tag = tag;
	}
	
	public String getTag() {
		return tag;
	}
	
	@Override
	public CoreSegmentGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof CoreSegmentGetIterRequest))
			return false;
		
		CoreSegmentGetIterRequest rhs = (CoreSegmentGetIterRequest) obj;
		// Nested CoreSegmentInfo values compare by their own equals, so two requests holding
		// distinct but field-identical query objects are equal.
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}
	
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
