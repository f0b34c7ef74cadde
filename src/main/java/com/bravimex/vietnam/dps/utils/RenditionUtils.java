/*
 * An injectable class whose only member is an empty constructor.
 */
package com.bravimex.vietnam.dps.utils;

import javax.inject.Inject;

public class RenditionUtils {

	@Inject
	public RenditionUtils() {
	}
}
