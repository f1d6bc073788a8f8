package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventRemediation;

import java.util.List;

/**
 * Interface defines all of the remediation analysis operations
 */
public interface IRemediationAnalysis {

  /**
   * Process all of the open performance events without remediation stored in database
   */
  void updatePerformanceRemediation();

  /**
   * Perform remediation for the list of open performance events
   */
  List<EventRemediation> analyzePerformanceEvents(List<Event> events);

  /**
   * Perform remediation for the list of Open Non-generic Capacity events
   */
  List<EventRemediation> analyzeDfmEvents(List<com.soltevo.dfm.entity.platform.event.Event> events);

  /**
   * Implement remediation analysis for a threshold event
   * 
   * @param eventId identifier of the threshold event
   */
  public EventRemediation runAnalysis(long eventId);

  /**
   * Implement remediation analysis for "Open Events with NA" reason
   */
  void rerunRemediationAnalysis();

}
