/*
 * Each job task type is tied to a fixed ZAPI string and a reportable flag, both passed to the
 * constructor and never changed afterwards. toZapiValue turns a constant into its string for
 * outgoing use, and fromZapiValue does the reverse by scanning every constant for an exact string
 * match. isReportable exposes the flag so callers can tell reportable tasks from the ten constants
 * built with false. The string, not the Java name, is what crosses the boundary, so renaming a
 * constant is harmless but editing its string changes what incoming values resolve to.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

/**
 * Job task types, each with its ZAPI value and a flag telling whether the task is reportable.
 */
@RuntimeRetainedGwtCompatible
public enum TaskType implements ZapiEnum<String>
{
    /**
     * Each constant's first argument is its wire string and the second its reportable flag; most
     * strings are the lowercased constant name, but several differ, so fromZapiValue must always
     * be given the string, never the constant name.
     */
    ACTIVE_QUOTA_MANAGEMENT("active_quota_management", true),
    /**
     * EMPTY is the constant returned for the string "informational"; fromZapiValue("EMPTY") or
     * fromZapiValue("empty") throws, because matching is done only on the string argument.
     */
    EMPTY("informational", true),
    CHECK("check", true),
    MONITOR_DISCOVER("monitor_discover", false),
    PROTECT_RELATIONSHIP_CREATE("protect_relationship_create", true),
    PROTECT_RELATIONSHIP_INITIALIZE("protect_relationship_initialize", true),
    PROTECT_RELATIONSHIP_MODIFY("protect_relationship_modify",  true),
    PROTECT_RELATIONSHIP_UPDATE("protect_relationship_update", true),
    PROTECT_RELATIONSHIP_ABORT("protect_relationship_abort", true),
    PROTECT_RELATIONSHIP_QUIESCE("protect_relationship_quiesce", true),
    PROTECT_RELATIONSHIP_TRANSFER_PROGRESS("protect_relationship_transfer_progress", true),
    PROTECT_RELATIONSHIP_DESTROY("protect_relationship_destroy", true),
    PROTECT_RELATIONSHIP_RELEASE("protect_relationship_release", true),
    PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_CREATE("protect_relationship_snapshot_owner_create", true),
    PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_DESTROY("protect_relationship_snapshot_owner_destroy", true),
    PROTECT_RELATIONSHIP_SNAPSHOT_OWNER_DESTROY_ALL("protect_relationship_snapshot_owner_destroy_all", true),
    PROTECT_SECONDARY_PROVISION("protect_secondary_provision", true),
    PROTECT_SECONDARY_DESTROY("protect_secondary_destroy", true),
    PROTECT_SECONDARY_OFFLINE("protect_secondary_offline", true),
    PROTECT_VOLUME_ONLINE("protect_volume_online", true),
    PROTECT_VSERVER_PEERING("protect_vserver_peering", true),
    PROTECT_VSERVER_PEER_ACCEPT("protect_vserver_peer_accept", true),
    PROTECT_RESTORE_NDMP_UTILITY("protect_restore_ndmp_utility", false),
    PROTECT_RESTORE("protect_restore", true),
    PROTECT_CREATE_DESTINATION_DIRECTORY("protect_create_destination_directory", true),
    PROTECT_STORAGE_SERVICE_UTILITY("protect_storage_service_utility", false),
    /**
     * The constant name and its string disagree in wording, so a lookup of
     * "workflow_submit_execution_request" returns WORKLFOW_SUBMIT_EXECUTE_REQUEST; code referring
     * to the constant must use the name exactly as declared.
     */
    WORKLFOW_SUBMIT_EXECUTE_REQUEST("workflow_submit_execution_request", true),
    WORKFLOW_PROGRESS_TRACKING("workflow_track_execution_progress", true),
    WFA_CACHE_ACQUISITION("wfa_datasource_cache_acquisition_request", true),
    WFA_PUSH_CLUSTER_CREDS("wfa_push_cluster_creds", true),
    PROVISION_WORKLOAD_PLACEMENT("provision_workload_placement", true),
    /**
     * String matching is case-sensitive, so only "provision_create_reuse_IPspace" with capital IP
     * resolves here, and "provision_create_reuse_ipspace" throws; the same holds for
     * "provision_delete_IPspace" below, while DATACENTER_IPSPACE_CREATE uses all lowercase.
     */
    PROVISION_CREATE_REUSE_IPSPACE("provision_create_reuse_IPspace", true),
    PROVISION_CREATE_REUSE_SVM("provision_create_reuse_svm", true),
    PROVISION_CREATE_SVM("provision_create_svm", true),
    PROVISION_START_SVM("provision_start_svm", true),
    PROVISION_STOP_SVM("provision_stop_svm", true),
    PROVISION_CREATE_DNS("provision_create_dns", true),
    PROVISION_CREATE_CIFS_SERVER("provision_create_cifs_server", true),
    PROVISION_CREATE_CIFS_SHARE("provision_create_cifs_share", true),
    PROVISION_ENABLE_NFS_SERVICE("provision_enable_nfs_service", true),
    PROVISION_BULK_ASSIGN_PSL("provision_bulk_assign_psl", true),
    PROVISION_VALIDATE_BULK_ASSIGN_PSL("provision_validate_bulk_assign_psl", true),
    PROVISION_BULK_ASSIGN_SEP("provision_bulk_assign_sep", true),
    PROVISION_VALIDATE_BULK_ASSIGN_SEP("provision_validate_bulk_assign_sep", true),
    PROVISION_SET_WORKLOAD_DETAILS_FOR_BULK_ASSIGN("provision_set_workload_details_for_bulk_assign", true),
    PROVISION_UPDATE_JOB_STATUS_FOR_BULK_ASSIGN("provision_update_job_status_for_bulk_assign", true),
    PROVISION_CHECK_BULK_ASSIGN_STATUS("provision_check_bulk_assign_status", true),
    PROVISION_CREATE_EXPORT_POLICY("provision_create_export_policy", true),
    PROVISION_CREATE_EXPORT_RULE("provision_create_export_rule", true),
    PROVISION_CREATE_REUSE_QOS_POLICY("provision_create_reuse_qos_policy", true),
    PROVISION_MODIFY_QOS_POLICY("provision_modify_qos_policy", true),
    PROVISION_CREATE_SNAPSHOT_SCHEDULE("provision_create_snapshot_schedule", true),
    PROVISION_CREATE_SNAPSHOT_POLICY("provision_create_snapshot_policy", true),
    PROVISION_CREATE_VOLUME("provision_create_volume", true),
    PROVISION_ENABLE_SIS("provision_enable_sis", true),
    PROVISION_DISABLE_SIS("provision_disable_sis", true),
    PROVISION_SET_SIS_CONFIG("provision_set_sis_config", true),
    PROVISION_SET_VOLUME_SNAPSHOT_AUTODELETE_PARAM("provision_set_volume_snapshot_autodelete_param", true),
    PROVISION_CREATE_TENANT("provision_create_tenant", true),
    PROVISION_CREATE_ACTIVE_DIRECTORY("provision_create_active_directory", true),
    PROVISION_ETH_ENDPOINT_PLACEMENT("provision_eth_endpoint_placement", true),
    PROVISION_CREATE_VLAN("provision_create_vlan", true),
    PROVISION_ADD_VLAN_TO_BROADCAST_DOMAIN("provision_add_vlan_to_broadcast_domain", true),
    PROVISION_CREATE_ACCESS_ENDPOINT_WITH_IP("provision_create_access_endpoint_with_ip", true),
    PROVISION_CREATE_HA_ACCESS_ENDPOINT("provision_create_ha_access_endpoint", true),
    PROVISION_CREATE_ACCESS_ENDPOINT_WITH_WWPN("provision_create_access_endpoint_with_wwpn", true),
    PROVISION_MODIFY_NET_INTERFACE("provision_modify_net_interface", true),
    PROVISION_DELETE_BROADCAST_DOMAIN("provision_delete_broadcast_domain", true),
    PROVISION_MODIFY_BROADCAST_DOMAIN("provision_modify_broadcast_domain", true),
    PROVISION_DELETE_IPSPACE("provision_delete_IPspace", true),
    PROVISION_DELETE_NET_INTERFACE("provision_delete_net_interface", true),
    PROVISION_DELETE_SVM("provision_delete_svm", true),
    PROVISION_DELETE_TENANT("provision_delete_tenant", true),
    PROVISION_DELETE_ACTIVE_DIRECTORY("provision_delete_active_directory", true),
    PROVISION_MODIFY_TENANT("provision_modify_tenant", true),
    PROVISION_MODIFY_ACTIVE_DIRECTORY("provision_modify_active_directory", true),
    PROVISION_DELETE_VLAN("provision_delete_vlan", true),
    PROVISION_CREATE_NETWORK_ROUTE("provision_create_network_route", true),
    PROVISION_DELETE_NETWORK_ROUTE("provision_delete_network_route", true),
    PROVISION_UNMOUNT_VOLUME("provision_unmount_volume", true),
    PROVISION_OFFLINE_VOLUME("provision_offline_volume", true),
    PROVISION_ONLINE_VOLUME("provision_online_volume", true),
    PROVISION_DELETE_VOLUME("provision_delete_volume", true),
    PROVISION_VERIFY_VOLUME("provision_verify_volume", true),
    PROVISION_DELETE_EXPORT_POLICY("provision_delete_export_policy", true),
    PROVISION_DELETE_SNAPSHOT_POLICY("provision_delete_snapshot_policy", true),
    PROVISION_DELETE_SNAPSHOT_SCHEDULE("provision_delete_snapshot_schedule", true),
    PROVISION_CREATE_SNAPSHOT("provision_create_snapshot", true),
    PROVISION_DELETE_SNAPSHOT("provision_delete_snapshot", true),
    PROVISION_VOLUME_CLONE_CREATE("provision_volume_clone_create", true),
    PROVISION_VOLUME_CLONE_SPLIT("provision_volume_clone_split", true),
    PROVISION_ONTAP_JOB_STATUS("provision_ontap_job_status", true),
    PROVISION_MODIFY_LUN_QOS_POLICY("provision_modify_lun_qos_policy", true),
    PROVISION_MODIFY_VOLUME_QOS_POLICY("provision_modify_volume_qos_policy", true),
    PROVISION_MODIFY_VOLUME_EXPORT_POLICY("provision_modify_volume_export_policy", true),
    PROVISION_MODIFY_VOLUME_SNAPSHOT_POLICY("provision_modify_volume_snapshot_policy", true),
    PROVISION_RESTORE_SNAPSHOT("provision_restore_snapshot", true),
    PROVISION_WORKLOAD_PREPARE_MODIFY("provision_prepare_workload_modification", true),
    PROVISION_MODIFY_VOLUME("provision_modify_volume", true),
    PROVISION_RESIZE_VOLUME("provision_resize_volume", true),
    PROVISION_DELETE_QOS_POLICY("provision_delete_qos_policy", true),
    IGROUP_CREATE("igroup_create", true),
    IGROUP_UPDATE("igroup_update", true),
    IGROUP_DELETE("igroup_delete", true),
    IGROUP_ATTACH_INITIATOR("igroup_initiator_attach", true),
    PROVISION_CREATE_LUN("provision_create_lun", true),
    PROVISION_UPDATE_LUN("provision_update_lun", true),
    PROVISION_DELETE_LUN("provision_delete_lun", true),
    CREATE_WORKLOAD_MAPPING("create_workload_mapping", true),
    PERFORMANCE_SERVICE_LEVEL_UPDATE("performance_service_level_update", true),
    STORAGE_EFFICIENCY_POLICY_UPDATE("storage_efficiency_policy_update", true),
    CONFORMANCE_POLICY_UPDATE("conformance_policy_update", true),
    /**
     * The wire string has an underscore that the constant name lacks: "provision_lun_map" resolves
     * to PROVISION_LUNMAP.
     */
    PROVISION_LUNMAP("provision_lun_map", true),
    PROVISION_LUN_UNMAP("provision_lun_unmap", true),
    ISCSI_SERVICE("iscsi_service", true),
    FCP_SERVICE("fcp_service", true),
    PROVISION_MODIFY_SVM("provision_modify_svm", true),
    PROVISION_DELETE_CIFS_SHARE("provision_delete_cifs_share", true),
    PROVISION_CREATE_CIFS_SHARE_ACL("provision_create_cifs_share_acl", true),
    PROVISION_DELETE_CIFS_SHARE_ACL("provision_delete_cifs_share_acl", true),
    PROVISION_PREPARE_CIFS_SHARE_ACL_UPDATE("provision_prepare_cifs_share_acl_update", true),
    PROVISION_PREPARE_EXPORT_POLICY_UPDATE("provision_prepare_export_policy_update", true),
    PROVISION_PREPARE_DELETE_VOLUME_CIFS_SHARES("provision_prepare_delete_volume_cifs_shares", true),
    PROVISION_VERIFY_SPACE_AVAILABILITY("provision_verify_space_availability", true),
    PROVISION_TAG_VOLUME("provision_tag_volume", true),
    PROVISION_PREPARE_SVM_DELETE("provision_prepare_svm_delete", true),
    PROVISION_CIFS_SERVER_DELETE("provision_cifs_server_delete", true),
    PROVISION_PARTNER_NODE_ETH_ENDPOINT_PLACEMENT("provision_partner_node_eth_endpoint_placement", true),
    PROVISION_MOVE_VOLUME("provision_move_volume", true),
    PROVISION_CHECK_VOLUME_MOVE_STATUS("provision_check_volume_move_status", true),
    /**
     * Unlike its PROVISION_ neighbours, this constant's string carries no provision prefix, so the
     * value received and sent is "execute_script".
     */
    PROVISION_EXECUTE_SCRIPT("execute_script", true),
    DATACENTER_NVME_SCRIPT("datacenter_nvme_create", true),
    DATACENTER_NIS_SCRIPT("datacenter_nis_create", true),
    DATACENTER_UNMOUNT_VOLUME("datacenter_unmount_volume", true),
    DATACENTER_SVM_RENAME("datacenter_svm_rename", true),
    DATACENTER_SVM_STOP("datacenter_svm_stop", true),
    DATACENTER_SVM_START("datacenter_svm_start", true),
    DATACENTER_OFFINE_VOLUME("datacenter_offline_volume", true),
    DATACENTER_SVM_MODIFY("datacenter_svm_modify", true),
    DATACENTER_DELETE_VOLUME("datacenter_delete_volume", true),
    DATACENTER_SVM_DELETE("datacenter_svm_delete", true),
    DATACENTER_DELETE_CIFS("datacenter_delete_cifs", true),
    DATACENTER_NFS_CREATE("datacenter_nfs_create", true),
    DATACENTER_ROUTE_CREATE("datacenter_route_create", true),
    DATACENTER_NET_INTERFACE_CREATE("datacenter_net_interface_create", true),
    DATACENTER_LDAP_CREATE("datacenter_ldap_client_create", true),
    DATACENTER_ISCSI_CREATE("datacenter_iscsi_create", true),
    DATACENTER_FCP_CREATE("datacenter_fcp_create", true),
    DATACENTER_SVM_CREATE("datacenter_svm_create", true),
    DATACENTER_DNS_CREATE("datacenter_dns_create", true),
    DATACENTER_CIFS_CREATE("datacenter_cifs_create", true),
    DATACENTER_IPSPACE_CREATE("datacenter_ipspace_create", true),
    DATACENTER_DELETE_IGROUP("datacenter_delete_igroup", true),
    DATACENTER_DELETE_PORTSET("datacenter_delete_portset", true),
    /**
     * From here to the end of the list every constant is non-reportable; new reportable types
     * placed after this point must still pass true explicitly.
     */
    ADMINISTRATIVE("administrative", false),
    COMPENSATION("compensation", false),
    STORAGE_CLI("storage_cli", false),
    BACKUP_CREATE("backup_create", false),
    GENERATE_SUPPORT_BUNDLE("generate_support_bundle", false),
    GENERATE_LIGHT_SUPPORT_BUNDLE("generate_light_support_bundle", false),
    UPLOAD_SUPPORT_BUNDLE("upload_support_bundle", false);

    /**
     * The wire string returned by toZapiValue and compared by fromZapiValue; assigned once in the
     * constructor.
     */
    private String stringValue;
    /**
     * Backing value for isReportable, fixed per constant when the enum is initialised.
     */
    private boolean reportable;

    /**
     * Create a new TaskType from the string value and reportable flag.
     * @param stringValue the string value
     * @param isReportable whether or not a task type is considered reportable
     */
    TaskType(String stringValue, boolean isReportable)
    {
        // Stored as given: a duplicate string across two constants would not be rejected here, and
        // fromZapiValue would then always return the one declared first.
        this.stringValue = stringValue;
        this.reportable = isReportable;
    }

    /**
     * Implements the ZapiEnum contract with String as the value type, giving generic code a way to
     * serialise any task type without knowing the enum.
     */
    @Override
    public String toZapiValue()
    {
        return this.stringValue;
    }

    /**
     * Determine if the task is reportable.
     * @return true if reportable, false otherwise
     */
    public boolean isReportable()
    {
        // No logic beyond returning the constructor argument; for example PROTECT_RESTORE returns
        // true while PROTECT_RESTORE_NDMP_UTILITY returns false.
        return reportable;//NOPMD
    }

    /**
     * Converts a received string back to a constant by a linear search over all constants, so cost
     * grows with the list length; a null input gives null and an unknown string throws, so callers
     * must handle both outcomes.
     */
    public static TaskType fromZapiValue(String zapiValue)
    {
        // Null is treated as absent rather than invalid; without this check the equals call below
        // would throw a NullPointerException instead of returning null.
        if (zapiValue == null)
        {
            return null;
        }
        // values() yields constants in declaration order and returns a fresh array on each call,
        // so the first declared match wins and callers cannot disturb the enum by holding the
        // array.
        for (TaskType value : values())
        {
            // The call is made on the input string, which is known non-null here, and
            // String.equals compares case and every character exactly, with no trimming: "check"
            // matches CHECK but "check " or "Check" do not.
            if (zapiValue.equals(value.toZapiValue()))
            {
                return value;
            }
        }
        // IllegalStateException is unchecked, so an unrecognised value propagates to the caller
        // unless caught; the message includes the offending string, for example "foo is not a
        // recognized TaskType".
        throw new IllegalStateException(zapiValue + " is not a recognized TaskType");
    }
}
