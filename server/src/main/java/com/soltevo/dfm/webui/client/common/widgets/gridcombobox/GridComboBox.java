/*
 * Shows a combo box whose dropdown lists each item as a row of fixed-width columns under a header
 * row. The box owns its ListStore: setItems replaces the store's contents, and setColumns builds
 * the header and row markup from HtmlTemplateResource and derives the list's minimum width. A
 * listener on the list view's render adds room for a scrollbar when the rows overflow the maximum
 * height. That listener uses the width computed by setColumns, so columns should be set before the
 * list first renders.
 */
package com.soltevo.dfm.webui.client.common.widgets.gridcombobox;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.google.gwt.core.shared.GWT;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;

import java.util.List;

public class GridComboBox<T extends ModelData> extends NwfComboBox<T>
{
    /**
     * Header and data row heights serve only to estimate whether the list will need a scrollbar.
     */
    private static final int LIST_MAX_HEIGHT = 200;
    private static final int HEADER_ROW_HEIGHT = 24;
    private static final int DATA_ROW_HEIGHT = 22;
    private static final int SCROLLBAR_WIDTH = 20;
    private static final String PIXEL_SUFFIX = "px";
    private static final String ALIGN_TOPRIGHT_BOTTOMRIGHT = "tr-br";
    private static final int COLUMN_PADDING = 10;
    /**
     * The combo box treats elements matching this selector as its selectable items, so rows from
     * the data template must match it.
     */
    private static final String ITEM_SELECTOR = "div.x-grid3-row";
    
    private ListStore<T> comboboxStore;
    private int minListViewWidth;

    public GridComboBox()
    {
        super();
        this.comboboxStore = new ListStore<T>();

        // Set required default values for etc Template etc.
        setStore(this.comboboxStore);
        setTriggerAction(ComboBox.TriggerAction.ALL);
        setMaxHeight(LIST_MAX_HEIGHT);
        setItemSelector(ITEM_SELECTOR);

        // This is to ensure no Paging for the Drop down values in Combo Box.
        setPageSize(0);
        
        // Widen the list to make room for the scrollbar when the rows exceed the max height
        getListView().addListener(Events.Render, new Listener<BaseEvent>()
        {
            @Override
            public void handleEvent(BaseEvent be)
            {
                // For example, 8 items give 24 + 8 * 22 = 200, which is not over the limit, so the
                // width stays; 9 items give 222, and the width grows by 20. The count is read when
                // the list renders.
                int totalGridHeight = HEADER_ROW_HEIGHT + (comboboxStore.getCount() * DATA_ROW_HEIGHT);
                if (totalGridHeight > LIST_MAX_HEIGHT)
                {
                    setMinListWidth(minListViewWidth + SCROLLBAR_WIDTH);
                }
            }
        });
    }

    /**
     * @param columns The columns of the GridComboBox.
     */
    public void setColumns(List<GridComboBoxColumn> columns)
    {
        initComboBoxTemplate(columns);
    }

    /**
     * @param items the items to show in the GridComboBox.
     */
    public void setItems(List<T> items)
    {
        this.comboboxStore.removeAll();
        this.comboboxStore.add(items);
    }

    /**
     * Initialize the Template for the GridComBox.
     * @param columns The columns of the GridComboBox.
     */
    private void initComboBoxTemplate(List<GridComboBoxColumn> columns)
    {
        // A null list leaves the template and width unchanged. An empty list yields a width of 0
        // and a template with only start and end parts.
        if (columns != null) {

            HtmlTemplateResource htmlTemplateResource = GWT.create(HtmlTemplateResource.class);

            int gridWidth = 0;
            for (GridComboBoxColumn column : columns)
            {
                gridWidth = gridWidth + column.getWidth();
            }
            // Each column gets 10px of padding: columns of 100 and 150 give gridWidth 250 and a
            // minimum list width of 270.
            this.minListViewWidth = gridWidth + (columns.size() * COLUMN_PADDING);
            setMinListWidth(minListViewWidth);
            setListAlign(ALIGN_TOPRIGHT_BOTTOMRIGHT);

            StringBuilder headerCellTemplate = new StringBuilder();
            StringBuilder dataCellTemplate = new StringBuilder();

            headerCellTemplate.append(htmlTemplateResource.headerTemplateStart(gridWidth + PIXEL_SUFFIX));
            dataCellTemplate.append(htmlTemplateResource.dataTemplateStart(gridWidth + PIXEL_SUFFIX));

            for (GridComboBoxColumn column : columns)
            {
                headerCellTemplate.append(htmlTemplateResource.headerCell(column.getWidth() + PIXEL_SUFFIX, column.getColumnHeader()));
                // Data cells are one pixel narrower than header cells, so a 100px column has 99px
                // data cells.
                dataCellTemplate.append(htmlTemplateResource.dataCell(column.getWidth() - 1 + PIXEL_SUFFIX,
                        column.getKey()));
            }

            headerCellTemplate.append(htmlTemplateResource.headerTemplateEnd());
            dataCellTemplate.append(htmlTemplateResource.dataTemplateEnd());

            // The header markup comes first, followed by the data markup, joined into one template
            // string.
            setTemplate(headerCellTemplate.append(dataCellTemplate.toString()).toString());
        }

    }
}
