/*
 * Empty result of a cifs-server-start call; the generic parameter binds it to
 * CifsServerStartRequest, and the annotations repeat that request's name, family, status and error
 * codes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-server-start")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsServerStartResponse implements APIResponse<CifsServerStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public CifsServerStartResponse() {
	}

	// All instances are interchangeable, since there are no fields; equals returns true for any
	// instance of this class or a subclass, and false for null.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CifsServerStartResponse;
    }

	// Always 17, the initial value of HashCodeBuilder when nothing is appended, so equal instances
	// share a hash.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
