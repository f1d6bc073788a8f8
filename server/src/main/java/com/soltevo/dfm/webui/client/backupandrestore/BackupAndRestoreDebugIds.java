/*
 * Debug identifiers for the backup-and-restore panel, its grid panel and the actions button.
 */
package com.soltevo.dfm.webui.client.backupandrestore;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum BackupAndRestoreDebugIds {

    BACKUP_AND_RESTORE_PANEL, BACKUP_AND_RESTORE_GRID_PANEL,

    BACKUP_ACTIONS_BUTTON,
}
