/*
 * A DownloadProgress for folios that passes its total byte count up and adds nothing.
 */
package com.bravimex.vietnam.dps.library.operation;

public class FolioDownloadProgress extends DownloadProgress {

	public FolioDownloadProgress(long totalBytes) {
		super(totalBytes);
	}
}
