package com.soltevo.dfm.webui.client.storage.propertybuilder;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collection;
import java.util.Iterator;

/**
 * Displays the name of a single item, or a count of the number of items in the list.
 * 
 */
public class ListPropertyBuilder<T> extends AbstractWidgetPropertyBuilder<Collection<T>> {

    /**
     * Prefixed to the count to turn the int size into a String.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Constructs a ListPropertyBuilder.
     * 
     * @param property
     *            property
     */
    public ListPropertyBuilder(String property) {
        super(property);
    }

    @Override
    protected Widget getUnboundWidget(Collection<T> list) {

        // A new label is built for each value.
        TruncatedText widget = new TruncatedText();
        widget.setText(getLabelText(list));

        return widget;

    }

    private SafeHtml getLabelText(Collection<T> list) {

        // Null or empty lists show empty text.
        SafeHtml labelText = SafeHtmlUtils.EMPTY_SAFE_HTML;
        if (list != null && !list.isEmpty()) {

            if (list.size() == 1) {

                // If there is one thing in the list, then display its name.
                Iterator<T> iterator = list.iterator();
                // Only used when the list holds exactly one element.
                T item = iterator.next();

                // Any other single item type leaves the text empty.
                if (item instanceof ManagedObjectReferenceDto) {
                    labelText = NwfSafeHtmlUtils.fromString(((ManagedObjectReferenceDto) item).getName());
                }

            }
            else {

                // Two or more items show just the count: a list of three shows "3".
                labelText = NwfSafeHtmlUtils.fromString(EMPTY_STRING + list.size());

            }

        }
        return labelText;
    }

}
