package com.bravimex.vietnam.dps.content;

import javax.inject.Inject;

/**
 * Plays the media of overlays.
 */
public class MediaPlaybackManager {

	@Inject
	public MediaPlaybackManager() {
	}
}
