package com.soltevo.nwf.client.userinterface.criteria.filter.indicator;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.i18n.client.Messages;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;
import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * Tells the user that a list shows only part of its items (it is filtered) and offers a "Show all" link.
 */
public class FilterIndicationPanel extends Composite {

    /**
     * The texts of the panel.
     */
    public interface FilterIndicationMessages extends Messages {

        /**
         * @return the text of the link that shows all items
         */
        @DefaultMessage("Show all")
        String showAll();
    }

    private static final FilterIndicationMessages MESSAGES = GWT.create(FilterIndicationMessages.class);

    private final InlineLabel messageLabel = new InlineLabel();

    private final Anchor showAllLink = new Anchor(MESSAGES.showAll());

    private ActionCallback showAllCallback;

    public FilterIndicationPanel() {
        FlowPanel panel = new FlowPanel();
        panel.setStyleName("nwf-filter-indication");
        panel.add(messageLabel);
        panel.add(new InlineLabel(" "));
        panel.add(showAllLink);
        showAllLink.addClickHandler(new ClickHandler() {
            @Override
            public void onClick(ClickEvent event) {
                if (showAllCallback != null) {
                    showAllCallback.onAction();
                }
            }
        });
        initWidget(panel);
    }

    /**
     * @param message the text telling that the list is filtered
     */
    public void setMessage(String message) {
        messageLabel.setText(message == null ? "" : message);
    }

    /**
     * @param showAllCallback called when the user clicks "Show all"
     */
    public void setShowAllCallback(ActionCallback showAllCallback) {
        this.showAllCallback = showAllCallback;
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        showAllLink.ensureDebugId(baseID + "-showAll");
    }
}
