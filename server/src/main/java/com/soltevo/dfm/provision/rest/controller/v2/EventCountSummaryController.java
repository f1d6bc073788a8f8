/*
 * A private GET endpoint returns the event count summary produced by the service. It wraps the
 * summary in a HAL content model and adds a self link.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.dfm.provision.rest.dto.v2.EventCountSummaryDto;
import com.soltevo.dfm.provision.service.v2.EventCountSummaryService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
class EventCountSummaryController {

    @Inject
    EventCountSummaryService eventCountSummaryService;

    @RequestMapping(value = "/private/event-count-summary",
            method = RequestMethod.GET,
            produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<EventCountSummaryDto>> getEventCountSummary(final HttpServletRequest request) {
        final ContentEntityModel<EventCountSummaryDto> resource = ContentEntityModel.of(eventCountSummaryService.getEventCountSummary());
        // The self link is built from the incoming request and keeps its query parameters.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }
}
