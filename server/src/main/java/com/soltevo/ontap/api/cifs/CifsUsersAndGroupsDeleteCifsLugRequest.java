/*
 * Request bean for the cifs-users-and-groups-delete-cifs-lug call, carrying a single string input,
 * vserver. The class annotations give the API name, its two families, its status and the error
 * names it may report. The generic parameter pairs this request with
 * CifsUsersAndGroupsDeleteCifsLugResponse.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-users-and-groups-delete-cifs-lug")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsUsersAndGroupsDeleteCifsLugRequest implements APIRequest<CifsUsersAndGroupsDeleteCifsLugResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Has no @Optional marker, unlike the optional inputs on the sibling requests.
	private String vserver;

	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver() {
		return this.vserver;
	}
	// Chaining form of setVserver: it mutates this same instance and returns it, so no copy is
	// made.
	public CifsUsersAndGroupsDeleteCifsLugRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CifsUsersAndGroupsDeleteCifsLugRequest)) {
			return false;
		}
		CifsUsersAndGroupsDeleteCifsLugRequest rhs = (CifsUsersAndGroupsDeleteCifsLugRequest) obj;
		// EqualsBuilder compares with null handling, so two requests whose vserver is null are
		// equal.
		return new EqualsBuilder().append(this.vserver, rhs.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses HashCodeBuilder's defaults of 17 and 37, so a null vserver hashes to 17 * 37 = 629.
		return new HashCodeBuilder().append(vserver).toHashCode();
	}
}
