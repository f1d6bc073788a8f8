/*
 * Serves one summary of workloads with capacity and IOPS figures, fetched from the named
 * IWorkloadSummaryProvisionService bean, and requires the Storage_Operate privilege. Before
 * returning, the handler adds to each performance service level entry in the summary a link to
 * that level's resource, derived from the request URL. It then adds a self link to the whole
 * model. The service is called with fixed arguments, so no request parameter changes what is
 * fetched.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.rbac.RbacPrivilege;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelSummaryDto;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadSummaryDto;
import com.soltevo.dfm.provision.service.v1.IWorkloadSummaryProvisionService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import io.swagger.annotations.ApiOperation;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Controller for the workloads summary.
 */
@Controller("WorkloadSummaryControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class WorkloadSummaryController {
  /**
   * The Qualifier selects the bean by the name "WorkloadSummaryProvisionServiceV1", so injection
   * does not depend on that bean being the interface's only implementation.
   */
  @Autowired
  @Qualifier("WorkloadSummaryProvisionServiceV1")
  private IWorkloadSummaryProvisionService workloadSummaryProvisionService;


  @ApiOperation(value = "Gets workloads, capacity, and performance summary details.",
      notes = "The API provides a summary of the workloads provisioned through SLM, the brownfield "
          + "workloads and capacity and performance(IOPS) statistics. This provides cumulative at-a-glance "
          + "information about the workloads that conform to the performance service level, and "
          + "the non-conforming workloads. This allows you to assess the used capacity, available-capacity,"
          + " used-IOPS, available IOPS, and the number of workloads managed by each performance service level. "
          + "The API is available to all the users of SLM, and the workloads displayed can be for any LUN, "
          + "file share, or CIFS share. This API has the following two areas:"

          + "      <br>Workloads overview: Provides an overview of the workloads provisioned by SLM. "
          + "    <br>Datacenter overview: Provides an overview of the total, used, and available space and IOPS "
          + "                           in the datacenter and also in terms of the assigned performance service levels.",
      response = WorkloadSummaryDto.class, responseContainer = "List", tags = {"Storage Provider"})
  @RequestMapping(value = "/v1/storage-provider/workloads-summary", method = RequestMethod.GET, produces = "application/hal+json")
  @RequiresPrivilege(RbacPrivilege.Storage_Operate)
  public ResponseEntity<ContentEntityModel<WorkloadSummaryDto>> getWorkloadsSummaries(HttpServletRequest request) {
    // call service
    WorkloadSummaryDto workloadSummaryDto = workloadSummaryProvisionService.getWorkloadsSummary(true, null);

    // populate link to storage service levels
    StorageServiceLevelSummaryDto storageServiceLevelSummaryDto = workloadSummaryDto.getStorageServiceLevelSummaryDto();
    // Either the nested summary or its list of level entries may be null; in both cases the
    // linking step is skipped and the summary is returned without per-level links.
    if (null != storageServiceLevelSummaryDto && null != storageServiceLevelSummaryDto.getStorageServiceLevelInfoDtos()) {
      storageServiceLevelSummaryDto.getStorageServiceLevelInfoDtos().stream().forEach(sslInfo -> {
        // Each link starts as a self link of this request built with the level's UUID, so it still
        // sits under the workloads-summary path.
        String link = RestApiUtils.makeSelfLinkWithUUID(request, sslInfo.getUuid()).getHref();
        // replaceFirst changes only the first match, so a built link ending in
        // /v1/storage-provider/workloads-summary/u1 becomes
        // /v1/storage-provider/performance-service-levels/u1; the first argument is a regex, but
        // it holds no special characters.
        sslInfo.add(Link.of(link.replaceFirst("/workloads-summary", "/performance-service-levels")));
      });
    }
    // Generate response
    ContentEntityModel<WorkloadSummaryDto> resource = ContentEntityModel.of(workloadSummaryDto);
    // Add Self Link.
    resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

    // The summary, with any per-level links and the self link added above, is returned with status
    // OK.
    return new ResponseEntity<>(resource, HttpStatus.OK);
  }
}
