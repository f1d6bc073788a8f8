package com.soltevo.transition.common.shared.cft.utils.stateUtils;

import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.utils.CommonSharedStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Transition Common Shared CftProjectStateUtil.
 */
@SuppressWarnings("squid:S1192")
public class CftProjectStateUtil {

   /**
    * Private constructor because utility classes should always have a private constructor.
    */
   private CftProjectStateUtil() { // NOSONAR
      // nothing required
   }

   /**
    * This method will be used to get qualified project states for CFT project delete.
    */
   public static List<TransitionCFTProjectState> getQualifiedCftDeleteProjectStates() {
      // Only states before any provisioning work or terminal states qualify for delete.
      List<TransitionCFTProjectState> qualifiedProjectStates = new ArrayList<TransitionCFTProjectState>();
      qualifiedProjectStates.add(TransitionCFTProjectState.PLANNING);
      qualifiedProjectStates.add(TransitionCFTProjectState.COMMITTED);
      qualifiedProjectStates.add(TransitionCFTProjectState.REVERTED);
      return qualifiedProjectStates;
   }

   /**
    * This method will be used to get qualified project states for node mapping.
    */
   public static List<TransitionCFTProjectState> getQualifiedProjectStatesForNodeMapping() {
      List<TransitionCFTProjectState> qualifiedProjectStates = new ArrayList<TransitionCFTProjectState>();
      qualifiedProjectStates.add(TransitionCFTProjectState.PLANNING);
      qualifiedProjectStates.add(TransitionCFTProjectState.SVM_PROVISION);
      return qualifiedProjectStates;
   }

   /**
    * This method will be used to get qualified project states for Precheck.
    */
   public static List<TransitionCFTProjectState> getQualifiedProjectStatesForPrecheck() {
      // Precheck is allowed only in PLANNING, whatever the status.
      List<TransitionCFTProjectState> qualifiedProjectStates = new ArrayList<TransitionCFTProjectState>();
      qualifiedProjectStates.add(TransitionCFTProjectState.PLANNING);
      return qualifiedProjectStates;
   }

   /**
    * This method will be used to get qualified project states and status for SVM Apply configuration.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForSVMApplyConfiguration() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      List<TransitionCFTProjectStatus> planningStatus = new ArrayList<TransitionCFTProjectStatus>();
      // Config apply needs a successful precheck first, or is retried after a failed apply in
      // SVM_PROVISION.
      planningStatus.add(TransitionCFTProjectStatus.PRECHECK_SUCCESSFUL);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.PLANNING, planningStatus);

      List<TransitionCFTProjectStatus> svmProvisionStatus = new ArrayList<TransitionCFTProjectStatus>();
      svmProvisionStatus.add(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_FAILED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.SVM_PROVISION, svmProvisionStatus);

      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states and status for export state.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForExport() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // If project is in successful state of SVM provision state then only export will be allowed.
      List<TransitionCFTProjectStatus> svmProvisionStatus = new ArrayList<TransitionCFTProjectStatus>();
      svmProvisionStatus.add(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_SUCCESSFUL);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.SVM_PROVISION, svmProvisionStatus);

      // If project is in failed state of export state then same state will be allowed for export verify.
      List<TransitionCFTProjectStatus> exportStatus = new ArrayList<TransitionCFTProjectStatus>();
      // A failed export stays in EXPORT, so listing it here lets export verify be retried.
      exportStatus.add(TransitionCFTProjectStatus.FAILED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.EXPORT, exportStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for cabling verify.
    */
   public static List<TransitionCFTProjectState> getQualifiedProjectStatesForCablingVerify() {
      List<TransitionCFTProjectState> qualifiedProjectStates = new ArrayList<TransitionCFTProjectState>();
      qualifiedProjectStates.add(TransitionCFTProjectState.CABLING);
      return qualifiedProjectStates;
   }

   /**
    * This method will be used to get qualified project states and status for import state.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForImport() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // If project is in successful state of cabling state then only import will be allowed.
      List<TransitionCFTProjectStatus> cablingStatus = new ArrayList<TransitionCFTProjectStatus>();
      cablingStatus.add(TransitionCFTProjectStatus.CABLING_VERIFY_SUCCESSFUL);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.CABLING, cablingStatus);

      // If project is in failed state of import state then same state will be allowed for import verify.
      List<TransitionCFTProjectStatus> importStatus = new ArrayList<TransitionCFTProjectStatus>();
      // A failed import stays in IMPORT, so listing it here lets import verify be retried.
      importStatus.add(TransitionCFTProjectStatus.FAILED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.IMPORT, importStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states and status for committing project.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> getQualifiedProjectStatesForCommit() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Pre-commit state with no status is allowed for commit.
      List<TransitionCFTProjectStatus> precommitStatus = new ArrayList<TransitionCFTProjectStatus>();
      // A null entry, not a null list, means the PRE_COMMIT state qualifies only while its status
      // is null; isAllowedOperation-style checks with contains match null this way.
      precommitStatus.add(null);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.PRE_COMMIT, precommitStatus);

      // If project is in failed state of commit state then same state will be allowed for commit verify.
      List<TransitionCFTProjectStatus> commitStatus = new ArrayList<TransitionCFTProjectStatus>();
      commitStatus.add(TransitionCFTProjectStatus.FAILED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.COMMIT, commitStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for revert, revert abort and revert verify.
    */
   public static List<TransitionCFTProjectState> getQualifiedProjectStatesForRevertAbortOrVerify() {
      // Revert, revert abort and revert verify all require the project to already be in REVERT.
      List<TransitionCFTProjectState> qualifiedProjectStates = new ArrayList<TransitionCFTProjectState>();
      qualifiedProjectStates.add(TransitionCFTProjectState.REVERT);
      return qualifiedProjectStates;
   }

   /**
    * This method will be used to get qualified project states and status for revert verify.
    *
    * @return Map of project states and project status for revert state.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> getQualifiedProjectStatesForRevertVerify() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Revert verify is allowed once rollback steps are executed on 7-mode.
      List<TransitionCFTProjectStatus> revertVerifyStatus = new ArrayList<TransitionCFTProjectStatus>();
      revertVerifyStatus.add(TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_7MODE);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, revertVerifyStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states to be considered for revert operation.
    */
   public static List<TransitionCFTProjectState> getQualifiedProjectStatesForRevert() {
      // Covers every state after PLANNING that has not reached a terminal state; PLANNING and the
      // terminal states COMMITTED and REVERTED are absent.
      List<TransitionCFTProjectState> qualifiedProjectStates = new ArrayList<TransitionCFTProjectState>();
      qualifiedProjectStates.add(TransitionCFTProjectState.SVM_PROVISION);
      qualifiedProjectStates.add(TransitionCFTProjectState.EXPORT);
      qualifiedProjectStates.add(TransitionCFTProjectState.IMPORT);
      qualifiedProjectStates.add(TransitionCFTProjectState.CABLING);
      qualifiedProjectStates.add(TransitionCFTProjectState.PRE_COMMIT);

      qualifiedProjectStates.add(TransitionCFTProjectState.COMMIT);
      qualifiedProjectStates.add(TransitionCFTProjectState.REVERT);
      return qualifiedProjectStates;
   }

   /**
    * This method will be used to check the specified project state is till export state or not.
    *
    * @param projectState,
    *           Project state to be checked.
    * @return Flag to specify project state is till export or not.
    */
   public static boolean isProjectStateUptilExport(TransitionCFTProjectState projectState) {
      // PLANNING, SVM_PROVISION and EXPORT are treated as the states up to and including export;
      // all other states, and null, return false.
      if ((TransitionCFTProjectState.PLANNING == projectState)
            || (TransitionCFTProjectState.SVM_PROVISION == projectState)
            || (TransitionCFTProjectState.EXPORT == projectState)) {
         return true;
      }
      return false;
   }

   /**
    * A null list throws NullPointerException.
    */
   public static List<String> getProjectStatesDescriptionList(List<TransitionCFTProjectState> projectStates) {
      List<String> qualifiedProjectStatesDescription = new ArrayList<String>();
      for (TransitionCFTProjectState projectState : projectStates) {
         qualifiedProjectStatesDescription.add(projectState.getStringValue());
      }
      return qualifiedProjectStatesDescription;
   }

   public static List<String> getProjectStatusDescriptionList(List<TransitionCFTProjectStatus> projectStatusList) {
      List<String> qualifiedProjectStatusDescription = new ArrayList<String>();
      for (TransitionCFTProjectStatus projectStatus : projectStatusList) {
         // Null statuses, such as the PRE_COMMIT entry above, are kept as null placeholders so the
         // caller can emit the bare state name.
         if (projectStatus != null) {
            qualifiedProjectStatusDescription.add(projectStatus.getStringValue());
         } else {
            qualifiedProjectStatusDescription.add(null);
         }
      }
      return qualifiedProjectStatusDescription;
   }

   /**
    * Produces one "state:status" string per status, or just "state" when the status is null; for
    * example PRE_COMMIT with [null] gives one bare state entry. A null status list, as in the
    * config planning maps, throws NullPointerException.
    */
   public static List<String> getProjectStateAndStatusDescription(
         Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> projectStateAndStatus) {
      List<String> qualifiedProjectStateAndStatusDesc = new ArrayList<String>();
      String stateSeperator = ":";
      // Output order follows HashMap iteration order, not the insertion order.
      for (Map.Entry<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> entryStateAndStatus : projectStateAndStatus
            .entrySet()) {
         TransitionCFTProjectState projectState = entryStateAndStatus.getKey();
         List<TransitionCFTProjectStatus> projectStatusList = entryStateAndStatus.getValue();
         List<String> statusDescriptionList = getProjectStatusDescriptionList(projectStatusList);
         for (String status : statusDescriptionList) {
            StringBuilder stateAndStatusString = new StringBuilder();
            stateAndStatusString.append(projectState.getStringValue());
            if (status != null) {
               stateAndStatusString.append(stateSeperator).append(status);
            }
            qualifiedProjectStateAndStatusDesc.add(stateAndStatusString.toString());
         }
      }
      return qualifiedProjectStateAndStatusDesc;
   }

   /**
    * Joins state descriptions with commas, such as a list of PLANNING and SVM_PROVISION giving
    * their two string values separated by ",".
    */
   public static String getProjectStateDescriptionString(List<TransitionCFTProjectState> projectStateList) {
      return CommonSharedStringUtils.getStringFromCollection(getProjectStatesDescriptionList(projectStateList),
            ',');
   }

   public static String getProjectStateAndStatusDescString(
         Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> projectStateAndStatusMap) {
      return CommonSharedStringUtils.getStringFromCollection(getProjectStateAndStatusDescription(projectStateAndStatusMap),
            ',');
   }

   /**
    * Maps each in-progress status to the failed status it becomes when the operation does not
    * finish; statuses not listed here have no failure mapping.
    */
   public static Map<TransitionCFTProjectStatus, TransitionCFTProjectStatus> getFailedStatusMapForOperationStatus() {
      Map<TransitionCFTProjectStatus, TransitionCFTProjectStatus> statusMap =
            new HashMap<TransitionCFTProjectStatus, TransitionCFTProjectStatus>();
      statusMap.put(TransitionCFTProjectStatus.IN_PROGRESS, TransitionCFTProjectStatus.FAILED);
      statusMap.put(TransitionCFTProjectStatus.CABLING_VERIFY_IN_PROGRESS,
            TransitionCFTProjectStatus.CABLING_VERIFY_FAILED);
      statusMap.put(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_IN_PROGRESS,
            TransitionCFTProjectStatus.SVM_CONFIG_APPLY_FAILED);
      statusMap.put(TransitionCFTProjectStatus.SVM_CREATION_IN_PROGRESS,
            TransitionCFTProjectStatus.SVM_CREATION_FAILED);
      return statusMap;
   }

   /**
    * This method will be used to get project states which is terminal or terminated state.
    *
    * @return Project states.
    */
   public static List<TransitionCFTProjectState> getProjectTerminatedStates() {
      // COMMITTED and REVERTED are the only terminal states; both also qualify for delete.
      List<TransitionCFTProjectState> terminatedStates = new ArrayList<TransitionCFTProjectState>();
      terminatedStates.add(TransitionCFTProjectState.COMMITTED);
      terminatedStates.add(TransitionCFTProjectState.REVERTED);
      return terminatedStates;
   }

   /**
    * This method will be used to get qualified project states for cutover readiness check.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForCutoverReadinessCheck() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // SVM provision state and successful status is the pre-condition for cutover readiness check operation.
      List<TransitionCFTProjectStatus> cutoverReadinessStatus = new ArrayList<TransitionCFTProjectStatus>();
      // Cutover readiness check shares its precondition with export: SVM_PROVISION with a
      // successful config apply.
      cutoverReadinessStatus.add(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_SUCCESSFUL);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.SVM_PROVISION, cutoverReadinessStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for execute commands on target cluster.
    *
    * @return Map of project states and project status.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForExecuteCommandsOnTargetCluster() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Revert state with in-progress or rollback steps generated status is allowed.
      List<TransitionCFTProjectStatus> executeCommandsOnTargetClusterStatus = new ArrayList<TransitionCFTProjectStatus>();
      // Commands on the target cluster run from REVERT while in progress or once rollback steps
      // exist.
      executeCommandsOnTargetClusterStatus.add(TransitionCFTProjectStatus.IN_PROGRESS);
      executeCommandsOnTargetClusterStatus.add(TransitionCFTProjectStatus.ROLLBACK_STEP_GENERATED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, executeCommandsOnTargetClusterStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for cabling a rollback.
    *
    * @return Map of project states and project status.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForRollbackCabling() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Rollback cabling is allowed once rollback steps are executed on the cluster.
      List<TransitionCFTProjectStatus> cablingStatus = new ArrayList<TransitionCFTProjectStatus>();
      // Rollback cabling follows execution of rollback steps on the cluster.
      cablingStatus.add(TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_CLUSTER);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, cablingStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for execute commands on 7-mode.
    *
    * @param cftProjectForwardState
    * @return Map of project states and project status.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForExecuteCommandsOn7Mode(TransitionCFTProjectState cftProjectForwardState) {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Requires rollback cabling to be done when cabling is needed, otherwise commands executed on the cluster.
      List<TransitionCFTProjectStatus> executeCommandsOn7Mode = new ArrayList<TransitionCFTProjectStatus>();
      // The allowed status depends on the forward state reached before revert: if cabling must be
      // undone, the 7-mode commands wait for rollback cabling; otherwise they follow the cluster
      // step directly.
      if (TransitionCFTProjectUtility.isCablingRequiredInRollback(cftProjectForwardState)) {
         executeCommandsOn7Mode.add(TransitionCFTProjectStatus.ROLLBACK_CABLING_DONE);
      } else {
         executeCommandsOn7Mode.add(TransitionCFTProjectStatus.ROLLBACK_STEP_EXCECUTED_ON_CLUSTER);
      }
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, executeCommandsOn7Mode);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for cancel a rollback operation.
    *
    * @return Map of project states and project status.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForCancelRollback() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Cancel is allowed up to and including ROLLBACK_STEP_GENERATED, before any rollback steps
      // are executed.
      List<TransitionCFTProjectStatus> verify7ModeStatus = new ArrayList<TransitionCFTProjectStatus>();
      verify7ModeStatus.add(TransitionCFTProjectStatus.INITIATED);
      verify7ModeStatus.add(TransitionCFTProjectStatus.IN_PROGRESS);
      verify7ModeStatus.add(TransitionCFTProjectStatus.ROLLBACK_INITIATED);
      verify7ModeStatus.add(TransitionCFTProjectStatus.ROLLBACK_STEP_GENERATED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, verify7ModeStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for generate rollback steps operation.
    *
    * @return Map of project states and project status.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForGenerateRollbackSteps() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Same statuses as cancel rollback except ROLLBACK_STEP_GENERATED, so steps are generated
      // only once.
      List<TransitionCFTProjectStatus> verify7ModeStatus = new ArrayList<TransitionCFTProjectStatus>();
      verify7ModeStatus.add(TransitionCFTProjectStatus.INITIATED);
      verify7ModeStatus.add(TransitionCFTProjectStatus.IN_PROGRESS);
      verify7ModeStatus.add(TransitionCFTProjectStatus.ROLLBACK_INITIATED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, verify7ModeStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for cancelling rollback steps warning message.
    *
    * @return Status map.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForCancellingRollbackStepsWarningMesssage() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      List<TransitionCFTProjectStatus> verify7ModeStatus = new ArrayList<TransitionCFTProjectStatus>();
      // The warning applies only once rollback steps exist, because cancelling then discards them.
      verify7ModeStatus.add(TransitionCFTProjectStatus.ROLLBACK_STEP_GENERATED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.REVERT, verify7ModeStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    * This method will be used to get qualified project states for LUN export map.
    *
    * @return Status map.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getQualifiedProjectStatesForLunExportMap() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      List<TransitionCFTProjectStatus> preCommitStatus = new ArrayList<TransitionCFTProjectStatus>();
      // PRE_COMMIT qualifies only while its status is null, as in the commit map.
      preCommitStatus.add(null);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.PRE_COMMIT, preCommitStatus);

      List<TransitionCFTProjectStatus> commitStatus = new ArrayList<TransitionCFTProjectStatus>();
      commitStatus.add(TransitionCFTProjectStatus.FAILED);
      // Any commit status listed here qualifies for the LUN export map, including a successful
      // commit.
      commitStatus.add(TransitionCFTProjectStatus.IN_PROGRESS);
      commitStatus.add(TransitionCFTProjectStatus.SUCCESSFUL);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.COMMIT, commitStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    *
    * @return Status map for SVM configuration.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getConfigPlanningSVMPropertiesStateStatusMap() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Any project status should allow on svm plan state.
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.PLANNING, null);

      List<TransitionCFTProjectStatus> svmProvisionStatus = new ArrayList<TransitionCFTProjectStatus>();
      svmProvisionStatus.add(TransitionCFTProjectStatus.SVM_CONFIG_APPLY_FAILED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.SVM_PROVISION, svmProvisionStatus);
      return qualifiedProjectStatesAndStatus;
   }

   /**
    *
    * @return Status map for volume configuration.
    */
   public static Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>
         getConfigPlanningVolumePropertiesStateStatusMap() {
      Map<TransitionCFTProjectState, List<TransitionCFTProjectStatus>> qualifiedProjectStatesAndStatus =
            new HashMap<TransitionCFTProjectState, List<TransitionCFTProjectStatus>>();

      // Null values allow any status in these four states; IMPORT is allowed only after a failed
      // import.
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.PLANNING, null);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.SVM_PROVISION, null);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.EXPORT, null);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.CABLING, null);

      List<TransitionCFTProjectStatus> importStatus = new ArrayList<TransitionCFTProjectStatus>();
      importStatus.add(TransitionCFTProjectStatus.FAILED);
      qualifiedProjectStatesAndStatus.put(TransitionCFTProjectState.IMPORT, importStatus);
      return qualifiedProjectStatesAndStatus;
   }

}
