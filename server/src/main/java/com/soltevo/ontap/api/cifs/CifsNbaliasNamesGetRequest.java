/*
 * Request for the cifs-nbalias-names-get call, which takes no inputs. With no fields, every
 * instance equals every other instance of the class, and all of them share one hash code, so the
 * objects work interchangeably as map keys.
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

@Api("cifs-nbalias-names-get")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EONTAPI_EINVAL","ESVCNOTAVAIL"})
public class CifsNbaliasNamesGetRequest implements APIRequest<CifsNbaliasNamesGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		return (obj instanceof CifsNbaliasNamesGetRequest);
	}

	@Override
	public int hashCode() {
		// With nothing appended, HashCodeBuilder returns its starting value of 17 for every
		// instance.
		return new HashCodeBuilder().toHashCode();
	}
}
