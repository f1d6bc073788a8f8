/*
 * Serves the private REST endpoints for event remediations: listing, summarizing, performing or
 * dismissing them, and reading one remediation's solution or failure reason. Each handler follows
 * the same path: it hands its work to the injected EventRemediationService, wraps the result in a
 * ContentEntityModel or InventoryResources (read endpoints add a self link), and writes one audit
 * entry. The three mutating handlers carry @RequiresPrivilege(Storage_Administer) and also bump
 * named counters through CustomerUsageEntityManager. The single-item handlers bump counters before
 * the service call, while the bulk handler bumps them after, because it needs the count the
 * service returns.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.EventRemediationListDto;
import com.soltevo.dfm.provision.rest.dto.v2.EventRemediationsSummaryListDto;
import com.soltevo.dfm.provision.service.v2.EventRemediationService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
class EventRemediationController {

    /**
     * One static audit logger is shared by every request this controller handles.
     */
    private final static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private EventRemediationService eventRemediationService;

    @Inject
    private CustomerUsageEntityManager customerManager;

    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Perform event remediation", notes = "Returns remediation job", response = JobCreateDto.class)
    @RequestMapping(value = "/private/event-remediations/{id}/perform", produces = "application/hal+json", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public ResponseEntity<ContentEntityModel<JobCreateDto>> performEventRemediation(
            @ApiParam(value = "Unique identifier of the event remediation", required = true) @PathVariable(value = "id") long id)
            throws BaseException {

        // The counter is incremented before the service runs, so a request whose remediation call
        // then throws has still been counted once.
        customerManager.updateCustomerUsageCount("EVENT_REMEDIATIONS_PERFORM",
                1);
        // The response carries only this job key, wrapped in a JobCreateDto.
        String jobKey = eventRemediationService.performRemediationAction(id);

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("POST : Performing Event Remediation for the event [ID : %d]", id));

        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel
                .of(new JobCreateDto().withJobKey(jobKey));
        // The status set here, 202, matches the @ResponseStatus on the method, so the two stay
        // consistent.
        return new ResponseEntity<ContentEntityModel<JobCreateDto>>(jobCreateDto,
                HttpStatus.ACCEPTED);
    }

    @ApiOperation(value = "Retrieve all the event remediations", notes = "Request a list of all the event remediations. This API allows you to filter, sort and query the event remediations based on event remediation attributes. <br><br> <b>Search or 'query'</b><br>A search or 'query' is issued on attributes using a 'contains' relationship. The list below contains the set of workload attributes that are eligible to be searched.<br><b>Filtering and Ordering</b><br>Filtering is accomplished using the event remediations attributes and their types which define the operators that can be utilized. Ordering is accomplished by selecting a particular event remediation attribute and the order direction (asc - ascending, desc - descending).<br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any integer</td></tr></tbody></table><br><h4>Example:</h4> TBD <br><br>", 
    		response = EventRemediationListDto.class, responseContainer = "List")
	@RequestMapping(value = "/private/event-remediations", method = RequestMethod.GET, produces = "application/hal+json")
	public ResponseEntity<InventoryResources<EventRemediationListDto>> getEventRemediations(
			@ApiParam(value = "Start index for the entries to be returned", defaultValue = "0") 
			@RequestParam(value = "offset", defaultValue = "0") int offset,
			@ApiParam(value = "Number of entries in the response", defaultValue = "20") 
			@RequestParam(value = "max_records", defaultValue = "20") int limit,
			@ApiParam(value = "Search string", defaultValue = "") 
			@RequestParam(value = "query", defaultValue = "") String search,
			@ApiParam(value = "Sort string") 
			@RequestParam(value = "order_by", required = false) SortParameter sort,
			HttpServletRequest request) throws InvalidInputException {

		// Filters are parsed from the full raw query string, not from the bound parameters.
		// Parsing happens before the checks below, so it runs even for requests those checks
		// reject.
		List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

		// The leading and trailing .* make the pattern match the whole string whenever any one
		// listed character appears anywhere. For example, "vol(1)" is rejected for its
		// parentheses, while "vol_1" and the default empty string pass.
		if (search.matches(".*[\"'`;@\\[\\]\\(\\)\\*\\{\\}<>?$%^&].*")) {
			throw new InvalidInputException(MsgKey.SEARCH_CONTAINS_INVALID_CHARACTERS.localize(), "search");
		}

		// Zero is a valid offset; only negative values are refused.
		if (offset < 0) {
			throw new InvalidInputException(MsgKey.NEGATIVE_VALUE_NOT_ALLOWED.localize("offset"), "offset");
		}

		// -1 is the only non-positive limit that passes and is forwarded unchanged to the service.
		// For example, 0 and -5 are rejected, while 20 and -1 are accepted.
		if (limit <= 0 && limit != -1) {
			throw new InvalidInputException(MsgKey.ZERO_OR_NEGATIVE_VALUE_NOT_ALLOWED.localize("max_records"),
					"max_records");
		}

		// sort is null when order_by is absent, because that parameter is optional and has no
		// default.
		final InventoryResources<EventRemediationListDto> resources = eventRemediationService.getEventRemediations(offset, limit, 
																								search, sort, filterParameters);
		resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

		// The message has no placeholders, so the String.format call just returns the literal
		// text.
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetching list of Events"));

		return new ResponseEntity<InventoryResources<EventRemediationListDto>>(resources, HttpStatus.OK);
	}

	/**
	 * Both parameters are optional, so the service can receive null for id, for eventTypeName, or
	 * for both; this handler does no check of its own.
	 */
	@ApiOperation(value = "Retrive solution of event remediation action", notes = "Returns solution of event remediation action based on the remediation id", 
			response = String.class)
    @RequestMapping(value = "/private/event-remediations-solution", method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<String>> getSolution(@ApiParam(value = "Unique identifier of the event remediation", required = false) 
																						@RequestParam(value = "id", required = false) Long id,
																			@ApiParam(value = "Unique idenitfier of the event type of event remediation action", required = false) 
																						@RequestParam(value = "event_type_name", required = false) String eventTypeName,
																						HttpServletRequest request)
            throws InvalidInputException {

        String solution = eventRemediationService.getEventRemediationSolution(id, eventTypeName);

        final ContentEntityModel<String> resource = ContentEntityModel.of(solution);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // When only event_type_name is sent, id is null and %d formats it as the text "null", so
        // the entry reads "[ID : null]".
        auditLogger
                .log(AuditLabel.IN, AuditPriority.INFO,
                        String.format(
                                "GET : Fetching solution for management action [ID : %d]",
                                id));

        return new ResponseEntity<ContentEntityModel<String>>(
                resource, HttpStatus.OK);
    }

	/**
	 * Because id is a required primitive long, a missing or non-numeric id fails Spring's
	 * parameter binding before this method body runs.
	 */
	@ApiOperation(value = "Retrive failure reason of event remediation action", notes = "Returns failure reason of event remediation action based on the remediation id", 
			response = String.class)
    @RequestMapping(value = "/private/event-remediations-failure-reason", method = RequestMethod.GET, produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<String>> getFailureReason(@ApiParam(value = "Unique identifier of the event remediation", required = true) 
																						@RequestParam(value = "id", required = true) long id,
																			   HttpServletRequest request)
            throws InvalidInputException {

        // The service's result goes into the response body unchanged.
        String failure = eventRemediationService.getEventRemediationFailure(id);

        final ContentEntityModel<String> resource = ContentEntityModel.of(failure);
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        auditLogger
                .log(AuditLabel.IN, AuditPriority.INFO,
                        String.format(
                                "GET : Fetched failure Reason for Management Action for the event [ID : %d]",
                                id));

        return new ResponseEntity<ContentEntityModel<String>>(
                resource, HttpStatus.OK);
    }

    /**
     * As with perform, the usage counter is bumped before the service call.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Dismiss event remediation", notes = "")
    @RequestMapping(value = "/private/event-remediations/{id}/dismiss", produces = "application/hal+json", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<?> dismissEventRemediation(@ApiParam(value = "Unique identifier of the event remediation", required = true) @PathVariable(value = "id") long id)
            throws BaseException {

        customerManager.updateCustomerUsageCount("EVENT_REMEDIATIONS_DISMISS", 1);

        eventRemediationService.dismissRemediationAction(id);

        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO,
                String.format("POST : Dismissing Event [ID : %d]", id));

        // A success returns status 200 with an empty body.
        return new ResponseEntity<>(HttpStatus.OK);
    }

    /**
     * Applies one action to every remediation of the given event type. When a cluster_id is given
     * it is passed on as well; when it is not, null goes to the service. action_type selects the
     * action.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    @ApiOperation(value = "Actions on event remediation groups", notes = "")
    @RequestMapping(value = "/private/event-remediations", produces = "application/hal+json", method = RequestMethod.PUT)
    @ResponseStatus(HttpStatus.OK)
    public ResponseEntity<?> performAction(@ApiParam(value = "Event Type", required = true) @RequestParam(value = "event_type_name") String eventType,
            @ApiParam(value = "Action type: DISMISS|PERFORM", required = true) @RequestParam(value = "action_type") String actionType,
            @ApiParam(value = "Cluster ID", required = false) @RequestParam(value = "cluster_id", required = false) Long clusterId) throws BaseException {

        // The comparison ignores case, so "dismiss", "Dismiss" and "DISMISS" all take this branch.
        if (actionType.equalsIgnoreCase("dismiss")) {
        	int numActionsDismissed = eventRemediationService.dismissRemediationAction(eventType, clusterId);
            customerManager.updateCustomerUsageCount("EVENT_REMEDIATIONS_DISMISS_ALL", 1);
            // The service's returned count feeds the per-item counter. For example, a bulk dismiss
            // of 5 remediations adds 1 to EVENT_REMEDIATIONS_DISMISS_ALL and 5 to
            // EVENT_REMEDIATIONS_DISMISS.
            customerManager.updateCustomerUsageCount("EVENT_REMEDIATIONS_DISMISS", numActionsDismissed);

            // With no cluster_id, %d formats the null clusterId as "null" in this message.
            auditLogger
                    .log(AuditLabel.ACTION, AuditPriority.INFO,
                            String.format(
                                    "POST : Dismissing All the Events [Event Type : %s, ClusterId : %d]",
                                    eventType, clusterId));

            return new ResponseEntity<>(HttpStatus.OK);

        } else if (actionType.equalsIgnoreCase("perform")) {

        	// Same counting pattern as dismiss: 1 for the bulk call, plus the number the service
        	// reports as handled.
        	int numActionsFixed = eventRemediationService.performRemediationAction(eventType, clusterId);
            customerManager.updateCustomerUsageCount("EVENT_REMEDIATIONS_PERFORM_ALL", 1);
            customerManager.updateCustomerUsageCount("EVENT_REMEDIATIONS_PERFORM",
                    numActionsFixed);

            auditLogger
                    .log(AuditLabel.ACTION, AuditPriority.INFO,
                            String.format(
                                    "POST : Performing Action on all the Events [Event Type : %s, ClusterId : %d]",
                                    eventType, clusterId));
            // The perform branch answers 202, while the dismiss branch above answers 200.
            return new ResponseEntity<>(HttpStatus.ACCEPTED);
        }

        // Reached only when action_type matches neither word, for example "delete". The error is
        // audited before the exception is thrown.
        auditLogger
                .log(AuditLabel.ACTION, AuditPriority.ERROR,
                        String.format(
                                "POST : Failed to Perform Action on all the Events [Event Type : %s, ClusterId : %d]",
                                eventType, clusterId));

        // Unlike the other validation errors in this controller, which pass a parameter name, this
        // one passes the rejected action_type value itself as the second argument.
        throw new InvalidInputException(MsgKey.REMEDIATION_UNEXPECTED_ACTION_TYPE.localize(),
                actionType);
    }
    
    /**
     * With cluster_id omitted, null is passed to the service, and the audit message below says the
     * summary covers all clusters.
     */
    @ApiOperation(value = "Retrieve event remediations summary", notes = "Returns summary of event remediations", 
    		response = EventRemediationsSummaryListDto.class, responseContainer = "List")
	@RequestMapping(value = "/private/event-remediations-summary", method = RequestMethod.GET, produces = "application/hal+json")
	public ResponseEntity<InventoryResources<EventRemediationsSummaryListDto>> getEventRemediationsSummary(
			@ApiParam(value = "Cluster ID", required = false) 
			@RequestParam(value = "cluster_id", required = false) Long clusterId,
			HttpServletRequest request) throws InvalidInputException {

		final InventoryResources<EventRemediationsSummaryListDto> resources = eventRemediationService.getEventRemediationsSummary(clusterId);
		resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		// The branch keeps "null" out of the audit text: the cluster form is used only when an id
		// was actually supplied.
		if(null != clusterId)
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetching Event Remediation Summary for Cluster [ClusterId : %d]", clusterId));
		else
		auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetching Event Remediation Summary for all the Clusters"));

		// Both branches return the same resources with status 200; only the audit wording differs.
		return new ResponseEntity<InventoryResources<EventRemediationsSummaryListDto>>(resources, HttpStatus.OK);
	}
    
}
