/*
 * Turns a list of aggregate performance samples into one AggregatePerformanceDto that holds a
 * per-sample timeline and, when there are at least two samples, a summary of each counter with its
 * min, max, average and 95th percentile. The builder owns a single DTO created in the constructor.
 * buildSampleType and buildStartAndEndTime set its duration and time window and return the builder
 * for chaining, while buildDTO fills the samples, the sample count and the summary and returns
 * that same instance. Inside buildDTO each sample becomes an AggregateSampleDto, and its values
 * are folded into a string-keyed summary map through updateSummary. A second pass sorts each
 * counter's values to store a percentile, and buildSummary then reads the map back by prefixed key
 * through the set*Summary helpers.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.aggregate.AggregatePerformanceDto;
import com.soltevo.performance.api.dtos.aggregate.AggregateSampleDto;
import com.soltevo.performance.api.dtos.aggregate.AggregateSummaryDto;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.PerformanceCapacity;
import com.soltevo.performance.api.dtos.util.PerformanceCapacitySummary;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.AggregateMetricsSample;
import com.soltevo.performance.models.rowmappers.AggregateSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 *
 * Performance sample DTO building class of model type
 * {@link AggregatePerformanceDto} and its associated samples as an aggregate
 * {@link AggregateSampleRowMapper}.
 *
 */
public class AggregatePerformanceDTOBuilder
		implements PerformanceDTOBuilder<AggregateMetricsSample, AggregatePerformanceDto, AggregateSampleRowMapper> {

	/**
	 * The one DTO this builder fills and returns. Every build method writes into it, so calling
	 * buildDTO again on the same builder overwrites the samples and summary of the object returned
	 * earlier.
	 */
	private AggregatePerformanceDto aggregateMetricsDto;

	public AggregatePerformanceDTOBuilder() {
		aggregateMetricsDto = new AggregatePerformanceDto();
	}

	/**
	 * Argument constructor to initialize the aggregate with which the
	 * performance metrics sample belongs to.
	 * 
	 * @param objectDTO
	 */
	public AggregatePerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		// Chains to the no-argument constructor first so the DTO exists before the aggregate
		// reference is stored on it.
		this();
		aggregateMetricsDto.setAggregate(objectDTO);
	}

	/**
	 * Build samples into Aggregate DTO object.
	 */
	@Override
	public AggregatePerformanceDto buildDTO(List<AggregateMetricsSample> samples) {

		// Stays null unless more than one sample is supplied, in which case buildSummary replaces
		// it near the end.
		AggregateSummaryDto summaryDTO = null;
		List<AggregateSampleDto> sampleDTOList = new ArrayList<>();
		// Reused for every counter in the percentile pass; each stream collect replaces it with a
		// fresh list, so sorting never touches the sample DTOs.
		List<Double> counterList = new ArrayList<>();

		// The map is seeded by the interface's initializeSummaryMap from the row-mapper class. The
		// names given to updateSummary below, with the MIN, MAX, SUM and 95th prefixes, are the
		// keys the set*Summary methods read back.
		Map<String, Double> summaryMap = initializeSummaryMap(AggregateSampleRowMapper.class);
		// samples must not be null, because size() is called on it directly. An empty list gives a
		// count of 0, an empty timeline and a null summary.
		int recordCount = samples.size();
		// The reported count is the raw input size. It is also the recordCount later passed with
		// each SUM entry when averages are computed.
		aggregateMetricsDto.setSampleCount(recordCount);

		// Each sample becomes one AggregateSampleDto, and its values are also fed into the running
		// summary in the same iteration.
		for (AggregateMetricsSample sample : samples) {
			AggregateSampleDto sampleDTO = new AggregateSampleDto();

			// iops
			CountersDto iopsCounters = new CountersDto(sample.getReadIops(), sample.getWriteIops(),
					sample.getTotalIops(), sample.getOtherIops());
			sampleDTO.setIops(iopsCounters);

			// latency
			CountersDto latencyCounters = new CountersDto(sample.getReadLatency(), sample.getWriteLatency(),
					sample.getTotalLatency(), sample.getOtherLatency());
			sampleDTO.setLatency(latencyCounters);

			// throughput
			CountersDto throughputCounters = new CountersDto(sample.getReadThroughput(),
					sample.getWriteThroughput(), sample.getTotalThroughput(), sample.getOtherThroughput());
			sampleDTO.setThroughput(throughputCounters);

			// The arguments go in the order used headroom, free headroom, system workload, user
			// workload, available IOPS. The percentile pass reads them back through getUsed,
			// getFree, getSystemWorkload, getUserWorkload and getAvailableIops.
			PerformanceCapacity performanceCapacity = new PerformanceCapacity(sample.getUsedHeadroom(),
					sample.getFreeHeadroom(), sample.getSystemWorkload(), sample.getUserWorkload(),
					sample.getAvailableIops());
			sampleDTO.setPerformanceCapacity(performanceCapacity);

			// Utilization is copied straight across. The updateSummary calls after it fold each
			// raw value into the map under the given name, and each name must match the key suffix
			// read back later, including the spelling UTILIIZATION.
			sampleDTO.setUtilization(sample.getUtilization());

			// update summary information
			updateSummary(summaryMap, "READIOPS", sample.getReadIops());
			updateSummary(summaryMap, "WRITEIOPS", sample.getWriteIops());
			updateSummary(summaryMap, "TOTALIOPS", sample.getTotalIops());
			// Other IOPS is summarised under OTHEROPS, which matches the MINOTHEROPS, MAXOTHEROPS
			// and SUMOTHEROPS keys read in setIopsSummary.
			updateSummary(summaryMap, "OTHEROPS", sample.getOtherIops());

			updateSummary(summaryMap, "READLATENCY", sample.getReadLatency());
			updateSummary(summaryMap, "WRITELATENCY", sample.getWriteLatency());
			updateSummary(summaryMap, "TOTALLATENCY", sample.getTotalLatency());

			updateSummary(summaryMap, "READTHROUGHPUT", sample.getReadThroughput());
			updateSummary(summaryMap, "WRITETHROUGHPUT", sample.getWriteThroughput());
			updateSummary(summaryMap, "TOTALTHROUGHPUT", sample.getTotalThroughput());

			updateSummary(summaryMap, "UTILIIZATION", sample.getUtilization());
			updateSummary(summaryMap, "AVAILABLEOPS", sample.getAvailableIops());
			updateSummary(summaryMap, "USEDHEADROOM", sample.getUsedHeadroom());
			updateSummary(summaryMap, "FREEHEADROOM", sample.getFreeHeadroom());
			updateSummary(summaryMap, "SYSTEMWORKLOAD", sample.getSystemWorkload());
			updateSummary(summaryMap, "USERWORKLOAD", sample.getUserWorkload());

			// The timestamp is formatted as ISO 8601 by DateUtil. The timeline keeps the input
			// order because only the copied counter lists get sorted.
			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));
			sampleDTOList.add(sampleDTO);
		}

		/*
		 * Calculate 95thPercentile for each summary information. Ex. IOPS (Read, Write
		 * and Total), Latency (Read, Write and Total)
		 */
		if (null != sampleDTOList && !sampleDTOList.isEmpty()) {
			// iops
			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getIops().getRead())
					.collect(Collectors.toList());
			// Each counter list is sorted ascending with nulls first. The value at index
			// (int)(size * 0.95 - 1) is then stored as that counter's 95th percentile. With 20
			// samples that is index 18, with 10 samples 8.5 truncates to 8, and with 1 or 2
			// samples the result -0.05 or 0.9 truncates to index 0.
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			// The same sort-then-index pattern repeats for every counter below. It reads values
			// back from the built sample DTOs, not from the raw samples, so any conversion done by
			// the DTO constructors is reflected.
			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getIops().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITEIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getIops().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			// latency
			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getLatency().getRead())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getLatency().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITELATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getLatency().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			// throughput
			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getThroughput().getRead())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getThroughput().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITETHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getThroughput().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			// Utilization is a single value per sample, so the list comes straight from
			// getUtilization on each sample DTO.
			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getUtilization())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "UTILIIZATION",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			// Capacity values are read from the PerformanceCapacity built per sample. The key
			// given for each must match the one used in setPerformanceCapacitySummary.
			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getPerformanceCapacity().getAvailableIops())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "AVAILABLEOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getPerformanceCapacity().getFree())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "FREEHEADROOM",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDTO -> sampleDTO.getPerformanceCapacity().getUsed())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "USEDHEADROOM",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream()
					.map(sampleDTO -> sampleDTO.getPerformanceCapacity().getSystemWorkload())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "SYSTEMWORKLOAD",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
			
			counterList = sampleDTOList.stream()
					.map(sampleDTO -> sampleDTO.getPerformanceCapacity().getUserWorkload())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "USERWORKLOAD",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

		}

		// With zero or one sample no summary is built, and the DTO's summary ends up null. For a
		// single sample, the percentile stored above is then not used.
		if (recordCount > 1) {
			summaryDTO = buildSummary(summaryMap, recordCount);
		}

		// Samples and summary are written onto the shared DTO, replacing anything an earlier
		// buildDTO call left there.
		aggregateMetricsDto.setSamples(sampleDTOList);
		aggregateMetricsDto.setSummary(summaryDTO);

		return aggregateMetricsDto;
	}

	/**
	 * Sorts the list in place, putting nulls ahead of numbers in natural order, and returns the
	 * same list. buildDTO ignores the return value and relies on the in-place sort. A null or
	 * empty list is returned untouched.
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (null != counterList && !counterList.isEmpty()) {
			counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
		}

		return counterList;
	}

	/**
	 * Build summary information for iops, latency, throughput, performance
	 * capacity and utilization.
	 * 
	 * @param summaryMap  - {@link Map} containing summary information.
	 * @param recordCount - number of rows of performance metrics with identified
	 *                    time interval and sample struct.
	 * 
	 * @return AggregateSummaryDto {@link AggregateSummaryDto}
	 */
	private AggregateSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {

		// Each helper below fills a separate section of the summary and reads only from the map,
		// so their order does not affect the result.
		AggregateSummaryDto summaryDTO = new AggregateSummaryDto();

		setIopsSummary(summaryDTO, summaryMap, recordCount);
		setLatencySummary(summaryDTO, summaryMap, recordCount);
		setThroughputSummary(summaryDTO, summaryMap, recordCount);
		setPerformanceCapacitySummary(summaryDTO, summaryMap, recordCount);
		setUtilizationSummary(summaryDTO, summaryMap, recordCount);

		return summaryDTO;
	}

	/**
	 * Set the iops summary information for read, write, total and other counter in
	 * AggregateSummaryDto object.
	 * 
	 * @param aggregateSummaryDto summary object.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setIopsSummary(AggregateSummaryDto aggregateSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		CountersSummaryDto iopsSummaryCounters = new CountersSummaryDto();
		// Each SummaryDto takes min, max, average and 95th percentile in that order. The average
		// is obtained by passing the SUM entry and recordCount to validateAndFindAverage. A key
		// that was never written makes map.get return null for that slot.
		iopsSummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADIOPS"),
						summaryMap.get("MAXREADIOPS"),
						validateAndFindAverage(summaryMap.get("SUMREADIOPS"), recordCount),
						summaryMap.get("95thREADIOPS")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITEIOPS"),
						summaryMap.get("MAXWRITEIOPS"),
						validateAndFindAverage(summaryMap.get("SUMWRITEIOPS"), recordCount),
						summaryMap.get("95thWRITEIOPS")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALIOPS"),
						summaryMap.get("MAXTOTALIOPS"),
						validateAndFindAverage(summaryMap.get("SUMTOTALIOPS"), recordCount),
						summaryMap.get("95thTOTALIOPS")))
				.buildOther(new SummaryDto(summaryMap.get("MINOTHEROPS"),
						summaryMap.get("MAXOTHEROPS"),
						validateAndFindAverage(summaryMap.get("SUMOTHEROPS"), recordCount),
						summaryMap.get("95thOTHEROPS")));

		aggregateSummaryDto.setIops(iopsSummaryCounters);
	}

	/**
	 * Set the latency summary information for read, write and total counter in
	 * AggregateSummaryDto object.
	 * 
	 * @param aggregateSummaryDto summary object.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setLatencySummary(AggregateSummaryDto aggregateSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		CountersSummaryDto latencySummaryCounters = new CountersSummaryDto();
		// Latency is summarised for read, write and total only, through the same min, max, average
		// and 95th layout as IOPS.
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

		aggregateSummaryDto.setLatency(latencySummaryCounters);
	}

	/**
	 * Set the throughput summary information for read, write and total counter in
	 * AggregateSummaryDto object.
	 * 
	 * @param aggregateSummaryDto summary object.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setThroughputSummary(AggregateSummaryDto aggregateSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		CountersSummaryDto throughputSummaryCounters = new CountersSummaryDto();
		// Throughput follows the same pattern with the READTHROUGHPUT, WRITETHROUGHPUT and
		// TOTALTHROUGHPUT suffixes written in buildDTO.
		throughputSummaryCounters
				.buildRead(new SummaryDto(summaryMap.get("MINREADTHROUGHPUT"),
						summaryMap.get("MAXREADTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMREADTHROUGHPUT"),
								recordCount),
						summaryMap.get("95thREADTHROUGHPUT")))
				.buildWrite(new SummaryDto(summaryMap.get("MINWRITETHROUGHPUT"),
						summaryMap.get("MAXWRITETHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMWRITETHROUGHPUT"),
								recordCount),
						summaryMap.get("95thWRITETHROUGHPUT")))
				.buildTotal(new SummaryDto(summaryMap.get("MINTOTALTHROUGHPUT"),
						summaryMap.get("MAXTOTALTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMTOTALTHROUGHPUT"),
								recordCount),
						summaryMap.get("95thTOTALTHROUGHPUT")));

		aggregateSummaryDto.setThroughput(throughputSummaryCounters);
	}

	/**
	 * Set the performance capacity summary information: available, used, free,
	 * system workload and user workload in AggregateSummaryDto object.
	 * 
	 * @param aggregateSummaryDto summary object.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setPerformanceCapacitySummary(AggregateSummaryDto aggregateSummaryDto,
			Map<String, Double> summaryMap, int recordCount) {
		PerformanceCapacitySummary performanceCapacitySummary = new PerformanceCapacitySummary();
		// The AVAILABLEOPS, USEDHEADROOM, FREEHEADROOM, SYSTEMWORKLOAD and USERWORKLOAD keys are
		// mapped onto the matching capacity fields. Renaming a key here without renaming it in
		// buildDTO would make these lookups return null.
		performanceCapacitySummary
				.buildAvailableIops(new SummaryDto(summaryMap.get("MINAVAILABLEOPS"),
						summaryMap.get("MAXAVAILABLEOPS"),
						validateAndFindAverage(summaryMap.get("SUMAVAILABLEOPS"),
								recordCount),
						summaryMap.get("95thAVAILABLEOPS")))
				.buildUsedHeadroom(new SummaryDto(summaryMap.get("MINUSEDHEADROOM"),
						summaryMap.get("MAXUSEDHEADROOM"),
						validateAndFindAverage(summaryMap.get("SUMUSEDHEADROOM"),
								recordCount),
						summaryMap.get("95thUSEDHEADROOM")))
				.buildFreeHeadroom(new SummaryDto(summaryMap.get("MINFREEHEADROOM"),
						summaryMap.get("MAXFREEHEADROOM"),
						validateAndFindAverage(summaryMap.get("SUMFREEHEADROOM"),
								recordCount),
						summaryMap.get("95thFREEHEADROOM")))
				.buildSystemWorkload(new SummaryDto(summaryMap.get("MINSYSTEMWORKLOAD"),
						summaryMap.get("MAXSYSTEMWORKLOAD"),
						validateAndFindAverage(summaryMap.get("SUMSYSTEMWORKLOAD"),
								recordCount),
						summaryMap.get("95thSYSTEMWORKLOAD")))
				.buildUserWorkload(new SummaryDto(summaryMap.get("MINUSERWORKLOAD"),
						summaryMap.get("MAXUSERWORKLOAD"),
						validateAndFindAverage(summaryMap.get("SUMUSERWORKLOAD"),
								recordCount),
						summaryMap.get("95thUSERWORKLOAD")));

		aggregateSummaryDto.setPerformanceCapacity(performanceCapacitySummary);
	}

	/**
	 * Set the utilization summary information in AggregateSummaryDto object.
	 * 
	 * @param aggregateSummaryDto summary object.
	 * @param summaryMap          all summary information.
	 * @param recordCount         total number of records for details of timeline
	 *                            and sample struct.
	 */
	private void setUtilizationSummary(AggregateSummaryDto aggregateSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		// The keys use the UTILIIZATION spelling so they line up with the names written in
		// buildDTO. Changing the spelling in only one place would leave every utilization summary
		// value null.
		aggregateSummaryDto.setUtilization(new SummaryDto(
				summaryMap.get("MINUTILIIZATION"),
				summaryMap.get("MAXUTILIIZATION"),
				validateAndFindAverage(summaryMap.get("SUMUTILIIZATION"), recordCount),
				summaryMap.get("95thUTILIIZATION")));
	}

	/**
	 * Set the sampleType of the performance metrics dto.
	 * 
	 * @param duration - time interval for the sample type.
	 */
	public AggregatePerformanceDTOBuilder buildSampleType(String duration) {
		// Stores the duration label as given and returns the builder so it can be chained with the
		// other build calls.
		aggregateMetricsDto.setDuration(duration);
		return this;
	}

	/**
	 * Set the start and end time of the performance metrics dto.
	 * 
	 * @param duration - Interval type for calculating the begin time.
	 */
	public AggregatePerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		// The start comes from PerformanceUtil.getStartTime for the interval and the end from
		// PerformanceUtil.getEndTime, both converted to ISO 8601 strings. The window is computed
		// when this method is called and does not depend on the sample timestamps.
		aggregateMetricsDto
				.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		aggregateMetricsDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));

		return this;
	}

}
