/*
 * Localized backup-and-restore texts, returned as SafeHtml for a restore warning, a
 * restore-started notice and an information label.
 */
package com.soltevo.dfm.webui.client.backupandrestore.action;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

public interface BackupAndRestoreMessages extends Messages {

    SafeHtml restoreWarning();

    SafeHtml restoreStarted();

    SafeHtml information();
}
