/*
 * Disables the HA (CF) service on a 7-Mode controller pair during prepare. execute loads the HA
 * message definitions, then makes the disable call through controller 1's ops. On success it
 * persists a disabled flag in the project's HA utils config and records a success entry covering
 * both controllers. On a ZAPI failure it records an error entry and terminates the job.
 */
package com.soltevo.transition.operations.cft.prepare;

import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.json.parser.JsonMessagesFileTypes;
import com.soltevo.transition.common.json.parser.JsonMessagesWrapper;
import com.soltevo.transition.common.json.parser.OperationalMessageInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedResourceUtils;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.cft.storage.CftHAUtilsPojo;
import com.soltevo.transition.operations.util.storage.CftHAUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

public class TransitionCftPrepareHAHandler extends TransitionCftPrepareAbstractHandler {

	/**
	 * Populated by execute; disableHA reads it, so it must only run after execute has loaded the
	 * map.
	 */
	private Map<String, OperationalMessageInfo> haOperationalMessageMap;

	public TransitionCftPrepareHAHandler(final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			final TransitionCft7ModeInfoCache sevenModeInfoCache, final TransitionCftCModeInfoCache cModeInfoCache,
			final TransitionJobHandle job) {
		super(transitionCFTOperationsInfoCache, sevenModeInfoCache, cModeInfoCache, job);
	}

	/*
	 * Executes Disabling of HA
	 */
	@Override
	public void execute() throws CredentialBankException, TransitionOperationException, TransitionMessagesException,
			TransitionSessionException,
			JobManagerException {

		this.haOperationalMessageMap = JsonMessagesWrapper
				.parsePrecheckFile(JsonMessagesFileTypes.HA)
				.getOperationalMessageObject();
		this.disableHA();
	}

	private void disableHA() throws TransitionMessagesException, CredentialBankException,
			TransitionOperationException, TransitionSessionException, JobManagerException {

		// The step is set before the remote call, so any entry recorded below belongs to the
		// HA-disable step.
		this.getJob().setCurrentStep(OperationStep.PREPARE_DISABLE_HA_7MODE);

		// Collect controller objects from cache
		final String controller1hostName        = this.getProjectCache().getControllerIP1();
		final String controller2hostName        = this.getProjectCache().getControllerIP2();
		// Only controller 1's ops are used for the disable call; controller 2 appears only in the
		// result entries.
		final OntapOps7Mode ontapOps7Mode       = this.getProjectCache().getOntapOpsForController1();

		try {
			ontapOps7Mode.getOntapHA7ModeControllerOps().disableCFService();
			// The flag is persisted before the success entry. If persisting throws, no success
			// entry is added, and the exception is not caught here because the catch handles only
			// ZapiExecutionException.
			setDisableHaCompleted();
			this.addResultEntry(this.haOperationalMessageMap.get("ha.cf.service.disable")
					.getResultEntry("success")
					.withAffectedCommonResources(AffectedResourceUtils.getARForHAPair(
							get7ModeBaseACR(
									controller1hostName,
									this.get7ModeInfoCache().getControllerName(controller1hostName)
									),
							get7ModeBaseACR(
									controller2hostName,
									this.get7ModeInfoCache().getControllerName(controller2hostName)
									)
							)
							)
					);
		} catch (ZapiExecutionException e) {
			// The ZAPI error code and message are attached only to controller 1's resource, since
			// the call went through that controller; controller 2's resource carries no error.
			this.addResultEntry(this.haOperationalMessageMap.get("ha.cf.service.disable")
					.getResultEntry("zapi.execution.exception")
					.withAffectedCommonResources(
							AffectedResourceUtils.getARForHAPair(
									get7ModeBaseACR(
																		controller1hostName,
																		this.get7ModeInfoCache()
																			.getControllerName(controller1hostName))
																.withErrorCode(e.getErrorCode())
																.withErrorMessage(e.getMessage()),
									get7ModeBaseACR(
											controller2hostName,
											this.get7ModeInfoCache().getControllerName(controller2hostName)
											)
									)
							)
					);
			// Termination follows the entry, so the failure is recorded before the job stops; the
			// method then returns normally without rethrowing.
			this.getJob().terminateJob();
		}
	}

	/**
	 * Read-modify-write: an existing config is loaded so its other fields are kept, and only when
	 * none exists is a fresh object stored with just this flag set.
	 */
	private void setDisableHaCompleted()
			throws TransitionSessionException, TransitionOperationException {
		CftHAUtilsPojo cftHAUtilsPojo;
		if (CftHAUtils.doesHAUtilsConfigFileExist(this.getProjectCache().getProjectName())) {
			cftHAUtilsPojo = CftHAUtils.retriveHAUtilsConfig(this.getProjectCache().getProjectName());
		} else {
			cftHAUtilsPojo = new CftHAUtilsPojo();
		}
		cftHAUtilsPojo.setCfDisabledOn7Mode(true);
		CftHAUtils.storeCftHAUtilsConfig(this.getProjectCache().getProjectName(), cftHAUtilsPojo);
	}
}
