package com.bravimex.vietnam.dps.library.operation;

public class FolioDownload extends BaseFolioDownload<FolioDownloadProgress> {

	@Override
	public void doWork() {
	}
}
