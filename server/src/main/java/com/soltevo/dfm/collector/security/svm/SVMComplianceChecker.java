/*
 * Decides whether an SVM breaks policy by combining three per-SVM security flags with three global
 * options read through the injected OptionManager. Each option turns its matching check on or off,
 * and the SVM is non-compliant if any enabled check fails.
 */
package com.soltevo.dfm.collector.security.svm;

import com.soltevo.dfm.collector.security.ComplianceChecker;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.domain.resource.SvmSecurity;

import java.util.Optional;

public class SVMComplianceChecker implements ComplianceChecker<SvmSecurity> {

    private OptionManager optionManager;

    public SVMComplianceChecker(OptionManager optionManager) {
        this.optionManager = optionManager;
    }

    @Override
    public boolean isNonCompliant(SvmSecurity svmSecurity) {
        return checkForNonCompliance(svmSecurity);
    }

    /**
     * Options are read again on every call, so a changed option applies to the next check; an
     * option whose value comes back null counts as enabled.
     */
    public boolean checkForNonCompliance(SvmSecurity svmSecurity) {
        // Check for AuditLog Status
        Boolean isAuditLogOtionEnabled = Optional.ofNullable((Boolean) optionManager.getOptionValue(
                        optionManager.getOption(OptionName.SVM_AUDIT_LOG_ENABLED.getName())))
                .orElse(true);
        // Check if SSH-Cipher option is enabled
        Boolean isSSHOptionEnabled = Optional.ofNullable((Boolean) optionManager.getOptionValue(
                        optionManager.getOption(OptionName.SVM_SSH_CIPHERS_ENABLED.getName())))
                .orElse(true);
        // Check if LoginBanner option is enabled
        Boolean isLoginBannerOptionEnabled = Optional.ofNullable((Boolean) optionManager.getOptionValue(
                        optionManager.getOption(OptionName.SVM_LOGIN_BANNER_ENABLED.getName())))
                .orElse(true);

        // Audit logging is required only of NAS SVMs; e.g. a non-NAS SVM without audit logging but
        // with secured SSH and a login banner passes.
        return (svmSecurity.isNas()
                && isAuditLogOtionEnabled && !svmSecurity.isAuditLogEnabled())
                || (isSSHOptionEnabled && !svmSecurity.isSshSecured())
                || (isLoginBannerOptionEnabled && !svmSecurity.isLoginBannerConfigured());
    }
}
