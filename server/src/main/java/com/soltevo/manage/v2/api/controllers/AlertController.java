/*
 * Serves REST endpoints to list, read, create, modify and delete alerts, each reachable with and
 * without the /v2 prefix. Each handler checks its input and delegates the work to AlertService;
 * where it returns a Resource or a collection, it adds HATEOAS links. Reads and modifications need
 * Storage_Operate, create and delete need Storage_Administer, and the OPTIONS handler carries no
 * privilege check.
 */
package com.soltevo.manage.v2.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.manage.v2.api.dtos.alerts.AlertDto;
import com.soltevo.manage.v2.api.dtos.alerts.AlertUpdateDto;
import com.soltevo.manage.v2.api.dtos.alerts.CreateAlertDto;
import com.soltevo.manage.v2.api.services.AlertService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResourcePath("v2/management-server/alerts")
@Controller("PublicAlertController")
public class AlertController {

    /** The log. */
    private static final Logger LOG = LoggerFactory.getLogger(AlertController.class);

    /**
     * Every handler except OPTIONS delegates to this service.
     */
    @Inject
    private AlertService alertService;

    /**
     * Paged list; offset defaults to 0 and max_records to 200 when absent.
     */
    @RequestMapping(value = { "/v2/management-server/alerts",
            "/management-server/alerts" }, method = RequestMethod.GET, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<AlertDto>> alertCollectionGet(final HttpServletRequest request,
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @RequestParam(value = "max_records", defaultValue = "200")Optional<Integer> limit,
            @RequestParam(value = "order_by", required = false) final SortParameter sort)
            throws InvalidInputException {
        LOG.debug("start of alertCollectionGet");

        // The page size actually used is derived from the requested limit and offset. This same
        // value goes to the service and to the next link, so both agree on page boundaries.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit,offset);
        // extracted the filter params using utility
        final List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(),
                null);

        // The filter parser receives the whole query string, including offset and max_records,
        // alongside the sort and paging values.
        PaginatedGridData<AlertDto> paginatedList = alertService.getResources(filters, sort, offset, effectiveLimit);

        List<AlertDto> alertDtoList = paginatedList.getPaginatedElementData();
        // Total across all pages, not the size of this page; it is passed to the collection and to
        // the next-link helper.
        final int totalRecords = paginatedList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        // A null or empty page returns an empty collection with a count of 0 and only a self link,
        // even when the service reported a nonzero total, for example when offset is past the last
        // record.
        if (alertDtoList != null && !alertDtoList.isEmpty()) {

            final InventoryResources<AlertDto> resources = new InventoryResources<>(alertDtoList, totalRecords);

            // Self link first, then a next link computed from offset, effectiveLimit and the
            // total.
            HateOASUtils.addPagedSelfLink(request, resources);
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, totalRecords);

            LOG.debug("end of alertCollectionGet");

            return new ResponseEntity<>(resources, HttpStatus.OK);
        } else {
            final InventoryResources<AlertDto> resource = new InventoryResources<>(Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resource);
            return new ResponseEntity<>(resource, HttpStatus.OK);
        }
    }

    /**
     * Single alert by key; here the key is checked only for blankness.
     */
    @RequestMapping(value = { "/v2/management-server/alerts/{key}",
            "/management-server/alerts/{key}" }, method = RequestMethod.GET, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<Resource<AlertDto>> alertGetByKey(final HttpServletRequest request,
            @PathVariable("key") final String alertKey)
            throws Exception, InvalidInputException, ResourceUnavailableException {
        LOG.debug("start of alertGetByKey");
        // Null, empty or whitespace-only keys are rejected before the service is called, using the
        // dfm InvalidInputException rather than the imported ocf one.
        if (StringUtils.isBlank(alertKey)) {
            LOG.error("Null key specified in the path for alertGetByKey");
            throw new com.soltevo.dfm.common.exception.InvalidInputException("Null key specified in the path", null);
        }

        // No null check follows, so any not-found outcome must come from the service.
        final AlertDto alertDto = alertService.getResourceByKey(alertKey);

        final Resource<AlertDto> resource = new Resource(alertDto);

        HateOASUtils.addSelfLink(request, resource, null);

        LOG.debug("end of alertGetByKey");

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    @RequestMapping(value = { "/v2/management-server/alerts/{key}",
            "/management-server/alerts/{key}" }, method = RequestMethod.DELETE, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ResponseStatus(HttpStatus.OK)
    public void alertDelete(@PathVariable("key") final String alertKey)
            throws Exception, InvalidInputException, ResourceUnavailableException {
        LOG.debug("start of alertDelete");
        if (StringUtils.isBlank(alertKey)) {
            LOG.error("Null key specified in the path for alertDelete");
            throw new com.soltevo.dfm.common.exception.InvalidInputException("Null key specified in the path", null);
        }

        alertService.deleteResource(alertKey);

        LOG.debug("end of alertDelete");
    }

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/v2/management-server/alerts",
            "/management-server/alerts" }, method = RequestMethod.POST, consumes = { "application/json" }, produces = { "application/json" })
    public ResponseEntity<AlertDto> createAlert(@Valid @RequestBody CreateAlertDto createAlertDto,
            HttpServletRequest request) throws BaseException {
        LOG.info("Start of createAlert()");
        alertService.validateCreateAlertDto(createAlertDto);
        final AlertDto alertDto = alertService.createAlert(createAlertDto);
        // A null result from the service is reported as unavailable instead of returning an empty
        // 201.
        if (alertDto == null) {
            LOG.error("Failed to create an Alert JOB:" + createAlertDto.getName());
            throw new ResourceUnavailableException("Unable to create resource", "");
        }
        LOG.info("End of createAlert()");
        // Created alerts return 201 with the bare DTO, not wrapped in a Resource and without
        // links.
        return new ResponseEntity<>(alertDto, HttpStatus.CREATED);
    }

    /**
     * Answers for both collection and item paths with one fixed allow list and an empty JSON
     * object body; no privilege is required.
     */
    @RequestMapping(value = { "/management-server/alerts",
            "/v2/management-server/alerts", "/management-server/alerts/{key}", "/v2/management-server/alerts/{key}"
     }, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForAlerts() {

        LOG.info("Request for supported HTTP methods for Igroup API.");
        return ResponseEntity.ok()
                .allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE,
                        HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }

    /**
     * Partial update; it needs only Storage_Operate, the same privilege as the reads, and like
     * alertGetByKey it wraps its result with a self link.
     */
    @RequestMapping(value = { "/v2/management-server/alerts/{key}",
            "/management-server/alerts/{key}" }, method = RequestMethod.PATCH, consumes = { "application/json" }, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<Resource<AlertDto>> alertModify(final HttpServletRequest request,
            @PathVariable("key") final String alertKey, @Valid @RequestBody AlertUpdateDto alertUpdateDto)
            throws Exception, InvalidInputException, ResourceUnavailableException {
        LOG.debug("start of alertModify");
        // Same blank-key guard as get and delete, applied before the body is passed to the
        // service.
        if (StringUtils.isBlank(alertKey)) {
            LOG.error("Null key specified in the path for alertModify");
            throw new com.soltevo.dfm.common.exception.InvalidInputException("Null key specified in the path", null);
        }

        final AlertDto alertDto = alertService.modifyAlert(alertKey, alertUpdateDto);
        final Resource<AlertDto> resource = new Resource(alertDto);
        HateOASUtils.addSelfLink(request, resource, null);
        LOG.debug("end of alertModify");
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

}
