/*
 * Tab item for STORAGE_SYSTEM; getText returns the enum constant's tab name instead of the base
 * class's label HTML.
 */
package com.soltevo.transition.gui.client.tabs;

/**
 * Storage system tab item.
 */
public class StorageSystemsTabItem extends TransitionTabItem {
	public StorageSystemsTabItem() {
		super(TransitionTabEnum.STORAGE_SYSTEM);
	}

	@Override
	public String getText() {
		return getTabType().getTabName();
	}
}
