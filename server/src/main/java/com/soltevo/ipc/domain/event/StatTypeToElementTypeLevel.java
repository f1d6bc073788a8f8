/*
 * Holds a mutable mapping from a stat type to an element type and a notification level. The
 * constructor sets all three fields, and the setters replace them one at a time. equals and
 * hashCode are not overridden, so two instances with the same values count as different objects in
 * collections.
 */
package com.soltevo.ipc.domain.event;

import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.notification.Notification.Level;
import com.soltevo.ipc.domain.resource.ElementType;

public class StatTypeToElementTypeLevel {
	private StatType statType;
	private ElementType elementType;
	private Level level;

	public StatTypeToElementTypeLevel(StatType statType,
			ElementType elementType, Level level) {
		this.statType = statType;
		this.elementType = elementType;
		this.level = level;
	}

	public StatType getStatType() {
		return statType;
	}

	public void setStatType(StatType statType) {
		this.statType = statType;
	}

	public ElementType getElementType() {
		return elementType;
	}

	public void setElementType(ElementType elementType) {
		this.elementType = elementType;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	@Override
	public String toString() {
		return "StatTypeToElementTypeLevel [statType=" + statType
				+ ", elementType=" + elementType + ", level=" + level + "]";
	}
}
