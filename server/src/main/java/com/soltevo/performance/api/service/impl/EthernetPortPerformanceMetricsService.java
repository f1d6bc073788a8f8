/*
 * Serves performance metrics for one Ethernet port. The method looks up the port's object
 * reference by resource key and fails if none exists. It then reads five-minute or hourly samples
 * chosen by the interval and assembles an EthernetPortPerformanceDto through its builder. Query
 * choice and sample type both come from the inherited sampleSwitch mapping. The bean is
 * request-scoped and injectable by its name.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.EthernetPortDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.EthernetPortPerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortPerformanceDto;
import com.soltevo.performance.api.service.EthernetPortPerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.EthernetPortSampleMetricsDao;
import com.soltevo.performance.models.EthernetPortMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterEthernetPortPerformanceMetricsService")
@RequestScoped
public class EthernetPortPerformanceMetricsService implements EthernetPortPerformanceService {

  @Inject
  private EthernetPortDao ethernetPortDao;

  @Inject
  private EthernetPortSampleMetricsDao ethernetPortSampleMetricsDao;

  private static final Logger logger =
      LoggerFactory.getLogger(EthernetPortPerformanceMetricsService.class);

  @Override
  public EthernetPortPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
    ObjectReference ethernetPortRef =
        ethernetPortDao.getEthernetPortRefrenceByResourceKey(key);
    // An unknown key is logged at info level and surfaces as a localized key-not-found error tied
    // to the "key" parameter.
    if (Objects.isNull(ethernetPortRef)) {
      logger.info(MessageFormat.format("Key : {0} not found", key));
      throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
    }

    // Unlike the aggregate service, no parent id is resolved; null is passed as the second query
    // argument. For example, LAST_1HOUR selects getFiveMinSamples, and any interval outside the
    // five listed in sampleSwitch uses getHourlySamples.
    List<EthernetPortMetricsSample> ethernetPortMetricsSampleList =
        showFiveMinSample(interval) ? ethernetPortSampleMetricsDao
            .getFiveMinSamples(ethernetPortRef.getObjid(), null, interval.name()) : ethernetPortSampleMetricsDao
            .getHourlySamples(ethernetPortRef.getObjid(), null, interval.name());

    // The builder starts from the port's resource key, uuid and name, and sets start and end times
    // from the interval.
    EthernetPortPerformanceDTOBuilder dtoBuilder =
        new EthernetPortPerformanceDTOBuilder(new NestedObjectDTO(ethernetPortRef.getResourceKey(),
            ethernetPortRef.getUuid(), ethernetPortRef.getName()))
            .buildStartAndEndTime(interval);

    // buildSampleType runs only when samples were found. An empty list still returns a DTO
    // carrying identity and time range.
    dtoBuilder =
        ethernetPortMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
    return dtoBuilder.buildDTO(ethernetPortMetricsSampleList);
  }

}
