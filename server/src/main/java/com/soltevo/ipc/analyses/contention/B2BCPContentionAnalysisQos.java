/*
 * Handles a back-to-back CP case without running any statistical analysis. The contending node's
 * service center gives the cluster and node ids. Those ids locate the CPU_DBLADE service center on
 * the same node. A victims-only result is then built against that center from the trigger volumes
 * and flagged as B2BCP. workloadsToAnalyze is not read, and both impact predicates answer false
 * for every stat type.
 */
package com.soltevo.ipc.analyses.contention;

import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 *
 * Contention analysis for back-to-back CP: reports the trigger volumes as victims
 * on the node's cpu dblade service center.
 */

@Service
@Scope("prototype")
public class B2BCPContentionAnalysisQos extends AbstractContentionAnalysisQos {

    private static final Logger LOG = LoggerFactory.getLogger(B2BCPContentionAnalysisQos.class);
    
    /**
     * Both services arrive through the setters below; the lookup and result building in analyze
     * need them to be set.
     */
    private IQosServiceCenterService qosServiceCenterService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    public B2BCPContentionAnalysisQos(@Qualifier("ipcQosContentionAnalysisStrategy") IpcQosContentionAnalysisStrategy contentionAnalysisStrategy) {
        super(contentionAnalysisStrategy);
    }

    @Override
    public List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingNode,
                                                  Date time,
                                                  List<IpcTopologyNode> triggerVolumes, List<IpcTopologyNode> workloadsToAnalyze) {

        // Any of these cases returns an empty list rather than a failed result; triggerVolumes
        // itself must be non-null or isEmpty throws.
        if (contendingNode == null || time == null || triggerVolumes.isEmpty()) {
            return Collections.emptyList();
        }

        // The contending node's element must be a QosServiceCenter; only its cluster and node ids
        // are used, to scope the lookup.
        final QosServiceCenter waflSuspCp = contendingNode.getTopologyNode().getElement(QosServiceCenter.class);
        long clusterId = waflSuspCp.getClusterId();
        long nodeId = waflSuspCp.getNodeId();
        // The lookup is by the enum constant's string form, limited to the same cluster and node.
        Set<QosServiceCenter> scs = qosServiceCenterService.getQosServiceCenterByName(QosServiceCenter.QosCenterType.CPU_DBLADE.toString(), clusterId, nodeId);

        if (scs.isEmpty()) {
            LOG.warn("Couldn't find the cpu dblade service center for cluster {}, node {}", clusterId, nodeId);
            return Collections.emptyList();
        }

        // When several centers match, the first one in the set's iteration order is used.
        QosServiceCenter cpuDBlade = scs.iterator().next();

        // The result's resource is the cpu dblade center, not the contending node, and its victims
        // come from the trigger volumes.
        final ContentionAnalysisResult result = ContentionAnalysisUtils.createContentionAnalysisResultWithVictimsOnly(new IpcContentionAnalysisResource(new IpcTopologyNode(cpuDBlade)),
                time,
                triggerVolumes,
                qosVolumeWorkloadService);
        
        // Marks the result as the back-to-back CP kind so later handling can tell it apart from a
        // normal analysis.
        result.setB2BCP(true);

        return Collections.singletonList(result);
    }
    
    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService)
    {
        this.qosServiceCenterService = qosServiceCenterService;
    }
    
    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService)
    {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Override
    public boolean isPositiveImpact(StatType statType) {
        return false;
    }

    @Override
    public boolean isStatCappedAt100(StatType statType) {
        return false;
    }

}
