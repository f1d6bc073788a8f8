package com.soltevo.nwf.client.userinterface.wizard;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;

/**
 * The first page of a wizard: a title, a subtitle and a description over the page's content (each one
 * left out when null).
 *
 * @param <M> the type of the wizard's data model
 */
public class WizardWelcomePage<M> extends WizardPage<M> {

    private final SafeHtml title;

    private final SafeHtml subtitle;

    private final SafeHtml description;

    /**
     * @param title the title, or null
     * @param subtitle the subtitle, or null
     * @param description the description, or null
     */
    public WizardWelcomePage(SafeHtml title, SafeHtml subtitle, SafeHtml description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public Type getType() {
        return Type.WELCOME;
    }

    @Override
    public void setContent(Widget content) {
        if (title == null && subtitle == null && description == null) {
            super.setContent(content);
            return;
        }
        LayoutContainer container = new LayoutContainer();
        addText(container, title, "nwf-wizard-title");
        addText(container, subtitle, "nwf-wizard-subtitle");
        addText(container, description, "nwf-wizard-description");
        if (content != null) {
            container.add(content);
        }
        super.setContent(container);
    }

    private static void addText(LayoutContainer container, SafeHtml text, String style) {
        if (text != null) {
            Html html = new Html(text.asString());
            html.addStyleName(style);
            container.add(html);
        }
    }
}
