/*
 * Serves performance metrics for one aggregate. The method resolves the resource key to an object
 * reference and requires that reference to carry a parent cluster id. It then loads five-minute or
 * hourly samples for the interval and hands them to a DTO builder. Both the query choice and the
 * reported sample type come from the inherited showFiveMinSample and sampleSwitch defaults. The
 * bean is request-scoped and injectable by its name.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.AggregateDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.aggregate.AggregatePerformanceDto;
import com.soltevo.performance.api.dtos.builder.AggregatePerformanceDTOBuilder;
import com.soltevo.performance.api.service.AggregatePerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.AggregateSampleMetricsDao;
import com.soltevo.performance.models.AggregateMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterAggregatePerformanceMetricsService")
@RequestScoped
public class AggregatePerformanceMetricsService implements AggregatePerformanceService {

  @Inject
  private AggregateDao aggregateDao;

  @Inject
  private AggregateSampleMetricsDao aggregateSampleMetricsDao;

  private static final Logger logger =
      LoggerFactory.getLogger(AggregatePerformanceMetricsService.class);

  @Override
  public AggregatePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
    ObjectReference aggregateRef =
        aggregateDao.getAggregateRefrenceByResourceKey(key);
    // An unknown key is logged at info level and reported as a localized key-not-found error
    // naming the "key" parameter.
    if (Objects.isNull(aggregateRef)) {
      logger.info(MessageFormat.format("Key : {0} not found", key));
      throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
    }

    // A reference without a parent cluster id is rejected here, because that id is passed to both
    // sample queries below.
    if (Objects.isNull(aggregateRef.getClusterId())) {
      logger.error(MessageFormat.format("Could not find parent Cluster ID for aggregate : {0}", key));
      throw new ResourceUnavailableException(MsgKey.PARENT_CLUSTER_NOT_FOUND.localize(key), "key");
    }
    Long clusterId = aggregateRef.getClusterId();
    // For example, LAST_1DAY maps to PT5M, so getFiveMinSamples runs. An interval outside the five
    // listed in sampleSwitch runs getHourlySamples. The interval's enum name is passed to either
    // query.
    List<AggregateMetricsSample> aggregateMetricsSampleList =
        showFiveMinSample(interval) ? aggregateSampleMetricsDao
            .getFiveMinSamples(aggregateRef.getObjid(), clusterId, interval.name())
            : aggregateSampleMetricsDao.getHourlySamples(aggregateRef.getObjid(), clusterId, interval.name());

    // The DTO is identified by the reference's resource key, uuid and name, and start and end
    // times are set from the interval before any samples are added.
    AggregatePerformanceDTOBuilder dtoBuilder =
        new AggregatePerformanceDTOBuilder(new NestedObjectDTO(aggregateRef.getResourceKey(),
            aggregateRef.getUuid(), aggregateRef.getName()))
            .buildStartAndEndTime(interval);

    // buildSampleType is skipped when no samples came back, so an empty result still yields a DTO
    // with identity and time range.
    dtoBuilder = aggregateMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
    return dtoBuilder.buildDTO(aggregateMetricsSampleList);
  }

}
