/*
 * Request for the sis-disable-async call, bound to SisDisableAsyncResponse through its APIRequest
 * type parameter. Its single input is the volume name, set through the annotated setter or the
 * chainable with-method.
 */
package com.soltevo.ontap.api.sis;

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
 * Declares nine error codes for the call. This class only carries the list and does not raise any
 * of them.
 */
@Api("sis-disable-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL",
        "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisDisableAsyncRequest implements APIRequest<SisDisableAsyncResponse>, Serializable {


	private static final long serialVersionUID = 1L;


	private String volumeName;



	// Unlike the inputs of SisCheckRequest, volume-name has no @Optional, and its declared type is
	// plain string rather than volume-name. The setter still accepts null.
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return this.volumeName;
	}

	public SisDisableAsyncRequest withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}




	// Equality depends only on volumeName, with two nulls counting as equal. This is consistent
	// with hashCode.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SisDisableAsyncRequest)) {
			return false;
		}
		SisDisableAsyncRequest that = (SisDisableAsyncRequest) obj;
		return new EqualsBuilder().append(volumeName, that.volumeName).isEquals();
	}




	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(volumeName).toHashCode();
	}


}
