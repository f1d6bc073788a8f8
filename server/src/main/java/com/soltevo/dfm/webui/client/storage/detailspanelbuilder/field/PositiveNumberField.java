package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.util.BooleanDisplayValue;

/**
 * Class to show "Yes" and "No" based on comparison with zero.
 */
public class PositiveNumberField extends AdapterField {

  private Label label;
  private BooleanDisplayValue.Category category;

  /**
   * Constructor which initializes the label and category to show "Yes" and "No".
   * 
   * @param label the label
   * @param category category of label
   */
  public PositiveNumberField(Label label, BooleanDisplayValue.Category category) {
    super(label);
    this.label = label;
    this.category = category;
  }

  /**
   * It is called with a rawFieldValue, which is the Object returned from (@link
   * {@link com.soltevo.dfm.webui.client.storage.detailspanelbuilder.expression.Expression#evaluate(com.soltevo.dfm.webui.shared.dto.ManagedObjectDto)} method. The
   * object is explicitly cast to a number and if the number value is greater than zero, display
   * corresponding value of label.
   */
  @Override
  public void setValue(Object rawFieldValue) {
    // Non-numbers and null count as "not positive", so they show the same text as zero or a
    // negative value. Comparing doubleValue() treats every Number subtype alike, so 0.5 counts as
    // positive.
    label.setHtml(category.getDisplayName(
        (rawFieldValue instanceof Number)
            ? (((Number) rawFieldValue).doubleValue()) > 0.0 : false).asString());
  }
}
