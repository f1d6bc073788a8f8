/*
 * Lists storage-provider workloads as paged, linked resources, and starts bulk policy assignment.
 * The GET handler rejects search text that contains special characters, normalizes the page size,
 * turns query-string filters into FilterParameters and asks WorkloadDataAccesService for one page.
 * Each row's related cluster, SVM, volume, assigned and recommended service levels and
 * provisioning policy get self links to their controllers. addSelfLink then links the row itself
 * according to its workload type. The page gets a self link and a next link computed from offset,
 * limit and the total count. The bulk-assign POST requires Storage_Administer, delegates to
 * IWorkloadProvisionService and answers 202 with the created job.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.controllers.ClusterController;
import com.soltevo.datacenter.api.controllers.SVMController;
import com.soltevo.datacenter.api.controllers.VolumeController;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.BulkAssignDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadListDto;
import com.soltevo.dfm.provision.service.v2.IWorkloadProvisionService;
import com.soltevo.dfm.provision.service.v2.WorkloadDataAccesService;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Controller class for workloads
 */
@Controller(value = "WorkloadsController2")
@ResourcePath("/storage-provider/workloads")
public class WorkloadsController {

	/**
	 * Supplies one page of workload rows plus pagination metadata for the grid.
	 */
	@Inject
	private WorkloadDataAccesService workloadDataAccessService;

	/**
	 * Runs bulk policy assignment and returns the job descriptor.
	 */
	@Inject
	private IWorkloadProvisionService workloadProvisionService;

	/**
	 * Get workloads grid data for UI.
	 *
	 * @param offset
	 * @param limit
	 * @param search
	 * @param sort
	 * @param request
	 * @return
	 * @throws InvalidInputException
	 */
	@RequestMapping(value = {"/storage-provider/workloads",
			"/v2/storage-provider/workloads"},
			method = RequestMethod.GET, produces = "application/json")
	public ResponseEntity<InventoryResources<Resource<WorkloadListDto>>> getWorkloads(
			@RequestParam(value = "offset", defaultValue = "0") final int offset,
			@RequestParam(value = "max_records", defaultValue = "200") int limit,
			@RequestParam(value = "query", defaultValue = "") final String search,
			@RequestParam(value = "order_by", required = false) final SortParameter sort,
			HttpServletRequest request) throws InvalidInputException {
				// The raw search text is checked before any service call, so rejected input never
				// reaches the data access layer.
				final String searchString = search;
				// matches() tests the whole string, hence the leading and trailing .* wildcards.
				// Any one of " ' ` ; @ [ ] ( ) * { } < > ? $ % ^ & anywhere fails the check. For
				// example, vol_1 passes and vol(1) throws, while the default empty string passes.
				if (searchString.matches(".*[\"'`;@\\[\\]\\(\\)\\*\\{\\}<>?$%^&].*")) {
					// The exception names the search parameter so the client can see which input
					// was refused.
					throw new InvalidInputException(MsgKey.SEARCH_CONTAINS_INVALID_CHARACTERS.localize(), "search");
				}
		// limit is replaced by the validated value, and that value also drives the next link built
		// at the end.
		limit = ParameterValidationUtil.validateAndupdateMaxRecords(offset, limit);
		// Filters are read from the raw query string, so they are taken alongside offset,
		// max_records, query and order_by.
		List<FilterParameter> filters = FilterParameterUtils.getFilterParamsByQueryParams(request.getQueryString(), null);
		PaginatedGridData<WorkloadListDto> paginatedWorkloadList = workloadDataAccessService
				.getWorkloads(request, offset, limit, search, sort, filters);
		// no data: return an empty page
		if (null == paginatedWorkloadList) {
			// A null page yields an empty list with a total of 0. It carries only a self link,
			// because no next link is added on this path.
			InventoryResources<Resource<WorkloadListDto>> resources =
					 new InventoryResources<Resource<WorkloadListDto>>(Collections.emptyList(), 0);
			HateOASUtils.addPagedSelfLink(request, resources);
			return new ResponseEntity<InventoryResources<Resource<WorkloadListDto>>>(resources, HttpStatus.OK);
		}
		List<WorkloadListDto> workloadListDto = paginatedWorkloadList.getPaginatedElementData();
		// This is the total across all pages, not the size of this page. It is used both as the
		// inventory count and to decide on the next link.
		int numOfRecords = paginatedWorkloadList.getPaginationMetaData()
				.getTotalNumberOfRecordsAcrossAllPages();

		// Each row is linked and wrapped in turn, and the original order from the service is kept.
		List<Resource<WorkloadListDto>> selfLinkedResources=workloadListDto.stream().map(dto -> {
				//cluster,svm,volume
			if (null!=dto.getCluster() && dto.getCluster().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getCluster(), ClusterController.class,
						dto.getCluster().getKey());
			}
			if (null!=dto.getSvm() && dto.getSvm().getKey() != null ) {
				HateOASUtils.addSelfLink(request, dto.getSvm(), SVMController.class,
						dto.getSvm().getKey());
			}
			if (null!=dto.getVolume() && dto.getVolume().getKey() != null) {
				HateOASUtils.addSelfLink(request, dto.getVolume(), VolumeController.class,
						dto.getVolume().getKey());
			}
			//assigned ssl
			if (null!=dto.getAssignedSsl()) {
				// Assigned and recommended service levels both link to
				// PerformanceServiceLevelController, using each level's own key.
				HateOASUtils.addSelfLink(request, dto.getAssignedSsl(),
						PerformanceServiceLevelController.class, dto.getAssignedSsl().getKey());
			}
			//recommended ssl
			if (null!=dto.getRecommendedSsl()) {
				HateOASUtils.addSelfLink(request, dto.getRecommendedSsl(),
						PerformanceServiceLevelController.class, dto.getRecommendedSsl().getKey());
			}
			//assigned efficiency policy
			if (null!=dto.getAssignedProvisioningPolicy()) {
				// The provisioning policy is linked through StorageEfficiencyPolicyController.
				HateOASUtils.addSelfLink(request, dto.getAssignedProvisioningPolicy(),
						StorageEfficiencyPolicyController.class, dto.getAssignedProvisioningPolicy().getKey());
			}
			// Nested objects were linked on the dto itself, while the row's own link goes on this
			// wrapper.
			Resource<WorkloadListDto> resource=new Resource<WorkloadListDto>(dto);
			addSelfLink(dto,request,resource);
			return resource;
			}).collect(Collectors.toList());
		InventoryResources<Resource<WorkloadListDto>> resources =
				 new InventoryResources<Resource<WorkloadListDto>>(selfLinkedResources, numOfRecords);
		HateOASUtils.addPagedSelfLink(request, resources);
		// For example, offset 0, limit 200 and 450 total records leave rows beyond this page, and
		// the next link is derived from these three values.
		HateOASUtils.addPagedNextLink(request, resources, offset, limit, numOfRecords);
		return new ResponseEntity<InventoryResources<Resource<WorkloadListDto>>>(resources, HttpStatus.OK);
	}


	/**
	 * Supports the HTTP OPTIONS method and returns the supported HTTP methods
	 * for this resource.
	 *
	 * @return
	 */
	@RequestMapping(value = {"/storage-provider/workloads",
			"/v2/storage-provider/workloads"}, method = RequestMethod.OPTIONS, produces = "application/json")
	public ResponseEntity<?> getOptionsForWorkloads() {
		// The empty map gives an empty JSON object body, and the Allow header lists GET, HEAD and
		// OPTIONS.
		return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS).body(Collections.emptyMap());
	}

	public Resource<WorkloadListDto> addSelfLink(WorkloadListDto dto, HttpServletRequest request,
			Resource<WorkloadListDto> resource) {
		// Only file_share and lun rows get a self link, to FilesharesController or LunsController
		// and keyed by the workload key; rows of any other type are returned without one.
		switch (dto.getType()) {
		case file_share:
			HateOASUtils.addSelfLink(request, resource, FilesharesController.class, dto.getKey());
			break;
		case lun:
			HateOASUtils.addSelfLink(request, resource, LunsController.class, dto.getKey());
			break;
		default:
			break;
		}
		// The same resource passed in is returned after being changed; the caller in getWorkloads
		// ignores the return value.
		return resource;
	}

	/**
	 * Do bulk assign of policy for workloads based on the POST request.
	 *
	 * @param bulkAssgnDto
	 * @throws BaseException
	 */
		@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = {"private/storage-provider/workloads/bulk-assign",
			"private/v2/storage-provider/workloads/bulk-assign"}, produces = "application/json",
			consumes = "application/json", method = RequestMethod.POST)
	@ResponseStatus(HttpStatus.ACCEPTED)
	public ResponseEntity<JobCreateDto> bulkAssignPolicy(@Valid @RequestBody BulkAssignDto bulkAssgnDto, HttpServletRequest request) throws BaseException {
		// @Valid checks the body before this method runs, and the service receives both the
		// request and the body.
		JobCreateDto jobCreateDto = workloadProvisionService.bulkAssign(request, bulkAssgnDto);
		// The explicit ACCEPTED status agrees with the @ResponseStatus annotation above.
		return new ResponseEntity<JobCreateDto>(jobCreateDto, HttpStatus.ACCEPTED);
	}
}
