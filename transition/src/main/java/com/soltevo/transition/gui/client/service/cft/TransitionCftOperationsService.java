package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.gui.shared.TransitionGUIException;

/**
 * 
 * This interface represents the remote services related to Transition Migration
 * CFT Dashboard Service. You can implement various methods here to communicate
 * with server for Transition Migration CFT Dashboard. Also there is
 * asynchronous representation of this services which is
 * {@link TransitionCftOperationsServiceAsync}
 * 
 * Methods to be implemented for server-client communication.
 * 
 */
@RemoteServiceRelativePath("TransitionCftDashboardOperationsService")
public interface TransitionCftOperationsService extends RemoteService {

	/**
	 * Run cft start operation.
	 * 
	 * @param projectName
	 * @return String Operation Id
	 * @throws TransitionGUIException
	 */
	String runCFTStartOperation(String projectName)
			throws TransitionGUIException;

	/**
	 * Verify cabling operation.
	 * 
	 * @param projectName
	 * @return String - operationId
	 * @throws TransitionGUIException
	 */
	String runCFTVerifyCablingOperation(String projectName)
			throws TransitionGUIException;

	/**
	 * Trigger cft import operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException
	 */
	String runCFTImportOperation(String projectName)
			throws TransitionGUIException;

	/**
	 * Commit CFT operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException
	 */
	String runCFTCommitOperation(String projectName)
			throws TransitionGUIException;

	/**
	 * Run apply SVM Config operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException
	 */
	String runCFTApplySVMConfigOperation(String projectName)
			throws TransitionGUIException;

	/**
	 * Run rollback prechecks operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException 
	 */
	String runCFTRollbackPrechecksOperation(String projectName) throws TransitionGUIException;

	/**
	 * Run generate manual steps operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException 
	 */
	String runCFTGenerateManualStepsOperation(String projectName) throws TransitionGUIException;

	/**
	 * Run Verify7Mode operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException 
	 */
	String runCFTVerify7ModeOperation(String projectName) throws TransitionGUIException;

	/**
	 * Run Pre Check operation.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException 
	 */
	String runCFTPrecheck(String projectName) throws TransitionGUIException;

	/**
	 * User want to execute commands on target cluster.
	 * 
	 * @param projectName
	 * @throws TransitionGUIException 
	 */
	void confirmExecuteCommandsOnTargetCluster(String projectName) throws TransitionGUIException;

	/**
	 * Confirm verify cabling operation.
	 * 
	 * @param projectName
	 * @throws TransitionGUIException 
	 */
	void confirmVerifyCabling(String projectName) throws TransitionGUIException;

	/**
	 * User want to execute commands on 7Mode.
	 * 
	 * @param projectName
	 * @throws TransitionGUIException 
	 */
	void confirmExecuteCommandsOn7Mode(String projectName) throws TransitionGUIException;

	/**
	 * Run Cutover Readiness Check.
	 * 
	 * @param projectName
	 * @return operation id
	 * @throws TransitionGUIException 
	 */
	String runCFTCutoverReadinessCheck(String projectName) throws TransitionGUIException;
}
