/*
 * Lists the debug ids that the upload-rules dialog and its error dialog attach to their widgets;
 * each constant's toString() value is passed to ensureDebugId.
 */
package com.soltevo.dfm.webui.client.uploadrules;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum UploadRulesDebugIds
{
    UPLOAD_RULES_DIALOG,
    UPLOAD_RULES_DIALOG_ERROR_DIALOG_CLOSE_BUTTON,
    UPLOAD_RULES_DIALOG_ERROR_DIALOG,
    UPLOAD_RULES_DIALOG_SELECT_RULE_FILE,
    UPLOAD_RULES_DIALOG_DESCRIPTION,
    UPLOAD_RULES_DIALOG_UPLOAD_BUTTON,
    UPLOAD_RULES_DIALOG_CANCEL_BUTTON,
    UPLOAD_RULES_DIALOG_RULE_FILE_UPLOAD,
    UPLOAD_RULES_BUTTON;
}
