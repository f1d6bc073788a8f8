/*
 * Resolves an SVM from its resource key and returns a performance DTO built from its five-minute
 * or hourly metric samples for an interval. The SVM's object id and its parent cluster id both go
 * into the sample query, so the resolved reference must carry a cluster id before any query runs.
 * Sample source and sample type are chosen by helpers inherited from the implemented interface.
 * The builder then takes the SVM's key, uuid and name as its nested identity and fills in the time
 * window and samples.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.SVMDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.SvmPerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.svm.SvmPerformanceDto;
import com.soltevo.performance.api.service.SvmPerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.SvmSampleMetricsDao;
import com.soltevo.performance.models.SvmMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterSvmPerformanceMetricsService")
@RequestScoped
public class SvmPerformanceMetricsService implements SvmPerformanceService {

	@Inject
	private SVMDao svmDao;

	@Inject
	private SvmSampleMetricsDao svmSampleMetricsDao;

	private static final Logger logger = LoggerFactory.getLogger(SvmPerformanceMetricsService.class);

	@Override
	public SvmPerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {

		ObjectReference svm = svmDao.getSvmRefrenceByResourceKey(key);

		// A missing SVM and an SVM without a parent cluster both end in
		// ResourceUnavailableException on the key parameter, each with its own localized message;
		// only the second puts the key into its message.
		if (Objects.isNull(svm)) {
			logger.error(MessageFormat.format("Key : {0} not found", key));
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}

		if (Objects.isNull(svm.getClusterId())) {
			logger.error(MessageFormat.format("Could not find parent Cluster ID for SVM : {0}", key));
			throw new ResourceUnavailableException(MsgKey.PARENT_CLUSTER_NOT_FOUND.localize(key),
					"key");
		}
		// Both queries filter on object id and cluster id, and they pass the interval's enum
		// constant name as a string.
		List<SvmMetricsSample> svmMetricsSampleList = showFiveMinSample(interval)
				? svmSampleMetricsDao.getFiveMinSamples(svm.getObjid(),svm.getClusterId(), interval.name())
				: svmSampleMetricsDao.getHourlySamples(svm.getObjid(),svm.getClusterId(),interval.name());

		SvmPerformanceDTOBuilder dtoBuilder = new SvmPerformanceDTOBuilder(
				new NestedObjectDTO(svm.getResourceKey(), svm.getUuid(), svm.getName())).buildStartAndEndTime(interval);
		// The sample type is set only when samples exist, while start and end time were already
		// set for every interval.
		dtoBuilder = svmMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));

		return dtoBuilder.buildDTO(svmMetricsSampleList);

	}

}
