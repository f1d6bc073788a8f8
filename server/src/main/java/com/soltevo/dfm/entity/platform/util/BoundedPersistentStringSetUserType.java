/*
 * Binds BoundedPersistentStringSet to a VARCHAR column. The base class handles reading, writing
 * and copying, and this subclass supplies the column type, the CSV parser and a copy constructor.
 */
package com.soltevo.dfm.entity.platform.util;

import java.sql.Types;

public class BoundedPersistentStringSetUserType extends PersistentStringSetUserType
{
  /** {@inheritDoc} */
  @Override
  public int getSqlType()
  {
    return Types.VARCHAR;
  }

  /** {@inheritDoc} */
  @Override
  protected PersistentStringSet createFromCSV(String csvValues)
  {
    return BoundedPersistentStringSet.fromCSV(csvValues);
  }

  /** {@inheritDoc} */
  @Override
  protected PersistentStringSet deepCopyNonNull(Object value)
  {
    return new BoundedPersistentStringSet((BoundedPersistentStringSet) value);
  }  
}
