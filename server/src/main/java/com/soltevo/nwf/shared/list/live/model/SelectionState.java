/*
 * Holds the selection view state of a live list and implements GWT's IsSerializable so it can be
 * sent over GWT RPC. It stores the selected ids, anchor and focus positions, the first selected
 * item with its position, the id just before it, the disabled action ids and the provider that
 * computes them. The two collections are created once and only refilled by their setters, so the
 * getters hand out live containers that callers such as LiveListSelectionModel change in place.
 * The copy constructor therefore gives a copy its own selection set and action-id list while
 * sharing the position objects, ids and provider.
 */
package com.soltevo.nwf.shared.list.live.model;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.action.BaseDisabledActionIdsProvider;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;
import com.soltevo.nwf.shared.item.ItemPosition;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A DTO that maintains the view state of the Live List with respect to selection
 */

public class SelectionState<I extends Comparable<I>, T extends BaseHasUniqueId<I>> implements IsSerializable {
    /**
     * No method here replaces this set after construction; as a HashSet it keeps no selection
     * order.
     */
    private HashSet<I> selectionIds;
    /**
     * Fixed end of a range selection. Single and toggle selections and focus moves set it together
     * with the focus, while a range selection moves only the focus.
     */
    private ItemPosition<I> anchorPosition;
    private ItemPosition<I> focusPosition;
    /**
     * Lowest-index selected item together with its loaded object.
     */
    private ItemAndPosition<I, T> firstSelectedItemPosition;
    private ArrayList<String> disabledActionIds;
    private BaseDisabledActionIdsProvider<I, T> disabledActionIdsProvider;
    /**
     * Id of the item just before the first selected one; null when that item is at index 0 or
     * could not be determined.
     */
    private I selectionIdAfterDelete;
    
    public SelectionState() {
        this.selectionIds = new HashSet<I>();
        this.disabledActionIds = new ArrayList<String>();
    }
    
    /**
     * Copies through the setters, so selectionIds and disabledActionIds get new containers while
     * the other fields share references with the source.
     */
    public SelectionState(SelectionState<I, T> selectionState) {
        this();
        this.setSelectionIds(selectionState.getSelectionIds());
        this.setAnchorPosition(selectionState.getAnchorPosition());
        this.setFocusPosition(selectionState.getFocusPosition());
        this.setFirstSelectedItemPosition(selectionState.getFirstSelectedItemPosition());
        this.setDisabledActionIds(selectionState.getDisabledActionIds());
        this.setDisabledActionIdsProvider(selectionState.getDisabledActionIdsProvider());
        this.setSelectionIdAfterDelete(selectionState.getSelectionIdAfterDelete());
    }
    
    public Set<I> getSelectionIds() {
        return this.selectionIds;
    }
    
    /**
     * Null gives an empty selection. Because this set is cleared first, passing the set returned
     * by getSelectionIds empties it.
     */
    public void setSelectionIds(Set<I> selectionIds) {
        this.selectionIds.clear();
        if (selectionIds != null) {
            this.selectionIds.addAll(selectionIds);
        }
    }
    
    /**
     * A null array gives an empty selection; null elements are added as they are.
     */
    @SafeVarargs
    public final void setSelectionIds(I... selectionIds) {
        this.selectionIds.clear();
        if (selectionIds != null) {
            for (int ii = 0; ii < selectionIds.length; ii++) {
                this.selectionIds.add(selectionIds[ii]);
            }
        }
    }
    
    public ItemPosition<I> getAnchorPosition() {
        return this.anchorPosition;
    }
    public I getAnchorId() {
        return this.anchorPosition == null ? null : this.anchorPosition.getId();
    }
    
    public void setAnchorPosition(ItemPosition<I> anchorPos) {
        this.anchorPosition = anchorPos;
    }
    
    public ItemPosition<I> getFocusPosition() {
        return this.focusPosition;
    }
    public I getFocusId() {
        return this.focusPosition == null ? null : this.focusPosition.getId();
    }
    
    public void setFocusPosition(ItemPosition<I> focusPos) {
        this.focusPosition = focusPos;
    }
    
    public ItemAndPosition<I, T> getFirstSelectedItemPosition() {
        return this.firstSelectedItemPosition;
    }
    public I getFirstSelectedItemId() {
        return this.firstSelectedItemPosition == null ? null : this.firstSelectedItemPosition.getId();
    }
    
    public void setFirstSelectedItemPosition(ItemAndPosition<I, T> firstSelectedItemLoc) {
        this.firstSelectedItemPosition = firstSelectedItemLoc;
    }
    
    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<String> getDisabledActionIds() {
        return this.disabledActionIds;
    }
    
    /**
     * Null leaves the list empty.
     */
    public void setDisabledActionIds(List<String> disabledActionIds) {
        this.disabledActionIds.clear();
        
        if (disabledActionIds != null) {
            this.disabledActionIds.addAll(disabledActionIds);
        }
    }
    
    public BaseDisabledActionIdsProvider<I, T> getDisabledActionIdsProvider() {
        return disabledActionIdsProvider;
    }

    public void setDisabledActionIdsProvider(BaseDisabledActionIdsProvider<I, T> disabledActionIdsProvider) {
        this.disabledActionIdsProvider = disabledActionIdsProvider;
    }

    public I getSelectionIdAfterDelete() {
        return selectionIdAfterDelete;
    }

    public void setSelectionIdAfterDelete(I id) {
        this.selectionIdAfterDelete = id;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((anchorPosition == null) ? 0 : anchorPosition.hashCode());
        result = prime * result + ((disabledActionIds == null) ? 0 : disabledActionIds.hashCode());
        result = prime * result + ((disabledActionIdsProvider == null) ? 0 : disabledActionIdsProvider.hashCode());
        result = prime * result + ((firstSelectedItemPosition == null) ? 0 : firstSelectedItemPosition.hashCode());
        result = prime * result + ((focusPosition == null) ? 0 : focusPosition.hashCode());
        result = prime * result + ((selectionIdAfterDelete == null) ? 0 : selectionIdAfterDelete.hashCode());
        result = prime * result + ((selectionIds == null) ? 0 : selectionIds.hashCode());
        return result;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SelectionState<I, T> other = (SelectionState<I, T>) obj;
        if (anchorPosition == null) {
            if (other.anchorPosition != null)
                return false;
        } else if (!anchorPosition.equals(other.anchorPosition))
            return false;
        if (disabledActionIds == null) {
            if (other.disabledActionIds != null)
                return false;
        } else if (!disabledActionIds.equals(other.disabledActionIds))
            return false;
        if (disabledActionIdsProvider == null) {
            if (other.disabledActionIdsProvider != null)
                return false;
        } else if (!disabledActionIdsProvider.equals(other.disabledActionIdsProvider))
            return false;
        if (firstSelectedItemPosition == null) {
            if (other.firstSelectedItemPosition != null)
                return false;
        } else if (!firstSelectedItemPosition.equals(other.firstSelectedItemPosition))
            return false;
        if (focusPosition == null) {
            if (other.focusPosition != null)
                return false;
        } else if (!focusPosition.equals(other.focusPosition))
            return false;
        if (selectionIdAfterDelete == null) {
            if (other.selectionIdAfterDelete != null)
                return false;
        } else if (!selectionIdAfterDelete.equals(other.selectionIdAfterDelete))
            return false;
        if (selectionIds == null) {
            if (other.selectionIds != null)
                return false;
        } else if (!selectionIds.equals(other.selectionIds))
            return false;
        return true;
    }
}
