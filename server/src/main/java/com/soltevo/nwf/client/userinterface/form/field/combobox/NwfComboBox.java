package com.soltevo.nwf.client.userinterface.form.field.combobox;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.ModelProcessor;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.store.StoreEvent;
import com.extjs.gxt.ui.client.store.StoreListener;
import com.extjs.gxt.ui.client.widget.ListView;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.ListModelPropertyEditor;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;

/**
 * The framework's combo box: a GXT combo box whose entries may be shown through a {@link ListItemRenderer}, and
 * which can pick its first entry by itself while nothing is chosen.
 *
 * @param <D> the type of the entries
 */
public class NwfComboBox<D extends ModelData> extends ComboBox<D> {

    /** The model property that holds an entry's text as the renderer gives it. */
    private static final String RENDERED_PROPERTY = "nwfRenderedText";

    private ListItemRenderer<D> renderer;

    private boolean autoSelectFirstItem;

    private final StoreListener<D> autoSelectListener = new StoreListener<D>() {
        @Override
        public void storeAdd(StoreEvent<D> se) {
            selectFirstItemIfNone();
        }

        @Override
        public void storeDataChanged(StoreEvent<D> se) {
            selectFirstItemIfNone();
        }
    };

    /**
     * Creates a combo box with no store.
     */
    public NwfComboBox() {
        super();
    }

    /**
     * Creates a combo box over a store.
     *
     * @param store the entries
     */
    public NwfComboBox(ListStore<D> store) {
        super();
        setStore(store);
    }

    @Override
    public void setStore(ListStore<D> store) {
        if (this.store != null) {
            this.store.removeStoreListener(autoSelectListener);
        }
        super.setStore(store);
        if (store != null) {
            store.addStoreListener(autoSelectListener);
            selectFirstItemIfNone();
        }
    }

    /**
     * Shows the entries (in the list and in the field) as the renderer gives them.
     *
     * @param renderer the renderer of an entry
     */
    public void setRenderer(ListItemRenderer<D> renderer) {
        this.renderer = renderer;
        setDisplayField(RENDERED_PROPERTY);
        setPropertyEditor(new ListModelPropertyEditor<D>(RENDERED_PROPERTY) {
            @Override
            public String getStringValue(D value) {
                return renderedText(value);
            }
        });
        ListView<D> view = getView() != null ? getView() : new ListView<D>();
        view.setModelProcessor(new ModelProcessor<D>() {
            @Override
            public D prepareData(D model) {
                model.set(RENDERED_PROPERTY, renderedText(model));
                return model;
            }
        });
        if (getView() == null) {
            setView(view);
        }
    }

    /**
     * @param autoSelectFirstItem whether the first entry is chosen while no entry is
     */
    public void setAutoSelectFirstItem(boolean autoSelectFirstItem) {
        this.autoSelectFirstItem = autoSelectFirstItem;
        selectFirstItemIfNone();
    }

    private String renderedText(D model) {
        if (model == null) {
            return null;
        }
        Object rendered = renderer.render(model);
        return rendered == null ? null : rendered.toString();
    }

    private void selectFirstItemIfNone() {
        if (autoSelectFirstItem && store != null && store.getCount() > 0 && getValue() == null) {
            setValue(store.getAt(0));
        }
    }
}
