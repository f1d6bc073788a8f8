/*
 * Provides a job whose execute never returns: it keeps its thread busy in an empty loop, using CPU
 * until the JVM stops.
 */
package com.soltevo.transition.jobmanager.example;

import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.AbstractCBTJob;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TestJvmCrashJob extends AbstractCBTJob {

  /**
   * Only forwards the session name and operation to the base class, which is where the declared
   * exceptions can come from.
   */
  public TestJvmCrashJob(String tranSessionName, TransitionOperation tranOperation)
      throws TransitionMessagesException, TransitionSessionException, JobManagerException {
    super(tranSessionName, tranOperation);
  }

  @Override
  public void execute() {
    // Spins forever to simulate a job that never returns
    while(true) {
      
    }
  }

}
