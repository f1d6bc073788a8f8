package com.soltevo.dfm.webui.client.common.dialogs;

/**
 * Enumeration of debug IDs for MultiError dialog.
 *
 */
public enum MultiErrorDialogDebugIds
{
    /**
     * MultiError dialog debug id.
     */
    MULTIERROR_DIALOG,

    /**
     * Grid for MultiError dialog.
     */
    MULTIERROR_DIALOG_GRID
}
