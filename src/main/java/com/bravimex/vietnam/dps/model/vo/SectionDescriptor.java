package com.bravimex.vietnam.dps.model.vo;

import java.io.Serializable;

/**
 * This class serves as an internal representation of the section descriptor portion of the
 * serialized structural contents of a folio.
 *
 * This class contains the following extra information:
 * <ul>
 * <li>The descriptive name of this section</li>
 * <li>The version for this section</li>
 * </ul>
 */
public class SectionDescriptor implements Serializable {

	/**
	 * The descriptive name of this section, if specified (for display purposes).
	 */
	public String name = null;

	/**
	 * The version for this section.
	 */
	public Integer serverVersion = null;

}
