/*
 * Turns a list of volume metric samples into one performance response. Each sample becomes a
 * per-sample DTO of IOPS, latency, throughput, IOPS-per-TB and cache miss ratio. For fourteen
 * metrics, values are gathered in a string-keyed map and then a 95th-percentile value is added;
 * the summary setters read that map back by joining the prefixes MIN, MAX, SUM and 95th to the
 * metric names passed to updateSummary, so both sets of names must match. A builder holds a single
 * response object, which the constructors, the chainable buildSampleType and buildStartAndEndTime
 * calls and buildDTO all fill, and buildDTO returns that same object.
 */
package com.soltevo.performance.api.dtos.builder;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;
import com.soltevo.performance.api.dtos.util.CountersDto;
import com.soltevo.performance.api.dtos.util.CountersSummaryDto;
import com.soltevo.performance.api.dtos.util.SummaryDto;
import com.soltevo.performance.api.dtos.volume.VolumeIopsSample;
import com.soltevo.performance.api.dtos.volume.VolumePerformanceDto;
import com.soltevo.performance.api.dtos.volume.VolumeSampleDto;
import com.soltevo.performance.api.dtos.volume.VolumeSummaryDto;
import com.soltevo.performance.api.util.Interval;
import com.soltevo.performance.api.util.PerformanceUtil;
import com.soltevo.performance.models.VolumeMetricsSample;
import com.soltevo.performance.models.rowmappers.VolumeSampleRowMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The helpers initializeSummaryMap, updateSummary, update95thPercentileSummary and
 * validateAndFindAverage are not declared here, so they come from PerformanceDTOBuilder, and their
 * key handling must stay in step with the key strings spelled out in this class.
 */
public class VolumePerformanceDTOBuilder implements
		PerformanceDTOBuilder<VolumeMetricsSample, VolumePerformanceDto, VolumeSampleRowMapper> {

	/**
	 * The one response object this builder fills; every build method writes into it, so a second
	 * buildDTO call on the same builder overwrites the sample count, samples and summary of the
	 * object already returned.
	 */
	private VolumePerformanceDto volumeMetricsDto;

	public VolumePerformanceDTOBuilder() {
		volumeMetricsDto = new VolumePerformanceDto();
	}

	/**
	 * this() must run first so that the response object exists before the volume reference is
	 * stored on it.
	 */
	public VolumePerformanceDTOBuilder(NestedObjectDTO objectDTO) {
		this();
		volumeMetricsDto.setVolume(objectDTO);
	}

	/**
	 * Samples are turned into DTOs in input order, so the returned sample list keeps the caller's
	 * ordering; only the percentile pass works on sorted copies. An empty input gives a sample
	 * count of zero, an empty sample list and a null summary.
	 */
	@Override
	public VolumePerformanceDto buildDTO(List<VolumeMetricsSample> samples) {
		VolumeSummaryDto summaryDTO = null;
		VolumeSampleDto sampleDTO = null;
		VolumeIopsSample iopsCounters = null;
		CountersDto latencyCounters = null;
		CountersDto throughputCounters = null;
		List<VolumeSampleDto> sampleDTOList = new ArrayList<VolumeSampleDto>();
		List<Double> counterList = new ArrayList<>();

		// The map is seeded from the row mapper type; the entries read back later are keyed by
		// MIN, MAX, SUM or 95th followed by a metric name such as READIOPS.
		Map<String, Double> summaryMap = initializeSummaryMap(VolumeSampleRowMapper.class);
		// The same count is reported as sampleCount and is the divisor for every average computed
		// in buildSummary.
		int recordCount = samples.size();
		volumeMetricsDto.setSampleCount(recordCount);

		for (VolumeMetricsSample sample : samples) {
			sampleDTO = new VolumeSampleDto();
			// The "other" IOPS is derived from total, read and write with the same PerformanceUtil
			// helper that the throughput counters and calculateOtherLatency use, so all three
			// categories split out the remaining traffic the same way.
			iopsCounters = new VolumeIopsSample(sample.getReadIops(), sample.getWriteIops(), sample.getTotalIops(),
					PerformanceUtil.calculateOther(sample.getTotalIops(), sample.getReadIops(), sample.getWriteIops()));
			sampleDTO.setIops(iopsCounters);
			// Other latency cannot be derived from the three latency values alone, so it is
			// weighted by IOPS in calculateOtherLatency.
			latencyCounters = new CountersDto(sample.getReadLatency(), sample.getWriteLatency(),
					sample.getTotalLatency(), calculateOtherLatency(sample));
			sampleDTO.setLatency(latencyCounters);
			throughputCounters = new CountersDto(sample.getReadThroughput(), sample.getWriteThroughput(),
					sample.getTotalThroughput(), PerformanceUtil.calculateOther(sample.getTotalThroughput(),
							sample.getReadThroughput(), sample.getWriteThroughput()));
			sampleDTO.setThroughput(throughputCounters);
			sampleDTO.setIopsPerTb(sample.getIopsPerTb());
			sampleDTO.setCacheMissRatio(sample.getCacheMissRatio());

			// Update samples summary
			updateSummary(summaryMap, "READIOPS", sample.getReadIops());
			updateSummary(summaryMap, "WRITEIOPS", sample.getWriteIops());
			updateSummary(summaryMap, "TOTALIOPS", sample.getTotalIops());
			// The derived "other" values are taken from the counter objects just built, so the
			// summary sees exactly the numbers placed in the sample DTO.
			updateSummary(summaryMap, "OTHERIOPS", iopsCounters.getOthers());

			updateSummary(summaryMap, "READLATENCY", sample.getReadLatency());
			updateSummary(summaryMap, "WRITELATENCY", sample.getWriteLatency());
			updateSummary(summaryMap, "TOTALLATENCY", sample.getTotalLatency());
			updateSummary(summaryMap, "OTHERLATENCY", latencyCounters.getOther());

			updateSummary(summaryMap, "READTHROUGHPUT", sample.getReadThroughput());
			updateSummary(summaryMap, "WRITETHROUGHPUT", sample.getWriteThroughput());
			updateSummary(summaryMap, "TOTALTHROUGHPUT", sample.getTotalThroughput());
			updateSummary(summaryMap, "OTHERTHROUGHPUT", throughputCounters.getOther());

			updateSummary(summaryMap, "IOPSPERTB", sample.getIopsPerTb());
			updateSummary(summaryMap, "CACHEMISSRATIO", sample.getCacheMissRatio());

			// The sample time is stored as an ISO 8601 string, the same format used for the
			// response start and end timestamps.
			sampleDTO.setTimestamp(DateUtil.convertDateToISO8601(sample.getSampleTime()));
			sampleDTOList.add(sampleDTO);
		}

		// Calculate 95thPercentile samples summary
		if (!(sampleDTOList == null || sampleDTOList.isEmpty())) {
			// Each metric is copied into a fresh list from the sample DTOs before sorting, so the
			// sort never reorders the samples in the response.
			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getIops().getRead())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			// The percentile index is size × 0.95 − 1 truncated toward zero: 10 samples give 8.5,
			// so index 8, the ninth smallest; a single sample gives −0.05, which truncates to
			// index 0 rather than going negative.
			update95thPercentileSummary(summaryMap, "READIOPS", counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getIops().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITEIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getIops().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getIops().getOthers())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "OTHERIOPS",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getLatency().getRead())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getLatency().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITELATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getLatency().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getLatency().getOther())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "OTHERLATENCY",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getThroughput().getRead())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "READTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getThroughput().getWrite())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "WRITETHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getThroughput().getTotal())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "TOTALTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getThroughput().getOther())
					.collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "OTHERTHROUGHPUT",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			// IOPS per TB and cache miss ratio are read straight from the sample DTO, as they have
			// no read, write, total or other split.
			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getIopsPerTb()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "IOPSPERTB",
					counterList.get((int) (counterList.size() * 0.95 - 1)));

			counterList = sampleDTOList.stream().map(sampleDto -> sampleDto.getCacheMissRatio()).collect(Collectors.toList());
			sortCounterList(counterList);
			update95thPercentileSummary(summaryMap, "CACHEMISSRATIO",
					counterList.get((int) (counterList.size() * 0.95 - 1)));
		}

		// With fewer than two samples no summary is built and the response carries a null summary,
		// even though the percentile pass above still ran for a single sample.
		if (recordCount > 1) {
			summaryDTO = buildSummary(summaryMap, recordCount);
		}

		// Samples and summary are set only after both passes, so the response holds either the
		// complete lists or whatever a previous call left on it.
		volumeMetricsDto.setSamples(sampleDTOList);
		volumeMetricsDto.setSummary(summaryDTO);

		return volumeMetricsDto;
	}

	/**
	 * Nulls are ordered first so that the percentile index, which sits near the top of the list,
	 * lands on non-null values whenever enough are present; the list is sorted in place and also
	 * returned.
	 */
	private List<Double> sortCounterList(List<Double> counterList) {
		if (!(counterList == null || counterList.isEmpty())) {
			counterList.sort(Comparator.nullsFirst(Comparator.naturalOrder()));
		}
		return counterList;
	}

	/**
	 * Each setter reads its own group of keys from the map, so the order of these calls does not
	 * matter; averages come from the SUM entries divided by recordCount through
	 * validateAndFindAverage.
	 */
	private VolumeSummaryDto buildSummary(Map<String, Double> summaryMap, int recordCount) {
		VolumeSummaryDto summaryDTO = new VolumeSummaryDto();

		setIopsSummary(summaryDTO, summaryMap, recordCount);
		setLatencySummary(summaryDTO, summaryMap, recordCount);
		setThroughputSummary(summaryDTO, summaryMap, recordCount);
		setIopsPerTBSummary(summaryDTO, summaryMap, recordCount);
		setCacheMissRatioSummary(summaryDTO, summaryMap, recordCount);

		return summaryDTO;
	}

	/**
	 * Every SummaryDto takes minimum, maximum, average and 95th percentile in that order; this
	 * builds one for each of read, write, total and other IOPS, and the latency and throughput
	 * setters below follow the same pattern.
	 */
	private void setIopsSummary(VolumeSummaryDto volumeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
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
				.buildOther(new SummaryDto(summaryMap.get("MINOTHERIOPS"), summaryMap.get("MAXOTHERIOPS"),
						validateAndFindAverage(summaryMap.get("SUMOTHERIOPS"), recordCount),
						summaryMap.get("95thOTHERIOPS")));

		volumeSummaryDto.setIops(iopsSummaryCounters);
	}

	private void setLatencySummary(VolumeSummaryDto volumeSummaryDto, Map<String, Double> summaryMap, int recordCount) {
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
						summaryMap.get("95thTOTALLATENCY")))
				.buildOther(new SummaryDto(summaryMap.get("MINOTHERLATENCY"), summaryMap.get("MAXOTHERLATENCY"),
						validateAndFindAverage(summaryMap.get("SUMOTHERLATENCY"), recordCount),
						summaryMap.get("95thOTHERLATENCY")));

		volumeSummaryDto.setLatency(latencySummaryCounters);
	}

	private void setThroughputSummary(VolumeSummaryDto volumeSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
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
						summaryMap.get("95thTOTALTHROUGHPUT")))
				.buildOther(new SummaryDto(summaryMap.get("MINOTHERTHROUGHPUT"), summaryMap.get("MAXOTHERTHROUGHPUT"),
						validateAndFindAverage(summaryMap.get("SUMOTHERTHROUGHPUT"), recordCount),
						summaryMap.get("95thOTHERTHROUGHPUT")));

		volumeSummaryDto.setThroughput(throughputSummaryCounters);
	}

	private void setIopsPerTBSummary(VolumeSummaryDto volumeSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		// IOPS per TB is a single value per sample, so it gets one SummaryDto instead of a read,
		// write, total and other group.
		SummaryDto IopsPerTbSummary = new SummaryDto(summaryMap.get("MINIOPSPERTB"), summaryMap.get("MAXIOPSPERTB"),
				validateAndFindAverage(summaryMap.get("SUMIOPSPERTB"), recordCount),
				summaryMap.get("95thIOPSPERTB"));

		volumeSummaryDto.setIopsPerTb(IopsPerTbSummary);
	}
	
	private void setCacheMissRatioSummary(VolumeSummaryDto volumeSummaryDto, Map<String, Double> summaryMap,
			int recordCount) {
		// Built the same way as the IOPS-per-TB summary, from the CACHEMISSRATIO keys filled in
		// buildDTO.
		SummaryDto cacheMissRatioSummary = new SummaryDto(summaryMap.get("MINCACHEMISSRATIO"), summaryMap.get("MAXCACHEMISSRATIO"),
				validateAndFindAverage(summaryMap.get("SUMCACHEMISSRATIO"), recordCount),
				summaryMap.get("95thCACHEMISSRATIO"));

		volumeSummaryDto.setCacheMissRatio(cacheMissRatioSummary);;
	}

	/**
	 * Stores the duration string on the shared response and returns this builder, so it can be
	 * chained with buildStartAndEndTime before buildDTO.
	 */
	public VolumePerformanceDTOBuilder buildSampleType(String duration) {
		volumeMetricsDto.setDuration(duration);
		return this;
	}

	/**
	 * The start time is derived from the interval, while the end time comes from
	 * PerformanceUtil.getEndTime() without the interval; both are stored as ISO 8601 strings.
	 */
	public VolumePerformanceDTOBuilder buildStartAndEndTime(Interval duration) {
		volumeMetricsDto.setStartTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getStartTime(duration)));
		volumeMetricsDto.setEndTimestamp(DateUtil.convertDateToISO8601(PerformanceUtil.getEndTime()));
		return this;
	}

	/**
	 * Computes an IOPS-weighted average: latency × IOPS for total, read and write is passed to the
	 * same helper that derives other IOPS, giving the latency load of the remaining traffic, which
	 * is then divided by the other IOPS; for example, a weighted remainder of 30 over 10 other
	 * IOPS yields 3.
	 */
	private Double calculateOtherLatency(VolumeMetricsSample sample) {
		Double otherWeightedLatency = PerformanceUtil.calculateOther(sample.getTotalLatency() * sample.getTotalIops(),
				sample.getReadLatency() * sample.getReadIops(), sample.getWriteLatency() * sample.getWriteIops());
		Double otherIops = PerformanceUtil.calculateOther(sample.getTotalIops(), sample.getReadIops(), sample.getWriteIops());
		// When the other IOPS comes out as zero there is no other traffic to average over.
		// Returning 0.0 here also keeps otherWeightedLatency / otherIops from dividing by zero.
		if (MathUtils.doubleEquals(otherIops, 0.0))
			return 0.0;
		return otherWeightedLatency / otherIops;
	}
}
