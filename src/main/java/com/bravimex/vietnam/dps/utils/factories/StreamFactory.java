package com.bravimex.vietnam.dps.utils.factories;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Opens streams.
 */
public class StreamFactory {

	@Inject
	public StreamFactory() {
	}

	/**
	 * @throws FileNotFoundException when the file doesn't exist or can't be opened.
	 */
	public InputStream createFileInputStream(File file) throws FileNotFoundException {
		return new FileInputStream(file);
	}
}
