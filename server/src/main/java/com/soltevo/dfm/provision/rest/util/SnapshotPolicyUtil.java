/*
 * Maps snapshot policies between the REST DTOs and the SnapshotPolicy domain object, along with
 * each policy's copies: prefix, count, snapmirror label and schedule. Reading turns each schedule
 * mapping into a copies DTO that carries the schedule name and UUID. Create fills an unset
 * auto-delete and reserve with defaults, while update passes unset fields through as null. An
 * empty copy list becomes null in both directions.
 */
package com.soltevo.dfm.provision.rest.util;

import com.soltevo.dfm.provision.rest.dto.v2.SnapshotCopiesCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotCopiesDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyListDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyScheduleDetailsDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyUpdateDto;
import com.soltevo.ipc.domain.provision.AutoDelete;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.domain.provision.SnapshotPolicyScheduleMapping;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**For SnapshotPolicy methods.
 */
public class SnapshotPolicyUtil {

    /**
     * Reserve percent used on create when the request gives none.
     */
    public static final Float DEFAULT_SNAPSHOT_RESERVE = 5.0f;
    public static final int MAX_SNAPSHOT_SCHEDULES_PER_POLICY = 5;
    public static final int MAX_RETENTION_COUNT = 1023;

    private SnapshotPolicyUtil() {
    }

    /**
     * Helper function to build SnapshotPolicyListDto from SnapshotPolicy Domain object.
     *
     * @param snapshotPolicy     the snapshot policy domain object
     * @return SnapshotPolicyListDto
     */
    public static SnapshotPolicyListDto mapSnapshotPolicyListDto(SnapshotPolicy snapshotPolicy) {
        SnapshotPolicyListDto dto = new SnapshotPolicyListDto();
        dto.setId(snapshotPolicy.getId());
        dto.setUuid(snapshotPolicy.getUuid());
        dto.setName(snapshotPolicy.getName());
        dto.setDescription(snapshotPolicy.getDescription());
        dto.setSnapshotAutoDelete(snapshotPolicy.getSnapshotAutoDelete());
        // The Float reserve is truncated to an int, so 5.7 becomes 5; a null reserve throws
        // NullPointerException.
        dto.setSnapshotReservePercent(snapshotPolicy.getSnapshotReservePercent().intValue());
        dto.setWorkloadCount(snapshotPolicy.getWorkloadCount());
        dto.setCopies(mapSnapshotScheduleToCopies(snapshotPolicy.getSnapshotScheduleMapping()));
        dto.setCreateTime(snapshotPolicy.getCreateTime());
        dto.setUpdateTime(snapshotPolicy.getUpdateTime());
        dto.setIsSystemDefined(snapshotPolicy.getSystemDefined());
        return dto;
    }

    // Map snapshotScheduleMapping to copies object
    // If there are no snapshot schedules associated, return null. Do not throw any exceptions.
    public static List<SnapshotCopiesDto> mapSnapshotScheduleToCopies(List<SnapshotPolicyScheduleMapping> snapshotScheduleMapping) {

        // Null or empty input gives null rather than an empty list.
        if (CollectionUtils.isEmpty(snapshotScheduleMapping))
            return null;

        List<SnapshotCopiesDto> copiesObject = new ArrayList<>();
        for (SnapshotPolicyScheduleMapping mapping : snapshotScheduleMapping) {
            // Null entries are skipped, so the result can be shorter than the input, or empty when
            // every entry is null.
            if(mapping !=null) {
                SnapshotCopiesDto copyObj = new SnapshotCopiesDto();
                copyObj.setPrefix(mapping.getPrefix());
                copyObj.setCount(mapping.getCount());
                copyObj.setSnapmirrorLabel(mapping.getSnapmirrorLabel());
                // The schedule details pair the mapping's schedule name with its UUID.
                copyObj.setSchedule(new SnapshotPolicyScheduleDetailsDto(mapping.getScheduleName(), mapping.getScheduleUuid()));
                copiesObject.add(copyObj);
            }
        }
        return copiesObject;
    }

    public static SnapshotPolicy mapCreateDtoToDomainSnapshotPolicy(SnapshotPolicyCreateDto snapshotPolicyCreateDto, String snapshotPolicyName) {

        SnapshotPolicy snapshotPolicy = new SnapshotPolicy();
        snapshotPolicy.setName(snapshotPolicyName);
        snapshotPolicy.setDescription(snapshotPolicyCreateDto.getDescription());
        // On create, a missing auto-delete defaults to ENABLED and a missing reserve to
        // DEFAULT_SNAPSHOT_RESERVE (5.0).
        snapshotPolicy.setSnapshotAutoDelete(null == snapshotPolicyCreateDto.getSnapshotAutoDelete() ? AutoDelete.ENABLED : snapshotPolicyCreateDto.getSnapshotAutoDelete());
        snapshotPolicy.setSnapshotReservePercent(null == snapshotPolicyCreateDto.getSnapshotReservePercent() ? DEFAULT_SNAPSHOT_RESERVE : snapshotPolicyCreateDto.getSnapshotReservePercent());
        snapshotPolicy.setSnapshotScheduleMapping(mapCopiesToSnapshotSchedule(snapshotPolicyCreateDto.getCopies()));
        return snapshotPolicy;
    }

    public static SnapshotPolicy mapUpdateDtoToDomainSnapshotPolicy(SnapshotPolicyUpdateDto snapshotPolicyUpdateDto) {

        SnapshotPolicy snapshotPolicy = new SnapshotPolicy();
        snapshotPolicy.setUuid(snapshotPolicyUpdateDto.getUuid());
        snapshotPolicy.setName(snapshotPolicyUpdateDto.getName());
        snapshotPolicy.setDescription(snapshotPolicyUpdateDto.getDescription());
        snapshotPolicy.setSnapshotAutoDelete(snapshotPolicyUpdateDto.getSnapshotAutoDelete());
        // Unlike create, no defaults are applied: a null reserve stays null, and an integer is
        // widened to Float, so 10 becomes 10.0.
        snapshotPolicy.setSnapshotReservePercent(null == snapshotPolicyUpdateDto.getSnapshotReservePercent() ? null : Float.valueOf(snapshotPolicyUpdateDto.getSnapshotReservePercent()));
        snapshotPolicy.setSnapshotScheduleMapping(mapCopiesToSnapshotSchedule(snapshotPolicyUpdateDto.getCopies()));
        return snapshotPolicy;
    }

    public static List<SnapshotPolicyScheduleMapping> mapCopiesToSnapshotSchedule(List<SnapshotCopiesCreateDto> copies) {
        // Null or empty input gives null. The entries themselves are not null-checked, and each
        // one must carry a schedule.
        if (copies == null || copies.isEmpty())
            return null;

        List<SnapshotPolicyScheduleMapping> scheduleMapping = new ArrayList<>();
        for (SnapshotCopiesCreateDto copyObj : copies) {
            SnapshotPolicyScheduleMapping mapping = new SnapshotPolicyScheduleMapping();
            mapping.setPrefix(copyObj.getPrefix());
            mapping.setSnapmirrorLabel(copyObj.getSnapmirrorLabel());
            mapping.setCount(copyObj.getCount());
            // Only the schedule UUID is copied; the schedule name is not set on the mapping.
            mapping.setScheduleUuid(copyObj.getSchedule().getScheduleUuid());
            scheduleMapping.add(mapping);
        }
        return scheduleMapping;
    }
}
