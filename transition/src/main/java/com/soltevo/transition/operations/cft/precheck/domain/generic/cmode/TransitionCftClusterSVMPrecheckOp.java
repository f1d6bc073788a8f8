/*
 * Runs the SVM precheck for a cutover project: for each of the two 7-Mode controllers in the
 * project cache, it reads the vFiler-to-SVM mapping, checks which mapped SVMs exist on the
 * cluster, and reports the ones that are missing. Existing SVMs then pass through a chain of
 * filters: type and subtype, running state, root volume online, and root aggregate online. Each
 * filter reports its rejects as one grouped result entry and hands the survivors to the next
 * filter. Per controller host name, the project cache receives the info of the existing mapped
 * SVMs and the names of the ones that passed every filter. All result entries collect in one
 * container, which execute prints to the job in a finally block.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.cmode;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.vserver.VserverInfo;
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
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecksCmodeResultContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransitionCftClusterSVMPrecheckOp extends TransitionCftPrecheckAbstractOp {

	public static final Logger LOGGER = LoggerFactory.getLogger(TransitionCftClusterSVMPrecheckOp.class);
	public TransitionCftClusterSVMPrecheckOp(TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCft7ModeInfoCache sevenModeCache, TransitionCftCModeInfoCache cModeInfoCache,
			TransitionJobHandle job) throws TransitionMessagesException {
		super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
	}

	/**
	 * Returns before setting the step or printing any result when the project cache has no cluster
	 * info. Otherwise it sets the SVM precheck step, runs both controllers' checks and prints
	 * results in finally, so entries already added still reach the job if a
	 * CredentialBankException propagates.
	 */
	@Override
	public void execute() throws TransitionMessagesException, CredentialBankException, JobManagerException {
		
		if(getProjectCache().getClusterInfo()==null){
			return;
		}
		
		getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_SVM);

		try {
			handleSVMUnitsAndPopulateEligibleSVMListInCache(); 

		}
		finally{
			addResultsToJob();
		}
		
	}

	/**
	 * Writes every entry gathered by all check methods, for both controllers, to the job in one
	 * pass.
	 */
	private void addResultsToJob() throws JobManagerException, TransitionMessagesException {
		getResultContainer().print(getJob());
	}

	/**
	 * One container per operation instance; every check method adds to it, so results for both
	 * controllers end up together.
	 */
	private final CftGenericPrechecksCmodeResultContainer resultContainer = new CftGenericPrechecksCmodeResultContainer(MigrationType.CFT);

	private CftGenericPrechecksCmodeResultContainer getResultContainer() {
		return this.resultContainer;
	}


	/**
	 * Checks controller 1, then controller 2, each under its own host name in the cache maps.
	 */
	private void handleSVMUnitsAndPopulateEligibleSVMListInCache() throws CredentialBankException{
		doMappedSVMChecks(getProjectCache().getControllerInfo1());
		doMappedSVMChecks(getProjectCache().getControllerInfo2());
	}



	/**
	 * Returns true only when every mapped SVM exists on the cluster and every existing one passes
	 * all filters. For example, with mapping {vf1->svmA, vf2->svmB} and only svmA on the cluster,
	 * svmB is reported as missing and the result is false. An empty mapping skips all work, writes
	 * nothing to the cache for this host and returns false, because
	 * allMappedExistingSVMsAreEligible keeps its initial false.
	 */
	private boolean doMappedSVMChecks(Controller7ModeInfo controller7ModeInfo) throws CredentialBankException{

		boolean allMappedSVMsExist = true;
		boolean allMappedExistingSVMsAreEligible = false;

		Map<String,String> mapVfilerNameToSVMName = new HashMap<>();
		// Copies this controller's mapping, keyed by vFiler name with SVM name values, into a
		// local map.
		mapVfilerNameToSVMName.putAll(getProjectCache().getControllerToVfilerToSVMMap().get(controller7ModeInfo.getHostName())); 

		if(MapUtils.isNotEmpty(mapVfilerNameToSVMName)){
			Map<String,VserverInfo> mapExistingSVMNameToSVMInfo = new HashMap<>();
			try{
				OnTapGenericCModeOps ontapGenericCModeOps = getOnTapCModeOps().getOnTapGenericCModeOps();
				Map<String,VserverInfo> clusterSVMInfoMap = ontapGenericCModeOps.fetchVservers(); // returns all cluster SVMs
				Map<String,String> mapVfilerNameToNonExistingSVMName = new HashMap<>();

				if(MapUtils.isNotEmpty(clusterSVMInfoMap)){

					Set<String> clusterSVMSet = clusterSVMInfoMap.keySet();

					// Splits the mapping into existing and missing SVMs. Because the existing map
					// is keyed by SVM name, two vFilers mapped to the same existing SVM yield a
					// single entry.
					for (Entry<String, String> vfilerToSVMEntry : mapVfilerNameToSVMName.entrySet()) {	
						String vfilerName = vfilerToSVMEntry.getKey();
						String svmName = vfilerToSVMEntry.getValue();

						if(clusterSVMSet.contains(svmName)){ //existing SVM
							mapExistingSVMNameToSVMInfo.put(svmName, clusterSVMInfoMap.get(svmName));
						}
						else{ // non existing SVM
							mapVfilerNameToNonExistingSVMName.put(vfilerName, svmName);
						}
					}
				}
				else { // if clusterSVMInfoMap is empty or null
					// With no SVMs returned by the cluster, every mapped SVM counts as missing.
					mapVfilerNameToNonExistingSVMName.putAll(mapVfilerNameToSVMName);
				}

				// All missing SVMs go into one result entry, and each affected object pairs the
				// SVM name with its vFiler.
				if(MapUtils.isNotEmpty(mapVfilerNameToNonExistingSVMName)){
					List<AffectedObject> nonExistingSVMAOs = new ArrayList<AffectedObject>();
					for (Entry<String, String> vfilerToSVMEntry : mapVfilerNameToNonExistingSVMName.entrySet()) {
						LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
						subAffectedObjectsMap.put("SVM Name", vfilerToSVMEntry.getValue());
						subAffectedObjectsMap.put("vFiler Unit Name", vfilerToSVMEntry.getKey());

						nonExistingSVMAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
					}

					AffectedCommonResource acr = getACRForCluster();
					acr.setAffectedObjects(nonExistingSVMAOs);
					getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_SVMS_NOT_EXISTING_ON_CLUSTER, acr);

					allMappedSVMsExist = false;
				}

			}
			catch(ZapiExecutionException zee){
				// When fetchVservers throws, nothing has been added to the existing map yet, so
				// the code below stores an empty eligible list for this host after the job is
				// terminated.
				getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_UNABLE_TO_FETCH_SVM_INFO_LIST);
				getJob().terminateJob(); // the job cannot go on without the SVM list
			}

			if(MapUtils.isNotEmpty(mapExistingSVMNameToSVMInfo)){
				// Caches every existing mapped SVM for this host before filtering, so this map
				// also holds SVMs that later fail a check.
				getProjectCache().getMapControllerToExistingSVMNameToSVMInfoList().put(controller7ModeInfo.getHostName(), mapExistingSVMNameToSVMInfo);

				Map<String,VserverInfo> eligibleSVMMap = checkSVMTypeAndStatusAndGetEligibleMap(mapExistingSVMNameToSVMInfo);

				if(MapUtils.isNotEmpty(eligibleSVMMap)){
					List<String> elisigbleSVMNamesList = new ArrayList<>(eligibleSVMMap.keySet());
					getProjectCache().getMapControllerToExistingEligibleSVMNameList().put(controller7ModeInfo.getHostName(), elisigbleSVMNamesList);
					// True only if no existing SVM was filtered out: 3 existing and 3 eligible
					// gives true, 3 existing and 2 eligible gives false.
					allMappedExistingSVMsAreEligible = (mapExistingSVMNameToSVMInfo.size() == eligibleSVMMap.size());
				}
				else{
					// An empty list is still stored, so once the mapping is non-empty the host
					// always has an entry in the eligible-name map, whichever branch runs.
					getProjectCache().getMapControllerToExistingEligibleSVMNameList().put(controller7ModeInfo.getHostName(), new ArrayList<String>());
				}
			}
			else {
				getProjectCache().getMapControllerToExistingEligibleSVMNameList().put(controller7ModeInfo.getHostName(), new ArrayList<String>());
			}
		}

		return(allMappedSVMsExist && allMappedExistingSVMsAreEligible);
	}






	/**
	 * Applies the filters in a fixed order, and each stage receives only the previous stage's
	 * survivors. An SVM is therefore reported for at most one failure. The root volume and
	 * aggregate lookups are made only for running data SVMs, and the aggregate lookup only for
	 * SVMs whose root volume is online.
	 */
	private Map<String,VserverInfo> checkSVMTypeAndStatusAndGetEligibleMap(Map<String,VserverInfo> mapExistingSVMNameToSVMInfo) throws CredentialBankException{

		Map<String,VserverInfo> eligibleSVMMap = checkSVMTypeAndGetEligibleSVMMap(mapExistingSVMNameToSVMInfo);

		eligibleSVMMap = checkSVMStateAndGetRunningSVMMap(eligibleSVMMap);

		eligibleSVMMap = checkSVMRootVolStateAndGetEligibleSVMMaps(eligibleSVMMap);

		eligibleSVMMap = checkSVMRootVolAggrStateAndGetEligibleSVMMaps(eligibleSVMMap);

		return eligibleSVMMap;
	}

	/**
	 * Classifies each SVM in this order: a type other than "data" is rejected as non-data; then
	 * the repository flag; then subtype dp_destination; then sync_destination; anything else is
	 * eligible. Because the repository check comes first, a repository SVM with a dp_destination
	 * subtype is reported only as a repository. The type is compared case-insensitively and the
	 * subtypes case-sensitively.
	 */
	private Map<String,VserverInfo> checkSVMTypeAndGetEligibleSVMMap(Map<String,VserverInfo> mapSVMNameToSVMInfo){
		Map<String,VserverInfo> eligibleSVMMap = new HashMap<String,VserverInfo>();
		if(MapUtils.isNotEmpty(mapSVMNameToSVMInfo)){
			List<AffectedObject> repositorySVMAOs = new ArrayList<AffectedObject>();
			List<AffectedObject> syncDestinationSVMAOs = new ArrayList<AffectedObject>();
			List<AffectedObject> dpDestinationDestinationSVMAOs = new ArrayList<AffectedObject>();
			List<AffectedObject> nonDataSVMAOs = new ArrayList<AffectedObject>();
			for (Entry<String,VserverInfo> entry : mapSVMNameToSVMInfo.entrySet()) {
				String svmName = entry.getKey();
				VserverInfo svmInfo = entry.getValue();

				if("data".equalsIgnoreCase(svmInfo.getVserverType())){
					boolean eligibleDataSVM = false;
					// The null check avoids unboxing a null Boolean; a null flag is treated as not
					// a repository SVM.
					if((svmInfo.isRepositoryVserver()!=null) && svmInfo.isRepositoryVserver()){
						LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
						subAffectedObjectsMap.put("SVM Name", svmInfo.getVserverName());
						subAffectedObjectsMap.put("SVM Type", svmInfo.getVserverType());
						repositorySVMAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
					}
					else if("dp_destination".equals(svmInfo.getVserverSubtype())){
						LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
						subAffectedObjectsMap.put("SVM Name", svmInfo.getVserverName());
						subAffectedObjectsMap.put("SVM Type", svmInfo.getVserverType());
						subAffectedObjectsMap.put("SVM SubType", svmInfo.getVserverSubtype());
						dpDestinationDestinationSVMAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
					}
					else if("sync_destination".equals(svmInfo.getVserverSubtype())){
						LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
						subAffectedObjectsMap.put("SVM Name", svmInfo.getVserverName());
						subAffectedObjectsMap.put("SVM Type", svmInfo.getVserverType());
						subAffectedObjectsMap.put("SVM SubType", svmInfo.getVserverSubtype());
						syncDestinationSVMAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
					}
					else{
						eligibleDataSVM = true;
					}

					if(eligibleDataSVM){
						eligibleSVMMap.put(svmName, svmInfo);
					}
				}
				else{
					LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
					subAffectedObjectsMap.put("SVM Name", svmInfo.getVserverName());
					subAffectedObjectsMap.put("SVM Type", svmInfo.getVserverType());
					nonDataSVMAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
				}	
			}

			// Each non-empty category becomes one result entry holding all its SVMs. An empty or
			// null input map adds no entries and returns an empty map.
			if(CollectionUtils.isNotEmpty(repositorySVMAOs)){
				AffectedCommonResource acr = getACRForCluster();
				acr.setAffectedObjects(repositorySVMAOs);
				getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_TYPE_CHECK_FAILURE_SVM_IS_REPOSITORY, acr);
			}

			if(CollectionUtils.isNotEmpty(dpDestinationDestinationSVMAOs)){
				AffectedCommonResource acr = getACRForCluster();
				acr.setAffectedObjects(dpDestinationDestinationSVMAOs);
				getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_TYPE_CHECK_FAILURE_SVM_IS_DP_DEST, acr);
			}

			if(CollectionUtils.isNotEmpty(syncDestinationSVMAOs)){
				AffectedCommonResource acr = getACRForCluster();
				acr.setAffectedObjects(syncDestinationSVMAOs);
				getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_TYPE_CHECK_FAILURE_SVM_IS_SYNC_DEST, acr);
			}

			if(CollectionUtils.isNotEmpty(nonDataSVMAOs)){
				AffectedCommonResource acr = getACRForCluster();
				acr.setAffectedObjects(nonDataSVMAOs);
				getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_TYPE_CHECK_FAILURE_SVM_TYPE_IS_NOT_DATA, acr);
			}
		}

		return eligibleSVMMap;
	}


	/**
	 * Keeps SVMs whose state equals "running" ignoring case. Any other state, including null, is
	 * reported together with the state value, and all such SVMs share one result entry.
	 */
	private Map<String, VserverInfo> checkSVMStateAndGetRunningSVMMap(Map<String,VserverInfo> mapSVMNameToSVMInfo){

		Map<String, VserverInfo> runningSVMInfoMap = new HashMap<String, VserverInfo>();
		if(MapUtils.isNotEmpty(mapSVMNameToSVMInfo)){
			List<AffectedObject> notRunningSVMAOs = new ArrayList<AffectedObject>();
			for (Entry<String,VserverInfo> entry : mapSVMNameToSVMInfo.entrySet()) {
				String svmName = entry.getKey();
				VserverInfo svmInfo = entry.getValue();
				if("running".equalsIgnoreCase(svmInfo.getState())){
					runningSVMInfoMap.put(svmName, svmInfo);
				}
				else{
					LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
					subAffectedObjectsMap.put("SVM Name", svmInfo.getVserverName());
					subAffectedObjectsMap.put("SVM State", svmInfo.getState());
					notRunningSVMAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
				}
			}

			if(CollectionUtils.isNotEmpty(notRunningSVMAOs)){
				AffectedCommonResource acr = getACRForCluster();
				acr.setAffectedObjects(notRunningSVMAOs);
				getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_SVM_STATE_IS_NOT_RUNNING, acr);
			}

		}

		return runningSVMInfoMap;
	}


	/**
	 * Looks up each SVM's root aggregate through the cluster-level operations and keeps only SVMs
	 * whose aggregate RAID state is exactly "online". The input is never null here, because every
	 * earlier stage returns a new map.
	 */
	private Map<String, VserverInfo> checkSVMRootVolAggrStateAndGetEligibleSVMMaps(Map<String,VserverInfo> mapProjectSVMNameToSVMInfo) throws CredentialBankException{

		List<AffectedObject> rootAggrNotOnlineAOs = new ArrayList<AffectedObject>();
		List<AffectedObject> rootAggrDoesNotExistAOs = new ArrayList<AffectedObject>();
		List<AffectedObject> rootAggrInfoUnableToFetchAOs = new ArrayList<AffectedObject>();

		Map<String,VserverInfo> eligibleSVMMap = new HashMap<String,VserverInfo>();

		// The output is keyed by getVserverName, not by the input map's key.
		for (VserverInfo svmInfo : mapProjectSVMNameToSVMInfo.values()) {

			String svmName = svmInfo.getVserverName();

			String rootVolAggr = svmInfo.getRootVolumeAggregate();

			// A blank aggregate name is reported under the same does-not-exist entry as a lookup
			// that returns null.
			if(StringUtils.isNotBlank(rootVolAggr)){
				try {
					AggrAttributes rootAggrAttributes = getProjectCache().getCftOnTapCDotOps().getOnTapCDotOps().getOnTapWaflCModeOps().fetchAggregateInfo(rootVolAggr);
					if(rootAggrAttributes==null){
						rootAggrDoesNotExistAOs.add(new AffectedObject(EObjectType.SVM, svmName));
					}
					else{
						String rootAggrState = rootAggrAttributes.getAggrRaidAttributes().getState();
						if("online".equals(rootAggrState)){
							eligibleSVMMap.put(svmName, svmInfo);
						}
						else{
							LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
							subAffectedObjectsMap.put("SVM Name", svmName);
							subAffectedObjectsMap.put("Root Aggregate", rootVolAggr);
							subAffectedObjectsMap.put("Root Aggregate State", rootAggrState);
							rootAggrNotOnlineAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
						}
					}
				} catch (ZapiExecutionException e) {
					// A failed lookup rejects only this SVM; the loop goes on with the others, and
					// all such SVMs share one unable-to-fetch entry.
					rootAggrInfoUnableToFetchAOs.add(new AffectedObject(EObjectType.SVM, svmName));
				}
			}
			else{
				rootAggrDoesNotExistAOs.add(new AffectedObject(EObjectType.SVM, svmName));
			}
		}

		// Up to three grouped entries are added: not online (with aggregate name and state), does
		// not exist, and unable to fetch.
		if(CollectionUtils.isNotEmpty(rootAggrNotOnlineAOs)){
			AffectedCommonResource acr = getACRForCluster();
			acr.setAffectedObjects(rootAggrNotOnlineAOs);
			getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_SVM_ROOT_AGGR_IS_NOT_ONLINE, acr);
		}

		if(CollectionUtils.isNotEmpty(rootAggrDoesNotExistAOs)){
			AffectedCommonResource acr = getACRForCluster();
			acr.setAffectedObjects(rootAggrDoesNotExistAOs);
			getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_SVM_ROOT_AGGR_DOES_NOT_EXIST, acr);
		}

		if(CollectionUtils.isNotEmpty(rootAggrInfoUnableToFetchAOs)){
			AffectedCommonResource acr = getACRForCluster();
			acr.setAffectedObjects(rootAggrInfoUnableToFetchAOs);
			getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_UNABLE_TO_FETCH_ROOT_AGGR_STATUS, acr);
		}

		return eligibleSVMMap;
	}


	/**
	 * Looks up each SVM's root volume through operations scoped to that SVM by name and keeps only
	 * SVMs whose volume state is exactly "online". Failures are grouped into not online, does not
	 * exist (blank name or null attributes), and unable to fetch.
	 */
	private Map<String, VserverInfo> checkSVMRootVolStateAndGetEligibleSVMMaps(Map<String,VserverInfo> mapProjectSVMNameToSVMInfo) throws CredentialBankException{

		List<AffectedObject> rootVolNotOnlineAOs = new ArrayList<AffectedObject>();
		List<AffectedObject> rootVolDoesNotExistAOs = new ArrayList<AffectedObject>();
		List<AffectedObject> rootVolInfoUnableToFetchAOs = new ArrayList<AffectedObject>();

		Map<String,VserverInfo> eligibleSVMMap = new HashMap<String,VserverInfo>();

		for (VserverInfo svmInfo : mapProjectSVMNameToSVMInfo.values()) {

			String svmName = svmInfo.getVserverName();

			String rootVol = svmInfo.getRootVolume();

			if(StringUtils.isNotBlank(rootVol)){
				try {
					// The lookup runs within the SVM named svmName, so the root volume name is
					// resolved inside that SVM.
					VolumeAttributes volAttributes = getProjectCache().getCftOnTapCDotOps().getOnTapSVMOps(svmName).getOnTapWaflCModeOps().fetchVserverVolAttrs(rootVol);
					if(volAttributes == null){
						rootVolDoesNotExistAOs.add(new AffectedObject(EObjectType.SVM, svmName));
					}
					else{
						String rootVolStatus = volAttributes.getVolumeStateAttributes().getState();
						if("online".equals(rootVolStatus)){
							eligibleSVMMap.put(svmName, svmInfo);
						}
						else{
							LinkedHashMap<String, String> subAffectedObjectsMap = new LinkedHashMap<String, String>();
							subAffectedObjectsMap.put("SVM Name", svmName);
							subAffectedObjectsMap.put("Root Volume", rootVol);
							subAffectedObjectsMap.put("Root Volume Status", rootVolStatus);
							rootVolNotOnlineAOs.add(new AffectedObject(EObjectType.SVM, subAffectedObjectsMap));
						}
					}
				} catch (ZapiExecutionException e) {
					// An exception here rejects only this SVM and does not stop the checks for the
					// rest.
					rootVolInfoUnableToFetchAOs.add(new AffectedObject(EObjectType.SVM, svmName));
				}
			}
			else{
				rootVolDoesNotExistAOs.add(new AffectedObject(EObjectType.SVM, svmName));
			}
		}

		// The not-online entry records the volume name and status, so the reported SVM shows which
		// state blocked it.
		if(CollectionUtils.isNotEmpty(rootVolNotOnlineAOs)){
			AffectedCommonResource acr = getACRForCluster();
			acr.setAffectedObjects(rootVolNotOnlineAOs);
			getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_SVM_ROOT_VOL_IS_NOT_ONLINE, acr);
		}

		if(CollectionUtils.isNotEmpty(rootVolDoesNotExistAOs)){
			AffectedCommonResource acr = getACRForCluster();
			acr.setAffectedObjects(rootVolDoesNotExistAOs);
			getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_SVM_ROOT_VOL_DOES_NOT_EXIST, acr);
		}

		if(CollectionUtils.isNotEmpty(rootVolInfoUnableToFetchAOs)){
			AffectedCommonResource acr = getACRForCluster();
			acr.setAffectedObjects(rootVolInfoUnableToFetchAOs);
			getResultContainer().addResultEntry(getResultContainer().getResultTypes().SVM_CHECK_FAILURE_UNABLE_TO_FETCH_ROOT_VOL_STATUS, acr);
		}

		return eligibleSVMMap;
	}
}
