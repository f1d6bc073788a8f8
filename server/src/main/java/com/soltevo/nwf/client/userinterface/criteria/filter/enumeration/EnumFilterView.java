/*
 * Shows one check box for each value of an enumeration filter list, in the list's order, and tells
 * its presenter each time any box changes. The presenter takes the checked values as the criteria
 * and sets the boxes from the criteria. Every combination of boxes is accepted, so isValid is
 * always true.
 */
package com.soltevo.nwf.client.userinterface.criteria.filter.enumeration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.userinterface.criteria.filter.AbstractFilterView;

/**
 * The view of an enumeration filter: a check box for each value of its list.
 *
 * @param <E> the enumeration
 */
public class EnumFilterView<E extends Enum<E>> extends AbstractFilterView {

    /**
     * Keyed by value in insertion order, so getSelectedValues follows the list's order. A value
     * listed twice keeps one entry at its first position, holding the box made last, while both
     * boxes are still shown.
     */
    private final Map<E, CheckBox> boxes = new LinkedHashMap<E, CheckBox>();

    private final LayoutContainer container = new LayoutContainer();

    /**
     * @param filterList the values offered
     */
    public EnumFilterView(EnumFilterList<E> filterList) {
        Listener<FieldEvent> listener = new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent event) {
                fireChanged();
            }
        };
        for (EnumFilterList.Entry<E> entry : filterList.getEntries()) {
            CheckBox box = new CheckBox();
            // The label's HTML text is used, with the icon's image HTML and a space put in front
            // of it when the entry has an icon.
            String label = entry.getLabel().asString();
            if (entry.getIcon() != null) {
                label = AbstractImagePrototype.create(entry.getIcon()).getHTML() + " " + label;
            }
            box.setBoxLabel(label);
            box.addListener(Events.Change, listener);
            boxes.put(entry.getValue(), box);
            container.add(box);
        }
        setWidget(container);
    }

    /**
     * @return the values checked, in the order of the list
     */
    public List<E> getSelectedValues() {
        List<E> values = new ArrayList<E>();
        for (Map.Entry<E, CheckBox> entry : boxes.entrySet()) {
            // Comparing with Boolean.TRUE makes a box whose value is null count as unchecked.
            if (Boolean.TRUE.equals(entry.getValue().getValue())) {
                values.add(entry.getKey());
            }
        }
        return values;
    }

    /**
     * @param values the values shown checked (null: none)
     */
    public void setSelectedValues(Collection<E> values) {
        for (Map.Entry<E, CheckBox> entry : boxes.entrySet()) {
            // Every box is set, so a box whose value is missing from the collection is unchecked,
            // and null unchecks them all. For example, with boxes A, B and C and values {B}, only
            // B ends up checked.
            entry.getValue().setValue(values != null && values.contains(entry.getKey()));
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        for (CheckBox box : boxes.values()) {
            box.setEnabled(enabled);
        }
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        for (Map.Entry<E, CheckBox> entry : boxes.entrySet()) {
            // Each box's id is the base id, a dash and the constant's name, for example base-X for
            // a constant named X.
            entry.getValue().ensureDebugId(baseID + "-" + entry.getKey().name());
        }
    }
}
