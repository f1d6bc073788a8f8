/*
 * Provides a job that holds its thread for a fixed time by sleeping, then returns without
 * recording any result entries.
 */
package com.soltevo.transition.jobmanager.example;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.AbstractCBTJob;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestRejectedJob extends AbstractCBTJob {

  private static final Logger LOGGER = LoggerFactory.getLogger(TestRejectedJob.class);
  /**
   * 200 * 1000L milliseconds is 200,000 ms, or 200 seconds; the L suffix makes the product a long,
   * the type Thread.sleep takes.
   */
  private final static long SLEEP_TIME = 200 * 1000L;

  public TestRejectedJob(String tranSessionName, TransitionOperation tranOperation) throws TransitionMessagesException, TransitionSessionException, JobManagerException {
    super(tranSessionName, tranOperation);
  }

  @Override
  public void execute() {
    try {
      Thread.sleep(SLEEP_TIME);
    } catch (InterruptedException e) {
      // An interrupt ends the sleep early; after logging, execute returns normally.
      LOGGER.error("Thread interrupted while sleeping", e);
    }
    
  }

}
