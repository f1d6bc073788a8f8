package com.soltevo.dfm.webui.client.common.dialogs;

import com.google.gwt.i18n.client.Messages;

/**
 * Messages that displayed in the MultiError dialog.
 *
 */
public interface MultiErrorDialogMessages extends Messages
{
    /**
     * @return the source label.
     */
    String source();

    /**
     * @return the error label.
     */
    String error();

    /**
     * @return the OK button label.
     */
    String ok();
}
