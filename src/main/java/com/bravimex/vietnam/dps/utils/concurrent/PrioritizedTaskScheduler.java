package com.bravimex.vietnam.dps.utils.concurrent;

import java.util.concurrent.Executor;

/**
 * Schedules tasks by priority on an executor, running at most the given number at once.
 */
public class PrioritizedTaskScheduler<K> {

	private final Executor _executor;
	private final int _maxConcurrentTasks;

	public PrioritizedTaskScheduler(Executor executor, int maxConcurrentTasks) {
		_executor = executor;
		_maxConcurrentTasks = maxConcurrentTasks;
	}
}
