/*
 * Supplies one built-in category, "Object in Maintenance Window" with "Availability" as its second
 * value, to the inherited category-creation step.
 */
package com.soltevo.dfm.migrations.versions.version13.minor2;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep
{
  public static final Category OBJECT_MAINTENANCE_WINDOW_CATEGORY = 
      new Category("Object in Maintenance Window", "Availability");

  @Override
  protected Category[] getCategories()
  {
    // A new array is built on each call, but it holds the same shared constant.
    return new Category[] { OBJECT_MAINTENANCE_WINDOW_CATEGORY };
  }  
}
