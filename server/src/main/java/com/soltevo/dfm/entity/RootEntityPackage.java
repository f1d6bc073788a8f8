/*
 * Holds this package's Package object, its dotted name, and that name plus a trailing dot.
 */
package com.soltevo.dfm.entity;

public abstract class RootEntityPackage
{
	public static final Package ROOT_PACKAGE = RootEntityPackage.class.getPackage();
	public static final String ROOT_PACKAGE_NAME = ROOT_PACKAGE.getName();
	public static final String ROOT_PACKAGE_PREFIX = ROOT_PACKAGE_NAME + ".";

	private RootEntityPackage()
	{}
}
