/*
 * Turns collected 7-Mode NFS SVM settings into translate data: option values and, when the session
 * asks for it, a Kerberos realm create request. The constructor reads the cluster-mode version and
 * loads the collect data before execute runs. execute writes only when NFS transition is not
 * skipped and the configuration was collected, sets the options and config translated flags, and
 * saves the translate data on every path.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.kerberos.KerberosRealmCreateRequest;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.shared.utils.StorageSystemVersionUtils;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.NfsKerberosInfo;
import com.soltevo.transition.operations.util.NfsOperationsHelper;
import com.soltevo.transition.operations.util.NfsSvmCollectCtaJsonUtils;
import com.soltevo.transition.operations.util.NfsSvmTranslateCtaJsonUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NfsSvmConfigTranslateHandler extends AbstractOp {

	private static final Logger LOGGER = LoggerFactory.getLogger(NfsSvmConfigTranslateHandler.class);
	private final transient NfsSvmCollectCtaJsonUtils collectCtaJson;
	private final transient NfsSvmTranslateCtaJsonUtils translateCtaJson;
	/**
	 * Set once from the cluster-mode version; when true, translateKerberosConfiguration leaves the
	 * realm config name null.
	 */
	private transient boolean release83xOrLater;

	public NfsSvmConfigTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache) throws TransitionSessionException, TransitionOperationException, CredentialBankException {
		super(operationsInfoCache);
		release83xOrLater = StorageSystemVersionUtils.isClusterFSorLaterRelease(getSessionInfoCache().getClusterModeVersion());
		collectCtaJson = new NfsSvmCollectCtaJsonUtils(this.getSessionInfoCache());
		collectCtaJson.loadSvmCollectPojo();
		translateCtaJson = new NfsSvmTranslateCtaJsonUtils(this.getSessionInfoCache());
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		// Even when NFS is skipped or nothing was collected, control falls through to the save
		// below, so the translate data is written without the flags this method would set.
		if (skipNfsConfigurationTransition()) {
			LOGGER.error("NFS Configuration transition is configured to be ignored");
		} else {
			if (collectCtaJson.isConfigCollected()) {
				if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NFS_OPTIONS_TRANSITION.getPropertyName())) {
					LOGGER.debug("NFS Options are configured to be ignored for transition. Skipping NFS options translation");
				} else {
					// The options flag is set only here, so when the options property says to
					// ignore, the flag is left alone while the config flag still becomes true.
					translateOptionsValueMap();
					translateCtaJson.setOptionsTranslated(true);
				}
				if (getSessionInfoCache().isTransitionKerberos()) {
					translateKerberosConfiguration();
				}
				translateCtaJson.setConfigTranslated(true);
			} else {
				LOGGER.error("NFS SVM Configuration is not collected");
			}
		}
		translateCtaJson.saveSvmTranslatePojo();
	}

	/**
	 * Translate option value map <String(option name), String(option value)>
	 * 
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	private void translateOptionsValueMap() throws TransitionSessionException, TransitionOperationException {
		// The collected map is passed straight into the translate data; option names and values
		// are not changed.
		Map<String, String> collectedOptionValueMap = collectCtaJson.getCollectedSevenModeOptionsMap();
		translateCtaJson.setTranslatedOptionValueMap(collectedOptionValueMap);
	}

	/**
	 * Does nothing unless Kerberos info exists with a realm name. Before the newer release, the
	 * config name comes from NfsOperationsHelper, falling back to the session name when that
	 * returns null. A file keytab selects KDC vendor "other", otherwise "microsoft", and the
	 * enabled flag is copied as collected.
	 */
	public void translateKerberosConfiguration() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
		NfsKerberosInfo kerberosInfo = collectCtaJson.getNfsKerberosInformation();
		if (kerberosInfo != null && kerberosInfo.getRealmName() != null) {
			KerberosRealmCreateRequest realmCreate = new KerberosRealmCreateRequest();
			
			if(release83xOrLater) {
				realmCreate.setConfigName(null);
			} else {
				realmCreate.setConfigName(NfsOperationsHelper.getRealmCreateConfigName(getOnTapGenericCModeOps())!=null?NfsOperationsHelper.getRealmCreateConfigName(getOnTapGenericCModeOps()):getSessionName());
			}

			realmCreate.setRealm(kerberosInfo.getRealmName());
			if (kerberosInfo.isFileKeyTabEnabled()) {
				realmCreate.setKdcVendor("other");
			} else {
				realmCreate.setKdcVendor("microsoft");
			}
			
			translateCtaJson.setKerberosRealmCreateRequest(realmCreate);
			translateCtaJson.setKerberosEnabled(kerberosInfo.isEnabled());
			
		}
	}

}
