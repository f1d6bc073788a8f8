/*
 * Builds the time-series performance response for one LUN named by its resource key. The key is
 * resolved to an object reference, which must exist and must carry a parent cluster ID. A failure
 * in either check is logged at error level and raised as ResourceUnavailableException before any
 * sample read. The interval then selects five-minute or hourly samples for that object and
 * cluster. A builder adds start and end time, a sample type when samples exist, and the sample
 * data.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.LunDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.LunPerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.lun.LunPerformanceDto;
import com.soltevo.performance.api.service.LunPerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.LunSampleMetricsDao;
import com.soltevo.performance.models.LunMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterLunPerformanceMetricsService")
@RequestScoped
public class LunPerformanceMetricsService implements LunPerformanceService {

    @Inject
    private LunDao lunDao;

    @Inject
    private LunSampleMetricsDao lunSampleMetricsDao;

    private static final Logger logger = LoggerFactory.getLogger(LunPerformanceMetricsService.class);

    @Override
    public LunPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
        ObjectReference lun = lunDao.getLunRefrenceByResourceKey(key);

        // An unknown key stops the call here with the localized not-found message and the
        // parameter name "key".
        if (Objects.isNull(lun)) {
            logger.error(MessageFormat.format("Key : {0} not found", key));
            throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
        }

        // The cluster ID is an argument to both sample queries, so a LUN reference without one is
        // rejected before either query runs. The key is passed into the localized message.
        if(Objects.isNull(lun.getClusterId())){
            logger.error(MessageFormat.format("Could not find parent Cluster ID for LUN : {0}", key));
            throw new ResourceUnavailableException(MsgKey.PARENT_CLUSTER_NOT_FOUND.localize(key), "key");
        }

        // showFiveMinSample, inherited from the implemented interface, decides the granularity:
        // true reads five-minute samples and false reads hourly ones. The object ID, cluster ID
        // and the interval's enum name go to the DAO.
        List<LunMetricsSample> lunMetricsSampleList = showFiveMinSample(interval) ?
                                                                    lunSampleMetricsDao.getFiveMinSamples(lun.getObjid(), lun.getClusterId(), interval.name()) :
                                                                    lunSampleMetricsDao.getHourlySamples(lun.getObjid(), lun.getClusterId(), interval.name()); 

        // Identity fields come from the resolved reference, and start and end time are set from
        // the interval even when the sample list turns out empty.
        LunPerformanceDTOBuilder dtoBuilder = new LunPerformanceDTOBuilder(new NestedObjectDTO(lun.getResourceKey(), lun.getUuid(), lun.getName())).buildStartAndEndTime(interval); 
        // The sample type from sampleSwitch is added only for a non-empty list. An empty result
        // gives a DTO with times but no sample type from this path.
        dtoBuilder = lunMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
        return dtoBuilder.buildDTO(lunMetricsSampleList);
    }
}
