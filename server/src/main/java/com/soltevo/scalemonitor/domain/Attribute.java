/*
 * Maps each monitored metric to a numeric id, a column name and a unit label, and resolves
 * incoming ids or names back to constants. Each id is given explicitly rather than taken from
 * declaration order, so ids need not be contiguous and constants can be listed in any order.
 * getById falls back to UNKNOWN for an id that no constant carries, while getByName throws for a
 * null or unmatched name. Callers must therefore choose the lookup whose failure behaviour they
 * can handle.
 */
package com.soltevo.scalemonitor.domain;

public enum Attribute {

    /**
     * Ids skip values (for example 4 is followed by 6, and 19 by 26), so lookups must go through
     * getById rather than ordinal(). Each id must stay unique, because getById returns the first
     * match in declaration order. The third argument is the unit label, left empty where the
     * constant gives none.
     */
    UM_JVM_LOADED_CLASS_COUNT(1,"UmJvmLoadedClassCount",""),
    UM_JVM_TOTAL_LOADED_CLASS_COUNT(2,"UmJvmTotalLoadedClassCount",""),
    UM_JVM_UNLOADED_CLASS_COUNT(3,"UmJvmUnloadedClassCount",""),
    UM_JVM_TOTAL_COMPILATION_TIME(4,"UmJvmTotalCompilationTime","ms"),
    UM_JVM_HEAP_COMMIT(6,"UmJvmHeapMemoryUsageCommitted","MB"),
    UM_JVM_HEAP_INIT(7,"UmJvmHeapMemoryUsageInit","MB"),
    UM_JVM_HEAP_MAX(8,"UmJvmHeapMemoryUsageMax","MB"),
    UM_JVM_HEAP_USED(9,"UmJvmHeapMemoryUsageUsed","MB"),
    UM_JVM_NON_HEAP_COMMIT(10,"UmJvmNonHeapMemoryUsageCommitted","MB"),
    UM_JVM_NON_HEAP_INIT(11, "UmJvmNonHeapMemoryUsageInit","MB"),
    UM_JVM_NON_HEAP_MAX(12, "UmJvmNonHeapMemoryUsageMax","MB"),
    UM_JVM_NON_HEAP_USED(13, "UmJvmNonHeapMemoryUsageUsed","MB"),
    UM_JVM_DAEMON_THREAD_COUNT(14, "UmJvmDaemonThreadCount",""),
    UM_JVM_PEAK_THREAD_COUNT(15, "UmJvmPeakThreadCount",""),
    UM_JVM_LIVE_THREAD_COUNT(16, "UmJvmThreadCount",""),
    UM_JVM_TOTAL_STARTED_THREAD_COUNT(17, "UmJvmTotalStartedThreadCount",""),
    UM_JVM_CURR_THREAD_CPUTIME(18, "UmJvmCurrentThreadCpuTime","ns"),
    UM_JVM_CURR_THREAD_USERTIME(19, "UmJvmCurrentThreadUserTime","ns"),
    UM_JVM_CODE_CACHE_COMMIT(26, "UmJvmCodeCacheUsageCommitted","MB"),
    UM_JVM_CODE_CACHE_INIT(27,"UmJvmCodeCacheUsageInit","MB"),
    UM_JVM_CODE_CACHE_MAX(28,"UmJvmCodeCacheUsageMax","MB"),
    UM_JVM_CODE_CACHE_USED(29,"UmJvmCodeCacheUsageUsed","MB"),
    UM_JVM_COMPRESSED_CLASS_COMMIT(30,"UmJvmCompressedClassSpaceUsageCommitted","MB"),
    UM_JVM_COMPRESSED_CLASS_INIT(31,"UmJvmCompressedClassSpaceUsageInit","MB"),
    UM_JVM_COMPRESSED_CLASS_MAX(32,"UmJvmCompressedClassSpaceUsageMax","MB"),
    UM_JVM_COMPRESSED_CLASS_USED(33,"UmJvmCompressedClassSpaceUsageUsed","MB"),
    UM_JVM_METASPACE_COMMIT(34,"UmJvmMetaspaceUsageCommitted","MB"),
    UM_JVM_METASPACE_INIT(35,"UmJvmMetaspaceUsageInit","MB"),
    UM_JVM_METASPACE_MAX(36,"UmJvmMetaspaceUsageMax","MB"),
    UM_JVM_METASPACE_USED(37,"UmJvmMetaspaceUsageUsed","MB"),
    UM_JVM_UPTIME(54,"UmJvmUptime","ms"),
    UM_JVM_STARTTIME(55,"UmJvmStartTime","ms"), // epoch

    /**
     * Column names from here on mix lowercase hyphenated forms with camel case. getByName compares
     * case-insensitively, so letter case never matters, but hyphens and underscores must match
     * exactly.
     */
    CPU_USR_LEVEL(67,"cpu-usr-level","%"),
    CPU_SYS_LEVEL(68,"cpu-sys-level","%"),
    CPU_JBOSS(69,"cpu-jboss","%"),
    CPU_AU_JBOSS(70,"cpu-au-jboss","%"),
    CPU_MYSQL(71,"cpu-mysql","%"),
    DISK_USED_SPACE(75,"disk-used-space","MB"),
    DISK_AVAIL_SPACE(76,"disk-avail-space","MB"),
    DISK_PERC_FREE(77,"disk-perc-free","%"),
    DISK_IOPS(78,"disk-iops",""),
    DISK_RW_RATIO(79,"disk-rw-ratio",""),
    DISK_READPS(80,"disk-readPS","KBPS"),
    DISK_WRITEPS(81,"disk-writePS","KBPS"),
    DISK_AVG_BUSY(82,"disk-avg-busy","%"),
    DB_BYTES_RX(83,"DbBytesReceived","MB"),
    DB_BYTES_TX(84,"DbBytesSent","MB"),
    DB_COM_COMMIT(85,"DbComCommit",""),
    DB_COM_CREATE_TABLE(86,"DbComCreateTable",""),
    DB_COM_DROP_TABLE(87,"DbComDropTable",""),
    DB_COM_INSERT(88,"DbComInsert",""),
    DB_COM_SELECT(89,"DbComSelect",""),
    DB_COM_UPDATE(90,"DbComUpdate",""),
    DB_HANDLER_READNEXT(91,"DbHandlerReadNext",""),
    DB_HANDLER_WRITE(92,"DbHandlerWrite",""),
    INNODB_DATAREAD(93,"DbInnodbDataRead","MB"),
    INNODB_DATAREADS(94,"DbInnodbDataReads","MB"),
    INNODB_DATAWRITES(95,"DbInnodbDataWrites","MB"),
    INNODB_DATAWRITTEN(96,"DbInnodbDataWritten","MB"),
    INNODB_ROWS_INSERT(97,"DbInnodbRowsInserted",""),
    INNODB_ROWSREAD(98,"DbInnodbRowsRead",""),
    INNODB_ROWS_UPDATE(99,"DbInnodbRowsUpdated",""),
    /**
     * Ids 100 to 102 are assigned to no constant, so getById returns UNKNOWN for them.
     */
    TSA_DURATION(103,"tsaDuration","ms"),
    DATA_AGGR_AVG(104,"DataAggrAvg","ms"),
    DATA_AGGR_CALLS(105,"DataAggrNumberCalls",""),
    REST_NUM_RESPONSES(106,"RestNumResponses",""),
    REST_AVG_RESP_TIME(107,"RestAvgRespTime","ms"),
    REST_MAX_RESP_TIME(108,"RestMaxRespTime","ms"),
    CPULIMIT(109,"cpulimit","MHz"),
    CPURES(110,"cpures","MHz"),
    MEMLIMIT(111,"memlimit","MB"),
    MEMRES(112,"memres","MB"),
    BALLOON(113,"balloon","MB"),
    SWAP(114,"swap","MB"),
    UM_JVM_CODE_CACHE_PEAK_COMMIT(119,"UmJvmCodeCachePeakUsageCommitted","MB"),
    UM_JVM_CODE_CACHE_PEAK_INIT(120,"UmJvmCodeCachePeakUsageInit","MB"),
    UM_JVM_CODE_CACHE_PEAK_MAX(121,"UmJvmCodeCachePeakUsageMax","MB"),
    UM_JVM_CODE_CACHE_PEAK_USED(122,"UmJvmCodeCachePeakUsageUsed","MB"),
    UM_JVM_COMPRESSED_CLASS_PEAK_COMMIT(123,"UmJvmCompressedClassSpacePeakUsageCommitted","MB"),
    UM_JVM_COMPRESSED_CLASS_PEAK_INIT(124,"UmJvmCompressedClassSpacePeakUsageInit","MB"),
    UM_JVM_COMPRESSED_CLASS_PEAK_MAX(125,"UmJvmCompressedClassSpacePeakUsageMax","MB"),
    UM_JVM_COMPRESSED_CLASS_PEAK_USED(126,"UmJvmCompressedClassSpacePeakUsageUsed","MB"),
    UM_JVM_METASPACE_PEAK_COMMIT(127,"UmJvmMetaspacePeakUsageCommitted","MB"),
    UM_JVM_METASPACE_PEAK_INIT(128,"UmJvmMetaspacePeakUsageInit","MB"),
    UM_JVM_METASPACE_PEAK_MAX(129,"UmJvmMetaspacePeakUsageMax","MB"),
    UM_JVM_METASPACE_PEAK_USED(130,"UmJvmMetaspacePeakUsageUsed","MB"),
    /**
     * This block largely mirrors the Um JVM attributes under an Au prefix, with its own contiguous
     * id range from 139 to 186. Column names differ in that prefix, so getByName keeps the two
     * sets apart.
     */
    AU_JVM_LOADED_CLASS_COUNT(139,"AuJvmLoadedClassCount",""), 
    AU_JVM_TOTAL_LOADED_CLASS_COUNT(140,"AuJvmTotalLoadedClassCount",""), 
    AU_JVM_UNLOADED_CLASS_COUNT(141,"AuJvmUnloadedClassCount",""), 
    AU_JVM_TOTAL_COMPILATION_TIME(142,"AuJvmTotalCompilationTime","ms"), 
    AU_JVM_HEAP_COMMIT(143,"AuJvmHeapMemoryUsageCommitted","MB"), 
    AU_JVM_HEAP_INIT(144,"AuJvmHeapMemoryUsageInit","MB"), 
    AU_JVM_HEAP_MAX(145,"AuJvmHeapMemoryUsageMax","MB"), 
    AU_JVM_HEAP_USED(146,"AuJvmHeapMemoryUsageUsed","MB"), 
    AU_JVM_NON_HEAP_COMMIT(147,"AuJvmNonHeapMemoryUsageCommitted","MB"), 
    AU_JVM_NON_HEAP_INIT(148, "AuJvmNonHeapMemoryUsageInit","MB"), 
    AU_JVM_NON_HEAP_MAX(149, "AuJvmNonHeapMemoryUsageMax","MB"), 
    AU_JVM_NON_HEAP_USED(150, "AuJvmNonHeapMemoryUsageUsed","MB"), 
    AU_JVM_DAEMON_THREAD_COUNT(151, "AuJvmDaemonThreadCount",""), 
    AU_JVM_PEAK_THREAD_COUNT(152, "AuJvmPeakThreadCount",""), 
    AU_JVM_LIVE_THREAD_COUNT(153, "AuJvmThreadCount",""), 
    AU_JVM_TOTAL_STARTED_THREAD_COUNT(154, "AuJvmTotalStartedThreadCount",""), 
    AU_JVM_CURR_THREAD_CPUTIME(155, "AuJvmCurrentThreadCpuTime","ns"), 
    AU_JVM_CURR_THREAD_USERTIME(156, "AuJvmCurrentThreadUserTime","ns"), 
    AU_JVM_G1OLDGEN_GC_TIME(157, "AuJvmG1OldGenerationCollectionTime", "ms"),
    AU_JVM_G1OLDGEN_GC_COUNT(158, "AuJvmG1OldGenerationCollectionCount", ""),
    AU_JVM_G1YOUNGGEN_GC_TIME(159, "AuJvmG1YoungGenerationCollectionTime", "ms"),
    AU_JVM_G1YOUNGGEN_GC_COUNT(160, "AuJvmG1YoungGenerationCollectionCount", ""),
    AU_JVM_CODE_CACHE_COMMIT(161,"AuJvmCodeCacheUsageCommitted","MB"),
    AU_JVM_CODE_CACHE_INIT(162,"AuJvmCodeCacheUsageInit","MB"),
    AU_JVM_CODE_CACHE_MAX(163,"AuJvmCodeCacheUsageMax","MB"),
    AU_JVM_CODE_CACHE_USED(164,"AuJvmCodeCacheUsageUsed","MB"),
    AU_JVM_CODE_CACHE_PEAK_COMMIT(165,"AuJvmCodeCachePeakUsageCommitted","MB"),
    AU_JVM_CODE_CACHE_PEAK_INIT(166,"AuJvmCodeCachePeakUsageInit","MB"),
    AU_JVM_CODE_CACHE_PEAK_MAX(167,"AuJvmCodeCachePeakUsageMax","MB"),
    AU_JVM_CODE_CACHE_PEAK_USED(168,"AuJvmCodeCachePeakUsageUsed","MB"),
    AU_JVM_COMPRESSED_CLASS_COMMIT(169,"AuJvmCompressedClassSpaceUsageCommitted","MB"),
    AU_JVM_COMPRESSED_CLASS_INIT(170,"AuJvmCompressedClassSpaceUsageInit","MB"),
    AU_JVM_COMPRESSED_CLASS_MAX(171,"AuJvmCompressedClassSpaceUsageMax","MB"),
    AU_JVM_COMPRESSED_CLASS_USED(172,"AuJvmCompressedClassSpaceUsageUsed","MB"),
    AU_JVM_COMPRESSED_CLASS_PEAK_COMMIT(173,"AuJvmCompressedClassSpacePeakUsageCommitted","MB"),
    AU_JVM_COMPRESSED_CLASS_PEAK_INIT(174,"AuJvmCompressedClassSpacePeakUsageInit","MB"),
    AU_JVM_COMPRESSED_CLASS_PEAK_MAX(175,"AuJvmCompressedClassSpacePeakUsageMax","MB"),
    AU_JVM_COMPRESSED_CLASS_PEAK_USED(176,"AuJvmCompressedClassSpacePeakUsageUsed","MB"),
    AU_JVM_METASPACE_COMMIT(177,"AuJvmMetaspaceUsageCommitted","MB"),
    AU_JVM_METASPACE_INIT(178,"AuJvmMetaspaceUsageInit","MB"),
    AU_JVM_METASPACE_MAX(179,"AuJvmMetaspaceUsageMax","MB"),
    AU_JVM_METASPACE_USED(180,"AuJvmMetaspaceUsageUsed","MB"),
    AU_JVM_METASPACE_PEAK_COMMIT(181,"AuJvmMetaspacePeakUsageCommitted","MB"),
    AU_JVM_METASPACE_PEAK_INIT(182,"AuJvmMetaspacePeakUsageInit","MB"),
    AU_JVM_METASPACE_PEAK_MAX(183,"AuJvmMetaspacePeakUsageMax","MB"),
    AU_JVM_METASPACE_PEAK_USED(184,"AuJvmMetaspacePeakUsageUsed","MB"),
    AU_JVM_UPTIME(185,"AuJvmUptime", "ms"), 
    AU_JVM_STARTTIME(186,"AuJvmStartTime", "ms"),
    /**
     * These Um-prefixed constants take ids 187 onwards, after the Au block rather than beside the
     * other Um constants. Id order therefore does not follow the name prefix.
     */
    UM_JVM_AVLBL_PROCESSORS(187,"UmJvmAvailableProcessors",""), 
    UM_JVM_LOAD_AVG(188,"UmJvmSystemLoadAverage",""),
    UM_JVM_OPEN_FD_COUNT(189,"UmJvmOpenFileDescriptorCount",""), // Unix specific counter
    UM_JVM_MAX_FD_COUNT(190,"UmJvmMaxFileDescriptorCount",""), // Unix specific counter
    UM_JVM_COMMIT_VIRT_MEM_SIZE(191,"UmJvmCommittedVirtualMemorySize","MB"), 
    UM_JVM_FREE_PHYS_MEM_SIZE(192,"UmJvmFreePhysicalMemorySize","MB"), 
    UM_JVM_TOTAL_PHYS_MEM_SIZE(193,"UmJvmTotalPhysicalMemorySize","MB"), 
    UM_JVM_FREE_SWAP_SPACE(194,"UmJvmFreeSwapSpaceSize","MB"), 
    UM_JVM_TOTAL_SWAP_SPACE(195,"UmJvmTotalSwapSpaceSize","MB"),
    UM_JVM_SYS_CPU_LOAD(196,"UmJvmSystemCpuLoad",""),
    UM_JVM_PROCESS_CPU_LOAD(197,"UmJvmProcessCpuLoad",""),
    UM_JVM_PROCESS_CPU_TIME(198,"UmJvmProcessCpuTime","ns"),
    /**
     * This constant takes id 199, apart from the other REST constants at 106 to 108.
     */
    REST_MIN_RESP_TIME(199,"RestMinRespTime","ms"),
    RECEIVE_BYTES_ETH0(200,"receive_bytes_eth0","MB"),
    TRANSMIT_BYTES_ETH0(201,"transmit_bytes_eth0","MB"),
    RECEIVE_BYTES_ETH1(202,"receive_bytes_eth1","MB"),
    TRANSMIT_BYTES_ETH1(203,"transmit_bytes_eth1","MB"),
    RECEIVE_BYTES_ETH2(204,"receive_bytes_eth2","MB"),
    TRANSMIT_BYTES_ETH2(205,"transmit_bytes_eth2","MB"),
    DYNAMIC_ANALYSIS_PHASE1_CALLS(206, "DynamicAnalysisPhase1Calls",""),
    DYNAMIC_ANALYSIS_PHASE1_AVG_TIME(207, "DynamicAnalysisPhase1AvgTime", "ms"),
    DYNAMIC_ANALYSIS_PHASE2_PHASE3_CALLS(208, "DynamicAnalysisPhase2Phase3Calls",""),
    DYNAMIC_ANALYSIS_PHASE2_PHASE3_AVG_TIME(209, "DynamicAnalysisPhase2Phase3AvgTime", "ms"),
    NUMBER_HR_ANALYSIS_CALLS(210, "HeadroomAnalysisCalls", ""),
    HR_ANALYSIS_AVG_TIME(211, "HeadroomAnalysisAvgTime", "ms"),
    
    /**
     * These column names begin with "UMJvm" rather than "UmJvm". Because getByName ignores case,
     * input spelled either way resolves to these constants.
     */
    UM_JVM_G1OLDGEN_GC_TIME(212, "UMJvmG1OldGenerationCollectionTime", "ms"),
    UM_JVM_G1OLDGEN_GC_COUNT(213, "UMJvmG1OldGenerationCollectionCount", ""),
    UM_JVM_G1YOUNGGEN_GC_TIME(214, "UMJvmG1YoungGenerationCollectionTime", "ms"), 
    UM_JVM_G1YOUNGGEN_GC_COUNT(215, "UMJvmG1YoungGenerationCollectionCount", ""),

    /**
     * UNKNOWN is the fallback result of getById. Its id -1 and name "unknown" are also real
     * matches, so getById(-1) and getByName("unknown") return it without any failure.
     */
    UNKNOWN(-1, "unknown", ""),
;
    
    /**
     * Stable external identifier, separate from ordinal(), and matched by getById.
     */
    private final int id;
    /**
     * The name that getByName matches, ignoring case.
     */
    private final String columnName;
    /**
     * Unit label such as ms, MB or %, or an empty string where none is given.
     */
    private final String unit;
    
    private Attribute(int id, String columnName, String unit)
    {
        this.id = id;
        this.columnName = columnName;
        this.unit = unit;
    }
    
    public int getId()
    {
        return id;
    }
    
    public String getColumnName()
    {
        return columnName;
    }
    
    public String getUnit()
    {
        return unit;
    }

    /**
     * Returns Attribute object corresponding to given id.
     * 
     * @param val
     * @return UNKNOWN if not found
     */
    public static Attribute getById(int val) {
        // Performs a linear scan over values(), which builds a new array on each call, so every
        // lookup costs one pass over all constants; the first constant with a matching id wins.
        // For example, getById(6) returns UM_JVM_HEAP_COMMIT, while getById(5) finds nothing and
        // returns UNKNOWN.
        for(Attribute att : Attribute.values()) {
            if (att.id == val) {
                return att;
            }
        }
        return UNKNOWN;
    }

    public static Attribute getByName(String val) {
        // A null name skips the scan and falls through to the exception, so null and unmatched
        // names fail the same way.
        if (val != null) {
            for (Attribute att : Attribute.values()) {
                // The comparison ignores case, so "restnumresponses" and "RestNumResponses" both
                // return REST_NUM_RESPONSES, but other characters must match exactly.
                if (val.equalsIgnoreCase(att.columnName)) {
                    return att;
                }
            }
        }
        // Unlike getById, this method has no UNKNOWN fallback, so callers that may see unmatched
        // names must catch IllegalArgumentException.
        throw new IllegalArgumentException("The given string -" + val + "- does not match any Attribute.");
    }
    
    
}
