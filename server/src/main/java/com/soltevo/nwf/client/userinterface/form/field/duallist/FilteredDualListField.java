package com.soltevo.nwf.client.userinterface.form.field.duallist;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.Store;
import com.extjs.gxt.ui.client.store.StoreFilter;
import com.extjs.gxt.ui.client.widget.form.DualListField;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.soltevo.nwf.client.userinterface.form.field.storefilter.StoreFilterFieldMessages;

/**
 * Two lists the user moves items between, with a filter field above them: the available ("from") list shows only the
 * items whose display text contains what is typed.
 *
 * @param <D> the type of the items
 */
public class FilteredDualListField<D extends ModelData> extends DualListField<D> {

    private final TextField<String> filterField = new TextField<String>();

    private final StoreFilter<D> containsFilter = new StoreFilter<D>() {
        @Override
        public boolean select(Store<D> store, D parent, D item, String property) {
            String pattern = filterField.getRawValue();
            if (pattern == null || pattern.isEmpty()) {
                return true;
            }
            Object text = item.get(getFromField().getDisplayField());
            return text != null && text.toString().toLowerCase().contains(pattern.toLowerCase());
        }
    };

    public FilteredDualListField() {
        StoreFilterFieldMessages messages = GWT.create(StoreFilterFieldMessages.class);
        filterField.setEmptyText(messages.defaultFilterPromptText());
        filterField.addStyleName("nwf-dual-list-filter");
        filterField.addListener(Events.KeyUp, new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent event) {
                applyFilter();
            }
        });
        fields.add(0, filterField);
    }

    /**
     * @param show whether the filter field is shown
     */
    public void showFilter(boolean show) {
        filterField.setVisible(show);
        if (!show) {
            filterField.clear();
            applyFilter();
        }
    }

    private void applyFilter() {
        if (getFromField().getStore() == null) {
            return;
        }
        getFromField().getStore().removeFilter(containsFilter);
        getFromField().getStore().addFilter(containsFilter);
        getFromField().getStore().applyFilters(null);
    }

    /**
     * @param label what the list of the available items is called (its tool tip)
     */
    public void setFromLabel(String label) {
        getFromField().setToolTip(label);
    }

    /**
     * @param label what the list of the chosen items is called (its tool tip)
     */
    public void setToLabel(String label) {
        getToField().setToolTip(label);
    }

    public TextField<String> getFilterField() {
        return filterField;
    }
}
