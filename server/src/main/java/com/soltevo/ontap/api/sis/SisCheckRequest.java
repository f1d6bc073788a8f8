/*
 * Carries the three optional inputs of the sis-check call as a request bound to SisCheckResponse
 * through its APIRequest type parameter. Each input has an annotated setter, a getter and a
 * chainable with-method. Equality covers all three fields.
 */
package com.soltevo.ontap.api.sis;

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
 * The class-level annotations mark the call as unsupported and list two error codes. Nothing in
 * this class acts on them.
 */
@Api("sis-check")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisCheckRequest implements APIRequest<SisCheckResponse>, Serializable {


	private static final long serialVersionUID = 1L;


	// A Boolean rather than a boolean, so "not set" (null) stays distinct from false.
	private Boolean deleteCheckpoint;

	private String path;

	private String volume;



	@Input("delete-checkpoint")
	@Type("boolean")
	@Optional
	public void setDeleteCheckpoint(Boolean deleteCheckpoint) {
		this.deleteCheckpoint = deleteCheckpoint;
	}

	public Boolean isDeleteCheckpoint() {
		return this.deleteCheckpoint;
	}

	public SisCheckRequest withDeleteCheckpoint(Boolean deleteCheckpoint) {
		this.deleteCheckpoint = deleteCheckpoint;
		return this;
	}



	// Both path and volume are optional, and this class neither requires one of them nor stops
	// both from being set together.
	@Input("path")
	@Type("volume-path")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public SisCheckRequest withPath(String path) {
		this.path = path;
		return this;
	}



	@Input("volume")
	@Type("volume-name")
	@Optional
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	public SisCheckRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}




	// Two requests are equal when deleteCheckpoint, path and volume all match. Null matches null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SisCheckRequest)) {
			return false;
		}
		SisCheckRequest that = (SisCheckRequest) obj;
		return new EqualsBuilder().append(deleteCheckpoint, that.deleteCheckpoint).append(path, that.path).append(volume, that.volume).isEquals();
	}




	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(deleteCheckpoint).append(path).append(volume).toHashCode();
	}


}
