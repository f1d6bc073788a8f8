/*
 * Shows a Long byte count as abbreviated size text from NumberAbbreviationUtils.abbreviateBytes,
 * HTML-escaped before it is written into the Html widget.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.common.number.NumberAbbreviationUtils;

/**
 * The class formats the capacity into Kilobyte , Megabyte , etc.
 */
public class CapacityHtmlField extends AdapterField {
    private Html html;

    public CapacityHtmlField(Html html) {
        super(html);
        this.html = html;
    }

    @Override
    public void setValue(Object rawFieldValue) {

        // Values that are not Long, including null, are ignored, so the previously shown text
        // stays in place.
        if (rawFieldValue instanceof Long) {
            html.setHtml(SafeHtmlUtils.htmlEscape(NumberAbbreviationUtils.abbreviateBytes(((Long) rawFieldValue))));
        }
    }

}
