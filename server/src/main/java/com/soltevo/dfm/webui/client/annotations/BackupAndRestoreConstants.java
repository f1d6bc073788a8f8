package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.i18n.client.Constants;

/**
 * Each method maps to a localized string resolved by GWT from a properties file keyed by the
 * method name.
 */
public interface BackupAndRestoreConstants extends Constants 
{
    
    // Database Backup and Restore UI Constants - User Interface Texts(Starts)
    String backupAndRestorePageTitle();
    
    String remoteDatabaseRestore();

    String databaseBackupSettings();
    
    String backupName();
    
    String backupsize();
    
    String backupCreationTime();
    
    String backupIsScheduled();

    String restore();
    
    String scheduledYes();
    
    String scheduledNo();

    String validateBackup();

    String refresh();
    
    String restoreHelpMessage();

    String mapUiPageTitle();
    String actions();
 // Database Backup and Restore UI Constants - User Interface Texts(End)
}
