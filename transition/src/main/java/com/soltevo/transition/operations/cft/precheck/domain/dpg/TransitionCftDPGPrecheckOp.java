/*
 * DPG precheck over each vfiler of the project. It fills two result containers, a
 * DpgResultContainer and a CompleteResultContainer, both created for MigrationType.CFT. Each
 * vfiler's DpgPrecheckHandler gets its own OptionsPrecheck and writes into both shared containers.
 * After the loop, whether it finished or threw, the DPG container is printed to the job and then
 * the complete container.
 */
package com.soltevo.transition.operations.cft.precheck.domain.dpg;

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
import com.soltevo.transition.operations.precheck.DpgPrecheckHandler;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.DpgResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

public class TransitionCftDPGPrecheckOp extends TransitionCftPrecheckAbstractOp {

  private final TransitionOperation operation;

  public TransitionCftDPGPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache,
      TransitionOperation operation, TransitionJobHandle job) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
    this.operation = operation;
  }

  @Override
  public void execute()
      throws TransitionMessagesException, CredentialBankException, ZapiExecutionException, TransitionSessionException,
      TransitionOperationException, JobManagerException {
    // Both containers are created outside the try so the finally block can print whatever they
    // hold when a failure occurs.
    DpgResultContainer dpgRc = new DpgResultContainer(MigrationType.CFT);
    CompleteResultContainer completeRc = new CompleteResultContainer(MigrationType.CFT);
    try {
      // With no vfilers in the list, both containers are printed empty.
      for (TransitionOperationsInfoCache vfilerOpInfoCache : getProjectCache().getVfilerOperationInfoCacheList()) {
        OptionsPrecheck optionsPrecheck = new OptionsPrecheck(vfilerOpInfoCache);
        DpgPrecheckHandler dpgprecheck =
            new DpgPrecheckHandler(vfilerOpInfoCache, optionsPrecheck, false, dpgRc, completeRc, operation);
        // If this throws, the remaining vfilers are skipped.
        dpgprecheck.execute();
      }
    } finally {
      // The containers print in this order. If dpgRc.print throws, completeRc.print is not
      // reached, and the new exception replaces any exception from the loop.
      dpgRc.print(getJob());
      completeRc.print(getJob());
    }
  }
}
