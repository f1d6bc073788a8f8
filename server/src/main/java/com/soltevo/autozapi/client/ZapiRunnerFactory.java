package com.soltevo.autozapi.client;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.soltevo.common.concurrent.AdjustableSemaphore;

import org.apache.commons.lang.ObjectUtils;

/**
 * Factory class for generating ZapiRunner objects bound to a specified target.
 */
public class ZapiRunnerFactory {

    /**
     * Volatile so a limit changed by one thread is seen by threads creating runners or loading new
     * semaphores.
     */
    private volatile Integer maxConcurrentApiCalls;

    /**
     * Used to set ZAPI concurrency to an unlimited number of concurrent calls. Using this as an argument to
     * {@link #setMaxConcurrentApiCalls(Integer)} will cause {@link #createZapiRunner(ZapiTarget)} to produce an unrestricted {@link ZapiRunner}.
     */
    public static final Integer ULIMITED_CONCURRENT_API_CALLS = null;

    /**
     * Semaphores are keyed by host, so all targets on one host share a limit; soft values allow
     * idle ones to be reclaimed under memory pressure.
     */
    private LoadingCache<String, AdjustableSemaphore> zapiTargetSemaphores = CacheBuilder.newBuilder().softValues()
            .build(new CacheLoader<String, AdjustableSemaphore>() {

                @Override
                public AdjustableSemaphore load(String from) {
                    // A new semaphore takes the limit in force when it is first requested.
                    return new AdjustableSemaphore(maxConcurrentApiCalls);
                }
            });

    /**
     * Constructs a default <code>ZapiRunnerFactory</code> instance with no ZAPI concurrency restrictions. This default instance will produce unrestricted
     * {@link ZapiRunner}s.
     */
    public ZapiRunnerFactory() {
        setMaxConcurrentApiCalls(ULIMITED_CONCURRENT_API_CALLS);
    }

    /**
     * Constructs a factory that limits the number of concurrent ZAPI calls per host.
     *
     * @param maxConcurrentApiCalls the maximum number of in-flight calls per host, or {@code null} for no limit.
     * @see #setMaxConcurrentApiCalls(Integer)
     */
    public ZapiRunnerFactory(Integer maxConcurrentApiCalls) {
        setMaxConcurrentApiCalls(maxConcurrentApiCalls);
    }

    /**
     * Configures this factory to throttle the number of calls to each group of Data ONTAP machine specified by a host.
     *
     * @param maxConcurrentApiCalls sets the number of ZAPI calls allowed to be in-flight for each group of Data ONTAP
     * devices; must be greater than 0, or {@code null} for no limit.
     */
    public void setMaxConcurrentApiCalls(Integer maxConcurrentApiCalls) {
        // Zero and negative limits are rejected because no call could ever get a permit.
        if (maxConcurrentApiCalls != null && maxConcurrentApiCalls.intValue() < 1) {
            throw new IllegalArgumentException("The maximum number of concurrent calls must be greater than 0.");
        }
        this.maxConcurrentApiCalls = maxConcurrentApiCalls;
        // Existing semaphores are adjusted in place so runners already handed out follow the new
        // limit.
        for (AdjustableSemaphore semaphore : zapiTargetSemaphores.asMap().values()) {
            semaphore.setMaxPermits(this.maxConcurrentApiCalls);
        }
    }

    /**
     * Creates a {@code ZapiRunner} bound to a {@code ZapiTarget}.
     *
     * @param zapiTarget The bound {@code ZapiTarget}.
     * @return a {@code ZapiRunner}.
     */
    public ZapiRunner createZapiRunner(ZapiTarget zapiTarget) {
        return new ZapiRunner(zapiTarget, getSemaphore(zapiTarget));
    }

    private AdjustableSemaphore getSemaphore(ZapiTarget zapiTarget) {
        // With no limit no semaphore is created or cached, and the runner is built without one.
        if (ObjectUtils.equals(maxConcurrentApiCalls, ULIMITED_CONCURRENT_API_CALLS)) {
            return null;
        } else {
            return zapiTargetSemaphores.getUnchecked(zapiTarget.getHost());
        }
    }

}
