/*
 * Carries the inputs of a volume-move-get-iter request: two VolumeMoveInfo values (query and
 * desired-attributes), a record limit and a tag string. Several accessors override the
 * GetIterAPIRequest interface, which pairs this type with VolumeMoveGetIterResponse, so generic
 * code written against that interface can fill these inputs without knowing the concrete class.
 * Every input is marked optional and may be left null. equals and hashCode cover all four inputs.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-move-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeMoveGetIterRequest implements GetIterAPIRequest<VolumeMoveGetIterResponse, VolumeMoveInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	private VolumeMoveInfo desiredAttributes;
	/**
	 * The declared range is 1 to 2^32-1, so zero falls outside it; the setter does not enforce
	 * this, and null leaves the limit unset.
	 */
	private Integer maxRecords;
	private VolumeMoveInfo query;
	private String tag;
	
	@Override
	@Input("desired-attributes")
	@Type("volume-move-info")
	@Optional
	public void setDesiredAttributes(VolumeMoveInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public VolumeMoveInfo getDesiredAttributes() {
		return desiredAttributes;
	}
	/**
	 * Returns this same request so interface-level callers can chain further settings before the
	 * request is sent.
	 */
	@Override
	public VolumeMoveGetIterRequest withDesiredAttributes(VolumeMoveInfo desiredAttributes) {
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
		return maxRecords;
	}
	/**
	 * Overrides the interface's chaining form, while getMaxRecords and setMaxRecords are plain
	 * class methods.
	 */
	@Override
	public VolumeMoveGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	
	@Override
	@Input("query")
	@Type("volume-move-info")
	@Optional
	public void setQuery(VolumeMoveInfo query) {
		this.query = query;
	}
	@Override
	public VolumeMoveInfo getQuery() {
		return query;
	}
	@Override
	public VolumeMoveGetIterRequest withQuery(VolumeMoveInfo query) {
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
	/**
	 * Like withMaxRecords, this is an interface override that returns the same request for
	 * chaining.
	 */
	@Override
	public VolumeMoveGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
	
	
	/**
	 * Compares all four inputs. The VolumeMoveInfo values are compared with their own equals, so
	 * two requests match only if their query and desired attributes match field by field as that
	 * class defines.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VolumeMoveGetIterRequest))
			return false;
		VolumeMoveGetIterRequest that = (VolumeMoveGetIterRequest) obj;
        return new EqualsBuilder()        
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
	}
	
	/**
	 * Uses the same four inputs as equals, so equal requests always give the same hash code.
	 */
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
