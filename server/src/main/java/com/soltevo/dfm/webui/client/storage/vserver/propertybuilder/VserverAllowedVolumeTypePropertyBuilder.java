/*
 * Binds one property to a truncating text label that shows the value's toString() text. A null
 * value shows as empty text.
 */
package com.soltevo.dfm.webui.client.storage.vserver.propertybuilder;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

public class VserverAllowedVolumeTypePropertyBuilder extends AbstractFieldPropertyBuilder {
  private static final String EMPTY_STRING = "";

  public VserverAllowedVolumeTypePropertyBuilder(String property) {
    super(property);
  }

  @Override
  public Widget getWidget() {
    AllowedVolumeTypeField allowedVolumeTypeField = new AllowedVolumeTypeField(new TruncatedText());
    BindingUtilities.bindField(allowedVolumeTypeField, getProperty(), getBindings());

    return allowedVolumeTypeField;
  }

  class AllowedVolumeTypeField extends AdapterField {
    TruncatedText label;

    AllowedVolumeTypeField(TruncatedText label) {
      super(label);
      this.label = label;
    }

    @Override
    public void setValue(Object rawFieldValue) {
      // Starts as empty text, so a null value shows a blank label.
      SafeHtml formattedValue = SafeHtmlUtils.fromSafeConstant(EMPTY_STRING);
      if (rawFieldValue != null) {
        // The value's toString() is wrapped as it is, with no escaping.
        formattedValue = SafeHtmlUtils.fromTrustedString(rawFieldValue.toString());
      }
      // asString() gives back the wrapped string unchanged, so the label receives the exact
      // toString() text.
      label.setText(formattedValue.asString());
    }
  }
}
