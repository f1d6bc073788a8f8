/*
 * Builds a tooltip-based preview bubble that shows a preview component inside a fit-layout content
 * panel, with an optional footer holding "view details" and "view related" buttons. The
 * constructor builds the container and buttons from the config, then registers one shared mouse
 * listener on the bubble and on the related menu, so that moving between the two does not close
 * the bubble. update() stores a new config and, when rendered and attached, calls updateContent,
 * which rebuilds the footer buttons and places the preview component once per showing. hide()
 * resets the flags that updateContent and show() check, so each new showing starts fresh.
 */
package com.soltevo.dfm.webui.client.umnwf.userinterface.previewbubble;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.EventType;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.gwt.dom.client.EventTarget;
import com.google.gwt.place.shared.Place;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.MapUIStateObject;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.text.NWFTruncatedTextHeader;
import com.soltevo.nwf.client.userinterface.tooltip.NWFToolTip;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.GXT;

import java.util.Map;
import java.util.Set;

/**
 * A Preview Bubble tooltip with optional "view details" and "view related" buttons.
 */
public class PreviewBubble<T> extends NWFToolTip {

    /**
     * Header text read from the config in updateContent and handed to the truncated header; it is
     * refreshed only while updateBubble is true.
     */
    private SafeHtml title;
    private ContentPanel componentContainer;
    private Button viewDetailsButton;
    private Button viewRelatedButton;
    private Menu viewRelatedButtonMenu;
    /**
     * Single listener shared by the bubble and the related menu; it is kept in a field so
     * updateContent can attach it to each newly built menu.
     */
    private Listener<ComponentEvent> bubbleListener;
    /**
     * True until updateContent has placed the config's preview component; hide sets it back to
     * true so the next showing rebuilds the component.
     */
    private boolean buildPreviewComponent = true;
    /**
     * Set by showAt on every call; while false, updateContent leaves the bubble content as it is.
     */
    private boolean updateBubble = true;
    /**
     * Guards show so that it reaches the superclass only once per showing; only hide clears it.
     */
    private boolean bubbleShowing = false;

    /**
     * Buttons created before onEnsureDebugId runs get ids built on this default, for example
     * "-DEBUG-ID-NOT-SET-viewDetails".
     */
    private String debugId = "-DEBUG-ID-NOT-SET";

    private static final String DEBUG_ID_OF_HEADER = "header";
    private static final String DEBUG_ID_OF_VIEW_DETAILS_BUTTON = "viewDetails";
    private static final String DEBUG_ID_OF_VIEW_RELATED_BUTTON = "viewRelated";

    /**
     * Constructor which sets up the preview bubble.
     * 
     * @param target {@link Component} of the tooltip
     * @param config {@link PreviewBubbleConfig} for how our bubble should appear
     */
    public PreviewBubble(Component target, PreviewBubbleConfig<T> config) {
        super(target, config);
        // updateContent casts getHeader() to NWFTruncatedTextHeader, so the header must be
        // replaced with that type here.
        head = new NWFTruncatedTextHeader();
        setAutoHeight(false);
        setHeight(config.getHeight());
        setWidth(config.getWidth());
        setLayout(new FitLayout());
        setShadow(false);
        setHeaderVisible(config.isHeaderVisible());

        addStyleName("nwf-preview-bubble");

        // The buttons and the related menu must exist before addBubbleListeners runs, because it
        // attaches to the menu only if one was created.
        buildComponentContainer(config);
        add(componentContainer);

        addBubbleListeners();
    }

    private void buildComponentContainer(PreviewBubbleConfig<T> config) {
        componentContainer = new ContentPanel();
        componentContainer.setHeaderVisible(false);
        // The footer flag also decides whether createViewDetailsButton and createViewRelatedButton
        // return a button or null.
        componentContainer.setFooter(config.isFooterVisible());
        componentContainer.setLayout(new FitLayout());
        componentContainer.setBodyBorder(false);

        if (config.isHeaderVisible()) {
            componentContainer.setStyleAttribute("padding-top", "3px");
        }

        viewRelatedButton = createViewRelatedButton(config);
        viewDetailsButton = createViewDetailsButton(config);

        // The related button is added before the details button, the same order updateContent
        // produces.
        if (viewRelatedButton != null) {
            componentContainer.addButton(viewRelatedButton);
        }
        if (viewDetailsButton != null) {
            componentContainer.addButton(viewDetailsButton);
        }
    }

    /**
     * Returns null when the footer is hidden. On click it logs the action, then prefers the map UI
     * state object: if one is set, it opens that map UI page; otherwise it navigates only when
     * both the place controller and the detail place are non-null, and does nothing else.
     */
    private Button createViewDetailsButton(final PreviewBubbleConfig<T> config) {
        if (config.isFooterVisible()) {
            final Button button = createButton(config.getButtonText());
            button.ensureDebugId(debugId + "-" + DEBUG_ID_OF_VIEW_DETAILS_BUTTON);
            button.addSelectionListener(new SelectionListener<ButtonEvent>() {
                @Override
                public void componentSelected(ButtonEvent e) {
                    UiEventLogger.logAction("view-details", button.getId());
                    MapUIStateObject mapUIStateObject = config.getMapUIDetailsButtonStateObject();
                    if (mapUIStateObject != null) {
                        StorageUtils.openMapUiPage(mapUIStateObject.getStateName(), mapUIStateObject.getStateUrlParams());
                    } else {
                        PlaceController placeController = config.getPlaceController();
                        ApplicationPlace place = config.getViewDetailPlace();
                        if (placeController != null && place != null) {
                            placeController.goTo(place);
                        }
                    }
                }
            });
            return button;
        } else {
            return null;
        }
    }

    private Button createViewRelatedButton(final PreviewBubbleConfig<T> config) {
        Map<String, ApplicationPlace> buttonMenuValues = config.getVeiwRelatedButtonMenuValues();
        // Needs both a non-null menu map and a visible footer; an empty map still yields a button,
        // but its menu has no items.
        if ((buttonMenuValues != null) && (config.isFooterVisible())) {

            // Side effect: each call replaces the viewRelatedButtonMenu field, which the shared
            // listener and the hide timer read.
            viewRelatedButtonMenu = new Menu() {
                @Override
                public void show(Element elem, String pos, int[] offsets) {
                    super.show(elem, pos, offsets);
                    // keep the menu above the bubble
                    el().updateZIndex(PreviewBubble.this.el().getZIndex() + 1);
                }
            };

            SelectionListener<MenuEvent> menuItemListener = new SelectionListener<MenuEvent>() {
                @Override
                public void componentSelected(MenuEvent menuEvent) {
                    Component item = menuEvent.getItem();
                    if (item instanceof MenuItem) {
                        MenuItem menuItem = (MenuItem) item;
                        // Each item stores its place under its own escaped html (see setData
                        // below), so one listener can serve every item; non-Place data or a
                        // missing controller leads to no navigation.
                        Place place = (Place) menuItem.getData(menuItem.getHtml());
                        PlaceController placeController = config.getPlaceController();
                        if (placeController != null && place != null) {
                            placeController.goTo(place);
                        }
                    }
                }
            };

            final Button button = createButton(config.getViewRelatedButtonText());
            button.ensureDebugId(debugId + "-" + DEBUG_ID_OF_VIEW_RELATED_BUTTON);

            Set<Map.Entry<String, ApplicationPlace>> entrySet = buttonMenuValues.entrySet();
            for (Map.Entry<String, ApplicationPlace> mapEntry : entrySet) {
                String menuItemLabel = mapEntry.getKey();
                ApplicationPlace place = mapEntry.getValue();

                MenuItem menuItem = new MenuItem(NwfSafeHtmlUtils.htmlEscape(menuItemLabel));

                // Spaces become hyphens in the debug id, e.g. label "Related Items" gives debugId
                // + "-Related-Items"; a null label stays null in the concatenation.
                String menuItemDebugID = menuItemLabel;
                if (menuItemDebugID != null) {
                    menuItemDebugID = menuItemLabel.replace(' ', '-');
                }
                menuItem.ensureDebugId(debugId + "-" + menuItemDebugID);

                menuItem.setData(menuItem.getHtml(), place);
                menuItem.addSelectionListener(menuItemListener);
                viewRelatedButtonMenu.add(menuItem);
            }

            button.setMenu(viewRelatedButtonMenu);
            return button;
        } else {
            return null;
        }
    }

    private Button createButton(String text) {
        return new Button(NwfSafeHtmlUtils.htmlEscape(text)) {

            @Override
            protected void autoWidth() {
                super.autoWidth();

                // Only on IE9 or IE10, and only for a rendered button with no explicit width and
                // an existing button element, the auto width is grown by 2 pixels.
                if ((GXT.isIE9() || GXT.isIE10()) && rendered && (width == null) && (buttonEl != null)) {
                    buttonEl.setWidth(buttonEl.getWidth() + 2);
                }
            }

        };
    }

    private void addBubbleListeners() {
        bubbleListener = new Listener<ComponentEvent>() {
            @Override
            public void handleEvent(ComponentEvent be) {
                // The related menu element is looked up on every event, because updateContent may
                // have replaced the menu.
                Element bubbleElement = getElement();
                Element menuElement = null;
                if (viewRelatedButtonMenu != null) {
                    menuElement = viewRelatedButtonMenu.getElement();
                }
                EventType type = be.getType();
                if (type == Events.OnMouseOut) {
                    EventTarget to = be.getEvent().getRelatedEventTarget();

                    // A null related target counts as leaving; otherwise it counts only when both
                    // values are DOM elements and the target lies outside the bubble.
                    boolean moveOutFromBubble = to == null
                            || (Element.is(bubbleElement) && Element.is(to) && !DOM.isOrHasChild(bubbleElement, (Element) Element.as(to)));

                    // With no menu, leaving the bubble is enough. With a menu, the pointer must be
                    // outside both, so moving from the bubble onto its open menu, or back again,
                    // does not call onTargetOut.
                    if (menuElement == null) {
                        if (moveOutFromBubble) {
                            onTargetOut(be);
                        }
                    } else {

                        boolean moveOutFromViewRelatedMenu = to == null
                                || (Element.is(menuElement) && Element.is(to) && !DOM.isOrHasChild(menuElement, (Element) Element.as(to)));

                        if (moveOutFromBubble && moveOutFromViewRelatedMenu) {
                            onTargetOut(be);
                        }
                    }
                } else if (type == Events.OnMouseOver) {
                    // Entering the bubble or its menu cancels any pending hide timer, keeping the
                    // bubble open.
                    clearTimer("hide");
                } else if (type == Events.OnMouseUp) {
                    // A mouse-up inside the bubble closes the related menu.
                    if (viewRelatedButtonMenu != null) {
                        viewRelatedButtonMenu.hide();
                    }
                }
            }
        };
        addListener(Events.OnMouseOut, bubbleListener);
        addListener(Events.OnMouseOver, bubbleListener);
        addListener(Events.OnMouseUp, bubbleListener);
        // Only the menu that exists now is covered; updateContent registers the listener again on
        // each menu it builds.
        if (viewRelatedButtonMenu != null) {
            viewRelatedButtonMenu.addListener(Events.OnMouseOut, bubbleListener);
            viewRelatedButtonMenu.addListener(Events.OnMouseOver, bubbleListener);
        }
    }

    /**
     * Update the tooltip with a new config.
     * 
     * @param config {@link PreviewBubbleConfig} to use for the update.
     */
    public void update(PreviewBubbleConfig<T> config) {
        // Width and height are applied even when the bubble is not rendered; the content refresh
        // and auto width run only when it is rendered and attached. A disabled config clears
        // timers and hides the bubble right away.
        this.toolTipConfig = config;

        if (!config.isEnabled()) {
            clearTimers();
            hide();
        }

        setHeight(config.getHeight());
        setWidth(config.getWidth());
        if (isRendered() && isAttached()) {
            updateContent();
            doAutoWidth();
        }
    }

    @Override
    protected void updateContent() {
        // Configs that are not PreviewBubbleConfig fall back to the superclass content handling.
        if (toolTipConfig instanceof PreviewBubbleConfig) {
            if (updateBubble) {
                PreviewBubbleConfig<T> previewBubbleConfig = (PreviewBubbleConfig<T>) toolTipConfig;
                setHeight(previewBubbleConfig.getHeight());
                setWidth(previewBubbleConfig.getWidth());
                setMinWidth(previewBubbleConfig.getMinWidth());
                setMaxWidth(previewBubbleConfig.getMaxWidth());
                setClosable(previewBubbleConfig.isCloseable());
                html = previewBubbleConfig.getHtml();
                title = previewBubbleConfig.getTitleAsSafeHtml();

                // Buttons are rebuilt on every update. Old ones are removed first, then
                // insertIndex is the remaining item count. Details goes in at that index, then
                // related at the same index, pushing details after it: with an empty bar, details
                // lands at 0, then related at 0, giving [related, details]. Unlike the
                // constructor, details is created only when a detail place or a map UI state
                // object is set.
                if (previewBubbleConfig.isFooterVisible()) {
                    if (viewRelatedButton != null) {
                        componentContainer.getButtonBar().remove(viewRelatedButton);
                        viewRelatedButton = null;
                    }
                    if (viewDetailsButton != null) {
                        componentContainer.getButtonBar().remove(viewDetailsButton);
                        viewDetailsButton = null;
                    }

                    int insertIndex = componentContainer.getButtonBar().getItemCount();
                    if (previewBubbleConfig.getViewDetailPlace() != null
                            || previewBubbleConfig.getMapUIDetailsButtonStateObject() != null) {
                        viewDetailsButton = createViewDetailsButton(previewBubbleConfig);
                        componentContainer.getButtonBar().insert(viewDetailsButton, insertIndex);
                    }
                    viewRelatedButton = createViewRelatedButton(previewBubbleConfig);
                    if (viewRelatedButton != null) {
                        componentContainer.getButtonBar().insert(viewRelatedButton, insertIndex);

                        // The new menu needs the shared listener so that mouse moves onto it keep
                        // the bubble open.
                        viewRelatedButtonMenu.addListener(Events.OnMouseOut, bubbleListener);
                        viewRelatedButtonMenu.addListener(Events.OnMouseOver, bubbleListener);
                    }
                } else {
                    if (viewRelatedButton != null) {
                        componentContainer.getButtonBar().remove(viewRelatedButton);
                        viewRelatedButton = null;
                    }
                    if (viewDetailsButton != null) {
                        componentContainer.getButtonBar().remove(viewDetailsButton);
                        viewDetailsButton = null;
                    }
                }

                // The preview component is placed only once per showing; removeAll clears the
                // previous content first, and layout runs only when a new component was added.
                if (buildPreviewComponent) {
                    buildPreviewComponent = false;
                    Component previewComponent = previewBubbleConfig.getPreviewComponent();
                    componentContainer.removeAll();
                    if (previewComponent != null) {
                        componentContainer.add((Widget) previewComponent);
                        layout();
                    }
                }

                if (previewBubbleConfig.isHeaderVisible()) {
                    if (previewBubbleConfig.getHeaderIcon() != null) {
                        getHeader().setIcon(AbstractImagePrototype.create(previewBubbleConfig.getHeaderIcon()));
                    } else {
                        getHeader().setIcon(null);
                    }

                    // The text panel is 15 pixels narrower than the bubble, e.g. width 300 gives
                    // 285.
                    int bubbleWidth = previewBubbleConfig.getWidth();
                    ((NWFTruncatedTextHeader) getHeader()).setTextPanelWidth(bubbleWidth - 15);
                    ((NWFTruncatedTextHeader) getHeader()).updateTextPanelHeight();
                    ((NWFTruncatedTextHeader) getHeader()).setText(title);
                }

            }
        } else {
            super.updateContent();
        }
    }

    /**
     * Acts only when rendered and attached, with no hide timer pending and auto hide on. A zero
     * delay hides at once; otherwise a timer hides the bubble and any related menu after the
     * configured delay.
     */
    protected void delayHide() {
        if (isRendered() && isAttached()) {
            if (hideTimer == null) {
                if (toolTipConfig.isAutoHide()) {
                    if (toolTipConfig.getHideDelay() == 0) {
                        hide();
                    } else {
                        hideTimer = new Timer() {
                            @Override
                            public void run() {
                                hide();
                                if (viewRelatedButtonMenu != null) {
                                    viewRelatedButtonMenu.hide();
                                }
                            }
                        };
                        hideTimer.schedule(toolTipConfig.getHideDelay());
                    }
                }
            }
        }
    }

    @Override
    public void hide() {
        // Resetting both flags lets the next show reach the superclass and lets the next
        // updateContent rebuild the preview component.
        buildPreviewComponent = true;
        bubbleShowing = false;
        super.hide();
    }

    /**
     * Package-private access to the container that holds the preview component and the footer
     * buttons.
     */
    ContentPanel getComponentContainer() {
        return componentContainer;
    }

    /**
     * Cancels only a pending show timer; any hide timer is left running.
     */
    void clearShowTimers() {
        clearTimer("show");
    }

    @Override
    public void showAt(int x, int y) {
        // When both coordinates are -1000, content refresh is turned off for this showing; any
        // other position turns it back on.
        if (x == -1000 && y == -1000) {
            updateBubble = false;
        } else {
            updateBubble = true;
        }

        super.showAt(x, y);
    }

    @Override
    public void show() {
        // Repeated calls while the bubble is showing do nothing until hide resets the flag.
        if (!bubbleShowing) {
            bubbleShowing = true;
            super.show();
        }
    }

    @Override
    protected void onEnsureDebugId(String baseDebugID) {
        // Buttons built earlier keep ids based on the previous debugId; the header and any buttons
        // built later in updateContent use this base.
        super.onEnsureDebugId(baseDebugID);
        debugId = baseDebugID;
        head.ensureDebugId(debugId + "-" + DEBUG_ID_OF_HEADER);
    }

}
