/*
 * Serves the next page of an open iteration. handleRequest takes up to the request's maximum
 * records for its tag from the shared IteratorAPIHandlerSupport. It then builds the response class
 * named by the request's APIRequest type argument and fills in the page and its size.
 */
package com.soltevo.autozapi.server.iter;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.MultiAPIHandler;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.springframework.core.GenericTypeResolver;

public class IterNextAPIHandler<T extends IterNextAPIRequest<S>, S extends IterNextAPIResponse<T, U>,
    U extends Serializable>
    implements MultiAPIHandler<T, S> {

  @Inject
  private IteratorAPIHandlerSupport iteratorAPIHandlerSupport;

  private Collection<Class<? extends APIRequest<?>>> handledAPIRequestTypes;

  @Override
  public S handleRequest(T request) {
    // The records returned are removed from the iteration, so each call yields the following page;
    // a null maximum takes everything left.
    List<U> records = iteratorAPIHandlerSupport.next(request.getTag(), request.getMaximum());

    @SuppressWarnings("unchecked")
    Class<S>[] resolvedArguments =
        (Class<S>[]) GenericTypeResolver.resolveTypeArguments(request.getClass(), APIRequest.class);

    try {
      // Instantiation needs a concrete response class with an accessible no-argument constructor;
      // reflection failures become ApiExecutionException.
      S response = resolvedArguments[0].newInstance();
      response.setRecordList(records);
      // The count covers this page only: with 10 records left and maximum 4, calls return 4, 4, 2,
      // then 0.
      response.setRecords(records.size());
      return response;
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
