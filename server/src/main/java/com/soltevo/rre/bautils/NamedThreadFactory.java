/*
 * Builds daemon threads for executors and numbers them per factory.
 */
package com.soltevo.rre.bautils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes daemon threads named after their pool: "name-1", "name-2", ...
 */
public class NamedThreadFactory implements ThreadFactory {
	private final String name;
	private final AtomicInteger count = new AtomicInteger();

	public NamedThreadFactory(final String name) {
		this.name = name;
	}

	@Override
	public Thread newThread(final Runnable r) {
		// incrementAndGet gives the first thread the suffix 1 and keeps numbers distinct when
		// threads are made concurrently.
		final Thread t = new Thread(r, name + "-" + count.incrementAndGet());
		// Daemon threads do not keep the JVM from exiting.
		t.setDaemon(true);
		return t;
	}
}
