package com.bravimex.vietnam.dps.model.vo;

import java.util.ArrayList;
import java.util.List;

/**
 * The installation descriptor for a folio.
 * This class represents a local instance of a folio that has been downloaded on the device.
 */
public class FolioInstallationDescriptor extends FolioDescriptor {

	/**
	 * A flag to determine if the folio is installed or not.
	 */
	public Boolean isInstalled	= null;

	/**
	 * The installed version of the folio, if installed.
	 */
	public Integer installedVersion = null;
	
	/**
	 * The installed ID of the folio.
	 */
	public String localStorageId = null;

	/**
	 * The installation descriptor for each article that comprises the folio.
	 */
	public List<ArticleInstallationDescriptor> articleInstallationDescriptors =
			new ArrayList<ArticleInstallationDescriptor>();

	/**
	 * The installation descriptor for each section that comprises the folio.
	 */
	public List<SectionInstallationDescriptor> sectionInstallationDescriptors =
			new ArrayList<SectionInstallationDescriptor>();
}
