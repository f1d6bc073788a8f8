package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.shared.SimpleEventBus;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;

/**
 * 
 * Simple Panel should be utilized when only one level selectors are required.
 * 
 */
public class VerticalSelectorPanel extends SelectorPanel
{
    /**
     * Show Border.
     */
    private boolean showBorder = true;
    
    /**
     * Creates a Vertical Selector Panel with a default behavior of showing a
     * border between items.
     * 
     * @param eventBus
     *            Event bus for events
     */
    public VerticalSelectorPanel(final SimpleEventBus eventBus)
    {
        super(eventBus);
        setLayout(new RowLayout());
        this.setScrollMode(Style.Scroll.AUTOY);
        addStyleName("vertical-separator-style");
    }
    
    /**
     * Creates a Vertical Selector Panel with optional border between items.
     * 
     * @param eventBus
     *            Event bus
     * @param showBorder
     *            Option to show border or not
     */
    public VerticalSelectorPanel(final SimpleEventBus eventBus,
            final boolean showBorder)
    {
        this(eventBus);
        this.showBorder = showBorder;
    }
    
    /**
     * Add a selector block to this panel. The first block added becomes the
     * root and gets a separator above it.
     * 
     * @param id
     *            Id corresponding to the selector
     * @param block
     *            Corresponding selector to add
     */
    @Override
    public void addSelectorBlock(final Long id, final SelectorBlock block)
    {
        // Only the first block gets the top separator and becomes the root, so rootId is replaced
        // only when the map is empty, for example after removeAll.
        if (selectorMap.isEmpty())
        {
            // add the separator on only one element
            add(new NwfSeparator(), new RowData(1, 1.1, new Margins(-1, 0, 0,
                    0)));
            rootId = id;
        }
        
        add(block, new RowData(1, -1));
        if (showBorder)
        {
            add(new NwfSeparator(), new RowData(1, 1.1, new Margins(-1, 0, 0,
                    0)));
        }
        
        // add the selector to the map
        selectorMap.put(id, block);
    }
}
