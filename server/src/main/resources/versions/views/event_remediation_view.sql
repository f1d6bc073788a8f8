-- management actions with their event (ocum.event), the event's cluster (netapp_model_view.cluster),
-- the registry's action and the state of their run; status is EventRemediation.EventRemediationStatus's
-- number (obsolete 4, dismissed 5, else the run's, WAITING (0) before any run)
CREATE OR REPLACE VIEW opm.event_remediation_view AS
SELECT er.id, er.eventId, er.actionPlan, er.obsolete, er.dismiss, er.hidden, er.creationTimestamp,
       er.obsoleteTimestamp, er.dismissTimestamp,
       ei.jobId, job.status AS jobStatus, ei.startTimestamp AS jobStartTimestamp,
       ei.completedTimestamp AS jobCompletedTimestamp, ei.scheduledTimestamp, ei.failureReason,
       CASE WHEN er.obsolete = 1 THEN 4 WHEN er.dismiss = 1 THEN 5 ELSE COALESCE(ei.status, 0) END AS status,
       rr.remediationType AS action, rr.remediationDescription AS description,
       rr.schedulerGroup, rr.schedulerPriority,
       e.cluster_id AS clusterId, c.resourceKey AS clusterKey, c.name AS clusterName,
       e.state AS eventState, e.source_id AS eventSourceId, e.source_fullname AS eventSourceFullName,
       e.source_resourceType AS eventSourceResourceType, e.source_type AS eventSourceType,
       etv.uniqueName AS eventTypeName, e.vserver_id AS vserverId
FROM opm.event_remediation er
JOIN ocum.event e ON e.id = er.eventId
LEFT JOIN ocum.eventtypevalue etv ON etv.id = e.value_id
LEFT JOIN opm.remediation_registry rr ON rr.eventUniqueName = etv.uniqueName
LEFT JOIN opm.event_remediation_execution_info ei ON ei.remediationId = er.id
LEFT JOIN ocum.job job ON job.id = ei.jobId
LEFT JOIN netapp_model_view.cluster c ON c.objid = e.cluster_id;

-- the actions that still stand: not obsolete, dismissed or hidden, on events that are not obsolete
CREATE OR REPLACE VIEW opm.event_remediation_live_view AS
SELECT * FROM opm.event_remediation_view
WHERE obsolete = 0 AND dismiss = 0 AND hidden = 0 AND eventState <> 'OBSOLETE';
