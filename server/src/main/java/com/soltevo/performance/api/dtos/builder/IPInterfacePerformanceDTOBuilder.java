/*
 * Turns a list of IP interface metrics samples into one performance response object. Each sample
 * becomes a sample entry with three counter groups (packets, errors and throughput), each holding
 * received, sent and total values, plus an ISO 8601 timestamp. All nine values are also folded
 * into a string-keyed summary map. After the loop, each of the nine series is sorted and a
 * 95th-percentile value is chosen. With more than one sample, the map becomes packets, errors and
 * throughput summaries of minimum, maximum, average and 95th values. The constructor, the chaining
 * setters and buildDTO all write into the single response object held by the builder, and buildDTO
 * returns that same object.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfacePerformanceDto;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceSampleCountersDto;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceSampleDto;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceSummaryCountersDto;
import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.IPInterfaceMetricsSample;
import com.soltevo.performance.models.rowmappers.IPInterfaceSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 
 * IPInterfacePerformanceDTOBuilder is IP interface specific implementation of
 * DTO Builder
 *
 */
public class IPInterfacePerformanceDTOBuilder implements
		PerformanceDTOBuilder<IPInterfaceMetricsSample, IPInterfacePerformanceDto, IPInterfaceSampleRowMapper> {

	/**
	 * Created once per builder and returned by buildDTO itself, so results from a reused builder
	 * are one shared object whose fields each call overwrites.
	 */
	private IPInterfacePerformanceDto ipInterfaceMetricsDto = new IPInterfacePerformanceDto();

	public IPInterfacePerformanceDTOBuilder() {
	}

	public IPInterfacePerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		this();
		// Stores the passed object reference on the response through setLif before any samples are
		// added.
		this.ipInterfaceMetricsDto.setLif(objectDTO);
	}

	/**
	 * buildDTO() constructs samples and summary DTO from metrics samples
	 *
	 */
	@Override
	public IPInterfacePerformanceDto buildDTO(List<IPInterfaceMetricsSample> samples) {
		// Left null for zero or one sample; only buildSummary replaces it.
		IPInterfaceSummaryDto summaryDTO = null;
		List<IPInterfaceSampleDto> sampleDTOList = new ArrayList<IPInterfaceSampleDto>();
		List<Double> counterList = new ArrayList<Double>();

		// initialize summary Map
		Map<String, Double> summaryMap = initializeSummaryMap(IPInterfaceSampleRowMapper.class);

		// Taken before the loop and used both as the reported sample count and as the count passed
		// to validateAndFindAverage for every average.
		int recordCount = samples.size();
		this.ipInterfaceMetricsDto.setSampleCount(recordCount);

		// construct sampleDTO and update summaryMap
		for (IPInterfaceMetricsSample sample : samples) {

			IPInterfaceSampleDto sampleDTO = new IPInterfaceSampleDto();

			// All three counter constructors take values in received, sent, total order; the
			// percentile code later reads the sent value back through getTransmitted.
			IPInterfaceSampleCountersDto packetCounters = new IPInterfaceSampleCountersDto(
					sample.getRecievedPackets(), sample.getSentPackets(), sample.getTotalPackets());

			IPInterfaceSampleCountersDto errorCounters = new IPInterfaceSampleCountersDto(sample.getRecievedErrors(),
					sample.getSentErrors(), sample.getTotalErrors());

			IPInterfaceSampleCountersDto throughputCounters = new IPInterfaceSampleCountersDto(
					sample.getRecievedThroughput(), sample.getSentThroughput(), sample.getTotalThroughput());

			sampleDTO.setPackets(packetCounters);
			sampleDTO.setError(errorCounters);
			sampleDTO.setThroughput(throughputCounters);

			// These names are the base of the keys that setPacketsSummary, setErrorSummary and
			// setThroughputSummary read with the MIN, MAX, SUM and 95th prefixes, so they must
			// keep their exact spelling, including RECIEVED and THROGUHPUT.
			updateSummary(summaryMap, "RECIEVEDPACKETS", sample.getRecievedPackets());
			updateSummary(summaryMap, "SENTPACKETS", sample.getSentPackets());
			updateSummary(summaryMap, "TOTALPACKETS", sample.getTotalPackets());
			updateSummary(summaryMap, "RECIEVEDERRORS", sample.getRecievedErrors());
			updateSummary(summaryMap, "SENTERRORS", sample.getSentErrors());
			updateSummary(summaryMap, "TOTALERRORS", sample.getTotalErrors());
			updateSummary(summaryMap, "RECIEVEDTHROGUHPUT",
					sample.getRecievedThroughput());
			updateSummary(summaryMap, "SENTTHROGUHPUT", sample.getSentThroughput());
			updateSummary(summaryMap, "TOTALTHROGUHPUT", sample.getTotalThroughput());

			// Sample entries keep the input order; only the per-counter copies below are sorted,
			// so the sample list itself is never reordered.
			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));

			sampleDTOList.add(sampleDTO);
		}

		// percentile calculation
		if (sampleDTOList != null && !sampleDTOList.isEmpty()) {
			// get percentile 95th
			// for RECIEVEDPACKETS counter
			counterList = sampleDTOList.stream().map(i -> i.getPackets().getRecieved()).collect(Collectors.toList());
			// Picks the value at index (int)(size * 0.95 - 1) of the ascending list: 5 samples
			// give 4.75 - 1 = 3.75, truncated to index 3, the fourth smallest; 1 sample gives
			// -0.05, truncated toward zero to index 0.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "RECIEVEDPACKETS",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for SENTPACKETS counter
			counterList = sampleDTOList.stream().map(i -> i.getPackets().getTransmitted()).collect(Collectors.toList());
			// Sent packets are read through getTransmitted, which holds the second constructor
			// argument set from getSentPackets.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "SENTPACKETS",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for TOTALPACKETS counter
			counterList = sampleDTOList.stream().map(i -> i.getPackets().getTotal()).collect(Collectors.toList());
			// counterList is rebuilt from a fresh stream for each counter, so sorting one series
			// never disturbs the next.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALPACKETS",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for RECIEVEDERRORS counter
			counterList = sampleDTOList.stream().map(i -> i.getError().getRecieved()).collect(Collectors.toList());
			// Error counts are ranked the same way; nulls sort first, so a null is chosen only
			// when nulls reach the selected index.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "RECIEVEDERRORS",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for SENTERRORS counter
			counterList = sampleDTOList.stream().map(i -> i.getError().getTransmitted()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "SENTERRORS",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for TOTALERRORS counter
			counterList = sampleDTOList.stream().map(i -> i.getError().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALERRORS",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for RECIEVEDTHROGUHPUT counter
			counterList = sampleDTOList.stream().map(i -> i.getThroughput().getRecieved())
					.collect(Collectors.toList());
			// Throughput series use the same index formula, so their 95th values come from the
			// same position as the packet and error series.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "RECIEVEDTHROGUHPUT",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for SENTTHROGUHPUT counter
			counterList = sampleDTOList.stream().map(i -> i.getThroughput().getTransmitted())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "SENTTHROGUHPUT",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

			// for TOTALTHROGUHPUT counter
			counterList = sampleDTOList.stream().map(i -> i.getThroughput().getTotal()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALTHROGUHPUT",
					counterList.get((int) ((counterList.size() * 0.95) - 1)));

		}

		// construct summaryDTO from summaryMap, if summary required
		if (recordCount > 1) {
			// Reached only with at least two samples, which also means the percentile block above
			// has run and the 95th keys have been passed to update95thPercentileSummary.
			summaryDTO = buildSummary(summaryMap, recordCount);
		}

		// Empty input still gives an empty sample list, a sample count of zero and a null summary.
		this.ipInterfaceMetricsDto.setSamples(sampleDTOList);
		this.ipInterfaceMetricsDto.setSummary(summaryDTO);

		return this.ipInterfaceMetricsDto;
	}

	/**
	 * sorting list
	 * 
	 * @param counterList
	 * @return
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (counterList != null && !counterList.isEmpty()) {
			// Sorts in place with nulls before numbers; the returned list is the one passed in,
			// and buildDTO uses only the in-place effect.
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
	private IPInterfaceSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {

		// The packets, errors and throughput summaries are built independently from the same map,
		// so their order does not affect the result.
		IPInterfaceSummaryDto summaryDTO = new IPInterfaceSummaryDto();

		// set Packets summary
		setPacketsSummary(summaryDTO, summaryMap, recordCount);

		// set Error summary
		setErrorSummary(summaryDTO, summaryMap, recordCount);

		// set Throughput summary
		setThroughputSummary(summaryDTO, summaryMap, recordCount);

		return summaryDTO;
	}

	/**
	 * set values for summary for PacketsCounters
	 * 
	 * @param ipInterfaceSummaryDto
	 * @param summaryMap
	 * @param recordCount
	 */
	private void setPacketsSummary(IPInterfaceSummaryDto ipInterfaceSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		IPInterfaceSummaryCountersDto packetsSummaryCounters = new IPInterfaceSummaryCountersDto();
		// Each SummaryDto takes the minimum, the maximum, the average built from the sum and
		// sample count, and the 95th value; the received, transmitted and total slots read the
		// RECIEVED, SENT and TOTAL keys.
		packetsSummaryCounters
				.buildRecieved(
						new SummaryDto(summaryMap.get("MINRECIEVEDPACKETS"),
								summaryMap.get("MAXRECIEVEDPACKETS"),
								validateAndFindAverage(summaryMap.get("SUMRECIEVEDPACKETS"),
										recordCount),
								summaryMap.get("95thRECIEVEDPACKETS")))
				.buildTransmitted(new SummaryDto(summaryMap.get("MINSENTPACKETS"),
						summaryMap.get("MAXSENTPACKETS"),
						validateAndFindAverage(summaryMap.get("SUMSENTPACKETS"), recordCount),
						summaryMap.get("95thSENTPACKETS")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALPACKETS"),
						summaryMap.get("MAXTOTALPACKETS"),
						validateAndFindAverage(summaryMap.get("SUMTOTALPACKETS"),
								recordCount),
						summaryMap.get("95thTOTALPACKETS")));

		ipInterfaceSummaryDto.setPackets(packetsSummaryCounters);
	}

	/**
	 * set values for summary for ErrorCounters
	 * 
	 * @param ipInterfaceSummaryDto
	 * @param summaryMap
	 * @param recordCount
	 */
	private void setErrorSummary(IPInterfaceSummaryDto ipInterfaceSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		IPInterfaceSummaryCountersDto errorSummaryCounters = new IPInterfaceSummaryCountersDto();
		// Same layout as the packets summary, reading the ERRORS keys; a key with no entry yields
		// null from Map.get.
		errorSummaryCounters
				.buildRecieved(
						new SummaryDto(summaryMap.get("MINRECIEVEDERRORS"),
								summaryMap.get("MAXRECIEVEDERRORS"),
								validateAndFindAverage(summaryMap.get("SUMRECIEVEDERRORS"),
										recordCount),
								summaryMap.get("95thRECIEVEDERRORS")))
				.buildTransmitted(new SummaryDto(summaryMap.get("MINSENTERRORS"),
						summaryMap.get("MAXSENTERRORS"),
						validateAndFindAverage(summaryMap.get("SUMSENTERRORS"), recordCount),
						summaryMap.get("95thSENTERRORS")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALERRORS"),
						summaryMap.get("MAXTOTALERRORS"),
						validateAndFindAverage(summaryMap.get("SUMTOTALERRORS"),
								recordCount),
						summaryMap.get("95thTOTALERRORS")));

		ipInterfaceSummaryDto.setError(errorSummaryCounters);
	}

	/**
	 * set values for summary for ThroughputCounters
	 * 
	 * @param ipInterfaceSummaryDto
	 * @param summaryMap
	 * @param recordCount
	 */
	private void setThroughputSummary(IPInterfaceSummaryDto ipInterfaceSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		IPInterfaceSummaryCountersDto throughputSummaryCounters = new IPInterfaceSummaryCountersDto();
		// Reads the THROGUHPUT keys, which must match the spelling passed to updateSummary and
		// update95thPercentileSummary in buildDTO.
		throughputSummaryCounters
				.buildRecieved(new SummaryDto(summaryMap.get("MINRECIEVEDTHROGUHPUT"),
						summaryMap.get("MAXRECIEVEDTHROGUHPUT"),
						validateAndFindAverage(summaryMap.get("SUMRECIEVEDTHROGUHPUT"),
								recordCount),
						summaryMap.get("95thRECIEVEDTHROGUHPUT")))
				.buildTransmitted(new SummaryDto(summaryMap.get("MINSENTTHROGUHPUT"),
						summaryMap.get("MAXSENTTHROGUHPUT"),
						validateAndFindAverage(summaryMap.get("SUMSENTTHROGUHPUT"),
								recordCount),
						summaryMap.get("95thSENTTHROGUHPUT")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROGUHPUT"),
						summaryMap.get("MAXTOTALTHROGUHPUT"),
						validateAndFindAverage(summaryMap.get("SUMTOTALTHROGUHPUT"),
								recordCount),
						summaryMap.get("95thTOTALTHROGUHPUT")));

		ipInterfaceSummaryDto.setThroughput(throughputSummaryCounters);
	}

	/**
	 * Stores the given string as the response duration and returns this builder so calls can
	 * chain.
	 */
	public IPInterfacePerformanceDTOBuilder buildSampleType(String duration) {
		this.ipInterfaceMetricsDto.setDuration(duration);
		return this;
	}

	public IPInterfacePerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		// The start time is derived from the requested interval, while the end time comes from
		// PerformanceUtil.getEndTime() at the moment this method runs, independent of the
		// interval.
		this.ipInterfaceMetricsDto.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		this.ipInterfaceMetricsDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
		return this;
	}

}
