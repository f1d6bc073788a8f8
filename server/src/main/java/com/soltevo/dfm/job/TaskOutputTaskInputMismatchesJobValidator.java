package com.soltevo.dfm.job;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

/**
 * Job validator for mismatches between task inputs and predecessor outputs;
 * currently performs no checks.
 */
@RequestScoped
@Named
class TaskOutputTaskInputMismatchesJobValidator implements JobValidator {

  /**
   * Accepts every job.
   */
  @Override
  public void validate(final Job job) {
  }

}
