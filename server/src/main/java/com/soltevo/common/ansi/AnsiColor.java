/*
 * Maps the eight basic colours to ANSI codes by declaration order, so BLACK gives 30 and 40 and
 * WHITE gives 37 and 47; reordering the constants changes every code.
 */
package com.soltevo.common.ansi;

public enum AnsiColor
{
	BLACK, RED, GREEN, YELLOW, BLUE, MAGENTA, CYAN, WHITE;

	private static final int FG_BASE = 30;

	private static final int BG_BASE = 40;

	public int code()
	{
		return ordinal();
	}

	public int foregroundCode()
	{
		return FG_BASE + code();
	}

	public int backgroundCode()
	{
		return BG_BASE + code();
	}
}
