/*
 * Carries the inputs of the cifs-symlink-modify call: a UNIX path plus a share name, CIFS path,
 * CIFS server, locality and home-directory flag. Each value has a setter, a getter and a
 * with-method that sets the field and returns this for chaining, and all six fields start null.
 * The setters carry the annotations that name each input element and its type. equals and hashCode
 * cover all six fields, so two requests match only when every input matches.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-symlink-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsSymlinkModifyRequest implements APIRequest<CifsSymlinkModifyResponse>, Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	private String cifsPath;
	private String cifsServer;
	// A Boolean rather than a boolean, so the field can stay null, which is distinct from an
	// explicit false.
	private Boolean homeDirectory;
	private String locality;
	private String shareName;
	private String unixPath;

	@Input("cifs-path")
	@Type("string")
	@Optional
	public void setCifsPath(String cifsPath) {
		this.cifsPath = cifsPath;
	}
	
	public String getCifsPath() {
		return this.cifsPath;
	}

	public CifsSymlinkModifyRequest withCifsPath(String cifsPath) {
		this.cifsPath = cifsPath;
		return this;
	}

	@Input("cifs-server")
	@Type("string")
	@Optional
	public void setCifsServer(String cifsServer) {
		this.cifsServer = cifsServer;
	}
	
	public String getCifsServer() {
		return this.cifsServer;
	}

	public CifsSymlinkModifyRequest withCifsServer(String cifsServer) {
		this.cifsServer = cifsServer;
		return this;
	}

	@Input("home-directory")
	@Type("boolean")
	@Optional
	public void setHomeDirectory(Boolean homeDirectory) {
		this.homeDirectory = homeDirectory;
	}
	
	// Returns the boxed field, which is null when unset; assigning that straight to a boolean
	// throws NullPointerException.
	public Boolean isHomeDirectory() {
		return this.homeDirectory;
	}

	public CifsSymlinkModifyRequest withHomeDirectory(Boolean homeDirectory) {
		this.homeDirectory = homeDirectory;
		return this;
	}

	// The declared type is cifs-symlink-locality, but the value is held as a plain String, so this
	// class does no check on its content; @Internable appears only on this input.
	@Input("locality")
	@Type("cifs-symlink-locality")
	@Optional
	@Internable
	public void setLocality(String locality) {
		this.locality = locality;
	}
	
	public String getLocality() {
		return this.locality;
	}

	public CifsSymlinkModifyRequest withLocality(String locality) {
		this.locality = locality;
		return this;
	}

	@Input("share-name")
	@Type("string")
	@Optional
	public void setShareName(String shareName) {
		this.shareName = shareName;
	}
	
	public String getShareName() {
		return this.shareName;
	}

	public CifsSymlinkModifyRequest withShareName(String shareName) {
		this.shareName = shareName;
		return this;
	}

	// Unlike the other five inputs, this one has no @Optional annotation.
	@Input("unix-path")
	@Type("string")
	public void setUnixPath(String unixPath) {
		this.unixPath = unixPath;
	}
	
	public String getUnixPath() {
		return this.unixPath;
	}

	public CifsSymlinkModifyRequest withUnixPath(String unixPath) {
		this.unixPath = unixPath;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsSymlinkModifyRequest)) {
			return false;
		}
		CifsSymlinkModifyRequest rhs = (CifsSymlinkModifyRequest)obj;
		// Two fresh requests compare equal because EqualsBuilder treats paired nulls as equal.
		return new EqualsBuilder()
					.append(this.cifsPath, rhs.cifsPath)
					.append(this.cifsServer, rhs.cifsServer)
					.append(this.homeDirectory, rhs.homeDirectory)
					.append(this.locality, rhs.locality)
					.append(this.shareName, rhs.shareName)
					.append(this.unixPath, rhs.unixPath)
					.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same six fields as equals, in the same order, so equal requests get equal
		// hash codes.
		return new HashCodeBuilder()
					.append(this.cifsPath)
					.append(this.cifsServer)
					.append(this.homeDirectory)
					.append(this.locality)
					.append(this.shareName)
					.append(this.unixPath)
					.toHashCode();
	}
}
