/*
 * Holds the input of name-service-cache-group-membership-settings-modify: an optional grplist-ttl
 * time interval and an optional is-enabled flag. Each is written either by a plain setter or by a
 * chaining with-method, and both touch the same field. Unlike the info record, there is no
 * vserver-name input. The paired response type has no fields, and equals and hashCode here cover
 * both inputs.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Usage: <INPUTS>         <grplist-ttl>		                 </grplist-ttl>                       <is-enabled>		                 </is-enabled>                       </INPUTS> 	<OUTPUTS> 	</OUTPUTS> 
 */
@Api("name-service-cache-group-membership-settings-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
		"EINVALIDINPUTERROR",
		"EVSERVER_LOCKED_FOR_BASELINE",
		"EVSERVER_OPERATION_NOT_PERMITTED"
})
public class NameServiceCacheGroupMembershipSettingsModifyRequest implements APIRequest<NameServiceCacheGroupMembershipSettingsModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null means this input was not given. The code keeps no default and no bounds.
	private Long grplistTtl;

	// As a Boolean wrapper, an unset flag (null) stays distinct from an explicit false.
	private Boolean enabled;

	@Input("grplist-ttl")
	@Type("time-interval")
	@Optional
	public void setGrplistTtl(Long grplistTtl) {
		this.grplistTtl = grplistTtl;
	}

	public Long getGrplistTtl() {
		return grplistTtl;
	}

	/**
	 * @param grplistTtl
	 * @return NameServiceCacheGroupMembershipSettingsModifyRequest
	 */
	public NameServiceCacheGroupMembershipSettingsModifyRequest withGrplistTtl(Long grplistTtl) {
		// Writes the field and returns this, so a request can be built in one chain, such as new
		// NameServiceCacheGroupMembershipSettingsModifyRequest().withGrplistTtl(300L).withEnabled(true).
		this.grplistTtl = grplistTtl;
		return this;
	}

	@Input("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled
	 * @return NameServiceCacheGroupMembershipSettingsModifyRequest
	 */
	public NameServiceCacheGroupMembershipSettingsModifyRequest withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NameServiceCacheGroupMembershipSettingsModifyRequest)) {
			return false;
		}
		NameServiceCacheGroupMembershipSettingsModifyRequest that = (NameServiceCacheGroupMembershipSettingsModifyRequest) obj;
		// Both fields must match under EqualsBuilder. A request with only enabled set to false
		// differs from one with nothing set, because null and false are unequal.
		return new EqualsBuilder()
				.append(this.grplistTtl, that.grplistTtl)
				.append(this.enabled, that.enabled)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With both fields null, the hash is 17 times 37, which is 629, then times 37 again, which
		// is 23273.
		return new HashCodeBuilder()
				.append(this.grplistTtl)
				.append(this.enabled)
				.toHashCode();
	}

}
