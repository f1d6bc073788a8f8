/*
 * Hibernate user type that stores a Joda Duration in a BIGINT column as whole seconds, with SQL
 * NULL mapping to a null Duration both ways. Writing keeps only whole seconds, so 1500 ms is
 * stored as 1 and reads back as 1000 ms. The immutable Duration is shared rather than copied for
 * snapshots, caching and merges.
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

public class PersistentDurationInSecondsAsBigInt implements UserType<Duration>, Serializable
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
    // This is checked after getLong, which returns 0 for SQL NULL, so a stored 0 still yields a
    // zero duration instead of null.
    if (resultSet.wasNull())
    {
      return null;
    }
    return Duration.standardSeconds(value);
  }

  public void nullSafeSet(PreparedStatement preparedStatement, Duration value, int index, SharedSessionContractImplementor session) throws SQLException
  {
    if (value == null)
    {
      preparedStatement.setNull(index, Types.BIGINT);
    }
    else
    {
      // getStandardSeconds drops any millisecond remainder rather than rounding.
      preparedStatement.setLong(index, value.getStandardSeconds());
    }
  }

  public Duration deepCopy(Duration value)
  {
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
