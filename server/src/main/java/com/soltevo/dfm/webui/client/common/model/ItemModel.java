package com.soltevo.dfm.webui.client.common.model;

import com.extjs.gxt.ui.client.data.BaseModelData;

/**
 * Class that wraps a model item inside a model data object allowing it to be
 * used with gxt widgets.
 * 
 * @param <T>
 *            the type of model to wrap
 */
public class ItemModel<T> extends BaseModelData {
    
    /**
     * The wrapped item is held as a plain field, not as a model property, so GXT property lookups
     * do not see it.
     */
    private T item;
    
    public ItemModel(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }    

}
