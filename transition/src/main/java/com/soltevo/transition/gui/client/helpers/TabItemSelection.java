package com.soltevo.transition.gui.client.helpers;

import com.soltevo.transition.gui.client.views.TabCloseActionCallback;

/**
 * Provides methods that will be used by tab view 
 * 
 * 
 */
public interface TabItemSelection {
   /**
    * Called when the tab becomes selected.
    */
   public void loadOnTabSelection();
   /**
    * The callback lets the implementation finish before the tab is closed.
    */
   public void actionOnTabClose(TabCloseActionCallback tabCloseActionCallback);
   /**
    * Called before the tab loses selection.
    */
   public void actionBeforeLooseFocus();
}
