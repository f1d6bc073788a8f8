/*
 * Names one volume for VolumeTransitionRequest: a volume name and an optional junction path, each
 * with a setter, a getter and a chaining with-method. equals and hashCode compare both strings, so
 * two entries match only when each field is equal or null on both sides.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-transition-volinfo")
public class VolumeTransitionVolinfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String junctionPath;

	private String volumeName;

	@Element("junction-path")
	@Type("string")
	@Optional
	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}

	public String getJunctionPath() {
		return junctionPath;
	}

	public VolumeTransitionVolinfo withJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
		return this;
	}

	@Element("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeName() {
		return volumeName;
	}

	public VolumeTransitionVolinfo withVolumeName(String volumeName) {
		this.volumeName = volumeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VolumeTransitionVolinfo)) return false;
		VolumeTransitionVolinfo that = (VolumeTransitionVolinfo) obj;
		return new EqualsBuilder()
			.append(this.junctionPath, that.junctionPath)
			.append(this.volumeName, that.volumeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields in the same order as equals, so equal entries always share a
		// hash.
		return new HashCodeBuilder()
			.append(this.junctionPath)
			.append(this.volumeName)
			.toHashCode();
	}

}
