package com.soltevo.dfm.app.common.option;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

/**
 * An event representing the change of an option's value. In addition to the name of the changed option, this event also
 * optionally specifies the identifier of the object that the option is associated with (if any) and its type (if any)
 * as well as the old and new values of the property.
 * 
 */
public class OptionValueChangedEvent<T> implements MulticastEvent
{
	private final String optionName;
	private final Long domainObjectId;
	private final String domainObjectType;
	private final T oldValue;
	private final T newValue;

	/**
	 * For options not tied to a domain object; the id and type are null.
	 */
	public OptionValueChangedEvent(String optionName, T oldValue, T newValue)
	{
		this(optionName, null, null, oldValue, newValue);
	}

	/**
	 * The id and type are either both given or both null by convention of callers; neither is
	 * checked here. The old and new values may be null.
	 */
	public OptionValueChangedEvent(String optionName, Long domainObjectId, String domainObjectType, T oldValue,
			T newValue)
	{
		this.optionName = optionName;
		this.domainObjectId = domainObjectId;
		this.domainObjectType = domainObjectType;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public String getOptionName()
	{
		return optionName;
	}

	public Long getDomainObjectId()
	{
		return domainObjectId;
	}

	public String getDomainObjectType()
	{
		return domainObjectType;
	}

	public T getOldValue()
	{
		return oldValue;
	}

	public T getNewValue()
	{
		return newValue;
	}
}
