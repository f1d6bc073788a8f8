package com.soltevo.nwf.client.userinterface.progressivedisclosure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.configuration.Configurable;
import com.soltevo.nwf.client.userinterface.configuration.ConfigurationMessages;
import com.soltevo.nwf.shared.configuration.ProgressiveDisclosurePanelConfiguration;
import com.soltevo.nwf.shared.configuration.common.Configuration;

/**
 * A column of collapsible sections, one per widget added, each under a title with optional tools. Which
 * sections are collapsed is its configuration, kept by the ids the widgets are added with.
 */
public class ProgressiveDisclosurePanel extends LayoutContainer implements Configurable {

    private final Map<Widget, ContentPanel> sections = new HashMap<Widget, ContentPanel>();

    private final Map<ContentPanel, String> sectionIds = new HashMap<ContentPanel, String>();

    private ProgressiveDisclosurePanelConfiguration configuration = new ProgressiveDisclosurePanelConfiguration();

    private boolean borders;

    /**
     * @param id the id the configuration is kept under
     */
    public ProgressiveDisclosurePanel(String id) {
        super(new RowLayout());
        setId(id);
    }

    /**
     * Adds a section below the others.
     *
     * @param title the title of the section
     * @param widget its content
     * @param widgetId the id its collapsed state is kept under
     * @param height its height: a share of the panel up to 1, else pixels
     * @param tools tools shown in its title bar, or null
     */
    public void add(String title, Widget widget, final String widgetId, double height,
            List<? extends Component> tools) {
        ContentPanel section = new ContentPanel(new FitLayout());
        section.setHeadingText(title);
        section.setCollapsible(true);
        section.setAnimCollapse(false);
        section.setBorders(borders);
        if (tools != null) {
            for (Component tool : tools) {
                section.getHeader().addTool(tool);
            }
        }
        section.add(widget);
        section.setExpanded(!Boolean.TRUE.equals(configuration.isCollapsed(widgetId)));
        section.addListener(Events.Collapse, new Listener<ComponentEvent>() {
            @Override
            public void handleEvent(ComponentEvent event) {
                configuration.setCollapsed(widgetId, true);
            }
        });
        section.addListener(Events.Expand, new Listener<ComponentEvent>() {
            @Override
            public void handleEvent(ComponentEvent event) {
                configuration.setCollapsed(widgetId, false);
            }
        });
        sections.put(widget, section);
        sectionIds.put(section, widgetId);
        add(section, new RowData(1, height));
        if (isRendered()) {
            layout();
        }
    }

    /**
     * Removes the section of a widget added with {@link #add(String, Widget, String, double, List)}, or
     * the widget itself.
     */
    @Override
    public boolean remove(Widget widget) {
        ContentPanel section = sections.remove(widget);
        if (section == null) {
            return super.remove(widget);
        }
        sectionIds.remove(section);
        return super.remove(section);
    }

    /**
     * @param show whether the sections have borders
     */
    public void showBorders(boolean show) {
        borders = show;
        for (ContentPanel section : sections.values()) {
            section.setBorders(show);
        }
    }

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Collapses and expands the sections as the configuration says; sections it does not name stay
     * as they are.
     */
    @Override
    public void setConfiguration(Configuration newConfiguration) {
        if (newConfiguration == null) {
            throw new IllegalArgumentException(ConfigurationMessages.nullConfig("ProgressiveDisclosurePanel", getId()));
        }
        if (!(newConfiguration instanceof ProgressiveDisclosurePanelConfiguration)) {
            throw new IllegalArgumentException(ConfigurationMessages.idToClassMismatch(getId(),
                    newConfiguration.getClass().getName()));
        }
        configuration = (ProgressiveDisclosurePanelConfiguration) newConfiguration;
        for (Map.Entry<ContentPanel, String> entry : sectionIds.entrySet()) {
            Boolean collapsed = configuration.isCollapsed(entry.getValue());
            if (collapsed != null) {
                entry.getKey().setExpanded(!collapsed);
            }
        }
    }
}
