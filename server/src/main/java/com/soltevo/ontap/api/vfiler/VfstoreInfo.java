/*
 * Typed record for the vfstore-info structure, holding a nullable flag plus path and status
 * strings, each with an annotated setter, a getter and a fluent method; equality and hashing use
 * all three.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vfstore-info")
public class VfstoreInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed so it can be absent; isEtc may return null, and unboxing that into a boolean throws
	 * NullPointerException.
	 */
	private Boolean etc;
	private String path;
	private String status;

	@Element("is-etc")
	@Type("boolean")
	public void setEtc(Boolean etc) {
		this.etc = etc;
	}

	public Boolean isEtc() {
		return this.etc;
	}

	public VfstoreInfo withEtc(Boolean etc) {
		this.etc = etc;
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

	public VfstoreInfo withPath(String path) {
		this.path = path;
		return this;
	}

	@Element("status")
	@Type("string")
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	/**
	 * Like the other with methods, changes this instance and returns it.
	 */
	public VfstoreInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfstoreInfo))
			return false;
		VfstoreInfo that = (VfstoreInfo) obj;
		// A null flag equals only another null flag, not false.
		return new EqualsBuilder()
			.append(this.etc, that.etc)
			.append(this.path, that.path)
			.append(this.status, that.status)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Folds the flag, path and status into one hash in that order.
		return new HashCodeBuilder()
			.append(etc)
			.append(path)
			.append(status)
			.toHashCode();
	}
}
