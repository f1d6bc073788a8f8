/*
 * Read-only REST endpoints for CIFS shares, mapped under both plain and /v2 paths. The collection
 * endpoint validates paging, derives filter parameters from the raw query string, and fetches one
 * page from the injected CifsShareService. It wraps every DTO in a Resource, links its nested
 * cluster, SVM and volume to their controllers, then adds paged self and next links. The
 * single-share endpoint looks a share up by key and throws ResourceUnavailableException when none
 * is returned. An OPTIONS handler lists the supported methods for all four paths.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.cifsshares.CifsShareDto;
import com.soltevo.datacenter.api.services.CifsShareService;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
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

/**
 * Controller to serve CIFS-share requests
 *
 */
@ResourcePath("/datacenter/protocols/cifs/shares")
@Controller(value = "DatacenterCifsShareController")
public class CifsShareController
{
    private static final Logger LOG = LoggerFactory.getLogger(CifsShareController.class);

   /**
    * Every lookup in this controller goes through this injected service; the field is
    * package-private.
    */
   @Inject
   CifsShareService dcCifsShareService;

    /**
     * Rest end-point to get list of CIFS-shares.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/protocols/cifs/shares", "/v2/datacenter/protocols/cifs/shares" },
            method = RequestMethod.GET,
            produces = "application/json")
    public ResponseEntity<InventoryResources<Resource<CifsShareDto>>> getCifsShares(
            @RequestParam(value = "order_by", required = false) SortParameter sort,
            @RequestParam(value = "query", defaultValue = "") String search,
            @RequestParam(value = "offset", defaultValue = "0") int offset,
            @RequestParam(value = "max_records", required = false) Optional<Integer> limit,
            HttpServletRequest request) throws BaseException
    {
        LOG.info("Start of getCifsShares()");
        // The limit is validated against the offset and possibly replaced. Only this updated value
        // is used afterwards, for the service call, the log line and the next link.
        int updatedLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);

        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}",
                request.getQueryString(), offset, updatedLimit));

        // The full raw query string goes to the parser, paging and sort parameters included, with
        // null as the second argument.
        List<FilterParameter> filterParameters =
                FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
        //Fetching data
        PaginatedGridData<CifsShareDto> paginatedGridData = dcCifsShareService.getResources(filterParameters, sort, search, offset, updatedLimit);
        List<CifsShareDto> cifsShareDtoList = paginatedGridData.getPaginatedElementData();
        // This is the total number of matching shares across every page. It is used as the
        // collection total and to build the next link, not as the size of this page.
        int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        // A null list and an empty list are handled alike by the else branch, which returns an
        // empty collection with total 0 and only a self link.
        if(null != cifsShareDtoList && !cifsShareDtoList.isEmpty())
        {

            // The count logged is the size of this page, which can be smaller than recordCount.
            LOG.debug(MessageFormat.format("Received response: {0} records.", cifsShareDtoList.size()));
            List<Resource<CifsShareDto>> selfLinkedResources = cifsShareDtoList.stream().map(dto -> {
                Resource<CifsShareDto> resource = new Resource<>(dto);

                // Cluster, SVM and volume are each dereferenced for their key, so every DTO must
                // carry all three; a missing one throws NullPointerException while the stream is
                // collected.
                NestedObjectDTO cluster = dto.getCluster();
                HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());
                NestedObjectDTO svm = dto.getSvm();
                HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());
                NestedObjectDTO volume = dto.getVolume();
                HateOASUtils.addSelfLink(request, volume, VolumeController.class, volume.getKey());

                // The share's own link uses the DTO key, while the nested objects above are linked
                // in place on the DTO.
                HateOASUtils.addSelfLink(request, resource, dto.getKey());
                return resource;
            }).collect(Collectors.toList());

            final InventoryResources<Resource<CifsShareDto>> resources = new InventoryResources<>(
                    selfLinkedResources, recordCount);

            // The self link is added before the next link. The next link's position comes from
            // offset plus updatedLimit, measured against recordCount.
            HateOASUtils.addPagedSelfLink(request, resources);
            HateOASUtils.addPagedNextLink(request, resources, offset, updatedLimit, recordCount);
            LOG.info("End of getCifsShares().");

            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        else
        {
            LOG.info("Empty result set.");
            // The total is forced to 0 here even if the service reported a nonzero recordCount
            // with no elements.
            final InventoryResources<Resource<CifsShareDto>> resources = new InventoryResources<>(
                    Collections.emptyList(), 0);
            HateOASUtils.addPagedSelfLink(request, resources);

            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
    }

    /**
     * Rest end-point to get details of a CIFS-share.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = { "/datacenter/protocols/cifs/shares/{key}", "/v2/datacenter/protocols/cifs/shares/{key}" }, method = RequestMethod.GET, produces = "application/json")
    public ResponseEntity<Resource<CifsShareDto>> getCifsSharesByKey(
            @PathVariable("key") String cifsShareKey, HttpServletRequest request) throws ResourceUnavailableException
    {
        LOG.info("Start of getCifsSharesByKey().");
        LOG.debug(MessageFormat.format("Request for cifs-share key: {0}", cifsShareKey));
        // The service signals "not found" by returning null rather than throwing.
        CifsShareDto cifsShareDto = dcCifsShareService.getResourceByKey(cifsShareKey);

        if (Objects.isNull(cifsShareDto))
        {
            LOG.error("Failed to find resource key :" + cifsShareKey);
            // The exception carries a localized not-found message and names "key" as the offending
            // field.
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(),
                    "key");
        }
        // As in the list endpoint, the cluster, SVM and volume keys are read without null checks
        // before the nested links are added.
        NestedObjectDTO cluster = cifsShareDto.getCluster();
         HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

        NestedObjectDTO svm = cifsShareDto.getSvm();
        HateOASUtils.addSelfLink(request, svm, SVMController.class, svm.getKey());

        NestedObjectDTO volume = cifsShareDto.getVolume();
        HateOASUtils.addSelfLink(request, volume, VolumeController.class, volume.getKey());

        Resource<CifsShareDto> cifsShareDtoResource = new Resource<>(cifsShareDto);
        // A null key is given for the share's self link, where the list endpoint passes the DTO
        // key.
        HateOASUtils.addSelfLink(request, cifsShareDtoResource, null);

        LOG.info("End of getCifsSharesByKey().");
        return new ResponseEntity<>(cifsShareDtoResource, HttpStatus.OK);
    }

    /**
     * Return CIFS-share resource details options.
     */
    @RequestMapping(value = {
        "/datacenter/protocols/cifs/shares",
        "/v2/datacenter/protocols/cifs/shares",
        "/datacenter/protocols/cifs/shares/{key}",
        "/v2/datacenter/protocols/cifs/shares/{key}"
        }, produces = "application/json", method = RequestMethod.OPTIONS)
    public ResponseEntity<?> getOptionsForCifsShares()
    {
        // The response has no privilege check. It returns 200 with HEAD, GET and OPTIONS in the
        // Allow header and an empty map as the JSON body.
        LOG.info("Request for supported HTTP methods for Cifs-shares API");
        return ResponseEntity.ok()
                .allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS)
                .body(Collections.EMPTY_MAP);
    }
}
