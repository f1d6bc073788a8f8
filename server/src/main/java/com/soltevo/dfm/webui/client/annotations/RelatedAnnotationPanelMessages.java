package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.i18n.client.Messages;

/**
 * Extension of {@link com.google.gwt.i18n.client.Messages}, that provides access to translated constants for
 * {@link RelatedAnnotationPanel}.
 * 
 */
public interface RelatedAnnotationPanelMessages extends Messages
{
    /**
     * Message that to be displayed when there no related datacenter objects
     * 
     * @return Message for banner that appean when there are no related datacenter objects
     */
    String empty();

    /**
     * Message to be displayed for row count in the combo box list
     * 
     * @param rowCount
     *            Number of row count
     */
    String relatedAnnotations(int rowCount);
}
