/*
 * Serves read-only license data for the datacenter cluster API: a paged, filtered list and a
 * lookup by key, both requiring Storage_Operate, plus an OPTIONS handler. Both GET handlers take
 * LicenseDTOs from the injected LicenseConfigService and add self links to the nested cluster and
 * node (pointing at ClusterController and NodeController) and to the license itself before
 * wrapping each in a Resource. The list handler also adds paging links built from the offset, the
 * effective page size and the total record count. Each route is mapped both with and without the
 * /v2 prefix.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.license.LicenseDTO;
import com.soltevo.datacenter.api.services.LicenseConfigService;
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
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@ResourcePath("/datacenter/cluster/licensing/licenses")
@Controller("DatacenterLicenseConfigController")
public class LicenseConfigController {

    private static final Logger LOG = LoggerFactory.getLogger(LicenseConfigController.class);


    /**
     * Sole data source for both GET handlers; the controller keeps no other per-request state.
     */
    @Inject
    private LicenseConfigService dcLicenseConfigService;


    /**
     * The query parameter goes to the service as free-text search and order_by as the sort, while
     * filters are parsed separately. A null or empty page yields an empty collection with total 0
     * and only a self link, so no next link is offered.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/cluster/licensing/licenses", "/v2/datacenter/cluster/licensing/licenses"}, method = { RequestMethod.GET }, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<InventoryResources<Resource<LicenseDTO>>> getConfigLicenses(
    		@RequestParam(value = "order_by", required = false) final SortParameter sort,
    		@RequestParam(value = "query", defaultValue = "") final String search,
            @RequestParam(value = "offset", defaultValue = "0") final int offset,
            @RequestParam(value = "max_records", required = false) final Optional<Integer> limit,
            final HttpServletRequest request) {

    	LOG.info("Start of getConfigLicenses()");
    	
    	// The optional max_records and the offset are resolved into one page size, which is then
    	// used for the query, the debug log and the next link alike.
    	int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit, offset);
        LOG.debug(MessageFormat.format("Request with filter params: {0}, offset : {1}, limit: {2}", request.getQueryString(), offset, effectiveLimit));
        // Filters come from the whole raw query string rather than from the bound parameters, with
        // null as the second argument.
        List<FilterParameter> filterParameters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(),null);
        
    	PaginatedGridData<LicenseDTO> paginatedGridData = dcLicenseConfigService.getResources(filterParameters, sort, search, offset, effectiveLimit);
        
        List<LicenseDTO> licenseDTOList = paginatedGridData.getPaginatedElementData();
        // The total spans every page: a page of 20 licenses out of 45 matches gives recordCount
        // 45, which feeds both the collection total and the next-link call.
        int recordCount = paginatedGridData.getPaginationMetaData().getTotalNumberOfRecordsAcrossAllPages();

        if (null != licenseDTOList && !licenseDTOList.isEmpty()) {

            LOG.debug(MessageFormat.format("Received response: {0} records.",licenseDTOList.size()));

            // Nested cluster and node objects get links to their own endpoints before the license
            // is wrapped; absent ones are skipped, so a license with no node carries only a
            // cluster link.
            List<Resource<LicenseDTO>> selfLinkedResources = licenseDTOList.stream().map(dto -> {
				if (null != dto.getCluster())
					HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class, dto.getCluster().getKey());

				if (null != dto.getNode())
					HateOASUtils.addSelfLink(request, dto.getNode(), NodeController.class, dto.getNode().getKey());

				Resource<LicenseDTO> resource = new Resource<LicenseDTO>(dto);
				// The item link is built from the license key; the single-item handler passes null
				// here instead.
				HateOASUtils.addSelfLink(request, resource, dto.getKey());
				return resource;
			}).collect(Collectors.toList());

            InventoryResources<Resource<LicenseDTO>> resources = new InventoryResources<Resource<LicenseDTO>>(selfLinkedResources, recordCount);

            HateOASUtils.addPagedSelfLink(request, resources);
            HateOASUtils.addPagedNextLink(request, resources, offset, effectiveLimit, recordCount);

            LOG.info("End of getConfigLicenses().");
            return new ResponseEntity<>(resources, HttpStatus.OK);
        }
        
    	LOG.info("Empty result set.");
    	// The service total is not used on this path; 0 is reported.
    	InventoryResources<Resource<LicenseDTO>> resources = new InventoryResources<Resource<LicenseDTO>>(Collections.emptyList(), 0);
		HateOASUtils.addPagedSelfLink(request, resources);
        return new ResponseEntity<>(resources, HttpStatus.OK);
    }



    /**
     * Returns one license with the same nested links as a list item. A null result from the
     * service becomes ResourceUnavailableException with a localized not-found message and "key" as
     * the second argument, rather than an empty 200 response.
     */
    @RequiresPrivilege(RbacPrivilege.Storage_Operate)
    @RequestMapping(value = {"/datacenter/cluster/licensing/licenses/{key}", "/v2/datacenter/cluster/licensing/licenses/{key}"}, produces = {MediaType.APPLICATION_JSON_VALUE}, method = {RequestMethod.GET})
    public ResponseEntity<Resource<LicenseDTO>>  getConfigLicenseByKey(@PathVariable("key") String licenseKey,
																	   HttpServletRequest request)  throws ResourceUnavailableException{

        LOG.info("Start of getConfigLicenseByKey().");
        LOG.debug(MessageFormat.format("Request for license key: {0}", licenseKey));

        LicenseDTO licenseDto  = dcLicenseConfigService.getResourceByKey(licenseKey);

        if (Objects.isNull(licenseDto)) {
            LOG.error("Failed to find resource key :" + licenseKey);
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key" );
        }

		if(null != licenseDto.getCluster())
			HateOASUtils.addSelfLink(request, licenseDto.getCluster(), ClusterController.class, licenseDto.getCluster().getKey());

		if(null != licenseDto.getNode())
			HateOASUtils.addSelfLink(request, licenseDto.getNode(), NodeController.class, licenseDto.getNode().getKey());

		Resource<LicenseDTO> licenseResource = new Resource<LicenseDTO>(licenseDto);
        HateOASUtils.addSelfLink(request, licenseResource, null);

        LOG.info("End of getConfigLicenseByKey().");
        return new ResponseEntity<Resource<LicenseDTO>>(licenseResource, HttpStatus.OK);

    }



    /**
     * Answers OPTIONS on both collection and item paths, with and without /v2, with an Allow
     * header of HEAD, GET and OPTIONS and an empty JSON object as body; unlike the GET handlers it
     * carries no privilege annotation.
     */
    @RequestMapping(value = { "/datacenter/cluster/licensing/licenses", "/v2/datacenter/cluster/licensing/licenses", "/datacenter/cluster/licensing/licenses/{key}", "/v2/datacenter/cluster/licensing/licenses/{key}"}, method = { RequestMethod.OPTIONS }, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> getOptionsForLicenses() {
       
    	LOG.info("Request for supported HTTP methods for License config API.");

        return  ResponseEntity.ok().allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
    }

}
