package com.bravimex.vietnam.dps.content.delegates;

import com.bravimex.vietnam.dps.content.LoadPriority;
import com.bravimex.vietnam.dps.folioview.controller.WindowLocation;
import com.bravimex.vietnam.dps.signal.SignalFactory;

import java.util.HashSet;
import java.util.Set;

/**
 * Follows a piece of content's lifecycle: how near the window it is, whether it has the focus, and
 * what keeps it from being seen.
 */
public class ContentLifecycleDelegate {
	protected final IContentLifecycle _content;
	/** Read from other threads by delayed work, hence volatile. */
	protected volatile IContentLifecycle.LifecycleState _state = IContentLifecycle.LifecycleState.UNLOADED;
	protected volatile boolean _isFocused = false;
	protected final Set<Object> _visibilityBlockers = new HashSet<Object>();

	/**
	 * @param content - The content followed.
	 * @param contentType - What the content is; it decides the content's loading order.
	 * @param signalFactory - Makes the signals of subclasses.
	 */
	public ContentLifecycleDelegate(IContentLifecycle content, LoadPriority.ContentType contentType, SignalFactory signalFactory) {
		_content = content;
	}

	/**
	 * The content has come into the window.
	 */
	public void onInView() {
		_state = IContentLifecycle.LifecycleState.IN_VIEW;
	}

	/**
	 * The content is next to the window.
	 * @param index - The content's distance from the window, in pages.
	 * @param location - Where the content lies relative to the window.
	 */
	public void onNear(int index, WindowLocation location) {
		_state = IContentLifecycle.LifecycleState.NEAR;
	}

	/**
	 * The content is away from the window but still loaded.
	 */
	public void onFar(int index, WindowLocation location) {
		_state = IContentLifecycle.LifecycleState.FAR;
	}

	/**
	 * The content has left the far range and is no longer followed.
	 */
	public void onExitFar() {
		_state = IContentLifecycle.LifecycleState.UNLOADED;
	}

	public void onFocus() {
		_isFocused = true;
	}

	public void onUnfocus() {
		_isFocused = false;
	}

	/**
	 * Marks the content as hidden by the given object until it is removed.
	 */
	public void addVisibilityBlocker(Object blocker) {
		_visibilityBlockers.add(blocker);
	}

	/**
	 * Returns true when the blocker was there.
	 */
	public boolean removeVisibilityBlocker(Object blocker) {
		return _visibilityBlockers.remove(blocker);
	}
}
