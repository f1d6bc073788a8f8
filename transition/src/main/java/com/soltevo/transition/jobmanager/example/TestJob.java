/*
 * Records four sample result entries under the TEST code in the OPERATION area (one DEBUG, one
 * BLOCKING_ERROR and two INFO), then asks the base job to compute its current overall result from
 * them. All steps run inside one try block, so a TransitionException from any of them skips the
 * remaining steps and is logged rather than propagated.
 */
package com.soltevo.transition.jobmanager.example;

import com.soltevo.transition.common.OperationArea;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.Result;
import com.soltevo.transition.jobmanager.AbstractCBTJob;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Class to experiment with new features added to job manager and others
 * 
 *
 */
public class TestJob extends AbstractCBTJob {

  private static final Logger LOGGER = LoggerFactory.getLogger(TestJob.class);

  public TestJob(String sessionName, TransitionOperation transitionOp)
      throws TransitionMessagesException, TransitionSessionException, JobManagerException {
    super(sessionName, transitionOp);
  }

  @Override
  public void execute() {
    LOGGER.info("Executing test job");
    
    try {
      addResultEntry(
          new ResultEntry("Sample reason",
              new Result("TEST", ResultEntry.Type.DEBUG, "Sample DEBUG", "Samplce Action"), OperationArea.OPERATION));

      addResultEntry(
          new ResultEntry("Sample reason",
              new Result("TEST", ResultEntry.Type.BLOCKING_ERROR, "Sample error", "Samplce Action"), OperationArea.OPERATION));

      addResultEntry(
          new ResultEntry("Sample reason",
              new Result("TEST", ResultEntry.Type.INFO, "Sample INFO", "Samplce Action"), OperationArea.OPERATION));
      
      addResultEntry(
          new ResultEntry("Sample reason",
              new Result("TEST", ResultEntry.Type.INFO, "Sample INFO", "Samplce Action"), OperationArea.OPERATION));
      
      LOGGER.info("Done adding result entries");
      
      // This runs only after all four additions, so the overall result is derived from the
      // complete set of entries, including the blocking error.
      this.setJobCurrentOverallResult();
      
    } catch (TransitionException e) {
      // The message names the operation, job id and session so the failing job can be identified.
      // The exception is concatenated via its toString, so no stack trace is logged.
      LOGGER.error("Error while setting overall result for operation " + this.getTransitionOperation()
      + " for job id: " + this.getUniqueId() + " transition session name " + this.getTransitionSessionName() + " " + e);
    }
  }
}
