/*
 * Turns a list of Ethernet port metric samples into one EthernetPortPerformanceDto. Each sample
 * becomes a per-sample DTO with byte and error counters (received, transmitted, total),
 * utilization and a formatted timestamp, while updateSummary folds every value into a shared
 * summaryMap keyed by counter name. After the loop, each counter's values are gathered and sorted,
 * and the 95th-percentile entry is stored in the same map; buildSummary then reads the MIN, MAX,
 * SUM and 95th entries back into summary DTOs. A single result DTO is held by the builder, and
 * buildSampleType, buildStartAndEndTime and buildDTO all write into it.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortPerformanceDto;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortSampleCountersDto;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortSampleDto;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortSummaryCountersDto;
import com.soltevo.performance.api.dtos.ethernetport.EthernetPortSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.EthernetPortMetricsSample;
import com.soltevo.performance.models.rowmappers.EthernetPortSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class EthernetPortPerformanceDTOBuilder implements
		PerformanceDTOBuilder<EthernetPortMetricsSample, EthernetPortPerformanceDto, EthernetPortSampleRowMapper> {

	/**
	 * The one result object this builder fills; buildDTO returns this same instance, so a second
	 * buildDTO call overwrites samples and summary on an object already handed out.
	 */
	private EthernetPortPerformanceDto ethernetPortMetricsDto = new EthernetPortPerformanceDto();

	public EthernetPortPerformanceDTOBuilder() {
	}

	/**
	 * Records which port the metrics describe; the no-argument constructor leaves that reference
	 * unset.
	 */
	public EthernetPortPerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		this();
		this.ethernetPortMetricsDto.setEthernetPort(objectDTO);
	}

	@Override
	public EthernetPortPerformanceDto buildDTO(List<EthernetPortMetricsSample> samples) {
		EthernetPortSummaryDto summaryDTO = null;
		List<EthernetPortSampleDto> sampleDTOList = new ArrayList<>();
		List<Double> counterList = new ArrayList<>();

		Map<String, Double> summaryMap = initializeSummaryMap(EthernetPortSampleRowMapper.class);

		int recordCount = samples.size();
		// The count comes from the input list, so sampleCount is set even when it is zero.
		this.ethernetPortMetricsDto.setSampleCount(recordCount);
		for (EthernetPortMetricsSample sample : samples) {
			EthernetPortSampleDto sampleDTO = new EthernetPortSampleDto();

			EthernetPortSampleCountersDto bytesCounters = new EthernetPortSampleCountersDto(sample.getRecievedBytes(),
					sample.getTransmittedBytes(), sample.getTotalBytes());

			EthernetPortSampleCountersDto errorCounters = new EthernetPortSampleCountersDto(sample.getRecievedErrors(),
					sample.getTransmittedErrors(), sample.getTotalErrors());

			sampleDTO.setBytes(bytesCounters);
			sampleDTO.setError(errorCounters);

			sampleDTO.setUtilization(sample.getUtilization());
			// Each counter is folded in under its bare name, and the set*Summary methods read it
			// back as MIN, MAX, SUM or 95th plus that name, so spellings such as RECIEVEDBYTES and
			// UTILIIZATION must stay identical in both places.
			updateSummary(summaryMap, "RECIEVEDBYTES", sample.getRecievedBytes());
			updateSummary(summaryMap, "TRANSMITTEDBYTES", sample.getTransmittedBytes());
			updateSummary(summaryMap, "TOTALBYTES", sample.getTotalBytes());
			updateSummary(summaryMap, "RECIEVEDERRORS", sample.getRecievedErrors());
			updateSummary(summaryMap, "TRANSMITTEDERRORS", sample.getTransmittedErrors());
			updateSummary(summaryMap, "TOTALERRORS", sample.getTotalErrors());
			updateSummary(summaryMap, "UTILIIZATION", sample.getUtilization());

			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));

			sampleDTOList.add(sampleDTO);
		}

		// Skipping an empty list matters because the index formula would give (int)(0 * 0.95 - 1)
		// = -1, which List.get rejects. For each counter, values are pulled back from the sample
		// DTOs, sorted ascending and read at (int)(size * 0.95 - 1). For example, 20 samples pick
		// index 18, 10 samples pick (int)8.5 = 8, and one sample gives (int)(-0.05) = 0 because
		// the cast truncates toward zero.
		if (sampleDTOList != null && !sampleDTOList.isEmpty()) {

			// Percentile setting for recieved-bytes 
			counterList = sampleDTOList.stream().map(dto -> dto.getBytes().getRecieved()).collect(Collectors.toList());
			// The sort works in place and its return value is ignored, so the get below depends on
			// counterList itself being reordered.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "RECIEVEDBYTES",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			// Percentile setting for transmitted-bytes
			counterList = sampleDTOList.stream().map(dto -> dto.getBytes().getTransmitted())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TRANSMITTEDBYTES",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			// Percentile setting for total-bytes
			counterList = sampleDTOList.stream().map(dto -> dto.getBytes().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALBYTES",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			// Percentile setting for recieved-errors
			counterList = sampleDTOList.stream().map(dto -> dto.getError().getRecieved()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "RECIEVEDERRORS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			// Percentile setting for transmitted-errors
			counterList = sampleDTOList.stream().map(dto -> dto.getError().getTransmitted())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TRANSMITTEDERRORS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			// Percentile setting for total-errors
			counterList = sampleDTOList.stream().map(dto -> dto.getError().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALERRORS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			// Percentile setting for utilization
			counterList = sampleDTOList.stream().map(dto -> dto.getUtilization())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "UTILIIZATION",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
		}
		// A summary is built only for two or more samples; with zero or one, the summary field is
		// set to null, even though percentile entries were already stored for a single sample.
		if (recordCount > 1) {
			summaryDTO = buildSummary(summaryMap, recordCount);
		}
		this.ethernetPortMetricsDto.setSamples(sampleDTOList);
		this.ethernetPortMetricsDto.setSummary(summaryDTO);
		return this.ethernetPortMetricsDto;
	}

	/**
	 * Sorts the list in place in natural order with null values first and returns the same list;
	 * null or empty input comes back untouched.
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (counterList != null && !counterList.isEmpty())
			counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
		
		return counterList;
	}

	/**
	 * Must run after the percentile step so that the 95th entries hold the values computed in
	 * buildDTO.
	 */
	private EthernetPortSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {

		EthernetPortSummaryDto summaryDTO = new EthernetPortSummaryDto();
		setBytesSummary(summaryDTO, summaryMap, recordCount);
		setErrorSummary(summaryDTO, summaryMap, recordCount);
		setUtilizationSummary(summaryDTO, summaryMap, recordCount);
		return summaryDTO;
	}

	/**
	 * Builds received, transmitted and total byte summaries. Each one takes the MIN, MAX and 95th
	 * map entries plus an average that validateAndFindAverage derives from the SUM entry and
	 * recordCount.
	 */
	private void setBytesSummary(EthernetPortSummaryDto ethernetPortSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {

		EthernetPortSummaryCountersDto bytesSummaryCounters = new EthernetPortSummaryCountersDto();
		bytesSummaryCounters
				.buildRecieved(new SummaryDto(summaryMap.get("MINRECIEVEDBYTES"), summaryMap.get("MAXRECIEVEDBYTES"),
						validateAndFindAverage(summaryMap.get("SUMRECIEVEDBYTES"), recordCount),
						summaryMap.get("95thRECIEVEDBYTES")))
				.buildTransmitted(new SummaryDto(summaryMap.get("MINTRANSMITTEDBYTES"),
						summaryMap.get("MAXTRANSMITTEDBYTES"),
						validateAndFindAverage(summaryMap.get("SUMTRANSMITTEDBYTES"), recordCount),
						summaryMap.get("95thTRANSMITTEDBYTES")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALBYTES"), summaryMap.get("MAXTOTALBYTES"),
						validateAndFindAverage(summaryMap.get("SUMTOTALBYTES"), recordCount),
						summaryMap.get("95thTOTALBYTES")));
		ethernetPortSummaryDto.setBytes(bytesSummaryCounters);
	}

	/**
	 * Same layout as the byte summary but over the error keys, attached through setError.
	 */
	private void setErrorSummary(EthernetPortSummaryDto ethernetPortSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {

		EthernetPortSummaryCountersDto errorSummaryCounters = new EthernetPortSummaryCountersDto();
		errorSummaryCounters
				.buildRecieved(new SummaryDto(summaryMap.get("MINRECIEVEDERRORS"), summaryMap.get("MAXRECIEVEDERRORS"),
						validateAndFindAverage(summaryMap.get("SUMRECIEVEDERRORS"), recordCount),
						summaryMap.get("95thRECIEVEDERRORS")))
				.buildTransmitted(new SummaryDto(summaryMap.get("MINTRANSMITTEDERRORS"),
						summaryMap.get("MAXTRANSMITTEDERRORS"),
						validateAndFindAverage(summaryMap.get("SUMTRANSMITTEDERRORS"), recordCount),
						summaryMap.get("95thTRANSMITTEDERRORS")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALERRORS"), summaryMap.get("MAXTOTALERRORS"),
						validateAndFindAverage(summaryMap.get("SUMTOTALERRORS"), recordCount),
						summaryMap.get("95thTOTALERRORS")));
		ethernetPortSummaryDto.setError(errorSummaryCounters);
	}

	/**
	 * Utilization is one value per sample, so it gets a single SummaryDto rather than a counters
	 * group.
	 */
	private void setUtilizationSummary(EthernetPortSummaryDto ethernetPortSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {

		ethernetPortSummaryDto.setUtilization(new SummaryDto(summaryMap.get("MINUTILIIZATION"),
				summaryMap.get("MAXUTILIIZATION"), validateAndFindAverage(summaryMap.get("SUMUTILIIZATION"), recordCount),
				summaryMap.get("95thUTILIIZATION")));
		
	}

	/**
	 * Stores the argument as the DTO's duration and returns the builder for chaining.
	 */
	public EthernetPortPerformanceDTOBuilder buildSampleType(String duration) {
		this.ethernetPortMetricsDto.setDuration(duration);
		return this;
	}

	/**
	 * The start time comes from PerformanceUtil.getStartTime for the given interval and the end
	 * time from PerformanceUtil.getEndTime, which takes no argument. Both are stored as strings
	 * made by DateUtil.convertDateToISO8601. Returns the builder so it can be chained before
	 * buildDTO, which ends the chain by returning the DTO.
	 */
	public EthernetPortPerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		this.ethernetPortMetricsDto
		.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		this.ethernetPortMetricsDto
		.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
		return this;
	}
	
}
