/*
 * Fans a cluster's collection-completion event out to CollectionCompletionListener beans on a
 * dedicated thread pool, running each one inside a transaction with a per-listener timeout.
 * setListeners orders the listeners once at injection, and init then builds the pool from three
 * dynamic options. notifyListeners reads the cluster's release, keeps only the listeners whose
 * supported range covers it, and runs them one after another, collecting their failures into a
 * ListenerNotificationResult. The option-change observers resize the live pool, and
 * notifyForcedJobs skips the pool and calls the job listener directly. The listener list is shared
 * state guarded by this instance's monitor.
 */
package com.soltevo.dfm.collector;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.core.RiskSummaryManager;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.TransactionCallbacks;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.jcip.annotations.GuardedBy;

import org.apache.commons.lang3.ClassUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.core.OrderComparator;
import org.springframework.dao.TransientDataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

@Named
@RequestScoped
public class CollectionCompletionNotifier implements OptionProvider {
    
    private static final SystemLogger logger = SystemLogger.getLogger(CollectionCompletionNotifier.class);
    
    /**
     * Pool sizing defaults come from this count: on a 4-processor host the core size defaults to 4
     * + 1 = 5 and the maximum to 3 * 5 = 15.
     */
    private static final int NUM_OF_CORES = Runtime.getRuntime().availableProcessors();
    private static final int CORE_MULTIPLIER = 3;
    
    /**
     * This is how long notifyListeners waits on one listener before cancelling it; the 15-minute
     * default becomes 900000 ms in the future.get call.
     */
    private static final Option<Duration> COLLECTION_COMPLETE_TIMEOUT = Option.durationOption(
            OptionName.COLLECTION_COMPLETE_TIMEOUT,
            MsgKey.OPTION_COLLECTION_COMPLETE_TIMEOUT)
            .defaultValue(Period.minutes(15).toStandardDuration())
            .hidden()
            .dynamic();
    
    private static final Option<Integer> COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE = Option.intOption(
            OptionName.COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE,
            MsgKey.OPTION_COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE)
            .defaultValue(NUM_OF_CORES+1)
            .hidden()
            .dynamic();
    
    /**
     * Both size options are read only once, in init; later changes reach the running pool through
     * the two option-change observers below.
     */
    private static final Option<Integer> COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE = Option.intOption(
            OptionName.COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE,
            MsgKey.OPTION_COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE)
            .defaultValue(CORE_MULTIPLIER*(NUM_OF_CORES+1))
            .hidden()
            .dynamic();
    
    /**
     * Ordered list that notifyListeners runs through; setListeners rebuilds it and
     * register/unregister change it, all under this object's lock.
     */
    @GuardedBy("this") private List<CollectionCompletionListener> listeners;
    
    @Inject private TransactionTemplate transactionTemplate;
    @Inject private JDBCTemplate jdbcTemplate;
    @Inject private OptionValueStore optionValueStore;
    
    /**
     * Created in init and shut down in tearDown; every listener task submitted by notifyListeners
     * runs here.
     */
    private ThreadPoolExecutor executorService;
    /**
     * Called directly by notifyForcedJobs; it also stays in listeners, so it runs during normal
     * notifications as well.
     */
    private CollectionCompletionListener jobListener;
    
    /**
     * Sorts the injected set with OrderComparator, then moves the RiskSummaryManager listener to
     * the end so it runs after all others; for example A(order 1), R, B(order 2) becomes A, B, R.
     * When several listeners are RiskSummaryManager instances, only the last one in sorted order
     * is kept.
     */
    @Inject
    synchronized void setListeners(Set<CollectionCompletionListener> listeners) {
        this.listeners = Lists.newArrayList();
        List<CollectionCompletionListener> sortedListeners = Lists.newArrayList(listeners);
        Collections.sort(sortedListeners, OrderComparator.INSTANCE);
        
        CollectionCompletionListener riskSummaryListener = null;
        
        for (CollectionCompletionListener listener : sortedListeners) {
            if (listener instanceof RiskSummaryManager) {
                riskSummaryListener = listener;
            } else {
                this.listeners.add(listener);
            }
        }
        
        if (riskSummaryListener != null) {
            this.listeners.add(riskSummaryListener);
        }
        // Scans the injected set rather than the sorted list; when more than one listener matches,
        // the last one in the set's iteration order becomes jobListener.
        for (CollectionCompletionListener listener : listeners) {
            if (listener instanceof OcieAcquisitionFacade.CompletionListener) {
                jobListener = listener;
            }
        }
    }
    
    @PostConstruct
    @SuppressFBWarnings("HES_EXECUTOR_OVERWRITTEN_WITHOUT_SHUTDOWN")
    public void init() {
        
        // Tasks are only handed to idle threads, so the pool grows up to its maximum size before anything is queued
        BlockingQueue<Runnable> tpeQueue = new LinkedTransferQueue<Runnable>() {

            // ThreadPoolExecutor.execute queues through offer, so offer succeeds only when a
            // worker is already waiting; a false return makes the executor start a new thread, up
            // to the maximum size.
            @Override
            public boolean offer(Runnable e) {
                return tryTransfer(e);
            }
        };
        executorService =
                new ThreadPoolMonitorExecutor(
                        COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE.get(optionValueStore),
                        COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE.get(optionValueStore),
                        5L,
                        TimeUnit.MINUTES,
                        tpeQueue,
                        "collection-completion-sync",
                        ThreadPoolScope.GLOBAL);
        // put appends to the unbounded transfer queue without going through the overridden offer,
        // and a worker takes the task when it next polls. If the submitting thread is interrupted,
        // the task is not queued and the interrupt flag is restored.
        executorService.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                try {
                    executor.getQueue().put(r);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });// once the pool is at its maximum size, the task is queued instead of being rejected
    }
    
    /**
     * Interrupts listener tasks that are still running and drains queued ones when the bean is
     * destroyed.
     */
    @PreDestroy
    public void tearDown() {
        executorService.shutdownNow();
    }
    
    /**
     * Runs each applicable listener to completion before submitting the next, so one call occupies
     * at most one pool thread at a time; the pool's concurrency serves simultaneous callers.
     * Listener exceptions, timeouts and execution failures are collected in the returned result
     * instead of being thrown. Only an interrupt of the calling thread escapes, as
     * InterruptedRuntimeException, and it skips the remaining listeners.
     */
    public ListenerNotificationResult notifyListeners(
            final ClusterPayload clusterPayload,
            final Long dataSourceId,
            final NamedResourceReference<Cluster> clusterRef,
            final ChangeType changeType,
            final DateTime updateTime) {
        
        ListenerNotificationResult listenerNotificationResult = new ListenerNotificationResult();
        NDC.push("complete");
        StopWatch stopWatch = new StopWatch()
                .withCategory("inventory.changeProcessing")
                .withTag("inventory.%s.complete", clusterRef.getFullName())
                .start();
        logger.info("Starting collection completion notification for cluster %s.", clusterRef);
        // Reads the generation, major and minor version columns of the cluster row that matches
        // the reference's object id; this release decides which listeners apply below.
        final OntapVersion.Release clusterRelease = jdbcTemplate.queryForObject(
                String.format("SELECT versionGeneration AS generation, "
                        + "versionMajor AS major, "
                        + "versionMinor AS minor "
                        + "FROM %s.cluster "
                        + "WHERE objid=%s", DatabasePlatform.INVENTORY_SCHEMA, clusterRef.getObjectId()),
                new RowMapper<OntapVersion.Release>() {

                @Override
                public OntapVersion.Release mapRow(ResultSet rs, int rowNum)
                        throws SQLException {
                    return new OntapVersion.Release(rs.getInt("generation"), rs.getInt("major"), rs.getInt("minor"));
                }
        });
        
        try {
            // A listener is skipped entirely when its range from getMinSupported to
            // getMinUnsupported does not contain the cluster's release.
            List<CollectionCompletionListener> releaseSpecificListeners =
                    CollectionUtils.filterIntoList(listeners, new Predicate<CollectionCompletionListener>() {
                        @Override
                        public boolean apply(CollectionCompletionListener listener) {
                            return clusterRelease.isInRange(
                                    listener.getMinSupported(),
                                    listener.getMinUnsupported());
                        }
                    });
            
            for (CollectionCompletionListener listener : releaseSpecificListeners) {
                
                // The short class name labels the per-listener timing tag and the error messages.
                final String listenerName = ClassUtils.getShortClassName(listener.getClass());
                
                    Future<?> future = executorService.submit(
                            TransactionCallbacks.asRunnableWithRetryOnFailure(transactionTemplate,
                                    new TransactionCallbackWithoutResult() {

                        @Override
                        protected void doInTransactionWithoutResult(TransactionStatus status) {
                            // A worker that is already interrupted, for example by
                            // future.cancel(true) below, fails here instead of calling the
                            // listener.
                            if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedRuntimeException(String.format("Collection completion listener %s was interrupted before starting.", listenerName));
                            }
                            
                            StopWatch stopWatch = new StopWatch()
                                    .withCategory("inventory.changeProcessing")
                                    .withTag("inventory.%s.complete.%s", clusterRef.getFullName(), listenerName)
                                    .start();
                            try {
                                listener.onCompletion(clusterPayload, dataSourceId, clusterRef, changeType, updateTime);
                            } catch(TransientDataAccessException e) {
                                throw e; // rethrow to get special treatment
                            } catch (Exception e) {
                                listenerNotificationResult.addThrowable(e);
                            } finally {
                                stopWatch.stopAndLog();
                            }
                        }
                    }, 2));
                    try {
                        // Blocks the caller until this listener finishes or the timeout elapses;
                        // the option is read again for every listener, so a changed value takes
                        // effect from the next one.
                        future.get(COLLECTION_COMPLETE_TIMEOUT.get(optionValueStore).getMillis(), TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        // Here the caller itself was interrupted, so the remaining listeners are
                        // skipped; the finally block still logs and pops the NDC entry.
                        throw new InterruptedRuntimeException(e);
                    } catch (TimeoutException e) {
                        listenerNotificationResult.addThrowable(e);
                        logger.error("Timeout occurred while waiting on collection completion listener %s. "
                                + "Cancelling it so that others can continue.", listenerName);
                        // Interrupts the worker if it is still running the listener, then moves
                        // on; the timeout has already been recorded in the result.
                        future.cancel(true);
                    } catch (ExecutionException e) {
                        // Records the underlying cause rather than the ExecutionException wrapper.
                        listenerNotificationResult.addThrowable(e.getCause());
                    }
            }
        } finally {
            stopWatch.stopAndLog();
            logger.info("Collection completion notification for cluster %s finished in %s.", clusterRef, stopWatch.getElapsedTimeHMS());
            NDC.pop();
        }
        return listenerNotificationResult;
    }
    
    /**
     * Calls only jobListener, on the caller's thread, with a null payload and without the pool,
     * transaction wrapper, release filter or timeout. Holding this object's lock serializes it
     * with other forced notifications and with listener registration changes.
     */
    public void notifyForcedJobs(
            final Long dataSourceId,
            final NamedResourceReference<Cluster> clusterRef,
            final ChangeType changeType,
            final DateTime updateTime) {
        synchronized (this) {
            jobListener.onCompletion(null, dataSourceId, clusterRef, changeType, updateTime);
        logger.info("Job Completion Notification for cluster %s finished.", clusterRef);
        }
    }
    
    /**
     * Applies a changed core size to the running pool. ThreadPoolExecutor rejects a core size
     * above the current maximum and a maximum below the core size, so when both values go up, the
     * maximum has to change first.
     */
    public void handleCorePoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE)
            OptionValueChangedEvent<Integer> event) {
        executorService.setCorePoolSize(event.getNewValue());
    }
    
    public void handleMaxPoolSizeChanged(@Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE)
            OptionValueChangedEvent<Integer> event) {
        executorService.setMaximumPoolSize(event.getNewValue());
    }
    
    /**
     * Publishes the three options declared above through OptionProvider, so they can be stored and
     * changed at runtime.
     */
    @Override
    public Iterable<Option<?>> getOptions() {
        return ImmutableSet.<Option<?>>of(
                COLLECTION_COMPLETE_TIMEOUT,
                COLLECTION_COMPLETE_THREAD_POOL_CORE_SIZE,
                COLLECTION_COMPLETE_THREAD_POOL_MAX_SIZE);
    }
    
    /**
     * Re-sorts the whole list after adding, so the new listener takes its OrderComparator position
     * among the existing ones.
     */
    public synchronized void registerCollectionCompletionListener(
            CollectionCompletionListener listener) {
        listeners.add(listener);
        Collections.sort(listeners, OrderComparator.INSTANCE);
    }
    
    public synchronized void unregisterCollectionCompletionListener(
            CollectionCompletionListener listener) {
        // Removes the listener by equals; a listener that is not in the list leaves it unchanged.
        listeners.remove(listener);
    }
}
