/*
 * Extends BlockWithEventStatePanel with a centred description panel: a name, then a sub
 * description that is a GWT HTML widget with its own click handling. The inherited initUI calls
 * getDescriptionPanel, which creates blockName and blockSubDescription, so setBlockDescription,
 * setActionSubDescripton and ensureDebugId must run only after initUI. One handler object is
 * attached once, and later calls only swap the action it holds.
 */
package com.soltevo.dfm.webui.client.common.widgets;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class SimpleBlockWithEventStatePanel extends BlockWithEventStatePanel {

    /**
     * A Html to hold the action when defined
     */
    protected HTML blockSubDescription;
    /**
     * Its action starts as null, so clicks do nothing until setActionSubDescripton passes an
     * action.
     */
    private BlockDescriptionClickhandler clickhandler = new BlockDescriptionClickhandler();

    public SimpleBlockWithEventStatePanel(int statusImageRightOffset, int statusImageBottomOffset,
            int componentImageWidth, int componentImageHeight) {
        super(statusImageRightOffset, statusImageBottomOffset, componentImageWidth, componentImageHeight);
    }

    /**
     * Sets the block description.
     */
    @Override
    public void setBlockDescription(String blockName) {
        this.blockName.setHtml(NwfSafeHtmlUtils.htmlEscape(blockName));
    }

    @Override
    public void setActionSubDescripton(String subDescription, final Action action) {
        blockSubDescription.addStyleName("related-objects-panel-subtitle");
        // Swapping the action, rather than adding handlers, means repeated calls never stack click
        // handlers, and a null action leaves clicks inert.
        clickhandler.setAction(action);
        if (null == action) {
            blockSubDescription.setHTML(NwfSafeHtmlUtils.htmlEscape(subDescription));
        } else {
            // The template escapes the text and wraps it in a link, so it reads as clickable.
            blockSubDescription.setHTML(SUBTITLE_TEMPLATE.subtitle(subDescription));
        }
    }

    @Override
    public Widget getDescriptionPanel() {
        LayoutContainer container = new LayoutContainer();
        container.setStyleName("text-align-center");
        container.setSize(getComponentImageWidth(), DESCRIPTION_PANEL_HEIGHT);

        blockName = new Html();
        container.add(blockName);

        blockSubDescription = new HTML();
        container.add(blockSubDescription);
        blockSubDescription.addClickHandler(clickhandler);
        return container;
    }

    @Override
    public void ensureDebugId(String debugId) {
        // The two inner widgets get underscore-suffixed ids before the parent assigns ids to the
        // container, component div and description container.
        blockSubDescription.ensureDebugId(debugId + "_SIMPLE_BLOCK_SUB_DESCRIPTION");
        blockName.ensureDebugId(debugId + "_SIMPLE_BLOCK_NAME");
        super.ensureDebugId(debugId);
    }

    private static class BlockDescriptionClickhandler implements ClickHandler {
        private Action action;

        public void setAction(Action action) {
            this.action = action;
        }

        @Override
        public void onClick(ClickEvent event) {
            if (null != action) {
                action.perform();
            }
        }

    }

}
