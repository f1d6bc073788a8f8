/*
 * Serves the admin REST endpoints that list, fetch, create, delete and partially update data
 * source records, each reachable under both an unversioned path and a /v2 path. Each handler
 * passes the real work to the injected DataSourceService and wraps the result in a Resource with a
 * self link built by HateOASUtils from the current request. Handlers that take a path key first
 * check it against a fixed key pattern, and a key that fails is reported as a missing entry rather
 * than as malformed input. Outcomes of the reading and writing handlers are written to the shared
 * audit logger.
 */
package com.soltevo.ocf.rest.core.services.mvc.controllers.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.services.DataSourceService;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.DataSourceDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.DataSourceUpdateDto;
import com.soltevo.ocf.rest.core.services.mvc.dto.v2.Protocol;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.HttpBadRequestException;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller("DataSourceController2")
@ResourcePath("/admin/datasources")
public class DataSourceController {

    // cluster uuid, then the object type and object uuid
    private static final String RESOURCE_KEY_REGEX =
        "^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}:type=[a-z]{3,8},uuid=[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$";
    /**
     * Compiled once and reused by validateResourceKey on every request; the pattern accepts only
     * lowercase hex and a type of three to eight lowercase letters, so a key whose UUID uses
     * uppercase hex digits is rejected.
     */
    private static final Pattern RESOURCE_KEY_PATTERN = Pattern.compile(
        RESOURCE_KEY_REGEX);

    /**
     * Static, so one logger instance serves every request this controller handles.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Field-injected; every data source lookup, insert, delete and update goes through this
     * service, and the controller keeps no data of its own.
     */
    @Inject
    private DataSourceService dataSourceService;

    @RequestMapping(value = {"/admin/datasources/clusters",
        "/v2/admin/datasources/clusters"}, method = RequestMethod.GET, produces = "application/json")
    ResponseEntity<InventoryResources<Resource<DataSourceDto>>> getAllDataSources(HttpServletRequest request) {

        // Any query parameter at all is rejected with a bad request, and the exception names only
        // the first key the parameter map yields, so a request carrying two unknown parameters
        // reports just one of them.
        if (request.getParameterMap().size() > 0) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                "GET: No query parameters are supported for fetching all datasources.");
            throw new HttpBadRequestException(
                MsgKey.ERROR_NO_QUERY_PARAMS_SUPPORTED.localize(),
                request.getParameterMap().keySet().stream().findFirst().get());
        }

        // The whole request is handed to the service; the controller does not read anything else
        // from it here.
        List<DataSourceDto> dataSourcesAsResources = dataSourceService.getAllDataSource(request);

        // An empty result short-circuits into an empty inventory with a total of zero that still
        // carries the paged self link, so the client gets 200 with an empty list rather than an
        // error.
        if (dataSourcesAsResources.isEmpty()) {
            InventoryResources<Resource<DataSourceDto>> resources = new InventoryResources(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                "GET: Successfully fetched all datasources.");
            return new ResponseEntity(resources, HttpStatus.OK);
        }

        List<Resource<DataSourceDto>> selfLinkedResources = dataSourcesAsResources
            .stream()
            .map(dto -> {
                // Each item is wrapped and given its own self link built from its cluster resource
                // key.
                Resource<DataSourceDto> resource = new Resource(dto);
                HateOASUtils.addSelfLink(request, resource, dto.getClusterResourceKey());
                return resource;
            })
            .collect(Collectors.toList());

        // The total passed to the inventory is the full list size, so three data sources give a
        // count of 3; no paging slice is taken in this method.
        int datasourceCount = dataSourcesAsResources.size();
        InventoryResources<Resource<DataSourceDto>> resources = new InventoryResources(selfLinkedResources, datasourceCount);
        HateOASUtils.addPagedSelfLink(request, resources);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
            "GET: Successfully fetched all datasources.");

        return new ResponseEntity(resources, HttpStatus.OK);
    }

    @RequestMapping(value = {"/admin/datasources/clusters/{key}",
        "/v2/admin/datasources/clusters/{key}"}, method = RequestMethod.GET, produces = "application/json")
    ResponseEntity<Resource<DataSourceDto>> getDataSource(@PathVariable("key") String key, HttpServletRequest request) throws ResourceUnavailableException {

        // This is a format check only: a well-formed key that matches no stored data source passes
        // here and is left to the service.
        if (validateResourceKey(key)) {
            DataSourceDto dataSourceDto = dataSourceService.getDataSource(key);

            Resource<DataSourceDto> resource = new Resource<>(dataSourceDto);
            HateOASUtils.addSelfLink(request, resource, null);

            auditLogger.log(AuditLabel.IN, AuditPriority.INFO,
                String.format("GET: Successfully fetched datasource with key %s", key));

            return new ResponseEntity(resource, HttpStatus.OK);
        } else {
            // A key that fails the pattern, for example one with uppercase hex, ends in
            // ResourceUnavailableException naming the key parameter, not in a bad-request error.
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR,
                String.format("GET: Datasource fetch with id %s is unsuccessful as it does not exist", key));
            // This MsgKey comes from the services package, not from the
            // com.soltevo.ocf.rest.core.MsgKey imported above.
            throw new ResourceUnavailableException(com.soltevo.ocf.rest.core.services.MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/admin/datasources/clusters",
        "/v2/admin/datasources/clusters"}, method = RequestMethod.POST, consumes = "application/json", produces = "application/json")
    ResponseEntity<Resource<DataSourceDto>> addDataSource(@RequestBody @Valid DataSourceDto payload, HttpServletRequest request) {

        // BARD_UNMAPPED is rejected only when it carries a non-null UI value; BARD_UNMAPPED with a
        // null UI value passes through to the service.
        if (payload.getProtocol().equals(Protocol.BARD_UNMAPPED) && payload.getProtocol().getUiValue() != null) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                String.format("POST: Invalid value %s provided for field %s.", payload.getProtocol().getUiValue(), "protocol"));
            throw new HttpBadRequestException(
                MsgKey.ERROR_INVALID_VALUE_FOUND.localize(payload.getProtocol().getUiValue(), "protocol"), "protocol");
        }

        // The self link below uses the cluster resource key of the record the service returns, not
        // any value taken from the payload.
        DataSourceDto dataSourceDto = dataSourceService.addDataSource(payload);
        Resource<DataSourceDto> resource = new Resource(dataSourceDto);
        HateOASUtils.addSelfLink(request, resource, dataSourceDto.getClusterResourceKey());

        HttpHeaders headers = new HttpHeaders();
        // The Location header copies the self link href, so the 201 response points the client at
        // the new resource.
        headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
            String.format("POST: Successfully added a datasource with id %s", dataSourceDto.getId()));

        return new ResponseEntity<>(resource, headers, HttpStatus.CREATED);
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/admin/datasources/clusters/{key}",
        "/v2/admin/datasources/clusters/{key}"}, method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.OK)
    public void deleteDataSource(@PathVariable("key") String key) throws ResourceUnavailableException {

        if (validateResourceKey(key)) {
            dataSourceService.deleteDataSource(key);
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("DELETE: Successfully deleted datasource with key %s", key));
        } else {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                String.format("DELETE: Unable to delete datasource with key %s as entry does not exist", key));
            throw new ResourceUnavailableException(com.soltevo.ocf.rest.core.services.MsgKey.ENTRY_DOESNOT_EXIST.localize(),
                "key");
        }
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = {"/admin/datasources/clusters/{key}",
        "/v2/admin/datasources/clusters/{key}"}, produces = "application/json", consumes = "application/json", method = RequestMethod.PATCH)
    ResponseEntity<Resource<DataSourceDto>> updateDataSource(@PathVariable("key") String key,
                                                             @RequestBody DataSourceUpdateDto payload, HttpServletRequest request) throws ResourceUnavailableException, InvalidInputException {
        // Checks run in a fixed order, key format first, then payload content, then the service,
        // so a bad key yields a not-found error even when the body is also empty.
        if (!validateResourceKey(key)) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
                String.format("PATCH: Unable to update datasource with key %s as entry does not exist", key));
            throw new ResourceUnavailableException(com.soltevo.ocf.rest.core.services.MsgKey.ENTRY_DOESNOT_EXIST.localize(),
                "key");
        }
        // Stops a null body, or one with no field set, before the service sees it.
        validatePayload(payload);
        DataSourceDto dataSourceDto = dataSourceService.updateDataSource(key, payload);
        Resource<DataSourceDto> resource = new Resource<>(dataSourceDto);
        HateOASUtils.addSelfLink(request, resource, null);
        HttpHeaders headers = new HttpHeaders();
        // Location is also set on this 200 response and points at the same self link as the body.
        headers.setLocation(URI.create(HateOASUtils.getSelfLinkHref(resource)));

        auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR,
            String.format("PATCH: Successfully updated datasource with key %s", key));

        return new ResponseEntity<>(resource, headers, HttpStatus.OK);
    }

    /**
     * Answers OPTIONS with only an Allow header; the method list is fixed in code and is not read
     * from the mappings above.
     */
    @RequestMapping(value = {"/admin/datasources/clusters",
        "/v2/admin/datasources/clusters"}, method = RequestMethod.OPTIONS, produces = "application/json")
    @ResponseStatus(HttpStatus.OK)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Void> getOptionsForDatasources() {
        return ResponseEntity
            .ok()
            .allow(HttpMethod.GET, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS)
            .build();
    }

    @RequestMapping(value = {"/admin/datasources/{key}",
        "/v2/admin/datasources/{key}"}, method = RequestMethod.OPTIONS, produces = "application/json")
    @ResponseStatus(HttpStatus.OK)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<Void> getOptionsForDatasourceByKey() {
        // Same fixed Allow list as the collection OPTIONS handler.
        return ResponseEntity
            .ok()
            .allow(HttpMethod.GET, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE, HttpMethod.OPTIONS)
            .build();
    }

    private boolean validateResourceKey(String resourceKey) {

        // Null is turned away here because Pattern.matcher throws on a null input.
        if (resourceKey == null) {
            return false;
        }
        final Matcher matcher = RESOURCE_KEY_PATTERN.matcher(resourceKey);
        // matches() requires the whole string to fit the pattern, so a valid key with any extra
        // prefix or suffix fails.
        return matcher.matches();
    }

    private void validatePayload(final DataSourceUpdateDto payload) throws InvalidInputException {
        // Because && binds tighter than ||, this reads as a null payload, or all four strings
        // blank and port null and id zero; a payload that carries only port 8443, or only a
        // non-zero id, passes.
        if (payload == null || (StringUtils.isBlank(payload.getAddress()) &&
            StringUtils.isBlank(payload.getPassword()) && StringUtils.isBlank(payload.getProtocol()) &&
            StringUtils.isBlank(payload.getUsername())) && payload.getPort() == null
            && payload.getId() == 0) {
            // An empty string is given as the field name, since the failure concerns the whole
            // body rather than one field.
            throw new InvalidInputException(com.soltevo.ocf.rest.core.services.MsgKey.INVALID_INPUT_PARAMETER.localize(), "");
        }
    }
}
