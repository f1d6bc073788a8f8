/*
 * A string set whose fromCSV builds an empty instance and fills it through the shared CSV parser;
 * its user type maps it to a VARCHAR column.
 */
package com.soltevo.dfm.entity.platform.util;

public class BoundedPersistentStringSet extends PersistentStringSet
{
  public BoundedPersistentStringSet()
  {
    super();
  }

  BoundedPersistentStringSet(BoundedPersistentStringSet originalSet)
  {
    super(originalSet);
  }
  
  static BoundedPersistentStringSet fromCSV(String csvValuesIn)
  {
    BoundedPersistentStringSet stringSetOut = new BoundedPersistentStringSet();
    populateFromCSV(stringSetOut, csvValuesIn);
    return stringSetOut;
  }
}
