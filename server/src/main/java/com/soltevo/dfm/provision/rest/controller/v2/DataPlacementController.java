/*
 * Two POST endpoints choose storage aggregates for placing data of a requested capacity. Both
 * first check the data placement feature toggle and convert the capacity string to bytes. They
 * then fill in a default protection key and priority order when these are absent, validate the
 * priorities, and turn the request's resource keys into node and aggregate sets through the data
 * placement service. The provisioning service then ranks candidates from those sets. The first
 * endpoint returns the single chosen aggregate as a datacenter DTO. The balance endpoint returns
 * every scored candidate with its per-attribute scores. Provisioning failures surface as
 * ResourceUnavailableException.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.common.util.Size;
import com.soltevo.datacenter.api.dtos.aggregate.AggregateDTO;
import com.soltevo.datacenter.api.services.AggregateService;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.DataPlacementRequestObject;
import com.soltevo.dfm.provision.rest.dto.v2.EvaluatedResource;
import com.soltevo.dfm.provision.rest.util.DataPlacementApiOptionProvider;
import com.soltevo.dfm.provision.service.v2.IDataPlacementService;
import com.soltevo.ipc.analyses.provision.ProvisioningService;
import com.soltevo.ipc.analyses.provision.SelectedResources;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ocf.rest.core.Utils;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.mvc.exceptions.UnauthorizedException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;

@ResourcePath("/storage-provider/data-placement")
@Controller("DataPlacementController")
public class DataPlacementController {

  /**
   * Serves as the default priority order and as the exact set of names that verifyPriorityOrder
   * accepts, so adding or renaming an entry changes what requests are valid.
   */
  private static final List<String> DEFAULT_PRIORITY_ORDER = Arrays
      .asList("volume_count", "size", "latency", "ops");
  private static final Logger LOG = LoggerFactory.getLogger(DataPlacementController.class);

  @Inject
  private IDataPlacementService dataPlacementService;

  @Inject
  private ProvisioningService provisioningService;

  @Inject
  private IAggregateService aggregateService;

  @Inject
  private AggregateService dcAggregateService;

  @Inject
  private DataPlacementApiOptionProvider dataPlacementApiOptionProvider;

  /**
   * Finds the best available aggregate based on different resource attributes
   *
   * @param dataPlacementRequestObject request
   * @return resource of Aggregate object
   * @throws InvalidInputException if size is invalid
   * @throws ResourceUnavailableException cannot be found
   * @throws UnauthorizedException if data placement not enabled
   */
  @RequestMapping(value = {
      "/storage-provider/data-placement",
      "/v2/storage-provider/data-placement"}, method = {
      RequestMethod.POST}, produces = {MediaType.APPLICATION_JSON_VALUE}, consumes = {
      MediaType.APPLICATION_JSON_VALUE})
  @ResponseStatus(HttpStatus.OK)
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  public ResponseEntity<Resource<AggregateDTO>> findDataPlacement(
      @Valid @RequestBody DataPlacementRequestObject dataPlacementRequestObject,
      HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException,
      UnauthorizedException {
    LOG.debug("Start of getting data placement");
    // check if data placement API is on or not
    if (!dataPlacementApiOptionProvider.isDataPlacementApiEnabled()) {
      // The toggle is checked before any input is parsed, so a disabled API rejects even malformed
      // requests with this error.
      throw new UnauthorizedException(MsgKey.DATA_PLACEMENT_API_NOT_ENABLED.localize());
    }
    // convert capacity into bytes
    Size capacitySize = Utils.stringToSize(dataPlacementRequestObject.getCapacity());
    // capacity in bytes
    long capacity = capacitySize.valueIn(Size.Unit.B);
    // get a default protection class
    if (dataPlacementRequestObject.getSslKey() == null
        || dataPlacementRequestObject.getSslKey().isEmpty()) {
      String sslKey = dataPlacementService.getPSLUuidWithMedianLatency();
      // The default is written back into the request object, so the later provisioning call reads
      // it through getSslKey like a client-supplied key.
      dataPlacementRequestObject.setSslKey(sslKey);
    }
    // construct a priority order if one is not set
    if (dataPlacementRequestObject.getPriorityOrder() == null
        || dataPlacementRequestObject.getPriorityOrder().isEmpty()) {
      // The default contains each required name exactly once, so the verification that follows
      // always passes for it.
      dataPlacementRequestObject.setPriorityOrder(DEFAULT_PRIORITY_ORDER);
    }
    // verify priority order
    verifyPriorityOrder(dataPlacementRequestObject.getPriorityOrder());

    if (dataPlacementRequestObject.getResourceKeys() == null) {
      // A null key list becomes an empty list so the stream below cannot fail; how an empty list
      // is handled is left to constructListOfResources.
      dataPlacementRequestObject.setResourceKeys(new ArrayList<>());
    }
    // Builds a separate list holding a new String for each key, so the request object's own list
    // is not passed on.
    List<String> resourceKeys = dataPlacementRequestObject.getResourceKeys().stream()
        .map(k -> new String(k)).collect(Collectors.toList());
    LOG.info("Array of resource keys size {} with values {} ", resourceKeys.size(),
        resourceKeys.toString());

    // Resolves the keys into the sets of nodes and aggregates that the provisioning search is
    // limited to.
    IDataPlacementService.Resource resource =
        dataPlacementService.constructListOfResources(resourceKeys);
    final Set<Node> nodes = resource.getNodes();
    final Set<Aggregate> aggregates = resource.getAggregates();
    SelectedResources sr;
    try {
      // Capacity is passed in bytes, for example "10GB" becomes the byte count that Size reports
      // for that string.
      sr = provisioningService.findBestAvailableResourcesForDataPlacement(
          dataPlacementRequestObject.getSslKey(), capacity, nodes, aggregates,
          dataPlacementRequestObject.getPriorityOrder());
    } catch (CannotProvisionException exception) {
      LOG.error("Error with the request");
      // Only the reason enum's name from the provisioning failure is passed to the client.
      throw new ResourceUnavailableException("Error {}", exception.getReason().name());
    }

    LOG.debug("Selected resources has clusterId {}, nodeId {}, aggregateId {}", sr.getClusterId(),
        sr.getNodeId(), sr.getAggregateId());
    // The selection carries only an internal aggregate id, so it is mapped to a resource key here,
    // and that key is then used to load the datacenter DTO returned to the caller.
    String aggregateResourceKey =
        aggregateService.getAggregate(sr.getAggregateId()).getResourceKey();
    LOG.debug("Aggregate selected's resource key is {}", aggregateResourceKey);
    AggregateDTO aggregateDto = dcAggregateService.getResourceByKey(aggregateResourceKey);
    // The response resource is built with an empty link array.
    Resource<AggregateDTO> aggregateResource = new Resource<>(aggregateDto, new Link[0]);
    return new ResponseEntity<>(aggregateResource, HttpStatus.OK);
  }

  /**
   * Finds the best available aggregate based on different resource attributes
   *
   * @param dataPlacementRequestObject request
   * @return List of EvaluatedResource object
   * @throws InvalidInputException if size is invalid
   * @throws ResourceUnavailableException cannot be found
   * @throws UnauthorizedException if data placement not enabled
   */
  @RequestMapping(value = {
      "/storage-provider/data-placement/balance",
      "/v2/storage-provider/data-placement/balance"}, method = {
      RequestMethod.POST}, produces = {MediaType.APPLICATION_JSON_VALUE}, consumes = {
      MediaType.APPLICATION_JSON_VALUE})
  @ResponseStatus(HttpStatus.OK)
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  public ResponseEntity<List<EvaluatedResource>> findDataPlacementBalance(
      @Valid @RequestBody DataPlacementRequestObject dataPlacementRequestObject,
      HttpServletRequest request) throws InvalidInputException, ResourceUnavailableException,
      UnauthorizedException {
    LOG.debug("Start of getting data placement");
    // check if data placement API is on or not
    if (!dataPlacementApiOptionProvider.isDataPlacementApiEnabled()) {
      throw new UnauthorizedException(MsgKey.DATA_PLACEMENT_API_NOT_ENABLED.localize());
    }
    // convert capacity into bytes
    Size capacitySize = Utils.stringToSize(dataPlacementRequestObject.getCapacity());
    // capacity in bytes
    long capacity = capacitySize.valueIn(Size.Unit.B);
    // get a default protection class
    if (dataPlacementRequestObject.getSslKey() == null
        || dataPlacementRequestObject.getSslKey().isEmpty()) {
      String sslKey = dataPlacementService.getPSLUuidWithMedianLatency();
      dataPlacementRequestObject.setSslKey(sslKey);
    }
    // construct a priority order if one is not set
    if (dataPlacementRequestObject.getPriorityOrder() == null
        || dataPlacementRequestObject.getPriorityOrder().isEmpty()) {
      dataPlacementRequestObject.setPriorityOrder(DEFAULT_PRIORITY_ORDER);
    }
    // map to hold ordered priorities
    Map<String, Integer> weightMap =
        dataPlacementService.constructPriorityWeightMap(dataPlacementRequestObject
            .getPriorityOrder());
    List<String> priorityOrderList = Lists.newArrayList();
    priorityOrderList.addAll(weightMap.keySet());
    // Priority names are verified before the method numbers, so a request with both a bad priority
    // and a bad method number reports the priority error.
    verifyPriorityOrder(priorityOrderList);
    // verify method number input is valid
    if (dataPlacementRequestObject.getOptMethod() < 0
        || dataPlacementRequestObject.getOptMethod() > 2) {
      // The range check admits 0, 1 and 2. The later check rejects 1 and 2, so only 0 gets
      // through, and an opt_method of 3 fails here while 1 fails below.
      throw new InvalidInputException("opt_method field must be between 0 and 2", "opt-method");
    }
    // verify eval method input is valid
    if (dataPlacementRequestObject.getEvalMethod() < 0
        || dataPlacementRequestObject.getEvalMethod() > 2) {
      throw new InvalidInputException("eval_method field must be between 0 and 2", "eval-method");
    }
    // separate_flag can only be used with raw counter statistics, return error otherwise
    if (dataPlacementRequestObject.getSeparateFlag()
        && dataPlacementRequestObject.getEvalMethod() != 2) {
      // separate_flag is accepted only together with eval_method 2; with the flag false, any
      // eval_method from 0 to 2 passes.
      throw new InvalidInputException(
          "must set eval_method = 2 and obtain raw statistics to use separate_flag = true",
          "eval-method");
    }
    // optimization methods not yet implemented
    if (dataPlacementRequestObject.getOptMethod() == 1
        || dataPlacementRequestObject.getOptMethod() == 2) {
      throw new InvalidInputException("opt_method not yet implemented", "opt-method");
    }

    if (dataPlacementRequestObject.getResourceKeys() == null) {
      dataPlacementRequestObject.setResourceKeys(new ArrayList<>());
    }
    List<String> resourceKeys = dataPlacementRequestObject.getResourceKeys().stream()
        .map(k -> new String(k)).collect(Collectors.toList());
    LOG.info("Array of resource keys size {} with values {} ", resourceKeys.size(),
        resourceKeys.toString());
    IDataPlacementService.Resource resource;
    // The exception message is compared with the localized not-found message built from the whole
    // key list. A match becomes ResourceUnavailableException; any other message is reported as
    // invalid input on the resource_key field.
    try { // catch any error thrown, ie if resource keys are not found
      resource = dataPlacementService.constructListOfResources(resourceKeys);
    } catch (BaseException exception) {
      String errorMessage = exception.getMessage();
      LOG.error("Error: {}", errorMessage);
      if (errorMessage.equals(MsgKey.ERROR_RESOURCE_KEY_NOT_FOUND.localize(resourceKeys.toString()))) {
        throw new ResourceUnavailableException(MsgKey.ERROR_RESOURCE_KEY_NOT_FOUND.localize(resourceKeys
            .toString()), resourceKeys.toString());
      } else {
        throw new InvalidInputException(errorMessage, "resource_key");
      }
    }
    final Set<Node> nodes = resource.getNodes();
    final Set<Aggregate> aggregates = resource.getAggregates();
    // The empty map only initializes the variable; a successful provisioning call replaces it, and
    // a failure throws.
    Map<SelectedResources, Map<String, Float>> finalScoreMap = Maps.newHashMap();
    try {
      finalScoreMap =
          provisioningService.findBestAvailableResourcesForDataPlacementBalance(
              dataPlacementRequestObject.getSslKey(), capacity, nodes, aggregates, weightMap,
              dataPlacementRequestObject.getEvalMethod(), dataPlacementRequestObject
                  .getOptMethod(), dataPlacementRequestObject.getSeparateFlag());
    } catch (CannotProvisionException exception) {
      LOG.error("Error with the request");
      throw new ResourceUnavailableException("Error {}", exception.getReason().name());
    }
    List<EvaluatedResource> result = Lists.newArrayList();
    // for each selectedResources, get the aggregate resource key and add to result
    finalScoreMap.forEach((sr, map) -> {
      result.add(new EvaluatedResource(
          aggregateService.getAggregate(sr.getAggregateId()).getResourceKey(), map));
    });
    return new ResponseEntity<>(result, HttpStatus.OK);
  }

  /**
   * Splits each entry on ":" and collects all pieces into a set, which must equal the four default
   * names exactly. For example, ["volume_count:size", "latency", "ops"] passes. ["size",
   * "latency", "ops"] yields three names and fails. "ops:5" adds "5" and fails. A trailing
   * "latency:" splits to just "latency", because a limit of 0 drops trailing empty strings.
   */
  private void verifyPriorityOrder(List<String> priorityOrder) throws InvalidInputException {
    Set<String> prioritySet = Sets.newHashSet();
    for (int i = 0; i < priorityOrder.size(); i++) {
      String[] prios = priorityOrder.get(i).split(":", 0);
      for (String p : prios) {
        prioritySet.add(p);
      }
    }
    if (prioritySet.size() != DEFAULT_PRIORITY_ORDER.size()
        || !prioritySet.containsAll(DEFAULT_PRIORITY_ORDER)) {
      throw new InvalidInputException(
          "Invalid priority, must only include volume_count, latency, capacity, and ops",
          "priority");
    }
  }
}
