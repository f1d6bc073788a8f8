package com.soltevo.nwf.shared.configuration;

import com.soltevo.nwf.shared.configuration.common.Configuration;

import java.io.Serializable;

/**
 * Base class for configurations holding a single value.
 *
 * @param <T> the generic type of value that this class can store
 */
public abstract class SingleValueConfiguration<T extends Serializable> extends Configuration
{
	/**
	 * T must be Serializable so the whole configuration can be serialized.
	 */
	private T value;

	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public T getValue()
	{
		return value;
	}

	/**
	 * Sets the value.
	 *
	 * @param value the value to set
	 */
	public void setValue(T value)
	{
		this.value = value;
		updateLastModifiedTime();
	}

}
