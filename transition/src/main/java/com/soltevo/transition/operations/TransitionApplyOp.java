package com.soltevo.transition.operations;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.operations.apply.CifsSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.CifsVolumeConfigApplyHandler;
import com.soltevo.transition.operations.apply.CommonApplyHandler;
import com.soltevo.transition.operations.apply.CommonProtocolApplyHandler;
import com.soltevo.transition.operations.apply.NfsSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.NfsVolumeConfigApplyHandler;
import com.soltevo.transition.operations.apply.NsApplyHandler;
import com.soltevo.transition.operations.apply.SanSvmConfigApplyHandler;
import com.soltevo.transition.operations.apply.SanVolumeConfigApplyHandler;
import com.soltevo.transition.operations.apply.UsersAndGroupsApplyHandler;
import com.soltevo.transition.operations.apply.WaflApplyHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericApplyResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.result.container.generated.UnixUsersGroupsResultContainer;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class performs applying the configuration on the transitioned ONTAP.
 *
 */
public final class TransitionApplyOp extends AbstractOp {

  private static final Logger LOGGER = LoggerFactory.getLogger(TransitionApplyOp.class);

  private final transient TransitionOperation operation;

  /**
   * Passed only to the WAFL apply step; the other apply steps never read it.
   */
  private transient PrecutoverMode precutoverMode;

  /**
   * Constructor which will initialize all the objects which are required to perform apply
   * configurations.
   * 
   * @param operationsInfoCache Handler for the pre-collected session information.
   * @param operation Nature of the apply operation whether it is PRECUTOVER or CUTOVER.
   * @param precutoverMode Respresents in which mode this configurations are applied. This is
   *        applicable only for precutover.
   * @throws CredentialBankException
   * @throws TransitionOperationException
   * @throws TransitionSessionException
   */
  public TransitionApplyOp(TransitionOperationsInfoCache operationsInfoCache,
      final TransitionOperation operation, final PrecutoverMode precutoverMode)
          throws TransitionSessionException, TransitionOperationException, CredentialBankException {

    super(operationsInfoCache);
    this.precutoverMode = precutoverMode;
    this.operation = operation;
  }

  /**
   * Handler function which will perform the actual implementation of pushing the configurations on
   * ONTAP. It will handle all the individual sub-features on a precise order.
   */
  @Override
  public void execute()
      throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      TransitionMessagesException, JobManagerException {

    // Steps run strictly in this order, and any exception stops the remaining steps. Each step
    // prints its own results before the exception propagates, so the job shows the features
    // handled up to that point.
    this.applyCommonProtocolConfigurations();

    // Runs after the protocol extensions step and before any protocol-specific step.
    applyCommonConfigurations();

    // Only this step can be switched off by a session property; the other steps always run unless
    // an earlier one throws.
    if (skipConfigurationTransition(
        SessionPropertyNameEnums.IGNORE_UUG_TRANSITION.getPropertyName())) {
      LOGGER.info(
          "Ingoring the apply configuration of UNIX users and groups as the project property is set to ignore");
    } else {
      applyUnixUsersGroupsConfiguration();
    }

    // Name services are applied before the NFS and CIFS steps.
    applyNsConfigurations();

    applyNfsConfigurations();

    applyCifsConfigurations();

    // SAN configuration is applied only when the cluster version check passes; on older clusters
    // the SAN step and its result printing are skipped entirely.
    if (StorageSystemVersionUtils
        .isClusterFS2orLaterRelease(getSessionInfoCache().getClusterModeVersion())) {
      applySANConfigurations();
    }

    // WAFL settings are applied last, using the precutover mode given to this operation.
    applyWaflConfigurations();
  }

  /**
   * This function is responsible for applying UNIX users and groups on transitioned ONTAP.
   * 
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws TransitionMessagesException
   * @throws CredentialBankException
   * @throws JobManagerException
   */
  private void applyUnixUsersGroupsConfiguration()
      throws TransitionSessionException, TransitionOperationException,
          TransitionMessagesException, CredentialBankException, JobManagerException {

    UnixUsersGroupsResultContainer uugResultContainer =
        new UnixUsersGroupsResultContainer(getMigrationType());
    try {
      UsersAndGroupsApplyHandler usrGrpApplyHdlr =
          new UsersAndGroupsApplyHandler(getOperationsInfoCache(), uugResultContainer);
      usrGrpApplyHdlr.execute();
    } finally {
      // Printing in finally reports partial results when the handler throws; an exception from
      // print hides the handler's exception.
      uugResultContainer.print(getJob());
    }
  }

  /**
   * This function is responsible for applying CIFS configurations on transitioned ONTAP. The apply
   * implementation here is split into two phases namely;
   * <dl>
   * <dt>SVM LEVEL CONFIGURATIONS</dt>
   * <dd>Refers to any apply configurations of the item which will be created at the SVM level</dd>
   * <dt>VOLUME LEVEL CONFIGURATION</dt>
   * <dd>Refers to any apply configuration which applies at the volume level</dd>
   * </dl>
   * 
   * @throws TransitionMessagesException
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   * @throws JobManagerException
   */
  private void applyCifsConfigurations() throws TransitionMessagesException,
      TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException {

    CifsResultContainer cifsResultContainer = new CifsResultContainer(getMigrationType());
    try {
      // SVM-level CIFS items are created first, then volume-level ones; both handlers write into
      // one container, so a single report covers both phases.
      CifsSvmConfigApplyHandler cifsSvmApplyHandler =
          new CifsSvmConfigApplyHandler(getOperationsInfoCache(), cifsResultContainer);
      cifsSvmApplyHandler.execute();

      CifsVolumeConfigApplyHandler cifsVolumeApplyHandler =
          new CifsVolumeConfigApplyHandler(getOperationsInfoCache(), cifsResultContainer);
      cifsVolumeApplyHandler.execute();
    } finally {
      // Runs even when either phase throws, so results from the SVM phase are still printed when
      // the volume phase fails.
      cifsResultContainer.print(getJob());
    }
  }

  /**
   * This function is responsible for applying common configuration on transitioned ONTAP.
   *
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   * @throws TransitionMessagesException
   * @throws JobManagerException
   */
  private void applyCommonConfigurations()
      throws TransitionSessionException, TransitionOperationException, CredentialBankException,
      TransitionMessagesException, JobManagerException {

    // The WAFL result container is reused for the common configuration features.
    WaflResultContainer resultContainer = new WaflResultContainer(getMigrationType());
    try {
      CommonApplyHandler cmnApplyHandler =
          new CommonApplyHandler(getOperationsInfoCache(), resultContainer);
      cmnApplyHandler.execute();
    } finally {
      resultContainer.print(getJob());
    }
  }

  /**
   * This function is responsible for applying protocol extensions configurations on transitioned
   * ONTAP.
   *
   * @throws TransitionMessagesException
   * @throws TransitionSessionException
   * @throws CredentialBankException
   * @throws TransitionOperationException
   * @throws JobManagerException
   */
  private void applyCommonProtocolConfigurations()
      throws TransitionMessagesException, TransitionSessionException, CredentialBankException,
      TransitionOperationException, JobManagerException {

    GenericApplyResultContainer resultContainer =
        new GenericApplyResultContainer(getMigrationType());
    try {
      // The operation passed here is always PRECUTOVER, whatever operation this op was built with.
      CommonProtocolApplyHandler commonApplyHandler = new CommonProtocolApplyHandler(
          getOperationsInfoCache(), TransitionOperation.PRECUTOVER, resultContainer);
      commonApplyHandler.execute();
    } finally {
      resultContainer.print(getJob());
    }
  }

  /**
   * This function is responsible for applying nameservice configuration on transitioned ONTAP.
   * 
   * @throws TransitionMessagesException
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   * @throws JobManagerException
   */
  private void applyNsConfigurations() throws TransitionMessagesException,
      TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException {

    NameservicesResultContainer nsResultContainer =
        new NameservicesResultContainer(getMigrationType());
    try {
      NsApplyHandler nsApplyHandler =
          new NsApplyHandler(getOperationsInfoCache(), nsResultContainer);
      nsApplyHandler.execute();
    } finally {
      nsResultContainer.print(getJob());
    }
  }

  /**
   * This function is responsible for applying NFS configurations on transitioned ONTAP. The apply
   * implementation happens in two phases namely;
   * <dl>
   * <dt>SVM LEVEL CONFIGURATIONS</dt>
   * <dd>Refers to any apply configurations of the item which will be created at the SVM level</dd>
   * <dt>VOLUME LEVEL CONFIGURATION</dt>
   * <dd>Refers to the any apply configuration which applies at the volume level</dd>
   * </dl>
   * 
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   * @throws JobManagerException
   * @throws TransitionMessagesException
   */
  private void applyNfsConfigurations() throws TransitionSessionException,
      TransitionOperationException, CredentialBankException, JobManagerException,
      TransitionMessagesException {

    NfsResultContainer nfsResultContainer = new NfsResultContainer(getMigrationType());
    try {
      // Only the SVM phase receives the operation type. If it throws, the volume phase does not
      // run.
      NfsSvmConfigApplyHandler nfsSvmApplyHandler =
          new NfsSvmConfigApplyHandler(getOperationsInfoCache(), nfsResultContainer, operation);
      nfsSvmApplyHandler.execute();

      NfsVolumeConfigApplyHandler nfsVolumeApplyHandler =
          new NfsVolumeConfigApplyHandler(getOperationsInfoCache(), nfsResultContainer);
      nfsVolumeApplyHandler.execute();
    } finally {
      // Printed even on failure, so results from a completed SVM phase still reach the job.
      nfsResultContainer.print(getJob());
    }
  }

  /**
   * This function is responsible for applying SAN configurations on transitioned ONTAP. The apply
   * implementation for SAN is split into two phases namely;
   * <dl>
   * <dt>SVM LEVEL CONFIGURATIONS</dt>
   * <dd>Refers to any apply configurations of the item which will be created at the SVM level</dd>
   * <dt>VOLUME LEVEL CONFIGURATION</dt>
   * <dd>Refers to any apply configuration which applies at the volume level</dd>
   * </dl>
   * 
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   * @throws JobManagerException
   * @throws TransitionMessagesException
   */
  private void applySANConfigurations() throws TransitionSessionException,
      TransitionOperationException, CredentialBankException, JobManagerException,
      TransitionMessagesException {

    SanResultContainer sanRc = new SanResultContainer(getMigrationType());
    try {
      // The SVM phase must finish before the volume phase runs; if it throws, the volume phase is
      // skipped and the finally block still prints.
      new SanSvmConfigApplyHandler(getOperationsInfoCache(), sanRc).execute();

      new SanVolumeConfigApplyHandler(getOperationsInfoCache(), sanRc).execute();
    } finally {
      sanRc.print(getJob());
    }
  }

  /**
   * This function is responsible for applying WAFL configurations on transitioned ONTAP, using the
   * precutover mode given to this operation.
   * 
   * @throws TransitionMessagesException
   * @throws TransitionSessionException
   * @throws TransitionOperationException
   * @throws CredentialBankException
   * @throws JobManagerException
   */
  private void applyWaflConfigurations() throws TransitionMessagesException,
      TransitionSessionException, TransitionOperationException, CredentialBankException,
      JobManagerException {

    // Uses a separate container from the common configuration step, so WAFL results are printed as
    // their own report.
    WaflResultContainer waflResultContainer = new WaflResultContainer(getMigrationType());
    try {
      WaflApplyHandler waflApplyHdlr = new WaflApplyHandler(getOperationsInfoCache(),
          this.precutoverMode, waflResultContainer);
      waflApplyHdlr.execute();
    } finally {
      waflResultContainer.print(getJob());
    }
  }
}
