/*
 * Serves GET /ontap/{object}/{id}/metrics, which returns performance metrics for one storage
 * element as a HAL+JSON response. The handler resolves the element from the id and object segment
 * and checks that the object segment is a key of the default metric map. It then takes the
 * statistics named in the request, or the type's default list, and asks the summary service for
 * that time range. Each statistic that returns a chart summary is reduced to a single sample: the
 * time of its last value paired with the average over the range. The response is NO_CONTENT with a
 * null entry when no summary or mapping is found. At startup, init logs every registered handler
 * mapping at debug level.
 */
package com.soltevo.ipc.ui.server.rest.api;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.ui.server.rest.api.data.SpogPerformanceMetricsRecord;
import com.soltevo.ipc.ui.server.rest.api.data.SpogPerformanceMetricsResponseStatus;
import com.soltevo.ipc.ui.server.rest.api.data.SpogPerformanceMetricsResult;
import com.soltevo.ipc.ui.server.rest.api.data.SpogResourcePeformanceMetricsObject;
import com.soltevo.ipc.ui.server.rest.api.data.SpogResourcePerformanceResponseObject;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.resource.data.ResourceStatisticSummary;
import com.soltevo.ipc.ui.server.rest.resource.data.StatisticChartSummary;
import com.soltevo.ipc.ui.server.rest.schema.SchemaDefinitions;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ipc.ui.server.utils.ElementUtil;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;

import jakarta.annotation.PostConstruct;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;
import org.springframework.web.util.pattern.PathPattern;

@Controller
@RequestMapping(value = "/ontap")
public class SpogResourceController {

    private static final Logger LOG = LoggerFactory.getLogger(SpogResourceController.class);

    /**
     * These path segment names are the keys of objectMetricsMap and the values of
     * objElementTypeToObjRequestNameMap, so both maps must use the same strings.
     */
    private static final String SVMS = "svms";
    private static final String VOLUMES = "volumes";
    private static final String AGGREGATES = "aggregates";
    private static final String CLUSTERS = "clusters";
    private static final String LUNS = "luns";
    private static final String NODES = "nodes";
    private static final String SUCCESS = "success";

    @Autowired
    private IElementService elementService;

    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    @Autowired
    private RequestMappingHandlerMapping handlerMapping;

    /**
     * Maps an element's type back to its path segment so that convertToPerformanceMetricsObject
     * can find the type's default list. It is filled once in the static block.
     */
    private static Map<ElementType, String> objElementTypeToObjRequestNameMap = new HashMap<>();

    /**
     * Maps a path segment to its default statistics. Its key set also decides which object values
     * the endpoint accepts.
     */
    private static Map<String, List<AttributeType>> objectMetricsMap;

    static {
        objElementTypeToObjRequestNameMap.put(ElementType.VOLUME, VOLUMES);
        objElementTypeToObjRequestNameMap.put(ElementType.AGGREGATE, AGGREGATES);
        objElementTypeToObjRequestNameMap.put(ElementType.LUN, LUNS);
        objElementTypeToObjRequestNameMap.put(ElementType.CLUSTER, CLUSTERS);
        objElementTypeToObjRequestNameMap.put(ElementType.CLUSTER_NODE, NODES);
        objElementTypeToObjRequestNameMap.put(ElementType.VSERVER, SVMS);

        objectMetricsMap = new HashMap<>();
        List<AttributeType> volumeMetricsList = new ArrayList<>();
        volumeMetricsList.add(AttributeType.IOPS);
        volumeMetricsList.add(AttributeType.MBPS);
        volumeMetricsList.add(AttributeType.LATENCY);
        // One list instance is stored under volumes, aggregates, luns and svms, so a change made
        // through any of these keys shows up under all four.
        objectMetricsMap.put(VOLUMES, volumeMetricsList);
        objectMetricsMap.put(AGGREGATES, volumeMetricsList);
        objectMetricsMap.put(LUNS, volumeMetricsList);
        objectMetricsMap.put(SVMS, volumeMetricsList);
        List<AttributeType> clusterMetricsList = new ArrayList<>();
        clusterMetricsList.add(AttributeType.IOPS);
        clusterMetricsList.add(AttributeType.MBPS);
        objectMetricsMap.put(CLUSTERS, clusterMetricsList);
        List<AttributeType> nodeMetricsList = new ArrayList<>();
        nodeMetricsList.add(AttributeType.UTILIZATION);
        nodeMetricsList.add(AttributeType.IOPS);
        nodeMetricsList.add(AttributeType.MBPS);
        nodeMetricsList.add(AttributeType.LATENCY);
        objectMetricsMap.put(NODES, nodeMetricsList);
    }

    /**
     * Runs once after injection and only writes log lines; it changes no state that the endpoint
     * uses.
     */
    @PostConstruct
    public void init() {
        Map<RequestMappingInfo, HandlerMethod> handlerMethods = handlerMapping.getHandlerMethods();
        for (Map.Entry<RequestMappingInfo, HandlerMethod> item : handlerMethods.entrySet()) {
            RequestMappingInfo mapping = item.getKey();
            HandlerMethod method = item.getValue();

            for (PathPattern pattern : mapping.getPathPatternsCondition().getPatterns()) {
                LOG.debug("***** " + method.getBeanType().getName() + "#" + method.getMethod().getName() + " <-- " +
                        pattern.getPatternString());
            }
        }
    }

    @RequestMapping(value ="/{object}/{id}/metrics", method = RequestMethod.GET,
            produces = "application/hal+json")
    public ResponseEntity<ContentEntityModel<SpogResourcePerformanceResponseObject>> getPerformanceMetricsData(
            @PathVariable("object") String object,
            @PathVariable("id") String id,
            @RequestParam(required = false, defaultValue = "LAST_72h", value = "dateTimeRange") TimeRangeParameter timeParam,
            @RequestParam(required = false) List<String> name, HttpServletRequest request) throws ParseException {

        // The element is looked up before the object type is checked, so an unsupported type still
        // goes through the lookup, and it fails here if no element is found.
        IElement element =  ElementUtil.getElementByIdStr(id,object, elementService);
        if (element == null) {
            throw new IllegalArgumentException("Failed to find object matching resource ID: " + id);
        }
        if (!objectMetricsMap.containsKey(object)) {
            throw new IllegalArgumentException("Unsupported object type: " + object +
                    "\n Choices: \n    1.) volumes\n 2.) nodes\n 3.) clusters\n 4.) aggregates\n 5.) luns\n");
        }

        // Names are converted in request order; for example, name=latency&name=iops gives LATENCY
        // then IOPS, which is also the order of the returned records.
        List<AttributeType> statsList = new ArrayList<>();
        // The requested names pick which statistics are fetched and returned. Without names, the
        // type's default list is used.
        if (name != null && !name.isEmpty()) {
            for (String statType : name) {
                statsList.add(AttributeType.getAttributeType(statType));
            }
        } else {
            // This is the shared static list itself, not a copy; it is only read here, because the
            // next step copies it into a new set.
            statsList = objectMetricsMap.get(object);
        }

        // Duplicate names collapse in the set, so each statistic is requested only once; the set
        // keeps the order of the names, which is the order of the returned records.
        return getResourceSummary(element, timeParam, new LinkedHashSet<>(statsList), request);
    }


    /**
     * Requests the summary for the chosen statistics over the parameter's start and end times,
     * passing an empty set as the last argument. A null summary leaves metricsObject null, and the
     * response status then becomes NO_CONTENT.
     */
    private ResponseEntity<ContentEntityModel<SpogResourcePerformanceResponseObject>> getResourceSummary(IElement
                                                                                                                 element,
                                                                                                         TimeRangeParameter timeParam, Set<AttributeType>statTypesSet,
                                                                                                         HttpServletRequest request) throws ParseException {
        SpogResourcePeformanceMetricsObject metricsObject = null;
        ResourceStatisticSummary resourceStatisticSummary = resourceStatisticSummaryService.getResourceStatisticSummary(element, timeParam.getStartTime(),
                timeParam.getEndTime(), statTypesSet, Collections.emptySet());
        if(resourceStatisticSummary != null){
            metricsObject = convertToPerformanceMetricsObject(element, resourceStatisticSummary, statTypesSet);
        }

        // A response is built in both cases, and its self link always uses the element's objId.
        return buildSpogResourcePerformanceMetricsResponse(element.getObjId(), metricsObject, request);

    }

    private SpogResourcePeformanceMetricsObject convertToPerformanceMetricsObject(IElement element, ResourceStatisticSummary resourceStatisticSummary,
                                                                                  Set<AttributeType> statTypesSet) {

        SpogResourcePeformanceMetricsObject spogMetricsObj = new SpogResourcePeformanceMetricsObject(resourceStatisticSummary.getObjId(),
                resourceStatisticSummary.getResourceKey());
        List<SpogPerformanceMetricsRecord> metrics = new ArrayList<>();

        // An element type outside the six mapped types yields null, which the caller turns into
        // NO_CONTENT. The type's default list is only a gate here: the loop iterates the requested
        // set, so requested statistics outside the default list still produce records.
        String objRequestMappingName = objElementTypeToObjRequestNameMap.get(element.getElementType());
        if(objRequestMappingName == null) {
            return null;
        }
        List<AttributeType> attTypeList = objectMetricsMap.get(objRequestMappingName);
        if(attTypeList == null) {
            return null;
        }
        Map<String, StatisticChartSummary> statisticsSummaryMap = resourceStatisticSummary.getStatisticSummary();

        // Each requested statistic (without a request, each entry in the type's list) that has a
        // schema attribute produces a record, even when no statistic came back for it; such a
        // record has an empty sample list.
        for(AttributeType attType : statTypesSet) {
            // A statistic with no schema attribute gets no record. The check is also needed
            // because buildPerformanceRecordMap reads the unit from that attribute.
            if (SchemaDefinitions.SCHEMA_ATTRIBUTES.get(attType) == null) {
                continue;
            }
            List<SpogPerformanceMetricsRecord.StatisticTuple>samples = new ArrayList<>();
            SpogPerformanceMetricsRecord.StatisticTuple statsTuple = null;
            // Summary keys are the lowercased enum name; for example, IOPS is looked up as "iops".
            // A missing key gives null, and the record then has no samples.
            StatisticChartSummary stats = statisticsSummaryMap.get(attType.toString().toLowerCase());
            buildPerformanceRecordMap(stats, statsTuple, samples, attType, metrics);
        }
        spogMetricsObj.setMetrics(metrics);
        return spogMetricsObj;
    }

    /**
     * Appends exactly one record to metrics for attType. Its samples list holds at most one tuple.
     * The statsTuple argument only sets the starting value of a local and is replaced whenever a
     * sample exists.
     */
    private void buildPerformanceRecordMap(StatisticChartSummary stats,
                                           SpogPerformanceMetricsRecord.StatisticTuple statsTuple,
                                           List<SpogPerformanceMetricsRecord.StatisticTuple> samples,
                                           AttributeType attType, List<SpogPerformanceMetricsRecord> metrics) {

        SpogPerformanceMetricsRecord.StatisticTuple statTupleValues = statsTuple;
        // Single sample: time of the latest value paired with the average over the range
        if(stats != null && stats.getValuesByTime().size() > 0) {
            // The time point comes from the last entry of the values list, but the value is the
            // range average, not that entry's value. For example, values at times 100, 200 and 300
            // with an average of 5.0 give the tuple (300, 5.0).
            long timePoint = stats.getValuesByTime().get(stats.getValuesByTime().size()-1).getTimePoint();
            statTupleValues = new SpogPerformanceMetricsRecord.
                    StatisticTuple(timePoint, stats.getAvg());
            samples.add(statTupleValues);
        }

        // The record name is the enum constant's name, such as "IOPS", while the summary key above
        // is its lowercase form.
        SpogPerformanceMetricsRecord metricsRecord = new SpogPerformanceMetricsRecord(attType.toString(),
                SchemaDefinitions.SCHEMA_ATTRIBUTES.get(attType).getUnit(), samples);
        metrics.add(metricsRecord);
    }

    private ResponseEntity<ContentEntityModel<SpogResourcePerformanceResponseObject>>
    buildSpogResourcePerformanceMetricsResponse(long objId, SpogResourcePeformanceMetricsObject metricsObject,
                                                HttpServletRequest request) {

        HttpStatus httpStatus = HttpStatus.OK;
        if(metricsObject == null) {
            httpStatus = HttpStatus.NO_CONTENT;
        }
        // The status text is "success" even when the HTTP status is NO_CONTENT.
        SpogPerformanceMetricsResponseStatus status = new SpogPerformanceMetricsResponseStatus(SUCCESS);
        // The count is always 1, and Guava's Lists.newArrayList builds a one-element list even
        // when metricsObject is null, so that element is then null.
        SpogPerformanceMetricsResult result = new SpogPerformanceMetricsResult(1,
                Lists.newArrayList(metricsObject));
        SpogResourcePerformanceResponseObject responseObj = new SpogResourcePerformanceResponseObject(
                status, result);

        ContentEntityModel<SpogResourcePerformanceResponseObject> resource = ContentEntityModel
                .of(responseObj);

        // The self link is built from the incoming request and the element's objId as a string.
        resource.add(RestApiUtils.makeSelfLinkWithUUID(request, String.valueOf(objId)));

        return new ResponseEntity<ContentEntityModel<SpogResourcePerformanceResponseObject>>(resource, httpStatus);
    }
}
