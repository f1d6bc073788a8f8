/*
 * Collects 7-Mode NFS configuration into an SVM collect CTA.json through NfsSvmCollectCtaJsonUtils
 * and reports outcomes in NfsResultContainer. This covers NFS option values and, when the session
 * asks for it, Kerberos realm details. execute picks one of three paths: ignored by session
 * property, allowed by canCollectNfsConfiguration, or not allowed. It sets the config-collected
 * flag to match and saves the pojo at the end of every path. In a CFT export the constructor loads
 * the stored pojo, and execute skips option and Kerberos collection. Kerberos realms come from
 * collectUNIXKDCRealm for a UNIX KDC, or from NfsOperationsHelper for an MSAD KDC.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.transition.common.constants.NfsConstants;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.util.NfsKerberosOptionsInfo;
import com.soltevo.transition.common.util.affectedobjects.AffectedObjectUtils;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NfsResultContainer;
import com.soltevo.transition.operations.util.NfsKerberosInfo;
import com.soltevo.transition.operations.util.NfsOperationsHelper;
import com.soltevo.transition.operations.util.NfsSvmCollectCtaJsonUtils;
import com.soltevo.transition.operations.util.nfs.NfsUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that executes the NFS Configuration Transition Collection
 */

public final class NfsSvmConfigCollectHandler extends AbstractOp {

	private static final Logger LOGGER = LoggerFactory.getLogger(NfsSvmConfigCollectHandler.class);

	/**
	 * Created in the constructor and, for CFT exports, loaded there before any flags are set.
	 */
	private transient NfsSvmCollectCtaJsonUtils ctaJson;
	private final transient NfsOperationsHelper helper;
	private final transient NfsResultContainer resultContainer;
	private final transient TransitionOperation operation;

	public NfsSvmConfigCollectHandler(TransitionOperationsInfoCache operationsInfoCache,
			final NfsResultContainer resultContainer, final TransitionOperation operation)
			throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			TransitionMessagesException {
		super(operationsInfoCache);
		this.resultContainer = resultContainer;
		this.operation = operation;
		this.helper = new NfsOperationsHelper(this, resultContainer, false);

		this.ctaJson = new NfsSvmCollectCtaJsonUtils(getSessionInfoCache());

		// load collect pojo for export if cft mode
		if (isCftMigration() && TransitionOperation.EXPORT == operation) {
			this.ctaJson.load();
		}
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
			JobManagerException, TransitionMessagesException {

		// This check comes first, so when it is true no capability ZAPI call is made and the job
		// cannot be terminated by it.
		if (skipNfsConfigurationTransition()) {
			LOGGER.error("NFS Configuration transition is configured to be ignored");
			this.ctaJson.setConfigCollected(false);

		} else if (canCollectNfsConfiguration()) {
			// The job step is advanced only when collection actually proceeds.
			getJob().setCurrentStep(OperationStep.COLLECT_NFS_CONFIGURATION);

			if (isCftMigration() && TransitionOperation.EXPORT == operation) {
				LOGGER.error("Export Operation in the CFT workflow. NFS Options configuration are skipped during collection");
			} else {
				// collect options
				if (skipConfigurationTransition(
						SessionPropertyNameEnums.IGNORE_NFS_OPTIONS_TRANSITION.getPropertyName())) {
					LOGGER.info(
							"NfsSvmConfigCollectHandler: skipping collect of NFS option for transition as session property is set to ignore");
				} else {
					collectOptions();
					// Set to true even if some or all options failed; those failures appear only
					// as a result entry.
					this.ctaJson.setOptionsCollected(true);
				}

				// collect Kerberos information
				if (getSessionInfoCache().isTransitionKerberos()) {
					// Stores either the gathered Kerberos info or null; the session flag decides
					// whether it is attempted at all.
					collectKerberosInformation();
				}
			}

			// Set in both inner branches, including a CFT export where nothing new was collected.
			this.ctaJson.setConfigCollected(true);

		} else {
			this.ctaJson.setConfigCollected(false);
		}

		// save the collected config information
		this.ctaJson.saveSvmCollectPojo();
	}

	/**
	 * Checks whether the NFS configuration can be collected. Terminates the job
	 * if the check fails with a ZAPI error.
	 * 
	 * @return if the NFS options can be collected or not
	 * @throws CredentialBankException
	 * @throws TransitionOperationException
	 */
	public boolean canCollectNfsConfiguration() throws CredentialBankException, TransitionOperationException {
		// Stays false when verification throws, so after a ZAPI error execute takes the
		// not-collected branch.
		boolean canCollect = false;

		try {
			// check for requirements
			if (CommonVerificationUtils.verifyCollectNfsConfiguration(getOnTapGeneric7ModeOps(), getVserverName(),
					getOnTapGenericCModeOps())) {
				canCollect = true;
			}

		} catch (final ZapiExecutionException e) {
			this.resultContainer.addResultEntry(
					NfsResultContainer.ResultType.NFS_COLLECT_CHECK_SERVICE_ZAPI_EXECUTION_EXCEPTION,
					get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)));
			getJob().terminateJob();
		}

		return canCollect;
	}

	/**
	 * Collect the options and add them to the CTA JSON file
	 * 
	 * @throws CredentialBankException
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	private void collectOptions() throws CredentialBankException, TransitionSessionException, TransitionOperationException {

		List<AffectedObject> successOptions = new ArrayList<>();
		List<AffectedObject> failureOptions = new ArrayList<>();

		// Every key of the 7-to-C option map is queried; the mapped values are not used here.
		for (final String option : NfsConstants.OPTION_NFS_7TOC_MAP.keySet()) {
			try {
				// getOptionValue fills this buffer. Options whose call returns false are skipped,
				// counting as neither success nor failure.
				final StringBuffer optionValue = new StringBuffer();
				if (getOnTapGeneric7ModeOps().getOptionValue(option, optionValue, true, false)) {
					this.ctaJson.addSevenModeOptionValue(option, optionValue.toString());

					successOptions.add(AffectedObjectUtils.get7ModeOptionValueAO(option, optionValue.toString()));
				}

			} catch (ZapiExecutionException e) {
				// A failure on one option is recorded and the loop continues with the rest.
				failureOptions.add(new AffectedObject(EObjectType.OPTION_7MODE, option, e));
			}
		}

		// reporting for collect options
		if (CollectionUtils.isNotEmpty(successOptions)) {
			this.resultContainer.addResultEntry(NfsResultContainer.ResultType.NFS_OPTIONS_COLLECT_SUCCESS,
					get7ModeVfilerAR().withAffectedObjects(successOptions));
		}

		if (CollectionUtils.isNotEmpty(failureOptions)) {
			// The failure entry carries a corrective action that points to the NFS management
			// guide for the cluster's version.
			this.resultContainer
					.addResultEntry(NfsResultContainer.ResultType.NFS_OPTIONS_COLLECT_FAILURE,
							get7ModeVfilerAR().withAffectedObjects(failureOptions))
					.withCorrectiveActionOptions(new Object[]{NfsUtils.getManagementGuideNFS(getClusterInfo().getVersion())});
		}
	}

	/**
	 * Collects the Kerberos information on a specific 7-mode NFS service
	 * 
	 * @throws CredentialBankException
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 * @throws JobManagerException
	 * @throws TransitionMessagesException
	 */
	public void collectKerberosInformation()
			throws CredentialBankException, TransitionSessionException, TransitionOperationException,
			JobManagerException, TransitionMessagesException {
		// Remains null unless Kerberos is enabled, and is stored only when a realm name is found.
		NfsKerberosInfo kerberosInfo = null;
		boolean collectSuccess = false;

		try {

			// look at kerberos options
			final NfsKerberosOptionsInfo optionsInfo = getOnTapGeneric7ModeOps().getNfsKerberosOptionsInfo();

			// A null options result or disabled Kerberos leaves collectSuccess false, so the
			// stored Kerberos info becomes null.
			if (optionsInfo != null && optionsInfo.isKerberosEnabled()) {
				kerberosInfo = new NfsKerberosInfo();
				kerberosInfo.setEnabled(optionsInfo.isKerberosEnabled());

				// UNIX KDC is checked first, so when both KDC types are configured the MSAD branch
				// never runs.
				if (optionsInfo.isUnixKDCConfigured()) {
					kerberosInfo.setFileKeyTabEnabled(true);
					collectSuccess = collectUNIXKDCRealm(kerberosInfo);
				} else if (optionsInfo.isMSADKDCConfigured()) {
					kerberosInfo.setFileKeyTabEnabled(false);

					// build or if possible get the REALM name
					final String realmName = this.helper.getMsadKdcRealmName();
					// A blank MSAD realm adds no result entry at all, unlike the UNIX path, which
					// reports a failure.
					if (realmName != null && !"".equals(realmName.trim())) {
						kerberosInfo.setRealmName(realmName);
						collectSuccess = true;

						this.resultContainer.addResultEntry(NfsResultContainer.ResultType.MSAD_KDC_COLLECT_SUCCESS,
								get7ModeControllerAR().withAffectedObject(new AffectedObject(EObjectType.VFILER_UNIT)));
					}
				}
			}

		} catch (final ZapiExecutionException e) {
			// Unlike canCollectNfsConfiguration, this ZAPI error is reported without terminating
			// the job, and Kerberos info ends up null.
			this.resultContainer
					.addResultEntry(NfsResultContainer.ResultType.KERBEROS_STATUS_CHECK_ZAPI_EXECUTION_EXCEPTION,
							get7ModeControllerAR().withAffectedObject( new AffectedObject(EObjectType.VFILER_UNIT, getVfiler(), e)))
					.withCorrectiveActionOptions(new Object[]{NfsUtils.getManagementGuideNFS(getClusterInfo().getVersion())});
		}

		// Partially filled info is discarded: an enabled KDC with no realm still stores null.
		if (collectSuccess) {
			this.ctaJson.setNfsKerberosInformation(kerberosInfo);

		} else {
			this.ctaJson.setNfsKerberosInformation(null);
		}
	}

	/**
	 * Collect UNIX KDC realm name
	 * 
	 * @param kerberosInfo
	 * @return
	 * @throws CredentialBankException
	 * @throws TransitionOperationException
	 * @throws ZapiExecutionException
	 */
	public boolean collectUNIXKDCRealm(NfsKerberosInfo kerberosInfo)
			throws CredentialBankException, TransitionOperationException, ZapiExecutionException {
		boolean collectSuccess = false;

		StringBuffer realmName = new StringBuffer(); 
		// The boolean result is ignored; only the buffer's contents decide success.
		getOnTapGeneric7ModeOps().getOptionValue("nfs.kerberos.realm", realmName, true, false);
		// A whitespace-only value counts as missing; a non-blank value is stored untrimmed.
		if (realmName != null && !realmName.toString().trim().isEmpty()) {
			kerberosInfo.setRealmName(realmName.toString());
			collectSuccess = true;

			this.resultContainer.addResultEntry(NfsResultContainer.ResultType.UNIX_KDC_COLLECT_SUCCESS,
					get7ModeControllerAR().withAffectedObject( new AffectedObject(EObjectType.VFILER_UNIT, getVfiler())));
		} else {
			this.resultContainer
					.addResultEntry(NfsResultContainer.ResultType.UNIX_KDC_COLLECT_FAILURE,
							get7ModeControllerAR().withAffectedObject( new AffectedObject(EObjectType.VFILER_UNIT, getVfiler())))
					.withCorrectiveActionOptions(new Object[]{NfsUtils.getManagementGuideNFS(getClusterInfo().getVersion())});
		}

		// ZapiExecutionException from the option lookup is not caught here and propagates to
		// collectKerberosInformation's handler.
		return collectSuccess;
	}

}
