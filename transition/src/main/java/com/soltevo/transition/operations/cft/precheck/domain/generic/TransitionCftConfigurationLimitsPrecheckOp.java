/*
 * Configuration-limits precheck for the whole project. Instead of looping per vfiler, it hands the
 * full vfiler operations cache list, the job, a GenericPrecheckResultContainer, the project name
 * and MigrationType.CFT to one ConfigurationLimitsCommonPrecheckHandler, then calls
 * precheckConfigurationLimits. The container is printed to the job in a finally block, so it is
 * printed even when the check throws.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.domain.uug.TransitionCftUnixUsersAndGroupsPrecheckOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.precheck.ConfigurationLimitsCommonPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftConfigurationLimitsPrecheckOp extends TransitionCftPrecheckAbstractOp {

  public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftUnixUsersAndGroupsPrecheckOp.class);

  public TransitionCftConfigurationLimitsPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache,
      TransitionOperation operation, TransitionJobHandle job) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
  }

  @Override public void execute()
      throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException,
      TransitionMessagesException {
    // Built before the try so the finally block can always print it.
    GenericPrecheckResultContainer resultContainer =
        new GenericPrecheckResultContainer(MigrationType.CFT);
    try {
      // The handler is constructed inside the try, so an exception from its constructor still
      // leads to the container being printed.
      ConfigurationLimitsCommonPrecheckHandler limitsPrecheckHandler =
          new ConfigurationLimitsCommonPrecheckHandler(getProjectCache().getVfilerOperationInfoCacheList(), getJob(), resultContainer,
              getProjectCache().getProjectName(), MigrationType.CFT);
      // The handler receives the whole vfiler list, so the project needs one call here rather than
      // one per vfiler.
      limitsPrecheckHandler.precheckConfigurationLimits();
    } finally {
      // If print throws, its exception replaces any exception thrown by the check.
      resultContainer.print(getJob());
    }
  }
}
