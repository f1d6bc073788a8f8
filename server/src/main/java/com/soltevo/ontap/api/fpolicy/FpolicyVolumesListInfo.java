/*
 * Wraps one volume-spec string as the entry type of the request's volumes list. Equality and
 * hashing rest on that one string, and this is what lets two requests with equal volume lists
 * compare equal.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "fpolicy-volumes-list-info")
public class FpolicyVolumesListInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String volumeSpec;

	@Element(value = "volume-spec")
	@Type(value = "string")
	public void setVolumeSpec(String volumeSpec) {
		this.volumeSpec = volumeSpec;
	}
	public String getVolumeSpec() {
		return volumeSpec;
	}
	/**
	 * Returns this, so entries can be built inline, as in new
	 * FpolicyVolumesListInfo().withVolumeSpec(spec).
	 */
	public FpolicyVolumesListInfo withVolumeSpec(String volumeSpec) {
		this.volumeSpec = volumeSpec;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof FpolicyVolumesListInfo == false) {
			return false;
		}
		FpolicyVolumesListInfo that = (FpolicyVolumesListInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.volumeSpec, that.volumeSpec);
		return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// With the default builder, a null spec hashes to 17 * 37 = 629; otherwise the result is
		// 629 plus the string's own hash code.
		hashCodeBuilder.append(this.volumeSpec);
		return hashCodeBuilder.toHashCode();
	}

}
