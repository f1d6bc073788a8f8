package com.soltevo.ontap.api.diagnosis;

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
 * Paged query for "diagnosis-config-get-iter". Send the nextTag from each response back as tag to
 * fetch the following page.
 */
@Api(value = "diagnosis-config-get-iter")
@Family(value = {"ontap-c", "ontap-cluster"})
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR"})
public class DiagnosisConfigGetIterRequest implements GetIterAPIRequest<DiagnosisConfigGetIterResponse,DiagnosisConfigInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// A template whose set fields name the attributes to return. When null, no desired-attributes
	// element is sent.
	private DiagnosisConfigInfo desiredAttributes;
	// Limited by @Range to 1 through 100. Null leaves the page size unset. This class itself does
	// not enforce the range.
	private Integer maxRecords;
	// Filter template. Only the fields set in it constrain the result, so an instance with all
	// fields null sets no constraint.
	private DiagnosisConfigInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("diagnosis-config-info")
	@Optional
	public void setDesiredAttributes(DiagnosisConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public DiagnosisConfigInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Set the desiredAttributes.<br>
	 * Attributes to return<br>
	 * </p>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Attributes to return<br/>
	 * </p>
	 */
	@Override
	public DiagnosisConfigGetIterRequest withDesiredAttributes(DiagnosisConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// Values outside 1..100, including 0, are outside the declared range. No check is made in this
	// setter.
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

	/**
	 * Set the maxRecords.<br>
	 * The maximum number of records to return in this call.<br>
	 * </p>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p><b>Range:</b> [1..100]</p>
	 * <p>
	 * The maximum number of records to return in this call.<br/>
	 * </p>
	 */
	@Override
	public DiagnosisConfigGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("diagnosis-config-info")
	@Optional
	public void setQuery(DiagnosisConfigInfo query) {
		this.query = query;
	}

	@Override
	public DiagnosisConfigInfo getQuery() {
		return this.query;
	}

	/**
	 * Set the query.<br>
	 * A query that specifies which objects to return.<br>
	 * A query could be specified on any number of attributes in the diagnosis alert configuration object.<br>
	 * </p>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * A query that specifies which objects to return.<br>
	 * A query could be specified on any number of attributes in the diagnosis alert configuration object.<br/>
	 * </p>
	 */
	@Override
	public DiagnosisConfigGetIterRequest withQuery(DiagnosisConfigInfo query) {
		this.query = query;
		return this;
	}

	// Opaque paging cursor. Pass back the exact nextTag from the previous response unchanged, and
	// leave it null for the first call.
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Set the tag.<br>
	 * Tag from a previous diagnosis-config-get-iter call.<br>
	 * </p>
	 *
	 * <p><b>Required:</b> false</p>
	 * <p>
	 * Tag from a previous diagnosis-config-get-iter call.<br/>
	 * </p>
	 */
	@Override
	public DiagnosisConfigGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}


	/**
	 * @return returns true if two objects are equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof DiagnosisConfigGetIterRequest)) {
			return false;
		}
		DiagnosisConfigGetIterRequest that = (DiagnosisConfigGetIterRequest) obj;
		// @formatter:off
		return new EqualsBuilder()
			.append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
		// @formatter:on
	}

	/**
	 * @return returns hash of all fields of the class
	 */
	@Override
	public int hashCode() {
		// @formatter:off
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
		// @formatter:on
	}

}
