package com.soltevo.nwf.client.userinterface.progressivedisclosure;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A section with a heading that the user collapses and expands by clicking the heading; it starts expanded.
 */
public class CollapsiblePanel extends Composite {

    private final ContentPanel panel = new ContentPanel();

    private String heading;

    /**
     * @param heading the heading (text)
     */
    public CollapsiblePanel(String heading) {
        panel.setCollapsible(true);
        panel.setTitleCollapse(true);
        panel.setAnimCollapse(false);
        panel.setAutoHeight(true);
        panel.setLayout(new FitLayout());
        panel.addStyleName("nwf-collapsible-panel");
        setHeading(heading);
        initComponent(panel);
    }

    /**
     * @param debugId the debug id of the panel
     * @param heading the heading (text)
     * @param content the content
     */
    public CollapsiblePanel(String debugId, String heading, Widget content) {
        this(heading);
        setContent(content);
        ensureDebugId(debugId);
    }

    /**
     * @param heading the heading (text)
     */
    public void setHeading(String heading) {
        this.heading = heading;
        panel.setHeadingHtml(heading == null ? "" : NwfSafeHtmlUtils.htmlEscape(heading));
    }

    /**
     * @return the heading (text)
     */
    public String getHeading() {
        return heading;
    }

    /**
     * Replaces the content.
     *
     * @param content the new content
     */
    public void setContent(Widget content) {
        panel.removeAll();
        panel.add(content);
        if (panel.isRendered()) {
            panel.layout(true);
        }
    }

    /**
     * Collapses the section.
     */
    public void collapse() {
        panel.collapse();
    }

    /**
     * Expands the section.
     */
    public void expand() {
        panel.expand();
    }

    public boolean isExpanded() {
        return panel.isExpanded();
    }

    /**
     * @param borders whether a border is drawn around the section
     */
    public void setBorders(boolean borders) {
        panel.setBorders(borders);
        panel.setBodyBorder(borders);
    }
}
