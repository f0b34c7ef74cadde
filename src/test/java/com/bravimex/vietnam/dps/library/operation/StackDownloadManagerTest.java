/*
 * Checks StackDownloadManager's list of monitored downloads: its order, how it treats duplicates,
 * and removal when a folio is archived.
 */
package com.bravimex.vietnam.dps.library.operation;

import static org.junit.Assert.assertEquals;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.vo.FolioDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StackDownloadManagerTest {

	@Test
	public void keepsEachDownloadOnceNewestOnTopUntilItsFolioIsArchived() {
		StackDownloadManager manager = new StackDownloadManager((MainApplication) RuntimeEnvironment.getApplication());
		Folio archived = new Folio(new FolioDescriptor());
		FolioDownload first = download(archived);
		FolioDownload second = download(new Folio(new FolioDescriptor()));
		FolioDownload third = download(archived);

		manager.monitor(first);
		manager.monitor(second);
		manager.monitor(third);
		// Monitoring first again moves it to the top instead of adding it twice, which gives
		// first, third, second.
		manager.monitor(first);
		assertEquals(Arrays.asList(first, third, second), new ArrayList<Object>(manager._downloads));

		// Drops every download whose owner is the archived folio, here first and third.
		manager.informOfArchive(archived);
		assertEquals(Arrays.asList(second), new ArrayList<Object>(manager._downloads));
	}

	private static FolioDownload download(Folio owner) {
		// These downloads do nothing and are never started; only their owner matters to the
		// manager.
		FolioDownload download = new FolioDownload() {
			@Override
			public void doWork() {
			}
		};
		download.setOwner(owner);
		return download;
	}
}
