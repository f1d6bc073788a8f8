/*
 * Serves two read-only HAL+JSON endpoints for clusters, and the class only applies when the
 * policy-based storage management option is enabled. The list handler first checks the query
 * string, then either looks up one cluster by name or fetches every cluster from the provision
 * service. It wraps each DTO with a self link built from its key and adds a collection-level self
 * link. The single-cluster handler first confirms that the key is a cluster key known to the
 * coherence service, and only then validates the query string and asks the provision service for
 * the DTO. Both injected services are shared by the two handlers.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.ClusterListDto;
import com.soltevo.dfm.provision.service.v1.ClusterProvisionService;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This class provides REST APIs for cluster.
 */
@Controller("ClustersControllerV1")
@RequiresOption(value = OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class ClustersController {

  /**
   * Supplies the cluster DTOs for both handlers: by name, all at once, or by key.
   */
  @Inject
  private ClusterProvisionService clusterProvisionService;

  /**
   * Used only in getClusterByKey, as an existence check on the key before the provision service is
   * called.
   */
  @Inject
  private ICoherenceService coherenceService;

  //@formatter:off
    /**
     * To get configuration information for all clusters, optionally filtered by name.
     * 
     * @param name Filter based on the name specified
     * @param request the {@code HttpServletRequest} object from spring needs to be pass to
     *        makeSelfLink.
     * @return list of object with http status code.
     * @throws OperationInvalidException if any of the validations does not qualify.
     */
    @ApiOperation(value = "Get configuration information for all clusters",
        notes = "Get configuration of all clusters. It gets the attributes like key and name of all the clusters. Users "
            + "can also filter the cluster based on name.",
        response = ClusterListDto.class,
        responseContainer = "List", 
        tags = {"Storage Provider"})
  //@formatter:on
    @RequestMapping(value = {"/v1/storage-provider/clusters"}, method = RequestMethod.GET,
        produces = {"application/hal+json"})
    public ResponseEntity<InventoryResources<ContentEntityModel<ClusterListDto>>> getAllClusters(
        @ApiParam(value = "Name of the cluster") @RequestParam(value = "name", required = false) String name,
        HttpServletRequest request) throws OperationInvalidException {
      // "name" is the only accepted query parameter. The two checks run before any lookup: the
      // first rejects parameters outside this list, and the second rejects repeated values such as
      // ?name=a&name=b.
      List<String> paramList = Arrays.asList("name");
      RestApiUtils.validateSupportedQueryParams(request, paramList);
      RestApiUtils.validateIfMultipleValProvided(request, paramList);
      List<ClusterListDto> clusters;
      // With a name filter the result is a list of at most one element. A name that matches
      // nothing gives an empty list rather than an error, so it ends in the empty 200 response
      // below.
      if (name != null) {
        clusters = new ArrayList<>();
        ClusterListDto cluster = clusterProvisionService.getClusterByName(name);
        if (cluster != null) {
          clusters.add(cluster);
        }
      } else {
        clusters = clusterProvisionService.getAllClusters();
      }

      // A null from getAllClusters is treated the same as an empty list and falls through to the
      // empty inventory.
      if (null != clusters && !clusters.isEmpty()) {
        List<ContentEntityModel<ClusterListDto>> selfLinkedResources = clusters.stream().map(dto -> {
          ContentEntityModel<ClusterListDto> resource = ContentEntityModel.of(dto);
          // Each item's self link is derived from the DTO's key, so every element points at its
          // own /clusters/{key} resource.
          resource.add(RestApiUtils.makeSelfLinkWithUUID(request, dto.getKey()));
          return resource;
        }).collect(Collectors.toList());
        InventoryResources<ContentEntityModel<ClusterListDto>> resources = new InventoryResources<>(selfLinkedResources,
            selfLinkedResources.size(), new Link[] {RestApiUtils.makeSelfLinkWithRequestParams(request, true)});
        return new ResponseEntity<>(resources, HttpStatus.OK);
      }
      // A filter miss or an empty inventory still answers 200, with a total of 0 and a collection
      // self link, so callers never get 404 from the list endpoint.
      return new ResponseEntity<>(new InventoryResources<>(Collections.emptyList(),
          0, new Link[] {RestApiUtils.makeSelfLinkWithRequestParams(request, true)}),
          HttpStatus.OK);
    }

    /**
     * To get configuration information specified by the clusterKey.
     * 
     * @param key unique identifier of the cluster
     * @param request the {@code HttpServletRequest} object from spring needs to be pass to
     *        makeSelfLink.
     * @return object with http status code.
     * @throws ResourceUnavailableException
     * @throws OperationInvalidException if any of the validations does not qualify.
     */
    //@formatter:off
    @ApiOperation(value = "Get configuration information for a cluster",
        notes = "Get configuration of a cluster specified by the clusterKey",
        response = ClusterListDto.class,
        tags = {"Storage Provider"})
    //@formatter:on
    @RequestMapping(value = {"/v1/storage-provider/clusters/{key}"}, method = RequestMethod.GET,
        produces = {"application/hal+json"})
    public ResponseEntity<ContentEntityModel<ClusterListDto>> getClusterByKey(
        @ApiParam(value = "Unique identifier for the Cluster object",
            required = true) @PathVariable("key") String key,
        HttpServletRequest request) throws ResourceUnavailableException, OperationInvalidException {
      // Validation runs in a fixed order: the key's type is checked, then its presence in the
      // coherence service, and only then the query parameters.
      CoherenceElement coherenceShare = null;
      try {
        // If parsing the canonical key throws a RuntimeException, the catch below turns it into
        // the same not-found error. As a result, a malformed key and an unknown key look identical
        // to the caller.
        ResourceType resourceType = ResourceKey.fromCanonicalForm(key).getResourceType();
        // A well-formed key of another resource type is also answered as not found, so this
        // endpoint never serves non-cluster objects.
        if (resourceType != ResourceType.CLUSTER) {
          throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(key), "key");
        }
        coherenceShare = coherenceService.getObject(key);
        if (null == coherenceShare) {
          throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(key), "key");
        }
      } catch (RuntimeException e) {
        throw new ResourceUnavailableException(MsgKey.CLUSTER_KEY_NOT_FOUND.localize(key), "key");
      }
      // The query string is checked only after the key passes. An unknown key therefore reports
      // not found even when the query parameters are also invalid.
      RestApiUtils.validateQueryParams(request);
      // The returned DTO is wrapped without a null check. The coherence lookup above is the only
      // existence guard on this path.
      ClusterListDto clusterListDto = clusterProvisionService.getClusterByKey(key);
      ContentEntityModel<ClusterListDto> resource = ContentEntityModel.of(clusterListDto);
      // The self link is rebuilt from the incoming request rather than from the DTO key, unlike
      // the list handler.
      resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
      return new ResponseEntity<>(resource, HttpStatus.OK);
    }
}
