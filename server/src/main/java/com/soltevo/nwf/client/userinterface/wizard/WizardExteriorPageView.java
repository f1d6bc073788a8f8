package com.soltevo.nwf.client.userinterface.wizard;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.Style;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;

/**
 * The view of an exterior wizard page (the first or the last one): the wizard's bitmap at the left,
 * the page's content beside it. Both are placed when the view is rendered.
 */
public class WizardExteriorPageView extends LayoutContainer {

    private Widget content;

    public WizardExteriorPageView() {
        super(new RowLayout(Style.Orientation.HORIZONTAL));
        addStyleName("nwf-wizard-exterior-page");
    }

    /**
     * @param content the content of the page
     */
    public void setContent(Widget content) {
        if (this.content != null && isRendered()) {
            remove(this.content);
        }
        this.content = content;
        if (isRendered() && content != null) {
            add(content, new RowData(1, 1));
            layout();
        }
    }

    @Override
    protected void onRender(Element parent, int index) {
        Html bitmap = new Html();
        bitmap.addStyleName("nwf-wizard-bitmap");
        add(bitmap, new RowData(-1, 1));
        if (content != null) {
            add(content, new RowData(1, 1));
        }
        super.onRender(parent, index);
    }
}
