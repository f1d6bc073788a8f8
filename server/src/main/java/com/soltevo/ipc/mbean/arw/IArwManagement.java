package com.soltevo.ipc.mbean.arw;

/**
 * Interface of ArwManagement
 */
public interface IArwManagement {

    /**
     * See {@link ArwManagement#generateVolumeSuitedForActiveAntiRansomwareDetectionEvent}
     */
    String generateVolumeSuitedForActiveAntiRansomwareDetectionEvent(long volumeId);

    /**
     * See {@link ArwManagement#triggerAnalysisForEventVolumeSuitedForArwDetectionByClusterIdWithAdjThreshold}
     */
    String triggerAnalysisForEventVolumeSuitedForArwDetectionByClusterIdWithAdjThreshold(long clusterId, int daysInDryRunThreshold);

    /**
     * See {@link ArwManagement#triggerAnalysisForEventVolumeSuitedForArwDetectionOnAllClustersWithAdjThreshold}
     */
    String triggerAnalysisForEventVolumeSuitedForArwDetectionOnAllClustersWithAdjThreshold(int daysInDryRunThreshold);

    /**
     * See {@link ArwManagement#triggerAnalysisForEventVolumeSuitedForActiveAntiRansomwareDetectionOnAllClusters}
     */
    String triggerAnalysisForEventVolumeSuitedForActiveAntiRansomwareDetectionOnAllClusters();

    /**
     * See {@link ArwManagement#obsoleteVolumeSuitedForActiveAntiRansomwareDetectionEvent}
     */
    String obsoleteVolumeSuitedForActiveAntiRansomwareDetectionEvent(long clusterId);

    /**
     * See {@link ArwManagement#generateSvmSuggestedForAntiRansomwareDetectionEvent}
     */
    String generateSvmSuggestedForAntiRansomwareDetectionEvent(long svmId);

    /**
     * See {@link ArwManagement#generateVolumeSuggestedForAntiRansomwareDetectionEvent}
     */
    String generateVolumeSuggestedForAntiRansomwareDetectionEvent(long volumeId);

    /**
     * See {@link ArwManagement#generateSvmSuggestedForEnablingAntiRansomwareDetectionEvent}
     */
    String generateSvmSuggestedForEnablingAntiRansomwareDetectionEvent(long svmId);

    /**
     * See {@link ArwManagement#runAnalysisForSvmSuggestedForAntiRansomwareDetectionEvent}
     */
    String runAnalysisForSvmSuggestedForAntiRansomwareDetectionEvent(long clusterId);

    /**
     * See {@link ArwManagement#runAnalysisForVolumeSuggestedForAntiRansomwareDetectionEvent}
     */
    String runAnalysisForVolumeSuggestedForAntiRansomwareDetectionEvent(long clusterId);
}
