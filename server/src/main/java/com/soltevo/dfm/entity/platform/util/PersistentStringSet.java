/*
 * Base string set persisted as one comma-delimited value; subclasses give the concrete type,
 * populateFromCSV parses text and toCSV renders it.
 */
package com.soltevo.dfm.entity.platform.util;

import java.util.Collection;
import java.util.HashSet;

public abstract class PersistentStringSet extends HashSet<String>
{
  protected PersistentStringSet()
  {
    super();
  }

  protected PersistentStringSet(PersistentStringSet originalSet)
  {
    super(originalSet);
  }

  protected static void populateFromCSV(PersistentStringSet stringSet, String csvValuesIn)
  {
    if (csvValuesIn != null)
    {
      // ",a,b," yields "", "a", "b"; the length check drops the empty piece and the set drops
      // duplicates.
      String[] valuesIn = csvValuesIn.split(",");
      for (String value : valuesIn)
      {
        if (value.length() > 0)
        {
          stringSet.add(value);
        }
      }
    }
  }

  String toCSV()
  {
    if (isEmpty())
    {
      return null;
    }

    // Commas wrap every value, so {a, b} becomes ",a,b," in hash order; an empty set yields null
    // instead.
    StringBuilder csvOut = new StringBuilder();
    for (String value : this)
    {
      csvOut.append(',');
      csvOut.append(value);
    }
    csvOut.append(',');

    return csvOut.toString();
  }

  public void replaceContents(Collection<String> newCollection)
  {
    clear();
    if (newCollection != null)
    {
      addAll(newCollection);
    }
  }

  public <T extends PersistentStringSet> T withContents(Collection<String> newCollection)
  {
    replaceContents(newCollection);
    return (T) this;
  }
}
