/*
 * Serves the storage-provider workload summary at two equivalent paths, and only when the
 * POLICY_BASED_STORAGE_MANAGEMENT_ENABLED option is on. The GET handler fetches one summary from
 * the injected provision service. It adds a self link to each performance service level entry that
 * points at PerformanceServiceLevelController, then wraps the summary in a Resource that gets its
 * own self link. The OPTIONS handler advertises GET, HEAD and OPTIONS with an empty JSON body.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v2.WorkloadSummaryDto;
import com.soltevo.dfm.provision.service.v2.IWorkloadSummaryProvisionService;
import com.soltevo.ocf.rest.core.resource.v2.Resource;
import com.soltevo.ocf.rest.core.utils.v2.HateOASUtils;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Controller for the workload summary of the storage provider.
 */
@SuppressWarnings("squid:S1192")
@Controller("WorkloadSummaryControllerV2")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class WorkloadSummaryController {

	/**
	 * Is workload summary provision service.
	 */
	@Autowired
	@Qualifier("WorkloadSummaryProvisionServiceV2")
	private IWorkloadSummaryProvisionService workloadSummaryProvisionService;

	/**
	 * Gets workloads summaries. Details of workload summary
	 *
	 * @return the workloads summaries
	 */
	@RequestMapping(value = {"/storage-provider/workloads-summary",
			"/v2/storage-provider/workloads-summary"},
			method = RequestMethod.GET, produces = "application/json")
	@RequiresPrivilege(RbacPrivilege.Storage_Operate)
	public ResponseEntity<Resource<WorkloadSummaryDto>> getWorkloadsSummaries(HttpServletRequest request) {
		// The arguments are fixed at true and null; nothing in the request can change them, unlike
		// the management-server variant, which passes false and an optional cluster key.
		WorkloadSummaryDto workloadSummaryDto = workloadSummaryProvisionService
				.getWorkloadsSummary(true, null);

		// Construct Self Link for PerformanceServiceLevelDto Object
		PerformanceServiceLevelSummaryDto performanceServiceLevelSummaryDto = workloadSummaryDto
				.getPerformanceServiceLevelSummaryDto();
		// Construct Self Link for PerformanceServiceLevelInfoDto Object
		if (null != performanceServiceLevelSummaryDto &&
				null != performanceServiceLevelSummaryDto.getPerformanceServiceLevelInfoDtos()) {
			// Each info entry is changed in place, so its link is serialized inside the summary
			// wrapped below. A null summary or a null list skips linking without failing the
			// request.
			performanceServiceLevelSummaryDto.getPerformanceServiceLevelInfoDtos().stream().forEach(pslInfo ->
					HateOASUtils.addSelfLink(request, pslInfo,
							PerformanceServiceLevelController.class,
							pslInfo.getUuid()));
		}

		// Construct Self Link for WorkloadSummaryDto Object
		Resource<WorkloadSummaryDto> resource = new Resource<>(workloadSummaryDto);
		// The link goes on the Resource wrapper, not on the dto, so the summary's own fields stay
		// unchanged.
		HateOASUtils.addSelfLink(request, resource, null);

		// On success the response is always 200 with the linked wrapper; errors from the service
		// propagate out of this method.
		return new ResponseEntity<Resource<WorkloadSummaryDto>>(resource, HttpStatus.OK);
	}


	/**
	 * Supports the HTTP OPTIONS method and returns the supported HTTP methods
	 * for this resource.
	 *
	 * @return
	 */
	@RequestMapping(value = {"/storage-provider/workloads-summary",
			"/v2/storage-provider/workloads-summary"}, method = RequestMethod.OPTIONS, produces = "application/json")
	public ResponseEntity<?> getOptionsForWorkloadSummary() {
		// An empty map serializes as an empty JSON object, so the response still has a body that
		// matches the declared JSON media type.
		return ResponseEntity.ok().allow(HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS).body(Collections.emptyMap());
	}

}
