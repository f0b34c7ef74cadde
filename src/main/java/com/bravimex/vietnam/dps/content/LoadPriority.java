package com.bravimex.vietnam.dps.content;

/**
 * The order in which content is loaded.
 */
public class LoadPriority {

	/**
	 * What a piece of content is, which decides its place in the loading order.
	 */
	public enum ContentType {
		OVERLAY,
		OVERLAY_BACKGROUND,
		OVERLAY_VIEWPORT
	}
}
