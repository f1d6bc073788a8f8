package com.soltevo.transition.operations.cft.verify.utils;

/**
 * POJO description:- Using this Enum, we identify what kind of device does the
 * provided channel represents -- Adapter or Shelf.
 */

enum DeviceType {
	/**
	 * Channel kind stored in CableConnectivityInfo; adapter entries carry far fewer fields than
	 * shelf entries.
	 */
	Shelf, Adapter
}
