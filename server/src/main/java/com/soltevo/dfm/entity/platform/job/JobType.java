/*
 * Lists each kind of job with the exact string used for it in ZAPI values. JobReport.getType turns
 * the stored jobType text into a constant here, so every string that can appear there needs a
 * matching constant. Lookup scans the constants in order, returns null for null input and throws
 * IllegalStateException for unmatched text. The stored string, not the constant name, is what gets
 * matched, and in several constants the two differ.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

/**
 * Enum of the types of jobs that can be run.
 */
@RuntimeRetainedGwtCompatible
public enum JobType implements ZapiEnum<String> {

    /**
     * The constant names are free to change, but the strings are persisted values and must stay as
     * they are.
     */
    PROTECT_STORAGE_SERVICE_SUBSCRIBE("protect_storage_service_subscribe"),
    PROTECT_STORAGE_SERVICE_UNSUBSCRIBE("protect_storage_service_unsubscribe"),
    PROTECT_STORAGE_SERVICE_UPDATE("protect_storage_service_update"),
    PROTECT_STORAGE_SERVICE_CONFORM("protect_storage_service_conform"),
    PROTECT_STORAGE_SERVICE_CLEANUP("protect_storage_service_cleanup"),
    PROTECT_STORAGE_SERVICE_IMPORT("protect_storage_service_import"),
    PROTECT_STORAGE_SERVICE_MODIFY("protect_storage_service_modify"),
    PROTECT_STORAGE_SERVICE_DESTROY("protect_storage_service_destroy"),
    VOLUME_CREATE("volume_create"),
    PROTECT_RESTORE("protect_restore"),
    PROTECTION_CONFIGURATION("protection_configuration"),
    PROTECTION_WORKFLOW_CHAIN("protection_workflow_chain"),
    /**
     * Here the string drops the constant's PROTECTION_ prefix and reads "snapmirror_operation".
     */
    PROTECTION_SNAPMIRROR_OPERATION("snapmirror_operation"),
    WFA_CONFIGURATION("wfa_configuration"),
    WFA_CACHE_ACQUISITION("wfa_cache_acquisition"),
    PROVISION_FILESHARE_CREATE("provision_fileshare_create"),
    PROVISION_TENANT_CREATE("provision_tenant_create"),
    PROVISION_TENANT_DELETE("provision_tenant_delete"),
    PROVISION_TENANT_PATCH("provision_tenant_patch"),
    PROVISION_ACTIVE_DIRECTORY_CREATE("provision_active_directory_create"),
    PROVISION_ACTIVE_DIRECTORY_DELETE("provision_active_directory_delete"),
    PROVISION_ACTIVE_DIRECTORY_PATCH("provision_active_directory_patch"),
    PROVISION_ETH_ENDPOINT_CREATE("provision_eth_endpoint_create"),
    PROVISION_ETH_ENDPOINT_DELETE("provision_eth_endpoint_delete"),
    PROVISION_ETH_ENDPOINT_PATCH("provision_eth_endpoint_patch"),
    PROVISION_FILESHARE_DELETE("provision_fileshare_delete"),
    PROVISION_FILESHARE_MODIFY("provision_fileshare_modify"),
    PROVISION_BULK_ASSIGN("provision_bulk_assign"),
    PROVISION_BULK_ASSIGN_SEP("provision_bulk_assign_sep"),
    PROVISION_BULK_ASSIGN_PSL("provision_bulk_assign_psl"),
    /**
     * These four strings begin with "provison_", so lookups must use that exact spelling, not the
     * constant's PROVISION_ prefix.
     */
    PROVISION_SNAPSHOT_CREATE("provison_snapshot_create"),
    PROVISION_SNAPSHOT_DELETE("provison_snapshot_delete"),
    PROVISION_SNAPSHOT_RESTORE("provison_snapshot_restore"),
    PROVISION_SNAPSHOT_CREATE_FILESHARE("provison_snapshot_create_fileshare"),
    IGROUP_CREATE("igroup_create"),
    IGROUP_UPDATE("igroup_update"),
    IGROUP_DELETE("igroup_delete"),
    PROVISION_LUN_CREATE("provision_lun_create"),
    PROVISION_LUN_PATCH("provision_lun_patch"),
    PROVISION_LUN_DELETE("provision_lun_delete"),
    /**
     * The string reorders the words to "wfa_push_cluster_creds".
     */
    PUSH_CLUSTER_CREDS_TO_WFA("wfa_push_cluster_creds"),
    CLUSTER_ACQUISITION("cluster_acquisition"),
    MONITOR("monitor"),
    ACTIVE_MANAGEMENT("active_management"),
    COMPENSATION("compensation"),
    PERFORMANCE_SERVICE_LEVEL_UPDATE("performance_service_level_update"),
    STORAGE_EFFICIENCY_POLICY_UPDATE("storage_efficiency_policy_update"),
    CONFORMANCE_POLICY_UPDATE("conformance_policy_update"),
    PROVISION_SVM_CREATE("provision_svm_create"),
    PROVISION_SVM_MODIFY("provision_svm_modify"),
    PROVISION_SVM_DELETE("provision_svm_delete"),
    DATACENTER_SVM_CREATE("datacenter_svm_create"),
    DATACENTER_SVM_MODIFY("datacenter_svm_modify"),
    DATACENTER_SVM_DELETE("datacenter_svm_delete"),
    PERFORM_EVENT_REMEDIATION("perform_event_remediation"),
    REVERSE_EVENT_REMEDIATION("reverse_event_remediation"),
    BACKUP_CREATE("backup_create"),
    GENERATE_SUPPORT_BUNDLE("generate_support_bundle");

    /**
     * Set only in the constructor and read through toZapiValue.
     */
    private String stringValue;

    JobType(String stringValue) {
        this.stringValue = stringValue;
    }

    @Override
    public String toZapiValue() {
        return stringValue;
    }

    /**
     * Linear scan, so the cost grows with the number of constants; strings must be unique or only
     * the first match is returned.
     */
    public static JobType fromZapiValue(String zapiValue) {
        if (zapiValue == null) {
            return null;
        }
        for (final JobType value : values()) {
            if (zapiValue.equals(value.toZapiValue())) {
                return value;
            }
        }
        // The exception propagates out of JobReport.getType, so an unknown jobType string makes
        // that getter fail.
        throw new IllegalStateException(zapiValue + " is not a recognized " + "JobType");
    }
}
