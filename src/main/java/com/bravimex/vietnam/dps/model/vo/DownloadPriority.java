package com.bravimex.vietnam.dps.model.vo;

/**
 * This class serves as an enumeration of download priorities for articles within a folio.
 */
public enum DownloadPriority {

	LOW("low"),
	MEDIUM("medium"),
	HIGH("high");

	private final String _priority;

	private DownloadPriority(String priority) {
		_priority = priority;
	}

	/**
	 * Compares case-insensitively with the lowercase names from toString, so "High" gives HIGH.
	 * Null or unknown input returns null, not a default.
	 */
	public static DownloadPriority fromString(String priority) {
		DownloadPriority actualPriority = null;

		if (priority != null) {
			for (DownloadPriority downloadPriority : values()) {
				if (priority.equalsIgnoreCase(downloadPriority.toString())) {
					actualPriority = downloadPriority;
					break;
				}
			}
		}

		return actualPriority;
	}

	@Override
	public String toString() {
		return _priority;
	}

}
