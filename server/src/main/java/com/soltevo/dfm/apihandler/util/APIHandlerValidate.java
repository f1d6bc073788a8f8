/*
 * Static guard methods for API request properties; each one returns normally or throws. Most of
 * them reduce to validateTrue, which localizes the message key with the given args and throws
 * APIException with the given error code. The type checks throw BadObjectTypeException, and the
 * property check throws InvalidInputException.
 */
package com.soltevo.dfm.apihandler.util;

import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.exception.BadObjectTypeException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import java.util.Arrays;
import java.util.Collection;

/**
 * Use these methods to validate API request properties. Even if there isn't an obvious naming
 * convention, below, just create a more descriptive name if you find yourself using a method many
 * times.
 */
public class APIHandlerValidate
{
	/**
	 * Only the static methods are used; the class cannot be created.
	 */
	private APIHandlerValidate()
	{
	}

	public static void validateExclusiveOr(
			boolean condition1,
			boolean condition2, 
			ErrorEnum errorEnum,
			MessageKey key, 
			Object... args)
	{
		// Passes only when exactly one condition holds: (true, false) passes, while (true, true)
		// and (false, false) both throw.
		validateTrue(condition1 ^ condition2, errorEnum, key, args);
	}

	public static void validateNull(
			Object object,
			ErrorEnum errorEnum, 
			MessageKey key, 
			Object... args)
	{
		validateTrue(object == null, errorEnum, key, args);
	}

	public static void validateNotNull(
			Object object,
			ErrorEnum errorEnum, 
			MessageKey key, 
			Object... args)
	{
		validateTrue(object != null, errorEnum, key, args);
	}

	public static void validateBlank(
			String string, 
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		validateTrue(StringUtils.isBlank(string), errorEnum, key, args);
	}

	public static void validateNotBlank(
			String string,
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		validateTrue(!StringUtils.isBlank(string), errorEnum, key, args);
	}

	public static void validateEmpty(
			Collection<?> collection, 
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		validateTrue(CollectionUtils.isEmpty(collection), errorEnum, key, args);
	}

	public static void validateNotEmpty(
			Collection<?> collection,
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		// Goes through validateFalse, so the message and error code follow the same path as every
		// other check.
		validateFalse(CollectionUtils.isEmpty(collection), errorEnum, key, args);
	}

	public static void validateFalse(
			boolean condition,
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		validateTrue(!condition, errorEnum, key, args);
	}

	public static void validateTrue(
			boolean condition,
			ErrorEnum errorEnum,
			MessageKey key, 
			Object... args)
	{
		if (!condition)
		{
			// The key is localized only on failure; the args array is still built at every call.
			throw new APIException(errorEnum, key.localize(args));
		}
	}
	
	public static <T> void validateEquals(
			T o1,
			T o2,
			ErrorEnum errorEnum,
			MessageKey key, 
			Object... args)
	{
		// If o1 is null, equals throws NullPointerException instead of APIException; a null o2
		// just fails the check.
		validateTrue(o1.equals(o2), errorEnum, key, args);
	}
	
	public static <T> void validateNotEquals(
			T o1,
			T o2,
			ErrorEnum errorEnum, 
			MessageKey key,
			Object... args)
	{
		validateFalse(o1.equals(o2), errorEnum, key, args);
	}
	
	public static <T> void validateIsOneOf(
			T o1, 
			Collection<T> collection,
			ErrorEnum errorEnum,
			MessageKey key, 
			Object... args)
	{
		// Membership follows the collection's own contains, so it uses equals for most
		// collections.
		validateTrue(collection.contains(o1), errorEnum, key, args);
	}
	
	public static <T> void validateIsNotOneOf(
			T o1,
			Collection<T> collection, 
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		validateFalse(collection.contains(o1), errorEnum, key, args);
	}
	
	public static void validateType(
			ResourceType resourceType,
			Iterable<ResourceType> allowedTypes)
	{
		// On failure the message names the rejected type and lists the allowed types joined by ",
		// ".
		if (!Iterables.contains(allowedTypes, resourceType))
		{
			throw new BadObjectTypeException
			(
				MsgKey.RESOURCE_UNSUPPORTED_TYPE.localize
				(
					resourceType, 
					Joiner.on(", ").join(allowedTypes)
				)
			);
		}
	}
	
	public static void validateType(ResourceKey resourceKey, ResourceType... resourceTypes)
	{
		// The varargs form wraps the types in a list and defers to the Collection overload.
		validateType(resourceKey, Arrays.asList(resourceTypes));
	}
	
	public static void validateType(
			ResourceKey resourceKey,
			Collection<ResourceType> resourceTypes)
	{
		try
		{
			// A mismatch comes back as IllegalArgumentException, as the catch shows; it is
			// rethrown as BadObjectTypeException with the same message and cause.
			resourceKey.assertTypeIs(resourceTypes);
		}
		catch (IllegalArgumentException e)
		{
			throw new BadObjectTypeException(e.getLocalizedMessage(), e);
		}
	}
	
	/**
	 * Validates that the type of a {@link ResourceKey} maps to a hierarchy of java classes being
	 * hydrated from the database, containing the given class.
	 */
	public static void validateType(
			ResourceKey resourceKey,
			Class<? extends KeyedResource> desiredClass)
	{
		// One resource type can map to several concrete entity classes. The check passes as soon
		// as any of them is desiredClass or a subclass of it.
		for 
		(
			Class<? extends KeyedResource> clazz : 
			ResourceTypeUtils.toConcreteEntityClasses(resourceKey.getResourceType())
		)
		{
			if (desiredClass.isAssignableFrom(clazz))
			{
				return;
			}
		}
		
		// Reached only if no mapped class fits. The message lists every resource type whose
		// classes are assignable to desiredClass.
		throw new BadObjectTypeException
		(
			com.soltevo.dfm.api.MsgKey.RESOURCE_KEY_UNEXPECTED_TYPE.localize
			(
				resourceKey, 
				resourceKey.getResourceType(), 
				Joiner.on(", ").join(ResourceTypeUtils.typesAssignableTo(desiredClass))
			)
		);
	}
	
	public static void validateResourceProperties(
			ResourceKey resourceKey,
			String... expectedProperties)
	{
		// Stops at the first missing property. A property whose value is null counts as missing,
		// and an empty list always passes.
		for (String property : expectedProperties)
		{
			if (resourceKey.getProperty(property) == null)
			{
				throw new InvalidInputException
				(
					MsgKey.RESOURCE_PROPERTY_UNSPECIFIED.localize
					(
						property,
						resourceKey.toCanonicalForm(), 
						resourceKey.getResourceType()
					)
				);
			}
		}
	}
	
	public static void validateClusterMinimumVersion(
			OntapVersion.Release clusterVersion,
			OntapVersion.Release requiredMinimumVersion,
			ErrorEnum errorEnum,
			MessageKey key,
			Object... args)
	{
		// Throws the same kind of APIException as validateTrue, built directly from the error code
		// and the localized key.
		if (clusterVersion.isOlderThan(requiredMinimumVersion))
		{
			throw new APIException(errorEnum, key.localize(args));
		}
	}
}
