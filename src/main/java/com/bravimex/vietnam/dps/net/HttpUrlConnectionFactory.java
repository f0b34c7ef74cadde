package com.bravimex.vietnam.dps.net;

import com.bravimex.vietnam.dps.debug.log.DpsLog;
import com.bravimex.vietnam.dps.debug.log.DpsLogCategory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class serves as a factory for creating instances of {@code HttpUrlConnection}.
 */
@Singleton
public class HttpUrlConnectionFactory {

	@Inject
	public HttpUrlConnectionFactory() {}

	/**
	 * Opens a connection to the given URL, or returns null if that fails.
	 */
	public HttpURLConnection createConnection(String urlString) {

		// Stays null if the URL is malformed or opening fails. Both errors are only logged, so
		// callers must check for null.
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlString);
			// No request is sent here; the connection is made when the caller connects or reads.
			connection = (HttpURLConnection) url.openConnection();
		} catch (MalformedURLException e) {
			DpsLog.e(DpsLogCategory.NETWORK, e);
		} catch (IOException e) {
            DpsLog.e(DpsLogCategory.NETWORK, e);
		}

		return connection;
	}
}
