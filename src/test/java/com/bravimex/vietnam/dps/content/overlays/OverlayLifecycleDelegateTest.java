/*
 * Tests OverlayLifecycleDelegate, which follows an overlay view through near and far, in view,
 * focus and visibility blockers. It keeps the view registered with OverlayBindingActionService
 * from onNear until onExitFar. It auto-starts the view only when it is in view, focused and
 * unblocked. Each delegate overrides onAutoStart to count starts in _starts. The delay and
 * executor decide how a start runs: an executor receives the starter, and with no executor a
 * delayed start waits on its own thread. A pending delayed start is cancelled by leaving view or
 * focus, by a manual start, or by pausing the FolioActivity.
 */
package com.bravimex.vietnam.dps.content.overlays;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.app.Activity;
import android.util.Log;

import com.bravimex.vietnam.dps.TestEntryPoints;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.foliomodel.ButtonOverlay;
import com.bravimex.vietnam.dps.folioview.FolioActivity;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Orientation;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import dagger.ObjectGraph;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class OverlayLifecycleDelegateTest {
	private final ObjectGraph _graph = TestEntryPoints.graph();
	private final Article _article = new Article(new File("article"));
	private final ButtonOverlay _overlay = new ButtonOverlay("b");
	private final IOverlayView _view = _graph.get(OverlayFactory.class).contentForOverlay(RuntimeEnvironment.getApplication(), _article, _overlay, null, Orientation.PORTRAIT);
	private final OverlayBindingActionService _bindingService = _graph.get(OverlayBindingActionService.class);
	private final AtomicInteger _starts = new AtomicInteger();

	/**
	 * Every delegate in a test shares _view, _overlay and the _starts counter, so starts add up
	 * across the delegates made in one test.
	 */
	private OverlayLifecycleDelegate delegate(int delay, Executor executor) {
		return new OverlayLifecycleDelegate(_view, _bindingService, true, delay, executor, _graph.get(ActivityLifecycleService.class), _graph.get(SignalFactory.class)) {
			@Override
			public void onAutoStart() {
				_starts.incrementAndGet();
			}
		};
	}

	/**
	 * A delegate in view and focused whose starter runs on the background executor, once that
	 * starter waits out its delay; ended is counted down when the starter returns.
	 */
	private OverlayLifecycleDelegate delayed(int delay, CountDownLatch ended) throws InterruptedException {
		BackgroundExecutor background = _graph.get(BackgroundExecutor.class);
		AtomicReference<Thread> thread = new AtomicReference<Thread>();
		// The executor records the background thread before running the starter. The loop below
		// can then wait until that thread sits in a timed wait for its delay, before the test
		// tries to cancel it.
		OverlayLifecycleDelegate delegate = delegate(delay, starter -> background.execute(() -> {
			thread.set(Thread.currentThread());
			starter.run();
			ended.countDown();
		}));
		delegate.onInView();
		delegate.onFocus();
		long deadline = System.currentTimeMillis() + 5000;
		// Fails the test if the starter has not reached its timed wait within five seconds.
		while (thread.get() == null || thread.get().getState() != Thread.State.TIMED_WAITING) {
			assertTrue(System.currentTimeMillis() < deadline);
			Thread.sleep(5);
		}
		return delegate;
	}

	@Test
	public void autoStartsInViewAndRegistersWhileShown() {
		OverlayLifecycleDelegate delegate = delegate(0, null);
		// onNear registers the view with the binding service, and onExitFar removes it again.
		delegate.onNear(1, null);
		assertSame(_view, _bindingService.getOverlayView(_article, _overlay));
		delegate.onInView();
		delegate.onFocus();
		// A second onFocus, and removing a blocker that was never added, do not start again, so
		// the count stays at 1.
		delegate.onFocus();
		delegate.removeVisibilityBlocker(this);
		assertEquals(1, _starts.get());
		delegate.onExitFar();
		assertNull(_bindingService.getOverlayView(_article, _overlay));
	}

	@Test
	public void autoStartNeedsInViewFocusAndNoBlocker() {
		List<Runnable> scheduled = new ArrayList<Runnable>();
		// The executor only collects starters, so the test decides when they run.
		OverlayLifecycleDelegate delegate = delegate(0, scheduled::add);
		// Each step leaves one condition unmet: focus without in-view, then a blocker while in
		// view, then unfocus. Removing the blocker returns true because it was added. Nothing is
		// scheduled until the delegate is in view, focused and unblocked at once.
		delegate.onFocus();
		delegate.onFar(2, null);
		delegate.addVisibilityBlocker(this);
		delegate.onInView();
		delegate.onUnfocus();
		assertTrue(delegate.removeVisibilityBlocker(this));
		assertTrue(scheduled.isEmpty());
		delegate.onFocus();
		// Running the collected starter, with zero delay, starts the overlay once.
		scheduled.get(0).run();
		assertEquals(1, _starts.get());
	}

	@Test
	public void delayedStartIsCancelledInTime() throws Exception {
		ActivityController<?> folio = Robolectric.buildActivity(FolioActivity.class).setup();
		ActivityController<?> other = Robolectric.buildActivity(Activity.class).setup();
		// Five ways to cancel a pending 60-second start: onNear, onFar, onUnfocus, a manual start,
		// and pausing the FolioActivity. Each must let the starter return within five seconds
		// without calling onAutoStart.
		for (int i = 0; i < 5; i++) {
			CountDownLatch ended = new CountDownLatch(1);
			OverlayLifecycleDelegate delegate = delayed(60000, ended);
			if (i == 0) delegate.onNear(1, null);
			if (i == 1) delegate.onFar(2, null);
			if (i == 2) delegate.onUnfocus();
			if (i == 3) delegate.manuallyStart();
			if (i == 4) folio.pause();
			assertTrue(ended.await(5, SECONDS));
		}
		assertEquals(0, _starts.get());

		// Pausing an unrelated activity does not cancel the start, so the one-second delay runs
		// out and the overlay starts.
		CountDownLatch ended = new CountDownLatch(1);
		delayed(1000, ended);
		other.pause();
		assertTrue(ended.await(5, SECONDS));
		assertEquals(1, _starts.get());

		// Without an executor, a delayed start waits on a thread of its own.
		OverlayLifecycleDelegate own = delegate(10, null);
		own.onInView();
		own.onFocus();
		long deadline = System.currentTimeMillis() + 5000;
		while (_starts.get() < 2 && System.currentTimeMillis() < deadline) {
			Thread.sleep(5);
		}
		assertEquals(2, _starts.get());
	}

	@Test
	public void manualStartOutsideInViewIsLogged() {
		// A fresh delegate that was never put in view logs an ERROR under OVERLAYS that names the
		// view class and its UNLOADED state.
		delegate(0, null).manuallyStart();
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("OVERLAYS").get(0);
		assertEquals(Log.ERROR, item.type);
		assertTrue(item.msg.contains("ButtonOverlayView") && item.msg.contains("UNLOADED"));
	}
}
