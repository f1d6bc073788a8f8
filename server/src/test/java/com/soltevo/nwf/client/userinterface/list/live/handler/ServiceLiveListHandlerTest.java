/*
 * Drives ServiceLiveListHandler over an in-memory list service and a recording view to check
 * paging and selection. The view reports a page size of two and keeps whatever the handler last
 * showed it. The handler subclass counts selection-change callbacks. The checks run straight after
 * each handler call, so they rely on the in-memory service answering within that call.
 */
package com.soltevo.nwf.client.userinterface.list.live.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.list.live.service.MemoryLiveListServiceAsync;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.HasUniqueId;

class ServiceLiveListHandlerTest {

    /**
     * A minimal item with a Long id, which is all the handler needs to track selection.
     */
    static final class Item implements HasUniqueId {

        private final Long id;

        Item(long id) {
            this.id = id;
        }

        @Override
        public Long getId() {
            return id;
        }
    }

    /**
     * Counts onSelectionChanged calls so the tests can tell how often the selection moved.
     */
    static final class Handler extends ServiceLiveListHandler<Item, View, MemoryLiveListServiceAsync<Item>> {

        int selectionChanges;

        @Override
        public void onSelectionChanged() {
            selectionChanges++;
        }
    }

    static final class View implements LiveListView<Item, Handler> {

        /**
         * These fields record the last page, list size and selection ids that the handler pushed
         * to the view.
         */
        List<Item> shownItems = new ArrayList<Item>();

        int shownListSize;

        List<Long> shownSelection = new ArrayList<Long>();

        @Override
        public void setHandler(Handler handler) {
        }

        @Override
        public void showItems(List<Item> items, int offset, int listSize) {
            shownItems = items;
            shownListSize = listSize;
        }

        @Override
        public void showSelection(List<Long> selectionIds, List<String> disabledActionIds) {
            shownSelection = selectionIds;
        }

        @Override
        public int getPageSize() {
            // A page size of two makes a three-item list span two pages, so the shown page differs
            // from the full list.
            return 2;
        }

        @Override
        public void setDefaultCriteriaList(CriteriaList criteriaList) {
        }

        @Override
        public void setCriteriaList(CriteriaList criteriaList) {
        }

        @Override
        public CriteriaList getCriteriaList() {
            return null;
        }

        @Override
        public boolean isRendered() {
            return true;
        }

        @Override
        public void setBusy(boolean busy) {
        }

        @Override
        public boolean isBusy() {
            return false;
        }

        @Override
        public Widget asWidget() {
            return null;
        }
    }

    /**
     * Builds a fresh handler over a mutable copy of the given items, so no two tests share list
     * state.
     */
    private static Handler handlerOver(Item... items) {
        MemoryLiveListServiceAsync<Item> service = new MemoryLiveListServiceAsync<Item>();
        service.setItems(new ArrayList<Item>(Arrays.asList(items)));
        Handler handler = new Handler();
        handler.setService(service);
        handler.setView(new View());
        return handler;
    }

    @Test
    void showsThePageAndSelectsTheFirstItem() {
        Handler handler = handlerOver(new Item(1), new Item(2), new Item(3));
        handler.refresh();
        // A page of two out of three items gives two rows shown and a list size of three. The
        // first row is auto-selected, which counts as one selection change.
        assertEquals(2, handler.getView().shownItems.size());
        assertEquals(3, handler.getView().shownListSize);
        assertEquals(Arrays.asList(1L), handler.getSelectionIds());
        assertEquals(Arrays.asList(1L), handler.getView().shownSelection);
        assertEquals(1, handler.selectionChanges);
    }

    @Test
    void deleteRefreshClearsTheSelection() {
        Handler handler = handlerOver(new Item(1), new Item(2));
        // With auto-selection off, only the explicit calls change the selection. The add selects
        // id 2 and the delete refresh empties it, two changes in all.
        handler.setAutoSelectFirstRow(false);
        handler.refreshAfterAdd(2L);
        assertEquals(Arrays.asList(2L), handler.getSelectionIds());
        handler.refreshAfterDelete();
        assertEquals(new ArrayList<Long>(), handler.getSelectionIds());
        assertNull(handler.getFirstSelectedItem());
        assertEquals(2, handler.selectionChanges);
    }
}
