/*
 * Serializable record of one volume mapping: a name, the origin volume, the target volume it maps
 * to, and a BigDecimal size. The fields have plain getters and setters with no checks, so any of
 * them may be null.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.math.BigDecimal;

public class VolumeMappingInfo implements Serializable {

	private static final long serialVersionUID = -5734294312847966191L;

	private String name;
	private String targetVolume;
	private String originVolume;
	private BigDecimal size;

	public BigDecimal getSize() {
		return size;
	}

	public void setSize(BigDecimal size) {
		this.size = size;
	}

	public String getTargetVolume() {
		return targetVolume;
	}

	public void setTargetVolume(String targetVolume) {
		this.targetVolume = targetVolume;
	}

	public String getOriginVolume() {
		return originVolume;
	}

	public void setOriginVolume(String originVolume) {
		this.originVolume = originVolume;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
