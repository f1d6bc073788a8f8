/*
 * CIFS precheck across the vfilers of the project. For each per-vfiler operations cache in the
 * project cache, it builds an OptionsPrecheck and a CifsPrecheckHandler and runs the handler. All
 * handlers write into one shared CifsResultContainer created for MigrationType.CFT. Results from
 * every vfiler are therefore collected together and printed to the job once, after the loop ends
 * or fails.
 */
package com.soltevo.transition.operations.cft.precheck.domain.cifs;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.CifsPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionCftCifsPrecheckOp extends TransitionCftPrecheckAbstractOp {

  private final TransitionOperation operation;

  public TransitionCftCifsPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache,
      TransitionOperation operation, TransitionJobHandle job) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    this.operation = operation;
  }

  @Override
  public void execute()
      throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException,
      TransitionMessagesException, ZapiExecutionException {
    // Created outside the try so the finally block can print it. One container gathers the results
    // of all vfilers.
    CifsResultContainer rc = new CifsResultContainer(MigrationType.CFT);
    try {
      // An empty list runs no handlers, but the empty container is still printed.
      for (TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
        OptionsPrecheck optionsPrecheck = new OptionsPrecheck(vfilerOpInfoCache);
        // Each vfiler gets its own OptionsPrecheck, while rc and the operation are shared across
        // the whole loop.
        CifsPrecheckHandler cifsprecheck =
            new CifsPrecheckHandler(vfilerOpInfoCache, optionsPrecheck, false, rc, operation);
        // An exception here ends the loop, so later vfilers are not checked, though results
        // gathered so far are still printed.
        cifsprecheck.execute();
      }
    } finally {
      // Runs on both success and failure. If print itself throws, its exception replaces any
      // exception thrown by the loop.
      rc.print(getJob());
    }
  }

}
