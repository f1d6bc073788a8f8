/*
 * Container that shows one text block in place of page content. The text can be set at any time
 * because the `Text` widget exists from construction, and it is laid out in a one-column table
 * when the container renders.
 */
package com.soltevo.dfm.webui.client.setup.view;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.Element;

/**
 * The description panel that displays a message for a page instead of content.
 */
public class DescriptionSetupPage extends LayoutContainer {
    protected Text description = new Text();
    
    public DescriptionSetupPage() {
        setAutoWidth(true);
    }
    
    /**
     * The `SafeHtml` is turned into its string form with `asString()` before it is passed to the
     * `Text` widget.
     */
    public void setText(SafeHtml text) {
        description.setText(text.asString());
    }
    
    @Override
    protected void onRender(Element parent, int pos) {
        // The layout is built at render time: one full-width column with 7 px cell spacing,
        // holding only the description.
        super.onRender(parent, pos);
        TableLayout layout = new TableLayout(1);
        layout.setCellSpacing(7);
        layout.setWidth("100%");
        setLayout(layout);
        add(description);
    }
}
