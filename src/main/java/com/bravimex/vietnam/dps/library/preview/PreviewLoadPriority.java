package com.bravimex.vietnam.dps.library.preview;

/**
 * Priorities for loading cover previews.
 */
public class PreviewLoadPriority {

	/**
	 * Why a preview is loaded.
	 */
	public enum LoadReason {
		IN_VIEW
	}

	/**
	 * Gives priorities for previews loaded for one reason.
	 */
	public static class PreviewLoadPriorityGenerator {

		private final LoadReason _loadReason;

		public PreviewLoadPriorityGenerator(LoadReason loadReason) {
			_loadReason = loadReason;
		}
	}
}
