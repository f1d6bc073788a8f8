/*
 * Holds one volume name, declared through annotations as the string element volume of the typedef
 * volumes-list-info, with a setter, a getter and a chaining with-method, and value equality on
 * that name alone.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volumes-list-info")
public class VolumesListInfo implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String volume;

	@Element("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getVolume() {
		return this.volume;
	}

	/**
	 * Changes this instance and returns it so calls can be chained; no new object is made.
	 */
	public VolumesListInfo withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumesListInfo)) {
			return false;
		}
		VolumesListInfo rhs = (VolumesListInfo) obj;
		// EqualsBuilder treats two null names as equal, so two unset instances compare equal.
		return new EqualsBuilder().append(volume, rhs.volume).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(volume).toHashCode();
	}

}
