package com.bravimex.vietnam.dps.model.vo;

/**
 * This class serves as an internal representation and extension of {@link SectionDescriptor}
 * containing attributes for installation related data of a section.
 *
 * This class contains the following information:
 * <ul>
 * <li>Installed status of the SectionInstallationDescriptor</li>
 * <li>Installed version of the SectionInstallationDescriptor</li>
 * <li>Local Installation Id of the SectionInstallationDescriptor</li>
 * </ul>
 */
public class SectionInstallationDescriptor extends SectionDescriptor {

	/**
	 * The status of the installation for this section.
	 */
	public Boolean isInstalled = null;

	/**
	 * The version of the section installation on this device.
	 */
	public Integer installedVersion = null;

	/**
	 * The local storage identifier where this section information is stored.
	 */
	public String localStorageId = null;
}
