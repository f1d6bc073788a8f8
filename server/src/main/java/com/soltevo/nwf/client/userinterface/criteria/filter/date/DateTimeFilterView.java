/*
 * Shows a date range as two date fields, earliest then latest, and tells its presenter when the
 * user changes either one, but only while the range passes isValid. The presenter reads and writes
 * the dates through the getters and setters. When the earliest date is after the latest, isValid
 * also marks both fields with an error message.
 */
package com.soltevo.nwf.client.userinterface.criteria.filter.date;

import java.util.Date;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.DateField;
import com.google.gwt.core.client.GWT;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterView;
import com.soltevo.nwf.client.userinterface.grid.column.filter.FilterMessages;

/**
 * The view of a date filter: the earliest and the latest date of the range.
 */
public class DateTimeFilterView extends AbstractFilterView {

    private final DateField minField = new DateField();

    private final DateField maxField = new DateField();

    public DateTimeFilterView() {
        Listener<FieldEvent> listener = new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent event) {
                // Checking here means an unreadable date or a reversed range is never passed on;
                // the base presenter checks isValid again before copying the dates.
                if (isValid()) {
                    fireChanged();
                }
            }
        };
        minField.addListener(Events.Change, listener);
        maxField.addListener(Events.Change, listener);
        LayoutContainer container = new LayoutContainer();
        container.add(minField);
        container.add(maxField);
        setWidget(container);
    }

    public Date getMinDate() {
        return minField.getValue();
    }

    public Date getMaxDate() {
        return maxField.getValue();
    }

    public void setMinDate(Date date) {
        minField.setValue(date);
    }

    public void setMaxDate(Date date) {
        maxField.setValue(date);
    }

    /**
     * Valid when both dates can be read and the earliest is not after the latest.
     */
    @Override
    public boolean isValid() {
        // The marks of an earlier check are removed first, so a range the user has corrected does
        // not keep its old message.
        minField.clearInvalid();
        maxField.clearInvalid();
        if (!minField.isValid() || !maxField.isValid()) {
            return false;
        }
        Date min = getMinDate();
        Date max = getMaxDate();
        // Equal dates pass, so the 5th to the 5th is valid, while the 6th to the 5th marks both
        // fields and fails. An empty field leaves that side of the range open, so it is never
        // compared.
        if (min != null && max != null && min.after(max)) {
            FilterMessages messages = GWT.create(FilterMessages.class);
            minField.markInvalid(messages.minGreaterThanMax());
            maxField.markInvalid(messages.maxLessThanMin());
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        minField.setEnabled(enabled);
        maxField.setEnabled(enabled);
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        minField.ensureDebugId(baseID + "-min");
        maxField.ensureDebugId(baseID + "-max");
    }
}
