/*
 * Serves read-only REST endpoints for storage volumes, each under both an unversioned and a /v2
 * path: a paged list, a single volume by key, and an OPTIONS reply listing the allowed methods.
 * Both GET handlers get DTOs from the injected VolumeService. They then add a self link to each
 * nested cluster, aggregate, SVM, QoS policy and export policy object, pointing at that object's
 * own controller, and wrap the volume in a Resource with its own self link. The list handler first
 * resolves max_records into an effective limit and parses filters from the raw query string. It
 * builds its paging links from the total record count that the service reports.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.util.ExportPolicyDTO;
import com.soltevo.datacenter.api.dtos.util.QOSPolicyDefDTO;
import com.soltevo.datacenter.api.dtos.volume.VolumeDTO;
import com.soltevo.datacenter.api.services.VolumeService;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@ResourcePath("/datacenter/storage/volumes")
@Controller("DatacenterVolumeController")
public class VolumeController {

    private static final Logger LOG = LoggerFactory.getLogger(VolumeController.class);

    /**
     * Sole data source for both GET handlers: paging, filtering, key checks and single lookups all
     * go through it.
     */
    @Inject
    private VolumeService dcVolumeService;

    /**
     * Returns one page of volumes. order_by is optional, query defaults to an empty search, offset
     * defaults to 0, and max_records is optional and resolved before use. Replies 200 even when
     * the page is empty.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/storage/volumes", "/v2/datacenter/storage/volumes"}, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<VolumeDTO>>> getVolumes(@RequestParam(value = "order_by", required = false) SortParameter sort,
                                                                              @RequestParam(value = "query", defaultValue = "") String search,
                                                                              @RequestParam(value = "offset", defaultValue = "0") int offset,
                                                                              @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
                                                                              HttpServletRequest request) {
        InventoryResources<Resource<VolumeDTO>> resources;
        LOG.info("Start of getVolumes()");
        int effictiveLimit;
        // The utility receives both the optional max_records and the offset. The same resolved
        // value goes to the service and to the next-link calculation, so the page size and the
        // link agree.
        effictiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(), offset, effictiveLimit));

        // Filters are parsed from the whole raw query string rather than from the bound
        // parameters; the null second argument is passed as given.
        List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);

        PaginatedGridData<VolumeDTO> paginatedGridData = dcVolumeService.getResources(filterParameters, sort, search, offset, effictiveLimit);

        List<VolumeDTO> volumeDTOList = paginatedGridData.getPaginatedElementData();
        // This is the total across all pages, not the size of this page. For example, with offset
        // 20, limit 10 and 25 matching volumes, the page holds 5 items but recordCount is 25.
        int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        // A null list and an empty list both fall through to the empty branch below.
        if (null != volumeDTOList && !volumeDTOList.isEmpty()) {
            LOG.debug(MessageFormat.format("Received response: {0} records.", volumeDTOList.size()));

            List<Resource<VolumeDTO>> selfLinkedResources = volumeDTOList.stream()
                    .map(dto -> {
                        // Cluster and SVM are dereferenced without a null check, so every
                        // VolumeDTO from the service must carry both or this throws
                        // NullPointerException. Aggregates, QoS and NAS are optional.
                        HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());

                        // The aggregate list may be null; each aggregate in it gets its own link
                        // to AggregateController.
                        if (Objects.nonNull(dto.getAggregates())) {
                            dto.getAggregates().forEach(aggregate -> HateOASUtils.addSelfLink(request, aggregate, AggregateController.class, aggregate.getKey()));
                        }
                        HateOASUtils.addSelfLink(request, dto.getSvm(), SVMController.class, dto.getSvm().getKey());
                        // A QoS link is added only when both the qos section and its policy are
                        // present, and it uses the policy's resource key.
                        QOSPolicyDefDTO.QosPolicy qosPolicy = dto.getQos() != null ? dto.getQos().getPolicy() : null;
                        if (qosPolicy != null) {
                            HateOASUtils.addSelfLink(request, qosPolicy, QOSPolicyController.class, qosPolicy.getResourceKey());
                        }

                        // The export policy is reached through the NAS section, so volumes without
                        // NAS data or without an export policy stay unlinked.
                        ExportPolicyDTO exportPolicy = dto.getNas() != null ? dto.getNas().getExportPolicy() : null;
                        if (exportPolicy != null) {
                            HateOASUtils.addSelfLink(request, exportPolicy, ExportPolicyController.class, exportPolicy.getKey());
                        }

                        // The nested links were set on the DTO's child objects before wrapping;
                        // the wrapper itself is then linked by the volume's own key.
                        Resource<VolumeDTO> resource = new Resource<>(dto);
                        HateOASUtils.addSelfLink(request, resource, dto.getKey());
                        return resource;
                    })
                    .collect(Collectors.toList());

            resources = new InventoryResources<>(selfLinkedResources, recordCount);
            HateOASUtils.addPagedSelfLink(request, resources);
            // The utility works out from offset, limit and total count whether a next page exists
            // and what it points to.
            HateOASUtils.addPagedNextLink(request, resources, offset, effictiveLimit, recordCount);
            LOG.info("End of getVolumes()");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        LOG.info("Empty result set.");
        // The empty reply still carries the total count and a self link, but never a next link.
        resources = new InventoryResources<>(Collections.emptyList(), recordCount);
        HateOASUtils.addPagedSelfLink(request, resources);
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Returns one volume with the same nested links as the list handler. Throws
     * ResourceUnavailableException when the key matches no volume.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/storage/volumes/{key}", "/v2/datacenter/storage/volumes/{key}"}, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<VolumeDTO>> getVolumeByKey(@PathVariable("key") String volumeKey, HttpServletRequest request)
            throws ResourceUnavailableException {
        LOG.info("Start of getVolumeByKey().");
        LOG.debug(MessageFormat.format("Request for volume key: {0}", volumeKey));

        Resource<VolumeDTO> volumeResource;

        // The service checks the key before any lookup is attempted.
        dcVolumeService.validateKey(volumeKey);

        VolumeDTO volume = dcVolumeService.getResourceByKey(volumeKey);

        // A null lookup result becomes a localized key-not-found error that names the key
        // parameter.
        if (Objects.isNull(volume)) {
            LOG.error("Failed to find resource key :" + volumeKey);
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }
        // As in the list handler, cluster and SVM must be non-null here.
        HateOASUtils.addSelfLink(request, volume.getCluster(), ClusterController.class, volume.getCluster().getKey());

        if (Objects.nonNull(volume.getAggregates())) {
            volume.getAggregates().forEach(aggregate -> HateOASUtils.addSelfLink(request, aggregate, AggregateController.class, aggregate.getKey()));
        }
        HateOASUtils.addSelfLink(request, volume.getSvm(), SVMController.class, volume.getSvm().getKey());

        QOSPolicyDefDTO.QosPolicy qosPolicy = volume.getQos() != null ? volume.getQos().getPolicy() : null;
        if (qosPolicy != null) {
            HateOASUtils.addSelfLink(request, qosPolicy, QOSPolicyController.class, qosPolicy.getResourceKey());
        }
        ExportPolicyDTO exportPolicy = volume.getNas() != null ? volume.getNas().getExportPolicy() : null;
        if (exportPolicy != null) {
            HateOASUtils.addSelfLink(request, exportPolicy, ExportPolicyController.class, exportPolicy.getKey());
        }

        volumeResource = new Resource<>(volume);
        // The self link is added with a null key here, while the list handler links each item by
        // its own key.
        HateOASUtils.addSelfLink(request, volumeResource, null);
        LOG.info("End of getVolumeByKey()");

        return new ResponseEntity<>(volumeResource, HttpStatus.OK);
    }

    /**
     * One OPTIONS handler covers both collection and item paths on both prefixes. It advertises
     * HEAD, GET and OPTIONS with an empty JSON object body and has no privilege annotation.
     */
    @RequestMapping(value = {"/datacenter/storage/volumes", "/v2/datacenter/storage/volumes", "/datacenter/storage/volumes/{key}",
            "/v2/datacenter/storage/volumes/{key}"}, method = RequestMethod.OPTIONS, produces = "application/json")
    public ResponseEntity<?> getOptionsForVolumes() {
        LOG.info("Request for supported HTTP methods for volume API");
        return ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
    }

}
