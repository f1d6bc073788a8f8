package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.MouseOutEvent;
import com.google.gwt.event.dom.client.MouseOutHandler;
import com.google.gwt.event.dom.client.MouseOverEvent;
import com.google.gwt.event.dom.client.MouseOverHandler;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract SelectorPanel class.
 * 
 */
public abstract class SelectorPanel extends LayoutContainer
{
    
    /** map of ids to selectors. */
    public Map<Long, SelectorBlock> selectorMap;
    
    /** event bus. */
    protected SimpleEventBus eventBus;
    
    /** selected style. */
    public String selectedStyle = "menu-item-selected";
    
    /** default onMouseOut style selection style. */
    public String defaultStyle = "view-selector-subtab";
    
    /** root id. */
    protected Long rootId;
    
    /** Handler for the click event */
    private SelectorBlockClickHandler clickHandler;
    
    /** Handler for the mouse out event */
    private MouseOutHandler mouseOutHandler;
    
    /** Handler for the mouse over event */
    private MouseOverHandler mouseOverHandler;
    
    /** On focus style. */
    public String onFocusStyle;
    
    /** Currently selected id. */
    private Long currentSelectedId;
    
    /**
     * Creates a new SelectorPanel given an event bus.
     * 
     * @param eventBus
     *            Event bus for events.
     */
    public SelectorPanel(SimpleEventBus eventBus)
    {
        // The same bus is passed to every SelectorBlock and receives COMPONENT_SELECTED events on
        // click.
        this.eventBus = eventBus;
        selectorMap = new HashMap<Long, SelectorBlock>();
        // The handlers are created once here and shared by every selector added later, so each
        // handler finds its block through the event source id.
        initHandlers();
    }
    
    /** Initialize the handlers */
    private void initHandlers()
    {
        // Click handler
        clickHandler = new SelectorBlockClickHandler();
        
        // Mouse out handler
        mouseOutHandler = new MouseOutHandler()
        {
            @Override
            public void onMouseOut(MouseOutEvent event)
            {
                // The map lookup assumes the source block was registered under its own id; a block
                // missing from selectorMap would give null here.
                Long id = ((SelectorBlock) event.getSource())
                        .getSelectorId();
                SelectorBlock selectorBlock = selectorMap.get(id);
                // Hover styling is off while onFocusStyle is null, and a selected block keeps its
                // selected style whatever the pointer does.
                if (onFocusStyle != null
                        && !selectorBlock.isSelected())
                {
                    selectorBlock.setStyleName(defaultStyle);
                }
            }
        };
        // Mouse over handler
        mouseOverHandler = new MouseOverHandler()
        {
            @Override
            public void onMouseOver(MouseOverEvent event)
            {
                // Mirrors onMouseOut: the block is looked up by the id it reports, not taken
                // straight from the event.
                Long id = ((SelectorBlock) event.getSource())
                        .getSelectorId();
                SelectorBlock selectorBlock = selectorMap.get(id);
                if (onFocusStyle != null
                        && !selectorBlock.isSelected())
                {
                    selectorBlock.setStyleName(onFocusStyle);
                }
            }
        };
    }
    
    /**
     * Adds a SelectorBlock to the panel. Also sets its id to the given id and
     * its content to the given text. This method uses the default width.
     * 
     * @param text
     *            String to be set as nametag of the selector.
     * @param id
     *            Id corresponding to the selector.
     * @param debugId
     *            debug id to correlate with the title
     */
    public void addSelector(SafeHtml text, Long id, String debugId)
    {
        // The block copies the style fields as they are now, so setOnFocusStyle, setSelectedStyle
        // or setDefaultStyle only affect selectors added after the call.
        SelectorBlock selector = new SelectorBlock(eventBus, debugId,
                onFocusStyle, selectedStyle, defaultStyle);
        addSelectorWithString(text, id, selector);
    }
    
    /**
     * Adds a SelectorBlock to the panel. Also sets its id to the given id and
     * its content to the given text. This method uses the given width.
     * 
     * @param text
     *            String to be set as nametag of the selector.
     * @param id
     *            Id corresponding to the selector.
     * @param debugId
     *            debug id to correlate with the title
     * @param width
     *            Width
     */
    public void addSelector(SafeHtml text, Long id, String debugId,
            int width)
    {
        SelectorBlock selector = new SelectorBlock(eventBus, debugId,
                onFocusStyle, selectedStyle, defaultStyle, width);
        addSelectorWithString(text, id, selector);
    }
    
    /** Finish the creation of a selector */
    private void addSelectorWithString(SafeHtml text, Long id,
            SelectorBlock selector)
    {
        selector.initHandlers(clickHandler, mouseOutHandler,
                mouseOverHandler);
        // A text selector passes no widget and false; the widget variant passes the reverse.
        selector.initSelectorBlock(null, text, id, false);
        // Subclasses decide placement and must put the block into selectorMap, or hover, click and
        // selection will not find it.
        addSelectorBlock(id, selector);
    }
    
    /**
     * Adds a widget to the panel. Also sets its id to the given id and its
     * content to the given widget. This method uses the default width.
     * 
     * @param widget
     *            Widget to be used as the label of the selector.
     * @param id
     *            Id corresponding to the selector.
     * @param debugId
     *            debug id to correlate with the title
     */
    public void addSelector(Widget widget, Long id, String debugId)
    {
        SelectorBlock selector = new SelectorBlock(eventBus, debugId,
                onFocusStyle, selectedStyle, defaultStyle);
        addSelectorWithWidget(widget, id, selector);
    }
    
    /**
     * Adds a widget to the panel. Also sets its id to the given id and its
     * content to the given widget. This method uses the given width.
     * 
     * @param widget
     *            Widget to be used as the label of the selector.
     * @param id
     *            Id corresponding to the selector.
     * @param debugId
     *            debug id to correlate with the title
     * @param width
     *            Width
     */
    public void addSelector(Widget widget, Long id, String debugId,
            int width)
    {
        SelectorBlock selector = new SelectorBlock(eventBus, debugId,
                onFocusStyle, selectedStyle, defaultStyle, width);
        addSelectorWithWidget(widget, id, selector);
    }
    
    /** Finish the creation of a selector */
    private void addSelectorWithWidget(Widget widget, Long id,
            SelectorBlock selector)
    {
        selector.initHandlers(clickHandler, mouseOutHandler,
                mouseOverHandler);
        selector.initSelectorBlock(widget, null, id, true);
        addSelectorBlock(id, selector);
    }
    
    /**
     * Abstract method that handles how the block will be returned.
     * 
     * @param id
     *            Id of the resulting selector panel.
     * @param block
     *            Corresponding SelectorBlock to be added.
     */
    public abstract void addSelectorBlock(Long id, SelectorBlock block);
    
    /**
     * Returns the SelectorBlock corresponding to the given id.
     * 
     * @param id
     *            The id corresponding to the selector.
     * @return The selector corresponding to the given id.
     */
    public SelectorBlock getSelector(Long id)
    {
        // Returns null for an id that was never added.
        return selectorMap.get(id);
    }
    
    /**
     * @return number of selector in this panel.
     */
    public int getSelectorCount()
    {
        return selectorMap.size();
    }
    
    /**
     * Returns the id of the root of this tree if it exists. Returns null
     * otherwise.
     * 
     * @return id of the root of this tree if it exists.
     */
    public Long getRootId()
    {
        return rootId;
    }
    
    /**
     * Sets rootId.
     * 
     * @param rootId
     *            id fo root.
     */
    public void setRootId(Long rootId)
    {
        this.rootId = rootId;
    }
    
    /**
     * Removes all elements from the panel.
     */
    @Override
    public boolean removeAll()
    {
        // The map is cleared along with the children so no lookup reaches a removed block; rootId
        // and the cached selection are left as they are.
        selectorMap.clear();
        return super.removeAll();
    }
    
    /** Clear the currently cached selection */
    public void clearCachedSelection()
    {
        // Without this, the next non-forced selectBlock with the previous id would be ignored as a
        // repeat.
        currentSelectedId = null;
    }
    
    /**
     * Set the default on focus style.
     */
    public void setOnFocusStyle(String onFocusStyle)
    {
        this.onFocusStyle = onFocusStyle;
    }
    
    /**
     * Set the default selected style.
     */
    public void setSelectedStyle(String selectedStyle)
    {
        this.selectedStyle = selectedStyle;
    }
    
    /**
     * Set the default on default style.
     */
    public void setDefaultStyle(String defaultStyle)
    {
        this.defaultStyle = defaultStyle;
    }
    
    /**
     * Sets the selector corresponding to the given id as selected.
     * 
     * @param id
     *            Id corresponding to the selector.
     */
    public void select(Long id)
    {
        // Throws NullPointerException when no selector has this id.
        getSelector(id).select(false);
    }
    
    /**
     * Sets the resulting selector to be the selected one.
     * 
     * @param selectedId
     *            Id corresponding to the selector.
     */
    public void setSelected(Long selectedId)
    {
        // Every block is updated so exactly one, or none if the id is absent, ends up selected; no
        // event is fired here, unlike a click.
        for (Long id : selectorMap.keySet())
        {
            // The identity test lets a null id match a null key; equals handles boxed Longs that
            // are equal but distinct objects.
            if (id == selectedId || (id != null && id.equals(selectedId)))
            {
                selectorMap.get(id).setSelected(true);
            }
            else
            {
                selectorMap.get(id).setSelected(false);
            }
        }
        // Recorded so a later non-forced selectBlock with the same id does nothing.
        currentSelectedId = selectedId;
        layout();
    }
    
    /** Click handler for selectors. */
    class SelectorBlockClickHandler implements ClickHandler
    {
        /**
         * When clicked, set the resulting id as selected and update the old
         * selected selector.
         * 
         * @param event
         *            Click event that is fired.
         */
        public void onClick(ClickEvent event)
        {
            Long selectedId = ((SelectorBlock) event.getSource())
                    .getSelectorId();
            // Clicks always force, so clicking the current selection fires the event again.
            selectBlock(selectedId, true);
            
        }
        
        /**
         * Select the id.
         * 
         * @param selectedId
         *            id to select.
         */
        public void selectBlock(Long selectedId)
        {
            selectBlock(selectedId, false);
        }
        
        /**
         * Select the id. Entry point for a reselect.
         * 
         * @param selectedId
         *            id to select
         * @param force
         *            should we force the selection.
         */
        public void selectBlock(Long selectedId, boolean force)
        {
            // selectedId must not be null when force is false, since equals is called on it; a
            // repeated id without force changes nothing and fires nothing.
            if (force || !(selectedId.equals(currentSelectedId)))
            {
                currentSelectedId = selectedId;
                for (Long id : selectorMap.keySet())
                {
                    if (id == selectedId || (id != null && id.equals(selectedId)))
                    {
                        selectorMap.get(id).setSelected(true);
                    }
                    else
                    {
                        selectorMap.get(id).setSelected(false);
                    }
                }
                
                layout();
                
                // The event goes out after the styles and layout are updated, so listeners see the
                // new selection already shown.
                eventBus.fireEvent(new OnCommandEvent<Long>(
                        OnCommandEvent.COMPONENT_SELECTED, selectedId));
            }
        }
    }
}
