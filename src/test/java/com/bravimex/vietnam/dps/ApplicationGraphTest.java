/*
 * Robolectric tests of the application's object graph. They check that the graph hands out the
 * running application for its platform types, keeps its shared objects single, binds
 * DownloadManager to StackDownloadManager, chooses the authentication provider from the
 * content-viewer setting, runs executor work on named threads, and names disc-cache files by URI
 * without the query.
 */
package com.bravimex.vietnam.dps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.bravimex.vietnam.dps.auth.AuthenticationProvider;
import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.distribution.DistributionService;
import com.bravimex.vietnam.dps.entitlement.EntitlementService;
import com.bravimex.vietnam.dps.library.operation.DownloadManager;
import com.bravimex.vietnam.dps.library.operation.StackDownloadManager;
import com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper;
import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dagger.ObjectGraph;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
public class ApplicationGraphTest {

	private static ObjectGraph graph() {
		return TestEntryPoints.graph(Application.class, MainApplication.class, Context.class, Resources.class, ObjectGraph.class,
				DownloadManager.class, ConnectivityManager.class, AuthenticationProvider.class, ImageLoader.class, ScheduledExecutorService.class);
	}

	@Test
	public void graphProvidesTheApplicationObjects() throws Exception {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		ObjectGraph graph = graph();
		// The one application object must serve as Application, MainApplication and Context alike.
		assertSame(app, graph.get(Application.class));
		assertSame(app, graph.get(MainApplication.class));
		assertSame(app, graph.get(Context.class));
		assertSame(app.getResources(), graph.get(Resources.class));
		assertSame(app.getApplicationGraph(), graph.get(ObjectGraph.class));
		// Two lookups give one instance, so the open helper is shared.
		assertSame(graph.get(ApplicationOpenHelper.class), graph.get(ApplicationOpenHelper.class));
		assertTrue(graph.get(DownloadManager.class) instanceof StackDownloadManager);
		assertSame(graph.get(DownloadManager.class), graph.get(DownloadManager.class));
		// The ConnectivityManager comes from the application's own system service.
		assertSame(app.getSystemService(Context.CONNECTIVITY_SERVICE), graph.get(ConnectivityManager.class));
		// With the default settings, the authentication provider is the EntitlementService.
		assertSame(app.getApplicationGraph().get(EntitlementService.class), graph.get(AuthenticationProvider.class));
		assertTrue(graph.get(ImageLoader.class).isInited());
		ScheduledExecutorService executor = graph.get(ScheduledExecutorService.class);
		assertSame(executor, graph.get(ScheduledExecutorService.class));
		// get() blocks until the task has run on an executor thread and returns that thread's
		// name.
		String thread = executor.submit(new Callable<String>() {
			@Override
			public String call() {
				return Thread.currentThread().getName();
			}
		}).get();
		// The name is passed as the message, so a failure shows the actual thread name.
		assertTrue(thread, thread.startsWith("ScheduledExecutor"));
	}

	@Test
	public void authenticationProviderFollowsTheContentViewerSetting() {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		SettingsService settings = app.getApplicationGraph().get(SettingsService.class);
		assertSame(app.getApplicationGraph().get(EntitlementService.class),
				new ApplicationModule(app).provideAuthenticationProvider(settings));
		// Overriding isAdobeContentViewer forces the other branch without touching stored
		// settings.
		SettingsService adobe = new SettingsService(app) {
			@Override
			public boolean isAdobeContentViewer() {
				return true;
			}
		};
		// When isAdobeContentViewer is true, the provider is the DistributionService instead.
		assertSame(app.getApplicationGraph().get(DistributionService.class),
				new ApplicationModule(app).provideAuthenticationProvider(adobe));
	}

	@Test
	public void imageCacheNamesFilesByTheUriWithoutItsQuery() {
		DiscCacheAware cache = graph().get(ImageLoader.class).getDiscCache();
		File file = cache.get("http://host/cover.jpg?v=1");
		// A cover URI with a query of v=1 or v=2 maps to the same file as the bare URI, since the
		// query is dropped before naming.
		assertEquals(file, cache.get("http://host/cover.jpg?v=2"));
		assertEquals(file, cache.get("http://host/cover.jpg"));
		// The file name is the MD5 name of the URI without its query.
		assertEquals(new Md5FileNameGenerator().generate("http://host/cover.jpg"), file.getName());
		// A different path still gives a different file.
		assertNotEquals(file, cache.get("http://host/back.jpg?v=1"));
	}
}
