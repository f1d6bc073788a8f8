/*
 * Resolves a volume from its resource key and returns a performance DTO built from five-minute or
 * hourly metric samples for the requested interval. The reference's object id and cluster id go
 * into the sample query, and its key, uuid and name form the nested identity on the DTO. Helpers
 * inherited from the implemented interface choose the sample source and the sample type.
 */
package com.soltevo.performance.api.service.impl;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.datacenter.dao.VolumeDao;
import com.soltevo.datacenter.model.utilmodel.ObjectReference;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.performance.api.dtos.builder.VolumePerformanceDTOBuilder;
import com.soltevo.performance.api.dtos.volume.VolumePerformanceDto;
import com.soltevo.performance.api.service.VolumePerformanceService;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.dao.VolumeSampleMetricsDao;
import com.soltevo.performance.models.VolumeMetricsSample;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named("DatacenterVolumePerformanceMetricsService")
@RequestScoped
public class VolumePerformanceMetricsServiceImpl implements VolumePerformanceService {

	@Inject
	private VolumeDao volumeDao;

	@Inject
	private VolumeSampleMetricsDao volumeSampleMetricsDao;

	private static final Logger logger = LoggerFactory.getLogger(VolumePerformanceMetricsServiceImpl.class);

	@Override
	public VolumePerformanceDto getMetrics(String key, Interval interval) throws ResourceUnavailableException {

		ObjectReference volume = volumeDao.getVolumeRefrenceByResourceKey(key);

		// An unknown key stops the request with ResourceUnavailableException on the key parameter,
		// and no sample query is made.
		if (Objects.isNull(volume)) {
			logger.error(MessageFormat.format("Key : {0} not found", key));
			throw new ResourceUnavailableException(MsgKey.ERROR_KEY_NOT_FOUND.localize(), "key");
		}

		// Either query receives the object id, the cluster id as read from the reference, and the
		// interval's enum constant name.
		List<VolumeMetricsSample> volumeMetricsSampleList = showFiveMinSample(interval)
				? volumeSampleMetricsDao.getFiveMinSamples(volume.getObjid(),volume.getClusterId(), interval.name())
				: volumeSampleMetricsDao.getHourlySamples(volume.getObjid(),volume.getClusterId(),interval.name());

		VolumePerformanceDTOBuilder dtoBuilder = new VolumePerformanceDTOBuilder(
				new NestedObjectDTO(volume.getResourceKey(), volume.getUuid(), volume.getName())).buildStartAndEndTime(interval);
		// The sample type is applied only when the list is non-empty; the start and end time from
		// the line above hold in both cases.
		dtoBuilder = volumeMetricsSampleList.isEmpty() ? dtoBuilder : dtoBuilder.buildSampleType(sampleSwitch(interval));

		return dtoBuilder.buildDTO(volumeMetricsSampleList);

	}

}
