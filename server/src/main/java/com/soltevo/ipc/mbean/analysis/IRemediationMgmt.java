/*
 * Declares management operations for event remediations. These cover finding and running
 * remediation analysis; adding volume-move, script, PSL and QoS-policy remediations; querying and
 * updating remediation status; and planning volume moves for load and capacity imbalance. Event
 * ids arrive as long, Long, int or String depending on the operation, so implementations must
 * convert them.
 */
package com.soltevo.ipc.mbean.analysis;

public interface IRemediationMgmt {

    public String invokeFindMatrixCases(String eventTypesStr);

    public String invokeEventRemediation(String eventId);

    public String runRemediationAnalysis(Long eventId, boolean isMetaEvent);

    /**
     * Takes seven parameters for one volume move: the event, the volume and target aggregate ids,
     * then priority, retries, and the forceInvoke and dryRun flags.
     */
    public String addVolMoveRemediation(long eventId, long volumeId,
            long targetAggrId, int priority, int retries, boolean forceInvoke,
            boolean dryRun);

    public String getEventRemediationById(long id);

    /**
     * The only operation here that returns void, so a caller gets no status text back from it.
     */
    public void upgradeEventRemediations();

    public String rerunRemediationAnalysis();

    public String getVolMoveTargetsByVolId(long volumeId);

    public String performVolMoveValidation(long volumeId, long targetAggrId);

    public String estimateResourceImpactsFromLoadVolMove(long volumeId,
            String targetNodeIds);

    public String findMoveCandidateVolumesOnNodeByLoad(long clusterId,
            String topNodeName, boolean useTime);
    
    public String findTopNodeOnCluster(long clusterId, String useTime);

    public String addExecuteScriptRemediation(long eventId,  String scriptName, String status);

	public String addAssignPslRemediation(long eventId, long volumeId, String pslName);

	public String addChangeQoSPolicyRemediation(long eventId,
			long volumeId, long policyId, String policyName, Long workloadId);

	public String getVolMoveStatus(long eventId);

	public String setHidden(boolean condition, String eventId);

	public String setFailureReason(long eventId, String reason);

	public String setFailedStatusFailureReason(String eventId, String reason);

	public String setSchuduledTimestamp(long eventId);

	public String isScheduledEventRemediationInProgressStatus(String eventType, Long eventId);

	public String getOldestScheduledEventRemediations();

	public String runRemediationAnalysisByType(int eventId);

	public String purgeOrphanEventRemediations();

	public String findAggrParticipantsOfClusterImbalanceEvent(long eventId);

	public String findMoveCandidateVolumesOnCapacityImbalanceEvent(
			long eventId);

	public String estimateResourceImpactsFromCapacityVolMove(long eventId);

}
