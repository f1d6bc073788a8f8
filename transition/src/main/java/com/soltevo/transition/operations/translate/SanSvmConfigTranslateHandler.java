/*
 * Builds the SAN SVM translate data from the collected SAN configuration and stores it for the
 * session. Only the FCP and iSCSI presence flags are carried over, and only when igroup and LUN
 * mapping transition is not ignored and the configuration was collected.
 */
package com.soltevo.transition.operations.translate;

import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanSvmCollectPojo;
import com.soltevo.transition.operations.util.san.SanSvmTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SanSvmConfigTranslateHandler extends AbstractOp {
	public static final Logger LOGGER = LoggerFactory.getLogger(SanSvmConfigTranslateHandler.class);

	public SanSvmConfigTranslateHandler(TransitionOperationsInfoCache operationsInfoCache)
			throws TransitionSessionException, CredentialBankException, TransitionOperationException {
		super(operationsInfoCache);
	}

	@Override
	public void execute()
			throws TransitionSessionException, TransitionOperationException, CredentialBankException, TransitionMessagesException {
		SanSvmCollectPojo sanCollectInfo = SanCtaUtil.retriveSanSvmCollectConfig(getSessionInfoCache());
		// Created fresh on each run; when the property says to ignore, or nothing was collected,
		// this object is stored without the copied flags or the translated mark.
		SanSvmTranslatePojo sanTranslateInfo = new SanSvmTranslatePojo();

		// The ignore property takes precedence: even a collected configuration is not translated
		// when it is set.
		if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION.getPropertyName())) {
			LOGGER.info("SAN igroup and LUN Mapping configuration CTA is ignored as the session property is set to ignore");
		} else if (sanCollectInfo.isConfigCollected()) {
			sanTranslateInfo.setFCPpresent(sanCollectInfo.isFCPpresent());
			sanTranslateInfo.setiSCSIpresent(sanCollectInfo.isiSCSIpresent());
			sanTranslateInfo.setConfigTranslated(true);
		}
		SanCtaUtil.storeSanSvmTranslateConfig(getSessionInfoCache(), sanTranslateInfo);
	}
}
