/*
 * Translates collected 7-Mode NFS export rules and volume export state into translate data for the
 * target vserver. The constructor loads the volume collect data. execute translates exports only
 * when NFS and exports transition are not ignored and both the configuration and the exports were
 * collected. It then saves the translate data on every path.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.NfsVolumeCollectCtaJsonUtils;
import com.soltevo.transition.operations.util.NfsVolumeTranslateCtaJsonUtils;
import com.soltevo.transition.operations.util.nfs.NfsExportsTranslator;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NfsVolumeConfigTranslateHandler extends AbstractOp {

	private static final Logger LOGGER = LoggerFactory.getLogger(NfsVolumeConfigTranslateHandler.class);
	/**
	 * Field initializers run after the super constructor, so the session info cache is already
	 * available here.
	 */
	private final transient NfsVolumeCollectCtaJsonUtils collectCtaJson = new NfsVolumeCollectCtaJsonUtils(this.getSessionInfoCache());
	private final transient NfsVolumeTranslateCtaJsonUtils translateCtaJson;

	public NfsVolumeConfigTranslateHandler(final TransitionOperationsInfoCache operationsInfoCache) throws TransitionSessionException, TransitionOperationException, CredentialBankException {
		super(operationsInfoCache);
		collectCtaJson.loadVolumeCollectPojo();
		translateCtaJson = new NfsVolumeTranslateCtaJsonUtils(this.getSessionInfoCache());
	}

	@Override
	public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		if (skipNfsConfigurationTransition()) {
			LOGGER.error("NFS Configuration transition is configured to be ignored");
		} else {
			if (collectCtaJson.isConfigCollected()) {
				if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_NFS_EXPORTS_TRANSITION.getPropertyName())) {
					LOGGER.error("NFS exports Configuration transition is configured to be ignored");
				} else {
					// The exports flag is set only when exports were collected, while the config
					// flag below is set even when exports are ignored or absent.
					if (collectCtaJson.isExportsConfigCollected()) {
						translateExportRules();
						translateExportRulesStateInformation();
						translateCtaJson.setExportsConfigTranslated(true);
					}
				}
				translateCtaJson.setConfigTranslated(true);
			} else {
				LOGGER.error("NFS Volume Configuration is not collected");
			}
		}
		translateCtaJson.saveVolumeTranslatePojo();
	}

	/**
	 * Translates the collected 7-Mode export rules, keyed by path name.
	 *
	 * @throws TransitionOperationInternalException
	 * @throws TransitionSessionException
	 */
	private void translateExportRules() throws TransitionOperationInternalException, TransitionSessionException {
		// Rules are keyed by pathname; null rules are skipped, and a later rule with the same
		// pathname replaces an earlier one.
		Map<String, ExportsRuleInfo2> volumeQtreeExportRulesMap = new HashMap<>();
		for( ExportsRuleInfo2 exportRule : collectCtaJson.getCollectedSevenModeExportsRuleInfoList()) {
			if(exportRule!=null)
				volumeQtreeExportRulesMap.put(exportRule.getPathname(), exportRule);
		}

		// The translator maps each path to a list of cluster export rules for the current vserver
		// name.
		Map<String, List<ExportRuleInfo>> result = NfsExportsTranslator.translateExportRules(volumeQtreeExportRulesMap, getVserverName());
		translateCtaJson.addTranslatedVolumeQtreeExportRulesMap(result);
	}

	/**
	 * Copies the collected volume export state information into the translated data.
	 */
	private void translateExportRulesStateInformation() {
		translateCtaJson.setTranslatedVolumeExportsStateInfoMap(collectCtaJson.getCollectedVolumeExportStateInfoMap());
	}


}
