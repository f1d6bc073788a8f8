/*
 * Carries the single snapmirror-history-info element returned by snapmirror-history-get, set
 * through setAttributes or the chaining withAttributes, and compared by value so equal attributes
 * give equal, same-hash responses.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-history-get")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)

@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED"})
public class SnapmirrorHistoryGetResponse implements APIResponse<SnapmirrorHistoryGetRequest>,Serializable {
	private static final long serialVersionUID = 1L;
	
	// The only state; unlike the matching request's desired-attributes it has no @Optional mark.
	private SnapmirrorHistoryInfo attributes ;
	
	/**
	 * 
	 * <b>Element name</b> : attributes
	 * <b>Element type</b> : snapmirror-history-info
	 * The snapmirror-history object. 
	 */
	@Output("attributes")
	@Type("snapmirror-history-info")
	public void setAttributes(SnapmirrorHistoryInfo attributes) {
		this.attributes = attributes;
	}
	
	public SnapmirrorHistoryInfo getAttributes(){
		return this.attributes;
	}
	
	/**
	 * 
	 * <b>Element name</b> : attributes
	 * <b>Element type</b> : snapmirror-history-info
	 * The snapmirror-history object. 
	*@return this for chaining
	 */
	public SnapmirrorHistoryGetResponse withAttributes(SnapmirrorHistoryInfo attributes){
		// Replaces any earlier value and returns this so calls chain.
		this.attributes = attributes;
		return this;
	}

	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Null fails this check, so equals(null) returns false.
		if ((obj instanceof SnapmirrorHistoryGetResponse) == false) {
			return false;
		}
		SnapmirrorHistoryGetResponse rhs = ((SnapmirrorHistoryGetResponse) obj);
		EqualsBuilder eb = new EqualsBuilder();
		// EqualsBuilder treats two null attributes as equal.
		eb.append(this.attributes, rhs.attributes);
		return eb.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		// Appends the same field as equals so equal responses hash alike.
		hb.append(this.attributes);
		return hb.toHashCode();
	}
}
