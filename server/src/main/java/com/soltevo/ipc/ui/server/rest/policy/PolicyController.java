/*
 * REST controller for threshold policies under /management-server/policies. It lists, reads,
 * creates, updates and expires policies, serves configuration lists, and reads and saves the
 * mappings that tie a policy to monitored objects. Several GET handlers share the same path, and
 * Spring picks among them by the media type the client asks for in its Accept header. Reads,
 * inserts and updates go through IPolicyDetailService, while expiry and mapping work go through
 * IThresholdPolicyService. Most handlers write an audit entry, labelled IN for reads and ACTION
 * for changes. Failures become responses through the two exception handlers near the end of the
 * class.
 */
package com.soltevo.ipc.ui.server.rest.policy;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.ipc.ui.server.rest.common.exception.ErrorMessage;
import com.soltevo.ipc.ui.server.rest.common.exception.OPMErrorMessage;
import com.soltevo.ipc.ui.server.rest.common.exception.OPMException;
import com.soltevo.ipc.ui.server.rest.policy.data.NotificationConfigData;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdElement;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyMappingData;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ipc.ui.server.rest.service.policy.IPolicyDetailService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.hateoas.CollectionModel;
import org.springframework.hateoas.RepresentationModel;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.validation.Errors;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Class-level mapping that every handler path below is relative to. Because no handler narrows by
 * anything but method, path suffix and media type, adding a new GET here needs a distinct produces
 * value or a distinct path, or Spring cannot choose between handlers.
 */
@Controller
@RequestMapping("/management-server/policies")
public class PolicyController {

    private static final Logger LOG = LoggerFactory.getLogger(PolicyController.class);
    /**
     * A single static audit logger shared by every request; handlers call it only after the
     * service call returns, so a call that throws leaves no success entry.
     */
    private static final AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /**
     * Used for expiring policies and for reading and saving policy-to-object mappings.
     */
    @Autowired
    private IThresholdPolicyService thresholdPolicyService;
    /**
     * Used for policy reads, paginated inventory, inserts, updates and the threshold element list.
     */
    @Autowired
    private IPolicyDetailService policyDetailService;
    @Autowired
    private PolicyValidator policyValidator;

    /**
     * Plain list variant, selected by the policy media type; both query parameters are optional,
     * so with neither given the service receives a null element type and an empty cluster list.
     */
    @RequestMapping(method = RequestMethod.GET, produces = "application/vnd.netapp.object.policy.hal+json")
    public ResponseEntity<CollectionModel<RepresentationModel<?>>> getThresholdPolicies(@RequestParam(required = false, value = "elementType") String elementType,
                                                                                        @RequestParam(required = false, value = "clusters") String clusters,
                                                                                        HttpServletRequest request) {
        // Stays empty when no clusters parameter is sent, rather than being null.
        List<Long> clusterList = new ArrayList<>();
        if (null != clusters) {
            // The parameter is a comma-separated id list, so "3,7" becomes [3, 7]. Long.valueOf
            // rejects anything else: "3, 7" fails on " 7", and an empty value gives [""], which
            // also fails, and the NumberFormatException falls to the generic handler as a 500.
            List<String> clusterIdTexts = new ArrayList<>(Arrays.asList(clusters.split(",")));
            for (String s : clusterIdTexts) {
                clusterList.add(Long.valueOf(s));
            }
        }
        List<RepresentationModel<?>> policiesAsResources = new ArrayList<>();
        final List<ThresholdPolicyObject> policyObjects = policyDetailService.getThresholdPolicyObjects(elementType, clusterList);
        // A null and an empty service result are treated the same and leave the list empty.
        if (null != policyObjects && !policyObjects.isEmpty()) {
            for (ThresholdPolicyObject policyObject : policyObjects) {
                policiesAsResources.add(toResource(policyObject, request));
            }
        }
        // The audit text names the element type only when one was given.
        if (null != elementType) {
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetched list of Threshold Policies for elementType %s", elementType));
        } else {
            auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetched list of all Threshold Policies"));
        }

        CollectionModel<RepresentationModel<?>> resources = CollectionModel.of(policiesAsResources);
        // The collection gets a self link built from the current request, whether or not it holds
        // any policies.
        resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        // An empty result is reported as NO_CONTENT instead of OK so clients can tell "no matching
        // policies" from a normal list.
        if (policiesAsResources.isEmpty()) {
            return new ResponseEntity<>(resources, HttpStatus.NO_CONTENT);
        }
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Paginated inventory variant, selected by the inventory media type. Defaults are offset 0, 20
     * records per page and an empty search string; sort and filters may be null. A ParseException
     * from the service propagates and reaches the generic handler.
     */
    @RequestMapping(method = RequestMethod.GET, produces = "application/vnd.netapp.object.inventory.hal+json")
    public ResponseEntity<InventoryResources<ThresholdPolicyObject>> getThresholdPolicies(@RequestParam(value = "policyType", defaultValue = "0") final PolicyType policyType,
                                                                                          @RequestParam(value = "offset", defaultValue = "0") final int offset,
                                                                                          @RequestParam(value = "max_records", defaultValue = "20") final int limit,
                                                                                          @RequestParam(value = "query", defaultValue = "") final String search,
                                                                                          @RequestParam(value = "order_by", required = false) final SortParameter sort,
                                                                                          @RequestParam(value = "filter", required = false) final List<FilterParameter> filters) throws ParseException {
        // The service returns one page of domain policies; getPolicyResources then turns that page
        // into the response body, so both calls must receive the same paginated data.
        final PaginatedGridData<ThresholdPolicy> paginatedData = policyDetailService.getThresholdPolicies(policyType, offset, limit, search, sort, filters);
        InventoryResources<ThresholdPolicyObject> policyResources = policyDetailService.getPolicyResources(paginatedData);
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetched list of Threshold Policies"));
        return new ResponseEntity<>(policyResources, HttpStatus.OK);
    }

    @RequestMapping(method = RequestMethod.GET, value = "/{id}", produces = {"application/vnd.netapp.object.policy.hal+json", "*/*"})
    public ResponseEntity<ContentEntityModel<ThresholdPolicyObject>> getThreshouldPolicy(@PathVariable("id") String id, HttpServletRequest request) {
        ThresholdPolicyObject policyObject = policyDetailService.getThresholdPolicyByPolicyId(Long.parseLong(id));
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetched Threshold Policy with ID: %s", id));
        return new ResponseEntity<>(toResource(policyObject, request), HttpStatus.OK);
    }

    /**
     * Returns the static notification configuration options straight from NotificationConfigData,
     * with no service call and no audit entry.
     */
    @RequestMapping(method = RequestMethod.GET, produces = "application/vnd.netapp.object.policy.notification.config.hal+json")
    @ResponseStatus(HttpStatus.OK)
    public
    @ResponseBody
    Map<String, List<NotificationConfigData>> getNotificationConfig() {
        return NotificationConfigData.getConfigOptions();
    }


    @RequestMapping(method = RequestMethod.POST, consumes = "application/vnd.netapp.object.policy.hal+json", produces = {"application/vnd.netapp.object.policy.hal+json", "*/*"})
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public ResponseEntity<ContentEntityModel<ThresholdPolicyObject>> createThresholdPolicy(@Valid @RequestBody ThresholdPolicyObject thresholdPolicy, Errors errors, HttpServletRequest request) {
        ThresholdPolicyObject policyObject = policyDetailService.insertPolicy(thresholdPolicy, errors);
        // The logged name and id come from the object the service returned, so the id is the one
        // assigned on insert rather than anything in the request body.
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("POST : Successfully created Threshold Policy [Name: %s, ID: %d]", policyObject.getPolicyName(), policyObject.getId()));
        LOG.info("Threshold Policy \"{}\" (id: {}) is created.", policyObject.getPolicyName(), policyObject.getId());

        // Answers 201 CREATED with the stored policy wrapped as a resource.
        return new ResponseEntity<>(toResource(policyObject, request), HttpStatus.CREATED);
    }

    /**
     * Needs Storage_Administer and answers 202 with no body. Validation errors are passed to
     * updatePolicy in the same way as for create.
     */
    @RequestMapping(method = RequestMethod.PUT, value = "/{id}", consumes = "application/vnd.netapp.object.policy.hal+json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void updateThresholdPolicy(@PathVariable("id") long id, @Valid @RequestBody ThresholdPolicyObject thresholdPolicy, Errors errors) {
        // The path id overwrites any id in the body, so the URL always decides which policy is
        // updated.
        thresholdPolicy.setId(id);
        ThresholdPolicy updatedPolicy = policyDetailService.updatePolicy(thresholdPolicy, errors);
        // The service may return a policy with a different id. For example, a PUT to /policies/5
        // that comes back with id 9 is logged as a new policy 9 derived from 5; otherwise the
        // update is logged as an in-place change.
        if (id != updatedPolicy.getId()) {
            LOG.info("Threshold settings are modified for policy \"{}\" which resulted in new policy (id: {}).", thresholdPolicy.getPolicyName(), updatedPolicy.getId());
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Successfully updated Threshold Policy [ID: %d] which resulted in new policy [ID: %d]", thresholdPolicy.getId(), updatedPolicy.getId()));
        } else {
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Successfully updated Threshold Policy [Name: %s, ID: %d]", thresholdPolicy.getPolicyName(), thresholdPolicy.getId()));
            LOG.info("Threshold Policy \"{}\" (id: {}) is modified.", thresholdPolicy.getPolicyName(), thresholdPolicy.getId());
        }
    }

    /**
     * DELETE expires the policy through the threshold service rather than calling a delete method,
     * then answers 202 with no body.
     */
    @RequestMapping(method = RequestMethod.DELETE, value = "/{id}")
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public void deleteThresholdPolicy(@PathVariable("id") long id) {
        thresholdPolicyService.expireThresholdPolicy(id);
        LOG.info("Threshold Policy with id {} is expired.", id);
        auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("DELETE : Successfully deleted Threshold Policy [ID: %d]", id));
    }

    /**
     * Returns the threshold element list from the detail service as the response body, with no
     * audit entry.
     */
    @RequestMapping(method = RequestMethod.GET, produces = "application/vnd.netapp.object.policy.config.hal+json")
    public
    @ResponseBody
    List<ThresholdElement> getThresholdElements() {
        return policyDetailService.getThresholdElements();
    }

    /**
     * Only a null result counts as "not found" and gives a 404 through OPMException; an empty list
     * is converted and returned with 200. A non-numeric id fails in Long.parseLong before the
     * lookup.
     */
    @RequestMapping(method = RequestMethod.GET, value = "/{id}/mappings", produces = {"application/vnd.netapp.object.policy.mapping.hal+json", "*/*"})
    public ResponseEntity<ContentEntityModel<ThresholdPolicyMappingData>> getObjectMappingsForPolicy(@PathVariable("id") String id, HttpServletRequest request) {
        List<ThresholdPolicyMapping> result = thresholdPolicyService.getThresholdPolicyMappingByPolicyId(Long.parseLong(id));
        if (null == result) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, String.format("GET : No object mappings found for threshold policy with id %s", id));
            throw new OPMException(OPMException.Code.RESOURCE_NOT_FOUND, HttpStatus.NOT_FOUND, "No object mappings found for threshold policy with id " + id);
        }

        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, String.format("GET : Fetched Threshold Policy Object Mapping with id %s", id));
        // PolicyUtils turns the list of mapping rows into one ThresholdPolicyMappingData before it
        // is wrapped with a self link.
        return new ResponseEntity<>(toMappingDataResource(PolicyUtils.convertMappingToResponse(result), request), HttpStatus.OK);
    }

    /**
     * Checks run in a fixed order: element type present, mapped ids present, active policy found,
     * element types equal. The first failure throws a 400, so a missing or inactive policy yields
     * 400 here, not 404. Needs Storage_Administer.
     */
    @RequestMapping(method = RequestMethod.PUT, value = "/{id}/mappings", consumes = "application/vnd.netapp.object.policy.mapping.hal+json", produces = {"application/vnd.netapp.object.policy.mapping.hal+json", "*/*"})
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public
    @ResponseBody
    ThresholdPolicyMappingData saveThresholdPolicyMappings(@PathVariable("id") long id, @RequestBody ThresholdPolicyMappingData thresholdPolicyMappingData) {
        if (null == thresholdPolicyMappingData.getElementType()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : Failed to create Threshold Policy Mapping : missing elementType"));
            throw new OPMException(OPMException.Code.DATA_VALIDATION_ERROR, HttpStatus.BAD_REQUEST, "Request is missing elementType parameter. ");
        }
        if (null == thresholdPolicyMappingData.getMappedObjectIds()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : Failed to create Threshold Policy Mapping : missing mappedObjectId"));
            throw new OPMException(OPMException.Code.DATA_VALIDATION_ERROR, HttpStatus.BAD_REQUEST, "Request is missing mappedObjectIds parameter. ");
        }
        // Only an active policy is accepted, so mapping objects to an expired policy fails with
        // the "does not exist" message.
        ThresholdPolicy policy = thresholdPolicyService.getActiveThresholdPolicyByPolicyId(id);
        if (null == policy) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : Failed to create Threshold Policy Mapping : Policy with id %d does not exist.", id));
            throw new OPMException(OPMException.Code.DATA_VALIDATION_ERROR, HttpStatus.BAD_REQUEST, "Policy with id " + id + " does not exist.");
        }
        // Objects may only be mapped to a policy of their own element type; a request whose
        // element type differs from the stored policy's is rejected.
        if (policy.getElementType() != thresholdPolicyMappingData.getElementType()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.ERROR, String.format("PUT : Failed to create Threshold Policy Mapping : %s objects cannot be mapped to %s policy.", thresholdPolicyMappingData.getElementType().toString(), policy.getElementType().toString()));
            throw new OPMException(OPMException.Code.DATA_VALIDATION_ERROR, HttpStatus.BAD_REQUEST, thresholdPolicyMappingData.getElementType().toString() + " objects cannot be mapped to " + policy.getElementType().toString() + " policy.");
        }
        // The path id is copied onto the request data before conversion so that every mapping
        // built from it refers to the policy named in the URL.
        thresholdPolicyMappingData.setId(id);
        List<ThresholdPolicyMapping> thresholdPolicyMappings = PolicyUtils.convertRequestToMapping(thresholdPolicyMappingData);
        // The service answers with id lists under the keys mappedObjectIds, unmappedObjectIds and
        // ignoredObjectIds.
        Map<String, List<Long>> resultMap = thresholdPolicyService.saveThresholdPolicyObjectMappings(id, thresholdPolicyMappings);
        // Each key the service leaves out becomes an empty list in the response.
        ThresholdPolicyMappingData response = new ThresholdPolicyMappingData();
        response.setId(id);
        response.setElementType(thresholdPolicyMappingData.getElementType());
        if (resultMap.containsKey("mappedObjectIds")) {
            response.setMappedObjectIds(resultMap.get("mappedObjectIds"));
        } else {
            response.setMappedObjectIds(new ArrayList<Long>());
        }
        if (resultMap.containsKey("unmappedObjectIds")) {
            response.setUnMappedObjectIds(resultMap.get("unmappedObjectIds"));
        } else {
            response.setUnMappedObjectIds(new ArrayList<Long>());
        }
        if (resultMap.containsKey("ignoredObjectIds")) {
            response.setIgnoredObjectIds(resultMap.get("ignoredObjectIds"));
        } else {
            response.setIgnoredObjectIds(new ArrayList<Long>());
        }
        // The list is joined with commas, so [4, 8] gives "4,8". An empty list joins to "" and a
        // null list to null, and both skip the log lines. Ignored ids are returned to the client
        // but not logged.
        String mappedIds = StringUtils.join(response.getMappedObjectIds(), ",");
        if (null != mappedIds && !mappedIds.isEmpty()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Threshold Policy %s [id : %d] is assigned to Object with ids [%s]", policy.getName(), policy.getId(), mappedIds));
            LOG.info("Threshold Policy \"{}\" (id: {}) is assigned to object ids [{}].", policy.getName(), policy.getId(), mappedIds);
        }
        String unmappedIds = StringUtils.join(response.getUnMappedObjectIds(), ",");
        if (null != unmappedIds && !unmappedIds.isEmpty()) {
            auditLogger.log(AuditLabel.ACTION, AuditPriority.INFO, String.format("PUT : Threshold Policy %s [id : %d] is cleared from Object with ids [%s]", policy.getName(), policy.getId(), unmappedIds));
            LOG.info("Threshold Policy \"{}\" (id: {}) is cleared from object ids [{}].", policy.getName(), policy.getId(), unmappedIds);
        }
        return response;
    }

    /**
     * Despite its name, this handler answers POST. It needs Storage_Administer and replies with
     * status 202. From the body it reads only the mapped object ids, and it returns the
     * user-defined mappings grouped by object id.
     */
    @RequestMapping(method = RequestMethod.POST, consumes = "application/vnd.netapp.object.policy.mapping.hal+json", produces = "application/vnd.netapp.object.policy.mapping.hal+json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    @RequiresPrivilege(RbacPrivilege.Storage_Administer)
    public
    @ResponseBody
    Map<Long, List<ThresholdPolicyMapping>> getThresholdPolicyMappings(@RequestBody ThresholdPolicyMappingData thresholdPolicyMappingData) {
        return thresholdPolicyService.getUserDefinedThresholdPolicyMappingsByObjectId(thresholdPolicyMappingData.getMappedObjectIds());
    }

    /*
     * Handles exceptions thrown by this controller that no more specific handler catches.
     */
    @ExceptionHandler(value = {Exception.class})
    @ResponseStatus(HttpStatus.INTERNAL_SERVER_ERROR)
    public
    @ResponseBody
    ErrorMessage handleException(HttpServletRequest req, Exception ex) {
        // Only the message is logged, at debug level; the response carries the request URL and the
        // exception, with status 500 from the annotation.
        LOG.debug(ex.getMessage());
        return new ErrorMessage(req.getRequestURL().toString(), ex);
    }
    /**
     * Spring prefers this handler over the generic one for OPMException because it is the closer
     * match. The body is an OPMErrorMessage built from the request URL and the exception, which
     * was created with a code and HttpStatus at the throw sites above.
     */
    @ExceptionHandler(value = { OPMException.class })
    public @ResponseBody ErrorMessage handleNetAppOPMException(HttpServletRequest req, OPMException ex) {
        LOG.debug(ex.getMessage());
        return new OPMErrorMessage(req.getRequestURL().toString(), ex);
    }

    /**
     * Each toResource and mapping helper wraps its entity in a ContentEntityModel and adds one
     * self link built from the current request, so the link follows the URL that was called, not
     * the entity's own id.
     */
    public ContentEntityModel<ThresholdPolicy> toResource(ThresholdPolicy thresholdPolicy, HttpServletRequest request) {
        ContentEntityModel<ThresholdPolicy> thresholdPolicyResource = ContentEntityModel.of(thresholdPolicy);
        thresholdPolicyResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request,false));
        return thresholdPolicyResource;
    }

    /**
     * Overload used by the list, get-by-id and create handlers.
     */
    public ContentEntityModel<ThresholdPolicyObject> toResource(ThresholdPolicyObject thresholdPolicy, HttpServletRequest request) {
        ContentEntityModel<ThresholdPolicyObject> thresholdPolicyResource = ContentEntityModel.of(thresholdPolicy);
        thresholdPolicyResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request,false));
        return thresholdPolicyResource;
    }

    /**
     * Same wrapping for a single mapping row.
     */
    public ContentEntityModel<ThresholdPolicyMapping> toMappingResource(ThresholdPolicyMapping thresholdPolicyMapping, HttpServletRequest request) {
        ContentEntityModel<ThresholdPolicyMapping> thresholdPolicyResource = ContentEntityModel.of(thresholdPolicyMapping);
        thresholdPolicyResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request,false));
        return thresholdPolicyResource;
    }

    /**
     * Used by the mapping read handler to wrap the converted mapping data.
     */
    public ContentEntityModel<ThresholdPolicyMappingData> toMappingDataResource(ThresholdPolicyMappingData thresholdPolicyMapping, HttpServletRequest request) {
        ContentEntityModel<ThresholdPolicyMappingData> thresholdPolicyResource = ContentEntityModel.of(thresholdPolicyMapping);
        thresholdPolicyResource.add(RestApiUtils.makeSelfLinkWithRequestParams(request,false));
        return thresholdPolicyResource;
    }

    @InitBinder("thresholdPolicyObject")
    public void initBinder(WebDataBinder binder) {
        binder.setValidator(policyValidator);
    }

}
