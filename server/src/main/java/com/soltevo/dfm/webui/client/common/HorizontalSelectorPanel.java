package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.event.shared.SimpleEventBus;
import com.soltevo.nwf.client.userinterface.form.separator.HorizontalSeparator;

/**
 * A basic Horizontal selector panel,  contains a group of selectors 
 * organized in a horizontal layout. Example:  
 *     
 *     -----------------     ---------------     ----------------        
 *     |   Selector1   |     |  Selector2  |     |   Selector 3 |
 *     |               |     |             |     |              |
 *     |               |     |             |     |              |
 *     |    ....       |     |    ....     |     |    ....      |
 *     |               |     |             |     |              |
 *     -----------------     ---------------     ----------------
    
    The constructor takes the default height and width for selectors. A selector's width is taken from
    {@link SelectorBlock#getSelectorWidth()} when that is non-zero; otherwise the default width is used.
    A separator is added after each selector.
 */
public class HorizontalSelectorPanel extends SelectorPanel {
    private int blockWidth;
    private int blockHeight;

    public HorizontalSelectorPanel(final SimpleEventBus eventBus) {
        // A width of -1 tells RowData to use the natural width. The height of 1 is a fraction, so
        // the block takes the full height.
        this(eventBus, -1, 1);
    }

    public HorizontalSelectorPanel(final SimpleEventBus eventBus, int blockWidth, int blockHeight) {
        super(eventBus);
        this.blockWidth = blockWidth;
        this.blockHeight = blockHeight;
        setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
        addStyleName("horizontal-separator-style");
    }

    @Override
    public void addSelectorBlock(Long id, final SelectorBlock selector) {
        // The first selector added becomes the root
        if (selectorMap.isEmpty()) {
            this.rootId = id;
        }
        int width = blockWidth;
        // A selector width of 0 means "use the panel default"; any other value overrides it.
        if (selector.getSelectorWidth() != 0) {
            width = selector.getSelectorWidth();
        }
        add(selector, new RowData(width, blockHeight));
        // The separator is added after every selector, including the last. Its -1 top margin pulls
        // it up by one pixel.
        add(new HorizontalSeparator(), new RowData(-1, 1, new Margins(-1, 0, 0, 0)));
        selectorMap.put(id, selector);
    }
}
