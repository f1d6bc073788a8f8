/*
 * Runs the 7-Mode side of the session resource prechecks as a chain in which each stage runs only
 * if the one before it passed: reachability, ONTAP version support, vFiler existence and state,
 * then volume checks. Failures are recorded in the GenericPrecheckResultContainer given to the
 * constructor. Failures in the first three stages also terminate the job, while missing volume
 * info only records an entry. Volume checks are handed to SessionResource7ModeVolumeHandler with
 * their own WAFL result container, which is printed to the job afterwards.
 */
package com.soltevo.transition.operations.precheck.generic;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.system.SystemGetVersionRequest;
import com.soltevo.ontap.api.vfiler.VfilerListInfoRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.OntapVersion;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractPrecheckOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.common.precheck.util.SessionResource7ModeVolumeHandler;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.options.precheck.OptionsPrecheck;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericPrecheckResultContainer.ResultType;
import com.soltevo.transition.operations.result.container.generated.WaflResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.SessionUtil;

import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SessionResourcePrechecks7Mode extends AbstractPrecheckOp {


   public static final Logger LOGGER = LoggerFactory.getLogger(SessionResourcePrechecks7Mode.class);

   /**
    * Container supplied by the caller that receives every failure entry from these checks; this
    * class only adds entries to it and never prints it.
    */
   final GenericPrecheckResultContainer resultContainer;


   public SessionResourcePrechecks7Mode(final TransitionOperationsInfoCache operationsInfoCache,
         final OptionsPrecheck optionsObject, final boolean is7ModePrecheck, final TransitionOperation operation, final GenericPrecheckResultContainer resultContainer)
         throws TransitionSessionException, TransitionOperationException, CredentialBankException {

      super(operationsInfoCache, optionsObject, is7ModePrecheck, operation);
      this.resultContainer = resultContainer;

   }


   @Override
   public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, JobManagerException, TransitionMessagesException {

      // Sets the job's current step before any check runs; it moves to the volume step only after
      // the vFiler checks pass.
      setCurrentStep(OperationStep.PRECHECKS_RESOURCE_7MODE);

      if (is7ModeSystemReachable()) {
         if (versionPrecheck()) {
            if (doVFilerChecks()) {
               setCurrentStep(OperationStep.PRECHECKS_RESOURCE_7MODE_VOLUMES);
               // If no volume pairs were added to the session, volume checks are skipped and a
               // failure is recorded, but the job is not terminated.
               if (SessionUtil.isVolumePairInfoAdded(getVolumeMap())) {
                  doVolumeChecks();
               } else {
                  resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_7MODE_VOLUMES_ADDED_FAILURE);
               }
            }
         }
      }
   }

   /**
    * Sends a system-get-version call to the 7-Mode controller only to see whether it answers, and
    * discards the response. On a ZAPI failure it records a connection entry carrying the
    * exception, terminates the job and returns false.
    */
   public boolean is7ModeSystemReachable() throws CredentialBankException, TransitionOperationException {

      boolean isReachable = false;
      try {
         getZapiRunners().getZapiRunner7Mode().executeZapi(new SystemGetVersionRequest());
         isReachable = true;
      } catch (final ZapiExecutionException e) {
         resultContainer.addResultEntry(ResultType.SESSION_7MODE_CONNECTION_CHECK_ZAPI_EXECUTION_EXCEPTION, get7ModeVfilerAR().withException(e));
         getJob().terminateJob();
      }
      return isReachable;
   }

   public boolean versionPrecheck() throws CredentialBankException, TransitionOperationException, TransitionSessionException {

      boolean passed = false;

      try {
         // The version comes from the 7-Mode ZAPI runner. An UNSUPPORTED ONTAP version records the
         // raw version string as the affected object and terminates the job.
         final StorageSystemVersion storageSystemVersion = getZapiRunners().getZapiRunner7Mode().getStorageSystemVersion();
         if (storageSystemVersion.getOntapVersion() == OntapVersion.UNSUPPORTED) {
            passed = false;
            final com.soltevo.transition.common.util.AffectedObject versionAO = new com.soltevo.transition.common.util.AffectedObject(EObjectType.VERSION_7MODE, storageSystemVersion.getVersion());
            resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_7MODE_VERSION_COMPATIBILITY_FAILURE, get7ModeVfilerAR().withAffectedObject(versionAO));
            getJob().terminateJob();

         } else {
            // Only a supported version refreshes the filer info, first in the session and then in
            // the session info cache, before the method returns true.
            getSession().updateFilerInfo();
            getSessionInfoCache().updateFilerInfo();
            passed = true;
         }
      } catch (final ZapiExecutionException e) {
         resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_7MODE_VERSION_COMPATIBILITY_ZAPI_EXECUTION_EXCEPTION, get7ModeVfilerAR().withException(e));
         getJob().terminateJob();
      }
      return passed;

   }

   /**
    * Existence is checked first, and the && short-circuit means state is never queried for a
    * vFiler that was not found. Either failure terminates the job here; the two checks themselves
    * only record entries.
    */
   public boolean doVFilerChecks() throws CredentialBankException, TransitionOperationException {
      boolean passed = false;
      passed = doesVFilerExists() && checkVFilerState();

      if (!passed) {
         getJob().terminateJob();
      }
      return passed;

   }

   /**
    * vfiler0 passes without a call and is matched case-insensitively. Any other vFiler is
    * confirmed by a list-info request for its name. A not-found error code records an existence
    * failure, any other ZAPI error records a failure carrying the exception, and both cases return
    * false.
    */
   public boolean doesVFilerExists() throws CredentialBankException, TransitionOperationException {
      boolean passed = false;
      if ("vfiler0".equalsIgnoreCase(getVfiler())) {
         passed = true;
      } else {

         try {

            getZapiRunners().execute7ModeZapi(new VfilerListInfoRequest().withVfiler(getVfiler()));

            passed = true;

         } catch (final ZapiExecutionException e) {
            if (e.getErrorCode() == ErrorEnum.EVFILERNOTFOUND.getCode()) {
               final com.soltevo.transition.common.util.AffectedObject vfilerAO = new com.soltevo.transition.common.util.AffectedObject(EObjectType.VFILER_UNIT, getVfiler());
               resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_EXISTENCE_FAILURE, get7ModeControllerAR().withAffectedObject(vfilerAO));

            } else {

               final com.soltevo.transition.common.util.AffectedObject vfilerAO = new com.soltevo.transition.common.util.AffectedObject(EObjectType.VFILER_UNIT, getVfiler());
               resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_EXISTENCE_FAILURE_ZAPI_EXECUTION, get7ModeControllerAR().withAffectedObject(vfilerAO).withException(e));

            }
         }
      }

      return passed;
   }

   /**
    * Here vfiler0 is matched case-sensitively. Any other vFiler has its status fetched and judged
    * against the name of the session type enum. A ZAPI failure records a status failure with the
    * exception and returns false.
    */
   public boolean checkVFilerState() throws CredentialBankException, TransitionOperationException {

      boolean passed = false;

      try {

         if ("vfiler0".equals(getVfiler())) {
            passed = true;
         } else {

            final String vfilerStatus = getOnTapGeneric7ModeOps().getVfilerStatus(getVfiler());

            final boolean isStatusValid = checkVfilerStatus(vfilerStatus, getType().name());
            if (isStatusValid) {
               passed = true;
            }
         }
      } catch (final ZapiExecutionException e) {
         final com.soltevo.transition.common.util.AffectedObject vfilerAO = new com.soltevo.transition.common.util.AffectedObject(EObjectType.VFILER_UNIT, getVfiler());
         resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_STATUS_FAILURE_ZAPI_EXECUTION, get7ModeControllerAR().withAffectedObject(vfilerAO).withException(e));
      }
      return passed;
   }

   /**
    * Maps a vFiler status string to pass or fail, recording one entry per failing status with the
    * status attached as a sub-detail of the affected vFiler. For example, "running" passes, and
    * "stopped" fails for a standalone or primary session but passes for a secondary one when the
    * vFiler root volume is online. "inconsistent", "DR backup" and any other string fail.
    */
   private boolean checkVfilerStatus(final String vfilerStatus, final String sessionType) throws CredentialBankException, ZapiExecutionException {

      boolean isValid = false;

      // LinkedHashMap keeps the sub-details in insertion order.
      final LinkedHashMap<String, String> subAoList = new LinkedHashMap<>();

      subAoList.put("vFiler Status", vfilerStatus);

      final com.soltevo.transition.common.util.AffectedObject vfilerAO = new com.soltevo.transition.common.util.AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), subAoList);

      if ("running".equals(vfilerStatus)) {
         isValid = true;
      } else if ("inconsistent".equals(vfilerStatus)) {
         resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_STATUS_INCONSISTENT, get7ModeControllerAR().withAffectedObject(vfilerAO));
      } else if ("stopped".equals(vfilerStatus)) {
         // A stopped vFiler under any session type other than standalone, primary or secondary
         // returns false and records no entry.
         if ("standalone".equalsIgnoreCase(sessionType) || "primary".equalsIgnoreCase(sessionType)) {
            resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_STATUS_STOPPED_PRIMARY, get7ModeControllerAR().withAffectedObject(vfilerAO));
         } else if ("secondary".equalsIgnoreCase(sessionType)) {
            if (!getOnTapGeneric7ModeOps().isVfilerRootVolumeOnline(getVfiler())) {
               resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_STATUS_STOPPED_SECONDARY, get7ModeControllerAR().withAffectedObject(vfilerAO));
            } else {
               isValid = true;
            }
         }
      } else if ("DR backup".equals(vfilerStatus)) {
         resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_STATUS_DR_BACKUP, get7ModeControllerAR().withAffectedObject(vfilerAO));
      } else {
         resultContainer.addResultEntry(ResultType.GENERIC_PRECHECK_VFILER_STATUS_INVALID, get7ModeControllerAR().withAffectedObject(vfilerAO));
      }
      return isValid;
   }

   public void doVolumeChecks() throws TransitionSessionException, CredentialBankException, TransitionOperationException, TransitionMessagesException, JobManagerException {

      // Volume results go into their own container, built for the migration type, rather than into
      // the shared generic one.
      final WaflResultContainer waflResultContainer = new WaflResultContainer(getMigrationType());

      try {

         // The 7-Mode-only flag passed to the handler is the inverse of isFullPrecheck().
         final SessionResource7ModeVolumeHandler volumeHandler = new SessionResource7ModeVolumeHandler(getOperationsInfoCache(), getOptionsPrecheck(), !isFullPrecheck(),
               getOperation(), waflResultContainer);

         volumeHandler.execute();

      } finally {
         // Printing in finally sends whatever volume results were collected to the job, even when
         // the handler throws.
         waflResultContainer.print(getJob());
      }
   }

}
