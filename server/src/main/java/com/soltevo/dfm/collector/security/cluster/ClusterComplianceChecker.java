/*
 * Decides whether a cluster is security compliant by running a set of per-rule checkers against
 * one ClusterSecurity snapshot. The constructor reads one Boolean option per rule from
 * OptionManager and adds the matching checker only when its option is on, with a null option value
 * counting as on. isNonCompliant then reports true as soon as any selected checker flags the
 * snapshot. Options are read once at construction, so a new instance is needed to pick up changed
 * options.
 */
package com.soltevo.dfm.collector.security.cluster;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.resource.ClusterSecurity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ClusterComplianceChecker {

    /**
     * Checkers selected by the constructor, in the order they were added; evaluation stops at the
     * first one that reports non-compliance.
     */
    List<ComplianceChecker<ClusterSecurity>> clusterComplianceCheckers;

    /**
     * Snapshot handed to every checker; it is kept by reference and only read when isNonCompliant
     * runs.
     */
    private ClusterSecurity clusterSecurityAttributes;

    public ClusterComplianceChecker(OptionManager optionManager, ClusterSecurity clusterSecurity) {
        // The option value is cast to Boolean, so a non-Boolean value throws ClassCastException,
        // and orElse(true) makes a missing value enable the check; every option below follows the
        // same pattern.
        final Boolean isAsupHttpOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.ASUP_HTTPS_ENABLED.getName()))).orElse(true);

        final Boolean isTelnetOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.TELNET_ENABLED.getName()))).orElse(true);

        final Boolean isRshOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.RSH_ENABLED.getName()))).orElse(true);

        final Boolean isMD5PasswordHashOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.MD5_PASSWORD_HASH_ENABLED.getName()))).orElse(true);

        final Boolean isClusterPeerOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED.getName())))
                .orElse(true);

        final Boolean isDefaultAdminOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.DEFAULT_ADMIN_ENABLED.getName()))).orElse(true);

        final Boolean isLoginBannerOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.LOGIN_BANNER_ENABLED.getName()))).orElse(true);

        final Boolean isLogForwardOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.LOG_FORWARD_ENABLED.getName()))).orElse(true);

        final Boolean isNTPOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.NETWORK_TIME_PROTOCOL_ENABLED.getName()))).orElse(true);

        final Boolean isSSHOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.SSH_CIPHERS_ENABLED.getName()))).orElse(true);

        final Boolean isFipsOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.GLOBAL_FIPS_ENABLED.getName()))).orElse(true);

        final Boolean isSVMAuditLogOtionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.SVM_AUDIT_LOG_ENABLED.getName()))).orElse(true);

        final Boolean isSVMSSHOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.SVM_SSH_CIPHERS_ENABLED.getName()))).orElse(true);

        final Boolean isSVMLoginBannerOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.SVM_LOGIN_BANNER_ENABLED.getName()))).orElse(true);

        final Boolean isClusterCertificateExpiryOptionEnabled = Optional.ofNullable((Boolean) optionManager
                .getOptionValue(optionManager.getOption(OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED.getName()))).orElse(true);



        clusterSecurityAttributes = clusterSecurity;
        // The list is filled locally and assigned to the field once all options have been applied.
        List<ComplianceChecker<ClusterSecurity>> list = new ArrayList<>();
        if (isAsupHttpOptionEnabled) {
            list.add(new ASUPComplianceChecker());
        }
        if (isTelnetOptionEnabled) {
            list.add(new TelnetComplianceChecker());
        }
        if (isRshOptionEnabled) {
            list.add(new RshComplianceChecker());
        }
        if (isMD5PasswordHashOptionEnabled) {
            list.add(new MD5PasswordHashComplianceChecker());
        }
        if (isClusterCertificateExpiryOptionEnabled) {
            list.add(new ClusterCertificateComplianceChecker());
        }
        if (isClusterPeerOptionEnabled) {
            list.add(new ClusterPeerComplianceChecker());
        }
        if (isDefaultAdminOptionEnabled) {
            list.add(new DefaultAdminComplianceChecker());
        }
        if (isLoginBannerOptionEnabled) {
            list.add(new LoginBannerComplianceChecker());
        }
        if (isNTPOptionEnabled) {
            list.add(new NTPComplianceChecker());
        }
        if (isSSHOptionEnabled) {
            list.add(new SSHComplianceChecker());
        }
        if (isLogForwardOptionEnabled) {
            list.add(new RemoteAuditLoggingComplianceChecker());
        }
        if (isFipsOptionEnabled) {
            list.add(new FIPSComplianceChecker());
        }
        // One SVM-wide checker covers all three SVM options: it is added when at least one is on,
        // and it receives the OptionManager rather than the three flags read here.
        if (isSVMAuditLogOtionEnabled || isSVMLoginBannerOptionEnabled || isSVMSSHOptionEnabled) {
            list.add(new ClusterSVMComplianceChecker(optionManager));
        }
        this.clusterComplianceCheckers = list;
    }

    public boolean isNonCompliant() {
        // anyMatch short-circuits on the first failing checker; with every option false the list
        // is empty, so isNonCompliant() returns false and the cluster counts as compliant.
        return this.clusterComplianceCheckers.stream().anyMatch(c -> c.isNonCompliant(clusterSecurityAttributes));
    }
}
