/*
 * Serves management-server events over REST as a paged, filterable list, as a single event by key,
 * and as a partial update of one event. Each handler leaves data access to the injected
 * EventService. It then wraps the returned DTO in a Resource and adds self links, both to the
 * event and to any SVM, cluster or node the event carries, pointing them at the SVM, cluster and
 * node controllers. Reads need Storage_Operate and the update needs Storage_Administer. Every
 * handler answers on both the "/v2"-prefixed path and the unprefixed path.
 */
package com.soltevo.manage.v2.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.NodeController;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.manage.v2.api.dtos.EventDto;
import com.soltevo.manage.v2.api.dtos.EventUpdateDto;
import com.soltevo.manage.v2.api.services.EventService;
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
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Base resource path used when links are built for this controller's events.
 */
@ResourcePath("v2/management-server/events")
@Controller("PublicEventController")
public class EventController {
    
    /** The logger. */
    private static final Logger LOG = LoggerFactory.getLogger(EventController.class);

    /** The event service. */
    @Inject
    private EventService eventService;

    /**
     * The offset defaults to 0 and max_records defaults to 200 when the client leaves them out; a
     * SortParameter is bound only if order_by is present.
     */
    @RequestMapping(value = { "/v2/management-server/events",
            "/management-server/events" }, method = RequestMethod.GET, produces = "application/json")
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<InventoryResources<Resource<EventDto>>> eventCollectionGet(final HttpServletRequest request,
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @RequestParam(value = "max_records", defaultValue = "200") Optional<Integer> limit,
            @RequestParam(value = "order_by", required = false) final SortParameter sort)
            throws InvalidInputException {
        // The raw max_records is checked against the offset here, and only the returned
        // effectiveLimit is used afterwards, both for the service query and for the next link, so
        // the page size and the link agree.
        int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        // Filters come from the whole raw query string, so query parameters other than offset,
        // max_records and order_by reach the service as filter criteria.
        List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(),
                null);
        PaginatedGridData<EventDto> paginatedList = eventService.getResources(filters, sort, offset, effectiveLimit);
        List<EventDto> eventDtoList = paginatedList.getPaginatedElementData();
        // This is the count across all pages, not the size of this page; it becomes the collection
        // total and drives the next link.
        int totalRecords = paginatedList.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();
        // A null or empty page falls through to the empty response below, which reports a total of
        // 0 and has only a self link. For example, offset 500 against 300 matching events returns
        // an empty page and a total of 0, not 300.
        if (eventDtoList != null && !eventDtoList.isEmpty()) {
            List<Resource<EventDto>> selfLinkedResources = eventDtoList.stream().map(eventDto -> {
                final Resource<EventDto> eventResource = new Resource<>(eventDto);
                // The event's link uses its key, while the nested SVM, cluster and node objects
                // are linked in place inside the same DTO, each to its own controller.
                HateOASUtils.addSelfLink(request, eventResource, eventDto.getKey());
                if (eventDto.getSvm() != null) {
                    HateOASUtils.addSelfLink(request, eventDto.getSvm(), SVMController.class,
                            eventDto.getSvm().getKey());
                }
                if (eventDto.getCluster() != null) {
                    HateOASUtils.addSelfLink(request, eventDto.getCluster(), ClusterController.class,
                            eventDto.getCluster().getKey());
                }
                if (eventDto.getNode() != null) {
                    HateOASUtils.addSelfLink(request, eventDto.getNode(), NodeController.class,
                            eventDto.getNode().getKey());
                }
                return eventResource;
            }).collect(Collectors.toList());
            final InventoryResources<Resource<EventDto>> resources = new InventoryResources<>(
                    selfLinkedResources, totalRecords);
            HateOASUtils.addPagedSelfLink(request, resources);
            // The next link is derived from the offset, the effective limit and the total, so it
            // must come after addPagedSelfLink on the same resources object.
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, totalRecords);
            return new ResponseEntity<>(resources,HttpStatus.OK);
        }
        final InventoryResources<Resource<EventDto>> resource = new InventoryResources<>(
                Collections.<Resource<EventDto>> emptyList(), 0);
        HateOASUtils.addPagedSelfLink(request, resource);
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }
    
    @RequestMapping(value = { "/v2/management-server/events/{key}",
            "/management-server/events/{key}" }, method = RequestMethod.GET, produces = "application/json")
     @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    public ResponseEntity<Resource<EventDto>> eventGetByKey(final HttpServletRequest request,
            @PathVariable("key") final String eventKey)
            throws Exception, InvalidInputException, ResourceUnavailableException {
        // A key that is empty or only whitespace is rejected with InvalidInputException naming the
        // "key" field before the service is called.
        if (StringUtils.isBlank(eventKey)) {
            LOG.error("Failed to find event for the key" + eventKey);
            throw new InvalidInputException(MsgKey.KEY_NOT_FOUND.localize(), "key");
        } else {
            // The nested null checks below guard only the SVM, cluster and node parts; the
            // returned DTO itself is used directly.
            EventDto eventDto = eventService.getResourceByUUID(eventKey);
            Resource<EventDto> resource = new Resource<>(eventDto);
            // Unlike the collection handler, this passes null rather than the event key when
            // adding the self link.
            HateOASUtils.addSelfLink(request, resource, null);
            if (eventDto.getSvm() != null) {
                HateOASUtils.addSelfLink(request, eventDto.getSvm(), SVMController.class,
                        eventDto.getSvm().getKey());
            }
            if (eventDto.getCluster() != null) {
                HateOASUtils.addSelfLink(request, eventDto.getCluster(), ClusterController.class,
                        eventDto.getCluster().getKey());
            }
            if (eventDto.getNode() != null) {
                HateOASUtils.addSelfLink(request, eventDto.getNode(), NodeController.class,
                        eventDto.getNode().getKey());
            }
            return new ResponseEntity<>(resource, HttpStatus.OK);
        }

    }
    
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @RequestMapping(value = { "/v2/management-server/events/{key}",
            "/management-server/events/{key}" }, method = RequestMethod.PATCH, consumes = "application/json", produces = "application/json")
    public ResponseEntity<Resource<EventDto>> updateEvents(
            @PathVariable("key") final String key, @Valid @RequestBody EventUpdateDto eventUpdateDto,
            final HttpServletRequest request) throws ResourceUnavailableException, InvalidInputException {
        LOG.debug("start of updateEvents");
        if (StringUtils.isBlank(key)) {
            LOG.error("Failed to find event for the key" + key);
            throw new InvalidInputException(MsgKey.KEY_NOT_FOUND.localize(), "key");
        } else {
            // The service applies the partial update and returns the resulting DTO, which is then
            // linked exactly as in eventGetByKey.
            EventDto eventDto = eventService.updateResource(key, eventUpdateDto);
            Resource<EventDto> resource = new Resource<>(eventDto);
            HateOASUtils.addSelfLink(request, resource, null);
            if (eventDto.getSvm() != null) {
                HateOASUtils.addSelfLink(request, eventDto.getSvm(), SVMController.class,
                        eventDto.getSvm().getKey());
            }
            if (eventDto.getCluster() != null) {
                HateOASUtils.addSelfLink(request, eventDto.getCluster(), ClusterController.class,
                        eventDto.getCluster().getKey());
            }
            if (eventDto.getNode() != null) {
                HateOASUtils.addSelfLink(request, eventDto.getNode(), NodeController.class,
                        eventDto.getNode().getKey());
            }
            return new ResponseEntity<>(resource, HttpStatus.OK);
        }

    }
}
