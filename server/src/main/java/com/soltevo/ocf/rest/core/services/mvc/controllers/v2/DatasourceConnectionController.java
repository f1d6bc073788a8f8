/*
 * Exposes admin endpoints that fetch a data source host's server certificate and that fetch or
 * regenerate its mutual TLS client certificate. The two GET handlers whitelist their query
 * parameters, pass the parameter names to RestApiUtils.validateIfMultipleValProvided, and only
 * then call ClusterConnectionService. The mutual TLS handlers first ask
 * AcquisitionDatasourceManager for the host's mutual TLS status and stop with a bad request unless
 * that status allows certificate work. Service results are wrapped in a Resource with a self link,
 * and failures are audit-logged before being turned into HTTP exceptions.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.collector.AcquisitionDatasourceManager;
import com.soltevo.dfm.common.certificate.v2.CertificateResponseDto;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.common.util.MutualAuthenticationUtil;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.impl.v2.ClusterConnectionService;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.MutualTLSClientCertResponseDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.RegenerateCertificateRequestDto;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ClusterConnectionException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.HttpInternalServerException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.Enumeration;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("ClusterConnectionController2")
public class DatasourceConnectionController {

    /**
     * Static, so one logger instance serves every request this controller handles.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Backs all three endpoints: certificate fetch, mutual TLS certificate fetch and regeneration.
     */
    @Inject
    private ClusterConnectionService clusterCertificateService;

    /**
     * Used only by validateMutualTLSStatus, to read a host's mutual TLS status string.
     */
    @Inject
    private AcquisitionDatasourceManager acquisitionDatasourceManager;

    /**
     * address and port are both required; port binds to an int, so Spring rejects a missing or
     * non-numeric value before this method runs.
     */
    @RequestMapping(value = {"/admin/datasource-certificate", "/v2/admin/datasource-certificate"}, method = RequestMethod.GET)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseBody
    public ResponseEntity<Resource<CertificateResponseDto>> getClusterCertificate(@RequestParam("address") String address, @RequestParam("port") int port, HttpServletRequest request) throws HttpBadRequestException, OperationInvalidException {

        // Every supplied parameter name is checked, and the first one other than address or port
        // stops the request with a bad request naming it, so address=h&port=443&x=1 fails on x.
        Enumeration<String> queryParam = request.getParameterNames();
        while (queryParam.hasMoreElements()) {
            String query = queryParam.nextElement();

            if (!(query.equals("address") || query.equals("port"))) {
                String allowedParams = "address, port";
                auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    "Unable to get cluster certificate because of invalid query parameter");
                throw new HttpBadRequestException(MsgKey.INVALID_QUERY_PARAM.localize(query, allowedParams), query);
            }
        }

        // Runs only after all names pass the whitelist, and hands every parameter name to the
        // multiple-value check.
        RestApiUtils.validateIfMultipleValProvided(request, new ArrayList(request.getParameterMap().keySet()));

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
            String.format("Fetching cluster certificate for host %s", address, port));

        CertificateResponseDto certificateResponse = null;

        // Both connection failures and missing-resource failures from the service become a bad
        // request carrying the exception's localized message, so the client sees the underlying
        // reason.
        try {
            certificateResponse = clusterCertificateService.getCertificate(address, port);

        } catch (ClusterConnectionException | ResourceUnavailableException ex) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("Unable to fetch cluster certificate for host %s over port %s. ERROR:%s", address, port, ex.getMessage()));
            throw new HttpBadRequestException(ex.getLocalizedMessage());
        }

        Resource<CertificateResponseDto> resource = new Resource(certificateResponse);
        // The self link is built from the current request with no key.
        HateOASUtils.addSelfLink(request, resource, null);

        return new ResponseEntity(resource, HttpStatus.OK);

    }

    /**
     * Mapped under a private/ prefix written without a leading slash, and takes only the address
     * parameter.
     */
    @RequestMapping(value = {"private/admin/datasource-mtls-certificate", "private/v2/admin/datasource-mtls-certificate"}, method = RequestMethod.GET)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseBody
    public ResponseEntity<Resource<MutualTLSClientCertResponseDto>> getMutualTLSCertificate(@RequestParam("address") String address, HttpServletRequest request) throws HttpBadRequestException, OperationInvalidException {

        Enumeration<String> queryParam = request.getParameterNames();
        while (queryParam.hasMoreElements()) {
            String query = queryParam.nextElement();

            // Only address is allowed, so even port, which the certificate endpoint accepts, is
            // rejected here.
            if (!(query.equals("address"))) {
                String allowedParams = "address";
                auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                    "Unable to get cluster mutual TLS certificate because of invalid query parameter");
                throw new HttpBadRequestException(MsgKey.INVALID_QUERY_PARAM.localize(query, allowedParams), query);
            }
        }

        RestApiUtils.validateIfMultipleValProvided(request, new ArrayList(request.getParameterMap().keySet()));

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
            String.format("Fetching cluster mutual TLS certificate for host %s", address));

        // The status check comes before the alias lookup, so a host whose mutual TLS is
        // unsupported, disabled or not mapped never reaches the service.
        validateMutualTLSStatus(address);


        MutualTLSClientCertResponseDto certificateResponse = null;

        // The key store alias is derived from the address by MutualAuthenticationUtil and sent to
        // the service together with the address.
        String alias = MutualAuthenticationUtil.getUniqueKeyStoreAlias(address);

        certificateResponse = clusterCertificateService.getMutualTLSCertificate(alias, address);


        // A null result means no certificate came back for the host and is reported as a bad
        // request naming the address.
        if (certificateResponse == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("Unable to fetch mutual TLS certificate for host %s.", address));
            throw new HttpBadRequestException(MsgKey.ERROR_CLUSTER_CERTIFICATE.localize(address), address);
        }


        Resource<MutualTLSClientCertResponseDto> resource = new Resource(certificateResponse);
        HateOASUtils.addSelfLink(request, resource, null);

        return new ResponseEntity(resource, HttpStatus.OK);

    }

    /**
     * The checks below reject an empty address or userName with a bad request that names the
     * field.
     */
    @RequestMapping(value = {"private/admin/regenerate-mtls-certificate", "private/v2/admin/regenerate-mtls-certificate"}, method = RequestMethod.POST, produces = "application/json", consumes = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseBody
    public ResponseEntity<Resource<MutualTLSClientCertResponseDto>> regenerateMutualTLSCertificate(@RequestBody @Valid RegenerateCertificateRequestDto payload, HttpServletRequest request) throws HttpBadRequestException, OperationInvalidException {

        // address is checked before userName, so a body that is empty in both reports address.
        if (payload.getAddress().isEmpty()) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                "Unable to regenerate Mutual TLS certificate for null/empty address");
            throw new HttpBadRequestException(com.soltevo.ocf.rest.core.services.MsgKey.CERTIFICATE_PARAMETER_VALUE_BLANK.localize
                ("address"), "address");

        }

        if (payload.getUserName().isEmpty()) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                "Unable to regenerate Mutual TLS certificate for null/empty username");
            throw new HttpBadRequestException(com.soltevo.ocf.rest.core.services.MsgKey.CERTIFICATE_PARAMETER_VALUE_BLANK.localize
                ("userName"), "userName");

        }

        // The mutual TLS status of the payload's address is checked only after both fields are
        // known to be non-empty.
        validateMutualTLSStatus(payload.getAddress());

        MutualTLSClientCertResponseDto certificateResponse = null;
        certificateResponse = clusterCertificateService.regenerateMutualTLSCertificate(payload);


        // Unlike the fetch endpoint, a null result here is raised as HttpInternalServerException
        // rather than as a bad request.
        if (certificateResponse == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("Cannot regenerate mutual TLS certificate for host %s.", payload.getAddress()));
            throw new HttpInternalServerException(com.soltevo.ocf.rest.core.services.MsgKey.MTLS_CERTIFICATE_REGENERATE_ERROR.localize(payload.getAddress()));
        }

        Resource<MutualTLSClientCertResponseDto> resource = new Resource(certificateResponse);
        HateOASUtils.addSelfLink(request, resource, null);

        return new ResponseEntity(resource, HttpStatus.OK);

    }

    /**
     * The status string decides the outcome: null is reported as an invalid host, unsupported as
     * no certificate support, and disabled or not_mapped as not configured. The comparisons ignore
     * case, so DISABLED also matches, and any other value, whatever it is, returns normally and
     * lets the caller go on.
     */
    private void validateMutualTLSStatus(String address) {
        String mutualTLSStaus = acquisitionDatasourceManager.getMutualTLSStatus(address);
        if (mutualTLSStaus == null) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("Provided host-name or address is incorrect."
                    , address));

            // Both branches that follow also attach the address to the exception, so the client
            // sees which host failed.
            throw new HttpBadRequestException(com.soltevo.ocf.rest.core.services.MsgKey.MTLS_AUTHENTICATION_HOST_INVALID.localize(), address);

        } else if ("unsupported".equalsIgnoreCase(mutualTLSStaus)) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("Host %s does not support certificate-based authentication.", address));
            throw new HttpBadRequestException(com.soltevo.ocf.rest.core.services.MsgKey.MTLS_AUTHENTICATION_NOT_SUPPORTED.localize(address), address);
        } else if ("disabled".equalsIgnoreCase(mutualTLSStaus) || "not_mapped".equalsIgnoreCase(mutualTLSStaus)) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("Certificate-based authentication is not configured for the host %s."
                    , address));
            throw new HttpBadRequestException(com.soltevo.ocf.rest.core.services.MsgKey.MTLS_AUTHENTICATION_NOT_CONFIGURED.localize(address), address);
        }
    }
}
