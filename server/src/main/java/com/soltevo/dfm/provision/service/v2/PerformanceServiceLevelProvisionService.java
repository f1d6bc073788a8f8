/*
 * Carries out create, read, update, delete and acknowledge requests for storage service levels,
 * converting between the provision DTOs and the StorageServiceLevel objects that
 * IStorageServiceLevelService loads and saves. Writes check names, IOPS and latency here, then
 * call the storage service with stats-sync calls around the change: validate or analyse before,
 * analyse after. A new level copies the conformance policy uuid of the closest system-defined,
 * non-PGP level, matched by expected latency and then by peak IOPS per TB. Two fixed levels in the
 * static PGP_SSLS list can be created on request, and their names filter one read method. Failures
 * from the storage and stats services are logged and rethrown, mostly as BaseException.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.OperationNotAllowedException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.enums.PeakIopsAllocationPolicyProvision;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelDto;
import com.soltevo.dfm.provision.rest.dto.v2.PerformanceServiceLevelModifyDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.domain.provision.PeakIopsAllocationPolicy;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.provision.exception.CannotProvisionException;
import com.soltevo.ipc.services.provision.service.IConformancePolicyService;
import com.soltevo.ipc.services.provision.service.IProvisionStatsSyncService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ocf.rest.core.utils.FilterParameterUtils;
import com.soltevo.ocf.rest.core.utils.ParameterValidationUtil;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.inject.Inject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.dozer.Mapper;
import org.springframework.stereotype.Service;

/**
 * Registered under the explicit bean name PerformanceLevelProvisionServiceV2, so any injection
 * point that selects this bean by qualifier must use that name rather than the class name.
 */
@Service("PerformanceLevelProvisionServiceV2")
public class PerformanceServiceLevelProvisionService implements IPerformanceServiceLevelProvisionService {

    /**
     * Peak IOPS per TB must lie in 1..75000 inclusive; create and update both enforce these
     * bounds.
     */
    private static final int MIN_PEAK_IOPS_PER_TB = 1;

    /**
     * Expected IOPS per TB has its own 1..75000 range and must also not exceed the peak value of
     * the same request.
     */
    private static final int MIN_EXPECTED_IOPS_PER_TB = 1;
    private static final int MAX_EXPECTED_IOPS_PER_TB = 75000;

    private static final int MAX_PEAK_IOPS_PER_TB = 75000;

    /**
     * Delete is refused when the storage service reports exactly this many levels, so the last
     * remaining level can never be removed.
     */
    private static final int MIN_PSL_COUNT = 1;
    /**
     * Used twice: as the numerator and cap of the absolute-minimum-IOPS lower limit, and
     * multiplied by 10 as the 10000 upper bound for expected latency.
     */
    private static final int LATENCY_CONST = 1000;
    /**
     * Upper bound for absolute minimum IOPS; the lower bound depends on latency and is computed in
     * validateAbsoluteMinIops.
     */
    private static final Integer MAX_ABSOLUTE_MIN_IOPS = 75000;

    private static final String PGP_SSL_EXTREME_PERFORMANCE_PRIME = "Extreme Performance Prime";
    private static final String PGP_SSL_PERFORMANCE_PRIME = "Performance Prime";

    /**
     * Bean property names read through BeanUtils in getClosestSSLsByAttribute; if a name does not
     * resolve to a readable property of StorageServiceLevel, its value counts as 0 for every
     * level.
     */
    private static final String SSL_ATTR_EXPECTED_LATENCY = "expectedLatency";
    private static final String SSL_ATTR_PEAK_IOPS_PER_TB = "peakIopsPerTB";
    /**
     * Aggregate type that sets isFasType in deletePerformanceServiceLevel; String.equals makes the
     * match case-sensitive.
     */
    private static final String AGGR_DISK_TYPE = "hdd";
    private static final SystemLogger LOG = SystemLogger.getLogger(PerformanceServiceLevelProvisionService.class);

    /**
     * getAllPGPStorageServiceLevels keeps only levels with these exact names, and
     * findClosestStorageServiceLevel excludes them from the conformance policy search.
     */
    private static final List<String> PGP_SSL_NAMES = Arrays.asList(PGP_SSL_PERFORMANCE_PRIME, PGP_SSL_EXTREME_PERFORMANCE_PRIME);
    /**
     * Filled once by the static initializer; the same two objects are reused by every call to
     * addAllPGPStorageServiceLevels, which writes their conformance policy uuid in place.
     */
    private static final List<StorageServiceLevel> PGP_SSLS = Lists.newArrayList();


    /**
     * Read only by delete, to find out whether any non-root aggregate has type hdd.
     */
    @Inject
    private AggregateEntityManager aggregateEntityManager;

    /**
     * Dozer mapper used only by getStorageServiceLevelById and addAllPGPStorageServiceLevels;
     * every other method builds its DTO by hand.
     */
    @Inject
    private Mapper mapper;

    @Inject
    private IStorageServiceLevelService storageServiceLevelService;

    /**
     * Used only to look up, by level name, the conformance policy for each fixed PGP level.
     */
    @Inject
    private IConformancePolicyService conformancePolicyService;

    /**
     * Called around each create, update and delete: validation or analysis before the change,
     * analysis after it.
     */
    @Inject 
    private IProvisionStatsSyncService provisionStatsSyncService;

    /**
     * Used only after an acknowledgement, to update the status of workloads tied to the
     * acknowledged level.
     */
    @Inject
    private IWorkloadProvisionMappingService workloadProvMappingSerivce;

    static {

        // Both fixed levels are built at class load, so their create and update times are the
        // clock at class load, not when they are saved. Expected IOPS is half the peak (2048 of
        // 4096), and the absolute minimum of 1000 equals the lower limit validateAbsoluteMinIops
        // computes for latency 1.0: ceil(1000 / 1.0) = 1000.
        StorageServiceLevel performancePrimeSSL = new StorageServiceLevel();
        performancePrimeSSL.setName(PGP_SSL_PERFORMANCE_PRIME);
        performancePrimeSSL.setDescription("Provides high throughput at a very low latency for use with the Performance Guarantee Program.");
        performancePrimeSSL.setPeakIopsPerTB(4096L);
        performancePrimeSSL.setExpectedIopsPerTb(2048L);
        performancePrimeSSL.setAbsoluteMinIops(1000L);
        performancePrimeSSL.setExpectedLatency(1.0f);
        performancePrimeSSL.setPeakIopsAllocationPolicy(lowerToUpper(PeakIopsAllocationPolicyProvision.used_space));
        performancePrimeSSL.setSystemDefined(Boolean.TRUE);
        performancePrimeSSL.setCreateTime(System.currentTimeMillis());
        performancePrimeSSL.setUpdateTime(System.currentTimeMillis());

        PGP_SSLS.add(performancePrimeSSL);


        // Same shape as the level above with three times its IOPS figures (12288 peak, 6144
        // expected); latency, absolute minimum and allocation policy are the same.
        StorageServiceLevel extremPerformancePrimeSSL = new StorageServiceLevel();
        extremPerformancePrimeSSL.setName(PGP_SSL_EXTREME_PERFORMANCE_PRIME);
        extremPerformancePrimeSSL.setDescription("Provides extremely high throughput at a very low latency for use with the Performance Guarantee Program.");
        extremPerformancePrimeSSL.setPeakIopsPerTB(12288L);
        extremPerformancePrimeSSL.setExpectedIopsPerTb(6144L);
        extremPerformancePrimeSSL.setAbsoluteMinIops(1000L);
        extremPerformancePrimeSSL.setExpectedLatency(1.0f);
        extremPerformancePrimeSSL.setPeakIopsAllocationPolicy(lowerToUpper(PeakIopsAllocationPolicyProvision.used_space));
        extremPerformancePrimeSSL.setSystemDefined(Boolean.TRUE);
        extremPerformancePrimeSSL.setCreateTime(System.currentTimeMillis());
        extremPerformancePrimeSSL.setUpdateTime(System.currentTimeMillis());

        PGP_SSLS.add(extremPerformancePrimeSSL);
    }

    /**
     * Converts between the two allocation-policy enums by ordinal only, so both enums must declare
     * matching constants in the same order. A constant whose ordinal is past the end of the target
     * enum throws ArrayIndexOutOfBoundsException, and a null argument throws NullPointerException.
     */
    static PeakIopsAllocationPolicy lowerToUpper(PeakIopsAllocationPolicyProvision value) {
        return PeakIopsAllocationPolicy.values()[value.ordinal()];
    }

    /**
     * Inverse of lowerToUpper with the same ordinal-order rule; used each time a stored level is
     * turned into a DTO.
     */
    static PeakIopsAllocationPolicyProvision upperToLower(PeakIopsAllocationPolicy value) {
        return PeakIopsAllocationPolicyProvision.values()[value.ordinal()];
    }

    @Override
    public List<PerformanceServiceLevelDto> getAllStorageServiceLevels() {
        // by default stats are not included
        return getAllStorageServiceLevels(false);
    }

    /**
     * Maps every level returned by the storage service, and only these read mappings fill workload
     * count and space details. includeStats is just forwarded, so whether capacities are filled is
     * decided by the storage service. A null or empty result gives an empty list, never null.
     */
    @Override
    public List<PerformanceServiceLevelDto> getAllStorageServiceLevels(boolean includeStats) {
        List<PerformanceServiceLevelDto> performanceServiceLevelDtos = new ArrayList<>();
        List<StorageServiceLevel> storageServiceLevelies = storageServiceLevelService.getAllStorageServiceLevels(includeStats);
        if (null == storageServiceLevelies || storageServiceLevelies.isEmpty()) {
            return performanceServiceLevelDtos;
        }

        // The lambda appends to a plain ArrayList, which works because forEach on this sequential
        // stream runs on the calling thread.
        storageServiceLevelies.stream().forEach(storageServiceLevel -> {
            PerformanceServiceLevelDto performanceServiceLevelDto = new PerformanceServiceLevelDto();
            performanceServiceLevelDto.setName(storageServiceLevel.getName());
            // IopsDetails takes peak, expected, absolute minimum and policy in that order;
            // upperToLower turns the stored policy back into the provision enum.
            performanceServiceLevelDto.setIopsDetails(new PerformanceServiceLevelDto.IopsDetails(
                    storageServiceLevel.getPeakIopsPerTb(), 
                    storageServiceLevel.getExpectedIopsPerTb(), 
                    storageServiceLevel.getAbsoluteMinIops(),
                    upperToLower(storageServiceLevel.getPeakIopsAllocationPolicy()))
                );
            performanceServiceLevelDto.setDescription(storageServiceLevel.getDescription());

            // Times are held as milliseconds (the static initializer sets them from
            // System.currentTimeMillis) and are sent as ISO 8601 strings.
            performanceServiceLevelDto.setCreateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getCreateTime()));
            performanceServiceLevelDto.setUpdateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getUpdateTime()));
            performanceServiceLevelDto.setUuid(storageServiceLevel.getUuid());
            performanceServiceLevelDto.setSystemDefined(storageServiceLevel.isSystemDefined());
            performanceServiceLevelDto.setWorkloadCount(storageServiceLevel.getWorkloadCount());

            performanceServiceLevelDto.setSpaceDetails(new PerformanceServiceLevelDto.SpaceDetails(
                storageServiceLevel.getUsedCapacity(), 
                storageServiceLevel.getAvailableCapacity()));
            
            performanceServiceLevelDto.setLatencyDetails(new PerformanceServiceLevelDto.LatencyDetails(
                storageServiceLevel.getExpectedLatency()));

            performanceServiceLevelDtos.add(performanceServiceLevelDto);
        });

        return performanceServiceLevelDtos;
    }

    /**
     * Converts REST filters and sort into database criteria, passing ID descending as the default
     * sort, and returns the page from the storage service as is, null included. The service
     * receives limit before offset, the reverse of this method's parameter order.
     */
    @Override
    public PaginatedGridData<StorageServiceLevel> getAllStorageServiceLevels(boolean includeStats, int offset,
            int limit, SortParameter sort, List<FilterParameter> filters) {
        PaginatedGridData<StorageServiceLevel> storageServiceLevels = storageServiceLevelService
                .getAllStorageServiceLevels(includeStats,
                        FilterParameterUtils.convertFilterParamToFilterCriterion(filters,RestUnitConverter.INSTANCE),
                        FilterParameterUtils.addDefaultSortToDatabaseSorting(AttributeType.ID, SortOrder.DESC,
                                FilterParameterUtils.convertSortToDatabaseSorting(sort)),
                        limit, offset);

        if (null == storageServiceLevels) {
            return null;
        }

        return storageServiceLevels;
    }

    /**
     * Same mapping as getAllStorageServiceLevels(boolean), but keeps only levels whose name
     * exactly matches an entry of PGP_SSL_NAMES; if neither fixed level exists, the list is empty.
     */
    @Override
    public List<PerformanceServiceLevelDto> getAllPGPStorageServiceLevels(boolean includeStats){
        List<PerformanceServiceLevelDto> performanceServiceLevelDtos = new ArrayList<>();
        List<StorageServiceLevel> storageServiceLevelies = storageServiceLevelService.getAllStorageServiceLevels(includeStats);
        if (null == storageServiceLevelies || storageServiceLevelies.isEmpty()) {
            return performanceServiceLevelDtos;
        }

        storageServiceLevelies.stream()
                .forEach(storageServiceLevel -> {
                    // Returning from the lambda skips only this element, so it acts as continue
                    // inside forEach.
                    if(!PGP_SSL_NAMES.contains(storageServiceLevel.getName())) {
                        return;
                    }

                    PerformanceServiceLevelDto performanceServiceLevelDto = new PerformanceServiceLevelDto();

                    performanceServiceLevelDto.setName(storageServiceLevel.getName());
                    performanceServiceLevelDto.setIopsDetails(new PerformanceServiceLevelDto.IopsDetails(
                        storageServiceLevel.getPeakIopsPerTb(), 
                        storageServiceLevel.getExpectedIopsPerTb(), 
                        storageServiceLevel.getAbsoluteMinIops(),
                        upperToLower(storageServiceLevel.getPeakIopsAllocationPolicy()))
                    );
                    performanceServiceLevelDto.setDescription(storageServiceLevel.getDescription());

                    performanceServiceLevelDto.setCreateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getCreateTime()));
                    performanceServiceLevelDto.setUpdateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getUpdateTime()));
                    performanceServiceLevelDto.setUuid(storageServiceLevel.getUuid());
                    performanceServiceLevelDto.setSystemDefined(storageServiceLevel.isSystemDefined());
                    performanceServiceLevelDto.setWorkloadCount(storageServiceLevel.getWorkloadCount());

                    performanceServiceLevelDto.setSpaceDetails(new PerformanceServiceLevelDto.SpaceDetails(
                            storageServiceLevel.getUsedCapacity(), 
                            storageServiceLevel.getAvailableCapacity()));
                    performanceServiceLevelDto.setLatencyDetails(
                        new PerformanceServiceLevelDto.LatencyDetails(storageServiceLevel.getExpectedLatency()));


                    performanceServiceLevelDtos.add(performanceServiceLevelDto);
                });

        return performanceServiceLevelDtos;
    }

    /**
     * The DTO is built by the Dozer Mapper, so which fields are filled follows its mapping
     * configuration, not the hand-written copy used by the other reads. A null id and an unknown
     * id both give null rather than an exception.
     */
    @Override
    public PerformanceServiceLevelDto getStorageServiceLevelById(Long storageServiceLevelId) {
        if (null == storageServiceLevelId) {
            return null;
        }

        StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelById(storageServiceLevelId);

        if (null == storageServiceLevel) {
            return null;
        }

        PerformanceServiceLevelDto performanceServiceLevelDto = mapper.map(storageServiceLevel, PerformanceServiceLevelDto.class);

        return performanceServiceLevelDto;
    }

    @Override
    public PerformanceServiceLevelDto getStorageServiceLevelByUuid(String storageServiceLevelUuid) {
        // by default stats are not included
        return getStorageServiceLevelByUuid(storageServiceLevelUuid, false);
    }

    /**
     * A blank uuid (null, empty or whitespace) and an unknown uuid both return null, so callers
     * must treat null as not found.
     */
    @Override
    public PerformanceServiceLevelDto getStorageServiceLevelByUuid(String storageServiceLevelUuid, boolean includeStats) {
        if (StringUtils.isBlank(storageServiceLevelUuid)) {
            return null;
        }

        StorageServiceLevel storageServiceLevel = storageServiceLevelService.getStorageServiceLevelByUuid(storageServiceLevelUuid, includeStats);

        if (null == storageServiceLevel) {
            return null;
        }

        PerformanceServiceLevelDto performanceServiceLevelDto = new PerformanceServiceLevelDto();
        performanceServiceLevelDto.setName(storageServiceLevel.getName());
        performanceServiceLevelDto.setIopsDetails(new PerformanceServiceLevelDto.IopsDetails(
            storageServiceLevel.getPeakIopsPerTb(), 
            storageServiceLevel.getExpectedIopsPerTb(), 
            storageServiceLevel.getAbsoluteMinIops(),
            upperToLower(storageServiceLevel.getPeakIopsAllocationPolicy()))
        );
        performanceServiceLevelDto.setDescription(storageServiceLevel.getDescription());
 
        performanceServiceLevelDto.setCreateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getCreateTime()));
        performanceServiceLevelDto.setUpdateTime(DateUtil.convertDateToISO8601(storageServiceLevel.getUpdateTime()));
        performanceServiceLevelDto.setUuid(storageServiceLevel.getUuid());
        performanceServiceLevelDto.setSystemDefined(storageServiceLevel.isSystemDefined());
        performanceServiceLevelDto.setWorkloadCount(storageServiceLevel.getWorkloadCount());

        performanceServiceLevelDto.setSpaceDetails(new PerformanceServiceLevelDto.SpaceDetails(
            storageServiceLevel.getUsedCapacity(), 
            storageServiceLevel.getAvailableCapacity()));

        performanceServiceLevelDto.setLatencyDetails(new PerformanceServiceLevelDto.LatencyDetails(
            storageServiceLevel.getExpectedLatency()));

        return performanceServiceLevelDto;
    }

    /**
     * Checks run in a fixed order: name, peak IOPS, expected IOPS, latency, absolute minimum,
     * policy, then the latency-dependent minimum. The first failing check sets the error and its
     * field path. Only after every check passes does the method build the level, copy a
     * conformance policy uuid, save it and schedule analysis.
     */
    @Override
    public PerformanceServiceLevelDto createPerformanceServiceLevel(
            PerformanceServiceLevelCreateDto performanceServiceLevelCreateDto)
            throws InvalidInputException, BaseException {
        // Checking name :
        if (StringUtils.isBlank(performanceServiceLevelCreateDto.getName())) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("name"),"name");
        }

        // The trimmed name is used for every later check and is what gets saved, so " gold " is
        // stored as "gold"; the duplicate message below still quotes the untrimmed input.
        String sslName = StringUtils.trim(performanceServiceLevelCreateDto.getName());

        //Check if the passed name is reserved or not.
        if (ParameterValidationUtil.isReservedPerformanceServiceLevelName(sslName)) {
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_RESERVED_NAME
                    .localize(Arrays.toString(ParameterValidationUtil.RESERVED_PSL_NAME_WORDS.toArray())),"name");
        }

        //Check if provided name is in correct format or not.
        if (!ParameterValidationUtil.isValidPolicyName(sslName)) {
            throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(),"name");
        }

        // The duplicate check relies on the storage service's name lookup; whether that lookup
        // ignores case is decided there.
        if (Objects.nonNull(storageServiceLevelService.getStorageServiceLevelByName(sslName))) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_DUPLICATE_NAME.localize(performanceServiceLevelCreateDto.getName()),"name");
        }

        // Checking peak Iops per tb
        if (Objects.isNull(performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsPerTb())) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Peak IOPS per TB"),"iops.peak_iops_per_tb");
        }
        // Both bounds are inclusive after unboxing, so 1 and 75000 pass while 0 and 75001 are
        // rejected.
        if (performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsPerTb() < MIN_PEAK_IOPS_PER_TB
                || performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsPerTb() > MAX_PEAK_IOPS_PER_TB) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("peak IOPS per TB",
                    MIN_PEAK_IOPS_PER_TB,MAX_PEAK_IOPS_PER_TB),"iops.peak_iops_per_tb");
        }

        // Checking expected Iopts per tb
        if (Objects.isNull(performanceServiceLevelCreateDto.getIopsDetails().getExpectedIopsPerTb())) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Expected IOPS per TB"),"iops.expected_iops_per_tb");
        }
        if (performanceServiceLevelCreateDto.getIopsDetails().getExpectedIopsPerTb() < MIN_EXPECTED_IOPS_PER_TB
                || performanceServiceLevelCreateDto.getIopsDetails().getExpectedIopsPerTb() > MAX_EXPECTED_IOPS_PER_TB) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("iops.expected IOPS per TB",
                    MIN_EXPECTED_IOPS_PER_TB,MAX_EXPECTED_IOPS_PER_TB),"iops.expected_iops_per_tb");
        }
        // Runs after both range checks, so expected 5000 with peak 4000 fails here with its own
        // message although each value is in range.
        if (performanceServiceLevelCreateDto.getIopsDetails().getExpectedIopsPerTb() > 
            performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsPerTb()) {
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_IOPS_PER_TB
                        .localize(),"iops.expected_iops_per_tb");
        }

        if (Objects.isNull(performanceServiceLevelCreateDto.getLatencyDetails().getExpectedLatency())) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Expected latency"),"latency.expected");
        }
        // Latency must be strictly positive and at most 10000 (LATENCY_CONST * 10): 0 is rejected,
        // 10000 is accepted.
        if (performanceServiceLevelCreateDto.getLatencyDetails().getExpectedLatency() <= 0
                || performanceServiceLevelCreateDto.getLatencyDetails().getExpectedLatency() > LATENCY_CONST * 10) {
            throw new InvalidInputException(
                MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_LATENCY_RANGE.localize(0, LATENCY_CONST * 10), "latency.expected");
        }

        // Checking absolute IOPS
        if (Objects.isNull(performanceServiceLevelCreateDto.getIopsDetails().getAbsoluteMinIops())) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Absolute minimum IOPS"),"iops.absolute_min_iops");
        }

        // Checking peak iops allocation policy
        if (Objects.isNull(performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsAllocationPolicy())) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_NULL_PARAMETER_VALUE.localize("Peak IOPS Allocation Policy"),
                    "iops.peak_iops_allocation_policy");
        }

        // Runs last because it divides by the expected latency and unboxes absoluteMinIops; the
        // checks above have already made the latency non-null and positive and the minimum
        // non-null.
        validateAbsoluteMinIops(performanceServiceLevelCreateDto.getIopsDetails().getAbsoluteMinIops(),
                performanceServiceLevelCreateDto.getLatencyDetails().getExpectedLatency());

        StorageServiceLevel storageServiceLevel = new StorageServiceLevel();
        storageServiceLevel.setName(sslName);
        storageServiceLevel.setDescription(performanceServiceLevelCreateDto.getDescription());
        storageServiceLevel.setPeakIopsPerTB(performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsPerTb());
        storageServiceLevel.setExpectedIopsPerTb(performanceServiceLevelCreateDto.getIopsDetails().getExpectedIopsPerTb());
        storageServiceLevel.setAbsoluteMinIops(performanceServiceLevelCreateDto.getIopsDetails().getAbsoluteMinIops());
        storageServiceLevel.setExpectedLatency(performanceServiceLevelCreateDto.getLatencyDetails().getExpectedLatency());
        // The provision enum is converted by ordinal into the domain enum before the level is
        // saved.
        storageServiceLevel.setPeakIopsAllocationPolicy((null == performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsAllocationPolicy()) 
                ? lowerToUpper(PeakIopsAllocationPolicyProvision.used_space) 
                    : lowerToUpper(performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsAllocationPolicy()));
        // Null when no system-defined non-PGP level exists, in which case the level is saved
        // without a conformance policy uuid.
        storageServiceLevel.setConformancePolicyUuid(getConformancePolicyUuid(performanceServiceLevelCreateDto));

        StorageServiceLevel newStorageServiceLevel;
        
        // Saving and scheduling analysis share one try block, so a failure in either is logged and
        // rethrown as BaseException with the original message. A failure while scheduling happens
        // only after createStorageServiceLevel has returned.
        try {
            newStorageServiceLevel = storageServiceLevelService.createStorageServiceLevel(storageServiceLevel);
            // scheduling ssl added analysis task
            provisionStatsSyncService.postSslCreateRunAnalysis(newStorageServiceLevel);  
        } catch (Exception exception) {
            LOG.error("Failed to update Performance Service Level. ", exception);
            throw new BaseException(exception.getMessage(), exception ,"performance_service_level");
        }

        // A null from the storage service is logged at debug level and returned as null rather
        // than raised.
        if (null == newStorageServiceLevel) {
            LOG.debug("The provided Performance Service Level object is null");
            return null;
        }

        // This response has no workload count or space details, unlike the read mappings.
        PerformanceServiceLevelDto performanceServiceLevelDto = new PerformanceServiceLevelDto();
        performanceServiceLevelDto.setName(newStorageServiceLevel.getName());
        performanceServiceLevelDto.setIopsDetails(new PerformanceServiceLevelDto.IopsDetails(
            newStorageServiceLevel.getPeakIopsPerTb(), 
            newStorageServiceLevel.getExpectedIopsPerTb(), 
            newStorageServiceLevel.getAbsoluteMinIops(),
            upperToLower(newStorageServiceLevel.getPeakIopsAllocationPolicy()))
        );
        performanceServiceLevelDto.setDescription(newStorageServiceLevel.getDescription());
        performanceServiceLevelDto.setLatencyDetails(new PerformanceServiceLevelDto.LatencyDetails(
            newStorageServiceLevel.getExpectedLatency()));
        performanceServiceLevelDto.setUuid(newStorageServiceLevel.getUuid());
        performanceServiceLevelDto.setCreateTime(DateUtil.convertDateToISO8601(newStorageServiceLevel.getCreateTime()));
        performanceServiceLevelDto.setUpdateTime(DateUtil.convertDateToISO8601(newStorageServiceLevel.getUpdateTime()));
        performanceServiceLevelDto.setSystemDefined(newStorageServiceLevel.isSystemDefined());

        LOG.info("Successfully added Performance Service Level : " + newStorageServiceLevel.getName());

        return performanceServiceLevelDto;
    }

    /**
     * An acknowledged request skips every other field and is handled as acknowledging a
     * system-suggested level. Otherwise the saved level is loaded with stats and copied into a
     * fresh object, the non-null fields of the request are laid over it, and the result goes
     * through stats-sync validation, the save and the analysis.
     */
    @Override
    public PerformanceServiceLevelDto updateStorageServiceLevel(String storageServiceLevelUuid,
            PerformanceServiceLevelModifyDto storageServiceLevelObject) throws ResourceUnavailableException, InvalidInputException, OperationInvalidException, BaseException {
        // Returns before the saved level is loaded, so none of the update checks below apply to an
        // acknowledgement.
        if(storageServiceLevelObject.isAcknowledged()) {
            return acknowledgeSysSuggestedPerformanceServiceLevel(storageServiceLevelUuid);
        }
        // Get the saved storage service level
        StorageServiceLevel savedStorageServiceLevelByUuid = storageServiceLevelService
                .getStorageServiceLevelByUuid(storageServiceLevelUuid, true);

        // An unknown uuid raises ResourceUnavailableException here, whereas the read methods
        // return null.
        if (null == savedStorageServiceLevelByUuid) {
            throw new ResourceUnavailableException(
                    MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(storageServiceLevelUuid),"key");
        }

        // Only name, description, the IOPS figures, allocation policy and latency are copied; no
        // other saved attribute is carried into the object passed to modifyStorageServiceLevel.
        StorageServiceLevel storageServiceLevel = new StorageServiceLevel();

        // start from the saved values
        storageServiceLevel.setName(savedStorageServiceLevelByUuid.getName());
        storageServiceLevel.setDescription(savedStorageServiceLevelByUuid.getDescription());
        storageServiceLevel.setPeakIopsPerTB(savedStorageServiceLevelByUuid.getPeakIopsPerTb());
        storageServiceLevel.setAbsoluteMinIops(savedStorageServiceLevelByUuid.getAbsoluteMinIops());
        storageServiceLevel.setExpectedIopsPerTb(savedStorageServiceLevelByUuid.getExpectedIopsPerTb());
        storageServiceLevel.setPeakIopsAllocationPolicy(savedStorageServiceLevelByUuid.getPeakIopsAllocationPolicy());
        storageServiceLevel.setExpectedLatency(savedStorageServiceLevelByUuid.getExpectedLatency());

        // System-defined levels and levels with workloads cannot be changed. These checks run
        // before any request field is read, so even a change to the description alone is refused.
        if(savedStorageServiceLevelByUuid.isSystemDefined() == Boolean.TRUE) {
            throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Update", "system defined"), "performance_service_level");
        }

        if (null != savedStorageServiceLevelByUuid.getWorkloadCount() && savedStorageServiceLevelByUuid.getWorkloadCount() > 0) {
            throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Update", "used"), "performance_service_level");
        }

        // A null name keeps the saved name; a non-null name is trimmed before the reserved-word,
        // format and duplicate checks.
        String sslName = StringUtils.trim(storageServiceLevelObject.getName());
        if (storageServiceLevelObject.getName() != null) {

            //Check if the passed name is reserved or not.
            if (ParameterValidationUtil.isReservedPerformanceServiceLevelName(sslName)) {
                throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_RESERVED_NAME
                        .localize(Arrays.toString(ParameterValidationUtil.RESERVED_PSL_NAME_WORDS.toArray())),"name");
            }
    

            //Check if provided name is in correct format or not.
            if (!ParameterValidationUtil.isValidPolicyName(sslName)) {
                throw new InvalidInputException(MsgKey.POLICY_INVALID_NAME.localize(),"name");
            }
            // Checking for name duplication
            StorageServiceLevel savedStorageServiceLevelByName = storageServiceLevelService
                    .getStorageServiceLevelByName(sslName);
            // A hit on the requested name counts as a duplicate only when its name differs,
            // ignoring case, from the level being updated. Renaming "Gold" to "gold" therefore
            // passes, while taking the name of another level fails.
            if (null != savedStorageServiceLevelByName) {
                if (!StringUtils.equalsIgnoreCase(savedStorageServiceLevelByUuid.getName(),
                        savedStorageServiceLevelByName.getName())) {
                    throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_DUPLICATE_NAME
                            .localize(storageServiceLevelObject.getName()),"name");
                }
            }
            storageServiceLevel.setName(sslName);
        }

        // Checking description
        if (storageServiceLevelObject.getDescription() != null) {
            storageServiceLevel.setDescription(storageServiceLevelObject.getDescription());
        }

        // IOPS and latency details must come together or not at all: one without the other is
        // rejected, and sending neither keeps the saved figures. When both are sent, all four IOPS
        // fields and the latency must be non-null, because updateIopAndLatencyDetails unboxes
        // them.
        if(null != storageServiceLevelObject.getIopsDetails() && null == storageServiceLevelObject.getLatencyDetails()) {
            throw new InvalidInputException("Please provide latency details", "latency");
        } else if(null == storageServiceLevelObject.getIopsDetails() && null != storageServiceLevelObject.getLatencyDetails()) {
            throw new InvalidInputException("Please provide all iops details", "iops");
        } else if (null != storageServiceLevelObject.getIopsDetails() && null != storageServiceLevelObject.getLatencyDetails()) {
            if (null == storageServiceLevelObject.getIopsDetails().getPeakIopsPerTb()
                    || null == storageServiceLevelObject.getIopsDetails().getAbsoluteMinIops()
                    || null == storageServiceLevelObject.getIopsDetails().getExpectedIopsPerTb()
                    || null == storageServiceLevelObject.getIopsDetails().getPeakIopsAllocationPolicy()
                    || null == storageServiceLevelObject.getLatencyDetails().getExpectedLatency()) {
                throw new InvalidInputException("Please provide all iops and latency details", "iops and latency");
            }
            updateIopAndLatencyDetails(storageServiceLevelObject, storageServiceLevel);
        } 

        // The new object carries only this uuid as its key; no id is copied from the saved level.
        storageServiceLevel.setUuid(storageServiceLevelUuid);

        // preSslUpdateValidate sees the old and new values before anything is saved, so an
        // exception from it stops the update. Post-update analysis gets both objects only after
        // the save has returned.
        try {
            provisionStatsSyncService.preSslUpdateValidate(savedStorageServiceLevelByUuid, storageServiceLevel);
            storageServiceLevel = storageServiceLevelService.modifyStorageServiceLevel(storageServiceLevel);
            // scheduling ssl updated analysis task
            provisionStatsSyncService.postSslUpdateRunAnalysis(savedStorageServiceLevelByUuid, storageServiceLevel);
        }  catch (CannotProvisionException e) {
            // This reason becomes OperationNotAllowedException. Because it is thrown from a catch
            // clause, the catch (Exception) below does not catch it again.
            if(e.getReason() == CannotProvisionException.CannotProvisionReason.SSL_RESOURCE_MAPPING_NA) {
                LOG. error("The update operation is not allowed on the last available recommended PSL {}.", savedStorageServiceLevelByUuid.getName(), e);
                throw new OperationNotAllowedException(MsgKey.LAST_RECOMMENDED_PSL_CAN_NOT_BE_DELETED_OR_UPDATED.localize("updated"));
            }
            LOG.error("Failed to update Performance Service Level. Performance service level uuid is ", storageServiceLevelUuid, e);
            throw new BaseException(e.getMessage(), e ,"performance_service_level");
        } catch (Exception exception) {
            LOG.error("Failed to update Performance Service Level. Performance service level uuid is ", storageServiceLevelUuid, exception);
            throw new BaseException(exception.getMessage(), exception ,"performance_service_level");
        }

        // A null from modifyStorageServiceLevel is logged and returned as null.
        if (null == storageServiceLevel) {
            LOG.debug("The provided Performance Service Level object is null");
            return null;
        }

        // sslToDto leaves workload count and space details unset.
        PerformanceServiceLevelDto performanceServiceLevelDto = sslToDto(storageServiceLevel);

        LOG.info("Successfully update Performance Service Level : " + storageServiceLevel.getName());

        return performanceServiceLevelDto;

    }

    /**
     * Checks run in this order before anything is removed: blank uuid, existence, last remaining
     * level, workloads in use, then the least-latency rule. Pre-delete analysis runs next, and the
     * delete happens only if that analysis succeeds.
     */
    @Override
    public void deletePerformanceServiceLevel(String performanceServiceLevelUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {
        if (StringUtils.isBlank(performanceServiceLevelUuid)) {
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("key"),"key");
        }

        // get the storage service level
        StorageServiceLevel savedStorageServiceLevel = storageServiceLevelService
                .getStorageServiceLevelByUuid(performanceServiceLevelUuid, true);

        // Breaking the flow, if there is no storage service level found for the given
        // uuid
        if (null == savedStorageServiceLevel) {
            throw new ResourceUnavailableException(
                    MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(performanceServiceLevelUuid),"key");
        }

        // Breaking the flow, if total storage service level count is only one.
        if (storageServiceLevelService.getAllStorageServiceLevels().size() == MIN_PSL_COUNT) {
            // With exactly one level left the delete is refused, whatever that level's workload
            // count.
            throw new OperationNotAllowedException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_OPERATION.localize("delete"));
        }

        // A null workload count counts as unused.
        if (null != savedStorageServiceLevel.getWorkloadCount() && savedStorageServiceLevel.getWorkloadCount() > 0) {
            throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Delete", "used"), "performance_service_level");
        }

        // isFasType becomes true as soon as any non-root aggregate has type hdd. A null or empty
        // list leaves it false, which turns off the least-latency rule below.
        List<Aggregate> aggregates = aggregateEntityManager.findAllNonRootAggregates();

        Boolean isFasType = false;

        if (aggregates != null && !aggregates.isEmpty()) {
            for (Aggregate aggregate : aggregates) {
                if (aggregate != null && aggregate.getAggregateType().equals(AGGR_DISK_TYPE)) {
                    isFasType = true;
                    break;
                }
            }
        }

        // lastSsl and secondLastSsl are the last two elements in the order the storage service
        // returns; the empty defaults remain only when the list is null or empty.
        List<StorageServiceLevel> sslList = storageServiceLevelService.getAllSSLsSortedByExpectedLatency();

        //Compare SSL with the second least latency and the absolute least latency
        StorageServiceLevel lastSsl = new StorageServiceLevel();
        StorageServiceLevel secondLastSsl = new StorageServiceLevel();

        if(Objects.nonNull(sslList) && !sslList.isEmpty()) {
            lastSsl = sslList.get(sslList.size()-1);
            secondLastSsl = sslList.get(sslList.size()-2);
        }

        // Blocks the delete only when isFasType is true, the level is lastSsl or has higher
        // latency than it, and its latency is strictly higher than secondLastSsl's. Example with
        // the last two latencies 5 and 10: deleting the level at 10 is blocked (name matches and
        // 10 > 5); deleting the one at 5 passes (not last and 5 is not > 10). Another level at
        // exactly 5 also passes, because the comparison is strict.
        if ( isFasType
            && (lastSsl.getName().equals(savedStorageServiceLevel.getName())
                || savedStorageServiceLevel.getExpectedLatency() > lastSsl.getExpectedLatency())
            && savedStorageServiceLevel.getExpectedLatency() > secondLastSsl.getExpectedLatency()) {

            throw new OperationNotAllowedException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Delete", "the least latency FAS recommended"));
        }

        LOG.info("Deleting Performance Service Level : " + savedStorageServiceLevel.getName());

        // Pre-delete analysis runs before the delete, so any exception it throws leaves the level
        // in place.
        try {
            provisionStatsSyncService.preSslDeleteRunAnalysis(savedStorageServiceLevel.getId());
            storageServiceLevelService.deleteStorageServiceLevel(performanceServiceLevelUuid);
        } catch (CannotProvisionException e) {
            // Same mapping as in update, but the message says "deleted".
            if (e.getReason() == CannotProvisionException.CannotProvisionReason.SSL_RESOURCE_MAPPING_NA) {
                LOG.error("The delete operation is not allowed on the last available recommended PSL {}.", savedStorageServiceLevel.getName(), e);
                throw new OperationNotAllowedException(MsgKey.LAST_RECOMMENDED_PSL_CAN_NOT_BE_DELETED_OR_UPDATED.localize("deleted"));
            }
            LOG.error("Failed to delete Performance Service Level.", e);
            throw new BaseException(e.getMessage(), e ,"performance_service_level");
        } catch (Exception exception) {
            LOG.error("Failed to delete Performance Service Level.", exception);
            throw new BaseException(exception.getMessage(), exception ,"performance_service_level");
        }

        LOG.info("Successfully deleted Performance Service Level");
    }

    /**
     * Only levels whose type is SYSTEM_SUGGESTED can be acknowledged. Unlike update, there is no
     * check on system-defined status or workload count. The level is loaded through the
     * single-argument lookup, without the includeStats flag.
     */
    private PerformanceServiceLevelDto acknowledgeSysSuggestedPerformanceServiceLevel(String performanceServiceLevelUuid)
            throws ResourceUnavailableException, OperationInvalidException, BaseException {
        if (StringUtils.isBlank(performanceServiceLevelUuid)) {
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_BLANK_PARAMETER_VALUE.localize("key"),"key");
        }

        // get the storage service level
        StorageServiceLevel savedStorageServiceLevel = storageServiceLevelService
                .getStorageServiceLevelByUuid(performanceServiceLevelUuid);

        // Breaking the flow, if there is no storage service level found for the given
        // uuid
        if (null == savedStorageServiceLevel) {
            throw new ResourceUnavailableException(
                    MsgKey.PERFORMANCE_SERVICE_LEVEL_KEY_NOT_FOUND.localize(performanceServiceLevelUuid),"key");
        }
        // check is system suggested
        if(StorageServiceLevel.SSLType.SYSTEM_SUGGESTED != savedStorageServiceLevel.getType()) {
            throw new OperationInvalidException(MsgKey.STORAGE_SERVICE_LEVEL_OPERATION_NOT_ALLOWED.localize("Acknowledge", "non-system-suggested"), "performance_service_level");
        }

        LOG.info("Acknowledging Performance Service Level : " + savedStorageServiceLevel.getName());

        StorageServiceLevel ackedSsl;
        try {
            // Acknowledging and updating workload status share one try block, so a workload update
            // failure surfaces as BaseException after the acknowledgement call has returned. A
            // null acknowledgement result returns null and skips the workload update.
            ackedSsl = storageServiceLevelService.acknowledgeSysSuggestedStoarageServiceLevel(savedStorageServiceLevel);
            if(null == ackedSsl) {
                LOG.error("The acknowledged Performance Service Level object is null");
                return null;
            }
            workloadProvMappingSerivce.updateWorkloadStatusForAcknowledgedSsl(ackedSsl.getId());
        } catch (Exception exception) {
            LOG.error("Failed to acknowledge Performance Service Level.", exception);
            throw new BaseException(exception.getMessage(), exception ,"performance_service_level");
        }
        PerformanceServiceLevelDto dto = sslToDto(ackedSsl);

        LOG.info("Successfully acknowledged Performance Service Level");
        return dto;
    }

    /**
     * Used by update and acknowledge. It fills the same fields as the create response and leaves
     * workload count and space details unset, unlike the read mappings.
     */
    private static PerformanceServiceLevelDto sslToDto(final StorageServiceLevel ssl) {

        PerformanceServiceLevelDto performanceServiceLevelDto = new PerformanceServiceLevelDto();
        performanceServiceLevelDto.setName(ssl.getName());
        performanceServiceLevelDto.setIopsDetails(new PerformanceServiceLevelDto.IopsDetails(
            ssl.getPeakIopsPerTb(), 
            ssl.getExpectedIopsPerTb(), 
            ssl.getAbsoluteMinIops(),
            upperToLower(ssl.getPeakIopsAllocationPolicy()))
        );
        performanceServiceLevelDto.setDescription(ssl.getDescription());
        performanceServiceLevelDto.setLatencyDetails(new PerformanceServiceLevelDto.LatencyDetails(ssl.getExpectedLatency()));
        performanceServiceLevelDto.setUuid(ssl.getUuid());
        performanceServiceLevelDto.setCreateTime(DateUtil.convertDateToISO8601(ssl.getCreateTime()));
        performanceServiceLevelDto.setUpdateTime(DateUtil.convertDateToISO8601(ssl.getUpdateTime()));
        performanceServiceLevelDto.setSystemDefined(ssl.isSystemDefined());

        return performanceServiceLevelDto;
    }

    /**
     * Creates both fixed levels in PGP_SSLS order, each linked to the conformance policy that has
     * the same name as the level. The existence check runs per entry inside the loop, so if the
     * first level is absent and the second exists, the first is created before
     * OperationInvalidException ends the loop. A null create result is skipped, so the list can
     * hold fewer than two DTOs.
     */
    @Override
    public List<PerformanceServiceLevelDto> addAllPGPStorageServiceLevels()
            throws InvalidInputException, InternalErrorException, BaseException {
        List<PerformanceServiceLevelDto> pgpSSLDtos = Lists.newArrayList();

        for (StorageServiceLevel pgpSsl : PGP_SSLS) {
            StorageServiceLevel savedStorageServiceLevel = storageServiceLevelService.getStorageServiceLevelByName(pgpSsl.getName());
            if (null != savedStorageServiceLevel) {
                throw new OperationInvalidException(MsgKey.PGP_STORAGE_SERVICE_LEVEL_EXIST.localize(), "performance_service_level");
            }
            ConformancePolicy conformancePolicy = conformancePolicyService.getConformancePolicyByName(pgpSsl.getName()); 
            // Writes into the shared static object, so the uuid stays on it for later calls.
            pgpSsl.setConformancePolicyUuid(conformancePolicy.getUuid());

            LOG.info("Creating PGP Performance Service Level : " + pgpSsl.getName());

            try {
                StorageServiceLevel resultStorageServiceLevel = storageServiceLevelService.createStorageServiceLevel(pgpSsl);
                if(null != resultStorageServiceLevel) {
                    pgpSSLDtos.add(mapper.map(resultStorageServiceLevel, PerformanceServiceLevelDto.class));
                }
            } catch (Exception exception) {
                LOG.error("Failed to create PGP Performance Service Level : " + pgpSsl.getName(), exception);
                throw new BaseException(exception.getMessage(), exception , "performance_service_level");
            }

            LOG.info("Successfully created PGP Performance Service Level : " + pgpSsl.getName());
        }

        return pgpSSLDtos;
    }

    /**
     * Returns the conformance policy uuid of the closest system-defined non-PGP level, or null
     * when no level is found.
     */
    private String getConformancePolicyUuid(PerformanceServiceLevelCreateDto performanceServiceLevelCreateDto) {
        StorageServiceLevel closestStorageServiceLevel = findClosestStorageServiceLevel(performanceServiceLevelCreateDto);

        if(null == closestStorageServiceLevel) {
            return null;
        }

        return closestStorageServiceLevel.getConformancePolicyUuid();
    }

    /**
     * Narrows the system-defined levels, PGP ones excluded, by expected latency and then, only if
     * several tie, by peak IOPS per TB; any tie left is settled by list order. Example: request
     * latency 2.0 and peak 1000 against A (1.0, 6144), B (2.0, 2048) and C (2.0, 512). Latency
     * leaves B and C (difference 0); their peak differences are 1048 and 488, so C is chosen.
     */
    private StorageServiceLevel findClosestStorageServiceLevel(PerformanceServiceLevelCreateDto performanceServiceLevelCreateDto){
        List<StorageServiceLevel> allSystemDefinedSSLs = storageServiceLevelService.getAllSystemDefinedSSLs();

        if(null == allSystemDefinedSSLs || allSystemDefinedSSLs.isEmpty()) {
            return null;
        }

        List<StorageServiceLevel> allNonPGPSystemDefinedSSLs = allSystemDefinedSSLs.stream()
                .filter(ssl -> !PGP_SSL_NAMES.contains(ssl.getName()))
                .collect(Collectors.toList());
        // The request latency is unboxed into the float parameter; create has already checked that
        // it is non-null.
        List<StorageServiceLevel> closestSSLsByExpectedLatency = getClosestSSLsByAttribute(allNonPGPSystemDefinedSSLs, SSL_ATTR_EXPECTED_LATENCY,
                performanceServiceLevelCreateDto.getLatencyDetails().getExpectedLatency());

        if (null == closestSSLsByExpectedLatency || closestSSLsByExpectedLatency.isEmpty()) {
            return null;
        }

        if (1 == closestSSLsByExpectedLatency.size()) {
            return closestSSLsByExpectedLatency.get(0);
        }

        // The peak value is converted to float for the comparison; values within 1..75000 convert
        // exactly.
        List<StorageServiceLevel> closestSSLsByPeakIopsPerTB = getClosestSSLsByAttribute(closestSSLsByExpectedLatency, SSL_ATTR_PEAK_IOPS_PER_TB,
                performanceServiceLevelCreateDto.getIopsDetails().getPeakIopsPerTb());

        if(null == closestSSLsByPeakIopsPerTB || closestSSLsByPeakIopsPerTB.isEmpty()) {
            return null;
        }

        return closestSSLsByPeakIopsPerTB.get(0);  
    }

    /**
     * Returns every level whose attribute value is closest to currentValue, keeping ties in input
     * order; an empty input gives an empty list. Each value is read as a string by BeanUtils and
     * parsed as a float, and a property that cannot be read counts as 0. Example: target 2.0
     * against 1.0, 3.0 and 5.0 gives differences 1, 1 and 3, so the first two are returned.
     */
    private static List<StorageServiceLevel> getClosestSSLsByAttribute(List<StorageServiceLevel> allSSLs, String sslAttribute,float currentValue){
        List<StorageServiceLevel> closestSSLs = new ArrayList<StorageServiceLevel>();
        float prevDiff = Float.MAX_VALUE;
        float currDiff = 0;
        String valueStr;

        for(StorageServiceLevel ssl : allSSLs){
            try {
                valueStr = BeanUtils.getProperty(ssl, sslAttribute);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                valueStr = "0";
            }

            currDiff = Math.abs(currentValue - Float.parseFloat(valueStr));

            // An equal difference adds to the current set, a smaller one starts a new set, and a
            // larger one is ignored. Ties need exactly equal float differences. Because prevDiff
            // starts at Float.MAX_VALUE, any finite first difference starts the set.
            if(prevDiff == currDiff){
                closestSSLs.add(ssl);
            } else if(currDiff < prevDiff){
                prevDiff = currDiff;
                closestSSLs.clear();
                closestSSLs.add(ssl);
            }
        }
        return closestSSLs;
    }

    /**
     * Validates the IOPS fields and the latency and copies them onto storageServiceLevel, setting
     * each field as soon as its check passes. Callers must make every field non-null first, since
     * they are unboxed here. If a later check throws, the fields already set stay on the object,
     * which updateStorageServiceLevel drops as the exception propagates.
     */
    public void updateIopAndLatencyDetails (PerformanceServiceLevelModifyDto storageServiceLevelObject, StorageServiceLevel storageServiceLevel) throws InvalidInputException, BaseException
    {
        // Same inclusive 1..75000 range as create, but the field path in the error has no iops
        // prefix.
        if (storageServiceLevelObject.getIopsDetails().getPeakIopsPerTb() < MIN_PEAK_IOPS_PER_TB
                || storageServiceLevelObject.getIopsDetails().getPeakIopsPerTb() > MAX_PEAK_IOPS_PER_TB) {
                    throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("peak IOPS per TB",
                            MIN_PEAK_IOPS_PER_TB, MAX_PEAK_IOPS_PER_TB), "peak_iops_per_tb");
                }

        storageServiceLevel.setPeakIopsPerTB(storageServiceLevelObject.getIopsDetails().getPeakIopsPerTb());

        // Comparing expected iops per Tb with peak iops per tb.
        if (storageServiceLevelObject.getIopsDetails().getExpectedIopsPerTb() > storageServiceLevelObject.getIopsDetails()
                .getPeakIopsPerTb()) {
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_IOPS_PER_TB.localize(),"expected_iops_per_tb");
        }
        // Here the peak comparison runs before the range check, the reverse of create, so expected
        // 80000 with peak 4000 reports the peak-comparison error.
        if (storageServiceLevelObject.getIopsDetails().getExpectedIopsPerTb() < MIN_EXPECTED_IOPS_PER_TB
                || storageServiceLevelObject.getIopsDetails().getExpectedIopsPerTb() > MAX_EXPECTED_IOPS_PER_TB) {
                    throw new InvalidInputException(
                            MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("expected IOPS per TB", 
                            MIN_EXPECTED_IOPS_PER_TB, MAX_EXPECTED_IOPS_PER_TB), "expected_iops_per_tb");
                }
        storageServiceLevel.setExpectedIopsPerTb(
                storageServiceLevelObject.getIopsDetails().getExpectedIopsPerTb());

        // Only used_space and allocated_space are accepted; any other constant of the provision
        // enum is rejected before lowerToUpper runs.
        if (storageServiceLevelObject.getIopsDetails().getPeakIopsAllocationPolicy()
                .equals(PeakIopsAllocationPolicyProvision.used_space)) {
            storageServiceLevel.setPeakIopsAllocationPolicy(lowerToUpper(storageServiceLevelObject.getIopsDetails()
                    .getPeakIopsAllocationPolicy()));
        } else if (storageServiceLevelObject.getIopsDetails().getPeakIopsAllocationPolicy()
                .equals(PeakIopsAllocationPolicyProvision.allocated_space)) {
            storageServiceLevel.setPeakIopsAllocationPolicy(lowerToUpper(storageServiceLevelObject.getIopsDetails()
                    .getPeakIopsAllocationPolicy()));
        } else {
            throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_VALUE.localize(),"peak_iops_allocation_policy");
        }

        // The latency reaches this call before its own range check below. With latency 0, 1000 / 0
        // is infinite, the long cast saturates, and the cap makes the lower limit 1000; with
        // latency 20000 the limit is ceil(0.05) = 1.
        validateAbsoluteMinIops(storageServiceLevelObject.getIopsDetails().getAbsoluteMinIops(),
                storageServiceLevelObject.getLatencyDetails().getExpectedLatency());
        storageServiceLevel.setAbsoluteMinIops(storageServiceLevelObject.getIopsDetails().getAbsoluteMinIops());

        if(null != storageServiceLevelObject.getLatencyDetails().getExpectedLatency()) {
            if (storageServiceLevelObject.getLatencyDetails().getExpectedLatency() <= 0
                    || storageServiceLevelObject.getLatencyDetails().getExpectedLatency() > LATENCY_CONST * 10) {
                throw new InvalidInputException(MsgKey.STORAGE_SERVICE_LEVEL_INVALID_EXPECTED_LATENCY_RANGE.localize(0, LATENCY_CONST * 10), "expected_latency");
            }
            // Latency is stored last, only after it has passed the same (0, 10000] range used by
            // create.
            storageServiceLevel.setExpectedLatency(storageServiceLevelObject.getLatencyDetails().getExpectedLatency());
        }
    }

    /**
     * The lower limit is min(ceil(1000 / latency), 1000), so a shorter latency demands more IOPS,
     * up to the cap. Latency 2 gives 500, latency 3 gives ceil(333.33) = 334, and latency 0.5
     * gives 2000, capped to 1000; the upper limit stays 75000. Both limits are inclusive and both
     * appear in the error message.
     */
    private void validateAbsoluteMinIops(Long absoluteMinIops, Float expectedLatency)
            throws InvalidInputException {

        // lower limit is LATENCY_CONST / expected latency, capped at LATENCY_CONST
        long absoluteMinIopsLowerLimit = Math.min((long) Math.ceil((float) LATENCY_CONST / expectedLatency),
                LATENCY_CONST);

        if (absoluteMinIops < absoluteMinIopsLowerLimit || absoluteMinIops > MAX_ABSOLUTE_MIN_IOPS) {
            throw new InvalidInputException(
                    MsgKey.STORAGE_SERVICE_LEVEL_INVALID_PARAMETER_RANGE.localize("absolute minimum IOPS",
                            absoluteMinIopsLowerLimit, MAX_ABSOLUTE_MIN_IOPS), "absolute_min_iops");
        }
    }

}
