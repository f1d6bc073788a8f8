/*
 * Builds the time-series performance response for one FC interface named by its resource key. The
 * key is first resolved to an object reference, which must exist and must carry a parent cluster
 * ID. A miss in either check is logged and raised as ResourceUnavailableException before any
 * sample query runs. The interval then decides whether five-minute or hourly samples are read for
 * that object and cluster. A builder stamps the interval's start and end time, adds a sample type
 * only when samples exist, and turns the sample list into the DTO.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.FCInterfaceDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.FCInterfacePerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfacePerformanceDto;
import com.soltevo.performance.api.service.FCInterfacePerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.FCInterfaceSampleMetricsDao;
import com.soltevo.performance.models.FCInterfaceMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterFCInterfacePerformanceMetricsService")
@RequestScoped
public class FCInterfacePerformanceMetricsService implements FCInterfacePerformanceService {
    @Inject
    private FCInterfaceDao fcInterfaceDao;

    @Inject
    private FCInterfaceSampleMetricsDao fcInterfaceSampleMetricsDao;

    private static final Logger logger = LoggerFactory.getLogger(FCInterfacePerformanceMetricsService.class);

    @Override
    public FCInterfacePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
        ObjectReference fcInterface = fcInterfaceDao.getFCInterfaceRefrenceByResourceKey(key);

        // An unknown key ends the call here; the exception carries the parameter name "key" along
        // with the localized not-found message.
        if (Objects.isNull(fcInterface)) {
            logger.error(MessageFormat.format("Key : {0} not found", key));
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // Both sample queries below take the cluster ID, so a reference without one is rejected
        // before either of them runs.
        if(Objects.isNull(fcInterface.getClusterId())){
            logger.error(MessageFormat.format("Could not find parent Cluster ID for FC Interface : {0}", key));
            throw new ResourceUnavailableException(MsgKey.PARENT_CLUSTER_NOT_FOUND.localize(key), "key");
        }

        // showFiveMinSample is inherited from the implemented interface. A true result reads
        // five-minute samples and a false one reads hourly samples, and the interval's enum
        // constant name is passed to the DAO as text.
        List<FCInterfaceMetricsSample> fcInterfaceMetricsSampleList = showFiveMinSample(interval) ?
                                                                                fcInterfaceSampleMetricsDao.getFiveMinSamples(fcInterface.getObjid(), fcInterface.getClusterId(), interval.name()) :
                                                                                fcInterfaceSampleMetricsDao.getHourlySamples(fcInterface.getObjid(), fcInterface.getClusterId(), interval.name());  

        // The nested object DTO is filled from the resolved reference, not from the raw key. Start
        // and end time are set from the interval whether or not any samples are found.
        FCInterfacePerformanceDTOBuilder dtoBuilder = new FCInterfacePerformanceDTOBuilder(new NestedObjectDTO(fcInterface.getResourceKey(), fcInterface.getUuid(), fcInterface.getName())).buildStartAndEndTime(interval);
        // The sample type from sampleSwitch is set only when at least one sample came back. An
        // empty list therefore yields a DTO with times but no sample type from this path.
        dtoBuilder = fcInterfaceMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
        return dtoBuilder.buildDTO(fcInterfaceMetricsSampleList);
    }
}
