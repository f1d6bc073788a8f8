package com.soltevo.ipc.ui.server.rest.privateapi.volume;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.ui.server.rest.controller.validation.ValidationUtils;
import com.soltevo.ipc.ui.server.rest.privateapi.volume.data.QosVolumeWorkloadForecastData;
import com.soltevo.ipc.ui.server.rest.privateapi.volume.data.QosVolumeWorkloadLatencyBreakdownData;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ipc.ui.server.rest.service.resource.IResourceStatisticSummaryService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.utils.RestApiUtils;
import com.soltevo.ocf.rest.mvc.exceptions.BadRequestCoreException;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.text.ParseException;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The IPC Volume Controller class.
 * 
 */
@Controller
public class VolumePrivateController {
    /**
     * Resource statistic summary service.
     */
    @Autowired
    private IResourceStatisticSummaryService resourceStatisticSummaryService;

    /**
     * Validations.
     */
    @Inject
    private ValidationUtils validationUtils;

    /**
     * Returns the volume forecast.
     *
     * @param request the request
     * @param id the volumeID
     * @param timeParam the time range object for workload forecast
     * @return the qos workload forecast data
     * @throws BadRequestCoreException the bad request core exception
     */
    @RequestMapping(value = "/ontap/private/volumes/{id}", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.statistic.forecast.hal+json; charset=UTF-8")
    public ResponseEntity<ContentEntityModel<QosVolumeWorkloadForecastData>>
            getVolumeForecast(HttpServletRequest request, @PathVariable("id") String id,
                    @RequestParam(required = false, defaultValue = "LAST_72h",
                            value = "dateTimeRange") TimeRangeParameter timeParam)
                                    throws BadRequestCoreException {
        // An id that validateVolumeId rejects is expected to surface as a bad request. A null id
        // passes a null volume to the service, although a path variable is normally always bound.
        Long volume = (id != null) ? validationUtils.validateVolumeId(id).getObjId() : null;
        // The range defaults to LAST_72h when dateTimeRange is omitted, and its start and end
        // bound the forecast.
        QosVolumeWorkloadForecastData forecastData =
                resourceStatisticSummaryService.getVolumeWorkloadPerformanceForecast(volume, timeParam.getStartTime(),
                        timeParam.getEndTime());

        ContentEntityModel<QosVolumeWorkloadForecastData> resource = ContentEntityModel.of(forecastData);
        // The self link carries the original query parameters, so following it repeats the same
        // time range.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Returns the QoS workload latency breakdown data for a given volume.
     *
     * @param request the request
     * @param id the volumeID
     * @param statTypes the stat types
     * @param timeParam the time range object for workload forecast
     * @return the qos nblade latency breakdown
     * @throws BadRequestCoreException the bad request core exception
     * @throws ParseException the parse exception
     */
    @RequestMapping(value = "/ontap/private/volumes/{id}", method = RequestMethod.GET,
            produces = "application/vnd.netapp.object.statistic.qos.breakdown.hal+json; charset=UTF-8")
    public ResponseEntity<ContentEntityModel<QosVolumeWorkloadLatencyBreakdownData>>
            getQoSVolumeWorkloadLatencyBreakdown(HttpServletRequest request, @PathVariable("id") String id,
                    @RequestParam String statTypes,
                    @RequestParam(required = false, defaultValue = "LAST_72h",
                            value = "dateTimeRange") TimeRangeParameter timeParam)
                                    throws BadRequestCoreException, ParseException {
        // Both handlers share one path and method and are told apart only by the produces media
        // type, so a client must send the matching Accept header to reach this one.
        Long volume = (id != null) ? validationUtils.validateVolumeId(id).getObjId() : null;
        // statTypes is required and comma-separated, and may raise ParseException for an
        // unrecognized entry. It is parsed into a Set, so duplicate entries collapse and their
        // order is not kept.
        Set<AttributeType> statTypesSet = AttributeType.parseStringSet(statTypes, ",");
        QosVolumeWorkloadLatencyBreakdownData nbladeLatencyBreakdownData =
                resourceStatisticSummaryService.getQosVolumeWorkloadLatencyBreakdown(volume, timeParam.getStartTime(),
                        timeParam.getEndTime(), statTypesSet);

        // Add self link to the response resource
        ContentEntityModel<QosVolumeWorkloadLatencyBreakdownData> resource = ContentEntityModel.of(nbladeLatencyBreakdownData);
        // The self link keeps the request parameters, including statTypes and dateTimeRange, so it
        // reproduces this exact breakdown.
        resource.add(RestApiUtils.makeSelfLinkWithRequestParams(request, false));

        return new ResponseEntity<>(resource, HttpStatus.OK);
    }
}
