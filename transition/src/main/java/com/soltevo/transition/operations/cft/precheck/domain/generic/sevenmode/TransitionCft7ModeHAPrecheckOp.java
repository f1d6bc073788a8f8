/*
 * Runs the HA precheck for a pair of 7-Mode controllers in a CFT project and records its findings
 * in a result container that is printed to the job once checking ends. execute does nothing unless
 * the project is in prepare or provision state. Otherwise it sets the job step, runs checkHA, and
 * prints the results in a finally block. checkHA reads system info from both controllers and
 * treats them as HA partners only when each partner id matches the other controller's system id.
 * Only then does it fetch CF status from both controllers and flag disabled CF or a state other
 * than connected.
 */
package com.soltevo.transition.operations.cft.precheck.domain.generic.sevenmode;

import com.soltevo.ontap.api.cf.CfStatusResponse;
import com.soltevo.ontap.api.system.SystemInfo;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.TransitionJobHandle;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.utils.TransitionCFTProjectUtility;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.util.AffectedCommonResource;
import com.soltevo.transition.common.util.ontap.OntapOps7Mode;
import com.soltevo.transition.common.util.ontap.ha.EHAState;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.cft.common.TransitionCft7ModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftCModeInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.cft.precheck.TransitionCftPrecheckAbstractOp;
import com.soltevo.transition.operations.result.container.generated.CftGenericPrechecks7modeResultContainer;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TransitionCft7ModeHAPrecheckOp extends TransitionCftPrecheckAbstractOp {

	
	/** Instance which holds the results of this operation */
	private final CftGenericPrechecks7modeResultContainer resultContainer = new CftGenericPrechecks7modeResultContainer(
			MigrationType.CFT);
	
	/**
	 * Constructs the cft precheck operation object for given project.
	 * 
	 * @param transitionCFTOperationsInfoCache
	 * @param sevenModeCache
	 * @param cModeInfoCache
	 * @param job
	 * @throws TransitionMessagesException 
	 */
	public TransitionCft7ModeHAPrecheckOp(
			TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache,
			TransitionCft7ModeInfoCache sevenModeCache,
			TransitionCftCModeInfoCache cModeInfoCache, TransitionJobHandle job) throws TransitionMessagesException {
		super(transitionCFTOperationsInfoCache, sevenModeCache, cModeInfoCache, job);
	}

	@Override
	public void execute() throws CredentialBankException, TransitionMessagesException, JobManagerException, TransitionSessionException {
		
		// This return comes before the try, so in any other project state the step is not set and
		// no results are printed.
		if(!TransitionCFTProjectUtility.isProjectInPrepareOrProvisionState(getProjectCache().getProjectState())) {
			return;
		}
		getJob().setCurrentStep(OperationStep.CFT_PRECHECKS_HA_7MODE);
		try {
			checkHA();
		} finally {
			// Running in finally means entries gathered before a failure, such as an
			// unable-to-fetch entry, still reach the job when checkHA or the job throws.
			addResultsToJob();
		}
	}

	/**
	 * adds all the checks result to the job.
	 * 
	 * @throws JobManagerException upon failing to add results to the job.
	 * @throws TransitionMessagesException upon failing to create AffectedCommonResource
	 */
	private void addResultsToJob()
			throws JobManagerException, TransitionMessagesException {
		
		getResultContainer().print(getJob());

	}
	
	/**
	 * Gets the results of this operation
	 * 
	 * @return this operation results
	 */
	private CftGenericPrechecks7modeResultContainer getResultContainer() {
		return resultContainer;
	}
	
	/**
	 * Checks whether the controllers are HA partners or not and their HA state.
	 * @throws CredentialBankException
	 */
	private void checkHA() throws CredentialBankException {
		
		boolean isHAConfigured = false;
		OntapOps7Mode ontapOps7Mode1 = getProjectCache().getOntapOpsForController1();
		// Controller 1 is queried before controller 2, and a failure records an unable-to-fetch
		// entry tied to whichever controller failed.
		SystemInfo systemInfo = fetchSystemInfo(ontapOps7Mode1, getProjectCache().getControllerInfo1());
		String systemSerialNumber1 = systemInfo.getSystemId();
		String partnerSystemSerialNumber1 = systemInfo.getPartnerSystemId();
		
		OntapOps7Mode ontapOps7Mode2 = getProjectCache().getOntapOpsForController2();
		systemInfo = fetchSystemInfo(ontapOps7Mode2, getProjectCache().getControllerInfo2());
		String systemSerialNumber2 = systemInfo.getSystemId();
		String partnerSystemSerialNumber2 = systemInfo.getPartnerSystemId();
		
		// Example: controller 1 reports id A with partner B, and controller 2 reports id B with
		// partner A, so the pair counts as HA. If controller 2 reports partner C, or either
		// partner id is blank, the not-partners entry is added and no CF checks run. The blank
		// checks matter because StringUtils.equals treats two nulls as equal.
		if (StringUtils.isNotBlank(partnerSystemSerialNumber1) && StringUtils.isNotBlank(partnerSystemSerialNumber2)
				&& StringUtils.equals(systemSerialNumber1, partnerSystemSerialNumber2)
				&& StringUtils.equals(systemSerialNumber2, partnerSystemSerialNumber1)) {
			isHAConfigured = true;
		} else {
			getResultContainer()
					.addResultEntry(CftGenericPrechecks7modeResultContainer.ResultType.HA_CHECKS_CONTROLLERS_ARE_NOT_HA_PARTNERS);
		}
		
		if(isHAConfigured) {
			
			// This starting value is only read inside the non-null block below, where it is always
			// reassigned first.
			boolean isCFEnabled = true;

			// Both statuses are fetched even when the first fails, so each failing controller gets
			// its own entry. fetchCFStatus records failures without terminating the job.
			CfStatusResponse cfStatus1 = fetchCFStatus(ontapOps7Mode1, getProjectCache().getControllerInfo1());
			
			CfStatusResponse cfStatus2 = fetchCFStatus(ontapOps7Mode2, getProjectCache().getControllerInfo2());
			
			
			// If either fetch failed, both the CF and state checks are skipped; the
			// unable-to-fetch entry is the only record.
			if(cfStatus1 != null && cfStatus2 != null) {
				
				// isEnabled returns a Boolean object, used here as a condition and below through
				// toString.
				if (cfStatus1.isEnabled() && cfStatus2.isEnabled()) {
					isCFEnabled = true;
				} else {
					isCFEnabled = false;
					
					// Both controllers are listed with their own flag, so the entry shows which
					// side is off, e.g. "true" for controller 1 and "false" for controller 2.
					// LinkedHashMap keeps keys in insertion order.
					LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<String, String>();
					keyValuePair.put("CF Enabled", cfStatus1.isEnabled().toString());
					AffectedCommonResource acr1 = getACRForStorageSystem(getProjectCache().getControllerInfo1());
					acr1.setKeyValuePair(keyValuePair);

					keyValuePair = new LinkedHashMap<String, String>();
					keyValuePair.put("CF Enabled", cfStatus2.isEnabled().toString());
					AffectedCommonResource acr2 = getACRForStorageSystem(getProjectCache().getControllerInfo2());
					acr2.setKeyValuePair(keyValuePair);
					
					List<AffectedCommonResource> acrList = new ArrayList<AffectedCommonResource>();
					acrList.add(acr1);
					acrList.add(acr2);
					
					getResultContainer().addResultEntry(
							CftGenericPrechecks7modeResultContainer.ResultType.HA_CHECKS_HA_IS_NOT_ENABLED_ON_CONTROLLERS, acrList);
				}
				
				
				/*
				 * HA state of both controllers should be up.
				 */
				if (isCFEnabled
						&& (!StringUtils.equalsIgnoreCase(EHAState.CONNECTED.getState(), cfStatus1.getState())
								|| !StringUtils.equalsIgnoreCase(EHAState.CONNECTED.getState(), cfStatus2.getState()))) {
					// Reached only when CF is enabled on both controllers, so a disabled pair is
					// not reported twice. The comparison with CONNECTED ignores case, and both
					// states are listed even if only one differs.
					LinkedHashMap<String, String> keyValuePair = new LinkedHashMap<String, String>();
					keyValuePair.put("HA State", cfStatus1.getState());
					AffectedCommonResource acr1 = getACRForStorageSystem(getProjectCache().getControllerInfo1());
					acr1.setKeyValuePair(keyValuePair);
					
					keyValuePair = new LinkedHashMap<String, String>();
					keyValuePair.put("HA State", cfStatus2.getState());
					AffectedCommonResource acr2 = getACRForStorageSystem(getProjectCache().getControllerInfo2());
					acr2.setKeyValuePair(keyValuePair);
					
					List<AffectedCommonResource> acrList = new ArrayList<AffectedCommonResource>();
					acrList.add(acr1);
					acrList.add(acr2);

					getResultContainer().addResultEntry(
							CftGenericPrechecks7modeResultContainer.ResultType.HA_CHECKS_HA_STATE_IS_NOT_CONNECTED, acrList);
				}
			}
		}
	}
	
	/**
	 * Get system info of a controller.
	 * 
	 * @param ontapOps7Mode
	 * @param controller7ModeInfo
	 * @return
	 * @throws CredentialBankException
	 */
	private SystemInfo fetchSystemInfo(OntapOps7Mode ontapOps7Mode, Controller7ModeInfo controller7ModeInfo)
			throws CredentialBankException {
		// Stays null when the call throws, and checkHA reads fields from the result right after
		// this returns.
		SystemInfo systemInfo = null;
		
		try {
			systemInfo = ontapOps7Mode.getOnTapGeneric7ModeControllerOps().fetchStorageSystemInfo();
		} catch (ZapiExecutionException exception) {
			AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
			acr.setException(exception);
			getResultContainer().addResultEntry(
					CftGenericPrechecks7modeResultContainer.ResultType.HA_CHECKS_UNABLE_TO_FETCH_SYSTEM_INFO, acr);
			// The entry is added before terminating, so the failure reason is already in the
			// container when execute's finally prints it.
			getJob().terminateJob();
		}
		
		return systemInfo;
	}
	
	/**
	 * Get CF status of a controller.
	 * 
	 * @param ontapOps7Mode
	 * @param controller7ModeInfo
	 * @return
	 * @throws CredentialBankException
	 */
	private CfStatusResponse fetchCFStatus(OntapOps7Mode ontapOps7Mode, Controller7ModeInfo controller7ModeInfo)
			throws CredentialBankException {
		// Unlike fetchSystemInfo, a failure here only records an entry and returns null, which
		// makes checkHA skip the CF and state checks.
		CfStatusResponse cfStatusResponse = null;
		
		try {
			cfStatusResponse = ontapOps7Mode.getOntapHA7ModeControllerOps().fetchCFStatus();
		} catch (ZapiExecutionException exception) {
			AffectedCommonResource acr = getACRForStorageSystem(controller7ModeInfo);
			acr.setException(exception);
			getResultContainer().addResultEntry(
					CftGenericPrechecks7modeResultContainer.ResultType.HA_CHECKS_UNABLE_TO_FETCH_CF_STATUS, acr);
		}
		
		return cfStatusResponse;
	}
}
