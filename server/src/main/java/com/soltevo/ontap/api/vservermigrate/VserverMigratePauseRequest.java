package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for vserver-migrate-pause. Its only input is the Vserver name, given as either the
 * source or the destination.
 */
@Api("vserver-migrate-pause")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class VserverMigratePauseRequest implements APIRequest<VserverMigratePauseResponse>, Serializable {

	// Fixed serial version, kept in step with the fields.
	private static final long serialVersionUID = 1L;

	// Not marked @Optional, so a name is expected; null is still accepted here and fails only at
	// the server.
	private String vserver;

	/**
	 * Sets the Source or Destination Vserver name.
	 * @param vserver Source or Destination Vserver name.
	 */
	@Input("vserver")
	@Type("xc-vs-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Gets the Source or Destination Vserver name.
	 */
	public String getVserver() {
		return this.vserver;
	}

	/**
	 * Sets the Source or Destination Vserver name.
	 * @param vserver Source or Destination Vserver name.
	 */
	public VserverMigratePauseRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Test equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverMigratePauseRequest)) {
			return false;
		}
		
		VserverMigratePauseRequest that = (VserverMigratePauseRequest) obj;
		
		// Equality rests on the Vserver name alone, compared case-sensitively by String.equals.
		return new EqualsBuilder()
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 * Generate hash code.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.vserver)
			.toHashCode();
	}
}
