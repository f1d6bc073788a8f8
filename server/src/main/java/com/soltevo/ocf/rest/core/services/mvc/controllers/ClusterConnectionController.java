/*
 * Accepts a cluster address and port in a validated POST body and returns the certificate that
 * ClusterConnectionService obtains for that endpoint. The handler needs the Storage_Administer
 * privilege, writes an audit entry recording the address and port, and then delegates the fetch to
 * the service. It returns 200 with the service's response, while a ClusterConnectionException or
 * ResourceUnavailableException from the service propagates unchanged.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.certificate.CertificateResponse;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.services.impl.ClusterConnectionService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ClusterConnectRequest;
import com.soltevo.ocf.rest.mvc.exceptions.ClusterConnectionException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Responses from every handler here are declared as UTF-8 JSON, for both the plain and the "/v1"
 * paths.
 */
@Controller
@RequestMapping(value = {"/management-server/admin/cluster-certificates",
        "/v1/management-server/admin/cluster-certificates"},
        produces = {"application/json; charset=UTF-8"})
public class ClusterConnectionController {

    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();


    @Inject
    private ClusterConnectionService clusterCertificateService;

    // Spring validates the body before the method runs, so an invalid request is never audited.
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(method = RequestMethod.POST)
    public @ResponseBody ResponseEntity<CertificateResponse> getClusterCertificate(@RequestBody @Valid ClusterConnectRequest clusterConnectRequest) throws ClusterConnectionException, ResourceUnavailableException {

        // The audit entry is written before the service call, so a failed fetch still leaves a
        // record of the host and port that were asked for.
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("GET: Fetching cluster certificate for host %s over port %s", clusterConnectRequest.getAddress(), clusterConnectRequest.getPort()));

        // Address and port are passed through unchanged. Any checks on them beyond bean validation
        // happen inside the service.
        CertificateResponse certificateResponse = clusterCertificateService.getCertificate(
                clusterConnectRequest.getAddress(), clusterConnectRequest.getPort());

        return new ResponseEntity<>(certificateResponse, HttpStatus.OK);
    }

}
