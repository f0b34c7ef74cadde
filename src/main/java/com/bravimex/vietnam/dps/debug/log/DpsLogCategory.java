package com.bravimex.vietnam.dps.debug.log;

/**
 * The parts of the app that log; each is the tag of its messages.
 */
public enum DpsLogCategory {
	OVERLAYS,
	JS_BRIDGE,
	FOLIO_PROCESSING,
	NETWORK
}
