/*
 * Serves performance samples over GET: it reads the element type out of a resource key and
 * dispatches to the statistic service registered for that type. The current variants turn a day
 * count into a window ending now and delegate to the window variants. The type-to-service map is
 * filled in init after injection, with volume as its only entry, so other types get a null body. A
 * separate endpoint checks that a key names an existing cluster.
 */
package com.soltevo.ipc.ui.server.details.performance;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.ui.server.details.performance.data.ClusterPerformanceDetail;
import com.soltevo.ipc.ui.server.details.performance.statistic.IUIStatisticService;
import com.soltevo.ipc.ui.server.details.performance.statistic.UISampleList;
import com.soltevo.ipc.ui.server.details.performance.statistic.UIVolumeToQosVolumeWorkloadStatService;

import jakarta.annotation.PostConstruct;

import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/service/performance")
public class PerformanceDataController {
    private static final Logger logger = Logger.getLogger(PerformanceDataController.class);

    @Autowired
    UIVolumeToQosVolumeWorkloadStatService uiVolumeToQosVolumeWorkloadStatService;

    @Autowired
    private IClusterService clusterService;

    /**
     * Filled once in init. A type with no entry makes both sample endpoints return null.
     */
    private Map<String, IUIStatisticService> elementTypeMapping;

    public PerformanceDataController() {
        this.elementTypeMapping = new HashMap<>();
    }

    /**
     * Runs after field injection, so the injected service is set when stored. Filling the map in
     * the constructor would store null.
     */
    @PostConstruct
    public void init() {
        this.elementTypeMapping.put("volume", uiVolumeToQosVolumeWorkloadStatService);
    }


    //get custom performance detail samples based on time
    @RequestMapping(value = "/window/custom", method = RequestMethod.GET)
    public
    @ResponseBody
    UISampleList getCustomPerformanceSamples(@RequestParam(value = "resourceKey") final String resourceKey,
                                             @RequestParam(value = "fromTime") final long fromTime,
                                             @RequestParam(value = "toTime") final long toTime,
                                             @RequestParam(value = "statType") final String statTypes) {
        // Any exception from parsing a malformed key propagates out of the request.
        String elementTypeStr = getResourceTypeFromResourceKey(resourceKey);
        IUIStatisticService service = elementTypeMapping.get(elementTypeStr);
        if (service != null) {
            return service.getPerformanceSamples(resourceKey, fromTime, toTime, statTypes);
        }
        return null;
    }

    //get custom performance detail samples most recent
    @RequestMapping(value = "/current/custom", method = RequestMethod.GET)
    public
    @ResponseBody
    UISampleList getCurrentCustomPerformanceSamples(@RequestParam(value = "resourceKey") final String resourceKey,
                                                    @RequestParam(value = "days") final long days,
                                                    @RequestParam(value = "statType") final String statTypes) {
        long toTime = (new Date()).getTime();
        // Days become milliseconds in long arithmetic. For example, days=2 gives 2*86,400,000 =
        // 172,800,000 ms before now, and days=0 gives an empty window ending now.
        long fromTime = toTime - (days * 24 * 60 * 60 * 1000);

        return getCustomPerformanceSamples(resourceKey, fromTime, toTime, statTypes);
    }

    //get performance detail samples based on time
    @RequestMapping(value = "/window", method = RequestMethod.GET)
    public
    @ResponseBody
    UISampleList getPerformanceSamples(@RequestParam(value = "resourceKey") final String resourceKey,
                                       @RequestParam(value = "fromTime") final long fromTime,
                                       @RequestParam(value = "toTime") final long toTime) {
        String elementTypeStr = getResourceTypeFromResourceKey(resourceKey);
        IUIStatisticService service = elementTypeMapping.get(elementTypeStr);
        if (service != null) {
            return service.getPerformanceSamples(resourceKey, fromTime, toTime);
        }
        return null;
    }

    //get performance detail samples most recent
    @RequestMapping(value = "/current", method = RequestMethod.GET)
    public
    @ResponseBody
    UISampleList getCurrentPerformanceSamples(@RequestParam(value = "resourceKey") final String resourceKey,
                                              @RequestParam(value = "days") final long days
    ) {
        long toTime = (new Date()).getTime();
        // The same window arithmetic as the custom variant, without the statType filter.
        long fromTime = toTime - (days * 24 * 60 * 60 * 1000);

        return getPerformanceSamples(resourceKey, fromTime, toTime);
    }

    @RequestMapping(value = "/clusterDetail", method = RequestMethod.GET)
    public
    @ResponseBody
    ClusterPerformanceDetail getClusterPerformanceDetail(@RequestParam(value = "resourceKey") final String resourceKey) throws UuidNotFoundException, InvalidResourceKeyException {

        // Returned as constructed: the found cluster is not copied into it, so the endpoint serves
        // as a key check.
        ClusterPerformanceDetail cpd = new ClusterPerformanceDetail();

        // Any non-empty key containing the substring cluster goes to the lookup. Any other key
        // produces a 400 through InvalidResourceKeyException.
        if (!(resourceKey.equals("")) && resourceKey.contains("cluster")) {
            Cluster cluster = clusterService.getClusterByResourceKey(resourceKey);
            if (cluster == null) {
                // The logged key has its line breaks escaped, while the exception message carries
                // the raw key.
                logger.error(MessageFormat.format("Failed to find cluster by resource key: {0}", escapeLineBreaks(resourceKey)));
                throw new UuidNotFoundException("Failed to find cluster by resource key: " + resourceKey);
            }
        } else {
            logger.error(MessageFormat.format("Invalid Resource Key passed in : {0}", escapeLineBreaks(resourceKey)));
            throw new InvalidResourceKeyException("Invalid Resource Key passed: " + resourceKey);
        }

        return cpd;
    }

    /**
     * Returns the text between the first type= and the first comma, so type=volume,id=7 gives
     * volume. Without type=, indexOf returns -1 and the start becomes 4. With no comma, or a comma
     * before the start, substring throws StringIndexOutOfBoundsException.
     */
    String getResourceTypeFromResourceKey(String resourceKey) {
        int typePositionIndex = resourceKey.indexOf("type=") + 5;
        return resourceKey.substring(typePositionIndex, resourceKey.indexOf(','));
    }

    /**
     * The same escaping as in the logging controller, so a key cannot add extra log lines.
     */
    private static String escapeLineBreaks(String value) {
        return value.replace("\r", "\\r").replace("\n", "\\n");
    }
}
