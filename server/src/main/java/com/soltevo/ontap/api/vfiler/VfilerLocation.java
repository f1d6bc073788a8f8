/*
 * Pairs a filer name with a vfiler name as one value of type vfiler-location. Both are plain
 * strings set through annotated setters or chaining with-methods. Both take part in equals and
 * hashCode, so two locations match only when filer and vfiler each match.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vfiler-location")
public class VfilerLocation implements Serializable
{

	private static final long serialVersionUID = 1L;
	private String filer;
	private String vfiler;


	@Element("filer")
	@Type("string")
	public void setFiler(String filer) {
		this.filer = filer;
	}

	public String getFiler() {
		return this.filer;
	}

	public VfilerLocation withFiler(String filer) {
		this.filer = filer;
		return this;
	}


	@Element("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	public VfilerLocation withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerLocation)) return false;

		VfilerLocation rhs = (VfilerLocation) obj;
		return new EqualsBuilder()
				.append(this.filer, rhs.filer)
				.append(this.vfiler, rhs.vfiler)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Filer is hashed before vfiler, so swapping the two strings between fields normally gives
		// a different hash. With both null the hash is 17 * 37 * 37 = 23273.
		return new HashCodeBuilder()
				.append(this.filer)
				.append(this.vfiler)
				.toHashCode();
	}
}
