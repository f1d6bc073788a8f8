/*
 * Moves one vFiler's LIFs at cutover. It takes the cluster-mode LIF map and picks the entries
 * flagged as existing on 7-Mode. It sets the job step that matches the migration kind and hands
 * those LIFs to TransitionLifResourceUtil to unconfigure on 7-Mode and bring up on the SVM. Each
 * execute call makes its own result container and prints it when the call ends.
 * SconApplyCftImportHandler runs one instance per vFiler, in turn.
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
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * Handles logic for to unconfigure Lifs of 7Mode at earlier controller and
 * bring up Lifs on SVM in cutover phase.
 *
 */
public class TransitionCutoverResourceLIFHandler extends AbstractOp {

	/**
	 * Created in the constructor with a reference to this handler, which is passed to the utility.
	 */
	private transient TransitionLifResourceUtil lifResourceUtil;
	
	/**
	 * Constructor for the class
	 * @param operationsInfoCache the Filer sharedInfoCache
	 */
	public TransitionCutoverResourceLIFHandler(TransitionOperationsInfoCache operationsInfoCache) {
		
		super(operationsInfoCache);
		this.lifResourceUtil = new TransitionLifResourceUtil(this);
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException, JobManagerException {
		
		CompleteResourcesResultContainer completeResourcesRc = new CompleteResourcesResultContainer(getMigrationType());
		
		try {
			
			unconfigureLifsAtSourceAndBringUpAtDestination(completeResourcesRc);

		} finally {
			
			// Runs in finally, so whatever was recorded before an exception is still printed to
			// the job.
			completeResourcesRc.print(getJob());
		}
	}

	private void unconfigureLifsAtSourceAndBringUpAtDestination(CompleteResourcesResultContainer completeResourcesRc) throws CredentialBankException,
			TransitionOperationException, TransitionSessionException, JobManagerException {
		
		Map<String, LifInfo> sessionLifMap = getCModeLifList();
		
	  	List<LifInfo> transitioning7ModeIPList = new ArrayList<LifInfo>();
	 	
        if(MapUtils.isNotEmpty(sessionLifMap)) {
			for(Map.Entry<String, LifInfo> lifInfoEntry : sessionLifMap.entrySet()) {
				
				LifInfo lifInfo = lifInfoEntry.getValue();
				
				// Null entries and LIFs without the 7-Mode flag are skipped. If every entry is
				// skipped, for example when all LIFs are new, the job step is not changed and the
				// utility is not called.
				if(lifInfo != null && lifInfo.isExistingOn7Mode()) {
					
					transitioning7ModeIPList.add(lifInfo);
				}
			}
        }

        if(CollectionUtils.isNotEmpty(transitioning7ModeIPList)) {
        
        	// Both branches make the same utility call. Only the step shown on the job differs,
        	// and the CBT case names the 7-Mode unconfigure as well.
        	if (isCbtMigration()) {
				
				getJob().setCurrentStep(OperationStep.CUTOVER_UNCONFIGURE_7MODE_LIFS_AND_BRINGUP_AT_VSEVER);
			} else {
				
				getJob().setCurrentStep(OperationStep.CUTOVER_BRINGUP_7MODE_LIFS_AT_VSEVER);
			}
        	
			this.lifResourceUtil.unconfigure7ModeLifAndBringUpOnVserver(transitioning7ModeIPList, completeResourcesRc);
        }
	}
}
