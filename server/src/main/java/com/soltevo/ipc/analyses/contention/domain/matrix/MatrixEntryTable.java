/*
 * Builds a fixed, ordered table of contention-analysis matrix entries once, when the class loads,
 * and hands it out through a single static accessor. Each entry pairs a numeric id, an
 * EventTargetType, three ContentionAnalysisThresholdState values and a role string with one
 * description message and a map from WorkloadActivity to a list of RootCauseMessages. The static
 * initializer fills the private array, and getEntryTable passes that array through Utils.getCopyOf
 * before returning it. No other state is kept, and the private constructor means the class is used
 * only through its static members.
 */
package com.soltevo.ipc.analyses.contention.domain.matrix;

import com.google.common.collect.ImmutableMap;
import com.soltevo.ipc.analyses.dataMining.Utils;
import com.soltevo.ipc.domain.analysis.common.WorkloadActivity;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;

import java.util.Arrays;
import java.util.List;

/**
 * Static-only holder for 45 MatrixEntry rows. Ids run from 4 to 82 in ascending order with gaps,
 * so an id is not an array index: entry 4 sits at index 0 and entry 82 at index 44. Rows are
 * grouped by target type: network delay center 4–10, N-blade CPU 13–20, policy group 22–28,
 * cluster interconnect 31–37, D-blade CPU 40–47, aggregate 49–55, HDD 58–64, CP completion 67–73
 * and NVLog transfer 76–82. Every row has NORMAL as its second state, and every row whose third
 * state is UNKNOWN carries the role "BULLY".
 */
public class MatrixEntryTable
{

    /**
     * Private so the class cannot be instantiated. Every member is static, and the table is built
     * in the static initializer, not per instance.
     */
    private MatrixEntryTable() {}

    /**
     * Holds the same text as the literal "BOTH" role written into the bully-and-victim rows, such
     * as 7, 19 and 34. The rows use the literal rather than this constant, so changing the
     * constant's value would leave the table unchanged. Code that compares roles against this
     * constant would then stop matching those rows.
     */
    public static final String BOTH_ROLE = "BOTH";
    /**
     * Private and final, so it can only be read through getEntryTable. The reference is assigned
     * once, in the static initializer, and cannot be reassigned afterward. The order of the
     * array's elements is the order in which the rows are written below, and it stays fixed for
     * the life of the class.
     */
    private static final MatrixEntry[] ENTRY_TABLE;
    /**
     * Runs once, during class initialization, before any static member can be used. If building
     * any row throws, the JVM reports an ExceptionInInitializerError on first use. Any later
     * access to the class then fails with NoClassDefFoundError, so a bad row disables the whole
     * table rather than just that entry.
     */
    static
    {

        // Constructor arguments run in this order: id, EventTargetType, three threshold states in
        // the MatrixEntry constructor's order, role string, description and activity map. Each map
        // is built with the same 23 WorkloadActivity keys. WAFL_CP maps to REM_3; DEDUP and the
        // two EFFICIENCY dedup keys map to REM_4; the others, except VOLUME, map to REM_0. Only
        // VOLUME varies by row: entry 13 gives it REM_5 alone, while entry 18 gives it REM_5
        // through REM_9 in that order. The Guava builder rejects a repeated key when build() runs,
        // which would fail class initialization.
        ENTRY_TABLE = new MatrixEntry[] {

                // 4) for delay-center(network-related)
                // INTERNAL VICTIM CASE: latency low; bully, victim, or both IOspace utilized low
                new MatrixEntry(4, EventTargetType.DELAY_CENTER_NETWORK,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_0,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_2))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // EXTERNAL BULLY CASE : latency high, victims normal,  bullies have UNKNOWN IO space
                new MatrixEntry(6, EventTargetType.DELAY_CENTER_NETWORK,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_1,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_2))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 7) for delay-center(network-related) 4B)
                // EXTERNAL BULLY-VICTIM CASE: latency high, victims normal and both
                new MatrixEntry(7, EventTargetType.DELAY_CENTER_NETWORK,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_2,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_2))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 8) for delay-center(network-related) 4B)
                // EXTERNAL BULLY CASE: latency high, victims normal,  bullies have UNKNOWN IO space
                new MatrixEntry(8, EventTargetType.DELAY_CENTER_NETWORK,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_3,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_2))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 10) for delay-center (network related)
                // INTERNAL VICTIM CASE: latency low, use of I/O space by victims is high
                new MatrixEntry(10, EventTargetType.DELAY_CENTER_NETWORK,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_0,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_2))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),
                // 13) for nblade
                // INTERNAL VICTIM CASE: latencies/opcount/throughput low,  use of space by victims is high
                new MatrixEntry(13, EventTargetType.CPU_NBLADE,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_4,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_5))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),
                // 16) for nblade
                // INTERNAL VICTIM CASE: latencies/opcount/throughput  low, use of space by victims is high
                new MatrixEntry(16, EventTargetType.CPU_NBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_4,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_5))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 18) for n-blade
                // EXTERNAL BULLY CASE: latency high, latencies bullies have UNKNOWN IO space
                new MatrixEntry(18, EventTargetType.CPU_NBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_5,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_5,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 19) for n-blade
                // EXTERNAL BULLY-VICTIM CASE: latencies high, latencies of victims and bullies
                new MatrixEntry(19, EventTargetType.CPU_NBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_6,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_5,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 20) for n-blade
                // EXTERNAL BULLY CASE: latencies high, throughputs have UNKNOWN IO space
                new MatrixEntry(20, EventTargetType.CPU_NBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_7,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_5,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 22) For Policy_groups
                // INTERNAL VICTIM CASE: latency, throughput, and opcount low; bully, victim, or both IO space utilized high
                new MatrixEntry(
                        22,
                        EventTargetType.POLICY_GROUP,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL, //latency
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_8,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_6,
                                RootCauseMessages.REM_10))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 24) For Policy_groups
                // INTERNAL VICTIM CASE: latency and throughput high, but opcount low
                new MatrixEntry(
                        24,
                        EventTargetType.POLICY_GROUP,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL, //throughput and opcount low
                        ContentionAnalysisThresholdState.NORMAL, "VICTIM",
                        RootCauseMessages.DESC_9,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_6))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 25) For Policy_groups
                // INTERNAL VICTIM CASE: latency and throughput high, opcount low-normal
                new MatrixEntry(
                        25,
                        EventTargetType.POLICY_GROUP,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL, //opcount high and throughput high
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_9,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_6,
                                RootCauseMessages.REM_10))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 26) For Policy_groups
                // INTERNAL VICTIM CASE: latency and and opcount high, throughput low-normal
                new MatrixEntry(
                        26,
                        EventTargetType.POLICY_GROUP,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL, //throughput low
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        "VICTIM", RootCauseMessages.DESC_9,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_6))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 28) For Policy_groups INTERNAL VICTIM CASE: latency and throughput low, but opcount normal or high
                new MatrixEntry(
                        28,
                        EventTargetType.POLICY_GROUP,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL, //opcount low and throughput high
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_9,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_6,
                                RootCauseMessages.REM_10))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 31) for cluster interconnect internal victims
                new MatrixEntry(31, EventTargetType.CLUSTER_INTERCONNECT,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_10,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_11))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 33) for cluster interconnect external case
                new MatrixEntry(33, EventTargetType.CLUSTER_INTERCONNECT,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN,
                        "BULLY", RootCauseMessages.DESC_11,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_11,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 34) for cluster interconnect EXTERNAL BULLY-VICTIM CASE
                new MatrixEntry(34, EventTargetType.CLUSTER_INTERCONNECT,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_12,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_11,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 35) for cluster interconnect BULLY
                new MatrixEntry(35, EventTargetType.CLUSTER_INTERCONNECT,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_13,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_11,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_1,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0)).put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 37) for  cluster interconnect
                new MatrixEntry(37, EventTargetType.CLUSTER_INTERCONNECT,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_10,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_11))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 40) for d blade
                new MatrixEntry(40, EventTargetType.CPU_DBLADE,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_14,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_12))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 43) for dBlade
                new MatrixEntry(43, EventTargetType.CPU_DBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_14,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.VOLUME, Arrays.asList(RootCauseMessages.REM_12))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 45) for dBlade - EXTERNAL BULLY CASE - latency high, latencies bullies have UNKNOWN IO space
                new MatrixEntry(45, EventTargetType.CPU_DBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_15,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 46) for dBlade
                // EXTERNAL BULLY-VICTIM CASE: latency high,  victims have NORMAL I0 space, bullies have HIGH I/O space utilization
                new MatrixEntry(46, EventTargetType.CPU_DBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_16,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9,
                                        RootCauseMessages.REM_12))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 47) for dBlade  - EXTERNAL BULLY CASE - latencies high, latencies all UNKNOWN IO space
                new MatrixEntry(47, EventTargetType.CPU_DBLADE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_17,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 49) for Aggregate (aggr) -
                // INTERNAL VICTIM CASE: latency and throughput low, use of space by victims high
                new MatrixEntry(49, EventTargetType.AGGREGATE,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_18,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_14,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_15))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 51) for Aggregate (aggr)
                // EXTERNAL BULLY CASE: latencyhigh, victims normal, bullies have UNKNOWN io space
                new MatrixEntry(51, EventTargetType.AGGREGATE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_19,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_14))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 52) for Aggregate (aggr) -
                // EXTERNAL BULLY-VICTIM CASE: latency high, victims normal, bullies have HIGH IO space utilization
                new MatrixEntry(52, EventTargetType.AGGREGATE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_20,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_14,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_15))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 53) for Aggregate (aggr) -
                // EXTERNAL BULLY CASE: latency high, victims normal, bullies have UNKNOWN IO space
                new MatrixEntry(53, EventTargetType.AGGREGATE,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN,
                        "BULLY", RootCauseMessages.DESC_21,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_14,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_15))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 55) FOR Aggregate (aggr) -
                // INTERNAL VICTIM CASE: latency low, victims have NORMAL or HIGH I/O space utilization
                new MatrixEntry(55, EventTargetType.AGGREGATE,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_22,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_14))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 58) for HDD internal victim
                new MatrixEntry(58, EventTargetType.DISK_HDD,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_18,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_16,
                                        RootCauseMessages.REM_17,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 60) for HDD - EXTERNAL BULLY CASE
                // latency high, latencies bullies have UNKNOWN IO space
                new MatrixEntry(60, EventTargetType.DISK_HDD,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_23,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_16,
                                        RootCauseMessages.REM_17,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 61) for HDD EXTERNAL BULLY-VICTIM CASE
                // latency high, victims normal and both
                new MatrixEntry(61,
                        EventTargetType.DISK_HDD,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_24,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_13,
                                        RootCauseMessages.REM_16,
                                        RootCauseMessages.REM_17,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 62) for HDD - EXTERNAL BULLY CASE
                // latency high, victims normal and both
                new MatrixEntry(62,
                        EventTargetType.DISK_HDD,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN,
                        "BULLY", RootCauseMessages.DESC_17,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_16,
                                        RootCauseMessages.REM_17,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 64) for HDD - INTERNAL VICTIM CASE
                // latency low, but victims have NORMAL or HIGH I/O space utilization
                new MatrixEntry(64, EventTargetType.DISK_HDD,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_18,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_16,
                                        RootCauseMessages.REM_17,
                                        RootCauseMessages.REM_6,
                                        RootCauseMessages.REM_7,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_9))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 67) for CP-Completion
                new MatrixEntry(67, EventTargetType.CP_COMPLETION,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_25,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_18))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 69)
                new MatrixEntry(69, EventTargetType.CP_COMPLETION,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN, "BULLY",
                        RootCauseMessages.DESC_26,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_18))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 70)
                new MatrixEntry(70, EventTargetType.CP_COMPLETION,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_25,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_18))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 71)
                new MatrixEntry(71, EventTargetType.CP_COMPLETION,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN,
                        "BULLY", RootCauseMessages.DESC_25,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_18))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 73)
                new MatrixEntry(73, EventTargetType.CP_COMPLETION,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_25,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_18))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 76) for NVLog
                new MatrixEntry(76, EventTargetType.NVLOG_TRANSFER,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_27,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_19,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_20,
                                        RootCauseMessages.REM_21))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 78)
                new MatrixEntry(78, EventTargetType.NVLOG_TRANSFER,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN,
                        "BULLY", RootCauseMessages.DESC_28,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_19,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_20,
                                        RootCauseMessages.REM_21))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 79)
                new MatrixEntry(79, EventTargetType.NVLOG_TRANSFER,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "BOTH", RootCauseMessages.DESC_29,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_19,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_20,
                                        RootCauseMessages.REM_21))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 80)
                new MatrixEntry(80, EventTargetType.NVLOG_TRANSFER,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.UNKNOWN,
                        "BULLY", RootCauseMessages.DESC_30,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_19,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_20,
                                        RootCauseMessages.REM_21))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                ),

                // 82)
                new MatrixEntry(82, EventTargetType.NVLOG_TRANSFER,
                        ContentionAnalysisThresholdState.ABNORMAL_LOW,
                        ContentionAnalysisThresholdState.NORMAL,
                        ContentionAnalysisThresholdState.ABNORMAL_HIGH,
                        "VICTIM", RootCauseMessages.DESC_31,
                        ImmutableMap.<WorkloadActivity, List<RootCauseMessages>>builder()
                        .put(WorkloadActivity.STORAGE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAIDIO_READ_DONE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OVERFLOW, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DELETED_WORKLOADS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.OCS_VAAI, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SNAPMIRROR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.USER_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(
                                WorkloadActivity.VOLUME,
                                Arrays.asList(RootCauseMessages.REM_19,
                                        RootCauseMessages.REM_8,
                                        RootCauseMessages.REM_20,
                                        RootCauseMessages.REM_21))
                        .put(WorkloadActivity.AGED_OUT_WORK, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.INTERNAL_LOAD_GENERATOR, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RAID, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SPARSE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SYSTEM_DEFAULT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.BACKGROUND_DELETE, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.RA_STRIPE_X, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.SCAN_BACKGROUND, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.WAFL_CP, Arrays.asList(RootCauseMessages.REM_3))
                        .put(WorkloadActivity.SCAN_BESTEFFORT, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.EFFICIENCY_BACKGROUND_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.EFFICIENCY_BESTEFFORT_DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .put(WorkloadActivity.USERSPACE_APPS, Arrays.asList(RootCauseMessages.REM_0))
                        .put(WorkloadActivity.DEDUP, Arrays.asList(RootCauseMessages.REM_4))
                        .build()
                )
        };
    }

    /**
     * Single entry point for reading the matrix. It returns whatever Utils.getCopyOf produces from
     * the internal array, so callers work with that result and have no handle on the field itself.
     * Element order matches the declaration order above, with ids ascending from 4 to 82. The
     * activity lists inside each entry come from Arrays.asList, so they are fixed-size: calling
     * add or remove on them throws UnsupportedOperationException.
     */
    public static MatrixEntry[] getEntryTable()
    {
        // The conditional returns null only when the field is null. Otherwise it returns the
        // result of Utils.getCopyOf applied to the 45-element table. Callers that store the result
        // should therefore be ready to handle a null return.
        return ENTRY_TABLE != null ? Utils.getCopyOf(ENTRY_TABLE) : null;
    }
}
