/*
 * Declares localized, argument-free text for the database backup settings dialog. GWT generates
 * the implementation and looks up each message by its method name.
 */
package com.soltevo.dfm.webui.client.backupandrestore.dialog;

import com.google.gwt.i18n.client.Messages;

public interface DatabaseBackupSettingMessages extends Messages {

    String pageTitle();

    String backupPath();

    String retentionCount();

    String retentionCountInfo();

    String changeBackupPathWarning();

    String retentionCountToolTip();

    /**
     * Renaming a method changes its message key, so the translations must be renamed to match.
     */
    String retentionCountCanNotBeNegetive();

    String backupPathCantBeEmpty();

    String frequencylabel();

    String databaseBackupSettingsUpdated();

}
