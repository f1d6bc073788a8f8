/*
 * Serializable holder for one volume row: a name, junction path, target volume name, status text,
 * SnapLock type and size. Identity rests on the name alone. Two objects with the same name are
 * equal and share a hash code even when their other fields differ. In a hash set or map they
 * therefore count as one entry.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.utils.SnapLockType;

import java.io.Serializable;
import java.math.BigDecimal;

public class CbtProjectVolumeInfo implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String				name;

	private String				junctionPath;

	private String				targetVolumeName;

	private String				status;

	private SnapLockType		snaplockType;

	private BigDecimal			size;

	/**
	 * Leaves every field null until the setters run.
	 */
	public CbtProjectVolumeInfo() {
	}

	/**
	 * Sets five fields; snaplockType stays null until setSnaplockType is called.
	 */
	public CbtProjectVolumeInfo(String name, String junctionPath, String targetVolumeName, String status,
			BigDecimal size) {
		this.name = name;
		this.junctionPath = junctionPath;
		this.targetVolumeName = targetVolumeName;
		this.status = status;
		this.size = size;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJunctionPath() {
		return junctionPath;
	}

	public void setJunctionPath(String junctionPath) {
		this.junctionPath = junctionPath;
	}

	public String getTargetVolumeName() {
		return targetVolumeName;
	}

	public void setTargetVolumeName(String targetVolumeName) {
		this.targetVolumeName = targetVolumeName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public SnapLockType getSnaplockType() {
		return snaplockType;
	}

	public void setSnaplockType(SnapLockType snaplockType) {
		this.snaplockType = snaplockType;
	}

	public BigDecimal getSize() {
		return size;
	}

	public void setSize(BigDecimal size) {
		this.size = size;
	}

	@Override
	public String toString() {
		return "ProjectVolumeInfo [name=" + name + ", junctionPath=" + junctionPath + ", targetVolumeName="
				+ targetVolumeName + ", status=" + status + ", size=" + size + "]";
	}

	@Override
	public int hashCode() {
		// Only name feeds the hash. A null name gives 31, and a non-null name gives 31 plus its
		// String hash code, which keeps hashCode consistent with equals.
		final int prime = 31;
		int result = 1;
		if (name != null)
			result = prime * result + name.hashCode();
		else
			result = prime * result;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		// An object of this type, or of a subtype, compares by name only, and a null name on both
		// sides counts as equal.
		if (obj instanceof CbtProjectVolumeInfo) {
			String otherName = ((CbtProjectVolumeInfo) obj).getName();
			return name == null ? otherName == null : name.equals(otherName);
		}
		return false;
	}

}
