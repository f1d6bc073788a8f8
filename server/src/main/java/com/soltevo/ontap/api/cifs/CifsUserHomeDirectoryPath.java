/*
 * Describes one user home directory entry with its path, share name, user name and vserver, as the
 * cifs-user-home-directory-path type. It is the record type in
 * CifsUserHomeDirectoryPathGetIterResponse's list. It is also the type of the query and
 * desired-attributes templates in CifsUserHomeDirectoryPathGetIterRequest. Every element is
 * optional and starts null; each has an annotated setter, a getter and a chaining with-method.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-user-home-directory-path")
public class CifsUserHomeDirectoryPath implements Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	private String path;
	private String shareName;
	private String username;
	private String vserver;

	@Element("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}

	public CifsUserHomeDirectoryPath withPath(String path) {
		this.path = path;
		return this;
	}

	@Element("share-name")
	@Type("string")
	@Optional
	public void setShareName(String shareName) {
		this.shareName = shareName;
	}
	
	public String getShareName() {
		return this.shareName;
	}

	public CifsUserHomeDirectoryPath withShareName(String shareName) {
		this.shareName = shareName;
		return this;
	}

	@Element("username")
	@Type("string")
	@Optional
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getUsername() {
		return this.username;
	}

	public CifsUserHomeDirectoryPath withUsername(String username) {
		this.username = username;
		return this;
	}

	/**
	 * Declared as type vserverid but held as a String, so this class does no format check.
	 */
	@Element("vserver")
	@Type("vserverid")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}

	public CifsUserHomeDirectoryPath withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsUserHomeDirectoryPath)) {
			return false;
		}
		CifsUserHomeDirectoryPath rhs = (CifsUserHomeDirectoryPath)obj;
		// All four fields take part, in the same order hashCode uses, so equal entries hash alike.
		// Two entries with every field null are equal.
		return new EqualsBuilder()
					.append(this.path, rhs.path)
					.append(this.shareName, rhs.shareName)
					.append(this.username, rhs.username)
					.append(this.vserver, rhs.vserver)
					.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.path)
					.append(this.shareName)
					.append(this.username)
					.append(this.vserver)
					.toHashCode();
	}
}
