/*
 * Turns a list of FC port metrics samples into one performance response object. Each sample
 * becomes a sample entry holding a throughput counter group, utilization and an ISO 8601
 * timestamp, and read, write and total throughput and utilization are also folded into a
 * string-keyed summary map. After the loop, each of those four series is sorted and a
 * 95th-percentile value is picked. When more than one sample exists, the map becomes a summary of
 * minimum, maximum, average and 95th values. The constructor, the chaining setters and buildDTO
 * all write disjoint fields of the single response object held by the builder, so they can run in
 * any order, and buildDTO returns that same object.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.fcport.FCPortPerformanceDto;
import com.soltevo.performance.api.dtos.fcport.FCPortSampleDto;
import com.soltevo.performance.api.dtos.fcport.FCPortSummaryDto;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.FCPortMetricsSample;
import com.soltevo.performance.models.rowmappers.FCPortSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 
 * FCPortPerformanceDTOBuilder is FCPort specific implementation of DTO Builder
 *
 */
public class FCPortPerformanceDTOBuilder
		implements PerformanceDTOBuilder<FCPortMetricsSample, FCPortPerformanceDto, FCPortSampleRowMapper> {

	/**
	 * The one response object this builder fills; buildDTO returns it directly, so a builder
	 * reused for a second buildDTO call overwrites the fields of the object it returned before.
	 */
	private FCPortPerformanceDto fcPortMetricsDto = new FCPortPerformanceDto();

	public FCPortPerformanceDTOBuilder() {
	}

	/**
	 * Stores the FC port reference on the response before any samples are built.
	 */
	public FCPortPerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		this();
		this.fcPortMetricsDto.setFcport(objectDTO);
	}

	/**
	 * buildDTO() constructs samples and summary DTO from metrics samples
	 *
	 */
	@Override
	public FCPortPerformanceDto buildDTO(List<FCPortMetricsSample> samples) {

		// Stays null unless there are at least two samples, so callers get no summary for zero or
		// one sample.
		FCPortSummaryDto summaryDTO = null;
		List<FCPortSampleDto> sampleDTOList = new ArrayList<FCPortSampleDto>();
		List<Double> counterList = new ArrayList<Double>();

		// initialize summary Map
		Map<String, Double> summaryMap = initializeSummaryMap(FCPortSampleRowMapper.class);

		int recordCount = samples.size();
		this.fcPortMetricsDto.setSampleCount(recordCount);

		// construct sampleDTO and update summaryMap
		for (FCPortMetricsSample sample : samples) {

			FCPortSampleDto sampleDTO = new FCPortSampleDto();

			// Other throughput is kept in each sample entry but is never passed to updateSummary,
			// so it gets no summary figures.
			CountersDto throughputCounters = new CountersDto(sample.getReadThroughput(), sample.getWriteThroughput(),
					sample.getTotalThroughput(), sample.getOtherThroughput());

			sampleDTO.setThroughput(throughputCounters);
			sampleDTO.setUtilization(sample.getUtilization());

			// These counter names must match the keys that setThroughputSummary and
			// setUtilizationSummary read with the MIN, MAX, SUM and 95th prefixes, including the
			// spelling UTILIIZATION used in both places.
			updateSummary(summaryMap, "READTHROUGHPUT", sample.getReadThroughput());
			updateSummary(summaryMap, "WRITETHROUGHPUT", sample.getWriteThroughput());
			updateSummary(summaryMap, "TOTALTHROUGHPUT", sample.getTotalThroughput());
			updateSummary(summaryMap, "UTILIIZATION", sample.getUtilization());

			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));

			sampleDTOList.add(sampleDTO);
		}

		// percentile calculation
		if (sampleDTOList != null && !sampleDTOList.isEmpty()) {
			// get percentile 95th
			// for READTHROUGHPUT counter
			counterList = sampleDTOList.stream().map(i -> i.getThroughput().getRead()).collect(Collectors.toList());
			// Each series is sorted ascending and then indexed at (int)(size * 0.95 - 1): with 10
			// samples that is 9.5 - 1 = 8.5, truncated to index 8; with 1 sample it is -0.05,
			// truncated toward zero to index 0.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READTHROUGHPUT",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for WRITETHROUGHPUT counter
			counterList = sampleDTOList.stream().map(i -> i.getThroughput().getWrite()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITETHROUGHPUT",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for TOTALTHROUGHPUT counter
			counterList = sampleDTOList.stream().map(i -> i.getThroughput().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALTHROUGHPUT",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for UTILIIZATION counter
			counterList = sampleDTOList.stream().map(i -> i.getUtilization()).collect(Collectors.toList());
			// Utilization comes straight from the sample entry rather than from a counter group,
			// but it is ranked the same way.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "UTILIIZATION",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

		}

		// construct summaryDTO from summaryMap, if summary required
		if (recordCount > 1) {
			// The map's sums are handed to validateAndFindAverage together with this recordCount,
			// so the count must be the number of samples that fed the map.
			summaryDTO = buildSummary(summaryMap, recordCount);
		}

		// The sample list is set even when empty, so empty input yields an empty list and a sample
		// count of zero rather than null samples.
		this.fcPortMetricsDto.setSamples(sampleDTOList);
		this.fcPortMetricsDto.setSummary(summaryDTO);

		return this.fcPortMetricsDto;
	}

	/**
	 * sorting list
	 * 
	 * @param counterList
	 * @return
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (counterList != null && !counterList.isEmpty()) {
			// Sorts in place, and buildDTO relies on that effect rather than the return value;
			// nulls sort before every number, so a null becomes the 95th value only if nulls fill
			// the list up to the chosen index.
			counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
		}
		return counterList;
	}

	/**
	 * construct summaryDTO from summaryMap calculated based on records fetched
	 * 
	 * @param summaryMap
	 * @param recordCount
	 * @return
	 */
	private FCPortSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {

		// The throughput and utilization parts are filled independently from the same map.
		FCPortSummaryDto summaryDTO = new FCPortSummaryDto();

		// set Throughput summary
		setThroughputSummary(summaryDTO, summaryMap, recordCount);

		// set Utilization summary
		setUtilizationSummary(summaryDTO, summaryMap, recordCount);

		return summaryDTO;
	}

	/**
	 * set values for summary for ThroughputCounters
	 * 
	 * @param fcPortSummaryDto
	 * @param summaryMap
	 * @param recordCount
	 */
	private void setThroughputSummary(FCPortSummaryDto fcPortSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		
		CountersSummaryDto throughputSummaryCounters = new CountersSummaryDto();
		// Each SummaryDto takes the minimum, the maximum, the average built from the sum and
		// sample count, and the 95th value, in that order, for read, write and total throughput.
		throughputSummaryCounters
				.buildRead(
						new SummaryDto(summaryMap.get("MINREADTHROUGHPUT"),
								summaryMap.get("MAXREADTHROUGHPUT"),
								validateAndFindAverage(summaryMap.get("SUMREADTHROUGHPUT"),
										recordCount),
								summaryMap.get("95thREADTHROUGHPUT")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITETHROUGHPUT"),
						summaryMap.get("MAXWRITETHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMWRITETHROUGHPUT"), recordCount),
						summaryMap.get("95thWRITETHROUGHPUT")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROUGHPUT"),
						summaryMap.get("MAXTOTALTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMTOTALTHROUGHPUT"), recordCount),
						summaryMap.get("95thTOTALTHROUGHPUT")));

		fcPortSummaryDto.setThroughput(throughputSummaryCounters);
	}

	/**
	 * set values for summary for UtilizationCounters
	 * 
	 * @param fcPortSummaryDto
	 * @param summaryMap
	 * @param recordCount
	 */
	private void setUtilizationSummary(FCPortSummaryDto fcPortSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		// Utilization is a single summary rather than a read, write and total group; a missing map
		// key gives null through Map.get.
		fcPortSummaryDto.setUtilization(new SummaryDto(summaryMap.get("MINUTILIIZATION"),
				summaryMap.get("MAXUTILIIZATION"),
				validateAndFindAverage(summaryMap.get("SUMUTILIIZATION"), recordCount),
				summaryMap.get("95thUTILIIZATION")));
	}

	/**
	 * Stores the given string as the response duration and returns this builder for chaining.
	 */
	public FCPortPerformanceDTOBuilder buildSampleType(String duration) {
		this.fcPortMetricsDto.setDuration(duration);
		return this;
	}

	public FCPortPerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		// The start time comes from the requested interval, while the end time is taken from
		// PerformanceUtil.getEndTime() at the moment this method runs, without using the interval.
		this.fcPortMetricsDto.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		this.fcPortMetricsDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
		return this;
	}

}
