package com.soltevo.transition.operations.collect;

import com.soltevo.transition.common.constants.CifsConstants;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.CifsResultContainer;
import com.soltevo.transition.operations.util.cifs.CifsCtaUtil;
import com.soltevo.transition.operations.util.cifs.CifsSvmCollectPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects whether the 7-Mode system of the session serves CIFS (a CIFS licence that is in force): the later steps
 * carry the CIFS configuration over, and the apply step allows CIFS on the SVM, only then. The collected state is
 * stored in the session's CTA folder, also when CIFS is not licensed (then marked not to be collected).
 */
public class CifsSvmConfigCollectHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(CifsSvmConfigCollectHandler.class);

    private final TransitionOperation operation;

    public CifsSvmConfigCollectHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final CifsResultContainer resultContainer, final TransitionOperation operation) {
        super(operationsInfoCache);
        this.operation = operation;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final CifsSvmCollectPojo cifsCollectInfo = new CifsSvmCollectPojo();
        try {
            cifsCollectInfo.setCollectConfig(getOnTapGeneric7ModeOps().getLicenseInfoWrapper()
                    .isLicensePresent(CifsConstants.PROTOCOL_NAME));
        } catch (final ZapiExecutionException e) {
            throw new TransitionOperationInternalException(e);
        }
        LOGGER.info("{} ({}): CIFS is {}licensed on the 7-Mode system {}", getSessionName(), operation,
                cifsCollectInfo.canCollectConfig() ? "" : "not ", getStorageSystemName7Mode());
        CifsCtaUtil.storeCifsSvmCollectConfig(getSessionInfoCache(), cifsCollectInfo);
    }
}
