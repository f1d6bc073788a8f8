/*
 * Declares one built-in category, Vserver Qtrees Capacity At Risk with the second argument
 * Capacity, and returns it from getCategories.
 */
package com.soltevo.dfm.migrations.versions.version13.minor923;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep {
   /**
    * It is public and static so that getCategories hands out this same shared instance every time.
    */
   public static final Category VSERVER_QTREES_CAPACITY_AT_RISK_CATEGORY = new Category("Vserver Qtrees Capacity At Risk", "Capacity");

   @Override
   protected Category[] getCategories() {
      return new Category[] {
            VSERVER_QTREES_CAPACITY_AT_RISK_CATEGORY
      };
   }
}
