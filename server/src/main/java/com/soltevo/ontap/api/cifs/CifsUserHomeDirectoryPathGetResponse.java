/*
 * Holds the three optional string outputs of the cifs-user-home-directory-path-get call as a
 * mutable bean, filled through the annotated setters or the chaining with-methods. Equality and
 * hashing read the same three fields, so two responses with equal values, nulls included, compare
 * equal and hash alike.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations name the API, its family, its status and the error codes it declares, and
 * the generic parameter ties this response to its request type.
 */
@Api("cifs-user-home-directory-path-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class CifsUserHomeDirectoryPathGetResponse implements APIResponse<CifsUserHomeDirectoryPathGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private String outUsername;
	private String path;
	private String shareName;

	@Output("out-username")
	@Type("string")
	@Optional
	public void setOutUsername(String outUsername) {
		this.outUsername = outUsername;
	}

	public String getOutUsername() {
		return this.outUsername;
	}

	// Stores the value like setOutUsername but returns this, so a response can be built in one
	// expression, for example new
	// CifsUserHomeDirectoryPathGetResponse().withPath(p).withShareName(s).
	public CifsUserHomeDirectoryPathGetResponse withOutUsername(String outUsername) {
		this.outUsername = outUsername;
		return this;
	}

	@Output("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public CifsUserHomeDirectoryPathGetResponse withPath(String path) {
		this.path = path;
		return this;
	}

	@Output("share-name")
	@Type("string")
	@Optional
	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public String getShareName() {
		return this.shareName;
	}

	public CifsUserHomeDirectoryPathGetResponse withShareName(String shareName) {
		this.shareName = shareName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false here, while an instance of a
		// subclass can still pass this check.
		if (!(obj instanceof CifsUserHomeDirectoryPathGetResponse)) {
			return false;
		}
		CifsUserHomeDirectoryPathGetResponse rhs = (CifsUserHomeDirectoryPathGetResponse) obj;
		// EqualsBuilder compares each pair with a null-safe equals, so a null field matches only
		// another null.
		return new EqualsBuilder()
				.append(this.outUsername, rhs.outUsername)
				.append(this.path, rhs.path)
				.append(this.shareName, rhs.shareName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.outUsername)
				.append(this.path)
				.append(this.shareName)
				.toHashCode();
	}

}
