/*
 * Contract for a view that reports selected item ids and shows or hides an action result message.
 */
package com.soltevo.dfm.webui.client.inventory.action;

import java.util.Set;

public interface ActionView {

    Set<Long> getSelectedItemIds();
    
    void updateResult(boolean isSuccessful, String message);
    
    void hideResult();
}
