package com.bravimex.vietnam.dps.analytics.overlays;

/**
 * Tracks the use of an overlay.
 */
public class OverlayTracker {

	private boolean _ownTrackingEnabled = true;

	/**
	 * Says whether the taps on the overlay's own view are tracked; on by default.
	 */
	public void setOwnTrackingEnabled(boolean enabled) {
		_ownTrackingEnabled = enabled;
	}

	public boolean isOwnTrackingEnabled() {
		return _ownTrackingEnabled;
	}
}
