package com.bravimex.vietnam.dps.model;

import java.io.File;

/**
 * An article of a folio, kept in its own folder.
 */
public class Article {

	private final File _root;

	public Article(File root) {
		_root = root;
	}

	/**
	 * The article's folder.
	 */
	public File getRoot() {
		return _root;
	}
}
