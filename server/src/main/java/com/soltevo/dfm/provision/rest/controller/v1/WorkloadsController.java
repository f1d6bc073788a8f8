/*
 * Lists workloads with paging, free-text search, ordering and filters. The handler validates in a
 * fixed order: search characters, then offset and limit, then the filter rules for capacity_total.
 * It throws before reaching WorkloadDataAccesService if any check fails. Only after every check
 * passes is the query handed to the service, and the returned page gets a self link. Access is
 * gated by the RequiresOption annotation on the policy-based storage management option.
 */
package com.soltevo.dfm.provision.rest.controller.v1;

import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.WorkloadListDto;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.dfm.provision.service.v1.WorkloadDataAccesService;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Controller for listing workloads.
 */
@Controller("WorkloadsControllerV1")
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class WorkloadsController {

  /**
   * The only injected collaborator; it receives every query parameter unchanged, while this
   * controller only validates them and adds the link.
   */
  @Inject
  private WorkloadDataAccesService workloadDataAccessService;

  /**
   * offset defaults to 0 and max_records to 20, and query defaults to the empty string; order_by
   * and filter are optional and arrive as null when absent, and they are passed to the service as
   * null.
   */
  @ApiOperation(value = "Retrieve all the workloads",
      notes = "Request a list of all the workloads. The workloads displayed can be for LUN or file share(NFS, CIFS). "
          + "This API allows you to filter, sort and query the workloads based on workload attributes."
          + " <br><br> <b>Search or 'query'</b><br>"
          + "A search or 'query' is issued on attributes using a 'contains' relationship. The list below contains the "
          + "set of workload attributes that are eligible to be searched.<br>&nbsp;&nbsp;&nbsp;o - name <br>&nbsp;&nbsp;&nbsp;o - cluster"
          + " <br>&nbsp;&nbsp;&nbsp;o - svm <br>&nbsp;&nbsp;&nbsp;o - volume"
          + " <br>&nbsp;&nbsp;&nbsp;o - assigned_performance_service_level "
          + "<br>&nbsp;&nbsp;&nbsp;o - recommended_performance_service_level"
          + " <br>&nbsp;&nbsp;&nbsp;o - assigned_storage_efficiency_policy"
          + " <br><br>Example: <br>&nbsp;&nbsp;&nbsp; "
          + "query=NetApp<br>Return any workload with \"NetApp\" in the workload name, cluster name, svm name, volume name,"
          + " service level names or storage efficiency policy name. <br><br><b>Filtering and Ordering</b><br>"
          + "Filtering is accomplished using the workloads attributes and their types which define the operators that can be "
          + "utilized. Ordering is accomplished by selecting a particular workload attribute and the order direction "
          + "(asc - ascending, desc - descending).  Below are the attributes which can be filtered/ordered and thier "
          + "corresponding types with examples:"
          + "<table class=\"fullwidth\"><tr> <td><b>Workload Attribute</b></td> <td><b>Type</b></td> "
          + "<td><b>Supported Operator(s)</b></td> <td><b>Example</b></td> </tr><tr> <td>name</td> <td>string</td> "
          + "<td>sw, ct, eq, ne</td> <td>filter=name eq Test</td> </tr><tr> <td>type</td> <td>string</td> "
          + "<td>sw, ct, eq, ne</td> <td>filter=type eq LUN</td> </tr><tr> <td>conformance_status</td> <td>string</td> "
          + "<td>sw, ct, eq, ne</td> <td>filter=conformance_status ne CONFORMING</td> </tr><tr> <td>cluster</td> <td>string</td> "
          + "<td>sw, ct, eq, ne</td> <td>filter=cluster eq cluster1</td> </tr><tr> <td>svm</td> <td>string</td> <td>sw, ct, eq, ne</td> "
          + "<td>filter=svm eq svm101</td> </tr><tr> <td>volume</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=volume eq marketingVol</td> "
          + "</tr><tr> <td>assigned_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td> "
          + "<td>filter=assigned_performance_service_level eq Performance</td> </tr><tr> <td>recommended_performance_service_level</td> "
          + "<td>string</td> <td>sw, ct, eq, ne</td> <td>filter=recommended_performance_service_level eq Performance</td> "
          + "</tr><tr> <td>assigned_storage_efficiency_policy</td> <td>string</td> <td>sw, ct, eq, ne</td> "
          + "<td>filter=assigned_storage_efficiency_policy eq Prime</td>"
          + " </tr><tr> <td>capacity_total</td> <td>number</td> <td>gt, lt</td> <td>filter=capacity_total gt 1000</td> "
          + "</tr></table><br><br>Ordering Example:<br>&nbsp;&nbsp;&nbsp; "
          + "order_by=conformance_status asc<br>Order the workloads returned by the conformance status ascending."
          + "<br><br><br><br><h4>Supported filters for this API:</h4><br><table class=\"fullwidth\"><tbody><tr><td>"
          + "Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Filter operators (description)</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr><tr><td>String</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
          + "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
          + "<td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any integer</td></tr></tbody>"
          + "</table><br><h4>Example:</h4> The following API returns a list of workloads whose name contains 'mission-critical'"
          + "<br><br>/api/storage-provider/workloads?filter=name ct mission-critical&max_records=20&offset=0&order_by=conformance_status desc <br>",
      tags = {"Storage Provider"}, response = WorkloadListDto.class, responseContainer = "List")
  @RequestMapping(value = "/v1/storage-provider/workloads", method = RequestMethod.GET, produces = "application/hal+json")
  public ResponseEntity<InventoryResources<WorkloadListDto>> getWorkloads(
                                      @ApiParam(value = "Start index for the entries to be returned", defaultValue = "0")
                                      @RequestParam(value = "offset", defaultValue = "0") int offset,
                                  @ApiParam(value = "Number of entries in the response", defaultValue = "20")
                                      @RequestParam(value = "max_records", defaultValue = "20") int limit,
                                  @ApiParam(value = "Search string", defaultValue = "")
                                      @RequestParam(value = "query", defaultValue = "") String search,
                                  @ApiParam(value = "Sort string")
                                      @RequestParam(value = "order_by", required = false) SortParameter sort,
                                  @ApiParam(value = "List of applicable filters")
                                      @RequestParam(value = "filter", required = false) List<FilterParameter> filters,
                                      HttpServletRequest request) throws InvalidInputException, OperationInvalidException {

    // validate search
    if (search.matches(".*[\"'`;@\\[\\]\\(\\)\\*\\{\\}<>?$%^&].*")) {
      // The pattern begins and ends with .*, so one listed character anywhere rejects the search:
      // query=abc(1) fails on the parenthesis while query=mission-critical passes. The default
      // empty query matches nothing, because the character class needs at least one character, so
      // it passes.
      throw new InvalidInputException(MsgKey.SEARCH_CONTAINS_INVALID_CHARACTERS.localize(), "search");
    }
    // Validate the offset and limit field before proceeding to business logic layer
    ParameterValidationUtil.validateOffsetAndLimit(offset, limit);

    // validate filters
    if (CollectionUtils.isNotEmpty(filters)) {
      // Filter checks run only when at least one filter is given; a null or empty list skips this
      // whole block.
      ProvisionUtils.validateCapacityTotalValue(filters);
      // capacity_total is the only attribute named for the gt-or-lt operator check; the stream
      // exists only to be collected into a one-element list for the call below.
      Stream<AttributeType> attributeStream = Stream.of(AttributeType.CAPACITY_TOTAL);
      ProvisionUtils.validateAllowedOperatorsAreGtOrLt(filters, attributeStream.collect(Collectors.toList()));
    }

    // call service
    InventoryResources<WorkloadListDto> resources = workloadDataAccessService.getWorkloads(offset, limit, search, sort, filters);

    // Add Self Link.
    resources.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
    // The service's result is returned with no change here other than the self link added above,
    // with status OK.
    return new ResponseEntity<>(resources, HttpStatus.OK);
  }
}
