/*
 * Request for alert-list-info-iter-next, which fetches the next batch of an alert-list iteration
 * named by tag, optionally capped by maximum. Values arrive through the annotated setters or
 * through the fluent with-methods, which write the same fields and return this for chaining.
 * equals and hashCode both use both fields.
 */
package com.soltevo.dfm.api.alert;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( "alert-list-info-iter-next")
@Privilege( "Storage.Administer" )
@Status( StatusEnum.UNSUPPORTED )
@Errno( "EINVALIDTAG" )
public class AlertListInfoIterNextRequest implements IterNextAPIRequest<AlertListInfoIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Upper bound on records per call. It stays null when the request comes from
	 * AlertListInfoIterStartResponse.createIterNextRequest, which copies only the tag.
	 */
	private Integer maximum;
	private String tag;

	@Input( "maximum" )
	@Type( "integer" )
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return maximum;
	}

	public AlertListInfoIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	@Input( "tag" )
	@Type( "string" )
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public AlertListInfoIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( ! (obj instanceof AlertListInfoIterNextRequest) ) {
			return false;
		}

		AlertListInfoIterNextRequest that = (AlertListInfoIterNextRequest) obj;
		// EqualsBuilder treats two nulls as equal, so requests with the same tag and both maximums
		// unset match.
		return
			new EqualsBuilder()
				.append(this.maximum, that.maximum)
				.append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.maximum);
		hcb.append(this.tag);
		return hcb.toHashCode();
	}

}
