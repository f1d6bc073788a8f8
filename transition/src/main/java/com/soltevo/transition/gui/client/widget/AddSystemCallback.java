package com.soltevo.transition.gui.client.widget;

import com.soltevo.transition.common.shared.SystemDetails;

/**
 * Callback used by the add-system UI to save one system, import systems from an uploaded file, and
 * check for duplicate host names.
 */
public interface AddSystemCallback {
    
    /**
     * Save system.
     *
     * @param systemDetails the system details
     * @param passphrase the passphrase
     * @param group the group
     */
    public void saveSystem(SystemDetails systemDetails, String passphrase, String group);
    
    /**
     * Imports list of all the systems saved in the file.
     *
     * @param fileId the file id
     * @param passphrase the passphrase
     */
    public void importSystems(String fileId, String passphrase);
    
    /**
     * Check existed host.
     *
     * @param hostName the host name
     * @return true, if successful
     */
    public boolean checkExistedHost(String hostName);
}
