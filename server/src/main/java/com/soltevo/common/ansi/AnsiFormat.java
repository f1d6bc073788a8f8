/*
 * Builds an ANSI escape prefix once from an optional foreground, background and style, and wraps
 * text between that prefix and a reset suffix. Equality and hashing follow the three inputs.
 */
package com.soltevo.common.ansi;

import com.google.common.base.Joiner;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.util.Arrays;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class AnsiFormat
{
	private static final char ESC = (char) 27;
	private final AnsiColor foreground;
	private final AnsiColor background;
	private final AnsiStyle style;
	private final String prefix;
	private final String suffix;

	public AnsiFormat(final AnsiColor foreground, final AnsiColor background, final AnsiStyle style)
	{
		super();
		this.foreground = foreground;
		this.background = background;
		this.style = style;

		// Null parts are dropped before joining. For example, RED with no background and BOLD
		// gives ESC[31;1m, and all three null gives ESC[m.
		String attrs = Joiner.on(';').join(
				Iterables.filter(
						Arrays.asList(
								foreground == null ? null : foreground.foregroundCode(),
								background == null ? null : background.backgroundCode(),
								style == null ? null : style.code()),
						Predicates.not(Predicates.isNull())));
		this.prefix = ESC + "[" + attrs + "m";
		// ESC[m resets every attribute, so text printed after the wrapped span keeps the
		// terminal's normal look.
		this.suffix = ESC + "[m";
	}

	public String apply(final String text)
	{
	    return prefix + text + suffix;
	}

	public AnsiColor getForeground()
	{
		return foreground;
	}

	public AnsiColor getBackground()
	{
		return background;
	}

	public AnsiStyle getStyle()
	{
		return style;
	}

	/**
	 * The prefix and suffix are derived from the three fields, so hashing and comparing only those
	 * fields stays consistent.
	 */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(foreground)
				.append(background)
				.append(style)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AnsiFormat))
		{
			return false;
		}
		AnsiFormat that = (AnsiFormat) obj;
		return new EqualsBuilder()
				.append(this.foreground, that.foreground)
				.append(this.background, that.background)
				.append(this.style, that.style)
				.isEquals();
	}
}
