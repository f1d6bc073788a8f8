/*
 * Holds the one input of a vfiler-get-allowed-protocols call, the vfiler name as a string, with a
 * setter labelled by its input name and type, a getter and a chaining with-method; equality and
 * hashing use the name alone.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/***
 * The request type of the vfiler-get-allowed-protocols API.
 */
@Api("vfiler-get-allowed-protocols")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND", "EVFILEROPNOTALLOWED"})
public class VfilerGetAllowedProtocolsRequest implements APIRequest<VfilerGetAllowedProtocolsResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	private String vfiler;

	/**
	 * The name of the vfiler.
	 */
	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		// The name is stored as given, and nothing here checks for null, blank or unknown names.
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return vfiler;
	}

	public VfilerGetAllowedProtocolsRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!( obj instanceof VfilerGetAllowedProtocolsRequest )) {
			return false;
		}
		VfilerGetAllowedProtocolsRequest that = (VfilerGetAllowedProtocolsRequest) obj;
		// String equality is exact and case-sensitive, so names that differ only in case make two
		// requests unequal, while two null names count as equal.
		return ( new EqualsBuilder() )
				.append(this.vfiler, that.vfiler)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return ( new HashCodeBuilder() )
				.append(this.vfiler)
				.toHashCode();
	}
}
