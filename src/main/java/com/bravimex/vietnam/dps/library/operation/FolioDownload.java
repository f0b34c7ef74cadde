package com.bravimex.vietnam.dps.library.operation;

/**
 * Downloads a folio with its progress; the work is a subclass's.
 */
public abstract class FolioDownload extends BaseFolioDownload<FolioDownloadProgress> {
}
