/*
 * Turns any exception into an ApiExecutionException through converters that Spring injects. Each
 * converter is stored under the exception class it binds as its type argument, resolved once at
 * registration. A lookup first tries the exception's exact runtime class, then the closest
 * registered supertype. With no match, mapException builds a plain ApiExecutionException around
 * the original.
 */
package com.soltevo.autozapi.server;

import com.google.common.collect.Maps;
import com.soltevo.autozapi.ApiExecutionException;

import java.util.Map;
import java.util.Set;

import javax.annotation.ManagedBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

@ManagedBean
class ApiExecutionExceptionMapper {
	/**
	 * Keyed by the exact exception class each converter declares.
	 */
	private Map<Class<? extends Throwable>, ApiExecutionExceptionConverter<?>> converterMap = Maps.newHashMap();

	ApiExecutionExceptionMapper() {
		this.converterMap = Maps.newHashMap();
	}

	@Autowired(required = false)
	<T extends Throwable> void setApiExecutionExceptionConverters(
			Set<ApiExecutionExceptionConverter<T>> converters) {
		// With two converters for one exception type, the last one iterated wins.
		for (ApiExecutionExceptionConverter<T> converter : converters) {
			@SuppressWarnings("unchecked")
			Class<? extends ApiExecutionExceptionConverter<T>> converterClass = (Class<? extends ApiExecutionExceptionConverter<T>>) converter
					.getClass();
			// A converter whose exception type cannot be resolved throws here, which stops
			// registration of any converters not yet iterated.
			Class<T> handledExceptionType = lookupHandledExceptionType(converterClass);
			converterMap.put(handledExceptionType, converter);
		}
	}

	<T extends Throwable> Class<T> lookupHandledExceptionType(
			Class<? extends ApiExecutionExceptionConverter<T>> converterClass) {
		// Converters must bind their exception type concretely; otherwise resolution yields null
		// and registration fails.
		@SuppressWarnings("unchecked")
		Class<T> responseClass = (Class<T>) GenericTypeResolver.resolveTypeArgument(converterClass,
				ApiExecutionExceptionConverter.class);
		if (responseClass == null || !Throwable.class.isAssignableFrom(responseClass)) {
			throw new IllegalArgumentException("Invalid converter: " + converterClass);
		}
		return responseClass;
	}

	<T extends Throwable> ApiExecutionExceptionConverter<? super T> lookupConverterFor(T exception) {
		// Matches only the exact runtime class, so a subclass of a registered type misses here and
		// falls through to the scan.
		@SuppressWarnings("unchecked")
		ApiExecutionExceptionConverter<T> converter = (ApiExecutionExceptionConverter<T>) converterMap.get(exception
				.getClass());
		if (converter != null) {
			return converter;
		}
		// Fall back to a converter registered for the closest super type
		ApiExecutionExceptionConverter<? super T> closestConverter = null;
		Class<? extends Throwable> closestClass = null;
		for (Map.Entry<Class<? extends Throwable>, ApiExecutionExceptionConverter<?>> entry : converterMap.entrySet()) {
			Class<? extends Throwable> handledExceptionClass = entry.getKey();
			// Every matching key is a superclass of the exception, and class inheritance is
			// single, so the matches form one chain and the result does not depend on map order.
			// For a FileNotFoundException with converters for IOException and Exception, seeing
			// Exception first sets it and IOException then replaces it; seeing IOException first
			// keeps it, because IOException is not assignable from Exception.
			if (handledExceptionClass.isAssignableFrom(exception.getClass())
					&& (closestClass == null || closestClass.isAssignableFrom(handledExceptionClass))) {
				@SuppressWarnings("unchecked")
				ApiExecutionExceptionConverter<? super T> converterOfSupertype = (ApiExecutionExceptionConverter<? super T>) entry
						.getValue();
				closestClass = handledExceptionClass;
				closestConverter = converterOfSupertype;
			}
		}

		// Null when no registered type is a supertype of the exception.
		return closestConverter;
	}

	public <T extends Throwable> ApiExecutionException mapException(T exception) {
		ApiExecutionExceptionConverter<? super T> converter = lookupConverterFor(exception);
		// Without a converter the exception is wrapped as-is.
		return converter == null ? new ApiExecutionException(exception) : converter.convert(exception);
	}
}
