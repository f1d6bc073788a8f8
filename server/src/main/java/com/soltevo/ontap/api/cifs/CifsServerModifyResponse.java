/*
 * Empty result of a cifs-server-modify call with no fields; its generic parameter ties it to
 * CifsServerModifyRequest, and it repeats that request's @Api, @Family, @Status and @Errno values.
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

@Api("cifs-server-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsServerModifyResponse implements APIResponse<CifsServerModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	public CifsServerModifyResponse() {
	}

	// With no state to compare, every instance equals every other; instanceof rejects null.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof CifsServerModifyResponse;
    }

	// HashCodeBuilder with nothing appended returns its starting 17, so every instance hashes
	// alike, as equals requires.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}
