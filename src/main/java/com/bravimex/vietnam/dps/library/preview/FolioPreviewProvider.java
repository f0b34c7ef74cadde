/*
 * An injectable class with only an empty constructor and no behavior.
 */
package com.bravimex.vietnam.dps.library.preview;

import javax.inject.Inject;

public class FolioPreviewProvider {

	@Inject
	public FolioPreviewProvider() {
	}
}
