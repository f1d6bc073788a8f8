/*
 * Empty result of cifs-server-add-netbios-aliases, with no fields to read.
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

/**
 * Response of the API that adds a list of NetBIOS aliases to the CIFS server.
 * 
 * @ingroup ontap-vserver
 */
@Api("cifs-server-add-netbios-aliases")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("ENBALIASMAXNUMREACHED")
public class CifsServerAddNetbiosAliasesResponse implements APIResponse<CifsServerAddNetbiosAliasesRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	

	/**
	 * Every instance equals every other instance of this class since there is no state; null and
	 * other types fail the instanceof check.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsServerAddNetbiosAliasesResponse)) {
			return false;
		}
		return true;
	}
	/**
	 * Always returns the empty builder's seed, so all instances share one hash, matching equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.toHashCode();
	}

}
