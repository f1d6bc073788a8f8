package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.i18n.client.Messages;

/**
 * GWT Messages interface; each method is backed by a localized properties entry with the same key.
 */
public interface ManualAnnotationMessages extends Messages
{
    /**
     * The title for the Live list.
     *
     * @return String The title for the Live list.
     */
    String manualAssociations();
}
