/*
 * Runs the clustered ONTAP side of the session resource prechecks, and only when a full precheck
 * is requested. It checks that cluster info was added and that the cluster answers, then confirms
 * the target runs in clustered mode on a supported version. Only after that passes does it run the
 * vserver and volume prechecks, each with new result containers that are printed to the job
 * afterwards. Failures from its own checks go into the shared container from the constructor, and
 * most of them terminate the job.
 */
package com.soltevo.transition.operations.precheck.generic;

import com.soltevo.ontap.api.system.SystemGetVersionRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.precheck.SessionVolumePrecheck;
import com.soltevo.transition.operations.precheck.SessionVserverPrecheck;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer.ResultType;
import com.soltevo.transition.operations.result.container.generated.SessionPrecheckResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionResourcePrechecksCMode extends AbstractPrecheckOp {


   public static final Logger LOGGER = LoggerFactory.getLogger(SessionResourcePrechecks7Mode.class);

   /**
    * Container owned by the caller that holds this class's own failure entries; the delegated
    * prechecks report into their own containers instead.
    */
   final GenericPrecheckResultContainer resultContainer;


   public SessionResourcePrechecksCMode(final TransitionOperationsInfoCache operationsInfoCache,
         final OptionsPrecheck optionsObject, final boolean is7ModePrecheck, final TransitionOperation operation, final GenericPrecheckResultContainer resultContainer)
         throws TransitionSessionException, TransitionOperationException, CredentialBankException {

      super(operationsInfoCache, optionsObject, is7ModePrecheck, operation);
      this.resultContainer = resultContainer;
   }


   @Override
   public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

      // Nothing runs, not even the step update, unless this is a full precheck.
      if (isFullPrecheck()) {
         setCurrentStep(OperationStep.PRECHECKS_RESOURCE_CMODE);

         if (SessionUtil.isCModeInfoAdded(getClusterInfo())) {
            // A failed reachability probe records its entry and terminates the job inside this
            // call.
            isCModeSystemReachable();
         } else {
            resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_CMODE_INFO_ADDED_FAILURE);
         }

         // versionPrecheck checks again that cluster info was added and returns false without
         // adding an entry if it was not, so the missing-info case skips both delegated prechecks.
         if (versionPrecheck()) {
            doSessionVserverPrecheck();
            doSessionVolumePrecheck();
         }
      }
   }

   /**
    * Runs the vserver precheck with a new session result container and passes the 7-Mode-only flag
    * through. The finally block prints that container even if the precheck throws.
    */
   void doSessionVserverPrecheck() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
      final SessionPrecheckResultContainer rc = new SessionPrecheckResultContainer(getMigrationType());

      try {
         final SessionVserverPrecheck sessionVserverPrecheck = new SessionVserverPrecheck(getOperationsInfoCache(), getOptionsPrecheck(), isSevenModeOnlyPrecheck(), getOperation(), rc);
         sessionVserverPrecheck.execute();
      } finally {
         rc.print(getJob());
      }
   }

   /**
    * The volume precheck reports into two new containers, one generic and one session. Both are
    * printed in that order in finally, whether or not the precheck throws.
    */
   void doSessionVolumePrecheck() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {
      final GenericPrecheckResultContainer genericResultContainer = new GenericPrecheckResultContainer(getMigrationType());
      final SessionPrecheckResultContainer sessionResultContainer = new SessionPrecheckResultContainer(getMigrationType());
      try {
         final SessionVolumePrecheck sessionVolumePrecheck = new SessionVolumePrecheck(getOperationsInfoCache(), getOptionsPrecheck(), isSevenModeOnlyPrecheck(), getOperation(),
               genericResultContainer, sessionResultContainer);

         sessionVolumePrecheck.execute();
      } finally {
         genericResultContainer.print(getJob());
         sessionResultContainer.print(getJob());
      }
   }

   /**
    * Sends the same system-get-version probe through the clustered ZAPI runner and discards the
    * response. A ZAPI failure records the exception against the cluster SVM, terminates the job
    * and returns false.
    */
   public boolean isCModeSystemReachable() throws CredentialBankException, TransitionOperationException {
      boolean isReachable = false;
      try {
         getZapiRunners().getZapiRunnerCMode().executeZapi(new SystemGetVersionRequest());
         isReachable = true;
      } catch (final ZapiExecutionException e) {
         resultContainer.addResultEntry(ResultType.SESSION_CLUSTER_CONNECTION_CHECK_ZAPI_EXECUTION_EXCEPTION, getClusterSVMAR().withException(e));
         getJob().terminateJob();
      }
      return isReachable;
   }

   /**
    * Three failures each record an entry and terminate the job: a target not in clustered mode, an
    * unsupported clustered version (reported with the version string as the affected object), or a
    * ZAPI error. Only a supported version refreshes the cluster info in the session and its info
    * cache and returns true.
    */
   public boolean versionPrecheck() throws CredentialBankException, TransitionOperationException, TransitionSessionException {

      boolean passed = false;

      try {
         if (SessionUtil.isCModeInfoAdded(getClusterInfo())) {
            if (getOnTapGenericCModeOps().isClusteredDataOntap()) {
               // The version string is fetched before the support test so it can be logged on
               // success or reported on failure.
               final String storageSystemVersion = getOnTapGenericCModeOps().getStorageSystemVersion().getVersion();
               if (getOnTapGenericCModeOps().isSupportedClusteredDataOntap()) {
                  LOGGER.info("Clustered Data ONTAP version " + storageSystemVersion + " is supported by the tool.");
                  getSession().updateClusterInfo();
                  getSessionInfoCache().updateClusterInfo();
                  passed = true;
               } else {
                  passed = false;
                  final AffectedObject versionCModeAO = new AffectedObject(EObjectType.VERSION_CMODE, storageSystemVersion);
                  resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_CMODE_VERSION_COMPATIBILITY_CLUSTER_VSERVER_NOT_SUPPORTED, getClusterAR().withAffectedObject(versionCModeAO));
                  getJob().terminateJob();
               }
            } else {
               resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_CMODE_VERSION_COMPATIBILITY_NOT_CLUSTER_MODE);
               getJob().terminateJob();
            }
         }
      } catch (final ZapiExecutionException e) {
         resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_CMODE_VERSION_COMPATIBILITY_ZAPI_EXECUTION_EXCEPTION, getClusterAR().withException(e));
         getJob().terminateJob();
      }
      return passed;
   }

}
