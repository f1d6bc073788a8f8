package com.soltevo.ipc.mbean.arw;

/**
 * Interface of ArwNoisyManagement
 */
public interface IArwNoisyManagement {

    /**
     * See {@link ArwNoisyManagement#generateVolumeNoisyArwFeatureEvent}
     */
    String generateVolumeNoisyArwFeatureEvent(long volumeId);

    /**
     * See {@link ArwNoisyManagement#triggerNoisyArwVolumeAnalysis}
     */
    String triggerNoisyArwVolumeAnalysis();

    /**
     * Creates events for those volumes that show a prolific ARW detection rate.
     */
    String triggerNoisyArwVolumeAnalysisAndEventCreation();
}
