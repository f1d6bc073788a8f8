package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.PrecheckType;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.assessment.CifsPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.DpgPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.MetroClusterPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.NfsPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.NsPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.RbacPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.SanPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.SconPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.SnmpPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.UsersAndGroupsPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.WaflPrecheckHandler;
import com.soltevo.transition.operations.precheck.assessment.generic.SessionResourcePrechecks7Mode;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AssessmentPrecheckOp this class runs the feature specific pre-checks to determine if ONTAP
 * supports all of source functionality during transition.
 *
 */
public final class TransitionAssessmentPrecheckOp extends AbstractOp {

  public static final Logger LOGGER = LoggerFactory.getLogger(TransitionAssessmentPrecheckOp.class);

  /**
   * One instance is built per op and shared by every precheck handler, so any state it gathers is
   * seen by all of them.
   */
  private final transient OptionsPrecheck optionsPrecheck;

  /**
   * Type of precheck to be performed.
   */
  private final transient PrecheckType precheckType;

  /**
   * Constructor to initialize objects required for assessment precheck operation.
   *
   * @param operationsInfoCache Information holder for commonly required details
   * @param precheckType the precheck type to perform
   * @throws TransitionSessionException Exception type to capture session related issues
   * @throws TransitionOperationException Exception type to capture operations related or
   *         functionality related issues
   * @throws CredentialBankException Exception type to capture credential bank related issues.
   * @throws ZapiExecutionException Exception type to capture exceptions while executing ZAPI
   *         requests.
   */
  public TransitionAssessmentPrecheckOp(TransitionOperationsInfoCache operationsInfoCache,
      PrecheckType precheckType)
      throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      ZapiExecutionException {
    super(operationsInfoCache);
    this.precheckType = precheckType;
    // getJob is available here because super has already run.
    this.optionsPrecheck = new OptionsPrecheck(operationsInfoCache, getJob());
  }

  /**
   * Invokes different feature specific pre-checks to verify all the items from 7-Mode system can be
   * transitioned. The SNMP, RBAC and users/groups pre-checks are invoked only in the migration
   * flow.
   *
   * @throws TransitionSessionException Exception type to capture session related issues
   * @throws TransitionOperationException Exception type to capture operations related or
   *         functionality related issues
   * @throws CredentialBankException Exception type to capture credential bank related issues.
   * @throws JobManagerException
   * @throws TransitionMessagesException
   */
  @Override
  public void execute() throws TransitionSessionException, TransitionOperationException,
      CredentialBankException, JobManagerException, TransitionMessagesException {

    // The session resource checks run first and the MetroCluster checks last; any exception stops
    // the remaining handlers. Every handler is given PRECHECK as the operation and the same
    // precheck type.
    SessionResourcePrechecks7Mode res7ModeChecks =
        new SessionResourcePrechecks7Mode(getOperationsInfoCache(), this.optionsPrecheck,
            getPrecheckType(), TransitionOperation.PRECHECK);
    res7ModeChecks.execute();

    // WAFL checks run for every flow, before the migration-only checks.
    WaflPrecheckHandler waflPrecheckHdlr = new WaflPrecheckHandler(getOperationsInfoCache(),
        this.optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    waflPrecheckHdlr.execute();

    // These pre-checks apply only to the migration flow.
    if (isMigrationFlow()) {
      SnmpPrecheckHandler snmpPrecheckHdlr = new SnmpPrecheckHandler(getOperationsInfoCache(),
          this.optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
      snmpPrecheckHdlr.execute();

      RbacPrecheckHandler rbacPrecheckHandler = new RbacPrecheckHandler(getOperationsInfoCache(),
          this.optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
      rbacPrecheckHandler.execute();

      UsersAndGroupsPrecheckHandler ugHandler = new UsersAndGroupsPrecheckHandler(
          getOperationsInfoCache(), this.optionsPrecheck, getPrecheckType(),
          TransitionOperation.PRECHECK);
      ugHandler.execute();
    }

    // The handlers from here on run whether or not this is the migration flow.
    DpgPrecheckHandler dpgPrecheckHdlr = new DpgPrecheckHandler(getOperationsInfoCache(),
        this.optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    dpgPrecheckHdlr.execute();

    NfsPrecheckHandler nfsHandler = new NfsPrecheckHandler(getOperationsInfoCache(),
        optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    nfsHandler.execute();

    SconPrecheckHandler sconHandler = new SconPrecheckHandler(getOperationsInfoCache(),
        optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    sconHandler.execute();

    CifsPrecheckHandler cifsHandler = new CifsPrecheckHandler(getOperationsInfoCache(),
        optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    cifsHandler.execute();

    NsPrecheckHandler nsHandler = new NsPrecheckHandler(getOperationsInfoCache(),
        optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    nsHandler.execute();

    // SAN checks are not gated by the cluster version here, unlike the SAN apply step.
    SanPrecheckHandler sanPrecheckHandler = new SanPrecheckHandler(getOperationsInfoCache(),
        optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    sanPrecheckHandler.execute();

    MetroClusterPrecheckHandler metroClusterPrecheckHdlr = new MetroClusterPrecheckHandler(
        getOperationsInfoCache(), optionsPrecheck, getPrecheckType(), TransitionOperation.PRECHECK);
    metroClusterPrecheckHdlr.execute();
  }

  public OptionsPrecheck getOptionsPrecheck() {
    return optionsPrecheck;
  }

  public PrecheckType getPrecheckType() {
    return precheckType;
  }
}
