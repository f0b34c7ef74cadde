/*
 * Checks that the graph gives one PdfManager and that it hands out the same non-null PdfLibrary on
 * every call.
 */
package com.bravimex.vietnam.dps.pdf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.bravimex.vietnam.dps.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

@RunWith(RobolectricTestRunner.class)
public class PdfManagerTest {

	@Test
	public void oneManagerHandsOutOnePdfLibrary() {
		ObjectGraph graph = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph();
		PdfManager manager = graph.get(PdfManager.class);
		// Two lookups return the same object, so the graph holds a single manager.
		assertSame(manager, graph.get(PdfManager.class));
		assertNotNull(manager.getPdfLibrary());
		assertSame(manager.getPdfLibrary(), manager.getPdfLibrary());
	}
}
