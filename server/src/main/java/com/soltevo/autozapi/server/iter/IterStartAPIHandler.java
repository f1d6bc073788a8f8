/*
 * Base for handlers that open an iteration. A subclass supplies the full record list through
 * getRecordList, and handleRequest stores it in the IteratorAPIHandlerSupport under a new tag. The
 * response carries that tag and the total record count, so a client can page through the records
 * with the next and end handlers. The support object is injected or set by hand.
 */
package com.soltevo.autozapi.server.iter;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.springframework.core.GenericTypeResolver;

public abstract class IterStartAPIHandler<T extends IterStartAPIRequest<S, U>, S extends IterStartAPIResponse<T>,
    U extends Serializable>
    implements APIHandler<T, S> {

  @Inject
  private IteratorAPIHandlerSupport iteratorAPIHandlerSupport;

  public void setIteratorAPIHandlerSupport(IteratorAPIHandlerSupport iteratorAPIHandlerSupport) {
    this.iteratorAPIHandlerSupport = iteratorAPIHandlerSupport;
  }

  /**
   * Fluent form of the setter, for wiring the handler without injection.
   */
  public IterStartAPIHandler<T, S, U> withIteratorAPIHandlerSupport(IteratorAPIHandlerSupport iteratorAPIHandlerSupport) {
    setIteratorAPIHandlerSupport(iteratorAPIHandlerSupport);
    return this;
  }

  @Override
  public S handleRequest(T request) {
    List<U> recordList = getRecordList(request);

    // start copies the list into the new iteration, so later changes to recordList do not reach
    // it.
    String tag = iteratorAPIHandlerSupport.start(recordList);

    // The response class is index 0 of the type arguments the request class binds to APIRequest;
    // it needs an accessible no-argument constructor.
    @SuppressWarnings("unchecked")
    Class<S>[] resolvedArguments =
        (Class<S>[]) GenericTypeResolver.resolveTypeArguments(request.getClass(), APIRequest.class);

    try {
      S response = resolvedArguments[0].newInstance();
      response.setTag(tag);
      // This is the total at the start, before any page is taken.
      response.setRecords(recordList.size());
      return response;
    } catch (InstantiationException e) {
      throw new ApiExecutionException(e);
    } catch (IllegalAccessException e) {
      throw new ApiExecutionException(e);
    }
  }

  /**
   * Called once per start request; the size of the returned list becomes the response's record
   * count.
   */
  protected abstract List<U> getRecordList(T request);

}
