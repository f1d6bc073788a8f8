/*
 * Request bean for cifs-users-and-groups-get-import-status, with three inputs that are each marked
 * @Optional: uri, uri-username and uri-password. Each input has a setter, a getter and a chaining
 * with-method that all write the same field. equals and hashCode cover all three fields, so two
 * requests match only when the uri and both credentials match.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-users-and-groups-get-import-status")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsUsersAndGroupsGetImportStatusRequest implements APIRequest<CifsUsersAndGroupsGetImportStatusResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// Declared with wire type "uri", but it is held as a plain String and is not parsed here.
	private String uri;
	private String uriPassword;
	private String uriUsername;

	@Input("uri")
	@Type("uri")
	@Optional
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUri() {
		return this.uri;
	}
	// Changes this instance in place and returns it, so calls can be chained.
	public CifsUsersAndGroupsGetImportStatusRequest withUri(String uri) {
		this.uri = uri;
		return this;
	}

	@Input("uri-password")
	@Type("string")
	@Optional
	public void setUriPassword(String uriPassword) {
		this.uriPassword = uriPassword;
	}
	public String getUriPassword() {
		return this.uriPassword;
	}
	public CifsUsersAndGroupsGetImportStatusRequest withUriPassword(String uriPassword) {
		this.uriPassword = uriPassword;
		return this;
	}

	@Input("uri-username")
	@Type("string")
	@Optional
	public void setUriUsername(String uriUsername) {
		this.uriUsername = uriUsername;
	}
	public String getUriUsername() {
		return this.uriUsername;
	}
	public CifsUsersAndGroupsGetImportStatusRequest withUriUsername(String uriUsername) {
		this.uriUsername = uriUsername;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CifsUsersAndGroupsGetImportStatusRequest)) {
			return false;
		}
		CifsUsersAndGroupsGetImportStatusRequest rhs = (CifsUsersAndGroupsGetImportStatusRequest) obj;
		// Takes part in the comparison, along with the password field, and so does hashCode, which
		// keeps the two in step.
		return new EqualsBuilder()
				.append(this.uri, rhs.uri)
				.append(this.uriPassword, rhs.uriPassword)
				.append(this.uriUsername, rhs.uriUsername)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// When adding a field, append it both here and in equals, or equal requests could hash
		// apart.
		return new HashCodeBuilder().append(uri).append(uriPassword).append(uriUsername).toHashCode();
	}
}
