package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.analyses.remediation.data.AnalysisResults;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.List;

/**
 * Service interface for volume move analysis
 */
public interface IVolumeMoveAnalysisService {

  /**
   * Perform capacity-optimized volume move analysis with given volume and compatible
   * aggregate list
   * 
   * @param sourceVol The source volume
   * @param compatibleAggregates The list of compatible aggregates
   * 
   * @return results containing all of the details of the recommendations
   * 
   * @throws RemediationUnavailableException
   */
  public AnalysisResults doCapacityOptimizedAnalysis(Volume sourceVol, List<Aggregate> compatibleAggregates)
      throws RemediationUnavailableException;


  /**
   * Perform performance-optimized volume move analysis with given volume and compatible
   * aggregate list
   * 
   * @param sourceVol The source volume
   * @param compatibleAggregates The list of compatible aggregates
   * 
   * @return results containing all of the details of the recommendations
   * 
   * @throws RemediationUnavailableException
   */
  public AnalysisResults doPerformanceOptimizedAnalysis(Volume sourceVol, List<Aggregate> compatibleAggregates)
      throws RemediationUnavailableException;


  /**
   * Perform balanced volume move analysis with given volume and compatible aggregate
   * list
   * 
   * @param sourceVol The source volume
   * @param compatibleAggregates The list of compatible aggregates
   * 
   * @return results containing all of the details of the recommendations
   * 
   * @throws RemediationUnavailableException
   */
  AnalysisResults doPerformanceAnalysis(Volume sourceVol, List<Aggregate> compatibleAggregates)
      throws RemediationUnavailableException;


  /**
   * Perform long-term capacity volume move analysis with given volume and compatible
   * aggregate list
   * 
   * @param sourceVol The source volume
   * @param compatibleAggregates The list of compatible aggregates
   * 
   * @return results containing all of the details of the recommendations
   * 
   * @throws RemediationUnavailableException
   */
  public AnalysisResults doCapacityAnalysis(Volume sourceVol, List<Aggregate> compatibleAggregates)
      throws RemediationUnavailableException;
}
