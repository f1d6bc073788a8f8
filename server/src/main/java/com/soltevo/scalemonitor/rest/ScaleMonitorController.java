/*
 * Serves a single GET endpoint that returns the first unresolved event summary from the event
 * service, wrapped as a hypermedia resource with a self link. An empty list maps to 204 No Content
 * with no body. Otherwise only element zero is used, so which event is returned depends on the
 * order the service supplies. The self link comes from makeSelfRelLink, called here with no uuid
 * and query parameters off, so it is the plain request URL.
 */
package com.soltevo.scalemonitor.rest;

import com.soltevo.dfm.common.util.InputValidator;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.scalemonitor.domain.ScaleMonitorEventSummary;
import com.soltevo.scalemonitor.service.IScaleMonitorEventService;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.Link;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/management-server/scalemonitor")
public class ScaleMonitorController {
	
	@Autowired
	private IScaleMonitorEventService eventSummaryService;
	
	/**
	 * Gets most severe unresolved event
	 */
	@RequestMapping(method = RequestMethod.GET,
		        produces = ScaleMonitorMediaType.SCALE_MONITOR_SUMMARY)		
	public ResponseEntity<ContentEntityModel<RepresentationModel>> getMostSevereUnresolvedEvent(final HttpServletRequest request)  {

		List<ScaleMonitorEventSummary> eventSummaryObjects = eventSummaryService.getUnResolvedEventsSummary();
		if (eventSummaryObjects.isEmpty()) {
			return new ResponseEntity<ContentEntityModel<RepresentationModel>>(HttpStatus.NO_CONTENT);
		}
		
		ScaleMonitorEventSummary eventSummaryObject = eventSummaryObjects.get(0); //only get 1 when all open events.
		
		// toResource's model is itself wrapped in an outer ContentEntityModel, and the self link
		// is added to that outer one, not to the inner model.
		final ContentEntityModel<RepresentationModel> resource = ContentEntityModel.of(toResource(eventSummaryObject));
		resource.add(makeSelfRelLink(request, null, false));
		
		return new ResponseEntity<ContentEntityModel<RepresentationModel>>(resource, HttpStatus.OK);
	}
	
	/**
	 * Wraps the summary as-is without adding links; holds no state, so it is also callable from
	 * outside.
	 */
	public ContentEntityModel<ScaleMonitorEventSummary> toResource(final ScaleMonitorEventSummary eventSummaryObject) {
		ContentEntityModel<ScaleMonitorEventSummary> eventSummaryObjectResource = 
				ContentEntityModel.of(eventSummaryObject);
		
		return eventSummaryObjectResource;
	}
	
	/**
	 * Chooses the URL in priority order: a non-blank uuid is appended after a slash, e.g.
	 * .../scalemonitor with abc gives .../scalemonitor/abc; else, when isQueryParams is set and
	 * the query passes InputValidator, the query follows a '?'; else the bare request URL is used.
	 */
	private Link makeSelfRelLink(final HttpServletRequest request, final String uuid, final boolean isQueryParams) {

        String urlLink;
        String slash = "/";
        if (!StringUtils.isBlank(uuid)) {
            // Per the servlet API, getRequestURL returns a new buffer without the query string, so
            // appending to it leaves the request unchanged.
            urlLink = request.getRequestURL().append(slash).append(uuid).toString();
        } else if (isQueryParams && InputValidator.isValid(request.getQueryString(), InputValidator.InputType.QUERY_PARAM)) {
            // A blank but valid query yields an empty suffix, so no lone '?' is added.
            final String queryParams = StringUtils.isBlank(request.getQueryString()) ? "" : "?" + request.getQueryString();
            urlLink = request.getRequestURL().append(queryParams).toString();
        } else {
            urlLink = request.getRequestURL().toString();
        }
        final Link link = Link.of(urlLink).withSelfRel();
        return link.withSelfRel();
    }
}
