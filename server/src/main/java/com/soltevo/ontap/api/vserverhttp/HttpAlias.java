package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*http-alias
*<p>An alias denotes an association between an alias name and a directory path. It allows clients to access content that may not reside under the CIFS root or under the export path of the NFS server.
*
*
*/
@Typedef("http-alias")
public class HttpAlias implements Serializable {

	/**
	 * Instances are plain mutable holders; every field may be null, and nothing here checks the
	 * Range or Optional annotations, so any such limits are applied elsewhere, if at all.
	 */
	private static final long serialVersionUID = 1L;
	private String aliasName;
	private String directoryPath;
	private String vserver;
	
	/**
	*
	* @param aliasName
	*          Specifies the alias.
	*/      
	@Element("alias-name")
	@Type("string")
	@Optional
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public String getAliasName() {
		return this.aliasName;
	}

	/**
	*
	* @param aliasName
	*          Specifies the alias.
	* @return HttpAlias (this object)
          */
	public HttpAlias withAliasName(String aliasName) {
		this.aliasName = aliasName;
		return this;
	}

	/**
	*
	* @param directoryPath
	*          Specifies the path to which the alias points.
	*/      
	@Element("directory-path")
	@Type("string")
	@Optional
	@Range(min="1", max="256")
	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

	public String getDirectoryPath() {
		return this.directoryPath;
	}

	/**
	*
	* @param directoryPath
	*          Specifies the path to which the alias points.
	* @return HttpAlias (this object)
          */
	public HttpAlias withDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
		return this;
	}

	/**
	*
	* @param vserver
	*          vserver is a qualifier used in multi-tenancy. It represents an applicable container.
	*/      
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	/**
	*
	* @param vserver
	*          vserver is a qualifier used in multi-tenancy. It represents an applicable container.
	* @return HttpAlias (this object)
          */
	public HttpAlias withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 * Equality compares all three fields null-safely, so two aliases with the same name and path
	 * are still distinct when their vserver differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof HttpAlias)) return false;
		HttpAlias that = (HttpAlias) obj;
		return new EqualsBuilder()
			.append(this.aliasName, that.aliasName)
			.append(this.directoryPath, that.directoryPath)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 * Hashes the same three fields that equals compares, so equal aliases always land in the same
	 * hash bucket.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(aliasName)
			.append(directoryPath)
			.append(vserver)
			.toHashCode();
	}
}
