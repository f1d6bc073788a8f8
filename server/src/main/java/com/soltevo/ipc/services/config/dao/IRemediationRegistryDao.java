package com.soltevo.ipc.services.config.dao;

import com.soltevo.ipc.domain.config.RemediationConfiguration;

import java.util.List;

/**
 * Interface for Remediation Registry DAO
 */
public interface IRemediationRegistryDao {

    /**
     * Returns Remediation script registered for an event type.
     *
     * @param eventUniqueName event uniquename
     * @return the remediation configuration, or null if none is registered.
     */
    RemediationConfiguration getRemediationScript(String eventUniqueName);

    /**
     * Returns list of Remediation Configuration registered in the remediation_registry table.
     *
     * @return list of RemediationConfiguration.
     */
    List<RemediationConfiguration> getRemediationScriptConfig();

    /**
     * Sets upgradeCompleted as true for an event type.
     */
    void setRemediationConfigUpgradeCompleted(String eventUniqueName);

}
