/*
 * Checks HttpUrlConnectionFactory against a local HTTP server: a real reply is readable through
 * the returned connection, and a malformed URL gives null.
 */
package com.bravimex.vietnam.dps.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravimex.vietnam.dps.MainApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class HttpUrlConnectionFactoryTest {

	@Test
	public void createConnectionReadsReplyOrGivesNullForBadUrl() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below from the server's
		// address.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "hello".getBytes("UTF-8");
			// The length is sent up front so the client knows where the body ends.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			HttpUrlConnectionFactory factory = ((MainApplication) RuntimeEnvironment.getApplication())
					.getApplicationGraph().get(HttpUrlConnectionFactory.class);
			HttpURLConnection connection = factory.createConnection("http://127.0.0.1:" + server.getAddress().getPort() + "/x");
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			assertEquals("hello", reader.readLine());
			reader.close();

			// A string that is not a URL gives null rather than an exception.
			assertNull(factory.createConnection("not a url"));
		} finally {
			// Stopped in finally with no delay, so the port is freed even when an assertion fails.
			server.stop(0);
		}
	}
}
