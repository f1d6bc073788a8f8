/*
 * Runs the final SnapMirror update for cluster volumes while the stream manager is disabled. It
 * fetches per-volume relation info through SnapmirrorHelper and reports volumes whose relationship
 * is missing or broken off into the precutover container. It then hands the same relation map to
 * FinalUpdateHelper together with the complete container. The map is held in volumeRelationStatus
 * and shared by both later steps, so the fetch must run first. The stream manager is re-enabled in
 * a finally block on every exit path.
 */
package com.soltevo.transition.operations.complete;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.OperationStreamManagementInfo;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResultContainer;
import com.soltevo.transition.operations.result.container.generated.PrecutoverResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransitionUpdateHandler extends AbstractOp {

	public final static Logger LOGGER = LoggerFactory.getLogger(TransitionUpdateHandler.class);

	private final transient OperationStreamManagementInfo operationStreamManagementInfo;
	/**
	 * Null until execute fills it, keyed by C-mode volume name; the private steps below depend on
	 * it being set first.
	 */
	private transient Map<String, SnapmirrorRelationInfo> volumeRelationStatus;
	private final transient SnapmirrorHelper snapmirrorHelper;
	private final transient CompleteResultContainer completeRc;
	private final transient PrecutoverResultContainer precutoverRc;

	public TransitionUpdateHandler(TransitionOperationsInfoCache operationsInfoCache,
			OperationStreamManagementInfo operationStreamManagementInfo,PrecutoverResultContainer precutoverRc, CompleteResultContainer completeRc) {
		super(operationsInfoCache);
		this.operationStreamManagementInfo = operationStreamManagementInfo;
		this.completeRc = completeRc;
		this.precutoverRc =precutoverRc;
		// The helper is given a reference back to this op and is built once per handler.
		this.snapmirrorHelper = new SnapmirrorHelper(this);
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException, TransitionMessagesException {
		// Disabled before any relation fetch, and paired with the finally below, so an exception
		// or early return still re-enables it.
		disableStreamManager();
		try {
			volumeRelationStatus 
				= snapmirrorHelper.getSessionSnapMirrorRelationInfo(
						getOperationsInfoCache()
							.getSessionInfoCache()
							.getOnTapDpgCModeOps());

			// If the job is already marked failed after the fetch, reporting and the final update
			// are both skipped, but the finally still runs.
			if(!getJob().isJobSuccessSoFar()){
				return;
			}
			printResultEntriesForBrokenOffAndNotExistVolumes();
			if(doVsmFinalUpdateForVserverVolumes()){
				return;
			}
			
		} finally {
			enableStreamManager();
		}
	}

	/**
	 * Sorts volumes into two lists by relation state, DOES_NOT_EXIST and BROKEN_OFF; any other
	 * state is left out. Each non-empty list becomes one entry against the cluster SVM resource.
	 * For example, three missing volumes and one broken-off volume give two entries holding 3 and
	 * 1 affected objects. An empty map adds nothing.
	 */
	private void printResultEntriesForBrokenOffAndNotExistVolumes() throws TransitionMessagesException, TransitionOperationException {
		List<AffectedObject> relationshipDoesNotExistList = new ArrayList<>();
		List<AffectedObject> relationshipBrokenOffList = new ArrayList<>();
		for (Map.Entry<String, SnapmirrorRelationInfo> entry : volumeRelationStatus
				.entrySet()) {
			if (SnapmirrorRelationState.DOES_NOT_EXIST == entry.getValue().getSnapmirrorRelationState()) {
				relationshipDoesNotExistList.add(new AffectedObject(EObjectType.VOL_CMODE, entry.getKey()));
				// Once a volume matches the first state, it is not tested against the second.
				continue;
			}
			if(SnapmirrorRelationState.BROKEN_OFF== entry.getValue().getSnapmirrorRelationState()) {		
				relationshipBrokenOffList.add(new AffectedObject(EObjectType.VOL_CMODE,entry.getKey()));
			}
		}
		if (!CollectionUtils.isEmpty(relationshipDoesNotExistList)) {
			precutoverRc.addResultEntry(PrecutoverResultContainer.ResultType.PRECUTOVER_SNAPMIRROR_RELATIONSHIP_STATUS_DOES_NOT_EXIST,
					getClusterSVMAR().withAffectedObjects(relationshipDoesNotExistList));
		}
		
		if (!CollectionUtils.isEmpty(relationshipBrokenOffList)) {
			precutoverRc.addResultEntry(PrecutoverResultContainer.ResultType.PRECUTOVER_SNAPMIRROR_RELATIONSHIP_STATUS_BROKEN_OFF,
					getClusterSVMAR().withAffectedObjects(relationshipBrokenOffList));
		}
		
	}

	/**
	 * Sets the final-update step, then runs a fresh FinalUpdateHelper over the relation map
	 * fetched in execute. It returns true when the job is still marked successful afterwards.
	 */
	private boolean doVsmFinalUpdateForVserverVolumes() throws JobManagerException, TransitionMessagesException, TransitionSessionException, TransitionOperationException,
			CredentialBankException {
		getJob().setCurrentStep(OperationStep.UPDATE_FINAL_UPDATE);
		// The helper receives completeRc, not precutoverRc, so its results go into a different
		// container from the status entries above.
		FinalUpdateHelper finalUpdateHelper = new FinalUpdateHelper(this, volumeRelationStatus, completeRc);
		finalUpdateHelper.doVsmFinalUpdateForVserverVolumes(operationStreamManagementInfo,
				false,
				true);
		return getJob().isJobSuccessSoFar();
	}

}
