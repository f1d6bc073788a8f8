/*
 * Builds the time-series performance response for one IP interface named by its resource key. The
 * key is resolved to an object reference first, and an unknown key is logged and raised as
 * ResourceUnavailableException. There is no cluster lookup, and the sample queries receive null
 * for the cluster argument. The interval decides between five-minute and hourly samples, and a
 * builder sets start and end time, the sample type when samples exist, and the sample data.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.IPInterfaceDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.IPInterfacePerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfacePerformanceDto;
import com.soltevo.performance.api.service.IPInterfacePerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.IPInterfaceSampleMetricsDao;
import com.soltevo.performance.models.IPInterfaceMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterIPInterfacePerformanceMetricsService")
@RequestScoped
public class IPInterfacePerformanceMetricsService implements IPInterfacePerformanceService {

    @Inject
    private IPInterfaceDao ipInterfaceDao;

    @Inject
    private IPInterfaceSampleMetricsDao ipInterfaceSampleMetricsDao;

    private static final Logger logger = LoggerFactory.getLogger(IPInterfacePerformanceMetricsService.class);

    @Override
    public IPInterfacePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
        ObjectReference ipInterface = ipInterfaceDao.getIPInterfaceRefrenceByResourceKey(key);

        // A missing reference ends the call before any DAO sample query runs; the exception names
        // the parameter "key".
        if (Objects.isNull(ipInterface)) {
            logger.info(MessageFormat.format("Key : {0} not found", key));
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // showFiveMinSample, inherited from the implemented interface, picks the sample source:
        // true means five-minute samples and false means hourly ones. Each query gets the object
        // ID, a null cluster and the interval's enum constant name.
        List<IPInterfaceMetricsSample> ipInterfaceMetricsSampleList = showFiveMinSample(interval) ?
                                                                                ipInterfaceSampleMetricsDao.getFiveMinSamples(ipInterface.getObjid(), null, interval.name()) :
                                                                                ipInterfaceSampleMetricsDao.getHourlySamples(ipInterface.getObjid(), null, interval.name()); 

        // The nested object DTO is built from the reference's resource key, UUID and name. Start
        // and end time come from the interval regardless of how many samples are found.
        IPInterfacePerformanceDTOBuilder dtoBuilder = new IPInterfacePerformanceDTOBuilder(new NestedObjectDTO(ipInterface.getResourceKey(), ipInterface.getUuid(), ipInterface.getName()) ).buildStartAndEndTime(interval);
        // The builder is only given a sample type from sampleSwitch when the list is non-empty.
        // With zero samples the DTO still carries start and end time.
        dtoBuilder = ipInterfaceMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
        return dtoBuilder.buildDTO(ipInterfaceMetricsSampleList);
    }
    
}
