/*
 * Converts a list of FCInterfaceMetricsSample records into one FCInterfacePerformanceDto. Each
 * sample yields IOPS, latency and throughput counter groups (read, write, total, other) plus a
 * formatted timestamp, and selected values are folded into a summaryMap as the loop runs. After
 * the loop, a 95th-percentile value per summarized counter is added to that map, and buildSummary
 * turns the MIN, MAX, SUM and 95th entries into IOPS, latency and throughput summaries. The
 * builder keeps one result DTO, which the chainable setters and buildDTO all modify and which
 * buildDTO returns.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfacePerformanceDto;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfaceSampleDto;
import com.soltevo.performance.api.dtos.fcinterface.FCInterfaceSummaryDto;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.FCInterfaceMetricsSample;
import com.soltevo.performance.models.rowmappers.FCInterfaceSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FCInterfacePerformanceDTOBuilder implements
		PerformanceDTOBuilder<FCInterfaceMetricsSample, FCInterfacePerformanceDto, FCInterfaceSampleRowMapper> {

	/**
	 * Shared by every build method; buildDTO hands out this instance itself, so reusing the
	 * builder changes objects already returned.
	 */
	private FCInterfacePerformanceDto fcInterfacePerformanceDto = new FCInterfacePerformanceDto();
	public FCInterfacePerformanceDTOBuilder() {
	}
	
	/**
	 * Attaches the interface reference through setFcinterface; the no-argument constructor leaves
	 * it unset.
	 */
	public FCInterfacePerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		this();
		this.fcInterfacePerformanceDto.setFcinterface(objectDTO);
	}

	@Override
	public FCInterfacePerformanceDto buildDTO(List<FCInterfaceMetricsSample> samples) {
		FCInterfaceSummaryDto summaryDTO = null;

		List<FCInterfaceSampleDto> sampleDTOList = new ArrayList<>();
		List<Double> counterList = new ArrayList<>();

		Map<String, Double> summaryMap = initializeSummaryMap(FCInterfaceSampleRowMapper.class);

		// sampleCount is set from the input size, including zero.
		int recordCount = samples.size();
		this.fcInterfacePerformanceDto.setSampleCount(recordCount);
		for (FCInterfaceMetricsSample sample : samples) {
			FCInterfaceSampleDto sampleDTO = new FCInterfaceSampleDto();
			// CountersDto takes values in the order read, write, total, other. The percentile
			// lambdas below read them back through getRead, getWrite, getTotal and getOther, so
			// argument order decides which value each summary describes.
			sampleDTO.setIops(new CountersDto(sample.getReadIops(), sample.getWriteIops(), sample.getTotalIops(),
					sample.getOtherIops()));
			CountersDto latencyCounters = new CountersDto(sample.getReadLatency(), sample.getWriteLatency(),
					sample.getTotalLatency(), sample.getOtherLatency());
			sampleDTO.setLatency(latencyCounters);
			CountersDto throughputCounters = new CountersDto(sample.getReadThroughput(), sample.getWriteThroughput(),
					sample.getTotalThroughput(), sample.getOtherThroughput());
			sampleDTO.setThroughput(throughputCounters);

			// Ten counters feed the summary: all four IOPS values, but only read, write and total
			// for latency and throughput. Other latency and other throughput therefore appear in
			// the per-sample DTOs alone. Other IOPS is keyed OTHEROPS, and setIopsSummary reads
			// MINOTHEROPS, MAXOTHEROPS, SUMOTHEROPS and 95thOTHEROPS to match.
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

			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));

			sampleDTOList.add(sampleDTO);
		}

		// Skipping an empty list avoids index (int)(-1.0) = -1. For each summarized counter, the
		// values are collected, sorted and read at (int)(size * 0.95 - 1): 100 samples give index
		// 94, the 95th smallest, and 3 samples give (int)1.85 = 1. Because nulls sort first, the
		// chosen element is null only when more values are null than the index, for example at
		// least 95 of 100.
		if (sampleDTOList != null && !sampleDTOList.isEmpty()) {
			counterList = sampleDTOList.stream().map(dto -> dto.getIops().getRead()).collect(Collectors.toList());
			// Sorting is in place; the unused return value means counterList must be the very list
			// that gets reordered.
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
			counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getWrite()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITELATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getLatency().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			counterList = sampleDTOList.stream().map(dto -> dto.getThroughput().getRead())
					.collect(Collectors.toList());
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
		// With zero or one sample, no summary is built and the summary field is set to null; two
		// samples are the minimum for one.
		if (recordCount > 1) {
			summaryDTO = buildSummary(summaryMap, recordCount);
		}
		this.fcInterfacePerformanceDto.setSamples(sampleDTOList);
		this.fcInterfacePerformanceDto.setSummary(summaryDTO);
		return this.fcInterfacePerformanceDto;
	}

	/**
	 * Sorts the list in place with nulls ahead of all numbers and returns it unchanged in
	 * identity; null or empty lists are left as they are.
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (counterList != null && !counterList.isEmpty())
			counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
		
		return counterList;
	}

	/**
	 * The three setters write separate fields of the summary, so their order does not matter, but
	 * all of them rely on the percentile entries added in buildDTO.
	 */
	private FCInterfaceSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {
		FCInterfaceSummaryDto summaryDTO = new FCInterfaceSummaryDto();

		setIopsSummary(summaryDTO, summaryMap, recordCount);
		setLatencySummary(summaryDTO, summaryMap, recordCount);
		setThroughputSummary(summaryDTO, summaryMap, recordCount);
		return summaryDTO;
	}

	/**
	 * Only the IOPS group includes an other-part summary. Each SummaryDto combines the MIN, MAX
	 * and 95th entries with an average that validateAndFindAverage computes from the SUM entry and
	 * recordCount.
	 */
	private void setIopsSummary(FCInterfaceSummaryDto fcInterfaceSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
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
		fcInterfaceSummaryDto.setIops(iopsSummaryCounters);

	}

	/**
	 * Read, write and total latency only, matching the three latency keys fed to updateSummary.
	 */
	private void setLatencySummary(FCInterfaceSummaryDto fcInterfaceSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		CountersSummaryDto latencySummaryCounters = new CountersSummaryDto();
		latencySummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADLATENCY"), summaryMap.get("MAXREADLATENCY"),
						validateAndFindAverage(summaryMap.get("SUMREADLATENCY"), recordCount),
						summaryMap.get("95thREADLATENCY")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITELATENCY"), summaryMap.get("MAXWRITELATENCY"),
						validateAndFindAverage(summaryMap.get("SUMWRITELATENCY"), recordCount),
						summaryMap.get("95thWRITELATENCY")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALLATENCY"), summaryMap.get("MAXTOTALLATENCY"),
						validateAndFindAverage(summaryMap.get("SUMTOTALLATENCY"), recordCount),
						summaryMap.get("95thTOTALLATENCY")));
		fcInterfaceSummaryDto.setLatency(latencySummaryCounters);
	}

	/**
	 * Read, write and total throughput, built the same way as latency and attached through
	 * setThroughput.
	 */
	private void setThroughputSummary(FCInterfaceSummaryDto fcInterfaceSummaryDto,
			Map<String, Double> summaryMap, int recordCount) {
		CountersSummaryDto throughputSummaryCounters = new CountersSummaryDto();
		throughputSummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADTHROUGHPUT"), summaryMap.get("MAXREADTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMREADTHROUGHPUT"), recordCount),
						summaryMap.get("95thREADTHROUGHPUT")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITETHROUGHPUT"), summaryMap.get("MAXWRITETHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMWRITETHROUGHPUT"), recordCount),
						summaryMap.get("95thWRITETHROUGHPUT")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROUGHPUT"), summaryMap.get("MAXTOTALTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMTOTALTHROUGHPUT"), recordCount),
						summaryMap.get("95thTOTALTHROUGHPUT")));
		fcInterfaceSummaryDto.setThroughput(throughputSummaryCounters);
	}

	/**
	 * Stores the given string as the DTO's duration and returns the builder so calls can be
	 * chained.
	 */
	public FCInterfacePerformanceDTOBuilder buildSampleType(String duration) {
		this.fcInterfacePerformanceDto.setDuration(duration);
		return this;
	}

	/**
	 * Sets the start timestamp from PerformanceUtil.getStartTime(duration) and the end timestamp
	 * from the argument-free PerformanceUtil.getEndTime, both formatted by
	 * DateUtil.convertDateToISO8601. Returning the builder lets this sit in a chain ending with
	 * buildDTO.
	 */
	public FCInterfacePerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		this.fcInterfacePerformanceDto
				.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		this.fcInterfacePerformanceDto
				.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
		return this;
	}
	
}
