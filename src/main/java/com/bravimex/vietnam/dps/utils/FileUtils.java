/*
 * Turns a path string into a File through an injectable instance.
 */
package com.bravimex.vietnam.dps.utils;

import java.io.File;

import javax.inject.Inject;

/**
 * Makes file objects.
 */
public class FileUtils {

	@Inject
	public FileUtils() {
	}

	public File createFile(String path) {
		return new File(path);
	}
}
