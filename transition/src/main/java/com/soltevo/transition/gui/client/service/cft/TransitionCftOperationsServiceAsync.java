package com.soltevo.transition.gui.client.service.cft;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * 
 * This interface represents the Asynchronous form of Remote services related to
 * Transition Migration CFT Dashboard Service. You can implement various methods
 * here to communicate with server for Transition Migration CFT Dashboard. Also
 * there is synchronous representation of this services which is
 * {@link TransitionCftOperationsService}
 * 
 * Methods to be implemented for server-client communication.
 * 
 */
public interface TransitionCftOperationsServiceAsync {
	/**
	 * Run cft start operation.
	 * 
	 * @param projectName
	 * @return String Operation Id
	 */
	void runCFTStartOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Verify cabling operation.
	 * 
	 * @param projectName
	 * @return String - operationId
	 */
	void runCFTVerifyCablingOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Trigger cft import operation.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTImportOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Commit CFT operation
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTCommitOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Run apply SVM Config operation.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTApplySVMConfigOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Run rollback prechecks operation.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTRollbackPrechecksOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Run generate manual steps operation.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTGenerateManualStepsOperation(String projectName, AsyncCallback<String> callback);

	/**
	 * Run Verify7Mode operation.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTVerify7ModeOperation(String projectName, AsyncCallback<String> callback);
	
	/**
	 * Run Pre Check operation.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTPrecheck(String projectName, AsyncCallback<String> callback);

	/**
	 * User want to execute commands on target cluster.
	 * 
	 * @param projectName
	 */
	void confirmExecuteCommandsOnTargetCluster(String projectName, AsyncCallback<Void> callback);

	/**
	 * Confirm verify cabling operation.
	 * 
	 * @param projectName
	 */
	void confirmVerifyCabling(String projectName, AsyncCallback<Void> callback);

	/**
	 * User want to execute commands on 7Mode.
	 * 
	 * @param projectName
	 */
	void confirmExecuteCommandsOn7Mode(String projectName, AsyncCallback<Void> callback);

	/**
	 * Run Cutover Readiness Check.
	 * 
	 * @param projectName
	 * @return operation id
	 */
	void runCFTCutoverReadinessCheck(String projectName, AsyncCallback<String> callback);
}
