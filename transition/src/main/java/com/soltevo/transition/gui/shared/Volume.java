/*
 * Holds the attributes of one storage volume for the GUI: name, type, status, protocol, size and
 * used amount, SnapMirror type and relations, SnapLock kind, transition eligibility flags, and
 * lists of reasons the volume cannot be selected. Data enters through the full constructor or the
 * setters and is read back through the getters. Identity depends on the name alone: equals and
 * hashCode both ignore every other field, so two Volume objects with the same name but different
 * status or size count as duplicates in sets and maps.
 */
package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.soltevo.transition.common.shared.utils.SnapLockType;

public class Volume implements Serializable {

	private static final long serialVersionUID = 310486723481547798L;
	private String name;
	private String type;
	private String volumeProtocolType;
	private String status;
	private String qsmStatus;
	private String volumeTransionStatus;
	private boolean isTransitionable;
	private boolean isSecondaryTransitionable;
	private List<String> notSelectableReasons;
	private List<String> snapMirrorNotSelectableReasons;

	public Volume() {		
	}
	/**
	 * Sets every field except volumeTransionStatus, which stays null, and snaplockType, which
	 * keeps its NON_SNAPLOCK default until setSnaplockType is called. The list arguments are
	 * stored as the caller's references, so later changes to those lists show through this object.
	 */
	public Volume(String name, String type, String status,
			boolean isTransitionable, boolean isSecondaryTransitionable,
			String qsmStatus,
			BigDecimal size, BigDecimal usedAmount,
			String snapMirrorType, List<String> snapMirrorRelations, List<String> notSelectableReasons,List<String> snapMirrorNotSelectableReasons, String volumeProtocolType) {
		super();
		this.name = name;
		this.type = type;
		this.status = status;
		this.isTransitionable = isTransitionable;
		this.isSecondaryTransitionable = isSecondaryTransitionable;
		this.qsmStatus = qsmStatus;
		this.size = size;
		this.usedAmount = usedAmount;
		this.snapMirrorType = snapMirrorType;
		this.snapMirrorRelations = snapMirrorRelations;
		this.notSelectableReasons = notSelectableReasons;
		this.snapMirrorNotSelectableReasons = snapMirrorNotSelectableReasons;
		this.volumeProtocolType = volumeProtocolType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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
	public String getSnapMirrorType() {
		return snapMirrorType;
	}
	
	public void setSnapMirrorType(String snapMirrorType) {
		this.snapMirrorType = snapMirrorType;
	}
	
	public List<String> getSnapMirrorRelations() {
		return snapMirrorRelations;
	}
	
	public void setSnapMirrorRelations(List<String> snapMirrorRelations) {
		this.snapMirrorRelations = snapMirrorRelations;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	/** SnapLock kind of the volume (compliance, enterprise or none). */
	private SnapLockType snaplockType = SnapLockType.NON_SNAPLOCK;

	public SnapLockType getSnaplockType() {
		return snaplockType;
	}

	/**
	 * A null argument replaces the NON_SNAPLOCK default, so callers reading getSnaplockType cannot
	 * count on a non-null value after this is called.
	 */
	public void setSnaplockType(SnapLockType snaplockType) {
		this.snaplockType = snaplockType;
	}

	/**
	 * These fields sit below the accessors that use them, which Java allows because instance field
	 * position does not affect access from constructors or methods.
	 */
	private BigDecimal size;
	private BigDecimal usedAmount;
	private String snapMirrorType;
	private List<String> snapMirrorRelations;

	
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
	
	public String getQSMStatus() {
		return qsmStatus;
	}

	public void setQSMStatus(String qSMStatus) {
		this.qsmStatus = qSMStatus;
	}
	@Override
	public String toString() {
		// Includes name, type, status, protocol, both transition flags, size, used amount and
		// SnapMirror data. It leaves out qsmStatus, the two reason lists, snaplockType and
		// volumeTransionStatus.
		return "Volume [name=" + name + ", type=" + type + ", status=" + status
				+ ", isTransitionable=" + isTransitionable + ", volumeProtocolType=" + getVolumeProtocolType()
				+ ", isSecondaryTransitionable=" + isSecondaryTransitionable
				+ ", size=" + size + ", usedAmount=" + usedAmount
				+ ", snapMirrorType=" + snapMirrorType
				+ ", snapMirrorRelations=" + snapMirrorRelations + "]";
	}
	
	/**
	 * Hash is based on the volume name only.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null name still gives a fixed hash, so all unnamed volumes share one bucket. For
		// example, a null name gives 31 * 1 = 31, and the name "a" gives 31 * 1 + 97 = 128.
		if (null != name) {
			result = prime * result + name.hashCode();
		} else {
			result = prime * result;
		}
		return result;
	}
	
	/**
	 * Volumes are equal when their names are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if(obj == null) {
			return false;
		}
		// The instanceof test accepts subclasses too. Two volumes whose names are both null are
		// equal, which matches the shared hash of 31 that hashCode gives both.
		if (obj instanceof Volume) {
			if (name == null) {
				return ((Volume) obj).getName() == null;
			}
			return name.equals(((Volume) obj).getName());
		}
		
		return false;
	}

	
	/**
	 * Declared final, so subclasses cannot override this getter or its setter, unlike the other
	 * accessors.
	 */
	public final String getVolumeTransionStatus() {
		return volumeTransionStatus;
	}
	public final void setVolumeTransionStatus(String volumeTransionStatus) {
		this.volumeTransionStatus = volumeTransionStatus;
	}
	public List<String> getNotSelectableReasons() {
		return notSelectableReasons;
	}
	public void setNotSelectableReasons(List<String> notSelectableReasons) {
		this.notSelectableReasons = notSelectableReasons;
	}
	public List<String> getSnapMirrorNotSelectableReasons() {
		return snapMirrorNotSelectableReasons;
	}
	public void setSnapMirrorNotSelectableReasons(List<String> snapMirrorNotSelectableReasons) {
		this.snapMirrorNotSelectableReasons = snapMirrorNotSelectableReasons;
	}

	/**
	 * @return the volumeProtocolType
	 */
	public String getVolumeProtocolType() {
		return volumeProtocolType;
	}

	/**
	 * @param volumeProtocolType the volumeProtocolType to set
	 */
	public void setVolumeProtocolType(String volumeProtocolType) {
		this.volumeProtocolType = volumeProtocolType;
	}
	
}
