/*
 * Holds the single vfiler name input of a "vfiler-migrate-check" call. It pairs with
 * `VfilerMigrateCheckResponse`, whose `@Api`, `@Family`, `@Status` and `@Errno` values match these
 * exactly.
 */
package com.soltevo.ontap.api.vfiler;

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

@Api("vfiler-migrate-check")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIMISSINGARGUMENT", "EVFILERNOTFOUND" })
public class VfilerMigrateCheckRequest implements APIRequest<VfilerMigrateCheckResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private String vfiler;
	
	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}
	public String getVfiler() {
		return vfiler;
	}
	// Writes the same field as `setVfiler` and returns this instance for chaining.
	public VfilerMigrateCheckRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateCheckRequest))
			return false;
		
		VfilerMigrateCheckRequest that = (VfilerMigrateCheckRequest) obj;
		return new EqualsBuilder().append(this.vfiler, that.vfiler).isEquals();
	}
	
	@Override
	public int hashCode() {
		// An unset name hashes as 17·37 = 629. A name of "a" gives 629 + 97 = 726.
		return new HashCodeBuilder().append(this.vfiler).toHashCode();
	}

}
