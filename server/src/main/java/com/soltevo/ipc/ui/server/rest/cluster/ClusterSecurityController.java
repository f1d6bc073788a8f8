/*
 * Serves read-only security views of clusters and their SVMs, and reads and updates security
 * settings, over REST. Each of the three cluster and SVM GET handlers first reads the security
 * dashboard option, treating an unset value as enabled, and replies 204 with no body when it is
 * off. Otherwise the handler writes an audit entry with the request URI, fetches DTOs from
 * ClusterSecurityService and wraps them in Resource objects with self links. A settings update
 * validates the payload, stores it as options, tells the compliance listener about ONTAP data
 * sources, and then reads the settings back for the response.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.collector.DataSourceInfo;
import com.soltevo.dfm.collector.DataSourceManager;
import com.soltevo.dfm.collector.security.ClusterSecurityComplianceListener;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.collector.DataSourceType;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSecurityDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.ClusterSecurityListDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.SVMSecurityDto;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterSecurityService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.services.MsgKey;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.SecuritySettingsDto;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.GenericRestApiException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class ClusterSecurityController {

    private static final Logger LOG = LoggerFactory
            .getLogger(ClusterSecurityController.class);

    /**
     * Shared by the three security GET handlers, which each log the request URI at INFO before
     * fetching data.
     */
    AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private ClusterSecurityService clusterSecurityService;

    @Inject
    private DataSourceManager dataSourceManager;

    @Inject
    private ClusterSecurityComplianceListener clusterSecurityComplianceListener;


    @Autowired
    private OptionManager optionManager;

    /**
     * The uuid parameter is not read here. It reaches the service only inside the full map of
     * request parameters, together with any other query parameters.
     */
    @RequestMapping(value = { "/private/security/clusters",
            "/v2/private/security/clusters" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryResources<Resource<ClusterSecurityListDto>>> getClusterSecurityList(@RequestParam(value = "uuid",required = false) String uuid,
            HttpServletRequest request)
                    throws BadRequestCoreException {

        // A null option value becomes true through orElse, so the dashboard counts as enabled
        // until the option is explicitly set to false.
        Boolean isSecurityDashboardEnabled = Optional
                .ofNullable((Boolean) optionManager
                        .getOptionValue(optionManager.getOption(OptionName.SECURITY_DASHBOARD_ENABLED.getName()))).orElse(true);
        LOG.debug("isSecurityDashboardEnabled= {}", isSecurityDashboardEnabled);
        if (!isSecurityDashboardEnabled) {
            // A disabled dashboard returns before the audit entry and the service call, so these
            // requests leave no audit record.
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "URL : "
                + request.getRequestURI());
        List<ClusterSecurityListDto> clusterSecurityDetails = clusterSecurityService
                .getInventory(InventoryControllerUtils
                        .getMapOfRequestParams(request));
        // Each DTO gets its own self link built from its uuid, so every list entry points at its
        // per-cluster detail URL.
        List<Resource<ClusterSecurityListDto>> selfLinkedResources = clusterSecurityDetails
                .stream().map(dto -> {
                    Resource<ClusterSecurityListDto> resource = new Resource(
                            dto);
                    HateOASUtils.addSelfLink(request, resource, dto.getUuid());
                    return resource;
                }).collect(Collectors.toList());
        // The total passed to InventoryResources is the size of this list, so the reported count
        // always equals the number of entries returned.
        InventoryResources resources = new InventoryResources<>(
                selfLinkedResources,
                selfLinkedResources.size());
        HateOASUtils.addPagedSelfLink(request, resources);
        return new ResponseEntity<>(resources, HttpStatus.OK);

    }

    @RequestMapping(value = { "/private/security/clusters/{uuid}",
            "/v2/private/security/clusters/{uuid}" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<Resource<ClusterSecurityDto>> getClusterSecurity(
            @PathVariable("uuid") String uuid, HttpServletRequest request)
                    throws BadRequestCoreException {

        Boolean isSecurityDashboardEnabled = Optional
                .ofNullable((Boolean) optionManager
                        .getOptionValue(optionManager.getOption(OptionName.SECURITY_DASHBOARD_ENABLED.getName()))).orElse(true);
        LOG.debug("isSecurityDashboardEnabled= {}", isSecurityDashboardEnabled);
        if (!isSecurityDashboardEnabled) {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "URL : "
                + request.getRequestURI());
        ClusterSecurityDto clusterSecurityDto = clusterSecurityService
                .getClusterSecurityData(uuid);
        Resource<ClusterSecurityDto> resource = new Resource<>(
                clusterSecurityDto);
        // The cluster resource is linked with a null suffix, while each SVM entry below gets a
        // suffix of "svms/" plus its uuid. That suffix matches the path shape of the SVM detail
        // endpoint.
        HateOASUtils.addSelfLink(request, resource, null);
        clusterSecurityDto.getSvms()
                .forEach(svm -> HateOASUtils.addSelfLink(request,
                        svm, "svms/" + svm.getContent().getUuid()));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Both path ids go to the service, so an SVM is looked up within the given cluster rather than
     * by its own uuid alone.
     */
    @RequestMapping(value = { "/private/security/clusters/{cluster_uuid}/svms/{uuid}",
            "/v2/private/security/clusters/{cluster_uuid}/svms/{uuid}" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<Resource<SVMSecurityDto>> getSVMSecurity(@PathVariable("cluster_uuid") String clusterUuid,
        @PathVariable("uuid") String uuid, HttpServletRequest request)
                    throws BadRequestCoreException {

        Boolean isSecurityDashboardEnabled = Optional
            .ofNullable((Boolean) optionManager
            .getOptionValue(optionManager.getOption(OptionName.SECURITY_DASHBOARD_ENABLED.getName()))).orElse(true);
        LOG.debug("isSecurityDashboardEnabled= {}", isSecurityDashboardEnabled);
        if (!isSecurityDashboardEnabled) {
            return new ResponseEntity<>(HttpStatus.NO_CONTENT);
        }

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, "URL : "
                + request.getRequestURI());
        SVMSecurityDto svmSecurityDto = clusterSecurityService
            .getSVMSecurityData(clusterUuid, uuid);
        Resource<SVMSecurityDto> resource = new Resource<>(
                svmSecurityDto);
        HateOASUtils.addSelfLink(request, resource, null);
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Unlike the handlers above, this one skips the dashboard check and the audit entry and
     * carries no privilege annotation.
     */
    @RequestMapping(value = { "/private/security-settings",
        "/v2/private/security-settings" }, method = RequestMethod.GET)

    public ResponseEntity<Resource<SecuritySettingsDto>> getSecuritySettings(
        HttpServletRequest request) {

        // Settings are read by the option names that SecuritySettingsDto declares, so the response
        // holds exactly the options the DTO knows how to represent.
        SecuritySettingsDto securitySettingsDto = clusterSecurityService.get(SecuritySettingsDto.getOptionNames());
        Resource<SecuritySettingsDto> resource = new Resource<>(securitySettingsDto);
        HateOASUtils.addSelfLink(request, resource, null);

        return new ResponseEntity<>(resource, HttpStatus.OK);

    }

    /**
     * Needs the Storage_Administer privilege. The payload is validated before anything is stored,
     * so a rejected payload changes no options and triggers no listener updates.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/private/security-settings",
        "/v2/private/security-settings" }, method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)

    public ResponseEntity<Resource<SecuritySettingsDto>> updateSettings(
        @Valid @RequestBody SecuritySettingsDto payload,
        HttpServletRequest request) throws InvalidInputException{

        try{
            validatePayload(payload);
            clusterSecurityService.set(payload.asOptions());
            // Once the new options are stored, each ONTAP data source with a non-null acquisition
            // status is passed to the compliance listener by id and address. Sources whose
            // acquisition status is null are skipped.
            Iterable<DataSourceInfo> dataSourceInfos = dataSourceManager
                    .findAll(DataSourceType.ONTAP);
            for(DataSourceInfo dsi : dataSourceInfos){
                if (dsi.getAcquisitionStatus() != null)
                     clusterSecurityComplianceListener.update(dsi.getId(), dsi.getAddress());
            }
        } catch (com.soltevo.dfm.common.exception.InvalidInputException ex) {
            throw new GenericRestApiException(HttpStatus.BAD_REQUEST,
                    ex.getLocalizedMessage(), ex);
        } catch (ObjectNotFoundException ex) {
            throw new GenericRestApiException(HttpStatus.NOT_FOUND,
                    ex.getLocalizedMessage(), ex);
        }

        // The response is built from the stored options rather than from the payload, so it shows
        // what was actually persisted.
        SecuritySettingsDto securitySettingsDto = clusterSecurityService.get(SecuritySettingsDto.getOptionNames());
        Resource<SecuritySettingsDto> resource = new Resource<>(securitySettingsDto);
        HateOASUtils.addSelfLink(request, resource, null);
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Rules checked: the payload is present, and min_ntp_servers_value is set and lies between 1
     * and 10 inclusive. For example, 0 and 11 are both rejected with the MINIMUM_VALUE message
     * key, while 1 and 10 pass.
     */
    private void validatePayload(SecuritySettingsDto payload) throws InvalidInputException{
        if(payload == null) {
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
        }

        if(payload.getClusterSecuritySettings().getMinNtpServersValue() == null) {
            throw new InvalidInputException(MsgKey.INVALID_INPUT_PARAMETER.localize(), "min_ntp_servers_value");
        }

        if(payload.getClusterSecuritySettings().getMinNtpServersValue() < 1 || payload.getClusterSecuritySettings().getMinNtpServersValue() > 10) {
            throw new InvalidInputException(MsgKey.MINIMUM_VALUE.localize(), "min_ntp_servers_value");
        }
    }
}
