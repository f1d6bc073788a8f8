/*
 * Ends an open iteration by tag and answers with an empty response. handleRequest first drops the
 * iteration through the shared IteratorAPIHandlerSupport, then instantiates the response class
 * named by the request's generic APIRequest type argument. The request types it serves are set
 * from outside and reported back through getHandledAPIRequestTypes.
 */
package com.soltevo.autozapi.server.iter;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.MultiAPIHandler;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;

import java.util.Collection;

import javax.inject.Inject;

import org.springframework.core.GenericTypeResolver;

public class IterEndAPIHandler<T extends IterEndAPIRequest<S>, S extends IterEndAPIResponse<T>>
    implements MultiAPIHandler<T, S> {
  @Inject
  private IteratorAPIHandlerSupport iteratorAPIHandlerSupport;

  private Collection<Class<? extends APIRequest<?>>> handledAPIRequestTypes;

  @Override
  public S handleRequest(T request) {
    // An unknown, already ended or expired tag throws here, before any response is built.
    iteratorAPIHandlerSupport.end(request.getTag());

    // Index 0 of the type arguments the request class binds to APIRequest is taken as the response
    // class, so it must be a concrete class with an accessible no-argument constructor.
    @SuppressWarnings("unchecked")
    Class<S>[] resolvedArguments =
        (Class<S>[]) GenericTypeResolver.resolveTypeArguments(request.getClass(), APIRequest.class);

    try {
      return resolvedArguments[0].newInstance();
    } catch (InstantiationException e) {
      throw new ApiExecutionException(e);
    } catch (IllegalAccessException e) {
      throw new ApiExecutionException(e);
    }
  }


  /**
   * @param handledAPIRequestTypes Sets the types of APIRequests handled by this handler.
   */
  public void setHandledAPIRequestTypes(Collection<Class<? extends APIRequest<?>>> handledAPIRequestTypes) {
    this.handledAPIRequestTypes = handledAPIRequestTypes;
  }

  /**
   * Returns the collection of APIRequest Classes that this handler manages.
   */
  @Override
  public Collection<Class<? extends APIRequest<?>>> getHandledAPIRequestTypes() {
    return handledAPIRequestTypes;
  }
}
