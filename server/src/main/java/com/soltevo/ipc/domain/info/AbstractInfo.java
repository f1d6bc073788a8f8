package com.soltevo.ipc.domain.info;

import com.soltevo.ipc.domain.resource.ElementType;

import java.io.Serializable;

/**
 * Base information class.
 */
public abstract class AbstractInfo implements Serializable {

	/** Element Type. */
	protected ElementType elementType;

	/** Object ID. */
	protected long objId;

	/**
	 * Default constructor.
	 */
	protected AbstractInfo() {}

	/**
	 * @param elementType the elementType to set
	 */
	protected AbstractInfo(ElementType elementType) {
		this.elementType = elementType;
	}

	/**
	 * @param elementType the elementType to set
	 * @param objId the objId to set
	 */
	protected AbstractInfo(ElementType elementType, long objId) {
		this.elementType = elementType;
		this.objId = objId;
	}

	/**
	 * @return the elementType
	 */
	public ElementType getElementType() {
		return elementType;
	}

	/**
	 * @return the objId
	 */
	public long getObjId() {
		return objId;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((elementType == null) ? 0 : elementType.hashCode());
		// This folds the 64-bit ID into an int by XORing its high and low halves, the same as
		// Long.hashCode.
		result = prime * result + (int) (objId ^ (objId >>> 32));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// The exact class must match, so a subclass never equals an instance of its parent, even
		// with the same type and ID.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AbstractInfo other = (AbstractInfo) obj;
		if (elementType != other.elementType) {
			return false;
		}
		if (objId != other.objId) {
			return false;
		}
		return true;
	}
}
