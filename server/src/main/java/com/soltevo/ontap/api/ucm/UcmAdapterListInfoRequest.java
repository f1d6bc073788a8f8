/*
 * Holds the single optional adapter name for the adapter list call and is paired by its generic
 * type with UcmAdapterListInfoResponse. The name stays null unless it is set through the setter or
 * withAdapterName.
 */
package com.soltevo.ontap.api.ucm;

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
 * Given no parameters, returns a list of the fibre channel adapters and their operation modes.
 *
 */
@Api("ucm-adapter-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED"})
public class UcmAdapterListInfoRequest implements APIRequest<UcmAdapterListInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null here means no name was given.
	private String adapterName;

	@Input("adapter-name")
	@Type("string")
	@Optional
	public void setAdapterName(String adapterName) {
		this.adapterName = adapterName;
	}

	/**
	 * With no argument specified, returns the information of all the fibre channel adapters.
	 *
	 */
	public String getAdapterName() {
		return this.adapterName;
	}
	
	// Returns this for chaining; passing null clears a name set earlier.
	public UcmAdapterListInfoRequest withAdapterName(String adapterName) {
		this.adapterName = adapterName;
		return this;
	}
	
	// Two requests match when both names are null or the names are equal by String.equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) { return true; }
		if (!(obj instanceof UcmAdapterListInfoRequest)) { return false; }
		UcmAdapterListInfoRequest that = (UcmAdapterListInfoRequest) obj;
		return new EqualsBuilder()
			.append(this.adapterName, that.adapterName)
			.isEquals();
	}

	// With a null name this yields 17 * 37 = 629; otherwise it yields 629 plus the name's
	// hashCode.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.adapterName)
			.toHashCode();
	}
}
