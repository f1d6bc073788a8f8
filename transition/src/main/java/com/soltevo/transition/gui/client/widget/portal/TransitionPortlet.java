package com.soltevo.transition.gui.client.widget.portal;

import com.extjs.gxt.ui.client.widget.Layout;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;

/**
 * This is a custom widget that extends a Portlet. By default the content of the widget 
 * is hosted inside a FitLayout.
 * 
 */
public class TransitionPortlet extends Portlet {
    
    /**
     * Create a default Portlet widget that has no visible header, is borderless and is pinned.
     */
    public TransitionPortlet() {
        // FitLayout makes a single child fill the portlet body.
        setLayout(new FitLayout());
        setHeaderVisible(false);
        setBodyBorder(false);
        setBorders(false);
        // Pinning keeps the portlet from being dragged to another column.
        setPinned(true);

    }

    /**
     * Create the portlet with the given layout.
     */
    public TransitionPortlet(Layout layout) {
        // This constructor skips the defaults of the no-argument one, so the header, borders and
        // pinning stay as Portlet sets them.
        super(layout);
    }

    /**
     * Create a default portlet with a visible header showing the given title.
     * @param title title of this panel
     */
    public TransitionPortlet( String title) {
        // The defaults are applied first, so the header set visible below overrides the hidden
        // header.
        this();
        setHeadingHtml(title);
        setHeaderVisible(true);

    }

    /**
     * Create a portlet with a title and an initial height.
     * @param title title of this panel
     * @param height number of pixels tall the widget should be
     */
    public TransitionPortlet(String title, int height) {
        // Title, header and defaults come from the title constructor; only the height is added
        // here.
        this(title);
        setHeight(height);
    }

    /**
     * Create a portlet with a height. The header is not visible
     * @param height number of pixels tall
     */
    public TransitionPortlet(int height) {
        // The header stays hidden because the title constructor is not used.
        this();
        setHeight(height);
    }
}
