/*
 * Holds the settings for a preview bubble tooltip: button captions, size, header icon, title,
 * navigation targets, header and footer visibility, and a deferred way to build the bubble's body.
 * It extends the library tooltip config, so anchor, offset and dismiss settings are kept by the
 * superclass. The body is produced on demand by pairing a builder function with the object it
 * should receive.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.previewbubble;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.common.base.Function;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.MapUIStateObject;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewBubbleMessages;

import java.util.Map;

public class PreviewBubbleConfig<T> extends ToolTipConfig {

    /**
     * The shared message bundle supplies the localized default captions for both buttons, until a
     * setter replaces them.
     */
    private static final PreviewBubbleMessages PREVIEWBUBBLE_MESSAGES = PreviewBubbleMessages.PREVIEWBUBBLE_MESSAGES_INSTANCE;

    private String buttonText = PREVIEWBUBBLE_MESSAGES.viewDetailsButtonText();

    private String viewRelatedButtonText = PREVIEWBUBBLE_MESSAGES.viewRelatedButtonText();

    /**
     * Default bubble height is 100 and default width is 200, until a setter replaces them.
     */
    private int height = 100;

    private int width = 200;

    private ImageResource headerIcon;

    /**
     * Kept as SafeHtml alongside the plain string that setTitle also passes to the superclass.
     */
    private SafeHtml title;

    private PlaceController placeController;

    private ApplicationPlace place;

    private boolean headerVisible = true;

    private boolean footerVisible = true;

    /**
     * The builder and its input are stored together by setPreviewComponentBuilder and only
     * combined when getPreviewComponent is called.
     */
    private Function<T, Component> previewComponentBuilder;

    private T previewComponentObject;

    private Map<String, ApplicationPlace> viewRelatedButtonMenuValues;

    private MapUIStateObject mapUIDetailsButtonStateObject;


    /**
     * Sets the defaults: no mouse offset, anchored at the top, and a dismiss delay of 0, which in
     * the tooltip library turns off automatic hiding.
     */
    public PreviewBubbleConfig() {
        setMouseOffset(new int[] {
            0, 0
        });
        setAnchor("top");
        setDismissDelay(0);
    }

    /**
     * Calls this() first so the anchor, offset and delay defaults apply before the controller is
     * stored.
     */
    public PreviewBubbleConfig(PlaceController placeController) {
        this();
        this.placeController = placeController;
    }

    public void setPreviewComponentBuilder(Function<T, Component> builder, T previewComponentObject) {
        this.previewComponentBuilder = builder;
        this.previewComponentObject = previewComponentObject;
    }

    /**
     * Calls the builder again on every call, so each call can return a new component. Returns null
     * when no builder has been set; a null input object is passed to the builder as is.
     */
    public Component getPreviewComponent() {
        if (previewComponentBuilder != null)
            return previewComponentBuilder.apply(previewComponentObject);
        return null;
    }

    public SafeHtml getTitleAsSafeHtml() {
        return title;
    }

    /**
     * The title must not be null, because asString is called on it. Its string form is also handed
     * to the superclass, so the inherited title HTML getter stays in step.
     */
    public void setTitle(SafeHtml title) {
        this.title = title;
        super.setTitleHtml(title.asString());
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setViewRelatedButtonText(String viewRelatedButtonText) {
        this.viewRelatedButtonText = viewRelatedButtonText;
    }

    public String getViewRelatedButtonText() {
        return viewRelatedButtonText;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeaderIcon(ImageResource headerIcon) {
        this.headerIcon = headerIcon;
    }

    public ImageResource getHeaderIcon() {
        return headerIcon;
    }

    public PlaceController getPlaceController() {
        return placeController;
    }

    public ApplicationPlace getViewDetailPlace() {
        return place;
    }

    public void setViewDetailPlace(ApplicationPlace place) {
        this.place = place;
    }

    public MapUIStateObject getMapUIDetailsButtonStateObject() {
        return mapUIDetailsButtonStateObject;
    }

    public void setMapUIDetailsButtonStateObject(MapUIStateObject mapUIDetailsButtonStateObject) {
        this.mapUIDetailsButtonStateObject = mapUIDetailsButtonStateObject;
    }

    /**
     * Stores the caption-to-place map as given, with no check for null or an empty map.
     */
    public void setViewRelatedButton(Map<String, ApplicationPlace> menuValues) {
        this.viewRelatedButtonMenuValues = menuValues;

    }

    /**
     * Returns the map last given to setViewRelatedButton, or null if none was set.
     */
    public Map<String, ApplicationPlace> getVeiwRelatedButtonMenuValues() {
        return viewRelatedButtonMenuValues;
    }

    /**
     * @return the headerVisible
     */
    public boolean isHeaderVisible() {
        return headerVisible;
    }

    /**
     * @param headerVisible the headerVisible to set
     */
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    /**
     * @return the footerVisible
     */
    public boolean isFooterVisible() {
        return footerVisible;
    }

    /**
     * @param footerVisible the footerVisible to set
     */
    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

}
