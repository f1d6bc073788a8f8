/*
 * Runs every registered reconciliation listener for one cluster change and collects what went
 * wrong into a ListenerNotificationResult. Listeners come from injection or from runtime
 * registration and are kept sorted by Spring's OrderComparator. notifyListeners submits one task
 * per listener to the executor created in init, then waits on each future with the option-driven
 * timeout and records failures, timeouts and execution errors. init must run before any
 * notification, and setListeners before any registration call.
 */
package com.soltevo.dfm.collector;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.ApplicationReconciliationListener;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.persist.util.TransactionCallbacks;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.jcip.annotations.GuardedBy;

import org.apache.commons.lang3.ClassUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.core.OrderComparator;
import org.springframework.dao.TransientDataAccessException;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * <p> This class notifies application reconciliation listeners about cluster changes.
 * <p> All listeners need to implement the interface ApplicationReconciliationListener.
 * <p> Listeners are kept in order and run on a single background thread, each in its own transaction.
 * @see ApplicationReconciliationListener
 */

@Named
@RequestScoped
public class ApplicationReconciliationNotifier implements OptionProvider {
    private static final SystemLogger logger =
            SystemLogger.getLogger(ApplicationReconciliationNotifier.class);

    /**
     * Dynamic option, so the value is read again for each wait rather than cached; the default of
     * 15 minutes becomes a 900000 ms wait per future.
     */
    private static final Option<Duration> APPLICATION_RECONCILIATION_NOTIFY_TIMEOUT =
            Option.durationOption(OptionName.APPLICATION_RECONCILIATION_TIMEOUT, MsgKey.OPTION_APPLICATION_RECONCILIATION_NOTIFY_TIMEOUT)
                    .defaultValue(Period.minutes(15).toStandardDuration()).hidden().dynamic();

    /**
     * Mutable sorted list shared by notifyListeners and the register/unregister methods; every
     * access holds the instance lock so submission never iterates a list being changed.
     */
    @GuardedBy("this")
    private List<ApplicationReconciliationListener> listeners;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private TransactionTemplate transactionTemplate;

    private ExecutorService executorService;

    @Inject
    synchronized void setListeners(Set<ApplicationReconciliationListener> listeners) {
        // Copying into an ArrayList gives an ordered, growable list so later registrations can add
        // to it and re-sort.
        List<ApplicationReconciliationListener> sortedListeners = Lists.newArrayList(listeners);
        Collections.sort(sortedListeners, OrderComparator.INSTANCE);
        this.listeners = sortedListeners;
    }

    @SuppressFBWarnings(value = "HES_EXECUTOR_OVERWRITTEN_WITHOUT_SHUTDOWN")
    @PostConstruct
    public void init() {
        // A single worker means tasks run one after another in submission order, which is the
        // sorted listener order.
        this.executorService = ThreadPoolMonitorExecutor.newSingleThreadExecutor("application-reconciliation",
                ThreadPoolScope.GLOBAL);
    }

    @PreDestroy
    public void tearDown() {
        // Interrupts the task currently running and discards queued ones, so pending listeners
        // never run.
        this.executorService.shutdownNow();
    }

    public ListenerNotificationResult notifyListeners(
            final Long dataSourceId,
            final NamedResourceReference<Cluster> clusterRef,
            final ChangeType changeType,
            final DateTime updateTime) {
        final ListenerNotificationResult listenerNotificationResult = new ListenerNotificationResult();

        NDC.push("complete");
        final StopWatch stopWatch = new StopWatch().withCategory("inventory.changeProcessing")
                .withTag("inventory.%s.complete", clusterRef.getFullName()).start();
        logger.info("Starting  application reconciliation for cluster %s.", clusterRef);
        Map<String, Future<?>> futures = Maps.newHashMap();
        try {
            // The lock is held only while submitting, not while waiting, so registration can
            // proceed while results are awaited.
            synchronized (this) {
                for (final ApplicationReconciliationListener listener : listeners) {
                    final String listenerName = ClassUtils.getShortClassName(listener.getClass());
                    // each listener runs in its own transaction, retried on transient failures
                    futures.put(listenerName, executorService.submit(TransactionCallbacks.asRunnableWithRetryOnFailure(transactionTemplate,
                            new TransactionCallbackWithoutResult() {
                                @Override
                                protected void doInTransactionWithoutResult(TransactionStatus transactionStatus) {
                                    // If the worker's interrupt flag is already set when the
                                    // callback starts, the listener is skipped and the exception
                                    // reaches the caller through its future.
                                    if (Thread.currentThread().isInterrupted()) {
                                        throw new InterruptedRuntimeException(String.format(
                                                "application reconciliation  %s was interrupted before starting.", listenerName));
                                    }
                                    final StopWatch stopWatch = new StopWatch().withCategory("inventory.changeProcessing")
                                            .withTag("inventory.%s.complete.%s", clusterRef.getFullName(), listenerName).start();
                                    try {
                                        listener.performReconciliation(dataSourceId, clusterRef, changeType, updateTime);
                                    } catch (TransientDataAccessException e) {
                                        // Rethrown so the retry wrapper sees the transient failure
                                        // and can run the transaction again.
                                        throw e;
                                    } catch (Exception e) {
                                        // Other failures are recorded and swallowed, so they
                                        // neither trigger a retry nor surface as an
                                        // ExecutionException.
                                        listenerNotificationResult.addThrowable(e);
                                    } finally {
                                        stopWatch.stopAndLog();
                                    }
                                }
                            },
                            2)));
                }
            }
            // The map is a HashMap, so futures are awaited in no fixed order; because tasks queue
            // on one thread, a wait on a later task also covers the time spent on earlier ones.
            for (Map.Entry<String, Future<?>> entry : futures.entrySet()) {
                Future<?> future = entry.getValue();
                try {
                    // Each future gets the full timeout from the moment its own wait begins, so
                    // the total wait can exceed one timeout.
                    future.get(APPLICATION_RECONCILIATION_NOTIFY_TIMEOUT.get(optionValueStore).getMillis(), TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Stops waiting on the remaining futures; the finally block still logs and
                    // pops the context.
                    throw new InterruptedRuntimeException(e);
                } catch (TimeoutException e) {
                    listenerNotificationResult.addThrowable(e);
                    logger.debug("Timeout occurred while waiting on applicaiton reconciliation listener %s. Cancelling it so that others can continue.", entry
                            .getKey());
                    // Cancelling with interruption stops a running listener or keeps a queued one
                    // from ever starting, letting the rest proceed.
                    future.cancel(true);
                } catch (ExecutionException e) {
                    // Unwraps to the real failure, such as a transient error that still failed
                    // after retrying or the interruption raised before start.
                    listenerNotificationResult.addThrowable(e.getCause());
                }
            }
        } finally {
            stopWatch.stopAndLog();
            logger.info("Set application reconciliation notification for cluster %s finished in %s.", clusterRef, stopWatch.getElapsedTimeHMS());
            // Pairs with the push above; being in finally keeps the logging context balanced even
            // when an exception escapes.
            NDC.pop();
        }
        return listenerNotificationResult;
    }
    @Override
    public Iterable<Option<?>> getOptions() {
        // Exposes the timeout so the option framework can list and change it.
        return Collections.<Option<?>>singleton(APPLICATION_RECONCILIATION_NOTIFY_TIMEOUT);
    }

    public synchronized void registerApplicationReconciliationListener(ApplicationReconciliationListener listener) {
        listeners.add(listener);
        // Re-sorting after each add keeps the order invariant; calling this before setListeners
        // has populated the list fails on the null field.
        Collections.sort(listeners, OrderComparator.INSTANCE);
    }

    public synchronized void unregisterApplicationReconciliationNotifier(ApplicationReconciliationListener listener) {
        // Removes the first equal entry; tasks already submitted for this listener still run.
        listeners.remove(listener);
    }
}
