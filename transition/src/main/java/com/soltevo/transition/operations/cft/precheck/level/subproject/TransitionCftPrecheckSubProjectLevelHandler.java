/*
 * Runs the sub-project precheck sequence and uses the operation given at construction to choose
 * which domain checks run. execute calls private helpers in a fixed order. Each helper builds one
 * precheck object from the base-class caches and job, plus the operation for every check except
 * LIF, and runs it. For EXPORT, the LIF, name services, Unix users and groups and SCON checks are
 * skipped, which leaves WAFL, NFS, CIFS, SAN and DPG. The configuration limits check comes last
 * and runs only while the job reports success so far. An exception from any helper stops the
 * sequence.
 */
package com.soltevo.transition.operations.cft.precheck.level.subproject;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.cft.precheck.domain.cifs.TransitionCftCifsPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.dpg.TransitionCftDPGPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.generic.TransitionCftConfigurationLimitsPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.nameservices.TransitionCftNameServicesPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.nfs.TransitionCftNfsPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.san.TransitionCftSanPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.scon.TransitionCftLifResourcePrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.scon.TransitionCftSconPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.uug.TransitionCftUnixUsersAndGroupsPrecheckOp;
import com.soltevo.transition.operations.cft.precheck.domain.wafl.TransitionCftWaflPrecheckOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

/**
 * Flow of Sub-Project Pre-checks 
 *
 */
public class TransitionCftPrecheckSubProjectLevelHandler extends TransitionCftPrecheckAbstractOp {

  /**
   * Decides which checks execute runs and is passed to every check except LIF. A null value is not
   * EXPORT, so it leads to the full set of checks.
   */
  private final TransitionOperation operation;
  /**
   * @param projectCache cache for all project related Information
   * @param sevenModeInfoCache cache for all 7Mode session related Information
   * @param cModeInfoCache cache for all CDOT session related Information
   * @param operation export/precheck operation
   * @param job current Transition Job Handle
   * 
   */
  public TransitionCftPrecheckSubProjectLevelHandler(
      TransitionCftOperationsInfoCache projectCache, 
      TransitionCft7ModeInfoCache sevenModeInfoCache, 
      TransitionCftCModeInfoCache cModeInfoCache,
      TransitionOperation operation, TransitionJobHandle job) {
    super(projectCache, sevenModeInfoCache, cModeInfoCache, job);
    this.operation = operation;
  }
  
  /**
   * Worked example: for EXPORT with no earlier failure, the calls are WAFL, NFS, CIFS, SAN, DPG
   * and then limits. For any other operation, LIF comes first, and name services, Unix users and
   * groups and SCON run after DPG and before limits.
   */
  @Override
  public void execute() throws TransitionException {
    // Enum constants are compared by identity, so != is enough here. This runs the LIF check first
    // for every operation except EXPORT.
    if (operation != TransitionOperation.EXPORT) {
      this.lifPrechecks();
    }
    
    // These five checks run for every operation, in this order.
    this.waflPrechecks();
    this.nfsPrechecks();
    this.cifsPrechecks();
    this.sanPrechecks();
    this.dpgPrechecks();
    
    // The same EXPORT test is repeated so that these three run after the common checks, rather
    // than before them as LIF does.
    if (operation != TransitionOperation.EXPORT) {
      this.nsPrechecks();
      this.unixUsersAndGroupsPrechecks();
      this.sconPrechecks();
    }

    // This check needs to be done at the very end
    // as it cannot progress without being sure that
    // the previous checks are successful.
    // Also, no point in referring cDOT object limits if
    // we have an error thus far.
    if (getJob().isJobSuccessSoFar()) {
      // When the job already holds a failure, this call is skipped with no message of its own and
      // execute still returns normally.
      this.limitsPrechecks();
    }

  }
  
  /**
   * Each helper creates its check object on every call, so running execute twice runs fresh checks
   * rather than reusing state kept in this handler.
   */
  private void waflPrechecks() throws TransitionMessagesException,
      JobManagerException, TransitionSessionException,
      CredentialBankException, TransitionOperationException {
    TransitionCftWaflPrecheckOp waflPreops = new TransitionCftWaflPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), 
        operation, getJob());
    waflPreops.execute();
  }

  /**
   * The SCON check is reached only for operations other than EXPORT and is the last check before
   * the limits gate.
   */
  private void sconPrechecks() 
      throws TransitionMessagesException, TransitionSessionException, 
      CredentialBankException, TransitionOperationException, JobManagerException, ZapiExecutionException {
    
    TransitionCftSconPrecheckOp sconPrecheckOp = new TransitionCftSconPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    sconPrecheckOp.execute();
  }

  /**
   * Unlike every other helper, the LIF check is built without the operation. The EXPORT filter in
   * execute is the only place where the operation affects it.
   */
  private void lifPrechecks() 
      throws TransitionMessagesException, TransitionSessionException, 
      CredentialBankException, TransitionOperationException, JobManagerException {

    TransitionCftLifResourcePrecheckOp lifPrecheckOp = new TransitionCftLifResourcePrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), getJob());
    lifPrecheckOp.execute();
  }

  /**
   * Any checked exception added to a helper's throws list must also be covered by the throws
   * TransitionException clause of execute, or execute will not compile.
   */
  private void nfsPrechecks() 
      throws TransitionMessagesException, TransitionOperationException, 
      TransitionSessionException, CredentialBankException, JobManagerException, 
      ZapiExecutionException {
    TransitionCftNfsPrecheckOp nfsPreops = new TransitionCftNfsPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    nfsPreops.execute();
  }

  /**
   * The name services check is called only outside EXPORT, between DPG and the Unix users and
   * groups check.
   */
  private void nsPrechecks() throws TransitionMessagesException, 
      CredentialBankException, ZapiExecutionException,
      TransitionSessionException, TransitionOperationException, 
      JobManagerException {
    TransitionCftNameServicesPrecheckOp nsPreops = new TransitionCftNameServicesPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    nsPreops.execute();
  }

  private void cifsPrechecks() throws TransitionSessionException, 
      TransitionOperationException, CredentialBankException, 
      JobManagerException, TransitionMessagesException, ZapiExecutionException {
    TransitionCftCifsPrecheckOp cifsPreops = new TransitionCftCifsPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    cifsPreops.execute();
  }

  private void dpgPrechecks() throws TransitionMessagesException, 
      CredentialBankException, ZapiExecutionException, 
      TransitionSessionException, TransitionOperationException, 
      JobManagerException {
    TransitionCftDPGPrecheckOp dpgPreops = new TransitionCftDPGPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    dpgPreops.execute();
  }

  private void sanPrechecks() throws TransitionSessionException, 
  TransitionOperationException, CredentialBankException, 
  JobManagerException, TransitionMessagesException {
    TransitionCftSanPrecheckOp sanPreops = new TransitionCftSanPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    sanPreops.execute();
  }
  
  /**
   * The Unix users and groups check is likewise skipped for EXPORT and runs just before SCON.
   */
  private void unixUsersAndGroupsPrechecks() 
      throws TransitionSessionException, TransitionOperationException, 
      CredentialBankException, JobManagerException, 
      TransitionMessagesException {
    TransitionCftUnixUsersAndGroupsPrecheckOp uugPrechecks = new TransitionCftUnixUsersAndGroupsPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    uugPrechecks.execute();
  }

  /**
   * The limits check is reached only from the gated call at the end of execute, after every other
   * check has run without throwing.
   */
  private void limitsPrechecks() throws TransitionSessionException,
      TransitionOperationException, CredentialBankException,
      JobManagerException, TransitionMessagesException {
    TransitionCftConfigurationLimitsPrecheckOp limitsChecks = new TransitionCftConfigurationLimitsPrecheckOp(
        getProjectCache(), get7ModeInfoCache(), getcDotInfoCache(), operation, getJob());
    limitsChecks.execute();
  }

}
