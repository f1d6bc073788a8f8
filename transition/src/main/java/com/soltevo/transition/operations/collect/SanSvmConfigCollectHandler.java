/*
 * Records whether the FCP and iSCSI services are available on the 7-Mode vFiler and stores that
 * state for the session. When the session ignores SAN igroup and LUN mapping transition, a fresh
 * state that is not marked collected is stored instead. A ZAPI failure on either query aborts with
 * an internal exception before anything is stored.
 */
package com.soltevo.transition.operations.collect;

import com.soltevo.ontap.api.fcp.FcpServiceStatusRequest;
import com.soltevo.ontap.api.fcp.FcpServiceStatusResponse;
import com.soltevo.ontap.api.iscsi.IscsiServiceStatusRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceStatusResponse;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanSvmCollectPojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Collects which SAN services (FCP, iSCSI) run on the 7-Mode vFiler, for the translate step to create them on the
 * SVM. The collected state is stored even when SAN transition is ignored (then marked not collected).
 */
public class SanSvmConfigCollectHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(SanSvmConfigCollectHandler.class);

    final SanResultContainer resultContainer;

    public SanSvmConfigCollectHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final SanResultContainer resultContainer) {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException {
        final SanSvmCollectPojo sanCollectInfo = new SanSvmCollectPojo();
        // This is the same property the volume-level SAN collect checks, so both SAN collects are
        // skipped together.
        if (skipConfigurationTransition(SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION.getPropertyName())) {
            LOGGER.info("SAN igroup and LUN Mapping configuration CTA is ignored as the session property is set to ignore");
        } else {
            try {
                final FcpServiceStatusResponse fcpStatus = getZapiRunners().execute7ModeVfilerizedZapi(new FcpServiceStatusRequest());
                // Boolean.TRUE.equals turns a null availability into false, so a response without
                // the field counts as not present.
                sanCollectInfo.setFCPpresent(Boolean.TRUE.equals(fcpStatus.isAvailable()));
                final IscsiServiceStatusResponse iscsiStatus = getZapiRunners().execute7ModeVfilerizedZapi(
                        new IscsiServiceStatusRequest());
                // The iSCSI query runs only after the FCP query succeeded. If it throws, the FCP
                // result already set is discarded with the pojo.
                sanCollectInfo.setiSCSIpresent(Boolean.TRUE.equals(iscsiStatus.isAvailable()));
            } catch (final ZapiExecutionException e) {
                throw new TransitionOperationInternalException(e);
            }
            // Marked collected only after both service queries succeed.
            sanCollectInfo.setConfigCollected(true);
        }
        // Stored in both branches. On the skipped path the pojo keeps whatever defaults it was
        // created with.
        SanCtaUtil.storeSanSvmCollectConfig(getSessionInfoCache(), sanCollectInfo);
    }
}
