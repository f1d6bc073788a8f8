/*
 * Disables threshold editing widgets when the current user has the operator role, so operators see
 * threshold values but cannot change them. Both apply methods return the widget they were given,
 * so a caller can wrap a widget where it is built.
 */
package com.soltevo.dfm.webui.client.storage.thresholds.rbac;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.rbac.RbacConfigurations;
import com.soltevo.nwf.client.userinterface.slider.RangeSlider;

/**
 * Used for configuring the RBAC threshold configurations and associated widgets.
 * 
 */
public class ThresholdRbacConfigurations implements RbacConfigurations {

  /**
   * Only static helpers are offered, so no instance is ever needed.
   */
  private ThresholdRbacConfigurations() {
  }

  public static boolean isThresholdReadOnly() {
    return OnCommandRbacConfigurations.isRoleOperator();
  }

  public static Field<?> applyRbacConfigOnThresholdFields(Field<?> field) {
    if (isThresholdReadOnly()) {
      field.disable();
    }
    return field;
  }

  public static RangeSlider applyRbacConfigOnThresholdSlider(RangeSlider field) {
    if (isThresholdReadOnly()) {
      field.setEnabled(false);
    }
    return field;
  }
}
