/*
 * Keeps the selection of a paged list whose loaded window of ids starts at an absolute offset, and
 * converts between absolute indexes and window positions with getIndex and getId. selectItems
 * applies one SelectionType to a copy of the SelectionState. It keeps the copy only if the
 * operation and the recomputation of disabled action ids both succeed, and otherwise restores the
 * previous state. Steps that need the item behind the first selection fetch it through the wrapped
 * item provider, so setItemIds and setItemProvider must be called before selecting. syncState
 * repairs a state after the window changes: it drops selected ids that are no longer loaded and
 * re-bases anchor and focus.
 */
package com.soltevo.nwf.shared.list.live.model;

import com.google.common.base.Function;
import com.google.common.collect.Sets;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.DefaultItemIterator;
import com.soltevo.nwf.shared.item.ItemAndPosition;
import com.soltevo.nwf.shared.item.ItemIterator;
import com.soltevo.nwf.shared.item.ItemPosition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class LiveListSelectionModel<I extends Comparable<I>, T extends BaseHasUniqueId<I>> {
    /**
     * Loaded window of ids; the id at window position p has absolute index itemsOffset + p.
     */
    private List<I> itemIds = new ArrayList<I>();
    private int itemsOffset;
    /**
     * Total size of the list; it equals itemIds.size() only when every item is loaded, which
     * selectAll and the provider wrapper test.
     */
    private int listSize;    
    private SelectionState<I, T> state = new SelectionState<I, T>();
    /**
     * Wrapped provider set by setItemProvider; getItem and calculateDisabledActionIds go through
     * it.
     */
    private Function<Set<I>, Set<T>> itemProvider;
    
    /**
     * The list is stored by reference, so later changes the caller makes to it also change the
     * window.
     */
    public void setItemIds(List<I> itemIds, int itemsOffset, int listSize) {
        this.itemIds = itemIds;
        this.itemsOffset = itemsOffset;
        this.listSize = listSize;
    }
    
    public void setState(SelectionState<I, T> selectionState) {
        this.state = selectionState;
    }
    
    public SelectionState<I, T> getState() {
        return this.state;
    }
    
    /**
     * Updates the state in place rather than on a copy. calculateFirstSelectedInfo(false) never
     * returns null; it reports ids outside the window in invalidSelectionIds instead.
     */
    public void syncState() {
        // update first selected item and firstSelectedPos (in case it's stale)
        FirstSelectedInfo info = calculateFirstSelectedInfo(false);
        this.state.setFirstSelectedItemPosition(info.firstSelectedItemAndPos);
        
        state.setSelectionIdAfterDelete(info.selectionIdAfterDelete);
        Set<I> selectionIds = state.getSelectionIds();
        // Invalid ids are removed only after the scan, because removing them from the set while
        // calculateFirstSelectedInfo iterated it would throw ConcurrentModificationException.
        for (I invalidId : info.invalidSelectionIds) {
            selectionIds.remove(invalidId);
        }
        
        // update anchor and focus to the firstSelectedPos if they are null or stale (in the current page)
        I id = state.getAnchorId();
        // An anchor outside the loaded window falls back to the first selected position, which is
        // null when nothing loaded is selected. Otherwise its index is refreshed: with offset 20
        // and the id at window position 3, it becomes 23.
        Integer index = id == null ? null : getIndex(id);
        if (id == null || index == null || index < 0 || index < 0) {
            state.setAnchorPosition(info.firstSelectedPos);
        } else {
            if (index >= 0) {
                state.setAnchorPosition(new ItemPosition<I>(id, index));
            }
        }
        
        id = state.getFocusId();
        index = id == null ? null : getIndex(id);
        if (id == null || index == null || index < 0 || index < 0) {
            state.setFocusPosition(info.firstSelectedPos);
        } else {
            if (index >= 0) {
                state.setFocusPosition(new ItemPosition<I>(id, index));
            }
        }
        
        // A failed computation returns null, which setDisabledActionIds turns into an empty list.
        state.setDisabledActionIds(calculateDisabledActionIds());
    }
    
    /**
     * The wrapper reads itemIds and listSize when it is called, so it follows later setItemIds
     * calls.
     */
    public void setItemProvider(final Function<Set<I>, Set<T>> itemProvider) {
        
        /*
         * Wraps the given item provider so that an empty result throws NoSuchElementException
         * while not all items of the list are loaded. Callers catch NoSuchElementException
         * to treat the requested items as unavailable.
         */
        
        this.itemProvider = new Function<Set<I>, Set<T>>() {
            @Override
            public Set<T> apply(Set<I> ids) {
                Set<T> items = itemProvider.apply(ids);
                if (items.isEmpty() && itemIds.size() != listSize) { // an empty result is only accepted if all items are loaded
                    throw new NoSuchElementException();
                }
                return items;
            }
        };
    }
    
    /**
     * Returns whether the operation was applied; on false the state field again holds the same
     * object it held before the call.
     */
    public boolean selectItems(SelectionType selectionType, I id, Integer offset) {
        boolean handled = false;
        
        SelectionState<I, T> oldState = state;
        state = new SelectionState<I, T>(oldState); // work on a copy so the old state can be restored
        switch(selectionType) {
        case TOGGLE:
            handled = toggleSelection(id);
            break;
        case SELECT:
            handled = this.select(id);
            break;
        case SELECT_WITH_OFFSET:
            handled = this.selectWithOffset(state.getFocusId(), offset);
            break;
        case SELECT_RANGE:
            handled = this.selectRange(state.getAnchorId(), id);
            break;
        case SELECT_RANGE_WITH_OFFSET:
            handled = this.selectRangeWithOffset(state.getAnchorId(), state.getFocusId(), offset);
            break; 
        case SELECT_ALL:
            handled = this.selectAll();
            break;
        case CLEAR:
            handled = this.clearSelection();
            break;
        case MOVE_FOCUS_WITH_OFFSET:
            handled = this.moveFocusWithOffset(state.getFocusId(), offset);
            break;
        default:
            break;
        }
        
        // Focus moves leave the selection unchanged, so disabled action ids are not recomputed. A
        // null result means the provider could not load items, and the whole operation is rolled
        // back.
        if (handled && selectionType != SelectionType.MOVE_FOCUS_WITH_OFFSET) {
            List<String> actionIds = calculateDisabledActionIds();
            if (actionIds != null) {
                state.setDisabledActionIds(actionIds);
            } else {
                handled = false;
            }
        } 
        if (!handled) {
            // restore the previous state
            this.state = oldState;
        }
        return handled;
    }
    
    /**
     * Inverse of getIndex: with itemsOffset 20 and ten loaded ids, indexes 20 to 29 map to window
     * positions 0 to 9, and any other index yields null.
     */
    public I getId(int index) {
        int cindex = (index - itemsOffset);
        if (cindex >= 0 && cindex < itemIds.size()) {
            return itemIds.get(cindex);
        }
        return null;
    }
    
    /**
     * Fails when the id is outside the loaded window; otherwise it flips the id's membership and
     * moves anchor and focus to it.
     */
    private boolean toggleSelection(I id) {
        int index = getIndex(id);
        if (index < 0) {
            return false;
        }
        ItemPosition<I> pos = new ItemPosition<I>(id, index);
        boolean result;
        if (state.getSelectionIds().contains(id)) {
            result = toggleRemoveSelection(pos);
        } else {
            result = toggleAddSelection(pos);
        }
        return result;
    }
    
    /**
     * A null id selects nothing and still counts as handled, so selectItems still recomputes
     * disabled action ids.
     */
    private boolean select(I id) {
        if (id == null) {
            return true;
        }
        int index = this.getIndex(id);
        if (index < 0) {
            return false;
        }
        return this.select(new ItemPosition<I>(id, index));
    }
    
    /**
     * Selects the item offset steps away from the focus; with no focus this is handled as a no-op.
     */
    private boolean selectWithOffset(I focusId, int offset) {
        if (focusId == null) {
            return true;
        }
        ItemPosition<I> pos = this.getPositionWithOffset(focusId, offset);
        if (pos == null) {
            return false;
        }
        return this.select(pos);
    }

    /**
     * Replaces the selection with every id between anchor and id inclusive, moving the focus but
     * keeping the anchor. With no anchor it falls back to a single selection.
     */
    private boolean selectRange(I anchorId, I id) {
        if (anchorId == null && id == null) {
            return true;
        }

        if (anchorId == null && id != null) { // no anchor yet: plain selection of the item
            return this.select(id);
        }
        
        int anchorIndex = getIndex(anchorId);
        if (anchorIndex < 0) {
            return false;
        }
        int focusIndex = getIndex(id);
        if (focusIndex < 0) {
            return false;
        }
        
        FirstSelectedInfo info = null;
        // The first selected item is whichever end has the lower index; for anchor 5 and focus 2
        // it is computed at 2.
        if (anchorIndex < focusIndex) { // the anchor comes first
            info = this.calculateFirstSelectedInfo(new ItemPosition<I>(anchorId, anchorIndex));
        } else { // the focused item comes first
            info = this.calculateFirstSelectedInfo(new ItemPosition<I>(id, focusIndex));
        }
        
        if (info == null) {
            return false;
        }
        
        // collect selection ids
        HashSet<I> selectionIds = new HashSet<I>();
        int min = Math.min(anchorIndex, focusIndex);
        int max = Math.max(anchorIndex, focusIndex);
        // Every index in the range must be loaded: with the window 20 to 29, a range from 25 to 32
        // fails at 30.
        for (int index = min; index <= max; index++) {
            I itemId = this.getId(index);
            if (itemId == null) {
                return false;
            }
            selectionIds.add(itemId);
        }
        
        state.setFocusPosition(new ItemPosition<I>(id, focusIndex));
        
        state.setFirstSelectedItemPosition(info.firstSelectedItemAndPos);
        state.setSelectionIdAfterDelete(info.selectionIdAfterDelete);

        state.setSelectionIds(selectionIds);

        return true;
    }
    
    /**
     * Extends the range from the anchor to the item offset steps away from the focus.
     */
    private boolean selectRangeWithOffset(I anchorId, I focusId, int offset) {
        if(focusId == null) {
            return true;
        }
        ItemPosition<I> pos = this.getPositionWithOffset(focusId, offset);
        if (pos == null) {
            return false;
        }
        return this.selectRange(anchorId, pos.getId());
    }
    
    /**
     * Only possible when the whole list is loaded. The first item is at index 0 and has no
     * predecessor, so the after-delete id is null. On an empty list the first-selected fields keep
     * their old values.
     */
    private boolean selectAll() {
        if (itemIds.size() != listSize) { // not all items are loaded
            return false;
        }
        state.getSelectionIds().clear();
        state.getSelectionIds().addAll(itemIds);
        if (itemIds.size() > 0) {
            state.setFirstSelectedItemPosition(new ItemAndPosition<I, T>(itemIds.get(0), 0, this.getItem(itemIds.get(0))));
            state.setSelectionIdAfterDelete(null);
        }
        return true;
    }
    
    /**
     * Always succeeds, even when nothing was selected.
     */
    private boolean clearSelection() {
        state.getSelectionIds().clear();
        state.setFirstSelectedItemPosition(null);
        state.setSelectionIdAfterDelete(null);
        return true;
    }

    /**
     * Moves focus and anchor together without touching the selection.
     */
    private boolean moveFocusWithOffset(I focusId, int offset) {
        if (focusId == null) {
            return true;
        }
        ItemPosition<I> pos = this.getPositionWithOffset(focusId, offset);
        if (pos == null) {
            return false;
        }
        
        state.setFocusPosition(pos);
        state.setAnchorPosition(pos);
        return true;
    }
    
    /**
     * Makes pos the only selection and the new anchor and focus. It fails without changes if pos's
     * item cannot be fetched or its predecessor is not loaded.
     */
    private boolean select(ItemPosition<I> pos) {
        FirstSelectedInfo info = this.calculateFirstSelectedInfo(pos);
        if (info == null) {
            return false;
        }
        
        state.getSelectionIds().clear();
        state.getSelectionIds().add(pos.getId());
        state.setFirstSelectedItemPosition(info.firstSelectedItemAndPos);
        state.setSelectionIdAfterDelete(info.selectionIdAfterDelete);
        state.setAnchorPosition(pos);
        state.setFocusPosition(pos);
        
        return true;
    }
    
    /**
     * The first-selected info is recomputed only when pos comes before the current first: with the
     * first at 10, adding 7 recomputes and adding 12 does not.
     */
    private boolean toggleAddSelection(ItemPosition<I> pos) {
        if (shouldBeFirstSelectedItem(pos)) {
            FirstSelectedInfo info = this.calculateFirstSelectedInfo(pos);
            if (info == null) {
                return false;
            }
            state.setFirstSelectedItemPosition(info.firstSelectedItemAndPos);
            state.setSelectionIdAfterDelete(info.selectionIdAfterDelete);
        }
        state.getSelectionIds().add(pos.getId());
        
        state.setAnchorPosition(pos);
        state.setFocusPosition(pos);
        return true;
    }

    private boolean toggleRemoveSelection(ItemPosition<I> pos) {
        // remove runs first, so the recomputation sees the selection without pos. It uses
        // returnImmediately true, so any selected id outside the window fails the whole toggle.
        if (!state.getSelectionIds().remove(pos.getId()) || pos.getId().equals(state.getFirstSelectedItemId())) {
            // re-calculate first selected if the item being deselected is the first selection 
            // (also if the item being removed was not selected for some reason)
            FirstSelectedInfo info = this.calculateFirstSelectedInfo(true);
            if (info == null) {
                return false;
            }
            state.setFirstSelectedItemPosition(info.firstSelectedItemAndPos);
            state.setAnchorPosition(pos);
            state.setFocusPosition(pos);
            state.setSelectionIdAfterDelete(info.selectionIdAfterDelete);
            return true;
        }
        state.setAnchorPosition(pos);
        state.setFocusPosition(pos);
        return true;
    }
    
    /**
     * Clamps index plus offset to 0..listSize-1: with listSize 50, 48 plus 5 gives 49, and the
     * call then fails if 49 is outside the loaded window.
     */
    private ItemPosition<I> getPositionWithOffset(I id, int offset) {
        int lastIndex = this.listSize - 1;
        int index = getIndex(id);
        if (index < 0 || index > lastIndex) {
            return null;
        }
        
        index += offset;
        if (index < 0) {
            index = 0;
        } else if (index > lastIndex) {
            index = lastIndex;
        }
        I newId = getId(index);
        if (newId == null) {
            return null;
        }
        return new ItemPosition<I>(newId, index);
    }
    
    /**
     * Result of the first-selection lookup. selectionIdAfterDelete is the id just before the first
     * selected item and is null when that item is at index 0. invalidSelectionIds is set only by
     * the boolean overload.
     */
    private class FirstSelectedInfo {
        ItemAndPosition<I, T> firstSelectedItemAndPos;
        ItemPosition<I> firstSelectedPos;
        I selectionIdAfterDelete;
        List<I> invalidSelectionIds;
        
    }
    
    /**
     * Scans the selection for the lowest absolute index. With returnImmediately true, any id
     * outside the window or a failed item or predecessor lookup gives null. With false, those ids
     * are collected, and a failed lookup keeps the position with whatever item could be fetched
     * and a null after-delete id. An empty selection yields info with null fields.
     */
    private FirstSelectedInfo calculateFirstSelectedInfo(boolean returnImmediately) {
        Set<I> selectionIds = state.getSelectionIds();
        List<I> invalidSelectionIds = new ArrayList<I>();
        ItemPosition<I> itemPos = null;
        for (I id : selectionIds) {
            int index = getIndex(id);
            if  (index < 0) {
                if (returnImmediately) {
                    return null;
                } else {
                    // add this id to invalid ids
                    invalidSelectionIds.add(id);
                    continue;
                }
            }
            if (itemPos == null) {
                // itemPos is a new object, so updating it in place below touches no shared
                // position.
                itemPos = new ItemPosition<I>(id, index);
            }
            if (index < itemPos.getIndex()) { // this id comes before the current first one
                itemPos.setId(id);
                itemPos.setIndex(index);
            }
        }

        FirstSelectedInfo firstSelectedInfo = new FirstSelectedInfo();
        if (itemPos != null) {
            firstSelectedInfo = calculateFirstSelectedInfo(itemPos);
            if (firstSelectedInfo == null) {
                if (returnImmediately) {
                    return null;
                }
                firstSelectedInfo = new FirstSelectedInfo();
                firstSelectedInfo.firstSelectedItemAndPos = calculateItemAndPosition(itemPos);
                firstSelectedInfo.firstSelectedPos = itemPos;
            }
        }
        
        firstSelectedInfo.invalidSelectionIds = invalidSelectionIds;
        return firstSelectedInfo;
    }
    
    /**
     * Returns null when the item cannot be fetched or the predecessor at index - 1 is not loaded:
     * with the window starting at 20, a first selection at 20 fails because 19 is not loaded.
     */
    private FirstSelectedInfo calculateFirstSelectedInfo(ItemPosition<I> itemPos) {
        FirstSelectedInfo firstSelectedInfo = new FirstSelectedInfo();
        firstSelectedInfo.firstSelectedItemAndPos = calculateItemAndPosition(itemPos);
        if (firstSelectedInfo.firstSelectedItemAndPos == null) {
            return null;
        }
        I selIdAfterDel = null;
        if (itemPos.getIndex() > 0) {
            selIdAfterDel = getId(itemPos.getIndex() - 1);
            if (selIdAfterDel == null) {
                return null;
            }
        }
        
        firstSelectedInfo.selectionIdAfterDelete = selIdAfterDel;
        firstSelectedInfo.firstSelectedPos = itemPos;
        
        return firstSelectedInfo;
    }
    
    /**
     * Only a strictly earlier index qualifies; an equal index keeps the current first.
     */
    private boolean shouldBeFirstSelectedItem(ItemPosition<I> pos) {
        return (state.getFirstSelectedItemPosition() == null) || pos.getIndex() < state.getFirstSelectedItemPosition().getIndex();
    }
    
    private ItemAndPosition<I, T> calculateItemAndPosition(ItemPosition<I> pos) {
        T item = this.getItem(pos.getId());
        if (item == null) {
            return null;
        }
        return new ItemAndPosition<I, T>(pos.getId(), pos.getIndex(), item);
    }
    
    /**
     * Returns the first element of the set the provider returns, or null when that set is empty or
     * the provider throws NoSuchElementException.
     */
    private T getItem(I id) {
        try {
            Set<T> items = itemProvider.apply(Collections.singleton(id));
            return items.isEmpty() ? null : items.iterator().next();
        } catch (NoSuchElementException ex) {
            return null;
        }
    }
    
    /**
     * Linear search of the window; -1 marks an id that is not loaded.
     */
    private int getIndex(I id) {
        int index = itemIds.indexOf(id);
        if (index < 0) {
            return -1;
        }
        return index + itemsOffset;
    }
    
    /**
     * Returns an empty list when no provider is set, and null when getDisabledActionIds throws
     * NoSuchElementException; callers treat null as failure.
     */
    private List<String> calculateDisabledActionIds() {
        List<String> actionIds = new ArrayList<String>();
        if (state.getDisabledActionIdsProvider() != null) {
            try {
                // The provider gets its own copy of the selection ids.
                Set<I> ids = Sets.newHashSet(state.getSelectionIds());
                ItemIterator<I, T> iterator = new DefaultItemIterator<I, T>(ids, itemProvider);
                actionIds = state.getDisabledActionIdsProvider().getDisabledActionIds(ids, iterator);
            } catch (NoSuchElementException ex) {
                actionIds = null; // to inform the caller that failed
            }
        }
        return actionIds;
    }
}
