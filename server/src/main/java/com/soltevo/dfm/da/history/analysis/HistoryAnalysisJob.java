package com.soltevo.dfm.da.history.analysis;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.batch.BatchProcessingCallback;
import com.soltevo.dfm.da.batch.BatchProcessingTemplate;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaQuery;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 
 * Abstract base class for history analysis jobs. Responsible for managing batch lifecycle.
 * 
 * @param <T> the domain object type to run analysis over
 */
abstract class HistoryAnalysisJob<T extends DomainObject> implements Runnable {

  protected final SystemLogger logger = SystemLogger.getLogger(getClass());

  @VisibleForTesting static final int EVENT_BATCH_SIZE = 1000;

  @Inject
  private BatchProcessingTemplate batchProcessingTemplate;
  @Inject
  private TransactionTemplate transactionTemplate;
  @Inject
  private EventEntityManager eventEntityManager;

  @Inject
  Session session;

  Set<EventSpec> eventSpecs;

  /** {@inheritDoc} */
  @Override
  public void run() {
    logger.debug("Starting %s history analysis job.", getName());

    StopWatch stopWatch =
        new StopWatch().withCategory("dfm.history")
            .withTag("historyAnalysisJob.%s", getName()).start();
    doRun();

    stopWatch.stopAndLog();
    logger.debug("Finished %s history analysis job.", getName());
  }

  /**
   * Runs the history analysis job.
   */
  public void doRun() {
    // Reset on each run so specs left from an earlier run are not saved twice.
    eventSpecs = Sets.newHashSet();
    // All items are processed inside one transaction; events are saved only after it completes.
    transactionTemplate.execute(new TransactionCallbackWithoutResult() {
      @Override
      protected void doInTransactionWithoutResult(TransactionStatus status) {
        batchProcessingTemplate.executeInBatch(getCriteria(),
            new BatchProcessingCallback<T>() {

              /** {@inheritDoc} */
              @Override
              public void processItem(T t) {
                process(t);
              }
            });

      }
    });
    // Flushes whatever remains below the batch size, including an empty set.
    eventEntityManager.createAndSaveEvents(eventSpecs);
  }

  /**
   * Adds the event spec to the pending set and saves the pending events once the set reaches
   * {@link #EVENT_BATCH_SIZE}.
   * 
   * @param eventSpec the event spec to add to the set
   */
  void batchCreateAndSaveEvent(EventSpec eventSpec) {
    // This is a set, so an equal spec added twice counts once toward the batch size.
    eventSpecs.add(eventSpec);
    // Checks for exact equality, which works because the set is cleared every time it reaches the
    // limit and so never exceeds it.
    if (eventSpecs.size() == EVENT_BATCH_SIZE) {
      eventEntityManager.createAndSaveEvents(eventSpecs);
      eventSpecs.clear();
    }
  }

  /**
   * Gets a criteria that can be used to iterate through the domain objects.
   * 
   * @return a criteria
   */
  abstract CriteriaQuery<T> getCriteria();

  /**
   * Performs history analysis using object t.
   * 
   * @param t a domain object to process
   */
  abstract void process(T t);

  /**
   * Returns a human friendly name for this job.
   * 
   * @return the name
   */
  abstract String getName();

}
