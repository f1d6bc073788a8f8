package com.soltevo.dfm.webui.client.umnwf.userinterface.previewbubble;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.common.base.Function;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Event;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.MapUIStateObject;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Map;

/**
 * Preview bubble capable component
 * 
 * 
 */
public class PreviewableComponent<T> extends Composite implements BusyPresenter {

    private PreviewBubbleConfig<T> previewBubbleConfig;

    private BusyMessageDecorator busyMessageDecorator;

    private static final String DEBUG_ID_OF_PREVIEW_BUBBLE = "-previewBubble";

    private String debugId = "-DEBUG-ID-NOT-SET";

    public PreviewableComponent(final Widget targetWidget) {
        this(targetWidget, null);
    }

    public PreviewableComponent(final Widget targetWidget, PlaceController placeController) {
        this(targetWidget, placeController, true, true);
    }

    /**
     * Constructor, creates the component and an empty preview bubble
     * 
     * @param targetWidget the widget to attach this component to
     */
    public PreviewableComponent(final Widget targetWidget, PlaceController placeController, boolean isHeaderVisible, boolean isFooterVisible) {

        // A GXT Component is wrapped directly; any other widget is first placed in a
        // LayoutContainer so initComponent always receives a Component.
        if (targetWidget instanceof Component) {
            initComponent((Component) targetWidget);
        } else {
            LayoutContainer widgetContainer = new LayoutContainer();
            widgetContainer.add(targetWidget);
            initComponent(widgetContainer);
        }
        // The config is always created here, so every setter below can dereference it without a
        // null check.
        previewBubbleConfig = new PreviewBubbleConfig<T>(placeController);
        previewBubbleConfig.setHeaderVisible(isHeaderVisible);
        previewBubbleConfig.setFooterVisible(isFooterVisible);
    }

    /**
     * method to create the preview bubble for the first time or update an existing preview bubble
     * 
     */
    private void updatePreviewBubble() {
        // The config is never set to null in the shown code, so only the first branch runs; the
        // else branch detaches an existing tooltip from its target.
        if (previewBubbleConfig != null) {
            // The first call builds the bubble and its busy decorator; later calls only push the
            // changed config into the existing bubble.
            if (toolTip == null) {
                toolTip = new PreviewBubble<T>(component, previewBubbleConfig);
                // Applies any debug id already received, since onEnsureDebugId may run before the
                // bubble exists.
                toolTip.ensureDebugId(debugId + DEBUG_ID_OF_PREVIEW_BUBBLE);
                // The busy decorator covers the bubble's component container, so busy messages
                // show inside the bubble rather than over the target widget.
                BusyMessageDecorator decorator = new BusyMessageDecorator(((PreviewBubble<?>) toolTip).getComponentContainer());
                decorator.setIdProvider(toolTip);
                busyMessageDecorator = decorator;
            } else {
                PreviewBubble<T> bubble = (PreviewBubble<T>) toolTip;
                bubble.update(previewBubbleConfig);
            }
            // Links the target to the bubble for assistive technology; this is repeated on every
            // update.
            getAriaSupport().setDescribedBy(toolTip.getId());
        } else if (previewBubbleConfig == null && toolTip != null) {
            toolTip.initTarget(null);
            toolTip = null;
            previewBubbleConfig = null;
        }
    }

    /**
     * Rejects plain tooltips, because this component manages its own tooltip field as a
     * PreviewBubble and casts it as one on update.
     */
    public void setToolTip(final ToolTipConfig config) {
        throw new UnsupportedOperationException("setting tooltip on previewable component is not supoorted");
    }

    /**
     * Called when ui is rendered. We need to do some steps to make sure the tooltip is displayed
     * once the element is rendered
     */
    @Override
    protected void onLoad() {
        super.onLoad();
        // The bubble is created at the latest on load, even if no setter has run, so it exists
        // before mouse events are sunk.
        updatePreviewBubble();
        // Mouse over and out must reach the component for the bubble to show and hide.
        component.sinkEvents(Event.ONMOUSEOVER | Event.ONMOUSEOUT);
    }

    /**
     * Each setter below updates the config and then refreshes the bubble, so changes apply at once
     * once it exists.
     */
    public void setPreviewComponentBuilder(Function<T, Component> builder, T item) {
        previewBubbleConfig.setPreviewComponentBuilder(builder, item);
        updatePreviewBubble();
    }

    @Deprecated
    /**
     * @deprecated
     * Use setPreviewBubbleViewDetailsButtonText instead
     */
    public void setPreviewBubbleButtonText(String text) {
        previewBubbleConfig.setButtonText(text);
        updatePreviewBubble();
    }

    @Deprecated
    /**
     * @deprecated
     * Use getPreviewBubbleViewDetailsButtonText instead
     */
    public String getPreviewBubbleButtonText() {
        return previewBubbleConfig.getButtonText();
    }

    /**
     * Sets the text on the button at the bottom of the preview bubble
     */
    public void setPreviewBubbleViewDetailsButtonText(String text) {
        previewBubbleConfig.setButtonText(text);
        updatePreviewBubble();
    }

    /**
     * Gets the text on the button at the bottom of the preview bubble
     * 
     */
    public String getPreviewBubbleViewDetailsButtonText() {
        return previewBubbleConfig.getButtonText();
    }

    /**
     * Sets the text on the View Related button
     */
    public void setPreviewBubbleViewRelatedButtonText(String text) {
        previewBubbleConfig.setViewRelatedButtonText(text);
        updatePreviewBubble();
    }

    /**
     * Gets the text on View Related button
     * 
     */
    public String getPreviewBubbleViewRelatedButtonText() {
        return previewBubbleConfig.getViewRelatedButtonText();
    }

    /**
     * Gets the height of the preview bubble
     * 
     * @return int indicating height
     */
    public int getPreviewBubbleHeight() {
        return previewBubbleConfig.getHeight();
    }

    /**
     * Sets the preview bubble height
     * 
     * @param height
     */
    public void setPreviewBubbleHeight(final int height) {
        previewBubbleConfig.setHeight(height);
        updatePreviewBubble();
    }

    /**
     * Sets where the preview bubble's anchor points from and how far along the bubble it sits.
     * 
     * @param anchor the side of the target the bubble is anchored to ("top", "bottom", "left", "right")
     * @param anchorOffset the offset of the anchor along the bubble, in pixels
     */
    public void setPreviewBubbleAnchorOption(String anchor, int anchorOffset) {
        previewBubbleConfig.setAnchor(anchor);
        previewBubbleConfig.setAnchorOffset(anchorOffset);
        updatePreviewBubble();
    }

    /**
     * Gets the width of the preview bubble
     * 
     * @return int indicating width
     */
    public int getPreviewBubbleWidth() {
        return previewBubbleConfig.getWidth();
    }

    /**
     * Sets the preview bubble width
     * 
     * @param width
     */
    public void setPreviewBubbleWidth(final int width) {
        previewBubbleConfig.setWidth(width);
        updatePreviewBubble();
    }

    /**
     * Sets the preview bubble header icon
     * 
     * @param icon the header icon
     */
    public void setPreviewBubbleHeaderIcon(final ImageResource icon) {
        previewBubbleConfig.setHeaderIcon(icon);
        updatePreviewBubble();
    }

    /**
     * Gets the header icon
     * 
     * @return header icon
     */
    public ImageResource getPreviewBubbleHeaderIcon() {
        return previewBubbleConfig.getHeaderIcon();
    }

    public PlaceController getPlaceController() {
        return previewBubbleConfig.getPlaceController();
    }

    public ApplicationPlace getViewDetailPlace() {
        return previewBubbleConfig.getViewDetailPlace();
    }

    public void setViewDetailPlace(ApplicationPlace place) {
        previewBubbleConfig.setViewDetailPlace(place);
        updatePreviewBubble();
    }

    public MapUIStateObject getViewDetailMapUIStateObject() {
        return previewBubbleConfig.getMapUIDetailsButtonStateObject();
    }

    public void setViewDetailMapUIStateObject(MapUIStateObject mapUIStateObject) {
        previewBubbleConfig.setMapUIDetailsButtonStateObject(mapUIStateObject);
        updatePreviewBubble();
    }

    /**
     * Get the title of preview bubble (which has to be a {@link String} although only some
     * underlying implementations actually use it)
     * 
     * @return the title html
     */
    public String getPreviewBubbleTitle() {
        // Returns the base title string set by setTitle, not the SafeHtml value.
        return previewBubbleConfig.getTitleHtml();
    }

    /**
     * Set the title of preview bubble
     * 
     * @param title
     */
    public void setPreviewBubbleTitle(SafeHtml title) {
        previewBubbleConfig.setTitle(title);
        updatePreviewBubble();
    }

    /**
     * Set the title of preview bubble
     * 
     * @param title
     */
    public void setPreviewBubbleTitle(String title) {
        // Escapes the plain string into SafeHtml before it becomes the title HTML.
        setPreviewBubbleTitle(NwfSafeHtmlUtils.fromString(title));
    }

    /**
     * get the busy presenter for the preview bubble
     * 
     * @return busy presenter
     */
    public BusyPresenterHasUniqueId getPreviewBubbleBusyPresenter() {
        // Null until the bubble has been created on first update.
        return busyMessageDecorator;
    }

    @Override
    public void setBusy(boolean isBusy) {
        // Busy calls are ignored before the bubble exists, and isBusy reports false then.
        if (busyMessageDecorator != null)
            busyMessageDecorator.setBusy(isBusy);
    }

    public void setBusy(String busyMessage) {
        if (busyMessageDecorator != null)
            busyMessageDecorator.setBusy(busyMessage);
    }

    public void changeBusyMessage(String busyMessage) {
        if (busyMessageDecorator != null)
            busyMessageDecorator.changeBusyMessage(busyMessage);
    }

    @Override
    public boolean isBusy() {
        if (busyMessageDecorator == null) {
            return false;
        }
        return busyMessageDecorator.isBusy();
    }

    @Override
    protected void onEnsureDebugId(final String baseID) {
        super.onEnsureDebugId(baseID);
        // Stored so that a bubble created later gets the matching suffixed id.
        debugId = baseID;
        if (toolTip != null) {
            toolTip.ensureDebugId(baseID + DEBUG_ID_OF_PREVIEW_BUBBLE);
        }
    }

    public void setViewRelatedButton(Map<String, ApplicationPlace> menuValues) {
        previewBubbleConfig.setViewRelatedButton(menuValues);
        updatePreviewBubble();
    }

    /**
     * @return true if the preview bubble header is visible, otherwise false.
     */
    public boolean isPreviewBubbleHeaderVisible() {
        return previewBubbleConfig.isHeaderVisible();
    }

    /**
     * @return true if the preview bubble footer is visible, otherwise false.
     */
    public boolean isPreviewBubbleFooterVisible() {
        return previewBubbleConfig.isFooterVisible();
    }

    /**
     * Set if the perview bubble footer is to be displayed.
     */
    public void setPreviewBubbleFooterVisible(boolean visible) {
        previewBubbleConfig.setFooterVisible(visible);
        updatePreviewBubble();
    }

}
