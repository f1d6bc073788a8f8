package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;

/**
 * Size field is a adapter field class. It is used to get the formatted number to display.
 * Additionally it can have a Boolean value to add enclosing brackets.
 * 
 */
public class SizeField extends AdapterField {

  private boolean encloseBracket;
  protected Label label;

  /**
   * Constructor which initializes the label.
   * @param label
   */
  public SizeField(Label label) {
    super(label);
    this.label = label;
  }

  /**
   * Constructor which initializes the label and bolean to enclose value in bracket.
   * @param label
   * @param encloseInBracket
   */
  public SizeField(Label label, boolean encloseInBracket) {
    super(label);
    this.label = label;
    this.encloseBracket = encloseInBracket;
  }

  /**
   * It is called with a object which is an evaluated value from (@link
   * {@link com.soltevo.dfm.webui.client.storage.detailspanelbuilder.expression.Expression#evaluate(com.soltevo.dfm.webui.shared.dto.ManagedObjectDto)}
   * method. It the value is a number, it converts the value by appropriate value with an corerspnding unit.
   *
   * NOTE: This class does not take into account localization or internalization at
   * this point of time.
   */
  @Override
  public void setValue(Object rawFieldValue) {
    SafeHtmlBuilder valueBuilder = new SafeHtmlBuilder();
    if (rawFieldValue instanceof Number) {
      valueBuilder = new SafeHtmlBuilder().append(getFormattedSize((Number) rawFieldValue));
    }
    // Brackets are added only when text exists, so a non-number shows an empty label and never a
    // bare "()".
    if (!valueBuilder.toSafeHtml().asString().isEmpty() && encloseBracket) {
      valueBuilder =
          new SafeHtmlBuilder().appendHtmlConstant("(").append(valueBuilder.toSafeHtml())
              .appendHtmlConstant(")");
    }
    // The field is never hidden; a non-number just clears the label.
    label.setHtml(valueBuilder.toSafeHtml().asString());
  }

  /**
   * This method takes an object in Bytes and returns the best unit that can be used to represent
   * the object. NOTE: This utility does not take into account the culture of the user at this point
   * of time.
   * @param rawBytes
   * @return
   */
  private SafeHtml getFormattedSize(Number rawBytes) {
    // Fractional sizes are cut by longValue(), e.g. 1536.9 becomes 1536 bytes.
    long bytes = rawBytes.longValue();
    boolean isNegative = false;
    // The magnitude is abbreviated and the sign is put back in front, so -2048 shows as "-"
    // followed by the text for 2048. Long.MIN_VALUE stays negative after negation, since its
    // magnitude does not fit in a long.
    if (bytes < 0) {
      isNegative = true;
      bytes = -bytes;
    }
    String displaySize = NumberAbbreviationUtils.abbreviateBytes(bytes);
    return SafeHtmlUtils.fromTrustedString(isNegative ? "-" + displaySize : displaySize);
  }

}
