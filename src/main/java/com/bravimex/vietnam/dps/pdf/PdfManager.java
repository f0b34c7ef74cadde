package com.bravimex.vietnam.dps.pdf;

import com.adobe.reader.PdfLibrary;
import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;
import com.bravimex.vietnam.dps.utils.concurrent.PrioritizedTaskScheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facilitates access to the PDF engine.
 */
@Singleton
public class PdfManager {
	BackgroundExecutor _backgroundExecutor;

	// Schedules PDF tasks by priority.
	PrioritizedTaskScheduler<Integer> _taskScheduler;

	@Inject
	public PdfManager(BackgroundExecutor backgroundExecutor) {
		// The executor comes in through the constructor, so the scheduler is built with it.
		_backgroundExecutor = backgroundExecutor;
		_taskScheduler = new PrioritizedTaskScheduler<Integer>(_backgroundExecutor, 1);
	}

	/**
	 * Returns the {@code PdfLibrary} instance.
	 */
	public PdfLibrary getPdfLibrary() {
		// Holder idiom: the library is built on the first call. Class initialization makes that
		// happen once, even across threads.
		return PdfLibraryHolder.instance;
	}

	/**
	 * Holder for lazy PdfLibrary instantiation.
	 */
	private static class PdfLibraryHolder {
		/**
		 * Needs the application context to be available by the time of the first call.
		 */
		public final static PdfLibrary instance =
				new PdfLibrary(MainApplication.getAppContext());
	}
}
