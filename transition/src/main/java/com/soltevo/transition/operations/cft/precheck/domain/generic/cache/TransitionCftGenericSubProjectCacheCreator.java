package com.soltevo.transition.operations.cft.precheck.domain.generic.cache;

import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.util.ontap.OntapOpsCMode;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.session.SessionInfoCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
This class holds logic to populate cache data for Generic sanity checks into the CUTOVER project cache object for - SubProject. 

1. Set into cft project cache the OntapOps object per vfiler

2. Create operation cache for every vfiler
*/
public class TransitionCftGenericSubProjectCacheCreator extends TransitionCftPrecheckAbstractOp {

	/**
	 * Instantiates a new transition cft generic sub project cache creator.
	 *
	 * @param transitionCFTOperationsInfoCacheArg the transition cft operations info cache arg
	 * @param sevenModeInfoCacheArg the seven mode info cache arg
	 * @param cModeInfoCacheArg the c mode info cache arg
	 * @param jobArg the job arg
	 */
	public TransitionCftGenericSubProjectCacheCreator(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCacheArg,
			TransitionCft7ModeInfoCache sevenModeInfoCacheArg, TransitionCftCModeInfoCache cModeInfoCacheArg,
			TransitionJobHandle jobArg) {
		super(transitionCFTOperationsInfoCacheArg, sevenModeInfoCacheArg, cModeInfoCacheArg, jobArg);
	}

	/* (non-Javadoc)
	 * @see com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp#execute()
	 */
	@Override
	public void execute() throws TransitionException {
		//Set into cft project cache the OntapOps object per vfiler
		createOntapOpsForCachedEligibleVfilers(getProjectCache(), getJob());

		//Create operation cache for every vfiler
		createOperationInfoCacheForCachedEligibleVfilers(getProjectCache(), getJob());
	}

/**
 * This method sets the OntapOps object per vFiler into cftOnTap7ModeOps.
 *
 * @param projectCache the project cache
 * @param job the job
 */
private void createOntapOpsForCachedEligibleVfilers(TransitionCftOperationsInfoCache projectCache, TransitionJobHandle job) {
		Map<String, List<String>> mapControllerToElligibleVfilerList = projectCache.getMapControllerToEligibleVFilerList();
			if(MapUtils.isNotEmpty(mapControllerToElligibleVfilerList)){
				//Iterate through all controller-->vfiler combo
				for(Map.Entry<String, List<String>> mapEntry: mapControllerToElligibleVfilerList.entrySet()){
					String controller = mapEntry.getKey();
					List<String> eligibleVfilerList = mapEntry.getValue();
					//Iterate through vfiler list
					for(String vFilerName : eligibleVfilerList){
						//Create OntapOps7Mode object and put into controllerToVfilerlevelOntapOps grid cache
						Map<String, Map<String, OntapOps7Mode>> vFilerLevelOntapOpsMap =
								projectCache.getCftOnTap7ModeOps().getvFilerLevelOntapOpsMap();
						// Creates the inner map on first sight of a controller so that the put
						// below always has a map to write into.
						if(!vFilerLevelOntapOpsMap.containsKey(controller)){
							vFilerLevelOntapOpsMap.put(controller, new HashMap<String, OntapOps7Mode>());
						}
						// Each vFiler-level OntapOps7Mode is built from the controller-level
						// OntapOps7Mode for the same controller.
						OntapOps7Mode controller7ModeOps =
								projectCache.getCftOnTap7ModeOps().getOntapOps7Mode(controller);
						// If a vFiler name repeats under one controller, the later put replaces
						// the earlier OntapOps7Mode.
						vFilerLevelOntapOpsMap.get(controller).put(vFilerName,
								new OntapOps7Mode(controller, vFilerName, controller7ModeOps));
					}
				}
			}
	}
	
	/**
	 * This method creates the project cache entry of controller to vFiler to operations info cache map for all eligible vFilers.
	 *
	 * @param projectCache the project cache
	 * @param job the job
	 * @throws TransitionException the transition exception
	 */
	private void createOperationInfoCacheForCachedEligibleVfilers(TransitionCftOperationsInfoCache projectCache,
			TransitionJobHandle job) throws TransitionException {

		// Results are collected in a local map first and copied into the project cache only at the
		// end, so the project cache is not partly filled if an exception is thrown midway.
		Map<String, Map<String, TransitionOperationsInfoCache>> operationInfoCacheMap =
				new HashMap<String, Map<String, TransitionOperationsInfoCache>>();
		Map<String, List<String>> mapControllerToElligibleVfilerList = projectCache.getMapControllerToEligibleVFilerList();

		if(MapUtils.isNotEmpty(mapControllerToElligibleVfilerList)){
			//Iterate through controller-->vfiler combo
			for(Map.Entry<String, List<String>> mapEntry : mapControllerToElligibleVfilerList.entrySet()){

				String controller = mapEntry.getKey();
				List<String> eligibleVfilerList = mapEntry.getValue();
				//Pick up the SVM mapping for the node
				Map<String, String> mapVfilerToSVM = projectCache.getControllerToVfilerToSVMMap().get(controller);

				// put into operation info cache map
				if (!operationInfoCacheMap.containsKey(controller)) {
					// Every controller gets an entry, even when all of its vFilers are skipped or
					// its list is empty, leaving an empty inner map.
					operationInfoCacheMap.put(controller, new HashMap<String, TransitionOperationsInfoCache>());
				}

				// A null or empty vFiler list is passed over here, while the first method iterates
				// it without this check.
				if (CollectionUtils.isNotEmpty(eligibleVfilerList )) {
					//Iterate through vfiler list
					for (String vFilerUnit : eligibleVfilerList) {
						
						//Check if mapping SVMs have been aligned for cutover and available. If not, 
						//such vfilers should be skipped. 
						String svmName = "";
						OntapOpsCMode ontapOpsCMode = null;
						// mapVfilerToSVM comes from
						// getControllerToVfilerToSVMMap().get(controller), so a controller with no
						// entry in that map makes this call throw NullPointerException.
						if((mapVfilerToSVM).get(vFilerUnit) != null) {
							svmName = mapVfilerToSVM.get(vFilerUnit);
							//Check if this SVM has been already aligned
							if(projectCache.getExistingEligibleSVMNameList( controller).contains(svmName)) {
								ontapOpsCMode = projectCache.getCftOnTapCDotOps().getOnTapSVMOps(svmName);
							}
						}
						//===Skip this vfiler if its mapping SVM is not available===
						if(!StringUtils.isBlank(svmName) && !projectCache.getExistingEligibleSVMNameList( controller).contains(svmName)) {
							continue;
						}

						// Reads back the OntapOps7Mode stored by
						// createOntapOpsForCachedEligibleVfilers, so that method has to run first,
						// as execute() does.
						OntapOps7Mode ontapOps7Mode = projectCache.getCftOnTap7ModeOps().getvFilerLevelOntapOps(controller, vFilerUnit);
						//Create session info cache
						SessionInfoCache sessionInfoCache = new SessionInfoCache(projectCache.getCftProject(), controller, vFilerUnit,
										projectCache.getClusterHostName(), svmName, ontapOps7Mode, ontapOpsCMode, projectCache.getController7ModeStatus());
						//Create operation info cache
						TransitionOperationsInfoCache operationsInfoCache = new TransitionOperationsInfoCache(sessionInfoCache, job);

						//Set session vServer information only if we have non blank svmname 
						if(!StringUtils.isBlank(svmName)) {
							// This runs only for a non-blank SVM that passed the check above, so
							// the SVM should be in the existing-SVM map for this controller.
							operationsInfoCache.getSessionOnTapInfoCache().setSessionVserverInfo(
										projectCache.getMapControllerToExistingSVMNameToSVMInfoList().get(controller).get(svmName));
						}
						operationInfoCacheMap.get(controller).put(vFilerUnit, operationsInfoCache);
						
					}
				}

			}
			// The target map is cleared only when the eligible list is non-empty; with no eligible
			// vFilers, entries from an earlier run stay as they were. Clearing before putAll makes
			// sure vFilers skipped in this run leave no stale cache behind.
			projectCache.getMapControllerToEligibleVFilerToOperationInfoCache().clear();
			projectCache.getMapControllerToEligibleVFilerToOperationInfoCache().putAll(operationInfoCacheMap);

		}

	}
	
}
