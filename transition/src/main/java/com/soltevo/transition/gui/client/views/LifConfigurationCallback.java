package com.soltevo.transition.gui.client.views;

import com.soltevo.transition.gui.shared.LifConfigurationGridModel;

/**
 * 
 * This is a interface for all lif configuration calls
 * 
 * 
 */
public interface LifConfigurationCallback {

	/**
	 * This method will be called when the interface network configuration has been loaded successfully from the server
	 * 
	 */
	public void onLifLoadSuccess();

	/**
	 * This method will be called when the interface network configuration has been failed
	 * @param caught
	 */
	public void onLifLoadFailure(Throwable caught);

	/**
	 * This method will be called when user click on modify link of lif on grid
	 * @param selectedLif
	 * 		The lif selected on grid
	 */
	public void onLifModify(LifConfigurationGridModel selectedLif);
	
	/**
	 * Invoked on user triggers the delete lif from the grid widget. Delete lif can used to remove planning 
	 * lif from the lif configuration grid.
	 * 
	 * @param selectedLif
	 */
	public void onLifDelete(LifConfigurationGridModel selectedLif);

	

}
