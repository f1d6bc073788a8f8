package com.soltevo.ontap.api.ems;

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
 * <p>Original API is "ems-status-get-iter".</p>
 * <p>
 * Returns the status for EMS events.
 */
@Api("ems-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsStatusGetIterRequest implements GetIterAPIRequest<EmsStatusGetIterResponse, EmsStatusInfo>, Serializable {

	/**
	 * Keep fixed while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Optional template of fields to return; overrides the interface accessor.
	 */
	private EmsStatusInfo desiredAttributes;

	/**
	 * Optional page size; the annotation allows 1 to 100, so zero is outside the range, unlike
	 * numRecords in the response.
	 */
	private Integer maxRecords;

	/**
	 * Optional filter template; null leaves the records unfiltered.
	 */
	private EmsStatusInfo query;

	/**
	 * Optional; set it to the nextTag of the previous response to continue from there, or leave
	 * null for the first page.
	 */
	private String tag;

	/**
	 * <p>Set the desiredAttributes field of ems-status-get-iter.</p>
	 * @param desiredAttributes Setter for the field <code>desiredAttributes</code>.
	 */
	@Override
	@Input("desired-attributes")
	@Type("ems-status-info")
	@Optional
	public void setDesiredAttributes(EmsStatusInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>Get the desiredAttributes field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>desiredAttributes</code>.
	 */
	@Override
	public EmsStatusInfo getDesiredAttributes() {

		return desiredAttributes;
	}
	/**
	 * <p>Set the desiredAttributes field of ems-status-get-iter.</p>
	 * @param desiredAttributes Nullable field.
	 * @return this
	 */
	@Override
	public EmsStatusGetIterRequest withDesiredAttributes(EmsStatusInfo desiredAttributes) {

		this.desiredAttributes = desiredAttributes;

		return this;
	}
	/**
	 * <p>Set the maxRecords field of ems-status-get-iter.</p>
	 * @param maxRecords Setter for the field <code>maxRecords</code>.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords) {

		this.maxRecords = maxRecords;
	}

	/**
	 * <p>Get the maxRecords field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>maxRecords</code>.
	 */
	public Integer getMaxRecords() {

		return maxRecords;
	}
	/**
	 * <p>Set the maxRecords field of ems-status-get-iter.</p>
	 * @param maxRecords Nullable field.
	 * @return this
	 */
	@Override
	public EmsStatusGetIterRequest withMaxRecords(Integer maxRecords) {

		this.maxRecords = maxRecords;

		return this;
	}
	/**
	 * <p>Set the query field of ems-status-get-iter.</p>
	 * @param query Setter for the field <code>query</code>.
	 */
	@Override
	@Input("query")
	@Type("ems-status-info")
	@Optional
	public void setQuery(EmsStatusInfo query) {

		this.query = query;
	}

	/**
	 * <p>Get the query field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>query</code>.
	 */
	@Override
	public EmsStatusInfo getQuery() {

		return query;
	}
	/**
	 * <p>Set the query field of ems-status-get-iter.</p>
	 * @param query Nullable field.
	 * @return this
	 */
	@Override
	public EmsStatusGetIterRequest withQuery(EmsStatusInfo query) {

		this.query = query;

		return this;
	}
	/**
	 * <p>Set the tag field of ems-status-get-iter.</p>
	 * @param tag Setter for the field <code>tag</code>.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {

		this.tag = tag;
	}

	/**
	 * <p>Get the tag field of ems-status-get-iter.</p>
	 * @return Getter for the field <code>tag</code>.
	 */
	public String getTag() {

		return tag;
	}
	/**
	 * <p>Set the tag field of ems-status-get-iter.</p>
	 * @param tag Nullable field.
	 * @return this
	 */
	@Override
	public EmsStatusGetIterRequest withTag(String tag) {

		this.tag = tag;

		return this;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsStatusGetIterRequest)) {
			return false;
		}

		EmsStatusGetIterRequest that = (EmsStatusGetIterRequest) obj;
		// Includes tag and maxRecords, so requests for different pages are never equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Mirrors the fields in equals to keep the two consistent.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
