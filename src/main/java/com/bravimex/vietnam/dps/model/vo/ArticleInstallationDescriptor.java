package com.bravimex.vietnam.dps.model.vo;

/**
 * This class serves as an internal representation and extension of {@link ArticleDescriptor}
 * containing attributes for installation related data of an article.
 *
 * This class contains the following information:
 * <ul>
 * <li>A flag to determine if the article is installed or not</li>
 * <li>The local install identifier of this article descriptor</li>
 * <li>The installed version of this article, if installed</li>
 * </ul>
 */
public class ArticleInstallationDescriptor extends ArticleDescriptor {

	/**
	 * A flag to determine if the article is installed or not
	 */
	public Boolean isInstalled = null;

	/**
	 * The installed version of this article, if installed
	 */
    public Integer installedVersion = null;

	/**
	 * The installed ID of this article, if installed
	 */
    public String localStorageId = null;

}
