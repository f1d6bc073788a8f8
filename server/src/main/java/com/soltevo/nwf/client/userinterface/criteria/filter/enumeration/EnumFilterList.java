package com.soltevo.nwf.client.userinterface.criteria.filter.enumeration;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;

/**
 * The values an enumeration filter offers, in the order added, each with its label (HTML) and an optional icon.
 *
 * @param <E> the enumeration
 */
public class EnumFilterList<E extends Enum<E>> {

    /**
     * A value of the list with its label and icon.
     *
     * @param <E> the enumeration
     */
    public static class Entry<E extends Enum<E>> {

        private final E value;

        private final SafeHtml label;

        private final ImageResource icon;

        Entry(E value, SafeHtml label, ImageResource icon) {
            this.value = value;
            this.label = label;
            this.icon = icon;
        }

        public E getValue() {
            return value;
        }

        public SafeHtml getLabel() {
            return label;
        }

        /**
         * @return the icon, or null
         */
        public ImageResource getIcon() {
            return icon;
        }
    }

    private final List<Entry<E>> entries = new ArrayList<Entry<E>>();

    /**
     * Adds a value.
     *
     * @param value the value
     * @param label its label, as plain text
     */
    public void add(E value, String label) {
        add(value, label, null);
    }

    /**
     * Adds a value with an icon.
     *
     * @param value the value
     * @param label its label, as plain text
     * @param icon its icon (null: none)
     */
    public void add(E value, String label, ImageResource icon) {
        add(value, SafeHtmlUtils.fromString(label == null ? "" : label), icon);
    }

    /**
     * Adds a value with an icon.
     *
     * @param value the value
     * @param label its label, as HTML
     * @param icon its icon (null: none)
     */
    public void add(E value, SafeHtml label, ImageResource icon) {
        entries.add(new Entry<E>(value, label, icon));
    }

    /**
     * @return the values, in the order added
     */
    public List<E> getValues() {
        List<E> values = new ArrayList<E>();
        for (Entry<E> entry : entries) {
            values.add(entry.getValue());
        }
        return values;
    }

    /**
     * @return the values with their labels and icons, in the order added
     */
    public List<Entry<E>> getEntries() {
        return entries;
    }
}
