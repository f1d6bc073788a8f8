/*
 * Hibernate user type that stores a Joda Duration in a BIGINT column as whole milliseconds and
 * reads it back the same way, so a 90-second duration is stored as 90000. A SQL NULL maps to a
 * null Duration and back. Because Duration is immutable, copying, caching and merging hand back
 * the same instance.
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
import org.joda.time.Duration;

public class PersistentDurationAsBigInt implements UserType<Duration>, Serializable
{
  public int getSqlType()
  {
    return Types.BIGINT;
  }

  public Class<Duration> returnedClass()
  {
    return Duration.class;
  }

  public boolean equals(Duration x, Duration y)
  {
    return ObjectUtils.equals(x, y);
  }

  public int hashCode(Duration object)
  {
    return object.hashCode();
  }

  public Duration nullSafeGet(ResultSet resultSet, int position, SharedSessionContractImplementor session, Object object) throws SQLException
  {
    long value = resultSet.getLong(position);
    // getLong returns 0 for SQL NULL, so wasNull is needed to tell a stored zero from a missing
    // value.
    if (resultSet.wasNull())
    {
      return null;
    }
    return new Duration(value);
  }

  public void nullSafeSet(PreparedStatement preparedStatement, Duration value, int index, SharedSessionContractImplementor session) throws SQLException
  {
    if (value == null)
    {
      preparedStatement.setNull(index, Types.BIGINT);
    }
    else
    {
      preparedStatement.setLong(index, value.getMillis());
    }
  }

  public Duration deepCopy(Duration value)
  {
    // No copy is made, because an immutable value can be shared between the entity and Hibernate's
    // snapshot.
    return value;
  }

  public boolean isMutable()
  {
    return false;
  }

  public Serializable disassemble(Duration value)
  {
    return value;
  }

  public Duration assemble(Serializable serializable, Object value)
  {
    return (Duration) serializable;
  }

  public Duration replace(Duration original, Duration target, Object owner)
  {
    return original;
  }
}
