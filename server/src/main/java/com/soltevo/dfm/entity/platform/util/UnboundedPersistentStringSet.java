/*
 * String set with a public factory and a public toCSV, read and written by its converter and its
 * LONGVARCHAR user type.
 */
package com.soltevo.dfm.entity.platform.util;

public class UnboundedPersistentStringSet extends PersistentStringSet
{
  public UnboundedPersistentStringSet()
  {
    super();
  }

  UnboundedPersistentStringSet(UnboundedPersistentStringSet originalSet)
  {
    super(originalSet);
  }
  
  public static UnboundedPersistentStringSet fromCSV(String csvValuesIn)
  {
    UnboundedPersistentStringSet stringSetOut = new UnboundedPersistentStringSet();
    populateFromCSV(stringSetOut, csvValuesIn);
    return stringSetOut;
  }
  
  @Override
  public String toCSV()
  {
    if (isEmpty())
    {
      return null;
    }

    // Same format as the base: {x, y} becomes ",x,y,", and an empty set becomes null rather than
    // an empty string.
    StringBuilder csvOut = new StringBuilder();
    for (String value : this)
    {
      csvOut.append(',');
      csvOut.append(value);
    }
    csvOut.append(',');

    return csvOut.toString();
  }
}
