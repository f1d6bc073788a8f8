/*
 * Fans reconciliation results for one cluster out to registered inventory listeners on a worker
 * pool, then waits for them and gathers their failures. notifyChangeListeners submits insert,
 * update and recheck notifications, then delete notifications. Each submission covers one bucket
 * of ids or delete records for one resource type and runs in its own transaction on
 * executorService. The caller then blocks on every future in submission order, so the buckets run
 * concurrently and in no fixed order. Listener exceptions, task failures and timeouts all go into
 * the shared ListenerNotificationResult instead of stopping the other buckets.
 */
package com.soltevo.dfm.collector;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.logging.NDC;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.collector.reconcile.ReconciliationResult;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolMonitorExecutor;
import com.soltevo.dfm.common.metrics.executor.ThreadPoolScope;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.ClassToConsumerMultimap;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.persist.util.TransactionCallbacks;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.ClassUtils;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.TransientDataAccessException;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Request scoped, so each scope builds its own worker pool in init and shuts it down in tearDown;
 * init must run before any notification is submitted.
 */
@Named
@RequestScoped
class InventoryChangeNotifier implements OptionProvider {

  private static final SystemLogger logger = SystemLogger
      .getLogger(InventoryChangeNotifier.class);

  /**
   * Sizes the pool defaults: on an 8-core host the core size defaults to 9 and the maximum to 3 *
   * 9 = 27 threads.
   */
  private static final int NUM_OF_CORES = Runtime.getRuntime()
      .availableProcessors();
  private static final int CORE_MULTIPLIER = 3;

  /**
   * Hidden, dynamic option, read again on each submit call, so a change applies to the next
   * notification run; with the default 100, a type with 250 ids is split into buckets of 100, 100
   * and 50.
   */
  private static final Option<Integer> INVENTORY_CHANGE_BUCKET_SIZE = Option.intOption(
      OptionName.INVENTORY_CHANGE_BUCKET_SIZE,
      MsgKey.OPTION_INVENTORY_CHANGE_BUCKET_SIZE).defaultValue(100).hidden()
      .dynamic();
  /**
   * Only read when the pool is built; later changes reach the running pool through
   * handleCorePoolSizeChanged.
   */
  private static final Option<Integer> INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE = Option.intOption(
      OptionName.INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE,
      MsgKey.OPTION_INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE).defaultValue(
      NUM_OF_CORES + 1).hidden().dynamic();
  /**
   * Read when the pool is built and updated later through handleMaxPoolSizeChanged;
   * ThreadPoolExecutor requires it to stay at or above the core size.
   */
  private static final Option<Integer> INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE = Option.intOption(
      OptionName.INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE,
      MsgKey.OPTION_INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE).defaultValue(
      CORE_MULTIPLIER * (NUM_OF_CORES + 1)).hidden().dynamic();
  /**
   * Applied to each future separately in waitForThreadsToFinish, so with several futures the total
   * wait can be several times this value (default one hour).
   */
  private static final Option<Duration> INVENTORY_CHANGE_TIMEOUT = Option.durationOption(
      OptionName.INVENTORY_CHANGE_TIMEOUT,
      MsgKey.OPTION_INVENTORY_CHANGE_TIMEOUT).defaultValue(
      Period.hours(1).toStandardDuration()).hidden().dynamic();

  /**
   * Stays null when no change listener beans exist, because the optional setter is then never
   * called; submitChangeNotifications checks for this and submits nothing.
   */
  private ClassToConsumerMultimap<DomainObject, InventoryChangeListener<DomainObject>> inventoryChangeListeners;
  /**
   * Starts as an empty set, so delete notification runs without null checks when no delete
   * listener beans are injected.
   */
  private Set<InventoryDeleteListener> inventoryDeleteListeners = ImmutableSet.of();

  @Inject
  private DomainObjectEntityManager domainObjectEntityManager;
  @Inject
  private TransactionTemplate transactionTemplate;
  @Inject
  private OptionValueStore optionValueStore;

  /**
   * Optional injection: with no matching beans Spring skips this call entirely.
   */
  @Autowired(required = false)
  void setInventoryChangeListeners(Set<InventoryChangeListener> listeners) {
    inventoryChangeListeners = ClassToConsumerMultimap.create(listeners);
  }

  /**
   * Copies into an immutable set, so later changes to the injected collection do not affect
   * notification.
   */
  @Autowired(required = false)
  void setInventoryDeleteListeners(
      Collection<InventoryDeleteListener> listeners) {
    inventoryDeleteListeners = ImmutableSet.copyOf(listeners);
  }

  private ThreadPoolExecutor executorService;

  @PostConstruct
  public void init() {
    // Overriding offer with tryTransfer makes offer succeed only when an idle worker is already
    // waiting to take a task. ThreadPoolExecutor therefore starts new threads up to the maximum
    // before anything is queued, instead of queueing once core threads are busy.
    BlockingQueue<Runnable> tpeQueue = new LinkedTransferQueue<Runnable>() {
      @Override
      public boolean offer(Runnable e) {
        return tryTransfer(e);
      }
    };
    // Threads above the core size end after 5 idle minutes.
    executorService = new ThreadPoolMonitorExecutor(
        INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE.get(optionValueStore),
        INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE.get(optionValueStore), 5L,
        TimeUnit.MINUTES, tpeQueue, "inventory-change-notify",
        ThreadPoolScope.GLOBAL);
    // Once the pool is at its maximum and no worker is idle, the executor rejects the task; this
    // handler then adds it to the unbounded queue with put, so it waits for a free worker instead
    // of being dropped.
    executorService.setRejectedExecutionHandler(new RejectedExecutionHandler() {
      @Override
      public void rejectedExecution(Runnable r,
          ThreadPoolExecutor executor) {
        try {
          executor.getQueue().put(r);
        } catch (InterruptedException e) {
          // Restores the interrupt flag so the submitting thread can still see the interrupt.
          Thread.currentThread().interrupt();
        }
      }
    });
  }

  /**
   * shutdownNow interrupts running workers; their per-listener interrupt checks then stop them
   * before the next listener.
   */
  @PreDestroy
  public void tearDown() {
    executorService.shutdownNow();
  }

  /**
   * Selects which ids of a ReconciliationResult to report and which listener callback receives
   * them. INSERT passes the initial-discovery flag to onInsert, while UPDATE and RECHECK both pass
   * attribute changes to onUpdate and differ only in their id set.
   */
  enum ReconciliationAction {
    INSERT {
      @Override
      void notifyListener(final InventoryChangeListener<?> listener,
          final Set<?> items,
          final InventoryAttributeChanges inventoryAttributeChanges,
          final boolean isInitialClusterDiscovery,
          final ClusterPayload clusterPayload) {
        ((InventoryChangeListener) listener).onInsert(clusterPayload,
            items, isInitialClusterDiscovery);
      }

      @Override
      Multimap<ResourceType, Long> getReconciledIdMap(
          ReconciliationResult reconciliationResult) {
        return reconciliationResult.getInsertedIds();
      }
    },
    UPDATE {
      @Override
      Multimap<ResourceType, Long> getReconciledIdMap(
          ReconciliationResult reconciliationResult) {
        return reconciliationResult.getUpdatedIds();
      }

      @Override
      void notifyListener(final InventoryChangeListener<?> listener,
          final Set<?> items,
          final InventoryAttributeChanges inventoryAttributeChanges,
          final boolean isInitialClusterDiscovery,
          final ClusterPayload clusterPayload) {
        ((InventoryChangeListener) listener).onUpdate(clusterPayload,
            items, inventoryAttributeChanges);
      }
    },
    RECHECK {
      @Override
      Multimap<ResourceType, Long> getReconciledIdMap(
          ReconciliationResult reconciliationResult) {
        return reconciliationResult.getRecheckedIds();
      }

      @Override
      void notifyListener(final InventoryChangeListener<?> listener,
          final Set<?> items,
          final InventoryAttributeChanges inventoryAttributeChanges,
          final boolean isInitialClusterDiscovery,
          final ClusterPayload clusterPayload) {
        ((InventoryChangeListener) listener).onUpdate(clusterPayload,
            items, inventoryAttributeChanges);
      }
    };

    abstract Multimap<ResourceType, Long> getReconciledIdMap(
        ReconciliationResult reconciliationResult);

    /**
     * Loads the entities for the given ids through the entity class mapped from the resource type,
     * then groups them by runtime class. A subclass-specific listener then receives only objects
     * of its own class, e.g. two subclasses in one bucket yield two groups.
     */
    @SuppressWarnings("unchecked")
    Multimap<Class<? extends KeyedResource>, ?> getItems(
        DomainObjectEntityManager domainObjectEntityManager,
        ResourceType resourceType, Collection<Long> ids) {
      return (Multimap) Multimaps.index(
          domainObjectEntityManager.findObjectsById(
              ResourceTypeUtils.toEntityClass(resourceType), ids),
          new Function<KeyedResource, Class<? extends KeyedResource>>() {
            @Override
            public Class<? extends KeyedResource> apply(KeyedResource input) {
              return input.getClass();
            }
          });
    }

    /**
     * Shared by all actions; INSERT receives these changes too but does not pass them to its
     * listener.
     */
    Multimap<ResourceType, AttributeChangeRecord> getChangedAttributesMap(
        ReconciliationResult reconciliationResult) {
      return reconciliationResult.getChangedAttributes();
    }

    abstract void notifyListener(
        final InventoryChangeListener<?> listener, final Set<?> items,
        final InventoryAttributeChanges inventoryAttributeChanges,
        final boolean isInitialClusterDiscovery,
        final ClusterPayload clusterPayload);
  }

  /**
   * Runs on the caller's thread and returns only after every submitted future has finished, failed
   * or timed out. Listener failures are reported through the returned result, not thrown; an
   * interrupt while waiting is thrown as InterruptedRuntimeException.
   */
  public ListenerNotificationResult notifyChangeListeners(
      ReconciliationResult reconciliationResult, ClusterPayload clusterPayload) {
    ListenerNotificationResult notificationResult = new ListenerNotificationResult();
    NDC.push("notify");
    StopWatch stopWatch = new StopWatch()
        .withCategory("inventory.changeProcessing")
        .withTag("inventory.%s.notify",
            reconciliationResult.getClusterRef().getFullName()).start();

    logger.info("Starting inventory change notification for cluster %s.",
        reconciliationResult.getClusterRef());
    try {
      // Captured here because workers run on other threads; each task pushes these elements again
      // so its log lines carry the caller's context.
      final String[] ndcElements = NDC.getElements();
      List<Future<?>> futures = Lists.newArrayList();

      // The order of submission does not order execution: insert, update, recheck and delete
      // buckets can run at the same time on different workers.
      futures.addAll(submitChangeNotifications(reconciliationResult,
          notificationResult, ReconciliationAction.INSERT, ndcElements,
          clusterPayload));
      futures.addAll(submitChangeNotifications(reconciliationResult,
          notificationResult, ReconciliationAction.UPDATE, ndcElements,
          clusterPayload));
      futures.addAll(submitChangeNotifications(reconciliationResult,
          notificationResult, ReconciliationAction.RECHECK, ndcElements,
          clusterPayload));
      futures.addAll(submitDeleteNotifications(reconciliationResult,
          notificationResult, ndcElements));

      // Must follow every submission, because waiting earlier would serialise the actions.
      waitForThreadsToFinish(futures, notificationResult);
    } finally {
      // Runs even when waiting is interrupted, so the timing is logged and the NDC entry pushed
      // above is removed.
      stopWatch.stopAndLog();
      logger
          .info(
              "Inventory change notification for cluster %s complete in %s.",
              reconciliationResult.getClusterRef(),
              stopWatch.getElapsedTimeHMS());
      NDC.pop();
    }

    return notificationResult;
  }

  /**
   * Builds one task per bucket of ids per resource type and returns their futures without waiting.
   */
  private List<Future<?>> submitChangeNotifications(
      final ReconciliationResult reconciliationResult,
      final ListenerNotificationResult notificationResult,
      final ReconciliationAction action, final String[] ndcElements,
      final ClusterPayload clusterPayload) {
    final Multimap<ResourceType, Long> reconciledIds = action
        .getReconciledIdMap(reconciliationResult);
    final Multimap<ResourceType, AttributeChangeRecord> attributeChangeRecords = action
        .getChangedAttributesMap(reconciliationResult);
    List<Future<?>> futures = Lists.newArrayList();
    if (inventoryChangeListeners == null) {
      return futures;
    }

    for (final ResourceType resourceType : reconciledIds.keySet()) {

      // One attribute-change holder per resource type, shared by all of that type's buckets.
      final InventoryAttributeChanges inventoryAttributeChanges = new InventoryAttributeChanges(
          resourceType, attributeChangeRecords.get(resourceType));
      // Bucketing bounds how many entities one transaction loads and passes to a listener at a
      // time.
      final List<? extends List<Long>> idBuckets = CollectionUtils.partition(
          Lists.newArrayList(reconciledIds.get(resourceType)),
          INVENTORY_CHANGE_BUCKET_SIZE.get(optionValueStore));
      for (final List<Long> idBucket : idBuckets) {
        // Each bucket runs in its own transaction through TransactionCallbacks with the argument
        // 2. A failing bucket does not roll back the others.
        futures.add(executorService
            .submit(TransactionCallbacks
                .asRunnableWithRetryOnFailure(
                    transactionTemplate,
                    new TransactionCallbackWithoutResult() {
                      @Override
                      protected void doInTransactionWithoutResult(
                          TransactionStatus status) {
                        NDC.push(ndcElements);
                        NDC.push(resourceType.toCanonicalForm());
                        // Three pushes here (caller elements, resource type, action) are matched
                        // by the pop count in the finally block below.
                        NDC.push(action.toString().toLowerCase());

                        try {

                          // Loaded inside the worker's transaction, so the entities belong to that
                          // transaction and not to the caller's.
                          Multimap<Class<? extends KeyedResource>, ?> items = action
                              .getItems(domainObjectEntityManager,
                                  resourceType, idBucket);

                          for (Map.Entry<Class<? extends KeyedResource>, ? extends Collection<?>> entry : items
                              .asMap().entrySet()) {

                            // Listeners are looked up by the exact runtime class of each group.
                            for (InventoryChangeListener<?> changeListener : inventoryChangeListeners
                                .get(entry.getKey())) {
                              // Set by future.cancel(true) after a timeout or by shutdownNow;
                              // throwing here skips the rest of the listeners for this bucket.
                              if (Thread.currentThread().isInterrupted()) {
                                throw new InterruptedRuntimeException(
                                    MsgKey.INVENTORY_CHANGES_NOTIFY_UNABLE
                                        .localize());
                              }
                              StopWatch stopWatch = new StopWatch()
                                  .withCategory(
                                      "inventory.changeProcessing")
                                  .withTag(
                                      "inventory.%s.notify.%s.%s",
                                      reconciliationResult
                                          .getClusterRef()
                                          .getFullName(),
                                      action,
                                      ClassUtils
                                          .getShortClassName(changeListener
                                              .getClass()))
                                  .start();
                              try {

                                // A fresh immutable copy is passed to each listener, so no
                                // listener sees changes another makes to its set.
                                action.notifyListener(changeListener,
                                    ImmutableSet.copyOf(entry
                                        .getValue()),
                                    inventoryAttributeChanges,
                                    reconciliationResult
                                        .isInitialClusterDiscovery(),
                                    clusterPayload);

                              } catch (TransientDataAccessException e) {
                                // Transient data-access failures propagate out of the callback to
                                // the transactional wrapper instead of being recorded.
                                throw e;
                              } catch (Exception e) {
                                // Any other listener failure is recorded and the loop continues
                                // with the next listener, so one failing listener does not block
                                // the rest.
                                notificationResult
                                    .addThrowable(e);
                              } finally {
                                stopWatch.stopAndLog();
                              }
                            }
                          }
                        } finally {
                          // Pops the caller elements plus the resource type and action entries
                          // pushed above, leaving the worker's NDC as it was.
                          NDC.pop(ndcElements.length + 2);
                        }
                      }
                    }, 2)));
      }
    }
    return futures;
  }

  
  /**
   * Splits each type's delete records into two groups. Records without a deleted ancestor go to
   * every delete listener. Records whose ancestor was deleted go only to listeners that declare
   * they accept them.
   */
  private List<Future<?>> submitDeleteNotifications(
      final ReconciliationResult reconciliationResult,
      final ListenerNotificationResult notificationResult,
      final String[] ndcElements) {

    final Multimap<ResourceType, InventoryDeleteRecord> deleteRecordsByType = reconciliationResult
        .getDeleteRecords();

    List<Future<?>> futures = Lists.newArrayList();

    for (final ResourceType resourceType : deleteRecordsByType.keySet()) {

      futures
          .addAll(createDeleteNotificationFutures(
              reconciliationResult,
              notificationResult,
              ndcElements,
              resourceType,
              inventoryDeleteListeners,
              Iterables
                  .filter(
                      deleteRecordsByType.get(resourceType),
                      Predicates
                          .not(InventoryDeleteRecord.ANCESTOR_DELETED))));

      // A listener that does not accept deleted-ancestor records never sees them, even when it
      // accepts the resource type.
      futures
          .addAll(createDeleteNotificationFutures(
              reconciliationResult,
              notificationResult,
              ndcElements,
              resourceType,
              Iterables
                  .filter(
                      inventoryDeleteListeners,
                      InventoryDeleteListener.ACCEPTS_RECORDS_WITH_DELETED_ANCESTORS),
              Iterables
                  .filter(
                      deleteRecordsByType.get(resourceType),
                      InventoryDeleteRecord.ANCESTOR_DELETED)));
    }

    return futures;
  }

  /**
   * Like the change path, one transaction-wrapped task is submitted per bucket; here every bucket
   * goes to the same listener iterable.
   */
  private List<Future<?>> createDeleteNotificationFutures(
      final ReconciliationResult reconciliationResult,
      final ListenerNotificationResult notificationResult,
      final String[] ndcElements, final ResourceType resourceType,
      final Iterable<InventoryDeleteListener> listeners,
      Iterable<InventoryDeleteRecord> deleteRecords) {
    List<Future<?>> futures = Lists.newArrayList();

    // Uses Guava's Lists.partition, which requires a positive bucket size and returns no buckets
    // for an empty record list. For example, 150 records with size 100 give buckets of 100 and 50.
    List<? extends List<InventoryDeleteRecord>> buckets = Lists
        .partition(
            Lists.newArrayList(deleteRecords),
            INVENTORY_CHANGE_BUCKET_SIZE.get(optionValueStore));

    for (final List<InventoryDeleteRecord> bucket : buckets) {

      if (bucket.isEmpty()) {
        continue;
      }

      futures
          .add(executorService
              .submit(TransactionCallbacks
                  .asRunnableWithRetryOnFailure(
                      transactionTemplate,
                      new TransactionCallbackWithoutResult() {
                        @Override
                        protected void doInTransactionWithoutResult(
                            TransactionStatus status) {
                          NDC.push(ndcElements);
                          NDC.push(resourceType.toCanonicalForm());
                          NDC.push("delete");

                          try {
                            // The listeners iterable may be a lazy filter over the delete listener
                            // set, so its predicate is evaluated again on each pass in the worker.
                            for (InventoryDeleteListener listener : listeners) {

                              // A second filter: each listener also opts in or out per resource
                              // type.
                              if (listener.acceptsResourceType(resourceType)) {
                                if (Thread.currentThread()
                                    .isInterrupted()) {
                                  throw new InterruptedRuntimeException(
                                      MsgKey.INVENTORY_DELETE_NOTIFY_UNABLE
                                          .localize());
                                }
                                StopWatch stopWatch = new StopWatch()
                                    .withCategory(
                                        "inventory.deleteProcessing")
                                    .withTag(
                                        "inventory.%s.notify.delete.%s",
                                        reconciliationResult
                                            .getClusterRef()
                                            .getFullName(),
                                        ClassUtils
                                            .getShortClassName(listener
                                                .getClass()))
                                    .start();
                                try {

                                  // Every accepting listener gets its own immutable copy of the
                                  // same bucket.
                                  listener.onDelete(resourceType,
                                      ImmutableSet.copyOf(bucket));
                                } catch (TransientDataAccessException e) {
                                  throw e;
                                } catch (Exception e) {
                                  notificationResult
                                      .addThrowable(e);
                                } finally {
                                  stopWatch.stopAndLog();
                                }
                              }
                            }
                          } finally {
                            // Matches the caller elements plus the resource type and "delete"
                            // entries pushed above.
                            NDC.pop(ndcElements.length + 2);
                          }
                        }
                      }, 2)));
    }
    return futures;

  }

  /**
   * Reacts to a dynamic option change on the live pool; ThreadPoolExecutor rejects a core size
   * above the current maximum with IllegalArgumentException, so raise the maximum first.
   */
  public void handleCorePoolSizeChanged(
      @Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE) OptionValueChangedEvent<Integer> event) {
    executorService.setCorePoolSize(event.getNewValue());
  }

  /**
   * ThreadPoolExecutor rejects a maximum below the current core size or below one with
   * IllegalArgumentException.
   */
  public void handleMaxPoolSizeChanged(
      @Observes @com.soltevo.dfm.app.common.option.OptionName(OptionName.INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE) OptionValueChangedEvent<Integer> event) {
    executorService.setMaximumPoolSize(event.getNewValue());
  }

  /**
   * Exposes all four options, including the timeout, which is read on each wait.
   */
  public Iterable<Option<?>> getOptions() {
    return ImmutableSet.<Option<?>> of(INVENTORY_CHANGE_BUCKET_SIZE,
        INVENTORY_CHANGE_THREAD_POOL_CORE_SIZE,
        INVENTORY_CHANGE_THREAD_POOL_MAX_SIZE,
        INVENTORY_CHANGE_TIMEOUT);
  }

  /**
   * Waits on each future in list order. A slow early future delays checks on later ones, though
   * later tasks keep running meanwhile.
   */
  private void waitForThreadsToFinish(final List<Future<?>> futures,
      ListenerNotificationResult notificationResult) {
    for (Future<?> future : futures) {
      // The timeout option is read again for each future, so a change made during the wait applies
      // to the remaining futures.
      try {
        // Each wait is bounded by the configured timeout.
        future.get(INVENTORY_CHANGE_TIMEOUT.get(optionValueStore).getMillis(), TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
        // An interrupt of the waiting thread stops the wait and leaves the remaining futures
        // unchecked and still running.
        throw new InterruptedRuntimeException(e);
      } catch (TimeoutException e) {
        // A timed-out future is recorded as a failure like a listener exception.
        notificationResult.addThrowable(e);
        logger.debug(
            "Timeout occurred while waiting on inventory change notifier. Cancelling it so that others can continue.");
        // Interrupts the worker, whose interrupt check then stops it before its next listener.
        future.cancel(true);
      } catch (ExecutionException e) {
        // Records the task's own exception, not the wrapper, so the result holds what the task
        // threw.
        notificationResult.addThrowable(e.getCause());
      }
    }
  }

}
