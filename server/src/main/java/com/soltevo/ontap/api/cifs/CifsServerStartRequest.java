/*
 * Input of a cifs-server-start call that carries no fields; only the class annotations and its
 * pairing with CifsServerStartResponse describe the call.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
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
public class CifsServerStartRequest implements APIRequest<CifsServerStartResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public CifsServerStartRequest() {
	}

	// Any two instances are equal because there is no state; the instanceof check makes null
	// compare unequal.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CifsServerStartRequest;
    }

	// Nothing is appended, so the builder returns its initial 17 for every instance, which keeps
	// hashCode consistent with equals.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
