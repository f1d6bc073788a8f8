/*
 * Binds UnboundedPersistentStringSet to a LONGVARCHAR column, unlike the bounded VARCHAR variant.
 * The base class does the reading, writing and copying using this parser and copy constructor.
 */
package com.soltevo.dfm.entity.platform.util;

import java.sql.Types;

public class UnboundedPersistentStringSetUserType extends PersistentStringSetUserType
{
  /** {@inheritDoc} */
  @Override
  public int getSqlType()
  {
    return Types.LONGVARCHAR;
  }

  /** {@inheritDoc} */
  @Override
  protected PersistentStringSet createFromCSV(String csvValues)
  {
    return UnboundedPersistentStringSet.fromCSV(csvValues);
  }

  /** {@inheritDoc} */
  @Override
  protected PersistentStringSet deepCopyNonNull(Object value)
  {
    return new UnboundedPersistentStringSet((UnboundedPersistentStringSet) value);
  }  
}
