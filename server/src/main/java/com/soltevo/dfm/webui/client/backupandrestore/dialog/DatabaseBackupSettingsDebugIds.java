/*
 * Lists named identifiers for the backup settings dialog's widgets and its path error dialog. The
 * enum carries the project's DebugId annotation.
 */
package com.soltevo.dfm.webui.client.backupandrestore.dialog;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum DatabaseBackupSettingsDebugIds {

    DATABASE_BACKUP_SETTINGS_DIALOG,
    BACKUP_SETTINGS_PATH_LABEL,
    BACKUP_SETTINGS_PATH_TEXT_FIELD,
    BACKUP_SETTINGS_RETENTION_COUNT_TOOLTIP_ICON,
    BACKUP_SETTINGS_RETENTION_COUNT_LABEL,
    BACKUP_SETTINGS_DIALOG_SAVE_BUTTON,
    BACKUP_SETTINGS_DIALOG_CANCLE_BUTTON,
    BACKUP_SETTINGS_RETENTION_COUNT_FIELD,
    BACKUP_SETTINGS_FREQUENCY_LABEL,
    /**
     * Java allows this trailing comma after the last constant, and it adds no constant.
     */
    BACKUP_PATH_ERROR_DIALOG,
}
