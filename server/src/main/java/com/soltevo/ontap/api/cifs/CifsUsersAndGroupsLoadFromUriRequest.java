/*
 * Request bean for cifs-users-and-groups-load-from-uri, with five inputs. file-password and uri
 * have no @Optional marker, while append, uri-username and uri-password do. Every input has a
 * setter, a getter and a chaining with-method writing one field. equals and hashCode compare all
 * five fields, including both passwords.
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

@Api("cifs-users-and-groups-load-from-uri")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsUsersAndGroupsLoadFromUriRequest implements APIRequest<CifsUsersAndGroupsLoadFromUriResponse>,
		Serializable {

	private static final long serialVersionUID = 1L;

	// A Boolean rather than a boolean, so it can be left null when the optional input is not
	// given.
	private Boolean append;
	private String filePassword;
	private String uri;
	private String uriPassword;
	private String uriUsername;

	@Input("append")
	@Type("boolean")
	@Optional
	public void setAppend(Boolean append) {
		this.append = append;
	}
	// This can return null; unboxing the result into a primitive boolean would then throw a
	// NullPointerException.
	public Boolean isAppend() {
		return this.append;
	}
	public CifsUsersAndGroupsLoadFromUriRequest withAppend(Boolean append) {
		this.append = append;
		return this;
	}

	@Input("file-password")
	@Type("string")
	public void setFilePassword(String filePassword) {
		this.filePassword = filePassword;
	}
	public String getFilePassword() {
		return this.filePassword;
	}
	public CifsUsersAndGroupsLoadFromUriRequest withFilePassword(String filePassword) {
		this.filePassword = filePassword;
		return this;
	}

	// Unlike in the import-status request, uri has no @Optional marker here.
	@Input("uri")
	@Type("uri")
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUri() {
		return this.uri;
	}
	public CifsUsersAndGroupsLoadFromUriRequest withUri(String uri) {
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
	public CifsUsersAndGroupsLoadFromUriRequest withUriPassword(String uriPassword) {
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
	public CifsUsersAndGroupsLoadFromUriRequest withUriUsername(String uriUsername) {
		this.uriUsername = uriUsername;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof CifsUsersAndGroupsLoadFromUriRequest)) {
			return false;
		}
		CifsUsersAndGroupsLoadFromUriRequest rhs = (CifsUsersAndGroupsLoadFromUriRequest) obj;
		// Two requests that differ only in a password are not equal.
		return new EqualsBuilder()
				.append(this.append, rhs.append)
				.append(this.filePassword, rhs.filePassword)
				.append(this.uri, rhs.uri)
				.append(this.uriPassword, rhs.uriPassword)
				.append(this.uriUsername, rhs.uriUsername)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The order of fields matches equals, so equal requests produce equal hash codes.
		return new HashCodeBuilder().append(append).append(filePassword).append(uri).append(uriPassword).append(uriUsername).toHashCode();
	}
}
