/*
 * When its flag is set, takes each 7-Mode source volume named in the volume map offline with a
 * vfiler-scoped API call and reports the outcome. A call that throws ZapiExecutionException is
 * recorded as a failure instead of stopping the loop, so one failing volume does not block the
 * rest. Successes and failures go into separate entries against the 7-Mode vfiler resource. The
 * container is printed to the job in a finally block. With the flag off, execute does nothing.
 */
package com.soltevo.transition.operations.complete.resources;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.volume.VolumeOfflineRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

public class TransitionCutover7ModeVolumeResourceUpdateHandler extends AbstractOp {

	private final transient boolean offlineSourceVolumes;

	/**
	 * @param operationsInfoCache TransitionOperationsInfoCache
	 * @param offlineSourceVolumes whether the 7-Mode source volumes are taken offline
	 */
	public TransitionCutover7ModeVolumeResourceUpdateHandler(TransitionOperationsInfoCache operationsInfoCache,
			boolean offlineSourceVolumes) {
		super(operationsInfoCache);
		this.offlineSourceVolumes=offlineSourceVolumes;
	}
	
	@Override
	public void execute() throws TransitionSessionException,
			TransitionOperationException, CredentialBankException,
			TransitionMessagesException, JobManagerException {
		if(isOfflineSourceVolumes()){
			// Created only when offlining is requested, so nothing is printed otherwise.
			CompleteResourcesResultContainer completeResourcesRc = new CompleteResourcesResultContainer(getMigrationType());
			try {
				makeSourceVolumesOffline(completeResourcesRc);
			} finally {
				completeResourcesRc.print(getJob());
			}
		}
	}
	
	public boolean isOfflineSourceVolumes() {
		return offlineSourceVolumes;
	}
	
	private void makeSourceVolumesOffline(CompleteResourcesResultContainer completeResourcesRc) throws TransitionSessionException, CredentialBankException, TransitionOperationException, JobManagerException {
		List<AffectedObject> successVols= new ArrayList<AffectedObject>();
		List<AffectedObject> failureVols= new ArrayList<AffectedObject>();
		// Keys are used as the 7-Mode volume names; the CmodeVolumeInfo values are not read here.
		Map<String, CmodeVolumeInfo> volMap = getVolumeMap();
		// One request object is reused, with its name set through withName before each call.
		VolumeOfflineRequest req = new VolumeOfflineRequest();
		// A null or empty map sets no step and adds no entries, so the printed container is empty.
		if(MapUtils.isNotEmpty(volMap)){
			getJob().setCurrentStep(OperationStep.CUTOVER_OFFLINE_7MODE_VOLUMES);
			for(Map.Entry<String, CmodeVolumeInfo> entry:volMap.entrySet()){
				String volName7Mode = entry.getKey();
				// Null keys are skipped and appear in neither list.
				if(volName7Mode!=null){
					req.withName(volName7Mode);
					try{
						getZapiRunners().execute7ModeVfilerizedZapi((APIRequest) req);
						successVols.add(new AffectedObject(EObjectType.VOL_7MODE, volName7Mode));
					}catch(ZapiExecutionException e){
						failureVols.add(new AffectedObject(EObjectType.VOL_7MODE, volName7Mode,e));
					}
				}
			}
			// For example, with five volumes of which two fail, this adds a success entry with 3
			// objects and a failure entry with 2.
			if(CollectionUtils.isNotEmpty(successVols)){
				AffectedCommonResource acr = get7ModeVfilerAR();
				acr.withAffectedObjects(successVols);
				completeResourcesRc.addResultEntry(CompleteResourcesResultContainer.ResultType.COMPLETE_RESOURCES_UPDATE_7MODE_VOL_OFFLINE_SUCCESS_LIST, acr);
			}
			if(CollectionUtils.isNotEmpty(failureVols)){
				AffectedCommonResource acr = get7ModeVfilerAR();
				acr.withAffectedObjects(failureVols);
				completeResourcesRc.addResultEntry(CompleteResourcesResultContainer.ResultType.COMPLETE_RESOURCES_UPDATE_7MODE_VOL_OFFLINE_FAILURE_LIST, acr);
			}
		}
	}

}
