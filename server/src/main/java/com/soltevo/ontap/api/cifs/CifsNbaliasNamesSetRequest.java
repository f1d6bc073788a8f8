/*
 * Request for the cifs-nbalias-names-set call, carrying no inputs. Because the class has no
 * fields, equals treats every instance as the same, and hashCode returns one shared constant to
 * match.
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

@Api("cifs-nbalias-names-set")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ESVCNOTAVAIL"})
public class CifsNbaliasNamesSetRequest implements APIRequest<CifsNbaliasNamesSetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof CifsNbaliasNamesSetRequest);
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value of 17 for every
		// instance.
		return new HashCodeBuilder().toHashCode();
	}
}
