/*
 * Holds byte counts for a download: the total, and the bytes downloaded, validated and extracted.
 * Two instances are equal only when all four counts match, and override fills a caller-supplied
 * copy field by field, either from its arguments or from this object.
 */
package com.bravimex.vietnam.dps.library.operation;

public class DownloadProgress {
	private long _totalBytes = 0;
	private long _bytesDownloaded = 0;
	private long _bytesValidated = 0;
	private long _bytesExtracted = 0;
	
	public DownloadProgress(long totalBytes) {
		_totalBytes = totalBytes;
	}
	
	protected void setBytesDownloaded(long newValue) {
		_bytesDownloaded = newValue;
	}

	public long getTotalBytes() {
		return _totalBytes;
	}
	
	public long getBytesDownloaded() {
		return _bytesDownloaded;
	}
	
	public long getBytesValidated() {
		return _bytesValidated;
	}
	
	public long getBytesExtracted() {
		return _bytesExtracted;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Each long is folded to an int by XORing its high and low 32 bits and then mixed into the
		// running hash with 31, over the same four fields that equals checks.
		result = (prime * result) + (int)(_bytesDownloaded ^ (_bytesDownloaded >>> 32));
		result = (prime * result) + (int)(_bytesExtracted ^ (_bytesExtracted >>> 32));
		result = (prime * result) + (int)(_bytesValidated ^ (_bytesValidated >>> 32));
		result = (prime * result) + (int)(_totalBytes ^ (_totalBytes >>> 32));
		
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if( this == obj ) {
			return true;
		}
		
		if( obj == null ) {
			return false;
		}
		
		// Requires an exact class match, so a subclass instance never equals a plain
		// DownloadProgress even with the same counts.
		if( getClass() != obj.getClass() ) {
			return false;
		}
		
		DownloadProgress other = (DownloadProgress)obj;
		
		if( _bytesDownloaded != other._bytesDownloaded ) {
			return false;
		}
		
		if( _bytesExtracted != other._bytesExtracted ) {
			return false;
		}
		
		if( _bytesValidated != other._bytesValidated ) {
			return false;
		}
		
		if( _totalBytes != other._totalBytes ) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Copies this object and overrides any properties explicitly provided
	 */
	protected void override(DownloadProgress copy, Long newTotalBytes, Long newBytesDownloaded, Long newBytesUncompressed, Long newBytesValidated) {
		// A null argument keeps this object's value. Example: with total 1000 and downloaded 200,
		// override(copy, null, 500L, null, null) gives copy a total of 1000 and 500 downloaded.
		// The fourth argument sets the extracted count and the fifth sets the validated count.
		copy._totalBytes = (newTotalBytes != null) ? newTotalBytes : _totalBytes;
		copy._bytesDownloaded = (newBytesDownloaded != null) ? newBytesDownloaded : _bytesDownloaded;
		copy._bytesValidated = (newBytesValidated != null) ? newBytesValidated : _bytesValidated;
		copy._bytesExtracted = (newBytesUncompressed != null) ? newBytesUncompressed : _bytesExtracted;
	}
}
