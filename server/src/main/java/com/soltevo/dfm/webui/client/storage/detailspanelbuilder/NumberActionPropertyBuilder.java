package com.soltevo.dfm.webui.client.storage.detailspanelbuilder;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field.NumberActionField;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

/**
 * The Class NumberActionPropertyBuilder.
 */
public class NumberActionPropertyBuilder extends AbstractFieldPropertyBuilder {
  /**
   * Handler passed to each NumberActionField this builder creates; may be null, in which case the
   * field receives null.
   */
  private Listener<BaseEvent> listener;
  private boolean disableLinkWhenCountIsZero;
  private String displayLinkLabelWhenNumberIsMissing;

  /**
   * Instantiates a new number action property builder.
   * 
   * @param property the property
   * @param listener the listener
   * @param disableLinkWhenCountIsZero whether the link is disabled for a zero count
   * @param displayLinkLabelWhenNumberIsMissing the label shown when the number is missing
   */
  public NumberActionPropertyBuilder(String property,
      Listener<BaseEvent> listener, boolean disableLinkWhenCountIsZero,
      String displayLinkLabelWhenNumberIsMissing) {
    super(property);
    this.listener = listener;
    this.disableLinkWhenCountIsZero = disableLinkWhenCountIsZero;
    this.displayLinkLabelWhenNumberIsMissing = displayLinkLabelWhenNumberIsMissing; 
  }

  @Override
  public Widget getWidget() {
    // Each call creates a new field and label, so every widget returned has its own binding to the
    // property.
    NumberActionField numberActionField = new NumberActionField(
        new ActionLabel(), listener, disableLinkWhenCountIsZero, displayLinkLabelWhenNumberIsMissing);
    // The field is bound to this builder's property through the bindings set on the builder, so
    // setBindings must be called before getWidget.
    BindingUtilities.bindField(numberActionField, this.getProperty(),
        this.getBindings());
    // The field is returned inside a HorizontalPanel rather than directly, so callers receive the
    // panel, not the NumberActionField.
    HorizontalPanel containerPanel = new HorizontalPanel();
    containerPanel.add(numberActionField);
    return containerPanel;
  }
}
