/*
 * Shows a Set of protocol strings as one comma-separated line of localized names in a truncating
 * text label. getWidget binds an AllowedProtocolField to the property. Binding then calls
 * setValue, which maps each entry through VserverUtils.getLocalizedProtocolValue using the
 * injected constants. Any value that is not a Set, including null, leaves the label empty.
 */
package com.soltevo.dfm.webui.client.storage.vserver.propertybuilder;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.Iterator;
import java.util.Set;

public class VserverAllowedProtocolPropertyBuilder extends AbstractFieldPropertyBuilder {
  private static final String EMPTY_STRING = "";
  private OnCommandConstants onCommandConstants;

  public VserverAllowedProtocolPropertyBuilder(String property, OnCommandConstants onCommandConstants) {
    super(property);
    this.onCommandConstants = onCommandConstants;
  }

  @Override
  public Widget getWidget() {
    AllowedProtocolField allowedVolumeTypeField = new AllowedProtocolField(new TruncatedText());
    BindingUtilities.bindField(allowedVolumeTypeField, getProperty(), getBindings());

    return allowedVolumeTypeField;
  }

  class AllowedProtocolField extends AdapterField {
    TruncatedText label;

    AllowedProtocolField(TruncatedText label) {
      super(label);
      this.label = label;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setValue(Object rawFieldValue) {
      StringBuilder formattedValue = new StringBuilder(EMPTY_STRING);
      // A value that is not a Set skips the loop, so the label is set to "".
      if (rawFieldValue instanceof Set) {
        Set<String> allowedVolumeTypes = (Set<String>) rawFieldValue;
        // Entries come out in the Set's own iteration order, so the displayed order follows the
        // Set implementation.
        for (Iterator<String> iterator = allowedVolumeTypes.iterator(); iterator.hasNext();) {
          final String protcolString = iterator.next();
          final String localizedProtcolString = VserverUtils.getLocalizedProtocolValue(protcolString, onCommandConstants);
          // An entry with no localization (null) is left out of the text.
          if (localizedProtcolString != null) {
            // Names are joined with a bare comma and no space, so two mapped entries A and B give
            // "A,B". The comma depends only on whether the iterator has more elements, not on
            // whether those elements map.
            formattedValue.append(localizedProtcolString).append(iterator.hasNext() ? ',' : EMPTY_STRING);
          }
        }
      }

      label.setText(formattedValue.toString());
    }
  }
}
