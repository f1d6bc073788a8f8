/*
 * Returns cluster protection summaries as JSON under a private datacenter path, either as a list
 * or for one cluster selected by key. Both handlers delegate to ClusterProtectionService, wrap
 * each DTO in a Resource carrying a HATEOAS self link, and write an INFO audit entry only after a
 * successful fetch.
 */
package com.soltevo.ipc.ui.server.rest.cluster;

import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.ClusterProtectionDto;
import com.soltevo.ipc.ui.server.rest.cluster.data.protection.ClusterProtectionListDto;
import com.soltevo.ipc.ui.server.rest.controller.utils.InventoryControllerUtils;
import com.soltevo.ipc.ui.server.rest.service.cluster.ClusterProtectionService;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class ClusterProtectionController {
  /**
   * Used only for the debug trace at the start of the list handler.
   */
  private static final Logger logger = LoggerFactory.getLogger(ClusterProtectionController.class);
  private static final AuditLogger AUDIT_LOGGER = AuditLogger.getAuditLogger();

  /**
   * Protected rather than private, so subclasses in the same package can reach it.
   */
  @Inject protected ClusterProtectionService clusterProtectionService;

  @RequestMapping(
      value = "/private/datacenter/protection/clusters",
      method = RequestMethod.GET,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public ResponseEntity<InventoryResources<Resource<ClusterProtectionListDto>>>
      getClusterProtectionList(
          @RequestParam(value = "uuid", required = false) String uuid, HttpServletRequest request)
          throws BadRequestCoreException {
    // Logged at debug level on every call, before any service work starts.
    logger.debug("Start Protection Get all clusters Controller");

    // Fetch the protection details using the request parameters.
    List<ClusterProtectionListDto> clusterProtectionDetails =
        clusterProtectionService.getProtectionSummary(
            InventoryControllerUtils.getMapOfRequestParams(request));

    // Each DTO is wrapped separately, and its self link is built from the request and the DTO's
    // own key.
    List<Resource<ClusterProtectionListDto>> selfLinkedResources =
        clusterProtectionDetails.stream()
            .map(
                dto -> {
                  Resource<ClusterProtectionListDto> resource = new Resource<>(dto);
                  HateOASUtils.addSelfLink(request, resource, dto.getKey());
                  return resource;
                })
            .collect(Collectors.toList());

    // The total is set to the number of items returned, so the count never reports more than this
    // response holds. An empty result gives a total of 0 and an empty list, not an error.
    InventoryResources<Resource<ClusterProtectionListDto>> resources =
        new InventoryResources<>(selfLinkedResources, selfLinkedResources.size());
    // The collection link is added after the items are wrapped, so the envelope and its items both
    // carry links.
    HateOASUtils.addPagedSelfLink(request, resources);
    // Any exception from the service skips this line, so failed fetches leave no audit entry.
    AUDIT_LOGGER.log(
        AuditLabel.IN,
        AuditPriority.INFO,
        "GET: Successfully fetched all cluster protection summary.");
    // An empty result still returns 200 OK.
    return new ResponseEntity<InventoryResources<Resource<ClusterProtectionListDto>>>(
        resources, HttpStatus.OK);
  }

  @RequestMapping(
      value = "/private/datacenter/protection/clusters/{key}",
      method = RequestMethod.GET,
      produces = MediaType.APPLICATION_JSON_VALUE)
  public ResponseEntity<Resource<ClusterProtectionDto>> getClusterProtectionSummaryByKey(
      @PathVariable("key") String clusterKey, HttpServletRequest request)
      throws ResourceNotFoundException {

    // Fetch the protection details using the clusterProtectionService for the given key.
    ClusterProtectionDto protectionSummaryDto =
        clusterProtectionService.getProtectionSummaryByKey(clusterKey);

    Resource<ClusterProtectionDto> resource = new Resource<>(protectionSummaryDto);
    // Passes a null key because the request URL already names the cluster, unlike the list
    // handler, which supplies each DTO's key.
    HateOASUtils.addSelfLink(request, resource, null);
    AUDIT_LOGGER.log(
        AuditLabel.IN,
        AuditPriority.INFO,
        "GET: Successfully fetched cluster protection summary for the provided key.");
    // Reached only when the service returned a summary without throwing.
    return new ResponseEntity<>(resource, HttpStatus.OK);
  }
}
