package com.soltevo.dfm.webui.client;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * This view type is describing a page view type. it has the basic methods to set active criteria to
 * the page, and display messages in the page.
 * 
 */
public interface PageView extends IsWidget {

    /**
     * Sets the criteria list.
     * 
     * @param criteriaList
     */
    void setCriteriaList(CriteriaList criteriaList);

    /**
     * hides the message info.
     */
    void hideMessage();

    /**
     * shows a safe html message of the given type.
     * 
     * @param type
     *            the message type
     * @param message
     *            the message
     */
    void showMessage(MessagePanel.MessageType type, SafeHtml message);

}
