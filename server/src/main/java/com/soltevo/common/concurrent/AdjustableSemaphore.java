/*
 * A semaphore whose total permit count can be raised or lowered at runtime. It tracks the current
 * maximum so that each change is applied as a difference.
 */
package com.soltevo.common.concurrent;

import java.util.concurrent.Semaphore;

import net.jcip.annotations.GuardedBy;

public final class AdjustableSemaphore extends Semaphore
{
	@GuardedBy("this")
	private int maxPermits;

	public AdjustableSemaphore(final int initialMaxPermits, final boolean fair)
	{
		super(initialMaxPermits, fair);
		setMaxPermitsInternal(initialMaxPermits);
	}

	public AdjustableSemaphore(final int initialMaxPermits)
	{
		super(initialMaxPermits);
		setMaxPermitsInternal(initialMaxPermits);
	}

	public synchronized int getMaxPermits()
	{
		return maxPermits;
	}

	/**
	 * Raising the maximum releases the extra permits. Lowering it calls reducePermits, which does
	 * not block: permits already held stay out, and available permits can drop below zero until
	 * they are returned. For example, going from 5 to 3 removes 2.
	 */
	public void setMaxPermits(int newMax)
	{
		if (newMax <= 0)
		{
            throw new IllegalArgumentException(String.format("maxPermits must be > 0, %d is not a valid value", newMax));
        }

		// Reading the old maximum, adjusting the permits and storing the new maximum under one
		// lock keeps two concurrent calls from working out differences from the same old value.
		synchronized (this)
		{

			int oldMax = getMaxPermits();

			if (newMax == oldMax)
			{
				return;
			}

			if (newMax > oldMax)
			{
                release(newMax - oldMax);
            }
			else
			{
                reducePermits(oldMax - newMax);
            }

			setMaxPermitsInternal(newMax);
		}
	}

	private synchronized void setMaxPermitsInternal(final int newMax)
	{
		maxPermits = newMax;
	}

}
