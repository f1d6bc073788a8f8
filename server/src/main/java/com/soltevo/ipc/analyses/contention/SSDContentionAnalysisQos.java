/*
 * Runs the SSD contention analysis through the base class, then clears the strategy's cached
 * workload resource detail stats for the analysed node. The constructor registers this instance
 * with its strategy so the strategy can call back into it.
 */
package com.soltevo.ipc.analyses.contention;

import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service("ssdContentionAnalysisQos")
@Scope("prototype")
public class SSDContentionAnalysisQos extends BaseContentionAnalysisQos {

  @Autowired
  public SSDContentionAnalysisQos(@Qualifier("ipcSSDContentionAnalysisStrategy") IpcSSDContentionAnalysisStrategy strategy) {
    super(strategy);

    // Set the caller of the parent object to this.
    strategy.setContentionAnalysisQos(this);
  }

  /**
   * The cache is cleared only after the parent analysis returns normally. Its results are passed
   * through unchanged.
   */
  @Override
  public List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingNode, Date time, List<IpcTopologyNode> triggerVolumes, List<IpcTopologyNode> workloadsToAnalyze) {
    // Call parent method.
    List<ContentionAnalysisResult> analysisResults = super.analyze(contendingNode, time, triggerVolumes, workloadsToAnalyze);

    // Clear the cached workload resource detail stats for this node.
    ((IpcSSDContentionAnalysisStrategy) contentionAnalysisStrategy).getSSDWorkloadResourceDetailStatService().clearCache(contendingNode.getTopologyNode().getObjId());

    return analysisResults;
  }
}
