/*
 * Enumerates each workflow request the server can send to WFA, pairing a display name and a UUID
 * with a WfaRequestType category. The static lookups scan values() in declaration order and
 * resolve a UUID or a name back to its constant. They return null when nothing matches. The two
 * convenience methods build on the UUID lookup and return just the name or just the type, so
 * callers must handle a null result at every step.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * All workflows available at WFA end are enumerated here.
 * We maintain the WFA request type that is employed by WFA REST
 */
@RuntimeRetainedGwtCompatible
public enum WfaRequestInfo {
    
    /**
     * Several constants share one WfaRequestType; the type groups requests, while the constant
     * picks the exact workflow.
     */
    CREATE_SNAPMIRROR               ("Protect volume with SnapMirror"        , "dac56369-6363-4536-b0a9-37ab92f11df0", WfaRequestType.PROTECTION_RELATIONSHIP_WORKFLOW), 
    CREATE_SNAPVAULT                ("Protect volume with SnapVault"         , "33214cd8-9dd0-401b-bd16-9a9dac1c6fec", WfaRequestType.PROTECTION_RELATIONSHIP_WORKFLOW),
    
    /**
     * Each relationship operation below is its own workflow with its own UUID but the same
     * operation type. Subclasses of WfaSnapMirrorRelationshipInput return one of these from
     * getWfaRequestInfo; for example, the abort input returns ABORT_SNAPMIRROR_RELATIONSHIP.
     */
    ABORT_SNAPMIRROR_RELATIONSHIP   ("Abort SnapMirror"                      , "c1f9a6d8-e979-4aa5-ba15-6e5b4a084356", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    QUIESCE_SNAPMIRROR_RELATIONSHIP ("Quiesce Relationship"                  , "f1f3a3d3-ba44-4df1-b1e6-73ee8c8154da", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    BREAK_SNAPMIRROR_RELATIONSHIP   ("Break Relationship"                    , "8c1a4f35-63b0-46f8-845f-1e81ec199858", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    REMOVE_SNAPMIRROR_RELATIONSHIP  ("Remove Relationship"                   , "30613681-ad9b-43d2-9f99-3acf23ab51b9", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    RESUME_SNAPMIRROR_RELATIONSHIP  ("Resume Relationship"                   , "0f48814b-6c81-44c3-a3ff-8cadbe1218e5", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    TRANSFER_SNAPMIRROR_RELATIONSHIP("Transfer SnapMirror"                   , "5532001d-c83c-458d-b5ec-edfb4a79c6aa", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    RESYNC_SNAPMIRROR_RELATIONSHIP  ("Resync SnapMirror"                     , "81a45bc6-70bb-4193-86bd-b840a8e7e6bc", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    MODIFY_SNAPMIRROR_RELATIONSHIP  ("Modify SnapMirror"                     , "95a69c66-ec41-48d0-acae-913fec25f265", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    REVERSE_RESYNC_SNAPMIRROR_RELATIONSHIP("Reverse Resync SnapMirror"       , "98e7ed5a-9adc-4ba8-8fb6-1999b9b00912", WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW),
    
    CREATE_CRON_SCHEDULE            ("Create a Cron Schedule"                , "e55637ca-d008-469f-91b5-63378cafcef8", WfaRequestType.CREATE_CRON_SCHEDULE_WORKFLOW),
    
    CREATE_SNAPMIRROR_POLICY_AND_RULES ("Create SnapMirror policy and rules" , "47c9ca1f-63bf-4f30-8eca-17f076f70348", WfaRequestType.CREATE_SNAPMIRROR_POLICY),

    /**
     * Filters and finders are grouped by WFA_FILTER and WFA_FINDER rather than each having a type
     * of its own.
     */
    FILTER_CRON_SCHEDULE            ("Filter schedules by type"              , "51768b46-21fa-4896-a5a6-a2d5857a4ace", WfaRequestType.WFA_FILTER),
    FILTER_SNAPMIRROR_POLICIES_BY_TYPE("Filter SnapMirror policies by relationship type", "472f60ea-89cb-4a23-bf37-9ddf7faad582", WfaRequestType.WFA_FILTER),
    FILTER_SNAPMIRROR_POLICY_RULES_BY_VSERVER("Filter SnapMirror policy rules by Vserver", "30abad15-cb36-4384-8c5f-5da41b9ff318", WfaRequestType.WFA_FILTER),
    FILTER_VOLUMES_BY_KEY           ("Filter volumes by key"                 , "cd8d5c1c-9125-49ef-995a-7740b02b9f6b", WfaRequestType.WFA_FILTER),
    FILTER_RELATIONSHIP_BY_DESTINATION_VOLUME("Filter SnapMirror relationship by destination volume", "f377cf41-eb9e-49c8-a20d-77ddade806cd", WfaRequestType.WFA_FILTER),
    FIND_AGGREGATES_FOR_SNAPMIRROR  ("Find aggregate for SnapMirror destination volume", "305a8388-2d83-426b-8cd1-a8b1d02d56a4", WfaRequestType.WFA_FINDER), 
    FIND_AGGREGATES_FOR_SNAPVAULT   ("Find aggregate for SnapVault destination volume", "739aa3d3-8c5b-4f6b-88ed-08b3a32e40b0", WfaRequestType.WFA_FINDER), 
    
    /**
     * These two constants share the same UUID value, so getWfaRequestFromUuid can only ever return
     * the first of them; reach RESTART_WFA_WORKFLOW by its constant or through
     * getWfaRequestFromName.
     */
    PUSH_CLUSTER_CREDENTIALS        ("Add/modify cluster credentials"        , "", WfaRequestType.WFA_PUSH_CREDENTIALS), 
    
    RESTART_WFA_WORKFLOW            ("Restarting WFA workflow that had failed previously" , "", WfaRequestType.RESUME_PROTECTION_RELATIONSHIP_WORKFLOW), 
    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it, with a
     * trailing comma, without editing this line.
     */
    ;
    
    /**
     * The display name is the key for getWfaRequestFromName, where matching is exact and
     * case-sensitive.
     */
    private final String name;
    private final String uuid;
    private final WfaRequestType type;
    
    private WfaRequestInfo(String name, String uuid, WfaRequestType type) {
        this.name   = name;
        this.uuid   = uuid;
        this.type   = type;
    }
    
    /* 
     * Public Methods
     * ==============
     */
    
    public String getName(){
        return name;
    }
    
    public String getUuid(){
        return uuid;
    }
    
    public WfaRequestType getType() {
        return type;
    }
    
    /**
     * Returns the first constant, in declaration order, whose UUID equals the argument exactly. A
     * null argument skips the scan and yields null, and so does an unknown UUID. When two
     * constants have the same UUID, only the earlier one is reachable.
     */
    public static WfaRequestInfo getWfaRequestFromUuid(String uuid) {
        if (uuid != null) {
            for (WfaRequestInfo request : WfaRequestInfo.values()) {
                if (request.getUuid().equals(uuid)) {
                    return request;
                }
            }            
        }
        return null;
    }

    /**
     * Uses the same linear scan, keyed on the display name; for example, "Break Relationship"
     * returns BREAK_SNAPMIRROR_RELATIONSHIP. A null or unmatched name yields null.
     */
    public static WfaRequestInfo getWfaRequestFromName(String name) {
        if (name != null) {
            for (WfaRequestInfo request : WfaRequestInfo.values()) {
                if (request.getName().equals(name)) {
                    return request;
                }
            }            
        }
        return null;
    }

    /**
     * Passes null through: an unknown or null UUID gives null rather than throwing.
     */
    public static String getRequestNameFromUuid(String uuid) {
        WfaRequestInfo request = getWfaRequestFromUuid(uuid);
        return (request != null) ? request.getName() : null;
    }
    
    /**
     * Returns null for an unknown or null UUID in the same way as getRequestNameFromUuid.
     */
    public static WfaRequestType getRequestTypeFromUuid(String uuid) {
        WfaRequestInfo request = getWfaRequestFromUuid(uuid);
        return (request != null) ? request.getType() : null;
    }

}
