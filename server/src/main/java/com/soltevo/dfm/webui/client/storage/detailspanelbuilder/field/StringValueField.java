package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.common.base.Strings;
import com.google.gwt.core.client.GWT;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;
import com.soltevo.dfm.webui.client.util.StringUtils;

/**
 * A label field showing String value.
 */
public class StringValueField extends AdapterField {

  private Label label;
  private boolean toFirstLetterCapital;
  private CommonUtilsMessages message = GWT.create(CommonUtilsMessages.class);
  private boolean toEncloseValueInBracket;

  public StringValueField(Label label) {
    super(label);
    this.label = label;
  }

  /**
   * Constructor for enclosing String in Bracket
   * 
   * @param label
   * @param encloseInBracket
   */
  public StringValueField(Label label, boolean encloseInBracket) {
    super(label);
    this.label = label;
    this.toEncloseValueInBracket = encloseInBracket;
  }

  /**
   * Constructor for enclosing String in Bracket and showing first letter in capital.
   * 
   * @param label
   * @param encloseInBracket
   * @param toFirstLetterCapital
   */
  public StringValueField(Label label, boolean encloseInBracket, boolean toFirstLetterCapital) {
    super(label);
    this.label = label;
    this.toEncloseValueInBracket = encloseInBracket;
    this.toFirstLetterCapital = toFirstLetterCapital;
  }

  /**
   * It is called with a rawFieldValue which is the Object returned from
   * {@link com.soltevo.dfm.webui.client.storage.detailspanelbuilder.expression.Expression#evaluate(com.soltevo.dfm.webui.shared.dto.ManagedObjectDto)}
   * method. The object is explicitly cast to String and a label is created with this value. NOTE:
   * This class does not take into account localization or internalization at this point of time.
   */
  @Override
  public void setValue(Object rawFieldValue) {

    // Null and empty values both hide the field, so a caller cannot show a blank label through
    // this class.
    String convertedValue = StringUtils.objectToString(rawFieldValue);
    if (Strings.isNullOrEmpty(convertedValue)) {
      widget.setVisible(false);
      return;
    }
    widget.setVisible(true);
    if (toFirstLetterCapital) {
      // Capitalising happens before escaping, so it acts on the raw characters and not on
      // entities.
      convertedValue = StringUtils.toFirstLetterCapital(convertedValue);
    }
    if (toEncloseValueInBracket) {
      // The value is escaped before it is put into the bracket message, and the combined result is
      // then treated as trusted; the message text itself is not escaped.
      label.setHtml(SafeHtmlUtils.fromTrustedString(
          message.valueInBracket(SafeHtmlUtils.htmlEscape(convertedValue))).asString());
    } else {
      label.setHtml(SafeHtmlUtils.htmlEscape(convertedValue));
    }
  }

}
