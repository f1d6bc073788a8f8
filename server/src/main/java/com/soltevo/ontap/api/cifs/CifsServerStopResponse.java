/*
 * Empty result of a cifs-server-stop call; the generic parameter ties it to CifsServerStopRequest,
 * and its annotations repeat that request's @Api, @Family, @Status and @Errno values.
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

@Api("cifs-server-stop")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsServerStopResponse implements APIResponse<CifsServerStopRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public CifsServerStopResponse() {
	}

	// There is no state, so equals only checks the type: any instance of this class or a subclass
	// matches, and null does not.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CifsServerStopResponse;
    }

	// With nothing appended, HashCodeBuilder yields its starting 17, giving every instance the
	// same hash, as equals requires.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
