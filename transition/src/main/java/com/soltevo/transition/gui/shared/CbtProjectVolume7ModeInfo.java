/*
 * Holds one 7-Mode volume's details as a serializable bean: its name, protocol type, two
 * transition flags, size and used amount, SnapMirror volume and vFiler name. Identity rests on the
 * name alone, because equals and hashCode read only that field. Two objects that differ in size or
 * flags but share a name therefore count as the same entry in sets and as map keys.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * This class holds information regarding volume details on 7-Mode.
 *
 */
public class CbtProjectVolume7ModeInfo implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -7063891991783900679L;

	private String name;
	private String volumeProtocolType;
	private boolean isTransitionable;
	private boolean isSecondaryTransitionable;
	private BigDecimal size;
	private BigDecimal usedAmount;
	private String snapMirrorVolume;
	private String vfilerName;

	public CbtProjectVolume7ModeInfo() {
	}

	/**
	 * Arguments are stored by position, and number becomes size. vfilerName is not a parameter, so
	 * it stays null until setVfilerName is called.
	 */
	public CbtProjectVolume7ModeInfo(String name, boolean isTransitionable, boolean isSecondaryTransitionable,
			BigDecimal number, BigDecimal usedAmount, String snapMirrorVolume, String volumeProtocolType) {
		this.name = name;
		this.isTransitionable = isTransitionable;
		this.isSecondaryTransitionable = isSecondaryTransitionable;
		this.size = number;
		this.usedAmount = usedAmount;
		this.snapMirrorVolume = snapMirrorVolume;
		this.volumeProtocolType = volumeProtocolType;
	}

	public String getSnapMirrorVolume() {
		return snapMirrorVolume;
	}

	public void setSnapMirrorVolume(String snapMirrorVolume) {
		this.snapMirrorVolume = snapMirrorVolume;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BigDecimal getSize() {
		return size;
	}

	public void setSize(BigDecimal number) {
		this.size = number;
	}

	public BigDecimal getUsedAmount() {
		return usedAmount;
	}

	public void setUsedAmount(BigDecimal usedAmount) {
		this.usedAmount = usedAmount;
	}

	public boolean isTransitionable() {
		return isTransitionable;
	}

	public void setTransitionable(boolean isTransitionable) {
		this.isTransitionable = isTransitionable;
	}

	public boolean isSecondaryTransitionable() {
		return isSecondaryTransitionable;
	}

	public void setSecondaryTransitionable(boolean isSecondaryTransitionable) {
		this.isSecondaryTransitionable = isSecondaryTransitionable;
	}

	public String getVfilerName() {
		return vfilerName;
	}

	public void setVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
	}

	/**
	 * @return the volumeProtocolType
	 */
	public String getVolumeProtocolType() {
		return volumeProtocolType;
	}

	/**
	 * @param protocol the volumeProtocolType to set
	 */
	public void setVolumeProtocolType(String protocol) {
		this.volumeProtocolType = protocol;
	}

	@Override
	public String toString() {
		// Leaves out snapMirrorVolume and vfilerName, so two objects that print the same can still
		// differ in those fields.
		return "Volume [name=" + name + ", isTransitionable=" + isTransitionable + ", volumeProtocolType="
				+ getVolumeProtocolType() + ", isSecondaryTransitionable=" + isSecondaryTransitionable + ", size="
				+ size + ", usedAmount=" + usedAmount + "]";
	}

	@Override
	public int hashCode() {
		// Mixes only name into the hash, which keeps it consistent with equals. A null name gives
		// 31, and a non-null name gives 31 plus that string's hash, with int overflow wrapping
		// silently.
		final int prime = 31;
		int result = 1;
		if (name != null) {
			result = prime * result + name.hashCode();
		} else {
			result = prime * result;
		}
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Instances of any subclass also pass this check, so equality depends only on the name,
		// not on the exact runtime class.
		if (obj instanceof CbtProjectVolume7ModeInfo) {
			String otherName = ((CbtProjectVolume7ModeInfo) obj).getName();
			// Compares the names without risking a null dereference: two null names are equal, and
			// a null name never equals a non-null one.
			return name != null ? name.equals(otherName) : otherName == null;
		} else {
			return false;
		}
	}
}
