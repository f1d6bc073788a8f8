package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.cluster.ClusterPerformanceDto;
import com.soltevo.performance.api.dtos.cluster.ClusterSampleDto;
import com.soltevo.performance.api.dtos.cluster.ClusterSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.ClusterMetricsSample;
import com.soltevo.performance.models.rowmappers.ClusterSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 
 * Performance sample DTO building class of model type
 * {@link ClusterPerformanceDto} and its associated samples as a cluster.
 * {@link ClusterSampleRowMapper}.
 *
 */
public class ClusterPerformanceDTOBuilder
		implements PerformanceDTOBuilder<ClusterMetricsSample, ClusterPerformanceDto, ClusterSampleRowMapper> {

	/**
	 * One DTO per builder; buildDTO fills and returns this same instance, so reusing the builder
	 * overwrites the previous result.
	 */
	private ClusterPerformanceDto clusterMetricsDto;

	public ClusterPerformanceDTOBuilder() {
		clusterMetricsDto = new ClusterPerformanceDto();
	}

	/**
	 * Argument constructor to initialize the cluster with which the
	 * performance metrics sample belongs to.
	 * 
	 * @param objectDTO
	 */
	public ClusterPerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		// Delegates first so the DTO exists before the cluster is attached to it.
		this();
		clusterMetricsDto.setCluster(objectDTO);
	}

	/**
	 * Build samples into Cluster DTO object.
	 */
	@Override
	public ClusterPerformanceDto buildDTO(List<ClusterMetricsSample> samples) {
		// Stays null unless more than one sample arrives.
		ClusterSummaryDto summaryDTO = null;
		List<ClusterSampleDto> sampleDTOList = new ArrayList<>();
		List<Double> counterList = new ArrayList<>();

		Map<String, Double> summaryMap = initializeSummaryMap(ClusterSampleRowMapper.class);
		// A null list fails here. An empty list yields a sample count of 0 and no summary.
		int recordCount = samples.size();
		clusterMetricsDto.setSampleCount(recordCount);

		ClusterSampleDto sampleDTO = null;
		for (ClusterMetricsSample sample : samples) {
			sampleDTO = new ClusterSampleDto();
			// iops
			sampleDTO.setIops(sample.getIops());

			// throughput
			sampleDTO.setThroughput(sample.getThroughput());

			// update summary information
			updateSummary(summaryMap, "IOPS", sample.getIops());
			updateSummary(summaryMap, "THROUGHPUT", sample.getThroughput());

			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));
			sampleDTOList.add(sampleDTO);
		}

		/*
		 * Calculate 95thPercentile for each summary information: IOPS and throughput.
		 */
		if(null != sampleDTOList && !sampleDTOList.isEmpty()) {
			counterList = sampleDTOList.stream().map(s -> s.getIops()).collect(Collectors.toList());
			if (null != counterList && !counterList.isEmpty()) {
				// Nulls sort first, so they fill the low positions and the chosen index lands
				// among the higher values.
				counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
				// The index is size * 0.95 - 1, truncated toward zero. For 20 samples it is 18,
				// and for 1 sample -0.05 truncates to 0.
				update95thPercentileSummary(summaryMap, "IOPS",
						counterList.get((int) (counterList.size() * 0.95 - 1)));
			}

			counterList = sampleDTOList.stream().map(s -> s.getThroughput()).collect(Collectors.toList());
			if (null != counterList && !counterList.isEmpty()) {
				counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
				update95thPercentileSummary(summaryMap, "THROUGHPUT",
						counterList.get((int) (counterList.size() * 0.95 - 1)));
			}
		}

		// Summary statistics are produced only for two or more samples.
		if (recordCount > 1) {
			summaryDTO = buildSummary(summaryMap, recordCount);
		}

		clusterMetricsDto.setSamples(sampleDTOList);
		clusterMetricsDto.setSummary(summaryDTO);

		return clusterMetricsDto;
	}

	/**
	 * Build summary information for iops and throughput.
	 * 
	 * @param summaryMap  - {@link Map} containing summary information.
	 * @param recordCount - number of rows of performance metrics with identified
	 *                    time interval and sample struct.
	 * 
	 * @return Returns {@link ClusterSummaryDto}
	 */
	private ClusterSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {
		ClusterSummaryDto summaryDTO = new ClusterSummaryDto();

		setIopsSummary(summaryDTO, summaryMap, recordCount);
		setThroughputSummary(summaryDTO, summaryMap, recordCount);

		return summaryDTO;
	}

	/**
	 * Set the iops summary information in ClusterSummaryDto object.
	 * 
	 * @param clusterSummaryDto ClusterSummaryDto instance.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setIopsSummary(ClusterSummaryDto clusterSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		clusterSummaryDto.setIops(new SummaryDto(summaryMap.get("MINIOPS"),
				summaryMap.get("MAXIOPS"),
				validateAndFindAverage(summaryMap.get("SUMIOPS"), recordCount),
				summaryMap.get("95thIOPS")));
	}

	/**
	 * Set the throughput summary information in ClusterSummaryDto object.
	 * 
	 * @param clusterSummaryDto ClusterSummaryDto instance.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setThroughputSummary(ClusterSummaryDto clusterSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		clusterSummaryDto
				.setThroughput(new SummaryDto(summaryMap.get("MINTHROUGHPUT"),
						summaryMap.get("MAXTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMTHROUGHPUT"), recordCount),
						summaryMap.get("95thTHROUGHPUT")));
	}

	/**
	 * Set the sampleType of the performance metrics dto.
	 * 
	 * @param duration - time interval for the sample type.
	 */
	public ClusterPerformanceDTOBuilder buildSampleType(String duration) {
		clusterMetricsDto.setDuration(duration);
		return this;
	}

	/**
	 * Set the start and end time of the performance metrics dto.
	 * 
	 * @param duration - Interval type for calculating the begin time.
	 */
	public ClusterPerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		clusterMetricsDto
				.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		clusterMetricsDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));

		return this;
	}

}
