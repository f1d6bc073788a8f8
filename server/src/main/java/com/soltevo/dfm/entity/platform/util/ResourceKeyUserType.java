/*
 * Hibernate user type that stores a ResourceKey as VARCHAR text from toString and rebuilds it with
 * the string constructor on read. SQL NULL maps to a null key both ways, while an empty string
 * goes to the constructor unchanged. Because the type is declared immutable, a key is shared
 * rather than copied.
 */
package com.soltevo.dfm.entity.platform.util;

import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.UserType;

/**
 * Hibernate User Type for the ResourceKey class.
 */
public class ResourceKeyUserType implements UserType<ResourceKey>
{

  public ResourceKeyUserType()
  {
  }

  public int getSqlType()
  {
    return Types.VARCHAR;
  }

  public Class<ResourceKey> returnedClass()
  {
    return ResourceKey.class;
  }
  
  public boolean equals(ResourceKey x, ResourceKey y)
  {
    return ObjectUtils.equals(x, y);
  }
  
  public int hashCode(ResourceKey x)
  {
    return x.hashCode();
  }

  public ResourceKey nullSafeGet(ResultSet rs, int position, SharedSessionContractImplementor session, Object owner) throws SQLException
  {
    String val = rs.getString(position);
    // getString returns null for SQL NULL, so no wasNull check is needed here.
    return val == null ? null : new ResourceKey(val);
  }

  public void nullSafeSet(PreparedStatement st, ResourceKey value, int index, SharedSessionContractImplementor session) throws SQLException
  {
    if (value == null)
    {
      st.setNull(index, Types.VARCHAR);
    }
    else
    {
      st.setString(index, value.toString());
    }
  }

  public ResourceKey deepCopy(ResourceKey value)
  {
    // Returning the same instance relies on isMutable being false; if ResourceKey could change,
    // Hibernate's dirty check would compare the object with itself.
    return value;
  }

  public boolean isMutable()
  {
    return false;
  }

  public Serializable disassemble(ResourceKey value)
  {
    return value;
  }

  public ResourceKey assemble(Serializable cached, Object owner )
  {
    return (ResourceKey) cached;
  }

  public ResourceKey replace(ResourceKey original, ResourceKey target, Object owner )
  {
    return original;
  }
}
