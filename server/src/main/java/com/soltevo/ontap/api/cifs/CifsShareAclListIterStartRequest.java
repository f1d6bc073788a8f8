/*
 * Holds the single optional input of the cifs-share-acl-list-iter-start call, a share name that
 * may stay null. The setter, getter and chaining with-method all read or write that one field, and
 * equals and hashCode are value-based over it. The type parameters bind this request to
 * CifsShareAclListIterStartResponse as its reply and CifsShareAclInfo as its record type.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-share-acl-list-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR","EAPILICENSE","EINTERNALERROR","EINVALIDINPUTERROR","ESVCDISABLED","ESVCNOTAVAIL"})
public class CifsShareAclListIterStartRequest implements IterStartAPIRequest<CifsShareAclListIterStartResponse,CifsShareAclInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	private String shareName;

	@Input("share-name")
	@Type("string")
    @Optional
	public void setShareName(final String shareName) {
		this.shareName = shareName;
	}
	public String getShareName() {
		return this.shareName;
	}
	// Writes the same field as setShareName but returns this, so a request can be built and passed
	// on in one expression.
	public CifsShareAclListIterStartRequest withShareName(final String shareName) {
		this.shareName = shareName;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsShareAclListIterStartRequest)) {
			return false;
		}
		final CifsShareAclListIterStartRequest that = (CifsShareAclListIterStartRequest)obj;
		// Two requests are equal when their share names are equal or both null. hashCode reads the
		// same field, so equal requests hash alike.
		return new EqualsBuilder().append(this.shareName, that.shareName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.shareName).toHashCode();
	}
}
