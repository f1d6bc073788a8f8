package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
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
 * Request for snapmirror-get-status, declared for the ontap-c, ontap-d and vfiler families rather
 * than the cluster families used by snapmirror-get. Its only input, location, is optional.
 */
@Api("snapmirror-get-status")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class SnapmirrorGetStatusRequest implements APIRequest<SnapmirrorGetStatusResponse>, Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	private String location;

	/**
	 * Sets the value of location
	 * 
	 * @Argument location The new value of location
	 * @Optional
	 * @Return void
	 */
	@Input("location")
	@Type("string")
	@Optional
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Retrieves the value of location
	 * 
	 * @optional
	 */
	public String getLocation() {
		return this.location;
	}

	/**
	 * Sets the value of location
	 * 
	 * @Argument location The new value of location
	 * @Optional
	 * @Return SnapmirrorGetStatusRequest
	 */
	public SnapmirrorGetStatusRequest withLocation(String location) {
		this.location = location;
		return this;
	}

	// Equality and hash both rest on location alone, so two requests with a null location are
	// equal and hash alike.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetStatusRequest))
			return false;
		SnapmirrorGetStatusRequest RHS = (SnapmirrorGetStatusRequest) obj;
		return new EqualsBuilder().append(this.location, RHS.location)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.location).toHashCode();
	}
}
