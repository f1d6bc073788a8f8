/*
 * Serves performance metrics for one cluster. The method resolves the resource key to an object
 * reference, fetches five-minute or hourly samples depending on the interval, and builds a
 * ClusterPerformanceDto from them. The same sampleSwitch mapping decides both the query and the
 * sample type written to the DTO. The bean is request-scoped and injectable by its name.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.ClusterDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.ClusterPerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.cluster.ClusterPerformanceDto;
import com.soltevo.performance.api.service.ClusterPerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.ClusterSampleMetricsDao;
import com.soltevo.performance.models.ClusterMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterClusterPerformanceMetricsService")
@RequestScoped
public class ClusterPerformanceMetricsService implements ClusterPerformanceService {
  @Inject
  private ClusterDao clusterDao;

  @Inject
  private ClusterSampleMetricsDao clusterSampleMetricsDao;

  private static final Logger logger =
      LoggerFactory.getLogger(ClusterPerformanceMetricsService.class);

  @Override
  public ClusterPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {
    ObjectReference clusterRef =
        clusterDao.getClusterReferenceByResourceKey(key);
    // A key with no matching cluster is logged at info level and reported as a localized
    // key-not-found error naming the "key" parameter.
    if (Objects.isNull(clusterRef)) {
      logger.info(MessageFormat.format("Key : {0} not found", key));
      throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
    }

    // No parent id is looked up here; null is passed as the second argument to both sample
    // queries. For example, LAST_3DAYS selects getFiveMinSamples, and any unlisted interval
    // selects getHourlySamples.
    List<ClusterMetricsSample> clusterMetricsSampleList =
        showFiveMinSample(interval) ? clusterSampleMetricsDao
            .getFiveMinSamples(clusterRef.getObjid(), null, interval.name()) : clusterSampleMetricsDao
            .getHourlySamples(clusterRef.getObjid(), null, interval.name());

    // Identity comes from the reference's resource key, uuid and name, and the time range from the
    // interval, before samples are attached.
    ClusterPerformanceDTOBuilder dtoBuilder = new ClusterPerformanceDTOBuilder(new NestedObjectDTO(clusterRef.getResourceKey(),
        clusterRef.getUuid(), clusterRef.getName()))
        .buildStartAndEndTime(interval);

    // The sample type is set only when samples exist. An empty list still produces a DTO with
    // identity and start and end times but no buildSampleType call.
    dtoBuilder = clusterMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));
    return dtoBuilder.buildDTO(clusterMetricsSampleList);
  }

}
