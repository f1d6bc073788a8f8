/*
 * Exercises LiveListModel over a MemoryLiveListDao of ten rows, building requests from a range and
 * criteria and reading back ids, offset and list size. The DAO's filter provider turns string
 * filter criteria into name filters. Its comparator provider sorts by size, or by name for any
 * other property, and any other criteria get null from either provider. Several tests delete rows
 * between requests to show that the model reuses its id list and prunes ids the store no longer
 * has. The last test runs page and selection requests on one model from two threads.
 */
package com.soltevo.nwf.shared.list.live.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Function;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.Filter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilter;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.ComparableComparator;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.criteria.sort.StringComparator;
import com.soltevo.nwf.shared.item.HasUniqueId;
import com.soltevo.nwf.shared.list.live.message.ItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.ItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The server side of a live list (the grids of the web UI): items in memory, filtered and sorted by
 * the criteria the browser sends, returned a range at a time.
 */
class LiveListModelTest {

    /** A volume row of a grid: id, name and size. */
    static class Row implements HasUniqueId {
        final long id;
        final String name;
        final long size;

        Row(long id, String name, long size) {
            this.id = id;
            this.name = name;
            this.size = size;
        }

        @Override
        public Long getId() {
            return id;
        }
    }

    /**
     * Both are recreated before each test, so deletions in one test do not reach another.
     */
    private MemoryLiveListDao<Row> dao;
    private LiveListModel<Row> model;

    @BeforeEach
    void setUp() {
        dao = new MemoryLiveListDao<>();
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // names data_0 .. data_5, log_6 .. log_9; sizes 100, 100, 200, 200, ... so sizes tie in pairs
            rows.add(new Row(i, (i < 6 ? "data_" : "log_") + i, 100L * (i / 2 + 1)));
        }
        dao.setItems(rows);
        dao.setFilterProvider(new Function<Criteria, Filter<Row>>() {
            @Override
            public Filter<Row> apply(Criteria criteria) {
                // Anything other than a string filter criteria gets null; the filter reads the row
                // name as its text.
                if (!(criteria instanceof StringFilterCriteria)) {
                    return null;
                }
                return new StringFilter<Row>((StringFilterCriteria) criteria, row -> row.name);
            }
        });
        dao.setComparatorProvider(new Function<Criteria, Comparator<Row>>() {
            @Override
            public Comparator<Row> apply(Criteria criteria) {
                if (!(criteria instanceof SortCriteria)) {
                    return null;
                }
                SortCriteria sort = (SortCriteria) criteria;
                // Only the property id size compares the numeric size; every other property, name
                // included, compares names.
                if ("size".equals(sort.getPropertyId())) {
                    return new ComparableComparator<Row, Long>(sort, row -> row.size);
                }
                return new StringComparator<Row>(sort, row -> row.name);
            }
        });
        model = new LiveListModel<>(dao);
    }

    /**
     * Wraps offset, length and criteria into a request; the criteria list is always set, even when
     * it is empty.
     */
    private static ItemRangeRequest<Row> request(int offset, int length, Criteria... criteria) {
        ItemRangeRequest<Row> request = new ItemRangeRequest<>();
        request.setRange(new Range(offset, length));
        CriteriaList criteriaList = new CriteriaList();
        for (Criteria c : criteria) {
            criteriaList.add(c);
        }
        request.setCriteriaList(criteriaList);
        return request;
    }

    /**
     * Reduces a response to its row ids in returned order, so tests can compare order as well as
     * membership.
     */
    private static List<Long> ids(ItemRangeResponse<Row> response) {
        List<Long> ids = new ArrayList<>();
        for (Row row : response.getItems()) {
            ids.add(row.id);
        }
        return ids;
    }

    @Test
    void filtersSortsAndReturnsTheRequestedRange() {
        SortCriteria byName = new SortCriteria("name");
        byName.setSortAscending(false);

        ItemRangeResponse<Row> response = model.getItems(
                request(1, 2, new StringFilterCriteria("name", "DATA"), byName));

        // the names containing "data" (any case), descending: 5 4 3 2 1 0; the range [1, 3) is 4 3
        assertEquals(List.of(4L, 3L), ids(response));
        // The list size counts every row that passes the filter, not just the two returned.
        assertEquals(6, response.getListSize());
        assertEquals(1, response.getRange().getOffset());
        assertEquals(2, response.getRange().getLength());
    }

    @Test
    void laterSortCriteriaOnlyBreakTies() {
        SortCriteria bySize = new SortCriteria("size");
        bySize.setSortAscending(false);
        SortCriteria byName = new SortCriteria("name");

        ItemRangeResponse<Row> response = model.getItems(request(0, 4, bySize, byName));

        // largest sizes first (log_8, log_9 tie at 500), the tie broken by ascending name
        assertEquals(List.of(8L, 9L, 6L, 7L), ids(response));
    }

    @Test
    void rangePastTheEndIsMovedBackIntoTheList() {
        // Ten rows, offset 8, length 5: 8 + 5 runs past the end, so the offset moves back to 10 -
        // 5 = 5 and the full length is still returned.
        ItemRangeResponse<Row> response = model.getItems(request(8, 5));

        assertEquals(5, response.getRange().getOffset());
        assertEquals(List.of(5L, 6L, 7L, 8L, 9L), ids(response));
    }

    @Test
    void itemsGoneFromTheStoreAreDroppedFromTheList() {
        // Builds the id list for the no-criteria query before any row is deleted.
        model.getItems(request(0, 3));
        List<Long> gone = new ArrayList<>();
        gone.add(1L);
        dao.deleteItems(gone);

        // the cached ids are reused (no new criteria), the missing item is pruned
        ItemRangeRequest<Row> next = new ItemRangeRequest<>();
        // This request gets only a range, unlike those built by request(), which always set a
        // criteria list.
        next.setRange(new Range(0, 3));
        ItemRangeResponse<Row> response = model.getItems(next);

        assertEquals(List.of(0L, 2L, 3L), ids(response));
        // Nine of the ten rows remain, so the size shrinks with the pruning rather than keeping
        // the earlier count.
        assertEquals(9, response.getListSize());
    }

    @Test
    void itemsWithStringIdsAreDeletedByTheirIds() {
        // The string-id HasUniqueId has a single id method, so each lambda is an item whose id is
        // the string it returns.
        com.soltevo.nwf.shared.item.stringid.HasUniqueId daily = () -> "daily";
        com.soltevo.nwf.shared.item.stringid.HasUniqueId weekly = () -> "weekly";
        // The DAO is typed by its String id, so deleteItems takes string ids directly.
        BaseMemoryLiveListDao<String, com.soltevo.nwf.shared.item.stringid.HasUniqueId> labels = new BaseMemoryLiveListDao<>();
        labels.setItems(List.of(daily, weekly));

        labels.deleteItems(List.of("daily"));

        assertEquals(List.of(weekly), labels.getItems());
    }

    @Test
    void itemsComeInListOrderWhateverOrderTheStoreGivesThem() {
        // Reverses whatever the store fetches, to show that the model puts rows back in its own
        // list order.
        MemoryLiveListDao<Row> reversing = new MemoryLiveListDao<Row>() {
            @Override
            public List<Row> fetchItems(List<Long> ids) {
                List<Row> items = super.fetchItems(ids);
                Collections.reverse(items);
                return items;
            }
        };
        // Shares the ten rows from setUp but has no filter or comparator provider; the request has
        // no criteria, so the stored order holds.
        reversing.setItems(dao.getItems());

        ItemRangeResponse<Row> response = new LiveListModel<>(reversing).getItems(request(2, 3));

        assertEquals(List.of(2L, 3L, 4L), ids(response));
    }

    @Test
    void aSelectedItemGoneFromTheStoreIsDroppedFromThePage() {
        // The first page of five builds the id list for all ten rows before row 3 is deleted.
        model.getItems(request(0, 5));
        List<Long> gone = new ArrayList<>();
        gone.add(3L);
        dao.deleteItems(gone);

        SelectionState<Long, Row> selection = new SelectionState<>();
        // The selection names the deleted row, yet the response leaves it out and fills the page
        // of five with row 5.
        selection.setSelectionIds(3L);
        ItemRangeRequest<Row> next = new ItemRangeRequest<>();
        next.setRange(new Range(0, 5));
        next.setSelectionState(selection);
        ItemRangeResponse<Row> response = model.getItems(next);

        assertEquals(List.of(0L, 1L, 2L, 4L, 5L), ids(response));
    }

    @Test
    void unsetOffsetCentresTheRangeOnTheFirstSelectedItem() {
        SelectionState<Long, Row> selection = new SelectionState<>();
        selection.setSelectionIds(7L);
        // An offset of -1 leaves the start unset, so the model derives it from the first selected
        // id.
        ItemRangeRequest<Row> request = request(-1, 4);
        request.setSelectionState(selection);

        ItemRangeResponse<Row> response = model.getItems(request);

        // index 7 minus half the length
        assertEquals(5, response.getRange().getOffset());
        assertEquals(List.of(5L, 6L, 7L, 8L), ids(response));
    }

    /** One list's page and selection requests, as its grid sends them, served at the same time. */
    @Test
    void aPageAndASelectionRequestedAtOnceTakeTurns() {
        // Both threads add to this queue, which is why it is a concurrent collection; any
        // RuntimeException from either kind of request ends up here.
        ConcurrentLinkedQueue<Throwable> failures = new ConcurrentLinkedQueue<>();
        // Each of the 20000 page requests asks for rows 0 to 4 with row 1 selected and an empty
        // disabled-action list.
        Runnable pages = () -> {
            for (int i = 0; i < 20000; i++) {
                SelectionState<Long, Row> selection = new SelectionState<>();
                selection.setSelectionIds(1L);
                selection.setDisabledActionIdsProvider((ids, items) -> new ArrayList<>());
                ItemRangeRequest<Row> request = request(0, 5);
                request.setSelectionState(selection);
                try {
                    model.getItems(request);
                } catch (RuntimeException e) {
                    failures.add(e);
                }
            }
        };
        // At the same time, 20000 requests select row 2 on the same model, each with its own
        // selection state.
        Runnable selections = () -> {
            for (int i = 0; i < 20000; i++) {
                SelectionRequest<Long, Row> request = new SelectionRequest<>();
                request.setSelectionType(SelectionType.SELECT);
                request.setSelectionId(2L);
                SelectionState<Long, Row> selection = new SelectionState<>();
                selection.setDisabledActionIdsProvider((ids, items) -> new ArrayList<>());
                request.setSelectionState(selection);
                try {
                    model.selectItems(request);
                } catch (RuntimeException e) {
                    failures.add(e);
                }
            }
        };

        // runAsync runs each loop on the common pool, and join waits for both loops before the
        // queue is checked.
        CompletableFuture.allOf(CompletableFuture.runAsync(pages), CompletableFuture.runAsync(selections)).join();

        // The message supplier is evaluated only on failure, and it names the failure count and
        // the first exception.
        assertTrue(failures.isEmpty(), () -> failures.size() + " requests failed, first: " + failures.peek());
    }
}
