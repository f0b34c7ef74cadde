package com.bravimex.vietnam.dps.utils.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class ThreadUtils {

	@Inject
	public ThreadUtils() {
	}

	/**
	 * Returns a factory whose threads are named from the prefix and a count, as in "prefix-1".
	 */
	public static ThreadFactory getNamedThreadFactory(final String prefix) {
		final AtomicInteger count = new AtomicInteger(0);
		return new ThreadFactory() {
			@Override
			public Thread newThread(Runnable runnable) {
				return new Thread(runnable, prefix + "-" + count.incrementAndGet());
			}
		};
	}
}
