package com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode;

import com.soltevo.ontap.api.vfiler.VfilerInfo;
import com.soltevo.transition.cft.project.TransitionCFTProjectUtil;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.ontap.OntapGeneric7ModeControllerOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecks7modeResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * This class perform vfiler checks on two 7-mode controllers.
 */
public class TransitionCft7ModeVfilerPrecheckOp
  extends TransitionCftPrecheckAbstractOp {
  /**
   * Instance which holds the results of this operation.
   */
  private final CftGenericPrechecks7modeResultContainer resultContainer = new CftGenericPrechecks7modeResultContainer(
    MigrationType.CFT);

  /**
   * Constructs the cft precheck operation object for given project.
   * 
   * @param transitionCFTOperationsInfoCache
   * @param sevenModeCache
   * @param cModeInfoCache
   * @param job
   * @throws TransitionMessagesException
   */
  public TransitionCft7ModeVfilerPrecheckOp(
    final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
    final TransitionCft7ModeInfoCache sevenModeCache,
    final TransitionCftCModeInfoCache cModeInfoCache,
    final TransitionJobHandle job) throws TransitionMessagesException {
    super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache,
      job);
  }
  
  @Override
  public void execute()
    throws CredentialBankException, TransitionMessagesException,
    JobManagerException, TransitionSessionException,
    TransitionOperationException {
    try {
      boolean areControllersHalted = TransitionCFTProjectUtil.are7ModeControllersHalted(getProjectCache().getProjectName());
      // Maps controller IP to the vfiler names eligible for migration; it fully replaces the
      // project cache map below.
      Map<String, List<String>> mapControllerToEligibleVfilerList = new HashMap<>();
      /*
       * Check for eligible vfilers. If controllers are halted, then fetch eligible vfilers from project.
       * Else, fetch them from controllers.
       */
      if (areControllersHalted) {
        // Halted controllers cannot be queried, so the saved vfiler-to-SVM mapping is the only
        // source.
        mapControllerToEligibleVfilerList = getControllerToVfilerMapFromLocalProject();
      } else {
        getJob().setCurrentStep(
          OperationStep.CFT_PRECHECKS_VFILER);
        mapControllerToEligibleVfilerList = getControllerToEligibleVfilerMapFromControllers();
      }
      /*
       * Update the map controller to eligible vfiler list in project cache.
       */
      getProjectCache().getMapControllerToEligibleVFilerList()
        .clear();
      getProjectCache().getMapControllerToEligibleVFilerList()
        .putAll(mapControllerToEligibleVfilerList);
    } 
    finally {
      addResultsToJob();
    }
  }
  
  /**
   * adds all the checks result to the job.
   * 
   * @throws JobManagerException
   *           upon failing to add results to the job.
   * @throws TransitionMessagesException
   *           upon failing to create AffectedCommonResource
   */
  private void addResultsToJob()
    throws JobManagerException, TransitionMessagesException {
    getResultContainer().print(getJob());
  }
  
  /**
   * Gets the results of this operation.
   * 
   * @return this operation results
   */
  private CftGenericPrechecks7modeResultContainer getResultContainer() {
    return resultContainer;
  }
  
  /**
   * Gets the controller to list of vfilers map from controller data (excluding vfiler not qualified).
   * 
   * @return
   * @throws CredentialBankException
   */
  public Map<String, List<String>> getControllerToEligibleVfilerMapFromControllers()
    throws CredentialBankException {
    /*
     * Get the list of vfiler which are eligible for Migration.
     */
    Map<String, List<String>> mapControllerToEligibleVfilerList = new HashMap<>();
    // Keys are controller IPs; if both IPs were equal, the second entry would overwrite the first.
    mapControllerToEligibleVfilerList.put(getProjectCache().getControllerIP1(),
      getEligibleVfilerListFromControllers(
        getProjectCache().getControllerIP1(),
        getProjectCache().getControllerInfo1()));
    mapControllerToEligibleVfilerList.put(getProjectCache().getControllerIP2(),
      getEligibleVfilerListFromControllers(
        getProjectCache().getControllerIP2(),
        getProjectCache().getControllerInfo2()));
    return mapControllerToEligibleVfilerList;
  }
  
  /**
   * Checks the status of each vfiler for the given controller and forms the list of vfilers able to migrate
   * successfully.
   * 
   * @param controllerIP
   *          ip of controller.
   * @param controllerInfo
   *          information about controller.
   * @return list of eligible vfilers on controller.
   * @throws CredentialBankException
   */
  public List<String> getEligibleVfilerListFromControllers(
    final String controllerIP, final Controller7ModeInfo controllerInfo)
    throws CredentialBankException {
    OntapGeneric7ModeControllerOps controllerGenericOps = getOnTap7ModeOps(
      controllerIP).getOnTapGeneric7ModeControllerOps();
    /*
     * Get the mapping of properties vfiler unit to svm on controller.
     */
    Map<String, String> mapToVfilerToSVM = getProjectCache().getControllerToVfilerToSVMMap()
      .get(controllerIP);
    // Also adds per-state findings for this controller to the result container as a side effect.
    return getEligibleVfilers(controllerInfo,
      controllerGenericOps, mapToVfilerToSVM);
  }
  
  /**
   * Get list of eligible vfilers on a controller.
   * 
   * @param controllerInfo
   * @param controllerGenericOps
   * @param mapVfilerToSVM
   * @return
   * @throws CredentialBankException
   */
  private List<String> getEligibleVfilers(
    final Controller7ModeInfo controllerInfo,
    final OntapGeneric7ModeControllerOps controllerGenericOps,
    final Map<String, String> mapVfilerToSVM) throws CredentialBankException {
    /*
     * Eligible vfiler list.
     */
    List<String> eligibleVfilerList = new ArrayList<>();
    /*
     * Information for controller.
     */
    Map<String, VfilerInfo> controllerVfilerMap = new HashMap<>();
    // If the fetch fails, the map stays empty, so the loop below finds no vfilers and the method
    // reports nothing further.
    try {
      /*
       * Get the list of vfilers on controller.
       */
      boolean isControllerMultistored = controllerGenericOps
        .isMultistoreLicensed();
      if (isControllerMultistored) {
        controllerVfilerMap = controllerGenericOps.fetchVfilerInfo();
      } else {
        /*
         * Without MultiStore there will be only vfiler0. This entity does not contain any info,
         * hence empty object for VfilerInfo is put in map for vfiler0.
         */
        controllerVfilerMap.put("vfiler0", new VfilerInfo());
      }
    } catch (ZapiExecutionException exception) {
      /*
       * Put the ZapiExecutionException in ACR and terminate operation.
       */
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setException(exception);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_ZAPI_EXECUTION_EXCEPTION,
        acr);
      // terminateJob throws, so processing stops here.
      getJob().terminateJob();
    }
    /*
     * list of vfiler units on controller.
     */
    List<String> allvFilerUnits = new ArrayList<>();
    // Copied into a list so later contains() checks compare against every vfiler found, eligible
    // or not.
    allvFilerUnits.addAll(controllerVfilerMap.keySet());
    /*
     * List of various states vfilers.
     */
    List<AffectedObject> localDeletedvFilerUnitsAOs = new ArrayList<>();
    List<AffectedObject> localSupportedNotMappedvFilerUnitsAOs = new ArrayList<>();
    List<AffectedObject> localInconsistentVFilerUnitsAOs = new ArrayList<>();
    List<AffectedObject> localStoppedVFilerUnitsAOs = new ArrayList<>();
    List<AffectedObject> localDrbackupVFilerUnitsAOs = new ArrayList<>();
    List<AffectedObject> localUnknownstateVFilerUnitsAOs = new ArrayList<>();
    // Each vfiler other than vfiler0 lands in exactly one bucket: eligible when running, or one of
    // the inconsistent, stopped, DR backup or unknown lists.
    for (String vFilerName : allvFilerUnits) {
      /*
       * vfiler0 is acceptable and hence, all checks should be avoided for vfiler0.
       * No need to get status of vfiler0, directly add it in eligible list and continue migration.
       */
      if ("vfiler0".equals(vFilerName)) {
        eligibleVfilerList.add("vfiler0");
        continue;
      }
      try {
        /*
         * Get the status of vfiler on controller.
         */
        String vfilerStatus = controllerGenericOps
          .getVfilerStatus(vFilerName);
        // Statuses are matched exactly and case-sensitively; any other value, including null, goes
        // to the unknown bucket together with its status text.
        if ("running".equals(vfilerStatus)) {
          eligibleVfilerList.add(vFilerName);
        } else if ("inconsistent".equals(vfilerStatus)) {
          localInconsistentVFilerUnitsAOs
            .add(new AffectedObject(EObjectType.VFILER_UNIT, vFilerName));
        } else if ("stopped".equals(vfilerStatus)) {
          localStoppedVFilerUnitsAOs
            .add(new AffectedObject(EObjectType.VFILER_UNIT, vFilerName));
        } else if ("DR backup".equals(vfilerStatus)) {
          localDrbackupVFilerUnitsAOs
            .add(new AffectedObject(EObjectType.VFILER_UNIT, vFilerName));
        } else {
          // Unknown states keep the raw status beside the name, since there is no dedicated result
          // type for it.
          LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<>();
          subAffectedObjects.put("vFiler Unit", vFilerName);
          subAffectedObjects.put("vFiler Status", vfilerStatus);
          localUnknownstateVFilerUnitsAOs.add(new AffectedObject(
            EObjectType.VFILER_UNIT, subAffectedObjects));
        }
      } catch (ZapiExecutionException exception) {
        /*
         * Put the ZapiExecutionException in ACR and terminate operation.
         */
        AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
        acr.setException(exception);
        getResultContainer().addResultEntry(
          CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_ZAPI_EXECUTION_EXCEPTION,
          acr);
        // A failure on one vfiler terminates the job, yet the loop carries on with the rest.
        getJob().terminateJob();
      }
    }
    /*
     * List of vfiler units which are supported and not associated with svm.
     */
    List<String> supportedButNotMappedvFilerUnits = new ArrayList<>();
    // Starts as every eligible vfiler, vfiler0 included; mapped ones are removed below, so the
    // leftovers are eligible but not mapped to an SVM.
    supportedButNotMappedvFilerUnits.addAll(eligibleVfilerList);
    // With a null or empty mapping, every eligible vfiler, vfiler0 included, is reported as not
    // mapped.
    if (MapUtils.isNotEmpty(mapVfilerToSVM)) {
      for (Map.Entry<String, String> vFilerSVMMappingEntry : mapVfilerToSVM.entrySet()) {
        String vFilerUnit = vFilerSVMMappingEntry.getKey();
        /*
         * If vFiler unit is already associated to Svm, remove it from list of supported vfiler unit on
         * controller.
         */
        if (allvFilerUnits.contains(vFilerUnit)) {
          if (eligibleVfilerList.contains(vFilerUnit)) {
            supportedButNotMappedvFilerUnits.remove(vFilerUnit);
          }
        } else {
          /*
           * If vFiler unit is previously selected and associated to Svm but got deleted/renamed for some reason.
           */
          localDeletedvFilerUnitsAOs
            .add(new AffectedObject(EObjectType.VFILER_UNIT, vFilerUnit));
        }
      }
    }
    /*
     * All unselected vFiler units are listed.
     */
    for (String notMapped : supportedButNotMappedvFilerUnits) {
      localSupportedNotMappedvFilerUnitsAOs
        .add(new AffectedObject(EObjectType.VFILER_UNIT, notMapped));
    }
    /*
     * Add appropriate results in resultcontainer for different types of vFiler units.
     */
    if (CollectionUtils.isNotEmpty(localStoppedVFilerUnitsAOs)) {
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setAffectedObjects(localStoppedVFilerUnitsAOs);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_STOPPED_VFILER_UNITS,
        acr);
    }
    if (CollectionUtils.isNotEmpty(localInconsistentVFilerUnitsAOs)) {
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setAffectedObjects(localInconsistentVFilerUnitsAOs);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_INCONSISTENT_VFILER_UNITS,
        acr);
    }
    if (CollectionUtils.isNotEmpty(localDrbackupVFilerUnitsAOs)) {
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setAffectedObjects(localDrbackupVFilerUnitsAOs);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_DR_BACKUP_VFILER_UNITS,
        acr);
    }
    if (CollectionUtils.isNotEmpty(localUnknownstateVFilerUnitsAOs)) {
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setAffectedObjects(localUnknownstateVFilerUnitsAOs);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_UNKNOWN_STATE_VFILER_UNITS,
        acr);
    }
    if (CollectionUtils.isNotEmpty(localDeletedvFilerUnitsAOs)) {
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setAffectedObjects(localDeletedvFilerUnitsAOs);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_DELETED_RENAMED_VFILER_UNITS,
        acr);
    }
    if (CollectionUtils.isNotEmpty(localSupportedNotMappedvFilerUnitsAOs)) {
      AffectedCommonResource acr = getACRForStorageSystem(controllerInfo);
      acr.setAffectedObjects(localSupportedNotMappedvFilerUnitsAOs);
      getResultContainer().addResultEntry(
        CftGenericPrechecks7modeResultContainer.ResultType.VFILER_CHECKS_NOT_MAPPED_VFILER_UNITS,
        acr);
    }
    // The return value holds only running vfilers plus vfiler0, whether mapped or not.
    return eligibleVfilerList;
  }
  
  /**
   * Returns the controller to vfiler list map taken from the vfiler to svm mapping of the project.
   * 
   * @return
   */
  public Map<String, List<String>> getControllerToVfilerMapFromLocalProject() {
    /*
     * Get the controller ips of both HA partners.
     */
    String controllerIP1 = getProjectCache().getControllerIP1();
    String controllerIP2 = getProjectCache().getControllerIP2();
    /*
     * Get the list of vfiler which are eligible for Migration.
     */
    Map<String, List<String>> mapControllerToEligibleVfilerList = new HashMap<>();
    // Both IPs are seeded with empty lists so each controller has an entry even when it has no
    // mapped vfilers.
    mapControllerToEligibleVfilerList.put(controllerIP1, new ArrayList<>());
    mapControllerToEligibleVfilerList.put(controllerIP2, new ArrayList<>());
    /*
     * Updates the list of vfiler which are eligible for Migration.
     */
    Map<String, Map<String, String>> mapControllerToVfilerToSVM = getProjectCache().getControllerToVfilerToSVMMap();
    // Assumes the project mapping has an entry for each controller IP; a missing one causes a
    // NullPointerException here.
    Set<String> vfilerSet1 = mapControllerToVfilerToSVM.get(controllerIP1).keySet();
    Set<String> vfilerSet2 = mapControllerToVfilerToSVM.get(controllerIP2).keySet();
    // Every mapped vfiler is taken as eligible, since the halted controllers cannot report live
    // status.
    mapControllerToEligibleVfilerList.get(controllerIP1)
      .addAll((vfilerSet1));
    mapControllerToEligibleVfilerList.get(controllerIP2)
      .addAll((vfilerSet2));
    return mapControllerToEligibleVfilerList;
  }
  
}
