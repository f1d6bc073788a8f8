/*
 * Lays out four service status blocks (NIS, DNS, LDAP, Kerberos) side by side in one horizontal
 * panel, each bound to its own property. The NIS property goes to the base class and is read back
 * through getProperty(); the other three are kept in fields. getWidget gives each block a debug id
 * and binds it to the shared bindings. When binding pushes a value into a block,
 * ServicesBlockField lets the base class render it and then sets a tooltip from the value's
 * Boolean state.
 */
package com.soltevo.dfm.webui.client.storage.vserver.propertybuilder;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.BlockField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class ServicesPropertyBuilder extends AbstractFieldPropertyBuilder {
  /**
   * Static, so the one generated constants instance also serves the tooltips set inside the inner
   * ServicesBlockField.
   */
  private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);
  private String dnsProperty;
  private String ldapProperty;
  private String kerberosProperty;
  /**
   * Prefix for each block's debug id. For example, a prefix "vs-" with the property "dnsEnabled"
   * gives the id "vs-dnsEnabled".
   */
  private String parentDebugId;

  public ServicesPropertyBuilder(String nisProperty, String dnsProperty, String ldapProperty,
      String kerberosProperty, String parentDebugId) {
    // The NIS property becomes the base property, so getWidget reads it through getProperty()
    // rather than from a field.
    super(nisProperty);
    this.dnsProperty = dnsProperty;
    this.ldapProperty = ldapProperty;
    this.kerberosProperty = kerberosProperty;
    this.parentDebugId = parentDebugId;
  }

  @Override
  public Widget getWidget() {
    ServicesBlockField nisField =
        new ServicesBlockField(new LayoutContainer(), SafeHtmlUtils.fromSafeConstant(onCommandConstants.nis()), false);
    nisField.ensureDebugId(parentDebugId + getProperty());
    // All four blocks bind through the same getBindings(), so each one is filled from its own
    // property of the same bound model.
    BindingUtilities.bindField(nisField, getProperty(), getBindings());

    ServicesBlockField dnsField =
        new ServicesBlockField(new LayoutContainer(), SafeHtmlUtils.fromSafeConstant(onCommandConstants.dns()), false);
    dnsField.ensureDebugId(parentDebugId + dnsProperty);
    BindingUtilities.bindField(dnsField, dnsProperty, getBindings());

    ServicesBlockField ldapField =
        new ServicesBlockField(new LayoutContainer(), SafeHtmlUtils.fromSafeConstant(onCommandConstants.ldap()), false);
    ldapField.ensureDebugId(parentDebugId + ldapProperty);
    BindingUtilities.bindField(ldapField, ldapProperty, getBindings());

    ServicesBlockField kerberosField =
        new ServicesBlockField(new LayoutContainer(), SafeHtmlUtils.fromSafeConstant(onCommandConstants.kerberos()), false);
    kerberosField.ensureDebugId(parentDebugId + kerberosProperty);
    BindingUtilities.bindField(kerberosField, kerberosProperty, getBindings());

    HorizontalPanel parentPanel = new HorizontalPanel();
    // Zeroes the panel's left padding.
    parentPanel.setStyleAttribute("padding-left", "0px");

    // The order of these add calls sets the left-to-right order: NIS, DNS, LDAP, Kerberos.
    parentPanel.add(nisField);
    parentPanel.add(dnsField);
    parentPanel.add(ldapField);
    parentPanel.add(kerberosField);

    return parentPanel;
  }


  /**
   * One block per service: NIS, DNS, LDAP, Kerberos
   */
  class ServicesBlockField extends BlockField {
    ServicesBlockField(LayoutContainer container, SafeHtml text, boolean showNotConfigured) {
      super(container, text, showNotConfigured);
    }

    @Override
    public void setValue(Object value) {
      // The base class handles the value first, and the tooltip is set afterwards from the same
      // value.
      super.setValue(value);
      // Starts from "not configured", so null and any non-Boolean value keep that tooltip. Only
      // true and false change it.
      SafeHtml toolTipValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.notConfigured());
      if (value instanceof Boolean) {
        if ((Boolean) value) {
          toolTipValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.up());
        } else {
          toolTipValue = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.down());
        }
      }

      setTooltipText(toolTipValue);
    }
  }
}
