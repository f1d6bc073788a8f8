/*
 * Validates performance service level requests, turns them into StorageServiceLevel domain
 * objects, and maps stored levels back to DTOs through the shared sslToDto mapper, with all
 * storage done by IStorageServiceLevelService. Create checks the input, stores the level directly
 * and then runs the post-create stats analysis. Update applies the same input checks, loads the
 * saved level (which must exist, be user defined and have no workloads), and hands the change to a
 * job task, returning the job id without waiting for it. Delete checks the level count, workload
 * usage and a latency rule that applies when hdd aggregates exist, then runs the pre-delete
 * analysis before removing the level. Two preset levels are built once at class load into a static
 * list and stored by addAllPGPStorageServiceLevels.
 */
package com.soltevo.dfm.provision.service.v1;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelCreateDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelDto;
import com.soltevo.dfm.provision.rest.dto.v1.StorageServiceLevelUpdateDto;
import com.soltevo.dfm.provision.service.tasks.UpdateStorageServiceLevelTask;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.provision.service.IConformancePolicyService;
import com.soltevo.ipc.services.provision.service.IProvisionStatsSyncService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * This class provides the service implementation for storage service level provision requests.
 * </p>
 */
@Service(value = "StorageServiceLevelProvisionServiceV1")
public class StorageServiceLevelProvisionService implements IStorageServiceLevelProvisionService {

	/** Minimum value of peak IOPS allowed */
	private static final int MIN_PEAK_IOPS_PER_TB = 1;
	/** Minimum value of expected IOPS allowed */
	private static final int MIN_EXPECTED_IOPS_PER_TB = 1;
	/** Maximum value of expected IOPS allowed */
	private static final int MAX_EXPECTED_IOPS_PER_TB = 50000;
	/** Maximum value of peak IOPS allowed */
	private static final int MAX_PEAK_IOPS_PER_TB = 50000;
	/**
	 * Delete refuses when the total number of levels equals this value, so the only remaining
	 * level can never be removed.
	 */
	private static final int MIN_PSL_COUNT = 1;
	/**
	 * Names of the two preset levels; they are used both to build the presets and, through
	 * PGP_SSL_NAMES, to filter listings.
	 */
	private static final String PGP_SSL_EXTREME_PERFORMANCE_PRIME = "Extreme Performance Prime";
	private static final String PGP_SSL_PERFORMANCE_PRIME = "Performance Prime";
	/**
	 * Aggregate type that delete compares against each non-root aggregate; one match turns on the
	 * latency rule for the last levels in the sorted list.
	 */
	private static final String AGGR_DISK_TYPE = "hdd";

	/** Logger used for this class */
	private static final SystemLogger LOG = SystemLogger.getLogger(StorageServiceLevelProvisionService.class);

	/**
	 * getAllPGPStorageServiceLevels keeps a level only when its name equals one of these exactly;
	 * List.contains uses equals, so case and spacing must match.
	 */
	private static final List<String> PGP_SSL_NAMES = Arrays.asList(PGP_SSL_PERFORMANCE_PRIME, PGP_SSL_EXTREME_PERFORMANCE_PRIME);

	/** Instance of AggregateEntityManager which is injected via spring */
	@Inject
	private AggregateEntityManager aggregateEntityManager;

	/** Instance of JobEngine which is injected via spring */
	@Inject
	private JobEngine jobEngine;

	/** Instance of IStorageServiceLevelService which is injected via spring */
	@Inject
	private IStorageServiceLevelService storageServiceLevelService;

	/** Instance of IConformancePolicyService which is injected via spring */
	@Inject
	private IConformancePolicyService conformancePolicyService;

	/**
	 * Called after a level is created and before one is deleted, to run the stats analysis around
	 * those changes.
	 */
	@Inject
	private IProvisionStatsSyncService provisionStatsSyncService;

	/**
	 * Built once in the static block and shared by every call; addAllPGPStorageServiceLevels sets
	 * the conformance policy uuid on these same instances before storing them.
	 */
	private static final List<StorageServiceLevel> PGP_SSLS = Lists.newArrayList();

	static {
		// The expected IOPS is half the peak (2048 of 4096), which keeps the
		// expected-not-above-peak rule used for user levels. At latency 1.0 the absolute minimum
		// bound is ceil(1000 / 1.0) = 1000, so 1000 is the only value the user checks would
		// accept.
		StorageServiceLevel performancePrimeSSL = new StorageServiceLevel();
		performancePrimeSSL.setName(PGP_SSL_PERFORMANCE_PRIME);
		performancePrimeSSL.setDescription("Provides high throughput at a very low latency for use with the Performance Guarantee Program.");
		performancePrimeSSL.setPeakIopsPerTB(4096l);
		performancePrimeSSL.setExpectedIopsPerTb(2048l);
		performancePrimeSSL.setAbsoluteMinIops(1000l);
		performancePrimeSSL.setExpectedLatency(1.0f);
		performancePrimeSSL.setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy.USED_SPACE);
		performancePrimeSSL.setSystemDefined(Boolean.TRUE);
		// Both timestamps come from the moment the class is loaded, not from when the level is
		// later stored.
		performancePrimeSSL.setCreateTime(System.currentTimeMillis());
		performancePrimeSSL.setUpdateTime(System.currentTimeMillis());
		PGP_SSLS.add(performancePrimeSSL);

		// Same shape as the first preset at three times its IOPS figures (12288 peak, 6144
		// expected), with the same latency, minimum IOPS, allocation policy and system-defined
		// flag.
		StorageServiceLevel extremPerformancePrimeSSL = new StorageServiceLevel();
		extremPerformancePrimeSSL.setName(PGP_SSL_EXTREME_PERFORMANCE_PRIME);
		extremPerformancePrimeSSL.setDescription("Provides extremely high throughput at a very low latency for use with the Performance Guarantee Program.");
		extremPerformancePrimeSSL.setPeakIopsPerTB(12288l);
		extremPerformancePrimeSSL.setExpectedIopsPerTb(6144l);
		extremPerformancePrimeSSL.setAbsoluteMinIops(1000l);
		extremPerformancePrimeSSL.setExpectedLatency(1.0f);
		extremPerformancePrimeSSL.setPeakIopsAllocationPolicy(PeakIopsAllocationPolicy.USED_SPACE);
		// The system-defined flag makes update refuse these levels once they are stored.
		extremPerformancePrimeSSL.setSystemDefined(Boolean.TRUE);
		extremPerformancePrimeSSL.setCreateTime(System.currentTimeMillis());
		extremPerformancePrimeSSL.setUpdateTime(System.currentTimeMillis());
		PGP_SSLS.add(extremPerformancePrimeSSL);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<StorageServiceLevelDto> getAllStorageServiceLevels() {
		// The plain listing never asks the service for usage statistics.
		return getAllStorageServiceLevels(false);
	}

	@Override
	public List<StorageServiceLevelDto> getAllStorageServiceLevels(boolean includeStats) {
		List<StorageServiceLevelDto> storageServiceLevelDtos = new ArrayList<StorageServiceLevelDto>();
		List<StorageServiceLevel> storageServiceLevels = storageServiceLevelService.getAllStorageServiceLevels(includeStats);
		// A null or empty result from the service yields an empty list, never null, so callers can
		// iterate without a null check.
		if ((null != storageServiceLevels) && (!storageServiceLevels.isEmpty())) {
			// Convert domain object to dto object
			storageServiceLevels.stream().forEach(storageServiceLevel -> {
				storageServiceLevelDtos.add(sslToDto(storageServiceLevel));
			});
		} else {
			return storageServiceLevelDtos;
		}
		return storageServiceLevelDtos;
	}

	@Override
	public List<StorageServiceLevelDto> getAllPGPStorageServiceLevels(boolean includeStats) {
		List<StorageServiceLevelDto> storageServiceLevelDtos = new ArrayList<StorageServiceLevelDto>();
		// Every level is fetched and the preset names are filtered here instead of being selected
		// by the service.
		List<StorageServiceLevel> storageServiceLevels = storageServiceLevelService.getAllStorageServiceLevels(includeStats);
		if ((null != storageServiceLevels) && (!storageServiceLevels.isEmpty())) {
			// Convert domain object to dto object
			storageServiceLevels.stream().forEach(storageServiceLevel -> {
				// Returning from the lambda skips only this element, acting as a continue for
				// levels whose name is not a preset name.
				if (!PGP_SSL_NAMES.contains(storageServiceLevel.getName())) {
					return;
				}
				storageServiceLevelDtos.add(sslToDto(storageServiceLevel));
			});
		} else {
			return storageServiceLevelDtos;
		}
		return storageServiceLevelDtos;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StorageServiceLevelDto getStorageServiceLevelById(Long storageServiceLevelId) {
		// A null id returns null instead of throwing, and so does an id the service cannot find.
		if (null == storageServiceLevelId) {
			return null;
		}

		StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelById(storageServiceLevelId);
		if (null == storageServiceLevel) {
			return null;
		}
		return sslToDto(storageServiceLevel);
	}

	/**
	 * Copies every field one for one, including the usage figures (used and available capacity,
	 * workload count); it neither computes nor defaults any value, so the DTO carries whatever the
	 * domain object holds.
	 */
	private static StorageServiceLevelDto sslToDto(StorageServiceLevel storageServiceLevel) {
		StorageServiceLevelDto storageServiceLevelDto = new StorageServiceLevelDto();
		storageServiceLevelDto.setId(storageServiceLevel.getId());
		storageServiceLevelDto.setUuid(storageServiceLevel.getUuid());
		storageServiceLevelDto.setName(storageServiceLevel.getName());
		storageServiceLevelDto.setDescription(storageServiceLevel.getDescription());
		storageServiceLevelDto.setPeakIopsPerTb(storageServiceLevel.getPeakIopsPerTb());
		storageServiceLevelDto.setExpectedIopsPerTb(storageServiceLevel.getExpectedIopsPerTb());
		storageServiceLevelDto.setAbsoluteMinIops(storageServiceLevel.getAbsoluteMinIops());
		storageServiceLevelDto.setExpectedLatency(storageServiceLevel.getExpectedLatency());
		storageServiceLevelDto.setPeakIopsAllocationPolicy(storageServiceLevel.getPeakIopsAllocationPolicy());
		storageServiceLevelDto.setUsedCapacity(storageServiceLevel.getUsedCapacity());
		storageServiceLevelDto.setAvailableCapacity(storageServiceLevel.getAvailableCapacity());
		storageServiceLevelDto.setWorkloadCount(storageServiceLevel.getWorkloadCount());
		storageServiceLevelDto.setConformancePolicyUuid(storageServiceLevel.getConformancePolicyUuid());
		storageServiceLevelDto.setSystemDefined(storageServiceLevel.isSystemDefined());
		storageServiceLevelDto.setCreateTime(storageServiceLevel.getCreateTime());
		storageServiceLevelDto.setUpdateTime(storageServiceLevel.getUpdateTime());
		return storageServiceLevelDto;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StorageServiceLevelDto getStorageServiceLevelByUuid(String storageServiceLevelUuid) {
		// Delegates with statistics off.
		return getStorageServiceLevelByUuid(storageServiceLevelUuid, false);
	}

	@Override
	public StorageServiceLevelDto getStorageServiceLevelByUuid(String storageServiceLevelUuid, boolean includeStats) {
		// A null, empty or whitespace-only uuid returns null without calling the service.
		if (StringUtils.isBlank(storageServiceLevelUuid)) {
			return null;
		}

		StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid, includeStats);
		if (null == storageServiceLevel) {
			return null;
		}
		return sslToDto(storageServiceLevel);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public StorageServiceLevelDto createStorageServiceLevel(StorageServiceLevelCreateDto storageServiceLevelCreateDto) throws InvalidInputException, BaseException {
		// Verify the input parameters
		if (StringUtils.isBlank(storageServiceLevelCreateDto.getName())) {
			// The checks run in a fixed order (name, reserved words, name pattern, duplicate,
			// peak, expected, expected against peak, latency, minimum IOPS) and the first failure
			// throws; each exception names the offending request field.
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("name"), "name");
		}

		// The trimmed name is used for every later check and is the name stored, e.g. "  Gold "
		// becomes "Gold"; the duplicate message still echoes the name as submitted.
		String sslName = StringUtils.trim(storageServiceLevelCreateDto.getName());

		// The rejection message lists all reserved words so the caller can see which ones to
		// avoid.
		if (ParameterValidationUtil.isReservedPerformanceServiceLevelName(sslName)) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_RESERVED_NAME.localize(Arrays.toString(ParameterValidationUtil.RESERVED_PSL_NAME_WORDS.toArray())),
					"name");
		}

		if (!ParameterValidationUtil.isValidPolicyName(sslName)) {
			throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
		}

		// Check SSL with same name already exists
		StorageServiceLevel storageServiceLevelWithSameName = storageServiceLevelService.getStorageServiceLevelByName(sslName);
		// An existing level with the trimmed name blocks creation; unlike update, no exception is
		// made for the same level.
		if (null != storageServiceLevelWithSameName) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_DUPLICATE_NAME.localize(storageServiceLevelCreateDto.getName()), "name");
		}

		// The null check must come before the range test, since the comparison unboxes the value
		// and would throw on null.
		if (null == storageServiceLevelCreateDto.getPeakIopsPerTb()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Peak IOPS per TB"), "peak_iops_per_tb");
		}

		// The bounds are inclusive: 1 and 50000 pass, 0 and 50001 are rejected.
		if ((storageServiceLevelCreateDto.getPeakIopsPerTb() < MIN_PEAK_IOPS_PER_TB)
				|| (storageServiceLevelCreateDto.getPeakIopsPerTb() > MAX_PEAK_IOPS_PER_TB)) {
			throw new InvalidInputException(
					MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("peak IOPS per TB", MIN_PEAK_IOPS_PER_TB, MAX_PEAK_IOPS_PER_TB), "peak_iops_per_tb");
		}

		if (null == storageServiceLevelCreateDto.getExpectedIopsPerTb()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Expected IOPS per TB"), "expected_iops_per_tb");
		}

		if ((storageServiceLevelCreateDto.getExpectedIopsPerTb() < MIN_EXPECTED_IOPS_PER_TB)
				|| (storageServiceLevelCreateDto.getExpectedIopsPerTb() > MAX_EXPECTED_IOPS_PER_TB)) {
			throw new InvalidInputException(
					MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("expected IOPS per TB", MIN_EXPECTED_IOPS_PER_TB, MAX_EXPECTED_IOPS_PER_TB),
					"expected_iops_per_tb");
		}

		// Expected IOPS may equal the peak but not exceed it, e.g. 2048 expected with 2048 peak
		// passes, while 4096 expected with 2048 peak is rejected.
		if (storageServiceLevelCreateDto.getExpectedIopsPerTb() > storageServiceLevelCreateDto.getPeakIopsPerTb()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_IOPS_PER_TB.localize(), "expected_iops_per_tb");
		}

		if (null == storageServiceLevelCreateDto.getExpectedLatency()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Expected latency"), "expected_latency");
		}

		// Latency must lie in (0, 10000]: 0 is rejected and 10000 passes. Rejecting zero and
		// negatives also keeps the division below finite and positive.
		if (storageServiceLevelCreateDto.getExpectedLatency() <= 0 || storageServiceLevelCreateDto.getExpectedLatency() > 10000.0f) {
			throw new InvalidInputException(
					MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_LATENCY_RANGE.localize(0, 10000), "expected_latency");
		}

		if (null == storageServiceLevelCreateDto.getAbsoluteMinIops()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Absolute minimum IOPS"), "absolute_min_iops");
		}

		// Lower bound is ceil(1000 / latency), capped at 1000. Latency 2.0 gives 500 (range 500 to
		// 1000), latency 3.0 gives ceil(333.33) = 334, and latency 0.5 gives 2000, which is capped
		// to 1000.
		long absoluteMinIopsLowerLimit = Math.min((long) Math.ceil(1000.0f / storageServiceLevelCreateDto.getExpectedLatency()),
				1000l);
		if ((storageServiceLevelCreateDto.getAbsoluteMinIops() < absoluteMinIopsLowerLimit) || (storageServiceLevelCreateDto.getAbsoluteMinIops() > 1000l)) {
			// When the lower bound reaches 1000 the range shrinks to a single value, so the
			// message names that one value instead of a range.
			if (absoluteMinIopsLowerLimit == 1000l) {
				throw new InvalidInputException(
						MsgKey.STORAGE_SERVICE_LEVEL_SPECIFIC_PARAMETER_VALUE.localize("absolute minimum IOPS", 1000), "absolute_min_iops");
			} else {
				throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("absolute minimum IOPS", absoluteMinIopsLowerLimit,
						"1000"), "absolute_min_iops");
			}
		}

		StorageServiceLevel storageServiceLevel = new StorageServiceLevel();
		storageServiceLevel.setName(sslName);
		storageServiceLevel.setDescription(storageServiceLevelCreateDto.getDescription());
		storageServiceLevel.setPeakIopsPerTB(storageServiceLevelCreateDto.getPeakIopsPerTb());
		storageServiceLevel.setExpectedIopsPerTb(storageServiceLevelCreateDto.getExpectedIopsPerTb());
		storageServiceLevel.setAbsoluteMinIops(storageServiceLevelCreateDto.getAbsoluteMinIops());
		storageServiceLevel.setExpectedLatency(storageServiceLevelCreateDto.getExpectedLatency());
		// A missing allocation policy defaults to USED_SPACE, the same policy the presets use.
		storageServiceLevel
				.setPeakIopsAllocationPolicy(null == storageServiceLevelCreateDto.getPeakIopsAllocationPolicy() ? PeakIopsAllocationPolicy.USED_SPACE : storageServiceLevelCreateDto
						.getPeakIopsAllocationPolicy());

		StorageServiceLevel newStorageServiceLevel = null;
		// Creation and the follow-up analysis share one try block, so a failure in either, checked
		// or runtime, becomes a BaseException carrying the cause's message.
		try {
			newStorageServiceLevel = storageServiceLevelService.createStorageServiceLevel(storageServiceLevel);
			provisionStatsSyncService.postSslCreateRunAnalysis(newStorageServiceLevel);
		} catch (Exception exception) {
			LOG.error("Failed to create Performance Service Level.", exception);
			throw new BaseException(exception.getMessage(), exception, "performance_service_level");
		}

		// A null result from the service is logged at debug level and returned as null, not raised
		// as an error.
		if (null == newStorageServiceLevel) {
			LOG.debug("The provided Performance Service Level object is null");

			return null;
		}

		StorageServiceLevelDto storageServiceLevelDto = sslToDto(newStorageServiceLevel);
		LOG.info("Successfully added Performance Service Level : " + newStorageServiceLevel.getName());
		return storageServiceLevelDto;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String updateStorageServiceLevel(StorageServiceLevelUpdateDto storageServiceLevelUpdateDto) throws ResourceUnavailableException, InvalidInputException,
			OperationInvalidException, BaseException {
		// Verify the input parameters
		if (StringUtils.isBlank(storageServiceLevelUpdateDto.getUuid())) {
			// Update requires the uuid before anything else, then repeats the create checks on the
			// new values.
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}

		if (StringUtils.isBlank(storageServiceLevelUpdateDto.getName())) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("name"), "name");
		}

		// The trimmed name drives the reserved-word, pattern and duplicate checks and is the name
		// written to the updated level.
		String sslName = StringUtils.trim(storageServiceLevelUpdateDto.getName());

		if (ParameterValidationUtil.isReservedPerformanceServiceLevelName(sslName)) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_RESERVED_NAME.localize(Arrays.toString(ParameterValidationUtil.RESERVED_PSL_NAME_WORDS.toArray())),
					"name");
		}

		if (!ParameterValidationUtil.isValidPolicyName(sslName)) {
			throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(), "name");
		}

		// Null check before the range test, for the same unboxing reason as in create; this DTO's
		// getter is spelled getPeakIopsPerTB.
		if (null == storageServiceLevelUpdateDto.getPeakIopsPerTB()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Peak IOPS per TB"), "peak_iops_per_tb");
		}

		if ((storageServiceLevelUpdateDto.getPeakIopsPerTB() < MIN_PEAK_IOPS_PER_TB) || (storageServiceLevelUpdateDto.getPeakIopsPerTB() > MAX_PEAK_IOPS_PER_TB)) {
			throw new InvalidInputException(
					MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("peak IOPS per TB", MIN_PEAK_IOPS_PER_TB, MAX_PEAK_IOPS_PER_TB), "peak_iops_per_tb");
		}

		if (null == storageServiceLevelUpdateDto.getExpectedIopsPerTb()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Expected IOPS per TB"), "expected_iops_per_tb");
		}

		if ((storageServiceLevelUpdateDto.getExpectedIopsPerTb() < MIN_EXPECTED_IOPS_PER_TB)
				|| (storageServiceLevelUpdateDto.getExpectedIopsPerTb() > MAX_EXPECTED_IOPS_PER_TB)) {
			throw new InvalidInputException(
					MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("expected IOPS per TB", MIN_EXPECTED_IOPS_PER_TB, MAX_EXPECTED_IOPS_PER_TB),
					"expected_iops_per_tb");
		}

		// Same rule as in create: expected IOPS may equal but not exceed peak IOPS.
		if (storageServiceLevelUpdateDto.getExpectedIopsPerTb() > storageServiceLevelUpdateDto.getPeakIopsPerTB()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_IOPS_PER_TB.localize(), "expected_iops_per_tb");
		}

		if (null == storageServiceLevelUpdateDto.getExpectedLatency()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Expected latency"), "expected_latency");
		}

		// Same (0, 10000] latency range as in create, which also keeps the division below away
		// from zero.
		if (storageServiceLevelUpdateDto.getExpectedLatency() <= 0 || storageServiceLevelUpdateDto.getExpectedLatency() > 10000.0f) {
			throw new InvalidInputException(
					MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_LATENCY_RANGE.localize(0, 10000), "expected_latency");
		}

		if (null == storageServiceLevelUpdateDto.getAbsoluteMinIops()) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Absolute minimum IOPS"), "absolute_min_iops");
		}

		// Same bound as in create, e.g. latency 4.0 allows 250 to 1000 and latency 1.0 allows only
		// 1000.
		long absoluteMinIopsLowerLimit = Math.min((long) Math.ceil(1000.0f / storageServiceLevelUpdateDto.getExpectedLatency()),
				1000l);
		if ((storageServiceLevelUpdateDto.getAbsoluteMinIops() < absoluteMinIopsLowerLimit)
				|| (storageServiceLevelUpdateDto.getAbsoluteMinIops() > 1000l)) {
			if (absoluteMinIopsLowerLimit == 1000l) {
				throw new InvalidInputException(
						MsgKey.STORAGE_SERVICE_LEVEL_SPECIFIC_PARAMETER_VALUE.localize("absolute minimum IOPS", 1000), "absolute_min_iops");
			} else {
				throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("absolute minimum IOPS", absoluteMinIopsLowerLimit,
						"1000"), "absolute_min_iops");
			}
		}

		// Check storage service level is available or not
		StorageServiceLevel savedStorageServiceLevelByUuid = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUpdateDto.getUuid(), true);
		// The saved level is loaded with statistics so its workload count is available; an unknown
		// uuid is reported as invalid input here, whereas delete raises
		// ResourceUnavailableException.
		if (null == savedStorageServiceLevelByUuid) {
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUpdateDto.getUuid()), "uuid");
		}

		// Check storage service level is system defined or not
		if (savedStorageServiceLevelByUuid.isSystemDefined() == Boolean.TRUE) {
			// System-defined levels, which include the stored presets, cannot be updated.
			throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Update", "system defined"), "performance_service_level");
		}

		// Check whether storage service level is used
		if ((null != savedStorageServiceLevelByUuid.getWorkloadCount()) && (savedStorageServiceLevelByUuid.getWorkloadCount() > 0)) {
			// Any workload count above zero locks the level; a null count is treated as unused.
			throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Update", "used"), "performance_service_level");
		}

		// Check for duplicate storage service level
		StorageServiceLevel storageServiceLevelWithSameName = storageServiceLevelService.getStorageServiceLevelByName(sslName);
		// A name match is accepted only when the found level's name equals the saved level's name
		// ignoring case, so a level can keep its name (or change its case) while other fields
		// change; a match with any other name is a duplicate.
		if (null != storageServiceLevelWithSameName) {
			if (!StringUtils.equalsIgnoreCase(savedStorageServiceLevelByUuid.getName(), storageServiceLevelWithSameName.getName())) {
				throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_DUPLICATE_NAME.localize(storageServiceLevelUpdateDto.getName()), "name");
			}
		}

		// Build the updated storage service level
		StorageServiceLevel storageServiceLevel = new StorageServiceLevel();
		// The new object reuses the saved id and the request uuid; fields not set here, such as
		// the system-defined flag, conformance policy uuid and timestamps, stay unset on it.
		storageServiceLevel.setId(savedStorageServiceLevelByUuid.getId());
		storageServiceLevel.setUuid(storageServiceLevelUpdateDto.getUuid());
		storageServiceLevel.setName(sslName);
		storageServiceLevel.setDescription(storageServiceLevelUpdateDto.getDescription());
		storageServiceLevel.setPeakIopsPerTB(storageServiceLevelUpdateDto.getPeakIopsPerTB());
		storageServiceLevel.setExpectedIopsPerTb(storageServiceLevelUpdateDto.getExpectedIopsPerTb());
		storageServiceLevel.setAbsoluteMinIops(storageServiceLevelUpdateDto.getAbsoluteMinIops());
		storageServiceLevel.setExpectedLatency(storageServiceLevelUpdateDto.getExpectedLatency());
		storageServiceLevel
				.setPeakIopsAllocationPolicy(null == storageServiceLevelUpdateDto.getPeakIopsAllocationPolicy() ? PeakIopsAllocationPolicy.USED_SPACE : storageServiceLevelUpdateDto
						.getPeakIopsAllocationPolicy());

		// Update via job engine
		TaskGraph taskGraph = new TaskGraph();
		// The task receives both the saved and the new level, and the update runs in the job
		// rather than in this call.
		UpdateStorageServiceLevelTask updateStorageServiceLevelTask = new UpdateStorageServiceLevelTask(savedStorageServiceLevelByUuid, storageServiceLevel);
		taskGraph.addTask(updateStorageServiceLevelTask);
		Job job = jobEngine.submit(
				new Job("Update Performance Service Level. ", JobType.PERFORMANCE_SERVICE_LEVEL_UPDATE, JobCategory.PUBLIC, taskGraph));
		// This message is logged when the job is submitted, before the task has run.
		LOG.info("Successfully modified Performance Service Level : " + storageServiceLevel.getName());
		// The raw job id is returned so the caller can follow the asynchronous update.
		return job.getID().getRawID();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteStorageServiceLevel(String storageServiceLevelUuid) throws ResourceUnavailableException, OperationInvalidException, BaseException {
		// Verify the input parameters
		if (StringUtils.isBlank(storageServiceLevelUuid)) {
			// A blank uuid fails before any lookup.
			throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("uuid"), "uuid");
		}

		// Loaded with statistics so the workload count check below sees current usage.
		StorageServiceLevel savedStorageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid, true);
		if (null == savedStorageServiceLevel) {
			throw new ResourceUnavailableException(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUuid), "uuid");
		}

		List<StorageServiceLevel> allStorageServiceLevels = storageServiceLevelService.getAllStorageServiceLevels();
		// Deletion is refused when only one level exists in total.
		if (allStorageServiceLevels.size() == MIN_PSL_COUNT) {
			throw new OperationNotAllowedException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_OPERATION.localize("delete"));
		}

		// A level with any workloads cannot be deleted; a null count is treated as unused.
		if ((null != savedStorageServiceLevel.getWorkloadCount()) && (savedStorageServiceLevel.getWorkloadCount() > 0)) {
			throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Delete", "used"), "performance_service_level");
		}

		// The loop stops at the first non-root aggregate whose type equals "hdd"; null entries are
		// skipped, and a null or empty list leaves the flag false.
		List<Aggregate> aggregatesList = aggregateEntityManager.findAllNonRootAggregates();
		Boolean isFASAggregatesAvailable = false;
		if ((aggregatesList != null) && (!aggregatesList.isEmpty())) {
			for (Aggregate aggregate : aggregatesList) {
				if (aggregate != null) {
					if (aggregate.getAggregateType().equals(AGGR_DISK_TYPE)) {
						isFASAggregatesAvailable = true;
						break;
					}
				}
			}
		}

		// Only the last two entries of this latency-sorted list are used, for the rule below.
		List<StorageServiceLevel> allSortedSSLs = storageServiceLevelService.getAllSSLsSortedByExpectedLatency();

		// Empty level objects are used when the sorted list is null or empty.
		StorageServiceLevel lastServiceLevel = new StorageServiceLevel();
		StorageServiceLevel secondLastServiceLevel = new StorageServiceLevel();
		if (allSortedSSLs != null && !allSortedSSLs.isEmpty()) {
			lastServiceLevel = allSortedSSLs.get(allSortedSSLs.size() - 1);
			secondLastServiceLevel = allSortedSSLs.get(allSortedSSLs.size() - 2);
		}

		// With hdd aggregates present, deletion is refused when the level is last in the sorted
		// list (or has higher latency than the last) and also has higher latency than the
		// second-last. With latencies [1, 2, 5], deleting the 5 level fails (last, and 5 > 2),
		// while deleting the 2 level passes; if the last two both have latency 5, deleting the
		// last passes since 5 > 5 is false.
		if (isFASAggregatesAvailable == true) {
			if (lastServiceLevel.getName().equals(savedStorageServiceLevel.getName())
					|| savedStorageServiceLevel.getExpectedLatency() > lastServiceLevel.getExpectedLatency()) {
				if (savedStorageServiceLevel.getExpectedLatency() > secondLastServiceLevel.getExpectedLatency()) {
					throw new OperationNotAllowedException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Delete", "the least latency FAS recommended"));
				}
			}
		}

		LOG.info("Deleting Performance Service Level : " + savedStorageServiceLevel.getName());
		try {
			// The pre-delete analysis runs first with the level's id; if it throws, the delete is
			// not attempted, and a failure in either step becomes a BaseException.
			provisionStatsSyncService.preSslDeleteRunAnalysis(savedStorageServiceLevel.getId());
			storageServiceLevelService.deleteStorageServiceLevel(storageServiceLevelUuid);
		} catch (Exception exception) {
			LOG.error("Failed to delete Performance Service Level.", exception);
			throw new BaseException(exception.getMessage(), exception, "performance_service_level");
		}

		LOG.info("Successfully deleted Performance Service Level");
	}

	@Override
	public List<StorageServiceLevelDto> addAllPGPStorageServiceLevels() throws InvalidInputException, InternalErrorException, BaseException {
		// Collects a DTO for each preset that is created, in the order of PGP_SSLS.
		List<StorageServiceLevelDto> storageServiceLevelDtos = Lists.newArrayList();
		for (StorageServiceLevel pgpSsl : PGP_SSLS) {
			StorageServiceLevel savedStorageServiceLevel = storageServiceLevelService.getStorageServiceLevelByName(pgpSsl.getName());
			if (null != savedStorageServiceLevel) {
				// Presets are checked and created one at a time, so when the second preset's name
				// already exists the first has already been stored before this exception is
				// thrown.
				throw new OperationInvalidException(MsgKey.PGP_STORAGE_SERVICE_LEVEL_EXIST.localize(), "performance_service_level");
			}
			// The conformance policy is looked up by the preset's own name, and its uuid is
			// written onto the shared preset instance before the preset is stored.
			ConformancePolicy conformancePolicy = conformancePolicyService.getConformancePolicyByName(pgpSsl.getName());
			pgpSsl.setConformancePolicyUuid(conformancePolicy.getUuid());
			LOG.info("Creating PGP Performance Service Level : " + pgpSsl.getName());
			StorageServiceLevel resultStorageServiceLevel = null;
			try {
				// Presets go to the service directly, without the create input checks; a null
				// result is left out of the returned list.
				resultStorageServiceLevel = storageServiceLevelService.createStorageServiceLevel(pgpSsl);
				if (null != resultStorageServiceLevel) {
					storageServiceLevelDtos.add(sslToDto(resultStorageServiceLevel));
				}
			} catch (Exception exception) {
				LOG.error("Failed to create PGP Performance Service Level : " + pgpSsl.getName(), exception);
				throw new BaseException(exception.getMessage(), exception, "performance_service_level");
			}
			LOG.info("Successfully created PGP Performance Service Level : " + pgpSsl.getName());
		}
		// Holds the DTOs of the presets created by this call, in creation order.
		return storageServiceLevelDtos;
	}
}
