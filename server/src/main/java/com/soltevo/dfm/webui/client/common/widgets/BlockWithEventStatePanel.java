package com.soltevo.dfm.webui.client.common.widgets;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.safehtml.client.SafeHtmlTemplates;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Default panel class to display the block with component image and the associated event state
 * image. It can contain both description and optional related-action.
 * 
 */
public class BlockWithEventStatePanel extends AbstractBlockWithEventStatePanel {

    //the componentImageWidth/Height here represent the visible image (without status icon)
    private String backgroundPosition;

    /**
     * Width and height of the visible image only, not counting the status icon offsets.
     */
    protected int componentImageWidth;
    protected int componentImageHeight;

    /**
     * the statusImageRightOffset/buttomOffset represent how much to shift down/right to show just the status
     * icon
     * this will create a div with execess size and the component will reside in the top left corner.
     */
    
    private int statusImageRightOffset;
    private int statusImageBottomOffset;

    /**
     * A Html to hold the action when defined
     */
    private Html blockSubDescription;

    /**
     * The click listener currently attached to the sub description, if any.
     */
    private Listener<BaseEvent> subDescriptionClickListener;

    /**
     * A Html to hold the block name.
     */
    protected Html blockName;

    protected static final int DESCRIPTION_PANEL_HEIGHT = 30;

    protected static final SubtitleTemplate SUBTITLE_TEMPLATE = GWT.create(SubtitleTemplate.class);

    /**
     * Sizes are only stored here; initUI must still be called to build the widgets.
     */
    public BlockWithEventStatePanel(int statusImageRightOffset, int statusImageBottomOffset, int componentImageWidth,
            int componentImageHeight) {
        this.componentImageWidth = componentImageWidth;
        this.componentImageHeight = componentImageHeight;
        this.statusImageBottomOffset = statusImageBottomOffset;
        this.statusImageRightOffset = statusImageRightOffset;
    }

    @Override
    public String getEventBackgroundPosition() {
        return backgroundPosition;
    }

    @Override
    public int getComponentImageHeight() {
        return this.componentImageHeight;
    }

    @Override
    public int getComponentImageWidth() {
        return this.componentImageWidth;
    }

    @Override
    public int getStatusImageBottomOffset() {
        return this.statusImageBottomOffset;
    }

    @Override
    public int getStatusImageRightOffset() {
        return this.statusImageRightOffset;
    }

    /**
     * @param imageOffset
     *            the statusImageBottomOffset to set
     */
    public void setStatusImageBottomOffset(int imageOffset) {
        this.statusImageBottomOffset = imageOffset;
    }

    /**
     * @param imageOffset
     *            the statusImageRightOffset to set
     */
    public void setStatusImageRightOffset(int imageOffset) {
        this.statusImageRightOffset = imageOffset;
    }

    /**
     * Sets the block description.
     */
    public void setBlockDescription(String blockName) {
        // Escaped because the name is written as HTML; blockName exists only after initUI has
        // built the description panel.
        this.blockName.setHtml(NwfSafeHtmlUtils.htmlEscape(blockName));
    }

    /**
     * Each call replaces any click listener set by an earlier call, so a click runs only the
     * latest action.
     */
    public void setActionSubDescripton(String subDescription, final Action action) {
        blockSubDescription.addStyleName("related-objects-panel-subtitle");
        if (subDescriptionClickListener != null) {
            blockSubDescription.removeListener(Events.OnClick, subDescriptionClickListener);
            subDescriptionClickListener = null;
        }
        if (null == action) {
            blockSubDescription.getElement().setInnerHTML(NwfSafeHtmlUtils.htmlEscape(subDescription));
        } else {
            // The template escapes its argument, so the sub description is shown as link text
            // rather than markup.
            blockSubDescription.getElement().setInnerHTML(SUBTITLE_TEMPLATE.subtitle(subDescription).asString());

            subDescriptionClickListener = new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    action.perform();
                }
            };
            blockSubDescription.addListener(Events.OnClick, subDescriptionClickListener);
        }
    }

    @Override
    public Widget getDescriptionPanel() {
        // Name and sub description each take half the image width, with the name floated left and
        // right-aligned so the two meet in the middle.
        LayoutContainer container = new LayoutContainer();
        container.setSize(getComponentImageWidth(), DESCRIPTION_PANEL_HEIGHT);

        blockName = new Html();
        blockName.setWidth(getComponentImageWidth() / 2);
        blockName.setStyleAttribute("float", "left");
        blockName.setStyleAttribute("textAlign", "right");
        container.add(blockName);

        blockSubDescription = new Html();
        blockSubDescription.setWidth(getComponentImageWidth() / 2);
        container.add(blockSubDescription);

        return container;
    }

    interface SubtitleTemplate extends SafeHtmlTemplates {
        @Template("<a href=\"javascript:;\">{0}</a>")
        SafeHtml subtitle(String subDescription);
    }

}
