/*
 * Record named failed-delete-info that reports one path together with a numeric error code and an
 * error description. Unlike ManagedFeatureStatusInfo, its elements carry no @Optional mark. Values
 * are set by plain setters or chaining with methods and read by getters. Equality and hash use
 * errcode, errdesc and path.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("failed-delete-info")
public class FailedDeleteInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so an absent code is null rather than 0 and never matches a record whose code is
	 * 0.
	 */
	private Long errcode;
	private String errdesc;
	private String path;

	@Element("errcode")
	@Type("integer")
	public void setErrcode(Long errcode) {
		this.errcode = errcode;
	}

	public Long getErrcode() {
		return this.errcode;
	}

	public FailedDeleteInfo withErrcode(Long errcode) {
		this.errcode = errcode;
		return this;
	}

	@Element("errdesc")
	@Type("string")
	public void setErrdesc(String errdesc) {
		this.errdesc = errdesc;
	}

	public String getErrdesc() {
		return this.errdesc;
	}

	public FailedDeleteInfo withErrdesc(String errdesc) {
		this.errdesc = errdesc;
		return this;
	}

	@Element("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return this.path;
	}

	public FailedDeleteInfo withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof FailedDeleteInfo))
		{
			return false;
		}
		FailedDeleteInfo that = (FailedDeleteInfo) obj;
		return new EqualsBuilder()
				.append(this.errcode, that.errcode)
				.append(this.errdesc, that.errdesc)
				.append(this.path, that.path)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// errcode, errdesc and path are appended in the same order as in equals, so equal records
		// always produce equal hashes.
		return new HashCodeBuilder()
				.append(errcode)
				.append(errdesc)
				.append(path)
				.toHashCode();
	}
}
