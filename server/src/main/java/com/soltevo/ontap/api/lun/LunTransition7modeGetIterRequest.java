package com.soltevo.ontap.api.lun;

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
 * Paged request for lun-transition-7mode-get-iter; ontap-cluster only, and marked UNSUPPORTED.
 */
@Api("lun-transition-7mode-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class LunTransition7modeGetIterRequest implements GetIterAPIRequest<LunTransition7modeGetIterResponse, LunTransition7modeInfo> , Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * When desiredAttributes is null, every field is returned for each transitioned LUN.
	 */
	private LunTransition7modeInfo desiredAttributes;
    /**
     * Boxed Integer, so null leaves max-records unset. The declared upper bound of 2^32-1 is more
     * than an Integer can hold.
     */
    private Integer maxRecords;
    /**
     * When query is null, the call matches every transitioned LUN.
     */
    private LunTransition7modeInfo query;
	/**
	 * Leave the tag null to start from the beginning. To continue, set it to the next-tag returned
	 * by the previous response.
	 */
	private String tag;
	
	/**
	 * 
	 * If specified, only the requested fields will
	 * be returned for each matching transitioned lun
	 * found in the system.
	 *
	 */
	@Override
	@Input("desired-attributes")
	@Type("lun-transition-7mode-info")
	@Optional
	public void setDesiredAttributes(LunTransition7modeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	@Override
	public LunTransition7modeInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	@Override
	public LunTransition7modeGetIterRequest withDesiredAttributes(LunTransition7modeInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
  	}

	/**
	 * 
	 * The maximum number of records to return in this call.
	 *
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}
	public Integer getMaxRecords() {
		return this.maxRecords;
	}
	/**
	 * Returns this concrete type so chained calls keep this class's own setters.
	 */
	@Override
	public LunTransition7modeGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
  	}

	/**
	 * 
	 * Attributes which specify the criteria that restrict
	 * the set of records returned. If not specified, all
	 * transitioned lun would be returned.
	 *
	 */
	@Override
	@Input("query")
	@Type("lun-transition-7mode-info")
	@Optional
	public void setQuery(LunTransition7modeInfo query) {
		this.query = query;
	}
	@Override
	public LunTransition7modeInfo getQuery() {
		return this.query;
	}
	@Override
	public LunTransition7modeGetIterRequest withQuery(LunTransition7modeInfo query) {
		this.query = query;
		return this;
  	}

	/**
	 * 
	 * Contains a tag obtained from a previous call
	 * to "lun-transition-7mode-get-iter", if specified
	 * in which case the call will find the transitioned lun
	 * displayed next to that returned in the previous
	 * call.
	 *
	 */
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
	public LunTransition7modeGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
  	}

	/**
	 * Compares all four inputs, including the tag, so two requests for different pages are not
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LunTransition7modeGetIterRequest)) {
			return false;
		}
		LunTransition7modeGetIterRequest rhs = (LunTransition7modeGetIterRequest)obj;
		return new EqualsBuilder()
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.append(this.maxRecords, rhs.maxRecords)
				.append(this.query, rhs.query)
				.append(this.tag, rhs.tag)
				.isEquals();
	}

	/**
	 * Hashes the same four fields as equals, in the same order.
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
