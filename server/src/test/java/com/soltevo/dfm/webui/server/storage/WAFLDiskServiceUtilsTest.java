package com.soltevo.dfm.webui.server.storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager.DiskSummaryRoleInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskRole;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;

import java.math.BigInteger;
import java.util.EnumMap;

import org.junit.jupiter.api.Test;

/**
 * The disk summary of the web UI: the total capacity of the disks is the sum of their roles' spaces, not of what is
 * used of them.
 */
class WAFLDiskServiceUtilsTest {

    @Test
    void theTotalCapacityIsTheSumOfTheRolesSpaces() {
        EnumMap<WAFLDiskRole, DiskSummaryRoleInfo> roles = new EnumMap<>(WAFLDiskRole.class);
        roles.put(WAFLDiskRole.DATA, new DiskSummaryRoleInfo(WAFLDiskRole.DATA, 4, BigInteger.valueOf(4000), BigInteger.valueOf(1000)));
        roles.put(WAFLDiskRole.PARITY, new DiskSummaryRoleInfo(WAFLDiskRole.PARITY, 1, BigInteger.valueOf(1000), BigInteger.valueOf(250)));
        roles.put(WAFLDiskRole.SPARE, new DiskSummaryRoleInfo(WAFLDiskRole.SPARE, 1, BigInteger.valueOf(1000), BigInteger.ZERO));

        DisksAggregationDto summary = new WAFLDiskServiceUtils().loadDiskSummary(roles);

        assertEquals(BigInteger.valueOf(6000), summary.getDisksTotalCapacity());
        assertEquals(BigInteger.valueOf(1250), summary.getDisksTotalUsedCapacity());
    }
}
