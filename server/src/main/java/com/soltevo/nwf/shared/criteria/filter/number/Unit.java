/*
 * Describes a unit that a numeric filter value is expressed in: an id, a display label, a
 * multiplier that converts raw values into the unit by division, and a rounding precision that
 * SizeFilter applies. There are no setters. Two units are equal when all four fields match.
 */
package com.soltevo.nwf.shared.criteria.filter.number;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Defines a filter criteria unit specific for numeric values.
 * 
 * 
 */
public class Unit implements IsSerializable {
	private String id;
	private int precision;
	private long multiplier;
	private String label;

	/**
	 * No-argument constructor for GWT RPC deserialization, which needs one.
	 */
	@SuppressWarnings("unused")
	private Unit() {

	}

	/**
	 * Precision defaults to 0, so SizeFilter rounds converted values to whole numbers.
	 */
	public Unit(final String id, final long multiplier, final String label) {
		this(id, multiplier, 0, label);
	}

	public Unit(final String id, final long multiplier, final int precision, final String label) {
		this.id = id;
		this.multiplier = multiplier;
		this.precision = precision;
		this.label = label;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the multiplier
	 */
	public long getMultiplier() {
		return multiplier;
	}

	/**
	 * @return the precision
	 */
	public int getPrecision() {
		return precision;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((label == null) ? 0 : label.hashCode());
		// Folds the 64-bit multiplier into an int by XOR of its high and low halves, as
		// Long.hashCode does.
		result = prime * result + (int) (multiplier ^ (multiplier >>> 32));
		result = prime * result + precision;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Unit)) {
			return false;
		}
		final Unit other = (Unit) obj;
		if ((id == null && other.id != null) || (label == null && other.label != null)) {
			return false;
		}
		if (multiplier == other.multiplier && precision == other.precision && label.equals(other.label) && id.equals(other.id)) {
			return true;
		}
		return false;
	}

}
