package com.soltevo.ipc.domain.analysis.result;

/**
 * This class contains various analysis enumerations
 */
public class AnalysisEnums {

    /**
     * This enumeration contains all possible results of an analysis
     */
    public enum AnalysisResultType {
        /**
         * NONE is the value a new AnalysisResult gets when no type is given, and toString and
         * getFormattedMessage treat it like any type other than N_BLADE, D_BLADE and CONTENTION.
         */
        D_BLADE,
        N_BLADE,
        CONTENTION,

        //NONE is the defualt value
        NONE
    }


    /**
     * This is the status of the analysis result.
     */
    public enum Status {
        HIGH_LATENCY,//abnormal status
        /**
         * NO_ISSUE is the status a new AnalysisResult starts with.
         */
        NO_ISSUE;//could be normal status or an uncommon abnormal status
    }


    /**
     * This is the cause of volume performance degradation
     */
    public enum Cause {
        NODE_CPU_USAGE,
        DISK_USAGE,
        NONE
    }
}
