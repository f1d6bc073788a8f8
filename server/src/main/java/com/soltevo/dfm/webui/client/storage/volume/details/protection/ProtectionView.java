/*
 * Lets a caller show or hide the protection actions with a single flag.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

public interface ProtectionView {

    void setProtectionActionsVisible(boolean showActions);

}
