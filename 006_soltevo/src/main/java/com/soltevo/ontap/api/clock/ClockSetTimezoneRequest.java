/*
 * Request for clock-set-timezone, typed to pair with ClockSetTimezoneResponse and listing the
 * errno names EINTERNALERROR, EINVALIDTIMEZONE and ETIMEZONEDIFFERENTINRC. Its single input, the
 * timezone string, is not marked optional and is set through the annotated setter or the chaining
 * withTimezone. Neither method checks the format, so any string or null is stored as given.
 */
package com.soltevo.ontap.api.clock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("clock-set-timezone")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDTIMEZONE", "ETIMEZONEDIFFERENTINRC"})
public class ClockSetTimezoneRequest implements APIRequest<ClockSetTimezoneResponse>, java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String timezone;

	@Input("timezone")
	@Type("string")
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	/**
	 * New timezone.
	 */
	public String getTimezone() {
		return this.timezone;
	}

	/**
	 * New timezone.
	 */
	public ClockSetTimezoneRequest withTimezone(String timezone) {
		this.timezone = timezone;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClockSetTimezoneRequest)) {
			return false;
		}
		ClockSetTimezoneRequest rhs = (ClockSetTimezoneRequest) obj;
		// Equality and the hash both depend only on the timezone string, so two requests that name
		// the same zone match as map keys as long as neither is changed.
		return new EqualsBuilder().append(timezone, rhs.timezone).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(timezone).toHashCode();
	}

}
