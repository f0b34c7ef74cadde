package com.bravimex.vietnam.dps.library.operation;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.model.Folio;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Keeps the monitored downloads on a stack, the newest on top and each once.
 */
public class StackDownloadManager implements DownloadManager {

	final Deque<BaseFolioDownload<?>> _downloads = new ArrayDeque<BaseFolioDownload<?>>();

	public StackDownloadManager(MainApplication application) {
	}

	/**
	 * Puts the download on top; one monitored before moves up from its old place.
	 */
	@Override
	public synchronized void monitor(BaseFolioDownload<?> downloadOperation) {
		_downloads.remove(downloadOperation);
		_downloads.push(downloadOperation);
	}

	/**
	 * Takes off the downloads of the folio, the owner of their operations.
	 */
	@Override
	public synchronized void informOfArchive(Folio folio) {
		for (Iterator<BaseFolioDownload<?>> it = _downloads.iterator(); it.hasNext(); ) {
			if (it.next().getOwner() == folio) {
				it.remove();
			}
		}
	}
}
