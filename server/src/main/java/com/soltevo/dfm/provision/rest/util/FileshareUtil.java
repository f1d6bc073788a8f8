package com.soltevo.dfm.provision.rest.util;

import com.soltevo.dfm.provision.rest.model.CifsShareAcl;
import com.soltevo.dfm.provision.rest.model.FileshareExportPolicy;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Utility class for FileShare.
 */
public class FileshareUtil {

    public static final String FILESHARE = "file share";

    private FileshareUtil() {
    }

    /**
     * Patch parameters of a fileshare.
     */
    public enum FilesharePatchParameter {
        CAPACITY, STATE, EXPORT_POLICY, SSL, PROVISIONING_POLICY, ACL;

        /**
         * Returns the first non-null argument in declaration order, so when several are set only
         * the earliest counts, e.g. capacity wins over state. Returns null when every argument is
         * null.
         */
        public static FilesharePatchParameter identifyPatchParam(Long capacity, String state, FileshareExportPolicy exportPolicy,
                String storageServiceLevelUuid, String provisioningPolicyUuid, List<CifsShareAcl> cifsShareAcls) {
            if (capacity != null) {
                return CAPACITY;
            }
            if (state != null) {
                return STATE;
            }
            if(exportPolicy != null) {
                return EXPORT_POLICY;
            }
            if(storageServiceLevelUuid != null) {
                return SSL;
            }
            if(provisioningPolicyUuid != null) {
                return PROVISIONING_POLICY;
            }
            if(cifsShareAcls != null) {
                return ACL;
            }
            return null;
        }

    }

    /**
     * Return whether CIFS is enabled for the export policy or not
     * @param exportPolicy
     * @param exportPolicySharingSupported
     * @return cifs enabled status
     */
    public static boolean isCifsEnabled(FileshareExportPolicy exportPolicy, boolean exportPolicySharingSupported) {
        // Null or empty rules mean no protocol access, whatever the policy-level flags say.
        if(CollectionUtils.isEmpty(exportPolicy.getRules()))
            return false;
        // With sharing supported the policy-level flag decides; otherwise any single rule with
        // CIFS set enables it.
        return exportPolicySharingSupported ? exportPolicy.isCifsEnabled() : exportPolicy.getRules().stream().anyMatch(o -> o.getCifs());
    }

    /**
     * Return whether NFS access is enabled for the export policy or not
     * @param exportPolicy
     * @param exportPolicySharingSupported
     * @return nfs access enabled status
     */
    public static boolean isNfsAccessEnabled(FileshareExportPolicy exportPolicy, boolean exportPolicySharingSupported) {
    	if(CollectionUtils.isEmpty(exportPolicy.getRules()))
    		return false;
    	// Same rule as isCifsEnabled: policy-level flag when sharing is supported, else any rule
    	// with NFSv3 or NFSv4 on.
    	return exportPolicySharingSupported ? exportPolicy.isNfsAccessEnabled() : exportPolicy.getRules().stream().anyMatch(o -> isNfs(o.getNfsv3(),o.getNfsv4()));
    }

    /**
     * Return true if NFS access is enabled.
     * @param nfsv3
     * @param nfsv4
     * @return true if NFSv3 or NFSv4 is enabled
     */
    public static boolean isNfs(Boolean nfsv3, Boolean nfsv4) {
        // Null flags count as disabled, so unboxing never throws here.
        if(null != nfsv3 && nfsv3) {
            return true;
        }
        if (null != nfsv4 && nfsv4) {
            return true;
        }
        return false;
    }

}
