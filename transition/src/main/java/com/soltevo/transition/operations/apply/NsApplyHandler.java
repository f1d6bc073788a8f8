/*
 * Loads the session's name-service translation and sends its prepared requests to the SVM: the DNS
 * request and the NIS request when present, then every host entry. Each call has its own try, so a
 * failure is recorded in the result container and the next request still runs. DNS and NIS get one
 * entry each, while the hosts are grouped into one success entry and one failure entry.
 */
package com.soltevo.transition.operations.apply;

import com.soltevo.ontap.api.net.NetHostsCreateRequest;
import com.soltevo.transition.common.constants.OperationStep;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.util.AffectedObject;
import com.soltevo.transition.common.util.EObjectType;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.operations.AbstractOp;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer;
import com.soltevo.transition.operations.result.container.generated.NameservicesResultContainer.ResultType;
import com.soltevo.transition.operations.util.NsCtaJson;
import com.soltevo.transition.operations.util.NsTranslatePojo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Applies the translated name services to the SVM: its DNS configuration, its NIS domain and its
 * host entries. Each is applied on its own; failures are reported and the others still applied.
 */
public class NsApplyHandler extends AbstractOp {

    private final transient NameservicesResultContainer resultContainer;
    /**
     * Built at construction; the translation itself is loaded on each execute.
     */
    private final transient NsCtaJson ctaJson;

    public NsApplyHandler(final TransitionOperationsInfoCache operationsInfoCache,
            final NameservicesResultContainer resultContainer) throws TransitionSessionException,
            TransitionOperationException, CredentialBankException {
        super(operationsInfoCache);
        this.resultContainer = resultContainer;
        this.ctaJson = new NsCtaJson(getSessionInfoCache());
    }

    @Override
    public void execute() throws TransitionSessionException, TransitionOperationException, CredentialBankException,
            JobManagerException, TransitionMessagesException {
        final NsTranslatePojo translatePojo = ctaJson.loadTranslatePojo();
        // The job step is set before any request is checked, so it is set even when there is
        // nothing to apply.
        getJob().setCurrentStep(OperationStep.APPLY_NS_CONFIGURATION);
        // A null request means no DNS configuration was translated; it is skipped without a result
        // entry.
        if (translatePojo.getDnsCreateRequest() != null) {
            try {
                getZapiRunners().executeCModeVserverizedZapi(translatePojo.getDnsCreateRequest());
                resultContainer.addResultEntry(ResultType.NAMESERVICES_APPLY_DNS_CONFIGURATION_SUCCESS,
                        getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName())));
            } catch (final ZapiExecutionException e) {
                // A success is recorded against the cluster SVM, while a failure is recorded
                // against the cluster, with the SVM and the exception as the affected object.
                resultContainer.addResultEntry(ResultType.NAMESERVICES_APPLY_DNS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                        getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), e)));
            }
        }
        // NIS runs whether or not the DNS call failed.
        if (translatePojo.getNisCreateRequest() != null) {
            try {
                getZapiRunners().executeCModeVserverizedZapi(translatePojo.getNisCreateRequest());
                resultContainer.addResultEntry(ResultType.NAMESERVICES_APPLY_NIS_CONFIGURATION_SUCCESS,
                        getClusterSVMAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName())));
            } catch (final ZapiExecutionException e) {
                resultContainer.addResultEntry(ResultType.NAMESERVICES_APPLY_NIS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                        getClusterAR().withAffectedObject(new AffectedObject(EObjectType.SVM, getVserverName(), e)));
            }
        }
        // Hosts are applied last and regardless of the DNS and NIS outcomes.
        applyHosts(translatePojo.getHostsCreateRequests());
    }

    private void applyHosts(final List<NetHostsCreateRequest> requests) throws CredentialBankException {
        final List<AffectedObject> applied = new ArrayList<>();
        final List<AffectedObject> failed = new ArrayList<>();
        for (final NetHostsCreateRequest request : requests) {
            // The text shown for a host is its address, its name and then its aliases, separated
            // by spaces. For address A, name h1 and aliases [x, y] it is "A h1 x y"; without
            // aliases it is "A h1".
            final String entry = request.getHostIpAddress() + " " + request.getHostname()
                    + (request.getAliases() == null ? "" : " " + StringUtils.join(request.getAliases(), ' '));
            // Each host has its own try, so one rejected entry does not stop the others.
            try {
                getZapiRunners().executeCModeVserverizedZapi(request);
                applied.add(new AffectedObject(EObjectType.HOST, entry.trim()));
            } catch (final ZapiExecutionException e) {
                failed.add(new AffectedObject(EObjectType.HOST, entry.trim(), e));
            }
        }
        // All successful hosts share one entry, and all failed hosts share another; each is added
        // only when non-empty.
        if (!applied.isEmpty()) {
            resultContainer.addResultEntry(ResultType.NAMESERVICES_APPLY_HOSTS_CONFIGURATION_SUCCESS,
                    getClusterSVMAR().withAffectedObjects(applied));
        }
        if (!failed.isEmpty()) {
            resultContainer.addResultEntry(ResultType.NAMESERVICES_APPLY_HOSTS_CONFIGURATION_ZAPI_EXECUTION_EXCEPTION,
                    getClusterSVMAR().withAffectedObjects(failed));
        }
    }
}
