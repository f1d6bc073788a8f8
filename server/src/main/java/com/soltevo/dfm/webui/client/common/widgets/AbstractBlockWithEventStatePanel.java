package com.soltevo.dfm.webui.client.common.widgets;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;

/**
 * This abstract class represents a block with a description, an image representing it's current state
 * and optional sub description.
 * 
 */
public abstract class AbstractBlockWithEventStatePanel implements IsWidget {
    private static final int ZERO_WIDTH = 0;

    protected static final String PX = "px";

    /**
     * A container for the entire component. The event status image sits on top of the component
     * image. descriptionContainer sits below the componentDiv.
     */
    protected HTMLPanel componentContainer;

    /**
     * The div which hosts the component.
     */
    protected HTMLPanel componentDiv;

    /**
     * A panel to hold the description related to a component(block).
     */
    protected HTMLPanel descriptionContainer;

    /**
     * The style name of the component div.
     */
    private String blockStyle;

    /**
     * The style name of the event box that sits on top of the blockStyle.
     */
    private String eventStyle;

    /**
     * Creates a block panel with an image.
     * In order to use your own image class need to override the getters methods used in the
     * method.
     */
    public void initUI() {
        // The container is only as wide as the visible image, so the status offsets spill past it
        // rather than widening the block.
        componentContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        componentContainer.setWidth(getComponentImageWidth() + PX);
        componentContainer.setStylePrimaryName("block-with-event-container-div");

        componentDiv = new HTMLPanel(SafeHtmlUtils.fromSafeConstant("<div class='block-with-event-status-div' />"));
        // Grows the component div by the status offsets so the event icon fits at its lower right;
        // with a 100x80 image and default offsets of 5 the div is 105px by 85px.
        componentDiv.setSize(getComponentImageWidth() + getStatusImageRightOffset() + PX,
                getComponentImageHeight() + getStatusImageBottomOffset() + PX);

        componentContainer.add(componentDiv);
        componentDiv.setStylePrimaryName("block-with-event-component-div");

        descriptionContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        descriptionContainer.setStylePrimaryName("block-with-event-description-div");
        componentContainer.add(descriptionContainer);
        descriptionContainer.setWidth(getComponentImageWidth() + PX);
        // getDescriptionPanel runs here, so subclass fields it creates are null until initUI has
        // been called.
        descriptionContainer.add(getDescriptionPanel());
    }

    public String getConnectorBackgroundPositionStyle() {
        return "";
    }

    /**
     * @return The actual description panel that sits below the component, holding the description
     *         related to this component.
     */
    public abstract Widget getDescriptionPanel();

    public String getConnectorStyle() {
        return "";
    }

    public int getConnectorWidth() {
        return ZERO_WIDTH;
    }

    /**
     *@return The event background position of the event image strip (the strip contains all the
     *         pictures).
     */
    public abstract String getEventBackgroundPosition();

    /**
     * @return The image height.
     */
    public abstract int getComponentImageHeight();

    /**
     * @return The image width.
     */
    public abstract int getComponentImageWidth();

    /**
     * The status image right offset from the component image. Default value is 5.
     */
    public int getStatusImageRightOffset() {
        return 5;
    }

    /**
     * The status image bottom offset from the component image. Default value is 5.
     */
    public int getStatusImageBottomOffset() {
        return 5;
    }

    /**
     * Sets the current event state of the block (usually an error/warning image).
     */
    public void setEventStyle(String eventIconStyle) {
        // Removes the previous event style first so only one event state class is on the container
        // at a time.
        if (eventStyle != null) {
            // The event style might change
            componentContainer.removeStyleName(eventStyle);
        }
        eventStyle = eventIconStyle;
        componentContainer.addStyleName(eventIconStyle);
    }

    /**
     * Sets the block style.
     */
    public void setBlockStyle(String blockStyle) {
        // Removes the previous block style first so only one block style class is on the component
        // div at a time.
        if (this.blockStyle != null) {
            // The block style might change
            componentDiv.removeStyleName(this.blockStyle);
        }
        this.blockStyle = blockStyle;
        componentDiv.addStyleName(blockStyle);
    }

    @Override
    public Widget asWidget() {
        return componentContainer;
    }

    /**
     * Must be called after initUI, since all three panels are created there.
     */
    public void ensureDebugId(String debugId) {
        componentContainer.ensureDebugId(debugId);
        componentDiv.ensureDebugId(debugId + "-component");
        descriptionContainer.ensureDebugId(debugId + "-description");
    }

}
