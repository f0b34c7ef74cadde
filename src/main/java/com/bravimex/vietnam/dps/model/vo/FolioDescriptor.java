package com.bravimex.vietnam.dps.model.vo;

import com.bravimex.vietnam.dps.foliomodel.SupportedOrientations;
import com.bravimex.vietnam.dps.foliomodel.TargetDimension;
import com.bravimex.vietnam.dps.model.DistributionState;
import com.bravimex.vietnam.dps.utils.Version;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class serves as an internal representation of the folio descriptor portion of a folio
 * containing the following information:
 *
 * The version of the dps implementation to read this folio.
 * The minimum version of the viewer app that can read this folio.
 * The orientation supported by this folio (portrait/landscape).
 * A flag to check if the folio is a right-binding folio (right-to-left) or not (left-to-right).
 * The target dimension of the folio.
 * The date of the folio's release
 * The last updated time of the folio.
 * The descriptor information for each section that comprises the folio.
 * The descriptor information for each article that comprises the folio.
 * The title of the magazine/newspaper that this folio belongs to.
 * The folio's number and volume.
 * The description of the folio
 * A short description of this folio, suitable for presenting in an online store.
 * The download size of the folio.
 * The subpath of the folio.
 * The title of the folio’s issue.
 * The filter of the folio.
 * The cover date of the folio.
 * The product id (if purchasable folio).
 * Flag to indicate that the folio is free (for purchasable folios).
 * The version number on the server.
 * Flag to indicate whether the folio has sections or not.
 * The distribution state of the folio.
 */
public class FolioDescriptor implements Serializable {

	/**
	 * This flag indicates that the folio contents is an update.
	 */
	public boolean updateOnly = false;

	/**
	 * The unique identifier of the folio.
	 */
	public String id = null;

	/**
	 * The version of the dps implementation to read this folio.
	 */
	public Version formatVersion = null;

	/**
	 * The minimum version of the viewer app that can read this folio.
	 */
	public Version targetViewerVersion = null;

	/**
	 * The orientation supported by this folio (portrait/landscape).
	 */
	public SupportedOrientations orientation = null;

	/**
	 * A flag to check if the folio is a right-binding folio (right-to-left) or not (left-to-right).
	 */
	public Boolean isRightBinding = null;

	/**
	 * Target dimensions of the folio.
	 */
	public TargetDimension targetDimensions = null;

	/**
	 * The date of the folio's release.
	 */
	public Date date = null;

	/**
	 * The last updated time of the folio.
	 */
	public Date lastUpdated = null;

	/**
	 * Starts null, while the two descriptor lists below start as empty lists. Code that walks a
	 * new descriptor can iterate those lists without a check but must check this field.
	 */
	public File root = null;

	/**
	 * The descriptor information for each article that comprises the folio.
	 */
	public List<ArticleDescriptor> articleDescriptors = new ArrayList<ArticleDescriptor>();

	/**
	 * The descriptor information for each section that comprises the folio.
	 */
	public List<SectionDescriptor> sectionDescriptors = new ArrayList<SectionDescriptor>();

	/**
	 * The title of the magazine/newspaper that this folio belongs to.
	 */
	public String magazineTitle = null;

	/**
	 * The folio's number and volume.
	 */
	public String folioNumber = null;

	/**
	 * The description of the folio.
	 */
	public String description = null;

	/**
	 * A short description of this folio, suitable for presenting in an online store.
	 */
	public String storeDescription = null;

	/**
	 * The title of the folio's issue.
	 */
	public String issueTitle = null;

	/**
	 * The download size of the folio.
	 */
	public Long downloadSize = null;

	/**
	 * The filter of the folio.
	 */
	public String filter = null;

	/**
	 * The subpath of the folio.
	 */
	public String subpath = null;

	/**
	 * The cover date of the folio.
	 */
	public Date coverDate = null;

	/**
	 * The product id (if purchasable folio).
	 */
	public String productId = null;

	/**
	 * Flag to indicate that the folio is free (for purchasable folios).
	 */
	public Boolean isFree = null;

	/**
	 * The version number on the server.
	 */
	public Integer serverVersion = null;

	/**
	 * Flag to indicate whether the folio has sections or not.
	 */
	public Boolean hasSections = null;

	/**
	 * The distribution state of the folio.
	 */
	public DistributionState distributionState = null;

	/**
	 * The portrait preview version of the folio
	 */
	public Integer portraitPreviewVersion = null;

	/**
	 * The landscape preview version of the folio
	 */
	public Integer landscapePreviewVersion = null;

	/**
	 * The issue id of the folio.
	 */
	public String issueId = null;

	/**
	 * The price of the folio.
	 */
	public String price = null;

	/**
	 * The price in micros of the folio.
	 */
	public String priceAmountMicros = null;

	/**
	 * The currency code of the folio.
	 */
	public String priceCurrencyCode = null;

	/**
	 * The entitlement type of the folio.
	 */
	public String entitlementType = null;

	/**
	 * The subscriber id of the folio.
	 */
	public String subscriberId = null;

	/**
	 * The subscriber type of the folio.
	 */
	public String subscriberType = null;

	
}
