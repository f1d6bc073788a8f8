/*
 * Serializable bean with a name, an aggregate string, an available size, a type and a SnapLock
 * type, all null until their setters are called.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.utils.SnapLockType;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClusterAggregateInfo implements Serializable {

	private static final long	serialVersionUID	= -2384165561042803964L;
	private String				name;
	private String				aggregate;
	private BigDecimal			sizeAvailable;
	private String				type;
	private SnapLockType		snaplockType;

	public final String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAggregate() {
		return aggregate;
	}

	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}

	public BigDecimal getSizeAvailable() {
		return sizeAvailable;
	}

	/**
	 * Stores the value unchanged; no unit conversion or rounding is applied to the BigDecimal.
	 */
	public void setSizeAvailable(BigDecimal sizeInGB) {
		this.sizeAvailable = sizeInGB;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public SnapLockType getSnaplockType() {
		return snaplockType;
	}

	public void setSnaplockType(SnapLockType snaplockType) {
		this.snaplockType = snaplockType;
	}

	/**
	 * Static accessor that only returns the serialization version constant and reads no instance
	 * state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
