/*
 * Creates and starts the FCP and iSCSI services on the target SVM once its SAN configuration has
 * been translated, using vserver-scoped ZAPI calls. execute loads the translate info from the
 * session cache, honours the ignore property, and only then sets the job step and enables the
 * services. Each service follows the same path: a create request, then on an already-exists error
 * a status query. ZAPI failures are not thrown but recorded as entries in the shared result
 * container, so the caller must read outcomes from that container.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.fcp.FcpServiceCreateRequest;
import com.soltevo.ontap.api.fcp.FcpServiceStatusRequest;
import com.soltevo.ontap.api.fcp.FcpServiceStatusResponse;
import com.soltevo.ontap.api.iscsi.IscsiServiceCreateRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceStatusRequest;
import com.soltevo.ontap.api.iscsi.IscsiServiceStatusResponse;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.constants.SessionPropertyNameEnums;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.SanResultContainer;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanSvmTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.zapirunner.TransitionZapiRunners;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SanSvmConfigApplyHandler extends AbstractOp {
    public static final Logger LOGGER = LoggerFactory.getLogger(SanSvmConfigApplyHandler.class);

    /**
     * Assigned on each execute call and read by enableSanServices, so the private helpers depend
     * on execute having loaded it first.
     */
    private transient SanSvmTranslatePojo sanTranslateInfo;

    /**
     * Field initializers run after the superclass constructor returns, so getZapiRunners can rely
     * on state set up by super(operationsInfoCache).
     */
    private final transient TransitionZapiRunners zapiRunner = getZapiRunners();

    /**
     * Supplied by the caller and only appended to here, so every outcome below is visible to
     * whoever holds this container.
     */
    final SanResultContainer resultContainer;

    public SanSvmConfigApplyHandler(TransitionOperationsInfoCache operationsInfoCache,
            SanResultContainer resultContainer) {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException {

        // Loaded before the ignore check, so the session cache is read even when the apply step is
        // then skipped.
        sanTranslateInfo = SanCtaUtil.retriveSanSvmTranslateConfig(getSessionInfoCache());

        // The ignore property wins over everything else: when set, no service is created and the
        // job step is left unchanged.
        if (skipConfigurationTransition(
                SessionPropertyNameEnums.IGNORE_SAN_IGROUP_AND_LUNMAPPING_TRANSITION.getPropertyName())) {
            LOGGER.info("SAN igroup and LUN Mapping configuration CTA is ignored as the session property is set to ignore");
        }
        else if (sanTranslateInfo.isConfigTranslated()
                && (sanTranslateInfo.isFCPpresent() || sanTranslateInfo.isiSCSIpresent())) {
            // The step is recorded only when at least one protocol will actually be applied.
            getJob().setCurrentStep(OperationStep.APPLY_SAN_CONFIGURATION);
            enableSanServices();
        }
    }

    /**
     * FCP is handled before iSCSI, and the two are independent: a failed FCP create is only
     * recorded, so iSCSI is still attempted.
     */
    private void enableSanServices() throws CredentialBankException {
        boolean isFCPPresent = sanTranslateInfo.isFCPpresent();
        boolean isISCSIPresent = sanTranslateInfo.isiSCSIpresent();
        if (isFCPPresent) {
            createFCPService();
        }
        if (isISCSIPresent) {
            createiSCSIService();
        }
    }

    private void createFCPService() throws CredentialBankException {
        try {
            FcpServiceCreateRequest fcpCreateReq = new FcpServiceCreateRequest();
            // Asks for the service to be started as part of creation, so no separate start call is
            // made.
            fcpCreateReq.setStart(true);
            zapiRunner.executeCModeVserverizedZapi(fcpCreateReq);
            resultContainer.addResultEntry(
                    SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_FCP_SUCCESS_CREATE,
                    getClusterAR().withAffectedObject(
                            new AffectedObject(EObjectType.SVM, getVserverName())));
        }
        catch (ZapiExecutionException e) {
            // An already-exists error is not treated as a failure; instead the service status is
            // queried. If FCP is present, iSCSI is absent, and the existing FCP service reports
            // available, the container receives no entry at all for this run.
            if (e.getErrorCode() == ErrorEnum.EONTAPI_EEXIST.getCode()) {
                FcpServiceStatusRequest fcpStatusReq = new FcpServiceStatusRequest();
                try {
                    FcpServiceStatusResponse fcpStatusRes = zapiRunner
                            .executeCModeVserverizedZapi(fcpStatusReq);
                    // Only an existing but unavailable service is reported, as a successful create
                    // with the service offline; an available one adds nothing.
                    if (!fcpStatusRes.isAvailable()) {
                        resultContainer.addResultEntry(
                                SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_FCP_SUCCESS_OFFLINE,
                                getClusterAR().withAffectedObject(
                                        new AffectedObject(EObjectType.SVM, getVserverName())));
                    }
                }
                catch (ZapiExecutionException e1) {
                    // A failed status query is recorded with its exception attached to the SVM
                    // object, and the method returns normally.
                    resultContainer.addResultEntry(
                            SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_FCP_ZAPI_EXECUTION_EXCEPTION_SERVICE_STATUS,
                            getClusterAR().withAffectedObject(
                                    new AffectedObject(EObjectType.SVM, getVserverName(), e1)));
                }
            }
            else {
                // Any other create error code is recorded as a create failure carrying the
                // original exception.
                resultContainer.addResultEntry(
                        SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_FCP_ZAPI_EXECUTION_EXCEPTION_CREATE,
                        getClusterAR().withAffectedObject(
                                new AffectedObject(EObjectType.SVM, getVserverName(), e)));
            }
        }
    }

    /**
     * Follows the same create, then status-on-exists flow as createFCPService, with the iSCSI
     * request types and result types.
     */
    private void createiSCSIService() throws CredentialBankException {
        try {
            IscsiServiceCreateRequest iSCSICreateReq = new IscsiServiceCreateRequest();
            // As with FCP, the service is requested in a started state at creation.
            iSCSICreateReq.setStart(true);

            zapiRunner.executeCModeVserverizedZapi(iSCSICreateReq);
            resultContainer
                    .addResultEntry(
                            SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_ISCSI_SUCCESS_CREATE,
                            getClusterAR().withAffectedObject(
                                    new AffectedObject(EObjectType.SVM, getVserverName())));

        }
        catch (ZapiExecutionException e) {
            if (e.getErrorCode() == ErrorEnum.EONTAPI_EEXIST.getCode()) {
                IscsiServiceStatusRequest iSCSIStatusReq = new IscsiServiceStatusRequest();
                try {
                    IscsiServiceStatusResponse fcpStatusRes = zapiRunner
                            .executeCModeVserverizedZapi(iSCSIStatusReq);
                    // Same rule as FCP: an existing available iSCSI service produces no entry, and
                    // an unavailable one produces the offline success entry.
                    if (!fcpStatusRes.isAvailable()) {
                        resultContainer.addResultEntry(
                                SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_ISCSI_SUCCESS_OFFLINE,
                                getClusterAR().withAffectedObject(
                                        new AffectedObject(EObjectType.SVM, getVserverName())));
                    }
                }
                catch (ZapiExecutionException e1) {
                    // The status-query exception is kept on the affected object rather than
                    // propagated to execute.
                    resultContainer.addResultEntry(
                            SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_ISCSI_ZAPI_EXECUTION_EXCEPTION_SERVICE_STATUS,
                            getClusterAR().withAffectedObject(
                                    new AffectedObject(EObjectType.SVM, getVserverName(), e1)));
                }
            }
            else {
                // Non-exists errors from the create call end up here, so every ZAPI failure in
                // this method leaves exactly one entry.
                resultContainer
                        .addResultEntry(
                                SanResultContainer.ResultType.SAN_APPLY_SERVICE_CREATE_ISCSI_ZAPI_EXECUTION_EXCEPTION_CREATE,
                                getClusterAR().withAffectedObject(
                                        new AffectedObject(EObjectType.SVM, getVserverName(), e)));
            }
        }
    }

}
