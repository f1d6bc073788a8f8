/*
 * Keeps open iterations in a map keyed by tags made from VMID strings. start stores a copy of the
 * records under a new tag. next removes up to a maximum from the front and returns them. end
 * deletes the entry. next and end throw ApiExecutionException with invalidTagErrorCode for a tag
 * not in the map. The map is a Guava cache view whose entries expire 30 minutes after their last
 * write. Because next writes its entry back, each page read restarts that timer.
 */
package com.soltevo.autozapi.server.iter;

import com.google.common.base.MoreObjects;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableList;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.server.MsgKey;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.zapi.annotation.ErrorCode;

import java.io.Serializable;
import java.rmi.dgc.VMID;
import java.util.List;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import net.jcip.annotations.ThreadSafe;

@ThreadSafe
public class IteratorAPIHandlerSupport {
  private static final NALogger logger = NALogger.getLogger(IteratorAPIHandlerSupport.class);

  /**
   * expireAfterWrite counts from the latest put, so an iteration paged at least every 30 minutes
   * stays alive; an expired one reads as absent.
   */
  private ConcurrentMap<String, ApiIteration<?>> iteratorMap = CacheBuilder.newBuilder()
      .expireAfterWrite(30, TimeUnit.MINUTES)
      .<String, ApiIteration<?>>build().asMap();

  /**
   * Default code 13001 named EAPIERROR, used unless another is set.
   */
  private ErrorCode invalidTagErrorCode = new ErrorCode() {
    private static final int CODE = 13001;

    @Override
    public boolean isCode(int code) {
      return CODE == code;
    }

    @Override
    public String getName() {
      return "EAPIERROR";
    }

    @Override
    public int getCode() {
      return CODE;
    }
  };

  public void setInvalidTagErrorCode(ErrorCode invalidTagErrorCode) {
    this.invalidTagErrorCode = invalidTagErrorCode;
  }

  /**
   * @param iteratorMap entries to add to the internal iterator map.
   */
  public void setIteratorMap(ConcurrentMap<String, ApiIteration<?>> iteratorMap) {
    // Entries are added to the existing cache rather than replacing it, so its expiry rule keeps
    // applying.
    this.iteratorMap.putAll(iteratorMap);
  }

  protected ConcurrentMap<String, ApiIteration<?>> getIteratorMap() {
    return iteratorMap;
  }

  /**
   * Starts an iteration over the given results.
   *
   * @param results records to iterate over
   * @return the tag identifying the new iteration
   */
  public <E extends Serializable> String start(List<E> results) {
    // A VMID is meant to be unique, so each start gets its own key.
    ApiIteration<E> apiIterator = new ApiIteration<E>(new VMID().toString(), results);
    iteratorMap.put(apiIterator.getTag(), apiIterator);
    logger.internalTrace("Added iterator tag %s with %d records to iterator map.", apiIterator.getTag(),
        apiIterator.getResults().size());
    return apiIterator.getTag();
  }

  public <E extends Serializable> List<E> next(String tag, Integer maxRecords) {
    ApiIteration<E> apiIteration = lookupIterator(tag);

    // given an iterator, get the next part of the list

    List<E> itemsToReturn;

    // Locking the iteration makes view, copy and clear one step per tag, so two concurrent next
    // calls on one tag get disjoint records.
    synchronized (apiIteration) {
      List<E> remainingResults = apiIteration.getResults();

      // With 7 left and maxRecords 3 the view covers indexes 0 to 2; a null maxRecords covers the
      // whole remainder.
      List<E> subList = remainingResults.subList(0, Math.min(
          remainingResults.size(), MoreObjects.firstNonNull(maxRecords, Integer.MAX_VALUE)));
      // The copy must come before clear, because subList is a view and clearing it removes those
      // records from the iteration.
      itemsToReturn = ImmutableList.copyOf(subList);
      subList.clear();

      // "persist" changes
      iteratorMap.put(tag, apiIteration);
    }


    return itemsToReturn;
  }

  public void end(String tag) {
    // remove both looks up and deletes in one atomic step, so ending the same tag twice throws on
    // the second call.
    ApiIteration<?> it = iteratorMap.remove(tag);
    if (it == null) {
      throw new ApiExecutionException(invalidTagErrorCode, MsgKey.ITER_INVALID_TAG.localize(tag));
    } else {
      logger.internalTrace("Destroyed iterator with %d unread records for tag %s", it.getResults().size(), tag);
    }
  }

  private <E extends Serializable> ApiIteration<E> lookupIterator(String tag) {
    @SuppressWarnings("unchecked")
    ApiIteration<E> it = (ApiIteration<E>) iteratorMap.get(tag);

    // Null means the tag was never issued, was ended, or has expired.
    if (it == null) {
      throw new ApiExecutionException(invalidTagErrorCode, MsgKey.ITER_INVALID_TAG.localize(tag));
    }
    logger.internalTrace("Found iterator with %d records for tag %s", it.getResults().size(), tag);
    return it;
  }

}
