/*
 * Base Hibernate user type for the string sets. It reads a column's CSV text through the
 * subclass's createFromCSV and writes toCSV text, storing SQL NULL for a null or empty set. Since
 * the sets are mutable, each copy Hibernate takes for snapshots, caching or merges goes through
 * deepCopyNonNull, which each subclass implements with its own copy constructor.
 */
package com.soltevo.dfm.entity.platform.util;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

public abstract class PersistentStringSetUserType implements UserType<PersistentStringSet>
{  
  /** {@inheritDoc} */
  @Override
  public Class<PersistentStringSet> returnedClass()
  {
    return PersistentStringSet.class;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(PersistentStringSet x, PersistentStringSet y)
  {
    return ObjectUtils.equals(x, y);
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode(PersistentStringSet object)
  {
    return object.hashCode();
  }

  /** {@inheritDoc} */
  @Override
  public PersistentStringSet nullSafeGet(ResultSet resultSet, int position, SharedSessionContractImplementor session, Object owner) throws SQLException
  {
    String csvValues = resultSet.getString(position);
    // A NULL or empty column reads back as an empty set, never null, because the parser skips null
    // input and blank pieces.
    return createFromCSV(csvValues);
  }

  protected abstract PersistentStringSet createFromCSV(String csvValues);

  /** {@inheritDoc} */
  @Override
  public void nullSafeSet(PreparedStatement preparedStatement, PersistentStringSet value, int index, SharedSessionContractImplementor session) throws SQLException
  {
    if (value == null || value.isEmpty())
    {
      preparedStatement.setNull(index, Types.VARCHAR);
    }
    else
    {
      preparedStatement.setString(index, value.toCSV());
    }
  }

  /** {@inheritDoc} */
  @Override
  public PersistentStringSet deepCopy(PersistentStringSet value)
  {
    // deepCopyNonNull casts to the subclass's own set type, so each user type must only be given
    // sets of that type.
    return value == null ? null : deepCopyNonNull(value);
  }

  protected abstract PersistentStringSet deepCopyNonNull(Object value);

  /** {@inheritDoc} */
  @Override
  public boolean isMutable()
  {
    return true;
  }

  /** {@inheritDoc} */
  @Override
  public Serializable disassemble(PersistentStringSet value)
  {
    return deepCopy(value);
  }

  /** {@inheritDoc} */
  @Override
  public PersistentStringSet assemble(Serializable cached, Object owner)
  {
    // Returns a copy, so changes to the entity's set do not alter the cached value.
    return deepCopy((PersistentStringSet) cached);
  }

  /** {@inheritDoc} */
  @Override
  public PersistentStringSet replace(PersistentStringSet original, PersistentStringSet target, Object owner)
  {
    // Returns a fresh copy rather than original, so the merged entity does not share the detached
    // entity's set.
    return deepCopy(original);
  }
}
