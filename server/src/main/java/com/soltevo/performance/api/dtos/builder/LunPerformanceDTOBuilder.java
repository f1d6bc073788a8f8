/*
 * Turns a list of LUN metric samples into one LunPerformanceDto holding per-sample IOPS, latency
 * and throughput counters plus, for two or more samples, a summary of min, max, average and
 * 95th-percentile values. buildDTO fills a per-reading summary map while it converts samples, then
 * adds percentiles from sorted copies of each counter. The buildSummary helpers then read that map
 * back into summary DTOs. The constructor and the chainable buildSampleType and
 * buildStartAndEndTime write into the same DTO instance that buildDTO returns.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.lun.LunPerformanceDto;
import com.soltevo.performance.api.dtos.lun.LunSampleDto;
import com.soltevo.performance.api.dtos.lun.LunSummaryDto;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.LunMetricsSample;
import com.soltevo.performance.models.rowmappers.LunSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LunPerformanceDTOBuilder implements
		PerformanceDTOBuilder<LunMetricsSample, LunPerformanceDto, LunSampleRowMapper> {

	/**
	 * The single result object for this builder. buildDTO returns this same instance, so calling
	 * it twice on one builder overwrites the samples and summary of the object returned earlier.
	 */
	private LunPerformanceDto lunPerformanceDto = new LunPerformanceDto();
	
	public LunPerformanceDTOBuilder() {
		
	}
	
	public LunPerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		this();
		// this() runs first, so the field initializer has already created the DTO before the LUN
		// reference is set on it.
		lunPerformanceDto.setLun(objectDTO);
	}

	/**
	 * Converts each sample, feeds every summarized reading into summaryMap, then computes
	 * percentiles from the converted sample DTOs. A summary is attached only when there are two or
	 * more samples.
	 */
	@Override
	public LunPerformanceDto buildDTO(final List<LunMetricsSample> samples) {

		LunSummaryDto summaryDTO = null;
		List<LunSampleDto> sampleDTOList = new ArrayList<>();
		List<Double> counterList = new ArrayList<>();

		// The map is shared state for this call. The summary helpers later read keys prefixed with
		// MIN, MAX, SUM and 95th, followed by the base names passed to updateSummary and
		// update95thPercentileSummary.
		Map<String, Double> summaryMap = initializeSummaryMap(LunSampleRowMapper.class);

		int recordCount = samples.size();
		// Set from the input size even when it is zero, so an empty list still yields a DTO with
		// count 0 and an empty samples list.
		lunPerformanceDto.setSampleCount(recordCount);
		for (LunMetricsSample sample : samples) {
			LunSampleDto sampleDTO = new LunSampleDto();

			//Convert the model sample into counter dtos
			sampleDTO.setIops(new CountersDto(sample.getReadIops(), sample.getWriteIops(),
					sample.getTotalIops(), sample.getOtherIops()));

			// "Other" latency and throughput are carried only in the per-sample DTOs. The
			// updateSummary calls below cover read, write and total for these two groups, and all
			// four IOPS counters.
			CountersDto latencyCounters = new CountersDto(sample.getReadLatency(), sample.getWriteLatency(),
					sample.getTotalLatency(), sample.getOtherLatency());
			sampleDTO.setLatency(latencyCounters);
			
			CountersDto throughputCounters = new CountersDto(sample.getReadThroughput(), sample.getWriteThroughput(),
					sample.getTotalThroughput(), sample.getOtherThroughput());
			sampleDTO.setThroughput(throughputCounters);

			//process and summarize the model response
			updateSummary(summaryMap, "READIOPS", sample.getReadIops());
			updateSummary(summaryMap, "WRITEIOPS", sample.getWriteIops());
			updateSummary(summaryMap, "TOTALIOPS", sample.getTotalIops());
			updateSummary(summaryMap, "OTHEROPS", sample.getOtherIops());
			updateSummary(summaryMap, "READLATENCY", sample.getReadLatency());
			updateSummary(summaryMap, "WRITELATENCY", sample.getWriteLatency());
			updateSummary(summaryMap, "TOTALLATENCY", sample.getTotalLatency());
			updateSummary(summaryMap, "READTHROUGHPUT", sample.getReadThroughput());
			updateSummary(summaryMap, "WRITETHROUGHPUT", sample.getWriteThroughput());
			updateSummary(summaryMap, "TOTALTHROUGHPUT", sample.getTotalThroughput());

			// Sample time is exposed as an ISO 8601 string rather than as a date object.
			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));
			sampleDTOList.add(sampleDTO);
		}

		// 95th percentile: value at index (size * 0.95 - 1) of each sorted counter list
		if (sampleDTOList != null && !sampleDTOList.isEmpty()) {
			// Each counter gets a fresh list read from the converted sample DTOs. The list is
			// reassigned for every metric, so no values carry over between counters.
			counterList = sampleDTOList.stream().map(dto -> dto.getIops().getRead()).collect(Collectors.toList());
			// Sorting happens in place on the collected list; the returned reference is not
			// needed.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getIops().getWrite()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITEIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getIops().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getIops().getOther()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "OTHEROPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getRead()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITELATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getRead()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITETHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
		}
		
		// With zero or one sample, the summary stays null while the samples list is still set
		// below.
		if(recordCount > 1){
			summaryDTO = buildSummary(summaryMap, recordCount);
			
		}

		lunPerformanceDto.setSamples(sampleDTOList);
		lunPerformanceDto.setSummary(summaryDTO);

		return lunPerformanceDto;
	}

	/**
	 * Sorts the list in place in ascending order with nulls first, so missing readings sit at the
	 * lowest indices. An empty or null list is returned untouched.
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (counterList != null && !counterList.isEmpty()) {
			counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
		}
		return counterList;
	}

	/**
	 * Builds the three counter groups from the same map and record count. Each group's average is
	 * derived from its SUM entry.
	 */
	private LunSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {
		LunSummaryDto summaryDTO = new LunSummaryDto();

		setIopsSummary(summaryDTO, summaryMap, recordCount);

		setLatencySummary(summaryDTO, summaryMap, recordCount);
		
		setThroughputSummary(summaryDTO, summaryMap, recordCount);

		return summaryDTO;
	}

	/**
	 * Each SummaryDto takes min, max, average and 95th percentile in that order. The average comes
	 * from the SUM entry and recordCount through validateAndFindAverage. The "other" IOPS counter
	 * uses the OTHEROPS keys, matching the name used when filling the map.
	 */
	private void setIopsSummary(LunSummaryDto lunSummaryDto, Map<String, Double> summaryMap, int recordCount) {
		// populating summary data

		CountersSummaryDto iopsSummaryCounters = new CountersSummaryDto();
		iopsSummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADIOPS"), summaryMap.get("MAXREADIOPS"),
						validateAndFindAverage(summaryMap.get("SUMREADIOPS"), recordCount),
						summaryMap.get("95thREADIOPS")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITEIOPS"), summaryMap.get("MAXWRITEIOPS"),
						validateAndFindAverage(summaryMap.get("SUMWRITEIOPS"), recordCount),
						summaryMap.get("95thWRITEIOPS")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALIOPS"), summaryMap.get("MAXTOTALIOPS"),
						validateAndFindAverage(summaryMap.get("SUMTOTALIOPS"), recordCount),
						summaryMap.get("95thTOTALIOPS")))
				.buildOther(new SummaryDto(summaryMap.get("MINOTHEROPS"), summaryMap.get("MAXOTHEROPS"),
						validateAndFindAverage(summaryMap.get("SUMOTHEROPS"), recordCount),
						summaryMap.get("95thOTHEROPS")));
		lunSummaryDto.setIops(iopsSummaryCounters);
	}

	/**
	 * Only read, write and total are summarized here, which matches the latency keys fed into the
	 * map in buildDTO.
	 */
	private void setLatencySummary(LunSummaryDto lunSummaryDto, Map<String, Double> summaryMap, int recordCount) {
		CountersSummaryDto latencySummaryCounters = new CountersSummaryDto();
		latencySummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADLATENCY"),
						summaryMap.get("MAXREADLATENCY"),
						validateAndFindAverage(summaryMap.get("SUMREADLATENCY"), recordCount),
						summaryMap.get("95thREADLATENCY")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITELATENCY"),
						summaryMap.get("MAXWRITELATENCY"),
						validateAndFindAverage(summaryMap.get("SUMWRITELATENCY"), recordCount),
						summaryMap.get("95thWRITELATENCY")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALLATENCY"),
						summaryMap.get("MAXTOTALLATENCY"),
						validateAndFindAverage(summaryMap.get("SUMTOTALLATENCY"), recordCount),
						summaryMap.get("95thTOTALLATENCY")));
		lunSummaryDto.setLatency(latencySummaryCounters);
	}
	
	/**
	 * Like latency, throughput has read, write and total summaries only, built from the
	 * THROUGHPUT-suffixed keys.
	 */
	private void setThroughputSummary(LunSummaryDto lunSummaryDto, Map<String, Double> summaryMap, int recordCount) {
		CountersSummaryDto throughputSummaryCounters = new CountersSummaryDto();
		throughputSummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADTHROUGHPUT"),
						summaryMap.get("MAXREADTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMREADTHROUGHPUT"), recordCount),
						summaryMap.get("95thREADTHROUGHPUT")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITETHROUGHPUT"),
						summaryMap.get("MAXWRITETHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMWRITETHROUGHPUT"), recordCount),
						summaryMap.get("95thWRITETHROUGHPUT")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROUGHPUT"),
						summaryMap.get("MAXTOTALTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMTOTALTHROUGHPUT"), recordCount),
						summaryMap.get("95thTOTALTHROUGHPUT")));
		lunSummaryDto.setThroughput(throughputSummaryCounters);
	}

	/**
	 * Stores the duration string on the shared DTO and returns this, so it can be chained with the
	 * other build calls before or after buildDTO.
	 */
	public LunPerformanceDTOBuilder buildSampleType(String duration) {
		this.lunPerformanceDto.setDuration(duration);
		return this;
	}
	
	public LunPerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		// The start time is derived from the given interval, while the end time comes from
		// PerformanceUtil.getEndTime without that argument. Both are stored as ISO 8601 strings.
		this.lunPerformanceDto.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		this.lunPerformanceDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
		return this;
	}
}
