/*
 * Runs the project-level precheck sequence by building ten precheck objects and calling execute on
 * each in a fixed order. Every check is constructed from the project, 7-Mode and cluster caches
 * and the job held by the base class. The order is: 7-Mode checks first, then cluster and node
 * checks, then shelf, disk and RAID, and cluster SVM last. Only the SP and RAID checks also
 * receive the operation stored by this handler. An exception thrown by any check propagates out of
 * execute, so the checks after it do not run.
 */
package com.soltevo.transition.operations.cft.precheck.level.project;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cmode.TransitionCftClusterNodePrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cmode.TransitionCftClusterSVMPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.cmode.TransitionCftGenericClusterPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode.TransitionCft7ModeHAPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode.TransitionCft7ModeVfilerPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode.TransitionCftGeneric7ModePrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.raid.TransitionCftDiskPrecheckHandler;
import com.soltevo.transition.operations.cft.precheck.domain.raid.TransitionCftRaidPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.raid.TransitionCftShelfPrecheckHandler;
import com.soltevo.transition.operations.cft.precheck.domain.sp.TransitionCft7ModeSPPrecheckOp;

/**
 * Executes all pre-checks at the level of grouping of the operation as per the precheck framework.
 *
 */
public class TransitionCftPrecheckProjectLevelHandler extends TransitionCftPrecheckAbstractOp {

  /**
   * Set once at construction and read in only two places: it is passed unchanged to the SP and
   * RAID checks.
   */
  private final TransitionOperation operation;
  
  
  /**
   * The caches and job go to the base class, and its getters supply them to every check created in
   * execute.
   */
  public TransitionCftPrecheckProjectLevelHandler(
      TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache, 
      TransitionCft7ModeInfoCache sevenModeInfoCache, 
      TransitionCftCModeInfoCache cModeInfoCache, 
      TransitionJobHandle job, 
      TransitionOperation operation) {
    super(transitionCFTOperationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
    this.operation = operation;
  }

  @Override
  public void execute() throws TransitionException {

    // Each check object is created afresh on every call to execute, so no check instance is reused
    // across runs of this handler.
    TransitionCftGeneric7ModePrecheckOp generic7ModePrechecks = new TransitionCftGeneric7ModePrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    generic7ModePrechecks.execute();

    TransitionCft7ModeHAPrecheckOp ha7ModePrechecks = new TransitionCft7ModeHAPrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    ha7ModePrechecks.execute();

    // The SP check is one of only two checks in this sequence that also take the operation.
    TransitionCft7ModeSPPrecheckOp sp7ModePrechecks = new TransitionCft7ModeSPPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob(), this.operation);
    sp7ModePrechecks.execute();
    
    TransitionCft7ModeVfilerPrecheckOp vfiler7ModePrechecks = new TransitionCft7ModeVfilerPrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    vfiler7ModePrechecks.execute();
    
    TransitionCftGenericClusterPrecheckOp genericClusterPrechecks = new TransitionCftGenericClusterPrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    genericClusterPrechecks.execute();
    
    TransitionCftClusterNodePrecheckOp clusterNodePrechecks = new TransitionCftClusterNodePrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    clusterNodePrechecks.execute();
    
    // Shelf, disk and RAID run after all the 7-Mode, cluster and node checks. An exception from
    // any of these three also skips the SVM check at the end.
    TransitionCftShelfPrecheckHandler shelfPrecheckHandler = new TransitionCftShelfPrecheckHandler(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    shelfPrecheckHandler.execute();
    
    TransitionCftDiskPrecheckHandler diskPrecheckHandler = new TransitionCftDiskPrecheckHandler(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    diskPrecheckHandler.execute();
    
    TransitionCftRaidPrecheckOp raidPrecheckOp = new TransitionCftRaidPrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob(), this.operation);
    raidPrecheckOp.execute();
    
    // Cluster SVM checks run last, so they are reached only if every earlier execute call returned
    // without throwing.
    TransitionCftClusterSVMPrecheckOp clusterSVMPrechecks = new TransitionCftClusterSVMPrecheckOp(getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    clusterSVMPrechecks.execute();
    
  }

}
