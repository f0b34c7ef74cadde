package com.bravimex.vietnam.dps.model;

import com.bravimex.vietnam.dps.model.vo.ArticleDescriptor;

import java.io.File;

/**
 * An article of a folio, kept in its own folder.
 */
public class Article {

	private final File _root;

	private volatile ArticleDescriptor _descriptor;

	public Article(File root) {
		_root = root;
	}

	/**
	 * The article's folder.
	 */
	public File getRoot() {
		return _root;
	}

	/**
	 * Takes the values read from the article's manifest.
	 *
	 * @param key - the key of the operation that read them.
	 */
	public void updateWith(String key, ArticleDescriptor descriptor) {
		_descriptor = descriptor;
	}

	/**
	 * The values the article last took, or null.
	 */
	public ArticleDescriptor getDescriptor() {
		return _descriptor;
	}
}
