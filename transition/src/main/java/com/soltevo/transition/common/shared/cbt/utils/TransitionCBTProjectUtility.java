package com.soltevo.transition.common.shared.cbt.utils;

import com.soltevo.transition.common.shared.session.utils.TransitionSessionState;
import com.soltevo.transition.common.shared.session.utils.TransitionSessionStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provides utility methods for CBT project.
 */
public class TransitionCBTProjectUtility {

   /**
    * Private constructor because utility classes should always have a private constructor.
    */
   private TransitionCBTProjectUtility() {
      // nothing required.
   }

   /**
    * 1. This method will check project status is allowed for project state.
    * 2. Map is containing null as values for some states (ex: Preparation, copy) which means every status is
    * allowed for those state.
    *
    * @param projectState,
    *           Project state.
    * @param projectStatus,
    *           Project status.
    * @param stateAndStatusMap,
    *           Map to verify project status with project state.
    * @return Flag to specify project status for project state.
    */
   public static boolean isAllowedOperation(TransitionSessionState projectState, TransitionSessionStatus projectStatus,
         Map<TransitionSessionState, List<TransitionSessionStatus>> stateAndStatusMap) {
      boolean allowed = false;
      // A null map or a state missing from the map always denies the operation; the state must be
      // present as a key even when every status is allowed.
      if (stateAndStatusMap != null && stateAndStatusMap.containsKey(projectState)) {
         List<TransitionSessionStatus> allowedStatus = stateAndStatusMap.get(projectState);
         // A null value list means any status, including a null status, is allowed for that state;
         // an empty list allows nothing.
         if ((allowedStatus == null) || (allowedStatus.contains(projectStatus))) {
            allowed = true;
         }
      }
      return allowed;
   }

   /**
    * @return Map of states and status for cbt project config planning.
    */
   public static Map<TransitionSessionState, List<TransitionSessionStatus>> getConfigPlanningApplicableStateAndStatus() {
      Map<TransitionSessionState, List<TransitionSessionStatus>> sessionStateAndStatus =
            new HashMap<TransitionSessionState, List<TransitionSessionStatus>>();
      // Null values here mark PREPARATION and COPY as allowing every status in isAllowedOperation.
      sessionStateAndStatus.put(TransitionSessionState.PREPARATION, null);
      sessionStateAndStatus.put(TransitionSessionState.COPY, null);

      // PRECUTOVER is allowed only after a precutover failure; any other precutover status is
      // rejected.
      List<TransitionSessionStatus> precutoverStatus = new ArrayList<TransitionSessionStatus>();
      precutoverStatus.add(TransitionSessionStatus.PRECUTOVER_FAILED);
      sessionStateAndStatus.put(TransitionSessionState.PRECUTOVER, precutoverStatus);

      // A new mutable map is built on each call, so callers may change it without affecting other
      // callers.
      return sessionStateAndStatus;
   }

}
