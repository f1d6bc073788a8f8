package com.soltevo.dfm.webui.client.storage.vserver.details.datapolicy;

import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;

import java.util.Set;

/**
 * Class for rule edit storage panel
 */
@Singleton
public class RuleStoragePanelPresenter {

    private RuleStoragePanelView ruleEditStoragePanelView;
    private DataPolicyEventBus dataPolicyEventBus;

    @Inject
    public RuleStoragePanelPresenter(RuleStoragePanelView ruleEditStoragePanelView,
            DataPolicyEventBus dataPolicyEventBus) {
        this.ruleEditStoragePanelView = ruleEditStoragePanelView;
        this.dataPolicyEventBus = dataPolicyEventBus;
        // Registered once at construction; as both classes are singletons, the view holds a single
        // listener from this presenter.
        addHandlers();
    }

    /**
     * Updates the storage panel with the available storage classes and the selected one.
     * 
     * @param storageClasses available storage classes in the data policy
     * @param selectedStorageClass storage class to select
     */
    public void updateRuleEditStoragePanel(Set<String> storageClasses, String selectedStorageClass) {
        ruleEditStoragePanelView.setStorageClasses(storageClasses, selectedStorageClass);
    }

    /**
     * Updates the storage panel label.
     * 
     * @param label new label text.
     */
    public void updateStoragePanelLabel(SafeHtml label) {
        ruleEditStoragePanelView.setStorageClassLabel(label);
    }

    /**
     * Gets the selected storage class.
     * 
     * @return selected storage class
     */
    public String getSelectedStorageClass() {
        return ruleEditStoragePanelView.getSelectedStorageClass();
    }

    private void addHandlers() {
        ruleEditStoragePanelView.setHandler(new SelectionChangedListener<ModelData>() {
            @Override
            public void selectionChanged(SelectionChangedEvent<ModelData> se) {
                // Runs on every selection change, including selectStorageClassAtIndex, but not on
                // the initial fill from setStorageClasses, which disables events while setting the
                // value. The title is refreshed before RULE_FIELD_CHANGED is fired, so anything
                // reacting to the event sees the combo already updated.
                ruleEditStoragePanelView.updateSeletedStorageClassTitle(ruleEditStoragePanelView
                    .getSelectedStorageClass());
                dataPolicyEventBus.fireEvent(
                    new OnCommandEvent<Object>(OnCommandEvent.RULE_FIELD_CHANGED));
            }
        });
    }
}
