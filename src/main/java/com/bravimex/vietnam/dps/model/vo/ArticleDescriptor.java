package com.bravimex.vietnam.dps.model.vo;

import com.bravimex.vietnam.dps.foliomodel.LayoutType;
import com.bravimex.vietnam.dps.foliomodel.SupportedOrientations;
import com.bravimex.vietnam.dps.foliomodel.TargetDimension;
import com.bravimex.vietnam.dps.foliomodel.Tile;
import com.bravimex.vietnam.dps.utils.Version;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This class serves as an internal representation of the article descriptor portion of the
 * serialized structural contents of a folio.
 *
 * This class contains the following information:
 * <ul>
 * <li>The unique identifier by which this article descriptor can be uniquely identified.</li>
 * <li>The identifier by which this specific article descriptor can be identified on the server
 * where the source folio originated from</li>
 * <li>The size, in bytes, of the article contents as bundled for download</li>
 * <li>The size, in bytes, of the article contents after being uncompressed and installed</li>
 * <li>The identifier of the section to which this article descriptor belongs</li>
 * <li>The download priority (low, medium or high) assigned to this article</li>
 * <li>The number of pages in the portrait structural contents detailed by this article descriptor</li>
 * <li>The number of pages in the landscape structural contents detailed by this article descriptor</li>
 * <li>The tile layout of portrait pages in this article descriptor</li>
 * <li>The tile layout of landscape pages in this article descriptor</li>
 * <li>The portrait layout of spread pages in this article descriptor</li>
 * <li>The landscape layout of spread pages in this article descriptor</li>
 * <li>The title of this article descriptor to be presented to the end user</li>
 * <li>The description of the article (if available). This can be used anywhere the layout
 * contains a place for a tagline or short description for the article</li>
 * <li>The authors that worked on an article</li>
 * <li>The kicker for the article</li>
 * </ul>
 */
public class ArticleDescriptor implements Serializable {

	/**
	 * A number representing the numerical index of this article, in the list of articles contained
	 * in a folio.
	 */
    public Integer index;

	/**
	 * A unique identifier by which this article descriptor can be uniquely identified.
	 */
   	public String id = null;

	/**
	 * The identifier by which this specific article descriptor can be identified on the server
	 * where the source folio originated from.
	 */
	public String serverId = null;

	/**
	 * The version of the article on the server.
	 */
	public Integer serverVersion = null;

	/**
	 * The size, in bytes, of the article contents as bundled for download.
	 */
	public Long downloadSize = null;

	/**
	 * The size, in bytes, of the article contents after being uncompressed and installed.
	 */
	public Long uncompressedSize = null;

	/**
	 * The md5 hash of the article content.
	 */
	public String md5 = null;

	/**
	 * The identifier of the section to which this article descriptor belongs.
	 */
	public String section = null;

	/**
	 * The download priority (low, medium or high) assigned to this article.
	 */
	public DownloadPriority downloadPriority = null;

	/**
	 * The number of pages in the portrait structural contents detailed by this article descriptor.
	 */
	public Integer portraitPages = null;

	/**
	 * The number of pages in the landscape structural contents detailed by this article descriptor.
	 */
	public Integer landscapePages = null;

	/**
	 * The tile layout of portrait pages in this article descriptor.
	 */
	public List<Tile> portraitTiles = null;

	/**
	 * The tile layout of landscape pages in this article descriptor.
	 */
	public List<Tile> landscapeTiles = null;

	/**
	 * The portrait layout of spread pages in this article descriptor.
	 */
	public LayoutType portraitLayoutPolicy = null;

	/**
	 * The supported orientation for this article.
	 */
	public SupportedOrientations orientations = null;

	/**
	 * Null means the flag was never set. Like the other boxed fields here, it stays null until a
	 * parser or caller assigns it, so reading it as a boolean without a null check throws.
	 */
	public Boolean isPortraitSmoothscrolling = null;

	/**
	 * The landscape layout of spread pages in this article descriptor.
	 */
	public LayoutType landscapeLayoutPolicy = null;

	/**
	 * Null means the flag was never set, as with the portrait flag above; check for null before
	 * unboxing.
	 */
	public Boolean isLandscapeSmoothscrolling = null;

	/**
	 * The title of this article descriptor to be presented to the end user.
	 */
	public String title = null;

	/**
	 * The description of the article (if available). This can be used anywhere the layout
	 * contains a place for a tagline or short description for the article
	 */
	public String description = null;

	/**
	 * The authors that worked on an article.
	 */
	public String author = null;

	/**
	 * The kicker for the article.
	 */
	public String kicker = null;

	/**
	 * States if the article has photos.
	 */
	public Boolean hasPhoto = null;

	/**
	 * States if the article has videos.
	 */
	public Boolean hasVideo = null;

	/**
	 * States if the article has audios.
	 */
	public Boolean hasAudio = null;

	/**
	 * States if the article has slideshow.
	 */
	public Boolean hasSlideshow = null;

	/**
	 * States if the article is an advertisement article.
	 */
	public Boolean isAdvertisement = null;

	/**
	 * States if the article has to be hidden from toc.
	 */
	public Boolean hideFromToc = null;

	/**
	 * Target dimensions of the article.
	 */
	public TargetDimension targetDimensions = null;

	/**
	 * The format version of the article.
	 */
	public Version formatVersion = null;

	/**
	 * The target viewer required to view contents of this format version.
	 */
	public Version targetViewerVersion = null;

	/**
	 * The portrait thumbnail of article.
	 */
	public String portraitThumbnail = null;

	/**
	 * The landscape thumbnail of article.
	 */
	public String landscapeThumbnail = null;

	/**
	 * The toc thumbnail of article.
	 */
	public String tocThumbnail = null;

	/**
	 * The last modified time of the article.
	 */
	public Date lastUpdated = null;

	/** Indicates if the overlays should always be enabled */
	public Boolean alwaysDisplayOverlays = null;

	/**
	 * Indicates if zooming is enabled when viewing the article.
	 */
	public Boolean enableZooming = null;

	/**
	 * The tags that this article contains.
	 */
	public ArrayList<String> tags = null;

	/**
	 * The intents that this article contains.
	 */
	public ArrayList<String> intents = null;

	/**
	 * Metadata that does not have a field defined for it in this model.
	 */
	public HashMap<String, String> otherMetadata = null;

	/**
	 * The root location of this article.
	 */
	public File root = null;

	/**
	 * Set if this article is trusted or not.
	 */
	public Boolean isTrustedContent = null;
}
