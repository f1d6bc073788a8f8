/*
 * Describes one request to the autosupport-destinations-get-iter call, and its generic parameters
 * tie it to AutosupportDestinationsGetIterResponse and to AutosupportDestinationsInfo records. A
 * desired-attributes template and a query template share that record type, and a tag string and a
 * record limit complete the inputs. Each input has a setter carrying its wire name and type, a
 * getter, and a with method that returns this for chaining. Equality and hashing read all four
 * fields.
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

@Api("autosupport-destinations-get-iter") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportDestinationsGetIterRequest implements GetIterAPIRequest<AutosupportDestinationsGetIterResponse,AutosupportDestinationsInfo>, Serializable {
	private static final long serialVersionUID = 1L; 

	/**
	 * Has the same record type as query but is a separate field. Setters store the reference
	 * without copying, so both fields may point at one instance, and later edits to it show
	 * through.
	 */
	private AutosupportDestinationsInfo desiredAttributes;
	/**
	 * Stays null until set. The setter's range annotation starts at 1, so zero lies outside the
	 * declared range.
	 */
	private Integer maxRecords;
	private AutosupportDestinationsInfo query;
	private String tag;

	@Override
	@Input("desired-attributes") 
	@Type("autosupport-destinations-info") 
	@Optional
	public void setDesiredAttributes(AutosupportDestinationsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public AutosupportDestinationsInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	@Override
	public AutosupportDestinationsGetIterRequest withDesiredAttributes(AutosupportDestinationsInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	@Override
	public AutosupportDestinationsGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	@Input("query") 
	@Type("autosupport-destinations-info") 
	@Optional
	public void setQuery(AutosupportDestinationsInfo query) {
		this.query = query;
	}

	@Override
	public AutosupportDestinationsInfo getQuery() {
		return this.query;
	}

	@Override
	public AutosupportDestinationsGetIterRequest withQuery(AutosupportDestinationsInfo query) {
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
	public AutosupportDestinationsGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	/**
	 * EqualsBuilder compares each pair of fields with their own equals, so the two info templates
	 * are compared by value through AutosupportDestinationsInfo.equals, not by identity.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof AutosupportDestinationsGetIterRequest)) {
			return false;
		}
	
		AutosupportDestinationsGetIterRequest that = (AutosupportDestinationsGetIterRequest)obj;
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
			.append(this.maxRecords, that.maxRecords)
			.append(this.query, that.query)
			.append(this.tag, that.tag)
			.isEquals();
	}

	/**
	 * Fields are appended in the same order as in equals, so any two equal requests give the same
	 * hash. An all-null request hashes to one constant value.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.desiredAttributes)
			.append(this.maxRecords)
			.append(this.query)
			.append(this.tag)
			.toHashCode();
	}
}
