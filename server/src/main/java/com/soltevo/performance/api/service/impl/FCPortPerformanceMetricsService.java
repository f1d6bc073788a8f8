/*
 * Builds the time-series performance response for one FC port named by its resource key. The key
 * is resolved to an object reference, and an unknown key is logged and raised as
 * ResourceUnavailableException. No parent cluster check is made, and both sample queries receive
 * null as the cluster argument. The interval picks five-minute or hourly samples, and a builder
 * sets start and end time, a sample type when samples exist, and the sample data.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.FCPortDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.FCPortPerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.fcport.FCPortPerformanceDto;
import com.soltevo.performance.api.service.FCPortPerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.FCPortSampleMetricsDao;
import com.soltevo.performance.models.FCPortMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterFCPortPerformanceMetricsService")
@RequestScoped
public class FCPortPerformanceMetricsService implements FCPortPerformanceService{
    @Inject
    private FCPortDao fcPortDao;

    @Inject
    private FCPortSampleMetricsDao fcPortSampleMetricsDao;

    private static final Logger logger = LoggerFactory.getLogger(FCPortPerformanceMetricsService.class);

    @Override
    public FCPortPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
        ObjectReference fcport = fcPortDao.getFCPortRefrenceByResourceKey(key);

        // Stops before any sample query when the key has no reference; the exception names the
        // parameter "key".
        if (Objects.isNull(fcport)) {
            logger.info(MessageFormat.format("Key : {0} not found", key));
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // showFiveMinSample, inherited from the implemented interface, chooses the granularity:
        // true reads five-minute samples and false reads hourly ones. The object ID and the
        // interval's enum name are passed, and the cluster argument is null.
        List<FCPortMetricsSample> fcPortMetricsSampleList = showFiveMinSample(interval) ?
                                                                        fcPortSampleMetricsDao.getFiveMinSamples(fcport.getObjid(), null, interval.name()) :
                                                                        fcPortSampleMetricsDao.getHourlySamples(fcport.getObjid(), null, interval.name());

        // Identity fields for the nested object come from the resolved reference. Start and end
        // time are set from the interval even when no samples follow.
        FCPortPerformanceDTOBuilder dtoBuilder = new FCPortPerformanceDTOBuilder(new NestedObjectDTO(fcport.getResourceKey(), fcport.getUuid(), fcport.getName())).buildStartAndEndTime(interval);
        // An empty sample list leaves the builder as is, so sampleSwitch is consulted only when
        // there is data to label.
        dtoBuilder = fcPortMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
        return dtoBuilder.buildDTO(fcPortMetricsSampleList);
    }
}
