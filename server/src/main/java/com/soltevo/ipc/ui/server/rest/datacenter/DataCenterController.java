/*
 * Serves two read-only GET endpoints for the data-center view, each mapped on both an unversioned
 * and a /v1 path and producing HAL JSON. The top-clusters endpoint binds a time range, a sort
 * metric with direction and a record limit. It asks the critical-resources service for matching
 * cluster statistics and maps each one to a ResourceSingleMetricState. The cloud endpoint fetches
 * cloud tier data from the capacity-summary service, wraps it in a CloudCapacitySummary and adds a
 * self link built from the request. The two injected services are the only state, and neither
 * endpoint depends on the other.
 */
package com.soltevo.ipc.ui.server.rest.datacenter;

import com.soltevo.ipc.domain.datacenter.CloudTierData;
import com.soltevo.ipc.domain.stats.StatisticsMetric;
import com.soltevo.ipc.services.datacenter.service.ICapacitySummaryService;
import com.soltevo.ipc.services.statistics.service.ICriticalResourcesService;
import com.soltevo.ipc.ui.server.rest.cluster.managedobjects.ResourceSingleMetricState;
import com.soltevo.ipc.ui.server.rest.datacenter.data.CloudCapacitySummary;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.resource.SortParameter;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.hateoas.MediaTypes;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class DataCenterController {

	@Inject
	private ICriticalResourcesService criticalResourcesService;


	@Inject 
	private ICapacitySummaryService capacitySummaryService;

	/**
	 * Applied when dateTimeRange is omitted; Spring then converts this string to a
	 * TimeRangeParameter just as it would a supplied value.
	 */
	private static final String DEFAULT_TIME_RANGE = "LAST_1h";
	/**
	 * Default for max_records, given as a string because annotation defaults are strings; Spring
	 * converts it to the int limit.
	 */
	private static final String DEFAULT_LIMIT = "10";

	/**
	 * The filter table and example path in the notes are documentation text only; the method reads
	 * no filter parameter.
	 */
	@ApiOperation(
			value = "Get the top performing Clusters based on the selected performance metric.",
			notes = "Get the top performing Clusters based on the selected performance metric.<br><br>"
					+ "<h4>Supported filters for this API:</h4><br>"
					+ "<table class=\"fullwidth\"><tbody><tr><td>Column data type</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
					+ "<td>Filter operators (description)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Using filter operators</td></tr>"
					+ "<tr><td>String</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>sw (starts with), ct (contains), eq (equal to), ne (not equal to)</td>"
					+ "<td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any string</td></tr><tr><td>Number</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td>"
					+ "<td>gt (greater than), lt (less than)</td><td>&nbsp;&nbsp;&nbsp;&nbsp;</td><td>Use any number</td></tr></tbody></table><br>"
					+ "<h4>Example:</h4> The following API returns all the clusters having the highest IOPS in the last 72 hours. "
					+ "The result is returned in descending order on IOPS and is limited to the first 10 records.<br><br>"
					+ "/api/ontap/clusters/1066/nodes?dateTimeRange=LAST_72h&max_records=10&order_by=iops desc",
					tags = {"ONTAP"},response = ResourceSingleMetricState.class )
	@RequestMapping(value = { "/management-server/datacenter" , "/v1/management-server/datacenter"}, method = RequestMethod.GET,produces = MediaTypes.HAL_JSON_VALUE)
    public ResponseEntity<List<ResourceSingleMetricState>> getTopNCluster(
    		@ApiParam( value = "The time range for viewing the top performers", defaultValue = DEFAULT_TIME_RANGE )
    		@RequestParam(required = false,defaultValue = DEFAULT_TIME_RANGE,value ="dateTimeRange") TimeRangeParameter timeParamter,
    		@ApiParam(value = "The metric, or performance counter, that you want to query for the storage object. You also have to specify whether you want to list the highest performers (descending) or lowest performers (ascending). <br> The usedHeadroom metric is also known as Performance Capacity Used in the GUI. This metric is applicable only on systems running ONTAP 9.0 or later software.", allowableValues ="iops~desc, iops~dsc, mbps~desc, mbps~dsc, utilization~desc, utilization~dsc, latency~desc, latency~dsc, usedHeadroom~desc, usedHeadroom~dsc, iops~asc, mbps~asc, utilization~asc, latency~asc, usedHeadroom~asc, iops desc, iops dsc, mbps desc, mbps dsc, utilization desc, utilization dsc, latency desc, latency dsc, usedHeadroom desc, usedHeadroom dsc, iops asc, mbps asc, utilization asc, latency asc, usedHeadroom asc", required = true)
    		@RequestParam(required = true, value ="order_by") SortParameter sortParam,
    		@ApiParam( value = "The number of storage object records you want to include in the returned list.", defaultValue = DEFAULT_LIMIT )
    		@RequestParam(required = false, value ="max_records" , defaultValue = DEFAULT_LIMIT) int limit
    		) throws ParseException {
    	// The time range supplies start and end, and the sort parameter is split into its metric
    	// type and order; limit is passed unchecked, so zero or negative values reach the service
    	// as given.
    	List<StatisticsMetric> statMetricList = criticalResourcesService.getTopNClusters(timeParamter.getStartTime(), timeParamter.getEndTime(), sortParam.getType(), sortParam.getOrder(),limit);
    	// Always answers 200, including when no clusters match and the list is empty.
    	return new ResponseEntity<>(convertToResourceMetric(statMetricList),HttpStatus.OK);
    }


	@ApiOperation(value = "Get the cloud capacity information.", notes = "Get the cloud capacity information for a data center", response = CloudCapacitySummary.class, tags = {"Management Server"})
	@RequestMapping(value = { "/management-server/datacenter/cloud", "/v1/management-server/datacenter/cloud"  }, method = RequestMethod.GET, produces = MediaTypes.HAL_JSON_VALUE)
	public ResponseEntity<ContentEntityModel<CloudCapacitySummary>> getCloudSummaryForDataCenter(HttpServletRequest request) {
		// Takes no parameters from the request; the request object is used only to build the self
		// link below.
		List<CloudTierData> cloudTierDataList = capacitySummaryService.getCloudTierSummaryForDataCenter();

		CloudCapacitySummary cloudSummary = new CloudCapacitySummary(cloudTierDataList);
		// Wrapping the summary in a ContentEntityModel lets the HAL response carry links beside
		// the content.
		ContentEntityModel<CloudCapacitySummary> resource = ContentEntityModel.of(cloudSummary);
		resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));
		return new ResponseEntity<>(resource, HttpStatus.OK);
	}

	/**
	 * Maps each statistic one to one, keeping the service's order and copying name, id, key and
	 * value; an empty input gives an empty list, and the input must not be null because the loop
	 * iterates it directly.
	 */
	private List<ResourceSingleMetricState> convertToResourceMetric(List<StatisticsMetric> statMetricList) {
    	List<ResourceSingleMetricState> resourceMetricList = new ArrayList<>();
    	for(StatisticsMetric s : statMetricList) {
			ResourceSingleMetricState resource = new ResourceSingleMetricState();
    		resource.setName(s.getResourceName());
    		resource.setObjid(s.getResourceId());
    		resource.setResourceKey(s.getResourceKey());
    		resource.setMetricValue(s.getStatistic());
    		resourceMetricList.add(resource);
    	}
    	return resourceMetricList;
    }
}
