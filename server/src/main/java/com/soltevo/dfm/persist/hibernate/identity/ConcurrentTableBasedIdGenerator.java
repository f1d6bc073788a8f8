package com.soltevo.dfm.persist.hibernate.identity;

import com.soltevo.common.exception.InterruptedRuntimeException;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import net.jcip.annotations.ThreadSafe;

import org.hibernate.HibernateException;
import org.hibernate.id.IntegralDataTypeHolder;
import org.hibernate.id.enhanced.AccessCallback;
import org.hibernate.id.enhanced.InitialValueAwareOptimizer;
import org.hibernate.id.enhanced.PooledOptimizer;
import org.hibernate.id.enhanced.TableGenerator;
import org.hibernate.internal.util.config.ConfigurationHelper;
import org.hibernate.resource.transaction.backend.jdbc.internal.JdbcIsolationDelegate;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.Type;
import org.joda.time.DateTimeUtils;
import org.joda.time.Period;

/**
 * Table-backed id generator that always swaps in a pooled optimizer whose pool hand-out is shared
 * safely across threads.
 */
@ThreadSafe
public class ConcurrentTableBasedIdGenerator extends TableGenerator {
  public static final int BARD_DEFAULT_INCREMENT_SIZE = 1000;

  @Inject
  JdbcIsolationDelegate jdbcIsolationDelegate;

  @Override
  protected int determineIncrementSize(Properties params) {
    // Falls back to a pool of 1000 ids per table round trip when no increment is configured.
    return ConfigurationHelper.getInt(INCREMENT_PARAM, params, BARD_DEFAULT_INCREMENT_SIZE);
  }

  @Override
  public void configure(Type type, Properties params, ServiceRegistry serviceRegistry) {
    // Use the thread safe optimizer defined below.
    params.put(OPT_PARAM, ConcurrentPooledOptimizer.class.getName());
    super.configure(type, params, serviceRegistry);
  }

  /**
   * based on org.hibernate.id.enhanced.PooledOptimizer with further
   * restrictions added to make it thread safe.
   */
  public static class ConcurrentPooledOptimizer extends PooledOptimizer implements InitialValueAwareOptimizer {

    private static final long ID_GENERATION_TIMEOUT = Period.minutes(5).toStandardDuration().getMillis();

    private volatile IntegralDataTypeHolder hiValue;
    private final AtomicLong value = new AtomicLong();

    private volatile long initialValue;

    public ConcurrentPooledOptimizer(Class<?> returnClass, int incrementSize) {
      super(returnClass, incrementSize);

      // Raise an exception if the incrementSize is not at least 1. This saves us from having to check for invalid values within generate().
      if (incrementSize < 1) {
        throw new HibernateException("increment size cannot be less than 1");
      }
    }

    @Override
    public Serializable generate(AccessCallback callback) {
      // All waits and database retries share one five-minute budget measured from this start time.
      long startTime = DateTimeUtils.currentTimeMillis();
      while (DateTimeUtils.currentTimeMillis() - startTime < ID_GENERATION_TIMEOUT) {
        long hiValueLocal = getHighValue(callback, startTime);
        // The counter runs past the high value on purpose; the result decides whether this thread
        // refills the pool, takes an id or waits.
        long nextId = value.getAndIncrement();
        // The thread that draws the high value fetches the next pool and then retries. Threads that draw a value
        // beyond the high value wait until the next pool is available.
        if (nextId == hiValueLocal) {
          // The high value itself is never returned; the loop retries against the new pool.
          fetchNextPool(callback, startTime);
        }
        else if (nextId <= hiValueLocal) {
          return nextId;
        }
        else {
          waitForNextPool(callback, startTime, hiValueLocal);
        }
      }
      throw new HibernateException(String.format("Timeout (%d ms) occurred while trying to generate a new id", ID_GENERATION_TIMEOUT));
    }

    private long getHighValue(AccessCallback callback, long startTime) {
      // Double-checked lazy load of the first pool; hiValue is volatile so readers outside the
      // lock see the fully published holder.
      IntegralDataTypeHolder hiValueLocal = hiValue;
      if (hiValueLocal == null) {
        synchronized (this) {
          hiValueLocal = hiValue;
          if (hiValueLocal == null) {
            hiValueLocal = fetchNextPool(callback, startTime);
          }
        }
      }
      return hiValueLocal.makeValue().longValue();
    }

    /**
     * Holds the monitor so refills are serialized and notifyAll can wake threads blocked in
     * waitForNextPool.
     */
    private synchronized IntegralDataTypeHolder fetchNextPool(AccessCallback callback, long startTime) {
      IntegralDataTypeHolder nextHighValue = null;

      // poll the database until there is a value
      while (nextHighValue == null && DateTimeUtils.currentTimeMillis() - startTime < ID_GENERATION_TIMEOUT) {
        nextHighValue = callback.getNextValue();
      }

      if (nextHighValue == null) {
        throw new HibernateException(
            String.format("Timeout (%d ms) occurred while trying to get next pool of id values from database", ID_GENERATION_TIMEOUT));
      }

      // try to ensure that this value is not wrapping around to the beginning of a pool that has already been used.
      while ((initialValue == -1 && nextHighValue.lt(incrementSize + 1)) || nextHighValue.eq(initialValue)) {
        nextHighValue = callback.getNextValue();
      }

      // Resets the counter to the pool start; with increment 1000 and high value 5000, ids 4000 to
      // 4999 are handed out.
      value.set(nextHighValue.makeValue().longValue() - incrementSize);

      // Published only after the counter is reset, so a thread seeing the new high value also sees
      // the matching counter.
      this.hiValue = nextHighValue;
      notifyAll();
      return nextHighValue;
    }

    private synchronized void waitForNextPool(AccessCallback callback, long startTime, long hiValueLocal) {
      long waitedSoFar = DateTimeUtils.currentTimeMillis() - startTime;
      // Re-reads the high value each pass; a change means another thread refilled the pool and
      // this one can retry.
      while (hiValueLocal == getHighValue(callback, startTime) && waitedSoFar < ID_GENERATION_TIMEOUT) {
        try {
          // Waits only for the remaining budget, so a refill that never comes ends in the caller's
          // timeout rather than hanging.
          wait(ID_GENERATION_TIMEOUT - waitedSoFar);
          waitedSoFar = DateTimeUtils.currentTimeMillis() - startTime;
        }
        catch (InterruptedException e) {
          // Interruption aborts id generation instead of being swallowed.
          throw new InterruptedRuntimeException(e);
        }
      }
    }

    public IntegralDataTypeHolder getLastSourceValue() {
      return hiValue;
    }

    /**
     * Source values are pool upper bounds stepped by the increment size.
     */
    public boolean applyIncrementSizeToSourceValues() {
      return true;
    }

    // the initial value is skipped when fetching the next pool
    @Override
    public void injectInitialValue(long initialValue) {
      this.initialValue = initialValue;
    }
  }

}
