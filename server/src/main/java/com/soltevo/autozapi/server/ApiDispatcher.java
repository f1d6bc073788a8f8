/*
 * Routes each API request object to the handler registered for its exact class, and turns every
 * handler failure into an ApiExecutionException. setAPIHandlers must run first: it resolves each
 * handler's request and response types, registers them with the marshaller metadata and publishes
 * a read-only lookup map. invokeHandler authorizes the request, looks up the handler and runs it
 * under a diagnostic context named by the request's Api annotation. For asynchronous handlers it
 * first saves the request and handler on the continuation, so resumeHandler can later finish the
 * same request.
 */
package com.soltevo.autozapi.server;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.annotation.ManagedBean;
import javax.inject.Inject;

import org.eclipse.jetty.continuation.Continuation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.util.Assert;

@ManagedBean
public class ApiDispatcher {
	/**
	 * Continuation attribute keys written by invokeHandler and read back by resumeHandler, so both
	 * methods must use the same keys.
	 */
	private static final String API_HANDLER_ATTRIBUTE = "apiHandler";
	private static final String API_REQUEST_ATTRIBUTE = "apiRequest";
	private static final NALogger logger = NALogger.getLogger(ApiDispatcher.class);

	@Inject
	private Continuation continuation;
	@Inject
	private ApiMarshallerMetaData marshallerMetaData;
	@Inject
	private ApiExecutionExceptionMapper apiExceptionMapper;
	@Inject
	private ApiAccessController apiAccessController;
	/**
	 * Volatile and replaced whole with an unmodifiable map, so concurrent lookups see either the
	 * old map or the complete new one.
	 */
	private volatile Map<Class<?>, APIHandler<? extends APIRequest<?>, ? extends APIResponse<?>>> apiHandlersMap;

	@Autowired(required = false)
	public void setAPIHandlers(Set<APIHandler<?, ?>> apiHandlers) {
		Map<Class<?>, APIHandler<? extends APIRequest<?>, ? extends APIResponse<?>>> mutableApiHandlers = Maps.newHashMap();
		Collection<MultiAPIHandler<?, ?>> multiAPIHandlers = Lists.newArrayList();
		for (APIHandler<?, ?> handler : apiHandlers) {
			// Multi handlers are set aside and registered after all single handlers, because their
			// request types come from getHandledAPIRequestTypes rather than from generics.
			if (handler instanceof MultiAPIHandler) {
				multiAPIHandlers.add((MultiAPIHandler<?, ?>) handler);
				continue;
			}
			Class<?> handlerClass = handler.getClass();
			Class<?>[] resolvedArguments = GenericTypeResolver.resolveTypeArguments(handlerClass, APIHandler.class);
			// Index 0 is the handler's request type and index 1 its response type; each must be a
			// subtype of the matching API interface.
			if (!APIRequest.class.isAssignableFrom(resolvedArguments[0])) {
				throw new IllegalArgumentException(String.format("Unable to determine %s type for %s",
						APIRequest.class.getName(), handlerClass.getName()));
			}
			if (!APIResponse.class.isAssignableFrom(resolvedArguments[1])) {
				throw new IllegalArgumentException(String.format("Unable to determine %s type for %s",
						APIResponse.class.getName(), handlerClass.getName()));
			}
			registerType(resolvedArguments[0]);
			registerType(resolvedArguments[1]);
			mutableApiHandlers.put(resolvedArguments[0], handler);
		}
		for (MultiAPIHandler<?, ?> multiAPIHandler : multiAPIHandlers) {
			for (Class<? extends APIRequest<?>> apiRequestClass : multiAPIHandler.getHandledAPIRequestTypes()) {
				// put replaces any earlier entry, so a multi handler takes over a request type
				// that a single handler also declared; the types are registered only when the key
				// is new.
				if (mutableApiHandlers.put(apiRequestClass, multiAPIHandler) == null) {
					// If this APIRequest type is already registered, assume that its response has been too
					registerType(apiRequestClass);
					// APIRequest has one type argument, the response class; for example, a request
					// implementing APIRequest<FooResponse> yields FooResponse.
					Class<?> responseClass = GenericTypeResolver.resolveTypeArguments(apiRequestClass,
							APIRequest.class)[0];
					if (!APIResponse.class.isAssignableFrom(responseClass)) {
						throw new IllegalArgumentException(String.format("Unable to determine %s type for %s",
								APIResponse.class.getName(), apiRequestClass.getName()));
					}
					registerType(responseClass);
				}
			}
		}
		apiHandlersMap = Collections.unmodifiableMap(mutableApiHandlers);
	}

	private void registerType(Class<?> type) {
		marshallerMetaData.registerType(type);
	}

	public <T extends APIRequest<S>, S extends APIResponse<T>> S invokeHandler(T apiRequest) {
		// Authorization runs before the lookup, so a refusal wins even for a request that has no
		// handler.
		apiAccessController.authorize(apiRequest);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		APIHandler<T, S> handler = (APIHandler<T, S>) (APIHandler) apiHandlersMap.get(apiRequest.getClass());
		if (handler == null) {
			// Thrown outside the try, so it is neither logged nor passed through the exception
			// mapper.
			throw new ApiExecutionException(13114, "EINTERNALERROR", "No handler registered");
		}
		if (handler instanceof AsyncAPIHandler) {
			// Async setup is allowed only on a fresh continuation; resumeHandler later reads back
			// the attributes saved here.
			Assert.state(continuation.isInitial(), "Continuation is not initial");
			continuation.setAttribute(API_REQUEST_ATTRIBUTE, apiRequest);
			continuation.setAttribute(API_HANDLER_ATTRIBUTE, handler);
		}
		Api api = apiRequest.getClass().getAnnotation(Api.class);
		NDC.push(api.value());
		try {
			return handler.handleRequest(apiRequest);
		} catch (ApiExecutionException e) {
			throw handleInvocationException(apiRequest, e);
		} catch (Exception e) {
			// Wrap everything
			throw handleInvocationException(apiRequest, e);
		} finally {
			NDC.pop();
		}
	}

	@SuppressWarnings("unchecked")
	public APIResponse<?> resumeHandler() {
		// Needs an earlier invokeHandler call with an async handler on this continuation; it runs
		// without the diagnostic context that invokeHandler pushes.
		APIRequest<?> apiRequest = (APIRequest<?>) continuation.getAttribute(API_REQUEST_ATTRIBUTE);
		AsyncAPIHandler<APIRequest<?>, ?> handler = (AsyncAPIHandler<APIRequest<?>, ?>) continuation
				.getAttribute(API_HANDLER_ATTRIBUTE);
		try {
			return handler.resumeRequest(apiRequest);
		} catch (ApiExecutionException e) {
			throw handleInvocationException(apiRequest, e);
		} catch (Exception e) {
			// Wrap everything
			throw handleInvocationException(apiRequest, e);
		}
	}

	/**
	 * Rethrows the exception to branch on its type. API exceptions pass through unchanged, and
	 * anything else goes through the mapper; both are logged at debug. The result is returned so
	 * callers can write throw handleInvocationException(...).
	 */
	private ApiExecutionException handleInvocationException(APIRequest<?> apiRequest, Exception exception) {
		try {
			throw exception;
		} catch (ApiExecutionException e) {
			logger.debug("Error while handling API request %s: %s", e, apiRequest.getClass().getSimpleName(),
					e.getMessage());
			return e;
		} catch (Exception e) {
			ApiExecutionException apiException = apiExceptionMapper.mapException(e);
			logger.debug("Error while handling API request %s: %s", apiException, apiRequest.getClass().getSimpleName(),
					apiException.getMessage());
			return apiException;
		}
	}
}
