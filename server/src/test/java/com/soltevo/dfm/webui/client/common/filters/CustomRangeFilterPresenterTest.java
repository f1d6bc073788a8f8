/*
 * Checks a column range filter presenter against a hand-filled fake view that stores every value
 * the presenter sets or reads in plain fields. The fake's type method stands in for user input by
 * firing the change callback the presenter registered. A per-test counter records each
 * criteria-changed notification. One test expects typed bounds to become a single number criteria
 * on "size" and clearing to empty both the list and the view. The other expects an invalid view to
 * leave the criteria empty and notify nobody.
 */
package com.soltevo.dfm.webui.client.common.filters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

/**
 * A column's range filter: what the user types becomes the list's criteria, and clearing it empties them.
 */
class CustomRangeFilterPresenterTest {

    /** A view whose fields the test fills as the user would. */
    private static class TypedView implements CustomRangeFilterView {
        /**
         * Raw and derived values for each field; clearing is later checked through greater and
         * greaterDerived becoming null.
         */
        String equals;
        String greater;
        String lesser;
        String equalsDerived;
        String greaterDerived;
        String lesserDerived;
        /**
         * Starts true so typed input is accepted unless a test turns validation off before typing.
         */
        boolean valid = true;
        /**
         * Set only through setChangedCallback, so type throws NullPointerException if the
         * presenter has not registered a callback by then.
         */
        ActionCallback changed;

        /**
         * Writes the same text to the raw and derived greater and lesser values, leaves equals
         * untouched, then fires the callback synchronously, so the presenter reacts before type
         * returns.
         */
        void type(String greaterValue, String lesserValue) {
            greater = greaterValue;
            lesser = lesserValue;
            greaterDerived = greaterValue;
            lesserDerived = lesserValue;
            changed.onAction();
        }

        @Override public void setEqualsValue(String value) { equals = value; }
        @Override public String getEqualsValue() { return equals; }
        @Override public void setGreaterThanValue(String value) { greater = value; }
        @Override public String getGreaterThanValue() { return greater; }
        @Override public void setLesserThanValue(String value) { lesser = value; }
        @Override public String getLesserThanValue() { return lesser; }
        @Override public void setEqualsDerivedValue(String value) { equalsDerived = value; }
        @Override public String getEqualsDerivedValue() { return equalsDerived; }
        @Override public void setGreaterThanDerivedValue(String value) { greaterDerived = value; }
        @Override public String getGreaterThanDerivedValue() { return greaterDerived; }
        @Override public void setLesserThanDerivedValue(String value) { lesserDerived = value; }
        @Override public String getLesserThanDerivedValue() { return lesserDerived; }
        @Override public boolean isValid() { return valid; }
        @Override public void setEnabled(boolean enabled) { }
        @Override public void setChangedCallback(ActionCallback callback) { changed = callback; }
        @Override public Widget asWidget() { return null; }
    }

    /**
     * JUnit 5 creates a new test instance per method by default, so each test starts this count at
     * zero.
     */
    private int notified;

    private CustomRangeFilterPresenter presenter(TypedView view) {
        // The property id given here is the one the resulting criteria must carry.
        CustomRangeFilterPresenter presenter = new CustomRangeFilterPresenter(new NumberFilterCriteria("size"), view);
        presenter.addCriteriaChangedCallback(() -> notified++);
        return presenter;
    }

    @Test
    void typedRangeBecomesCriteriaAndClearingEmptiesThem() {
        TypedView view = new TypedView();
        CustomRangeFilterPresenter presenter = presenter(view);
        assertTrue(presenter.getCriteriaList().isEmpty());

        // "2.9e1" is exponent notation for 29; the expected lesser bound of 29L shows such input
        // is parsed and stored as a whole number.
        view.type("10", "2.9e1");

        assertEquals(1, notified);
        CriteriaList criteriaList = presenter.getCriteriaList();
        assertEquals(1, criteriaList.size());
        NumberFilterCriteria criteria = (NumberFilterCriteria) criteriaList.get(0);
        assertEquals("size", criteria.getPropertyId());
        assertEquals(10L, criteria.getGreaterThanValue());
        assertEquals(29L, criteria.getLesserThanValue());
        // Equals was never typed, so it stays null in the criteria.
        assertNull(criteria.getEqualsValue());

        // With true, the test expects a second notification and both the raw and derived view
        // values reset to null.
        presenter.clearCriteria(true);

        assertEquals(2, notified);
        assertTrue(presenter.getCriteriaList().isEmpty());
        assertNull(view.greaterDerived);
        assertNull(view.greater);
    }

    @Test
    void invalidInputLeavesTheCriteriaAndTellsNobody() {
        TypedView view = new TypedView();
        CustomRangeFilterPresenter presenter = presenter(view);
        // Turned off after construction but before typing, so only the change event sees the
        // invalid state.
        view.valid = false;

        view.type("30", "20");

        assertEquals(0, notified);
        assertTrue(presenter.getCriteriaList().isEmpty());
    }
}
