package com.soltevo.transition.gui.client.helpers;

/**
 * Why a page loads its data: the first load when it opens, or a refresh of the open page.
 */
public enum PageActionEnum {

	LOAD, REFRESH
}
