/*
 * Checks that FolioDownloadProgress equality and hash codes cover all four byte counts, building
 * each progress through override().
 */
package com.bravimex.vietnam.dps.library.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressTest {

	/**
	 * Starts from a zeroed progress and lets override() fill it, where a null argument keeps
	 * from's value. So copying a progress of 100 with null, 40, 30, 20 yields a total of 100 and
	 * counts of 40, 30 and 20.
	 */
	private static FolioDownloadProgress copy(FolioDownloadProgress from, Long total, Long downloaded, Long uncompressed, Long validated) {
		FolioDownloadProgress copy = new FolioDownloadProgress(0);
		from.override(copy, total, downloaded, uncompressed, validated);
		return copy;
	}

	@Test
	public void equalityOverAllCountsAndOverride() {
		FolioDownloadProgress base = copy(new FolioDownloadProgress(100), null, 40L, 30L, 20L);
		assertEquals(100, base.getTotalBytes());
		assertEquals(40, base.getBytesDownloaded());
		assertEquals(30, base.getBytesExtracted());
		assertEquals(20, base.getBytesValidated());

		FolioDownloadProgress same = copy(base, null, null, null, null);
		assertEquals(base, same);
		assertEquals(base.hashCode(), same.hashCode());

		// Each copy moves exactly one count by one byte, and each must differ from base in both
		// equality and hash code.
		FolioDownloadProgress[] differing = {copy(base, 101L, null, null, null), copy(base, null, 41L, null, null),
				copy(base, null, null, 31L, null), copy(base, null, null, null, 21L)};
		for (FolioDownloadProgress other : differing) {
			assertNotEquals(base, other);
			assertNotEquals(base.hashCode(), other.hashCode());
		}
	}
}
