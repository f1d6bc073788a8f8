/*
 * Input of a cifs-server-stop call with no parameters; the class exists here only as annotations
 * and its pairing with CifsServerStopResponse.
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

@Api("cifs-server-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsServerStopRequest implements APIRequest<CifsServerStopResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	public CifsServerStopRequest() {
	}

	// Having no fields, every instance equals every other instance; instanceof returns false for
	// null.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CifsServerStopRequest;
    }

	// Returns 17 for every instance, because the builder receives no fields; this matches equals
	// treating all instances as equal.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
