package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;

import java.util.Set;

/**
 * Interface for rule edit storage panel
 */
public interface RuleStoragePanelView extends IsWidget {

    /**
     * Get selected storage class from the storage class combo box
     * 
     * @return selected storage class string.
     */
    String getSelectedStorageClass();

    /**
     * Gets original storage class of the rule under edit.
     */
    String getOriginalStorageClass();

    /**
     * set the storage classes and the selected storage class in combo box
     * 
     * @param storageClasses available storage classes
     * @param selectedStorageClass storage class to select
     */
    void setStorageClasses(Set<String> storageClasses, String selectedStorageClass);

    /**
     * add listener for view.
     */
    void setHandler(SelectionChangedListener<ModelData> listener);

    /**
     * set storage class label.
     */
    void setStorageClassLabel(SafeHtml label);

    /**
     * reset rule edit storage panel
     */
    void reset();

    /**
     * updates the storage class combo box title with the selected storage class.
     * 
     * @param selectedStorageClass storage class.
     */
    void updateSeletedStorageClassTitle(String selectedStorageClass);

    /**
     * Mark the storage class combo box as invalid.
     * 
     * @param errorMessage message to show.
     */
    void markStorageClasslInvalid(String errorMessage);

    /**
     * Select storage class from storage class store at index.
     * 
     * @param index index of the storage class to be selected.
     */
    void selectStorageClassAtIndex(int index);

}
