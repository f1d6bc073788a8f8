package com.soltevo.nwf.client.userinterface.contentpanel;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A panel of the application: a title row, a tool bar (shown once a tool is added) and the content below them.
 * Unlike a GXT content panel it has no frame or header; subclasses may lay out the title row themselves.
 */
public class NwfContentPanel extends LayoutContainer {

    /** The title shown in the title row (null: none). */
    protected String title;

    /** The row above the tool bar holding the title. */
    protected final LayoutContainer titleRow = new LayoutContainer();

    /** The margins of the title (null: none). */
    protected Margins titleMargins;

    /** The style name given to the title text (null: none). */
    protected String titleStyleName;

    /** How the title row is laid out in the panel. */
    protected final RowData titleRowLayoutData = new RowData(1, -1);

    private final ToolBar toolBar = new ToolBar();

    private final LayoutContainer contentContainer = new LayoutContainer(new FitLayout());

    private final LayoutContainer body = new LayoutContainer(new RowLayout());

    private Widget content;

    private Text titleText;

    /**
     * Creates a panel with no title and no content.
     */
    public NwfContentPanel() {
        this(null, null);
    }

    /**
     * Creates a panel.
     *
     * @param title the title (null: none)
     * @param content the content (null: set later)
     */
    public NwfContentPanel(String title, Widget content) {
        addStyleName("nwf-content-panel");
        titleRow.addStyleName("nwf-content-panel-title-row");
        toolBar.addStyleName("nwf-content-panel-toolbar");
        toolBar.setVisible(false);
        contentContainer.addStyleName("nwf-content-panel-content");
        showTitle(title);
        if (content != null) {
            setContent(content);
        }
        setLayout(new FitLayout());
        addComponents(body);
        add(body);
    }

    /**
     * Adds the title row, the tool bar and the content to a container.
     *
     * @param container the container (laid out in rows)
     */
    public void addComponents(LayoutContainer container) {
        container.add(titleRow, titleRowLayoutData);
        container.add(toolBar, new RowData(1, -1));
        container.add(contentContainer, new RowData(1, 1));
    }

    @Override
    public void setTitle(String title) {
        showTitle(title);
    }

    private void showTitle(String title) {
        this.title = title;
        titleRow.removeAll();
        titleText = null;
        if (title != null) {
            titleText = new Text(NwfSafeHtmlUtils.htmlEscape(title));
            if (titleStyleName != null) {
                titleText.addStyleName(titleStyleName);
            }
            if (titleMargins != null) {
                titleText.setStyleAttribute("margin", titleMargins.top + "px " + titleMargins.right + "px "
                        + titleMargins.bottom + "px " + titleMargins.left + "px");
            }
            titleRow.add(titleText);
        }
        titleRow.setVisible(title != null);
        if (isRendered()) {
            layout(true);
        }
    }

    /**
     * @param autoHeight whether the panel is as high as its rows: the content then keeps its own height (else it fills
     *            the panel below the title row and the tool bar)
     */
    @Override
    public void setAutoHeight(boolean autoHeight) {
        super.setAutoHeight(autoHeight);
        contentContainer.setLayout(autoHeight ? new FlowLayout() : new FitLayout());
        body.setLayoutData(contentContainer, new RowData(1, autoHeight ? -1 : 1));
    }

    /**
     * @param titleStyleName the style name of the title text
     */
    public void setTitleStyleName(String titleStyleName) {
        if (titleText != null && this.titleStyleName != null) {
            titleText.removeStyleName(this.titleStyleName);
        }
        this.titleStyleName = titleStyleName;
        if (titleText != null && titleStyleName != null) {
            titleText.addStyleName(titleStyleName);
        }
    }

    /**
     * Replaces the content.
     *
     * @param content the new content
     */
    public void setContent(Widget content) {
        this.content = content;
        contentContainer.removeAll();
        contentContainer.add(content);
        if (contentContainer.isRendered()) {
            contentContainer.layout(true);
        }
    }

    public Widget getContent() {
        return content;
    }

    /**
     * Adds a tool (button, separator, fill, ...) at the end of the tool bar and shows the bar.
     *
     * @param tool the tool
     */
    public void addTool(Component tool) {
        toolBar.add(tool);
        toolBar.setVisible(true);
        if (isRendered()) {
            layout(true);
        }
    }

    /**
     * Removes all tools and hides the tool bar.
     */
    public void removeAllTools() {
        toolBar.removeAll();
        toolBar.setVisible(false);
    }

    /**
     * Adds a component below the content (e.g. a footer).
     *
     * @param component the component
     */
    protected void addBottomComponent(Component component) {
        body.add(component, new RowData(1, -1));
        if (isRendered()) {
            layout(true);
        }
    }

    public ToolBar getToolBar() {
        return toolBar;
    }

    /**
     * @param visible whether a border is drawn around the tool bar and the content
     */
    public void setToolAndContentBorderVisible(boolean visible) {
        if (visible) {
            toolBar.addStyleName("nwf-content-panel-bordered");
            contentContainer.addStyleName("nwf-content-panel-bordered");
        } else {
            toolBar.removeStyleName("nwf-content-panel-bordered");
            contentContainer.removeStyleName("nwf-content-panel-bordered");
        }
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        toolBar.ensureDebugId(baseID + "-toolbar");
        if (titleText != null) {
            titleText.ensureDebugId(baseID + "-title");
        }
    }
}
