/*
 * Holds the two boolean outputs of vfiler-migrate-add-destination, named is-destination-added and
 * is-snapmirror-on in its @Output annotations. It is typed as the response paired with
 * VfilerMigrateAddDestinationRequest. Each value is set through an annotated setter or a chaining
 * with-method and read through an is-prefixed getter. equals and hashCode cover both.
 */
package com.soltevo.ontap.api.vfiler;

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

@Api("vfiler-migrate-add-destination")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EONTAPI_EREGX", "ESNAPMIRRORERROR", "EVFILEROPNOTALLOWED"})
public class VfilerMigrateAddDestinationResponse implements APIResponse<VfilerMigrateAddDestinationRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	// Both outputs are boxed Boolean fields, so each stays null until set, and the getters return
	// that null unchanged.
	private Boolean destinationAdded;
	private Boolean snapmirrorOn;

	
	@Output("is-destination-added")
	@Type("boolean")
	public void setDestinationAdded(Boolean destinationAdded) {
		this.destinationAdded = destinationAdded;
	}

	// Unboxing this result directly throws NullPointerException while the value is still unset.
	public Boolean isDestinationAdded() {
		return this.destinationAdded;
	}

	public VfilerMigrateAddDestinationResponse withDestinationAdded(Boolean destinationAdded) {
		this.destinationAdded = destinationAdded;
		return this;
	}

	
	@Output("is-snapmirror-on")
	@Type("boolean")
	public void setSnapmirrorOn(Boolean snapmirrorOn) {
		this.snapmirrorOn = snapmirrorOn;
	}

	public Boolean isSnapmirrorOn() {
		return this.snapmirrorOn;
	}

	public VfilerMigrateAddDestinationResponse withSnapmirrorOn(Boolean snapmirrorOn) {
		this.snapmirrorOn = snapmirrorOn;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerMigrateAddDestinationResponse)) return false;
	
		VfilerMigrateAddDestinationResponse rhs = (VfilerMigrateAddDestinationResponse) obj; 
		return new EqualsBuilder()
				.append(this.destinationAdded, rhs.destinationAdded)
				.append(this.snapmirrorOn, rhs.snapmirrorOn)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Boolean hashes are 1231 for true and 1237 for false. With destinationAdded true and
		// snapmirrorOn null the result is (17 * 37 + 1231) * 37 = 68820.
		return new HashCodeBuilder()
				.append(this.destinationAdded)
				.append(this.snapmirrorOn)
				.toHashCode();
	}
}
