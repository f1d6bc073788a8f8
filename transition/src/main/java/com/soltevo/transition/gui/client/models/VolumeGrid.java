/*
 * A GXT grid of BeanModel rows that also holds the volumes behind those rows, both as a list and
 * as a name-keyed map. It keeps a secondary controller and a selected SM volume type as shared
 * state that steers checkbox state. intializeVolumeWrapperStore fills the list and map together.
 * The adjust methods walk the map so each VolumeWrapper recomputes its own checkboxes.
 * reinitializeFlags and clearAll reset the shared selection.
 */
package com.soltevo.transition.gui.client.models;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.soltevo.transition.gui.shared.ControllerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolumeGrid extends Grid<BeanModel> {

    private List<VolumeWrapper> volumeList = new ArrayList<VolumeWrapper>();

    /**
     * Keyed by VolumeWrapper.getName(). A later volume with the same name replaces an earlier one,
     * so the map can hold fewer entries than volumeList.
     */
    private Map<String, VolumeWrapper> volumeMap = new HashMap<String, VolumeWrapper>();

    private ControllerInfo secondaryControllerInfoObj;

    private String selectedSMVolType;

    public VolumeGrid(ListStore<BeanModel> volumeListStore, ColumnModel volumeColumnModel) {
        super(volumeListStore, volumeColumnModel);
    }

    public List<VolumeWrapper> getVolumeList() {
        return volumeList;
    }

    /**
     * Replaces only the list and leaves volumeMap unchanged. intializeVolumeWrapperStore is the
     * method that updates both together.
     */
    public void setVolumeList(List<VolumeWrapper> volumeList) {
        this.volumeList = volumeList;
    }

    public Map<String, VolumeWrapper> getVolumeMap() {
        return volumeMap;
    }

    public void setVolumeMap(Map<String, VolumeWrapper> volumeMap) {
        this.volumeMap = volumeMap;
    }

    public ControllerInfo getSecondaryControllerInfoObj() {
        return secondaryControllerInfoObj;
    }

    public void setSecondaryControllerInfoObj(ControllerInfo secondaryControllerInfoObj) {
        this.secondaryControllerInfoObj = secondaryControllerInfoObj;
    }

    public String getSelectedSMVolType() {
        return selectedSMVolType;
    }

    public void setSelectedSMVolType(String selectedSMVolType) {
        this.selectedSMVolType = selectedSMVolType;
    }

    /**
     * Hands the current type and controller, either of which may be null after a reset, to each
     * wrapper in the map.
     */
    public void adjustStaggeredCheckBoxs() {
        for (Map.Entry<String, VolumeWrapper> entry : volumeMap.entrySet()) {
            entry.getValue().adjustStaggeredCheckboxState(selectedSMVolType, secondaryControllerInfoObj);
        }
    }

    public void adjustStandaloneCheckBoxs() {
        for (Map.Entry<String, VolumeWrapper> entry : volumeMap.entrySet()) {
            entry.getValue().adjustStandaloneCheckboxState();
        }
    }

    /**
     * The fields are nulled first so that both adjustment passes that follow see the cleared
     * selection.
     */
    public void reinitializeFlags() {
        setSecondaryControllerInfoObj(null);
        setSelectedSMVolType(null);
        adjustStaggeredCheckBoxs();
        adjustStandaloneCheckBoxs();
    }

    /**
     * The given list itself becomes volumeList, so a later clearAll also empties the caller's
     * list.
     */
    public void intializeVolumeWrapperStore(List<VolumeWrapper> volList) {
        setVolumeList(volList);
        volumeMap.clear();
        for (VolumeWrapper volumeWrapper : volList) {
            volumeMap.put(volumeWrapper.getName(), volumeWrapper);
        }
    }

    /**
     * Empties the store rows as well as the wrapper list and map, but unlike reinitializeFlags it
     * does not rerun the checkbox adjustments.
     */
    public void clearAll() {
        getStore().removeAll();
        volumeList.clear();
        volumeMap.clear();
        selectedSMVolType = null;
        secondaryControllerInfoObj = null;
    }
}
