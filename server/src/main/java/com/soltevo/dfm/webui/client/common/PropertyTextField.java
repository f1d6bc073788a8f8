package com.soltevo.dfm.webui.client.common;

import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A TextField subclass that renders as a Label (will not offer editing)
 *
 * @param <T> type of field
 */
public class PropertyTextField<T> extends TextField<T> {
    /**
     * This label is the only widget the field shows; the text field itself is never rendered.
     */
    private TruncatedText renderWidget = new TruncatedText();
    private PropertyConverter<T> propertyConverter;

    public PropertyTextField(final PropertyConverter<T> propertyConverter) {
        this.propertyConverter = propertyConverter;
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);// model value
        // The converter is called for every value, including null, so it must accept null.
        String stringValue = NwfSafeHtmlUtils.htmlEscape(propertyConverter.convert(value));
        renderWidget.setText(stringValue);
    }

    @Override
    public Widget asWidget() {
        return renderWidget;
    }
}
