/*
 * Checks ArticleParse, which reads an article folder's Folio.xml into the Article's descriptor,
 * and checks how the reader handles download priority. Each parse test writes XML into a temporary
 * folder through articleFolder() and starts the parse. run() then blocks until the removed signal,
 * recording workDone and removed in _events so their order can be asserted. Failures are expected
 * to be kept on the operation and logged, not thrown.
 */
package com.bravimex.vietnam.dps.library.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bravimex.vietnam.dps.MainApplication;
import com.bravimex.vietnam.dps.foliomodel.parser.FolioReaderException;
import com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.vo.ArticleDescriptor;
import com.bravimex.vietnam.dps.model.vo.DownloadPriority;
import com.bravimex.vietnam.dps.signal.Signal;

import dagger.ObjectGraph;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ArticleParseTest {

	@Rule
	public TemporaryFolder _folder = new TemporaryFolder();

	private final ObjectGraph _graph = ((MainApplication) RuntimeEnvironment.getApplication()).getApplicationGraph();

	/**
	 * Signal handlers fill this list and the test reads it after the latch, so it is a
	 * synchronized list.
	 */
	private final List<String> _events = Collections.synchronizedList(new ArrayList<String>());

	@Test
	public void parsesTheArticleFolioXmlIntoTheArticle() throws Exception {
		OperationManager manager = _graph.get(OperationManager.class);
		final List<Operation<?>> announced = new ArrayList<Operation<?>>();
		// Collects every operation the manager's current list announces, to show that the parse
		// was registered there while it ran.
		manager.getCurrentOperations().getAddSignal().add(new Signal.Handler<List<Operation<?>>>() {
			@Override
			public void onDispatch(List<Operation<?>> added) {
				announced.addAll(added);
			}
		});
		// Covers each kind of field: text, integer, long, boolean, timestamp, a list of tag items
		// and a free-form metadata map.
		File root = articleFolder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<article>\n"
				+ "  <id>a1</id>\n  <title>Hạ Long</title>\n  <portraitPages>3</portraitPages>\n"
				+ "  <downloadSize>20480</downloadSize>\n  <hasVideo>true</hasVideo>\n"
				+ "  <lastUpdated>2013-05-01T10:00:00Z</lastUpdated>\n"
				+ "  <tags><item>travel</item><item>sea</item></tags>\n"
				+ "  <otherMetadata><photographer>Lan</photographer></otherMetadata>\n</article>\n");
		Article article = new Article(root);
		ArticleParse parse = new ArticleParse(article, false);

		run(parse);

		assertNull(parse.getThrowable());
		assertEquals(Arrays.asList("workDone", "removed"), _events);
		assertTrue(announced.contains(parse));
		assertFalse(manager.getCurrentOperations().contains(parse));
		ArticleDescriptor d = article.getDescriptor();
		assertEquals("a1", d.id);
		assertEquals("Hạ Long", d.title);
		assertEquals(Integer.valueOf(3), d.portraitPages);
		assertEquals(Long.valueOf(20480), d.downloadSize);
		assertEquals(Boolean.TRUE, d.hasVideo);
		// The epoch milliseconds of the lastUpdated text, read as UTC because of its Z suffix.
		assertEquals(1367402400000L, d.lastUpdated.getTime());
		assertEquals(Arrays.asList("travel", "sea"), d.tags);
		assertEquals("Lan", d.otherMetadata.get("photographer"));
		// The descriptor keeps the folder it was read from.
		assertEquals(root, d.root);
	}

	/**
	 * A folder without Folio.xml and a broken Folio.xml: the exception is logged and kept, and the
	 * operation still ends with work done, then removed.
	 */
	@Test
	public void failuresAreLoggedKeptAndSignalled() throws Exception {
		// An empty folder has no Folio.xml, which gives FileNotFoundException; the second file
		// never closes its title element, which gives FolioReaderException.
		Object[][] cases = {
				{ _folder.newFolder(), FileNotFoundException.class },
				{ articleFolder("<article><title>Hạ Long</article>"), FolioReaderException.class } };
		for (Object[] c : cases) {
			Article article = new Article((File) c[0]);
			ArticleParse parse = new ArticleParse(article, false);
			// Both are cleared for each case, so the second case checks only its own signals and
			// log entries.
			_events.clear();
			ShadowLog.clear();

			run(parse);

			assertTrue(((Class<?>) c[1]).isInstance(parse.getThrowable()));
			// The very exception kept on the operation must be the first entry logged under
			// FOLIO_PROCESSING.
			assertSame(parse.getThrowable(), ShadowLog.getLogsForTag("FOLIO_PROCESSING").get(0).throwable);
			assertEquals(Arrays.asList("workDone", "removed"), _events);
			assertFalse(_graph.get(OperationManager.class).getCurrentOperations().contains(parse));
			// A failed parse leaves the article without a descriptor.
			assertNull(article.getDescriptor());
		}
	}

	@Test
	public void readsTheDownloadPriorityFromItsText() throws Exception {
		FolioXmlReader reader = _graph.get(FolioXmlReader.class);
		assertEquals(DownloadPriority.HIGH, read(reader, "High").downloadPriority);
		// High maps to HIGH, while text that names no priority gives null and the read does not
		// throw.
		assertNull(read(reader, "urgent").downloadPriority);
	}

	private ArticleDescriptor read(FolioXmlReader reader, String priority) throws Exception {
		String xml = "<article><downloadPriority>" + priority + "</downloadPriority></article>";
		// Reads from an in-memory stream, with the temporary root as the folder and the same false
		// flag the tests pass to ArticleParse.
		return reader.readArticleFolioXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), _folder.getRoot(), false);
	}

	private File articleFolder(String folioXml) throws Exception {
		File root = _folder.newFolder();
		// The title holds non-ASCII letters, so the bytes are written as UTF-8 to agree with the
		// XML declaration.
		Files.write(new File(root, "Folio.xml").toPath(), folioXml.getBytes(StandardCharsets.UTF_8));
		return root;
	}

	private void run(ArticleParse parse) throws InterruptedException {
		final CountDownLatch removed = new CountDownLatch(1);
		// Both handlers are added before start() so that neither signal can fire unseen; removed
		// counts the latch down, and a parse that never ends fails after ten seconds.
		parse.getWorkDoneSignal().add(new Signal.Handler<Operation<Void>>() {
			@Override
			public void onDispatch(Operation<Void> operation) {
				_events.add("workDone");
			}
		});
		parse.getRemovedSignal().add(new Signal.Handler<Operation<Void>>() {
			@Override
			public void onDispatch(Operation<Void> operation) {
				_events.add("removed");
				removed.countDown();
			}
		});
		parse.start();
		assertTrue(removed.await(10, TimeUnit.SECONDS));
	}
}
