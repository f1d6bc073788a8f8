/*
 * Shows a value as text in the truncated text widget passed to the constructor. A managed object
 * shows its name or full name, a non-empty set shows its sorted entries as comma-separated text,
 * and any other non-null value shows its string form. Null and an empty set show an empty string.
 */
package com.soltevo.dfm.webui.client.storage.detailspanelbuilder.field;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

/**
 * 
 * Sets the value on TruncatedText, passed in the constructor.
 * If isManagedObject is set then the object will be type-cast to ManagedObjectDto.
 * If fullNameRequired is set, we will set the fullName instead of name on truncatedText
 */
public class NameField extends AdapterField {

  TruncatedText truncatedText;
  private boolean isManagedObject;
  private boolean showFullName;
  private static final String EMPTY_STRING = "";

  /**
   * Defaults to the short name rather than the full name.
   */
  public NameField(TruncatedText truncatedText, boolean isManagedObject) {
    this(truncatedText, isManagedObject, false);
  }

  public NameField(TruncatedText truncatedText, boolean isManagedObject, boolean fullNameRequired) {
    super(truncatedText);
    this.truncatedText = truncatedText;
    this.isManagedObject = isManagedObject;
    this.showFullName = fullNameRequired;
  }

  @Override
  public void setValue(Object rawFieldValue) {
    String formattedValue = EMPTY_STRING;

    // When isManagedObject is false, a ManagedObjectDto falls through to the last branch and is
    // shown through its toString.
    if (isManagedObject && (rawFieldValue instanceof ManagedObjectDto)) {
      ManagedObjectDto managedObject = (ManagedObjectDto) rawFieldValue;
      formattedValue = showFullName ? managedObject.getFullName() : managedObject.getName();
    } else if (rawFieldValue instanceof Set && !((Set<?>) rawFieldValue).isEmpty()) {
      // A TreeSet sorts the entries and drops duplicates, so the names "b", "a", "b" are shown as
      // "a" then "b".
      Collection<String> values = new TreeSet<String>();
      Set<?> listOfObjects = (Set<?>) rawFieldValue;
      for (Object object : listOfObjects) {
        if (object instanceof StorageClassDto) {
          // A storage class with a null name is skipped, because a naturally ordered TreeSet
          // rejects null.
          if (((StorageClassDto) object).getName() != null) {
            values.add(((StorageClassDto) object).getName());
          }
        } else {
          values.add(object.toString());
        }
      }
      formattedValue = StringUtils.getCommaSeparatedValuesFromCollection(values);
    } else if (rawFieldValue != null && !(rawFieldValue instanceof Set)) {
      formattedValue = rawFieldValue.toString();
    }

    truncatedText.setText(formattedValue);
  }

}
