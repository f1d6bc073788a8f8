/*
 * Declares the QoS remediation operations that callers depend on. One group builds
 * QoSEventRemediationWorkloadData for an event, either for a max-policy breach or for a node
 * headroom breach, for one volume or for a list of volumes. Another group chooses a single
 * workload from such data for a limit change or for a move. A last operation computes lowered QoS
 * limits for a set of volumes over a time window.
 */
package com.soltevo.ipc.analyses.remediation;

import com.soltevo.ipc.analyses.remediation.data.QoSEventRemediationWorkloadData;
import com.soltevo.ipc.domain.common.TCIPolicyType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IQoSEventRemediationService {
    /**
     * Gets qos event remediation data for max TCI policy.
     */
    QoSEventRemediationWorkloadData getQosMaxPolicyEventRemediation( long eventId, long clusterId, ElementType elementType,
                                                                     long nodeId, long aggrId, long volumID,
                                                                     TCIPolicyType maxType, QosPolicyGroup policy );

    /**
     * Gets qos remediation for headroom share breach
     */
    QoSEventRemediationWorkloadData getSingleNodeHeadroomEventRemediation(long eventID, long clusterID, long nodeID, long volumeID, long startTime, long endTime);

    /**
     * A list variant that takes an aggregate id and several volume ids instead of a node id and
     * one volume id. Its time bounds are long values, while calculateLowerQoSLimitForVolumes takes
     * Date objects.
     */
    List<QoSEventRemediationWorkloadData> getSingleNodeHeadroomEventRemediation(long eventID, long clusterID, long aggrID,
                                                     List<Long> volumeIDS, long startTime, long endTime);

    QoSEventRemediationWorkloadData selectWorkloadForLimitChange( List<QoSEventRemediationWorkloadData> workloads );

    /**
     * Besides the candidates, it takes a map from Long ids to derived volume styles.
     */
    QoSEventRemediationWorkloadData selectWorkloadForMove( List<QoSEventRemediationWorkloadData> workloads,
                                                           Map<Long, Volume.DerivedVolumeStyle>volumeTypes );

    /**
     * Returns data keyed by Long for the given volume ids, using a float limit percentage over the
     * Date window.
     */
    Map<Long, QoSEventRemediationWorkloadData> calculateLowerQoSLimitForVolumes( long nodeID,long aggrID,Set<Long> volIDs, float limitPercent, Date startTime, Date endTime );
}
