/*
 * Carries the single qtree name input of a "vfiler-migrate-delete-qtree" call. It pairs with
 * `VfilerMigrateDeleteQtreeResponse`, which has identical annotations.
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

@Api("vfiler-migrate-delete-qtree")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIMISSINGARGUMENT", "EVFILEROPNOTCOMPLETED" })
public class VfilerMigrateDeleteQtreeRequest implements APIRequest<VfilerMigrateDeleteQtreeResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Null until set; two requests that both leave it unset still compare equal.
	private String qtree;
	
	@Input("qtree")
	@Type("string")
	public void setQtree(String qtree) {
		this.qtree = qtree;
	}
	public String getQtree() {
		return qtree;
	}
	// Sets the field on this instance and returns it for chaining.
	public VfilerMigrateDeleteQtreeRequest withQtree(String qtree) {
		this.qtree = qtree;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateDeleteQtreeRequest))
			return false;
		
		VfilerMigrateDeleteQtreeRequest that = (VfilerMigrateDeleteQtreeRequest) obj;
		// Compares with `String.equals`, so the match is case-sensitive.
		return new EqualsBuilder().append(this.qtree, that.qtree).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Unset gives 629 (17·37). A name such as "a" gives 629 + 97 = 726.
		return new HashCodeBuilder().append(this.qtree).toHashCode();
	}

}
