package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridPanel;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

/**
 * Retention details that shows a grid of retention details. On Top of the grid, details shown as
 * htm. Bottom shows a label which has the footer message.
 * 
 * 
 * @param <T>
 *            The type of item we bind to the grid view.
 */
public class RetentionDetailsDialog<T extends HasUniqueId> extends Dialog<DialogButtonsModel> {

	/**
	 * Same decoration set as the snapshot grid panel.
	 */
	private static final EnumSet<GridDecorations> GRID_DECORATIONS = EnumSet.of(GridDecorations.COLUMN_LINES,
            GridDecorations.SELECTION, GridDecorations.COLUMN_SELECTOR, GridDecorations.FOOTER,
            GridDecorations.CHECK_BOX_SELECTION);
	
    /** Grid view for all retention rules */
    private MemoryGridPanel<T> memoryGridView;

    /** Corresponding Retention label. */
    private Label footerLabel;

    /** Settings details container. */
    private LayoutContainer detailsContainer;

    /**
     * Default constructor
     * 
     * @param memoryGridView
     *            {@link MemoryGridPanel}
     */
    public RetentionDetailsDialog(MemoryGridPanel<T> memoryGridView) {
        super();
        this.memoryGridView = memoryGridView;
        // hide grid by default. the set items method will make it visible.
        this.memoryGridView.setVisible(false);
        memoryGridView.setDecorations(GRID_DECORATIONS, false);

        // create a container for the whole contents of the dialog. it is configured with row layout.
        LayoutContainer contentContainer = new LayoutContainer(new RowLayout());

        // create the components to add to the layout.
        footerLabel = new Label();
        // The details container starts empty; every call to setDetails appends another widget to
        // it.
        detailsContainer = new LayoutContainer();

        // details container will take as much width as possible and only use the height it needs.
        contentContainer.add(detailsContainer, new RowData(1, -1, new Margins()));

        // A common view: grid view takes the rest of the space between the details container and the
        // footer label.
        // Use asWidget instead of add directly because this a memory grid. The decorator should add the
        // busy message
        contentContainer.add(memoryGridView.asWidget(), new RowData(1, 1, new Margins()));

        // footer label will take as much width as possible and only use the height it needs.
        contentContainer.add(footerLabel, new RowData(1, -1, new Margins()));

        // the container will be made visible when we set the details as htm in the setDetails method
        detailsContainer.setVisible(false);

        // set layout container as the content of the dialog.
        setContents(contentContainer);
    }

    /**
     * Set the items to be rendered in the grid view.
     * 
     * @param items
     *            List of type T
     */
    public void setItems(List<T> items) {
        // grid will be hidden unless it has items.
        this.memoryGridView.setVisible(true);
        // The grid is made visible before the items are set, even when the list is empty.
        this.memoryGridView.setItems(items);
    }

    /**
     * Set html that contains the retention details.
     * 
     * @param details
     *            Widget, pre-escaped.
     */
    public void setDetails(Widget details) {
        // details widget's visible state by default is visible, but the parent is visible later.
        // therefore, it is necessary to hook here and call setVisible here.
        detailsContainer.setVisible(true);
        // Widgets are appended each time, so calling this twice shows both. The caller must escape
        // the content.
        detailsContainer.add(details);
    }

    /**
     * Set Footer label value.
     * 
     * @param message
     *            String to be added as a label.
     */
    public void setFooterMessage(String message) {
        // The message is HTML-escaped before it is set, so markup shows as literal text.
        footerLabel.setHtml(NwfSafeHtmlUtils.htmlEscape(message));
    }
}
