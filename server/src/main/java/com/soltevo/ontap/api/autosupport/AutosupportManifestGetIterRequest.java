/*
 * Holds the inputs of the autosupport-manifest-get-iter call as a GetIterAPIRequest, typed with
 * its response class and with AutosupportManifestInfo as the record type. desired-attributes and
 * query both take an AutosupportManifestInfo, max-records takes an Integer and tag takes a String.
 * All four are marked @Optional, so an empty request is valid at this level. Methods marked
 * @Override implement GetIterAPIRequest, so generic code can fill desired-attributes, query,
 * max-records and tag through the interface without knowing this class. equals and hashCode use
 * all four fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-manifest-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportManifestGetIterRequest implements GetIterAPIRequest<AutosupportManifestGetIterResponse, AutosupportManifestInfo>,Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Has the same type as query and as each listed record; the setter stores the reference as
	 * given, with no copy.
	 */
	private AutosupportManifestInfo desiredAttributes;
	@Override
	@Input("desired-attributes")
	@Type("autosupport-manifest-info")
	@Optional
	public void setDesiredAttributes(AutosupportManifestInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public AutosupportManifestInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * <p>Sets the desired-attributes annotation element</p>
	 * @param desiredAttributes
	 * @return AutosupportManifestGetIterRequest instance with the parameter set
	 */
	@Override
	public AutosupportManifestGetIterRequest withDesiredAttributes(AutosupportManifestInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	private Integer maxRecords;
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return maxRecords;
	}
	/**
	 * <p>Sets the max-records annotation element</p>
	 * @param maxRecords
	 * @return AutosupportManifestGetIterRequest instance with the parameter set
	 */
	@Override
	public AutosupportManifestGetIterRequest withMaxRecords(Integer maxRecords) {
		// Only this fluent form overrides the interface; the plain setter and getter for
		// max-records belong to this class alone.
		this.maxRecords = maxRecords;
		return this;
	}
	
	private AutosupportManifestInfo query;
	@Override
	@Input("query")
	@Type("autosupport-manifest-info")
	@Optional
	public void setQuery(AutosupportManifestInfo query) {
		this.query = query;
	}
	@Override
	public AutosupportManifestInfo getQuery() {
		return query;
	}
	/**
	 * <p>Sets the query annotation element</p>
	 * @param query
	 * @return AutosupportManifestGetIterRequest instance with the parameter set
	 */
	@Override
	public AutosupportManifestGetIterRequest withQuery(AutosupportManifestInfo query) {
		this.query = query;
		return this;
	}
	
	/**
	 * A plain string input, set through setTag here or through the interface's withTag.
	 */
	private String tag;
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getTag() {
		return tag;
	}
	/**
	 * <p>Sets the tag annotation element</p>
	 * @param tag
	 * @return AutosupportManifestGetIterRequest instance with the parameter set
	 */
	@Override
	public AutosupportManifestGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportManifestGetIterRequest)) {
			return false;
		}
		AutosupportManifestGetIterRequest rhs = ((AutosupportManifestGetIterRequest) obj);
		// Compares the two AutosupportManifestInfo fields through AutosupportManifestInfo.equals,
		// and the Integer and String fields by value.
		return new EqualsBuilder()
		.append(desiredAttributes, rhs.desiredAttributes)
		.append(maxRecords, rhs.maxRecords)
		.append(query, rhs.query)
		.append(tag, rhs.tag)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals, which keeps the hash consistent with
		// it.
		return new HashCodeBuilder()
		.append(desiredAttributes)
		.append(maxRecords)
		.append(query)
		.append(tag)
		.toHashCode();
	}

}
