/*
 * Declares one built-in category, "Protection Resync Completed" under "Protection", and returns it
 * from getCategories, the hook the inherited category-creation step declares.
 */
package com.soltevo.dfm.migrations.versions.version16.minor017;

import com.soltevo.dfm.migrations.AbstractCreateBuiltInCategoriesStep;

public class CreateBuiltInCategoriesStep extends AbstractCreateBuiltInCategoriesStep{
		
	public final static Category PROTECTION_RESYNC_COMPLETED_CATEGORY = new Category("Protection Resync Completed", "Protection");
	
	@Override
	protected Category[] getCategories() {
		return new Category[]{PROTECTION_RESYNC_COMPLETED_CATEGORY};
	}
}
