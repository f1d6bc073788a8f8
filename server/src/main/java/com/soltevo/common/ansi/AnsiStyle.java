/*
 * Pairs each text style with its fixed ANSI number, which AnsiFormat uses as the style part of its
 * prefix.
 */
package com.soltevo.common.ansi;

public enum AnsiStyle
{
	NORMAL(0),
	BOLD(1),
	FAINT(2),
	UNDERLINE(4),
	BLINK(5),
	INVERSE(7);

	private int code;

	AnsiStyle(int code)
	{
		this.code = code;
	}

	public int code()
	{
		return code;
	}
}
