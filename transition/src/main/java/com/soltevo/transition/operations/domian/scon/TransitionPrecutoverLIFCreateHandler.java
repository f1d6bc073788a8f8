/*
 * Prepares one vFiler's LIFs on the SVM before cutover. It reads the cluster-mode LIF map and
 * splits it into LIFs still to be created and LIFs that already exist. It creates the first group
 * and then brings up the second, both through TransitionLifResourceUtil. Results go into a
 * container owned by the caller. SconApplyCftSVMProvisionHandler shares that one container across
 * all vFilers and prints it once at the end.
 */
package com.soltevo.transition.operations.domian.scon;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.LifInfo;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.CompleteResourcesResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * Handles logic for pre-cutover phase like create and bring up Lifs on SVM.
 *
 */
public class TransitionPrecutoverLIFCreateHandler extends AbstractOp {

	private transient final TransitionLifResourceUtil lifResourceUtil;
	/**
	 * Never printed here. The caller owns and prints it, so entries from several handlers gather
	 * in one container.
	 */
	private transient final CompleteResourcesResultContainer resultContainer;
	
	/**
	 * Constructor for the class
	 * @param operationInfoCache the CFT Filer sharedInfoCache
	 * @param resultContainer  result container for resources
	 */
	public TransitionPrecutoverLIFCreateHandler(TransitionOperationsInfoCache operationInfoCache,
			CompleteResourcesResultContainer resultContainer) throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		
		super(operationInfoCache);
		this.lifResourceUtil = new TransitionLifResourceUtil(this);
		this.resultContainer = resultContainer;
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException, JobManagerException {
		
        final Map<String, LifInfo> sessionLifMap = getCModeLifList();
		
        // A null or empty map returns before the job step is set, so a vFiler with no LIFs leaves
        // the job's current step unchanged.
        if (MapUtils.isEmpty(sessionLifMap)) {
        	
			return;
		}
        
		getJob().setCurrentStep(OperationStep.PRECUTOVER_CREATE_VSERVER_LIFS);
		
		processLifs(sessionLifMap);
	}

	private void processLifs(Map<String, LifInfo> sessionLifMap) throws TransitionSessionException, CredentialBankException, TransitionOperationException, JobManagerException {
		
		Map<String, LifInfo> lifInfoMapToBeCreated = new HashMap<String, LifInfo>();
		
		List<LifInfo> lifsToBringUp = new ArrayList<LifInfo>();
		
		for(Map.Entry<String, LifInfo> entry : sessionLifMap.entrySet()) {
			
			final String ipAddress = entry.getKey();
			
			final LifInfo lifInfo = entry.getValue();
			
			// Each entry goes into exactly one group. New LIFs keep their map key, named ipAddress
			// here, while existing ones are only listed.
			if (lifInfo.isNewLif()) {
				
				lifInfoMapToBeCreated.put(ipAddress, lifInfo);
			} else {

				lifsToBringUp.add(lifInfo);
			}
		}
		
		// Called even when no LIF is new, and always before bring-up. The bring-up call, by
		// contrast, is skipped when its list is empty.
		this.lifResourceUtil.createLifsOnVserver(lifInfoMapToBeCreated, this.resultContainer);
		
		if (CollectionUtils.isNotEmpty(lifsToBringUp)) {
			
			this.lifResourceUtil.bringUpExistingLifsOnVserver(lifsToBringUp, this.resultContainer);
		}
	}
}
