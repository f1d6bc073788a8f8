/*
 * Inputs for cifs-share-acl-list-iter-next: a maximum count and a tag, held as nullable boxed
 * values with annotated setters, getters and chainable with- methods. It implements the
 * iteration-next request interface, whose response returns CifsShareAclInfo records.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-acl-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareAclListIterNextRequest implements IterNextAPIRequest<CifsShareAclListIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed Integer, so null means unset rather than zero.
	private Integer maximum;

	// Declared range starts at 0; the setter itself stores any value, including null or a negative
	// one, without checking.
	@Input("maximum")
	@Type("integer")
	@Range(min="0", max="2^32-1")
    public void setMaximum(Integer maximum) {
    	this.maximum = maximum;
	}

    public Integer getMaximum() {
    	return maximum;
	}

    public CifsShareAclListIterNextRequest withMaximum(Integer maximum) {
    	this.maximum = maximum;
    	return this;
	}
	
	// Input name and type match the tag of the iter-end request.
	private String tag;

	@Input("tag")
	@Type("string")
    public void setTag(String tag) {
    	this.tag = tag;
	}

    public String getTag() {
    	return tag;
	}

    public CifsShareAclListIterNextRequest withTag(String tag) {
    	this.tag = tag;
    	return this;
	}
	
    // Maximum and tag both take part, so requests differing only in maximum are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAclListIterNextRequest)) return false;
        CifsShareAclListIterNextRequest rhs = ((CifsShareAclListIterNextRequest) obj);
        return new EqualsBuilder()
        	.append(maximum, rhs.maximum)
        	.append(tag, rhs.tag)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(maximum)
            .append(tag)
            .toHashCode();
    }

}
