package com.soltevo.transition.operations.cft.collect;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link TransitionCftCollectHandler} is responsible for orchestrating the
 * CFT Collect operation.
 */
public class TransitionCftCollectHandler extends TransitionCftCollectAbstractOp {

  /**
   * Constant to track the log entries from this class.
   */
  public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftCollectHandler.class);

  /**
   * The operation for this job.
   */
  private final transient TransitionOperation operation;

  /**
   * Instantiates a new CFT Collect handler that runs the individual collect
   * handlers.
   *
   * @param transitionCFTOperationsInfoCache the transition CFT operations info cache
   * @param sevenModeCache the seven mode cache
   * @param cModeInfoCache the c mode info cache
   * @param parentJob the parent job
   * @param operation the operation
   */
  public TransitionCftCollectHandler(
      TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
      TransitionCft7ModeInfoCache sevenModeCache,
      final TransitionCftCModeInfoCache cModeInfoCache,
      final TransitionJobHandle parentJob, TransitionOperation operation) {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, parentJob);
    this.operation = operation;
  }

  /** {@inheritDoc} */
  @Override
  public void execute() throws TransitionException {
    // Each sub-handler is given the same caches and job, so data and results gathered by earlier
    // steps are visible to later ones.
    collect7ModeWaflConfigurations();
    collect7ModeStorageConfigurations();
    collect7ModeSANConfigurations();
    collect7ModeCifsConfigurations();

    // The C-Mode storage step runs after the 7-Mode steps and before NFS; a maintainer moving it
    // should keep any dependence the later steps have on its stored files in mind.
    collectCModeStorageConfigurations();
    collect7ModeNfsConfigurations();
  }

  /**
   * Collect 7 mode WAFL configurations for transition
   *
   * @throws CredentialBankException Failure if unable to get a set of
   * credentials
   * @throws TransitionOperationException Failure collecting the CFT Operation
   * information
   * @throws TransitionMessagesException Failure getting messages for the job
   * @throws JobManagerException Failure to store the state of the job
   * @throws TransitionSessionException Failure to retrieve session
   */
  private void collect7ModeWaflConfigurations() throws CredentialBankException,
      TransitionOperationException, TransitionMessagesException, JobManagerException,
      TransitionSessionException {
    // Handlers are created new for each call, so no handler state carries over between runs.
    final WaflCollectCftHandler waflCollectCftHandler = new WaflCollectCftHandler(getProjectCache(),
        get7ModeCache(), getCDotCache(), getJob());
    waflCollectCftHandler.execute();
  }

  /**
   * Collect 7 mode storage configurations for transition
   *
   * @throws TransitionException Failure in Transition.
   */
  private void collect7ModeStorageConfigurations() throws TransitionException {
    final StorageCollectCft7ModeHandler storageCollectCftHandler =
        new StorageCollectCft7ModeHandler(getProjectCache(), get7ModeCache(),
            getCDotCache(), getJob());
    storageCollectCftHandler.execute();
  }

  /**
   * Collect cluster mode storage configurations for transition
   *
   * @throws CredentialBankException Failure if unable to get a set of
   * credentials
   * @throws TransitionOperationException Failure collecting the CFT Operation
   * information
   * @throws TransitionMessagesException Failure getting messages for the job
   * @throws JobManagerException Failure to store the state of the job
   * @throws TransitionSessionException Failure to retrieve session
   */
  private void collectCModeStorageConfigurations() throws CredentialBankException,
      TransitionOperationException, TransitionMessagesException, JobManagerException,
      TransitionSessionException {
    final StorageCollectCftCModeHandler storageCollectCftCModeHandler =
        new StorageCollectCftCModeHandler(getProjectCache(), get7ModeCache(),
            getCDotCache(), getJob());
    // This handler terminates the job, which throws, when a collect fails, so the NFS step that
    // follows is called only after a full storage collect.
    storageCollectCftCModeHandler.execute();
  }

  /**
   * Collect SAN configurations for transition
   *
   * @throws CredentialBankException Failure if unable to get a set of
   * credentials
   * @throws TransitionOperationException Failure collecting the CFT Operation
   * information
   * @throws TransitionMessagesException Failure getting messages for the job
   * @throws JobManagerException Failure to store the state of the job
   * @throws TransitionSessionException Failure to retrieve session
   */
  private void collect7ModeSANConfigurations() throws CredentialBankException,
      TransitionOperationException, TransitionMessagesException, JobManagerException,
      TransitionSessionException {
    final SanCollectCftHandler sanCollectCftHandler = new SanCollectCftHandler(getProjectCache(),
        get7ModeCache(), getCDotCache(), getJob());
    sanCollectCftHandler.execute();
  }

  /**
   * Collect CIFS configurations for the transition of the CFT project.
   *
   * @throws CredentialBankException Failure if unable to get a set of
   * credentials
   * @throws TransitionOperationException Failure collecting the CFT Operation
   * information
   * @throws TransitionMessagesException Failure getting messages for the job
   * @throws JobManagerException Failure to store the state of the job
   * @throws TransitionSessionException Failure to retrieve session
   */
  private void collect7ModeCifsConfigurations() throws CredentialBankException,
      TransitionOperationException, TransitionMessagesException, JobManagerException,
      TransitionSessionException {
    // Only the CIFS and NFS handlers are given the operation.
    final CifsCollectCftHandler cifsCollectCftHandler = new CifsCollectCftHandler(getProjectCache(),
        get7ModeCache(), getCDotCache(), getJob(), operation);
    cifsCollectCftHandler.execute();
  }

  /**
   * Collect NFS configurations for the transition of the CFT project.
   *
   * @throws CredentialBankException Failure if unable to get a set of
   * credentials
   * @throws TransitionOperationException Failure collecting the CFT Operation
   * information
   * @throws TransitionMessagesException Failure getting messages for the job
   * @throws JobManagerException Failure to store the state of the job
   * @throws TransitionSessionException Failure to retrieve session
   */
  private void collect7ModeNfsConfigurations() throws CredentialBankException,
      TransitionOperationException, TransitionMessagesException, JobManagerException,
      TransitionSessionException {
    final NfsCollectCftHandler nfsCollectCftHandler =
        new NfsCollectCftHandler(getProjectCache(), get7ModeCache(), getCDotCache(), getJob(),operation);
    nfsCollectCftHandler.execute();
  }

}
