/*
 * Holds the inputs of the qos-settings-read-ahead-get-iter call: a query template, a template of
 * desired attributes, a record limit and a tag string. The @Override marks show that
 * GetIterAPIRequest declares the desired-attributes and query accessors, plus withMaxRecords and
 * withTag. The setter and getter for maxRecords, and those for tag, are not marked. The second
 * type argument, QosSettingsReadAheadInfo, is also the element type of the paired response's
 * attributes list. Equality and hash codes cover all four fields.
 */
package com.soltevo.ontap.api.qos;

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

@Api("qos-settings-read-ahead-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadGetIterRequest implements GetIterAPIRequest<QosSettingsReadAheadGetIterResponse, QosSettingsReadAheadInfo>, Serializable {


	private static final long serialVersionUID = 1L;
	
	/**
	 * Uses the same info type as query; both are templates of one record.
	 */
	private QosSettingsReadAheadInfo desiredAttributes;
	private Integer maxRecords;
	private QosSettingsReadAheadInfo query;
	private String tag;

	
	/**
	 * Declared by GetIterAPIRequest, so generic code can set this without knowing the concrete
	 * class.
	 */
	@Override
	@Input("desired-attributes")
	@Type("qos-settings-read-ahead-info")
	@Optional
	public void setDesiredAttributes(QosSettingsReadAheadInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public QosSettingsReadAheadInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public QosSettingsReadAheadGetIterRequest withDesiredAttributes(QosSettingsReadAheadInfo desiredAttributes) {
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
		return this.maxRecords;
	}
	@Override
	public QosSettingsReadAheadGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query")
	@Type("qos-settings-read-ahead-info")
	@Optional
	public void setQuery(QosSettingsReadAheadInfo query) {
		this.query = query;
	}
	@Override
	public QosSettingsReadAheadInfo getQuery() {
		return this.query;
	}
	@Override
	public QosSettingsReadAheadGetIterRequest withQuery(QosSettingsReadAheadInfo query) {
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
		return this.tag;
	}
	@Override
	public QosSettingsReadAheadGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QosSettingsReadAheadGetIterRequest))
			return false;
		final QosSettingsReadAheadGetIterRequest other = (QosSettingsReadAheadGetIterRequest) obj;
		// Compares all four inputs null-safely, so an empty request equals another empty request.
		return new EqualsBuilder()
				.append(this.desiredAttributes, other.desiredAttributes)
				.append(this.maxRecords, other.maxRecords)
				.append(this.query, other.query)
				.append(this.tag, other.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.maxRecords)
				.append(this.query)
				.append(this.tag)
				.toHashCode();
	}
}
