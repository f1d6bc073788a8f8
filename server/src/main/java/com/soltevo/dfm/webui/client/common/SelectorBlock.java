package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;

/**
 * Represents each element of the data in the Selector panel.
 *
 *
 */
public class SelectorBlock extends LayoutContainer {
	/**
	 * Used by the shorter constructor, so a block built without a width reports 0 from
	 * getSelectorWidth.
	 */
	private static final int ZERO_WIDTH = 0;
	/**
     * The event bus of the corresponding selector panel.
     */
    public SimpleEventBus eventBus;

    /**
     * The debug ID for this selector panel.
     */
    private String debugId;



    /**
     * These are the styles that are set for the block depending on its
     * different state.
     */
    private String selectedStyle;
    private String defaultStyle;
    public String onFocusStyle;

    /**
     * The flag to decide whether the block is selected or not. Selected for
     * true and not selected for false.
     */
    private boolean isSelected;

    /**
     * The id of the SelectorBlock.
     */
    private Long id;

	/**
     * The click handler.
     */
    private SelectorPanel.SelectorBlockClickHandler clickHandler;

    /**
     * The mouseOutHandler.
     */
    private MouseOutHandler mouseOutHandler;

    /**
     * The mouseOverHandler.
     */
    private MouseOverHandler mouseOverHandler;
    
    /**
     * The width of selector panel item.
     */
    private int selectorWidth;

    /**
     * The constructor initializes a selector block inside the selectorPanel.
     * 
     * @param eventBus
     *            The event bus for the corresponding selector panel.
     * @param debugId
     *            The current debugId of the selector panel.
     * @param onFocusStyle
     *            The style given to the block when mouse over it.
     * @param selectedStyle
     *            The style given to the block when it is selected.
     * @param defaultStyle
     *            The default style given to block.
     */
    public SelectorBlock(SimpleEventBus eventBus, String debugId,
    String onFocusStyle, String selectedStyle, String defaultStyle) {
        init(eventBus, debugId, onFocusStyle, selectedStyle, defaultStyle, ZERO_WIDTH);
    }

    /**
     * The constructor initializes a selector block inside the selectorPanel with a given width.
     * 
     * @param eventBus
     *            The event bus for the corresponding selector panel.
     * @param debugId
     *            The current debugId of the selector panel.
     * @param onFocusStyle
     *            The style given to the block when mouse over it.
     * @param selectedStyle
     *            The style given to the block when it is selected.
     * @param defaultStyle
     *            The default style given to block.
     * @param selectorWidth
     *            The width of the selector block
     */
    public SelectorBlock(SimpleEventBus eventBus, String debugId,
            String onFocusStyle, String selectedStyle, String defaultStyle, int selectorWidth) {
        init(eventBus, debugId, onFocusStyle, selectedStyle, defaultStyle, selectorWidth);
    }
    
    /**
	 * Initializes the selector block widget with all required attributes.
	 * 
	 */
    private void init(SimpleEventBus eventBus, String debugId,
            String onFocusStyle, String selectedStyle, String defaultStyle,
            int selectorWidth) {
        this.eventBus = eventBus;
        this.debugId = debugId;
        this.onFocusStyle = onFocusStyle;
        this.selectedStyle = selectedStyle;
        this.defaultStyle = defaultStyle;
        this.selectorWidth = selectorWidth;
	}

    /**
     * This method is responsible for initializing the each selector block.
     * 
     * @param widget
     *            The widget to be shown on selector block.
     * @param name
     *            The name of the block.
     * @param id
     *            The id of the block.
     * @param isWidget
     *            This is a flag to check whether a block name in a SafeHtml
     *            data or a widget.
     */
    public void initSelectorBlock(Widget widget, final SafeHtml name, final Long id, boolean isWidget) {
        setStyleName(defaultStyle);
        this.id = id;
        if (isWidget) {
            add(widget, new RowData(1, -1));
            // The widget form builds its debug ID from id, so id must not be null here.
            ensureDebugId(debugId + "_" + id.toString());
        } else {
            // Here name must already be safe HTML, because asString() is inserted as markup, used
            // as the tooltip and used in the debug ID.
            Html html = new Html(name.asString());
            html.setStyleName("overflow-ellipsis");
            html.setStyleAttribute("white-space", "nowrap");
            add(html, new RowData(1, -1));
            setToolTip(name.asString());
            ensureDebugId(debugId + "_" + name.asString());
        }

        // mouse down, up, over, out and move events
        sinkEvents(124);
        // initHandlers must run before this point, because the handlers are read now; calling it
        // later has no effect on this block.
        addDomHandler(clickHandler, ClickEvent.getType());
        addDomHandler(mouseOverHandler, MouseOverEvent.getType());
        addDomHandler(mouseOutHandler, MouseOutEvent.getType());
        setLayout(new RowLayout());
    }

    /**
     * This method initializes the handlers for the block.
     * 
     * @param clickHandler
     *            The click handler.
     * @param mouseOutHandler
     *            The mouseOutHandler.
     * @param mouseOverHandler
     *            The mouseOverHandler.
     */
    public void initHandlers(SelectorPanel.SelectorBlockClickHandler clickHandler,
            MouseOutHandler mouseOutHandler,
            MouseOverHandler mouseOverHandler) {
        this.clickHandler = clickHandler;
        this.mouseOutHandler = mouseOutHandler;
        this.mouseOverHandler = mouseOverHandler;
    }

    /**
     * This method changes the style of the block depending on whether it is
     * selected or deselected.
     * 
     * @param selected
     *            The isSelected status of the block.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (selected) {
            setStyleName(selectedStyle);
        } else {
            setStyleName(defaultStyle);
        }
        // Changing the style can change the block's size, so the children are laid out again.
        layout(true);
    }

    /**
     * This implements what to be done when selector block is clicked.
     */
    public void select() {
        // Delegates selection to the panel handler, which decides on selection state; this method
        // never changes isSelected itself.
        clickHandler.selectBlock(id);
    }

    public void select(boolean isForce) {
        clickHandler.selectBlock(id, isForce);
    }

    public Widget getWidget() {
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * @return the id of selector block.
     */
    public Long getSelectorId() {
        return id;
    }
    
    /**
     * @return the width of selector block.
     */
    public int getSelectorWidth() {
        return selectorWidth;
    }
}
