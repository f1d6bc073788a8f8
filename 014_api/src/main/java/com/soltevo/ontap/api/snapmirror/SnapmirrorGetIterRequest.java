package com.soltevo.ontap.api.snapmirror;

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
 * snapmirror-info のクエリ実行パラメータ
 * 
 */
@Api("snapmirror-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorGetIterRequest implements GetIterAPIRequest<SnapmirrorGetIterResponse,SnapmirrorInfo>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	// Template record naming which snapmirror-info fields to return in each record. It is
	// optional, so it may stay null.
	private SnapmirrorInfo desiredAttributes;

	// Page size for one call. The range declared on setMaxRecords is 1 to 100, so 0 or 101 falls
	// outside it. It is an Integer so that null can mean "not set".
	private Integer maxRecords;

	// Record template used as the match filter. It is optional.
	private SnapmirrorInfo query;

	// Sent as the "tag" input. SnapmirrorGetIterResponse carries a matching next-tag output.
	private String tag;

	/**
	 * Creates an instance of this class.
	 */
	public SnapmirrorGetIterRequest() {
	}

	/**
	 * Sets the value of desiredAttributes
	 *
	 * @Argument desiredAttributes The new value of desiredAttributes
	 * @Optional
	 * @Return void
	 */
	@Override
	@Input("desired-attributes")
	@Type("snapmirror-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}


	/**
	 * @optional
	 */
	@Override
	public SnapmirrorInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Fluent form declared through GetIterAPIRequest. It mutates this instance and returns it, so
	// chained calls share one object.
	@Override
	public SnapmirrorGetIterRequest withDesiredAttributes(SnapmirrorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the value of maxRecords
	 *
	 * @Argument maxRecords The new value of maxRecords
	 * @Optional
	 * @Return void
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}


	/**
	 * @optional
	 */
	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Sets the value of maxRecords
	 *
	 * @Argument maxRecords The new value of maxRecords
	 * @Optional
	 * @Return SnapmirrorGetIterRequest
	 */
	@Override
	public SnapmirrorGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Sets the value of query
	 *
	 * @Argument query The new value of query
	 * @Optional
	 * @Return void
	 */
	@Override
	@Input("query")
	@Type("snapmirror-info")
	@Optional
	public void setQuery(SnapmirrorInfo query) {
		this.query = query;
	}


	/**
	 * @optional
	 */
	@Override
	public SnapmirrorInfo getQuery() {
		return this.query;
	}

	/**
	 * Sets the value of query
	 *
	 * @Argument query The new value of query
	 * @Optional
	 * @Return SnapmirrorGetIterRequest
	 */
	@Override
	public SnapmirrorGetIterRequest withQuery(SnapmirrorInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Sets the value of tag
	 *
	 * @Argument tag The new value of tag
	 * @Optional
	 * @Return void
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}


	/**
	 * @optional
	 */
	public String getTag() {
		return this.tag;
	}

	/**
	 * Sets the value of tag
	 *
	 * @Argument tag The new value of tag
	 * @Optional
	 * @Return SnapmirrorGetIterRequest
	 */
	@Override
	public SnapmirrorGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof lets a subclass instance compare equal, and a null argument fails the test,
		// so the method returns false.
		if (!(obj instanceof SnapmirrorGetIterRequest))
			return false;
		SnapmirrorGetIterRequest RHS = (SnapmirrorGetIterRequest) obj;
		// Compares all four fields. hashCode must append the same four so that equal requests hash
		// alike.
		return new EqualsBuilder()
				.append(this.desiredAttributes, RHS.desiredAttributes)
				.append(this.maxRecords, RHS.maxRecords)
				.append(this.query, RHS.query)
				.append(this.tag, RHS.tag)
				.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Any field hashed here must also be compared in equals, or equal requests could hash
		// differently.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
