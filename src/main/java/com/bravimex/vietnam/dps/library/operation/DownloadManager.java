package com.bravimex.vietnam.dps.library.operation;

import com.bravimex.vietnam.dps.model.Folio;

/**
 * The DownloadManager allows for the monitoring of progress of a download operation
 * and is informed when a folio is archived.
 *
 */

public interface DownloadManager {
	/**
	 * Receives a download operation whose progress is to be tracked.
	 */
	public void monitor(BaseFolioDownload<?> downloadOperation);
	public void informOfArchive(Folio folio);
}
