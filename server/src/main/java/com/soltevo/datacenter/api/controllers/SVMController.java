/*
 * Exposes SVM REST endpoints under the unversioned and /v2 prefixes. Paged listing and single
 * lookup go through SVMService; create, modify and delete go through SvmProvisionService after
 * SvmProvisionValidatorService has checked the input. Read results are wrapped in Resource objects
 * whose cluster, aggregate and self links come from one shared helper, so list and single-item
 * responses carry the same links. Write operations do not return the SVM itself. They answer 202
 * Accepted with a job key and a link into the jobs API. The OPTIONS handler advertises the
 * accepted HTTP methods.
 */
package com.soltevo.datacenter.api.controllers;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.api.dtos.provision.svm.create.CreateSvmDto;
import com.soltevo.datacenter.api.dtos.provision.svm.modify.ModifySvmDto;
import com.soltevo.datacenter.api.dtos.svm.SvmDto;
import com.soltevo.datacenter.api.services.SVMService;
import com.soltevo.datacenter.api.services.provision.svm.SvmProvisionService;
import com.soltevo.datacenter.api.services.provision.svm.SvmProvisionValidatorService;
import com.soltevo.datacenter.api.utils.DatacenterValidationUtil;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.core.dto.jobs.JobCreateDto;
import com.soltevo.ocf.rest.core.resource.v2.InventoryResources;
import com.soltevo.ocf.rest.core.resource.v2.Link;
import com.soltevo.ocf.rest.core.resource.v2.LinkType;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.resource.v2.ResourcePath;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.validation.Valid;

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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller("DatacenterSVMController")
@ResourcePath("/datacenter/svm/svms")
public class SVMController {
	private static final Logger LOG = LoggerFactory.getLogger(SVMController.class);
	/**
	 * Prefix joined directly with a job key to form the job's self link. For example, key "42"
	 * gives "/api/management-server/jobs/42"; the trailing slash is why the call sites add no
	 * separator.
	 */
	private static final String JOBS_API_LINK = "/api/management-server/jobs/";

    @Inject
	SVMService dcSvmService;
	
	/**
	 * Used only by the write endpoints. In each of them, the validator call comes first and this
	 * service then returns the key of the job it started.
	 */
	@Inject
	SvmProvisionService svmProvisionService;
	
	/**
	 * Also checks the key in getSvmByKey, before that lookup reaches dcSvmService.
	 */
	@Inject
	SvmProvisionValidatorService svmProvisionValidatorService;

	/**
	 * Requires Storage_Operate. It follows the same sequence as the qtree listing: resolve the
	 * limit, parse filters from the raw query string, call the service, then link each SVM through
	 * populateSelfLinksForSvmChild and add paged self and next links.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/svm/svms",
			"/v2/datacenter/svm/svms" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<InventoryResources<Resource<SvmDto>>> getSvms(
			@RequestParam(value = "order_by", required = false) final SortParameter sort,			
			@RequestParam(value = "query", defaultValue = "") final String search,
			@RequestParam(value = "offset", defaultValue = "0") final int offset,
			@RequestParam(value = "max_records", required = false) Optional<Integer> limit,
			HttpServletRequest request) throws BaseException {
		LOG.info("Start of getSvms()");

		final int effectiveLimit = DatacenterValidationUtil.validateAndupdateMaxRecords(limit,
				offset);
		LOG.debug(MessageFormat.format(
				"Request with filter params: {0}, offset : {1}, limit: {2}",
				request.getQueryString(), offset, effectiveLimit));
		final List<FilterParameter> filterParameters = FilterParameterUtils
				.getFilterParamsByQueryParams(request.getQueryString(), null);

		LOG.debug("Service call starts with "+ request.getQueryString());
		PaginatedGridData<SvmDto> paginatedGridData = dcSvmService.getResources(filterParameters, sort, search, offset, effectiveLimit);
		LOG.debug("Service call end.");
		final List<SvmDto> svmDtoList = paginatedGridData
				.getPaginatedElementData();
		// The total is read before the emptiness check, so the pagination metadata must be present
		// even for an empty page.
		final int recordCount = paginatedGridData.getPaginationMetaData()
				.getTotalNumberOfRecordsAcrossAllPages();
		if (null != svmDtoList && !svmDtoList.isEmpty()) {
			LOG.debug(MessageFormat.format("Received response: {0} records.",
					svmDtoList.size()));
			final List<Resource<SvmDto>> selfLinkedResources = svmDtoList.stream()
					.map(dto -> {
						final Resource<SvmDto> resource = new Resource<>(dto);
						populateSelfLinksForSvmChild(request, resource);
						return resource;
					}).collect(Collectors.toList());
			InventoryResources<Resource<SvmDto>> resources = new InventoryResources<Resource<SvmDto>>(
					selfLinkedResources, recordCount);			
			HateOASUtils.addPagedSelfLink(request, resources);
			HateOASUtils.addPagedNextLink(request, resources, offset,
					effectiveLimit, recordCount);
			LOG.info("End of getSvms()");
			return new ResponseEntity<>(resources, HttpStatus.OK);
		}
		// An empty or null page returns 200 with a total of 0 and only a self link, whatever
		// recordCount the service reported, and no next link.
		LOG.info("Empty result set.");
		InventoryResources<Resource<SvmDto>> resources = new InventoryResources<Resource<SvmDto>>(
				Collections.emptyList(), 0);
		HateOASUtils.addPagedSelfLink(request, resources);
		return new ResponseEntity<>(resources, HttpStatus.OK);
	}
	
	/**
	 * Adds a link for the cluster, one link per aggregate when the aggregate list is non-null, and
	 * finally the SVM's self link from its key. The cluster is dereferenced without a null check,
	 * so every SvmDto passed in must carry a cluster; the qtree code checks each nested reference
	 * instead.
	 */
	private void populateSelfLinksForSvmChild(HttpServletRequest request, final Resource<SvmDto> resource) {
		final SvmDto dto = resource.getContent();
		final NestedObjectDTO cluster = dto.getCluster();
		HateOASUtils.addSelfLink(request, cluster, ClusterController.class, cluster.getKey());

		if (dto.getAggregates() != null) {
			dto.getAggregates().forEach(
					aggregate -> HateOASUtils.addSelfLink(request, aggregate, AggregateController.class, aggregate.getKey()));
		}
		HateOASUtils.addSelfLink(request, resource, dto.getKey());
	}
	
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	@RequestMapping(value = { "/datacenter/svm/svms/{key}",
			"/v2/datacenter/svm/svms/{key}" }, method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<Resource<SvmDto>> getSvmByKey(@PathVariable("key") String svmKey, HttpServletRequest request) throws BaseException {
		LOG.info("Start of getSvmByKey().");
		LOG.debug(MessageFormat.format("Request for svm key: {0}",svmKey));
		// Key validation runs before the lookup. Whatever the validator throws propagates as a
		// BaseException before dcSvmService is called.
		svmProvisionValidatorService.validateSvmKeyForGet(svmKey);
		
		final SvmDto svm = dcSvmService.getResourceByKey(svmKey);

		// A null lookup result becomes a ResourceUnavailableException on the "key" field instead
		// of a 200 with an empty body.
		if (Objects.isNull(svm)) {
			LOG.error("Failed to find resource key :" + svmKey);
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}
		Resource<SvmDto> svmResource = new Resource<>(svm);
		populateSelfLinksForSvmChild(request, svmResource);
		// On top of the helper's self link built from the SVM key, this adds one with a null key,
		// as the qtree item endpoint does.
		HateOASUtils.addSelfLink(request, svmResource, null);
		LOG.info("End of getSvmByKey()");
		return new ResponseEntity<>(svmResource, HttpStatus.OK);
	}

	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/datacenter/svm/svms", "/v2/datacenter/svm/svms" }, method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<JobCreateDto> createSvm(@Valid @RequestBody CreateSvmDto createSvmDto, HttpServletRequest request) throws BaseException {
		LOG.info("Start of createSvm()");
		svmProvisionValidatorService.validateCreateSvmDto(createSvmDto);
		String jobKey = svmProvisionService.create(createSvmDto);
		if (jobKey == null) {
			LOG.error("Failed to create SVM JOB:" + createSvmDto.getName());
			throw new ResourceUnavailableException(MsgKey.JOB_KEY_NOT_FOUND.localize(), "job_key");
		}
		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		// The job's self link is JOBS_API_LINK plus the key, so a job key of "abc" yields
		// "/api/management-server/jobs/abc".
		jobCreateDto.getJob().addLink(new Link(JOBS_API_LINK + jobKey, LinkType.SELF));
		LOG.info("End of createSvm()");
		return new ResponseEntity<JobCreateDto>(jobCreateDto, HttpStatus.ACCEPTED);
	}
	
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/datacenter/svm/svms/{key}",
	"/v2/datacenter/svm/svms/{key}" }, method = RequestMethod.PATCH, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<JobCreateDto> modifySvm(@PathVariable("key") String svmKey, @Valid @RequestBody ModifySvmDto modifySvmDto, HttpServletRequest request) throws BaseException {
		LOG.info("Start of modifySvm()");
		svmProvisionValidatorService.validateModifySvmDto(modifySvmDto, svmKey);
		String jobKey = svmProvisionService.modify(modifySvmDto, svmKey);
		if (jobKey == null) {
			LOG.error("Failed to Modify SVM JOB:" + modifySvmDto.getName());
			throw new ResourceUnavailableException(MsgKey.JOB_KEY_NOT_FOUND.localize(), "job_key");
		}
		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		jobCreateDto.getJob().addLink(new Link(JOBS_API_LINK + jobKey, LinkType.SELF));
		LOG.info("End of modifySvm()");
		return new ResponseEntity<JobCreateDto>(jobCreateDto, HttpStatus.ACCEPTED);
	}
	
	/**
	 * force defaults to false when it is omitted and is passed unchanged to delete.
	 * validateDeleteSvm receives only the key, not the force flag.
	 */
	@RequiresPrivilege(RbacPrivilege.Storage_Administer)
	@RequestMapping(value = { "/datacenter/svm/svms/{key}",
	"/v2/datacenter/svm/svms/{key}" }, method = RequestMethod.DELETE, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<JobCreateDto> deleteSvm(@PathVariable("key") String svmKey,
			@RequestParam(value = "force", defaultValue = "false") boolean force, HttpServletRequest request) throws BaseException {
		LOG.info("Start of deleteSvm()");
		svmProvisionValidatorService.validateDeleteSvm(svmKey);
		String jobKey = svmProvisionService.delete(svmKey, force);
		if (jobKey == null) {
			LOG.error("Failed to delete SVM JOB:" + svmKey);
			throw new ResourceUnavailableException(MsgKey.JOB_KEY_NOT_FOUND.localize(), "job_key");
		}
		JobCreateDto jobCreateDto = new JobCreateDto().withJobKey(jobKey);
		jobCreateDto.getJob().addLink(new Link(JOBS_API_LINK + jobKey, LinkType.SELF));
		LOG.info("End of deleteSvm()");
		return new ResponseEntity<JobCreateDto>(jobCreateDto, HttpStatus.ACCEPTED);
	}
	
	/**
	 * Handles both the collection and the item paths without a privilege annotation. It lists
	 * every method this controller maps (GET, POST, PATCH and DELETE) plus HEAD and OPTIONS, with
	 * an empty map as the body.
	 */
	@RequestMapping(value = { "/datacenter/svm/svms", "/v2/datacenter/svm/svms",
			"/datacenter/svm/svms/{key}",
	"/v2/datacenter/svm/svms/{key}" }, method = RequestMethod.OPTIONS, produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> getOptionsForSvms() {
		LOG.info("Request for supported HTTP methods for SVM API.");
		return ResponseEntity.ok()
				.allow(HttpMethod.HEAD, HttpMethod.GET, HttpMethod.POST, HttpMethod.PATCH, HttpMethod.DELETE,  HttpMethod.OPTIONS).body(Collections.EMPTY_MAP);
	}
}
