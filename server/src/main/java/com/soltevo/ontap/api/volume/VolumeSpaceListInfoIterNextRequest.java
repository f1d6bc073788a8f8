/*
 * Holds the input of the volume-space-list-info-iter-next call, which asks for the next batch of
 * an open iteration: the iteration's tag and a maximum.
 * VolumeSpaceListInfoIterStartResponse.createIterNextRequest builds one with the tag already set,
 * so a caller normally only adds maximum. The setters carry the wire names and types the framework
 * reads. The with- methods set the same fields and return this for chaining.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-space-list-info-iter-next")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
public class VolumeSpaceListInfoIterNextRequest implements IterNextAPIRequest<VolumeSpaceListInfoIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private Integer maximum;
	/**
	 * Copied from the start response by createIterNextRequest, which is what ties this request to
	 * that iteration.
	 */
	private String tag;

	public VolumeSpaceListInfoIterNextRequest() {
		super();
	}

	@Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    public Integer getMaximum() {
        return maximum;
    }

    public VolumeSpaceListInfoIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

	@Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public VolumeSpaceListInfoIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if ((obj instanceof VolumeSpaceListInfoIterNextRequest) == false) {
			return false;
		}
		VolumeSpaceListInfoIterNextRequest that = (VolumeSpaceListInfoIterNextRequest) obj;
		// Both fields are compared null-safely, so two requests with the same tag and maximum are
		// equal, including when both values are null.
		return new EqualsBuilder().append(this.maximum, that.maximum).append(this.tag, that.tag).isEquals();
	}

	public int hashCode() {
		// Appends the fields in the same order equals compares them, so equal requests get equal
		// hash codes.
		return new HashCodeBuilder().append(maximum).append(tag).toHashCode();
	}
}
