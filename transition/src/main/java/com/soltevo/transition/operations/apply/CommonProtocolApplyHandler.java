/*
 * Enables on the target SVM the NFS, CIFS and SAN protocols whose 7-Mode configuration was
 * collected or translated, and records the outcome in a caller-supplied result container. The
 * constructor loads the NFS and CIFS collect state and, only on FS-or-later clusters, the
 * translated SAN state. execute then derives the protocol names to transition, fetches the SVM's
 * currently allowed protocols and adds only the missing ones. FS-or-later clusters use an
 * add-protocols request carrying just the missing names, while earlier clusters send the merged
 * full list in a modify request. A ZAPI failure during the fetch or the add is recorded as a
 * result entry and terminates the job.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.vserver.VserverAddProtocolsRequest;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.ontap.api.vserver.VserverModifyRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.GenericApplyResultContainer;
import com.soltevo.transition.operations.result.container.generated.GenericApplyResultContainer.ResultType;
import com.soltevo.transition.operations.util.NfsSvmCollectCtaJsonUtils;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsSvmCollectPojo;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanSvmTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles adding common NFS, CIFS, SAN protocols on target cluster which are configured on SVMs.
 */
public class CommonProtocolApplyHandler extends AbstractOp {

	private final transient NfsSvmCollectCtaJsonUtils nfsSvmCollectInfo;
	private final transient CifsSvmCollectPojo cifsSvmCollectInfo;
	/**
	 * Not final because it is assigned only when the cluster is FS-or-later and stays null
	 * otherwise, so any read must first check isClusterFSOrLater.
	 */
	private transient SanSvmTranslatePojo sanTranslateInfo;
	private final transient TransitionOperation operation;

	/**
	 * Shared with the caller; this handler only appends entries to it.
	 */
	final GenericApplyResultContainer resultContainer;
	/**
	 * Instance initializers run after super(operationsInfoCache) returns and before the
	 * constructor body, so getClusterInfo is usable here and the flag is already set when the
	 * constructor tests it.
	 */
	final boolean isClusterFSOrLater = StorageSystemVersionUtils.isClusterFSorLaterRelease(getClusterInfo().getVersion());

	public static final Logger LOGGER = LoggerFactory.getLogger(CommonProtocolApplyHandler.class);

	public CommonProtocolApplyHandler(TransitionOperationsInfoCache operationsInfoCache, TransitionOperation operation,GenericApplyResultContainer resultContainer)
			throws TransitionSessionException, CredentialBankException, TransitionOperationException {
		super(operationsInfoCache);

		nfsSvmCollectInfo = new NfsSvmCollectCtaJsonUtils(getSessionInfoCache());
		// Loads the collect state that getRequiredProtocols later queries through
		// isConfigCollected.
		nfsSvmCollectInfo.loadSvmCollectPojo();

		cifsSvmCollectInfo = CifsCtaUtil.retriveCifsSvmCollectConfig(getSessionInfoCache());

		if (isClusterFSOrLater) {
			sanTranslateInfo = SanCtaUtil.retriveSanSvmTranslateConfig(getSessionInfoCache());
		}

		this.resultContainer = resultContainer;
		this. operation = operation;

	}

	/**
	 * Does nothing at all, not even setting the job step, when no protocol is required.
	 */
	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException,
	CredentialBankException, JobManagerException, TransitionMessagesException {

		List<String> requiredProtocols = getRequiredProtocols();

		if (CollectionUtils.isNotEmpty(requiredProtocols)) {

			getJob().setCurrentStep(OperationStep.ENABLE_SVM_PROTOCOLS);

			try {
				// Both the fetch and the add sit inside the try, so a ZapiExecutionException from
				// either reaches the same catch.
				VserverInfo svmInfo = getOnTapGenericCModeOps().fetchVserverInfo(getVserverName());

				addRequiredProtocols(svmInfo, requiredProtocols);

			} catch (ZapiExecutionException e) {
				// LinkedHashMap keeps insertion order, so the affected-object details keep the
				// order in which they are put.
				LinkedHashMap<String, String> svmRequiredProtocols = new LinkedHashMap<String, String>();

				svmRequiredProtocols.put("Target SVM",  getVserverName());

				svmRequiredProtocols.put("7-Mode Protocols to transition", CommonUtil.listToString(requiredProtocols));


				// The failure is reported under a different result type depending on the cluster
				// release family.
				if (isClusterFSOrLater) {

					resultContainer.addResultEntry(ResultType.APPLY_COMMON_PROTOCOLS_ZAPI_EXECUTION_EXCEPTION_FS,
							getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, svmRequiredProtocols, e)));

				}else {

					resultContainer.addResultEntry(ResultType.APPLY_COMMON_PROTOCOLS_ZAPI_EXECUTION_EXCEPTION_SN,
							getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, svmRequiredProtocols, e)));

				}

				// The job is terminated only after the failure entry has been recorded.
				getJob().terminateJob();

			}
		}
	}

	/**
	 * Fetch the required protocols to be added for transition, configuration retrieved from CTA
	 *
	 * @return  List<String>
	 *
	 * @throws TransitionSessionException
	 */
	private List<String> getRequiredProtocols() throws TransitionSessionException {

		// Names are added in the fixed order nfs, cifs, fcp, iscsi; for example, collected NFS
		// plus translated SAN with only iSCSI on an FS-or-later cluster gives [nfs, iscsi].
		List<String> requiredProtocols =  new ArrayList<String>();

		if (nfsSvmCollectInfo.isConfigCollected()) {
			requiredProtocols.add("nfs");
		}

		if (cifsSvmCollectInfo.canCollectConfig()) {
			requiredProtocols.add("cifs");
		}
		// The && short-circuits, so sanTranslateInfo, null on earlier clusters, is only
		// dereferenced when the flag is true.
		if (isClusterFSOrLater && sanTranslateInfo.isConfigTranslated()) {

			if (sanTranslateInfo.isFCPpresent()) {
				requiredProtocols.add("fcp");
			}

			if (sanTranslateInfo.isiSCSIpresent()) {
				requiredProtocols.add("iscsi");
			}
		}

		return requiredProtocols;
	}

	/**
	 * Add protocols to SVM and record the result for the same
	 * @param svmInfo
	 * @param requiredProtocols
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void addRequiredProtocols(VserverInfo svmInfo, List<String> requiredProtocols) throws CredentialBankException, ZapiExecutionException {

		// A null or empty allowed list is replaced by a new empty list so that the contains checks
		// and the later addAll have a list to work on.
		List<String> allowedProtocols = CollectionUtils.isEmpty(svmInfo.getAllowedProtocols()) ? new ArrayList<String>() : svmInfo.getAllowedProtocols();
		List<String> toBeAddedProtocols = new ArrayList<String>();
		// Example: required [nfs, cifs] with allowed [nfs] gives toBeAdded [cifs]; if every
		// required name is already allowed, the list stays empty.
		for (String requiredProtocol : requiredProtocols) {
			if (!allowedProtocols.contains(requiredProtocol)) {
				toBeAddedProtocols.add(requiredProtocol);
			}
		}

		if (CollectionUtils.isNotEmpty(toBeAddedProtocols)) {

			LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
			subAffectedObjects.put("Target SVM",  getVserverName());

			// Records the full required list, not only the names being added.
			subAffectedObjects.put("7-Mode Protocols to transition", CommonUtil.listToString(requiredProtocols));
			// Converted to a string before the modify branch merges new names into
			// allowedProtocols, so this entry shows the list as it was before the change.
			subAffectedObjects.put("Existing Allowed Protocols on SVM", CommonUtil.listToString(allowedProtocols));
			subAffectedObjects.put("Newly Added Protocols on SVM", CommonUtil.listToString(toBeAddedProtocols));

			if(isClusterFSOrLater) {
				/*
				 * Use <vserver-add-protocols>; only the missing protocols are sent.
				 */
				VserverAddProtocolsRequest addProtocolsReq = new VserverAddProtocolsRequest();

				addProtocolsReq.setVserverName(getVserverName());
				addProtocolsReq.setProtocols(toBeAddedProtocols);

				// If this call throws, the exception propagates to execute's catch and no success
				// entry is written.
				getZapiRunners().executeCModeZapi(addProtocolsReq);
				resultContainer.addResultEntry(ResultType.APPLY_COMMON_PROTOCOLS_SUCCESS_ADDED, 
						getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM,subAffectedObjects)));

			}else {

				/*
				 * The modify request replaces the allowed protocols list,
				 * so the existing protocols are merged with the new ones and the full list is passed.
				 */
				allowedProtocols.addAll(toBeAddedProtocols);


				VserverModifyRequest vsModReq = new VserverModifyRequest();
				// Carries the merged list, e.g. existing [nfs] plus new [cifs] becomes [nfs,
				// cifs], so that the existing protocols stay allowed.
				vsModReq.setAllowedProtocols(allowedProtocols);

				// As in the other branch, the success entry is recorded only after this call
				// returns normally.
				getZapiRunners().executeCModeZapi(vsModReq.withVserverName(getVserverName()));
				resultContainer.addResultEntry(ResultType.APPLY_COMMON_PROTOCOLS_SUCCESS_ADDED, 
						getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM,subAffectedObjects)));

			}

			/*
			 * All required protocols are already allowed on the SVM, stating the same to user
			 */
		}else if ((isCftMigration() && TransitionOperation.APPLY_SVM_CONFIG == operation) || 
				(isCbtMigration() && TransitionOperation.PRECUTOVER == operation) ) {

			// Reached only when nothing is missing, and only for a CFT migration's
			// apply-SVM-config operation or a CBT migration's precutover operation; any other case
			// records no entry.
			LinkedHashMap<String, String> subAffectedObjects = new LinkedHashMap<String, String>();
			subAffectedObjects.put("Target SVM",  getVserverName());

			subAffectedObjects.put("7-Mode Protocols to transition", CommonUtil.listToString(requiredProtocols));
			subAffectedObjects.put("Existing Allowed Protocols on SVM", CommonUtil.listToString(allowedProtocols));

			resultContainer.addResultEntry(ResultType.APPLY_COMMON_PROTOCOLS_SUCCESS_ALREADY_ADDED, 
					getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM,subAffectedObjects)));

		}

	}

}
