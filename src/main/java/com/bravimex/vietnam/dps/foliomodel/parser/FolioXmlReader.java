package com.bravimex.vietnam.dps.foliomodel.parser;

import android.util.Xml;

import com.bravimex.vietnam.dps.model.vo.ArticleDescriptor;
import com.bravimex.vietnam.dps.model.vo.DownloadPriority;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Reads folio manifests (Folio.xml). An article manifest is an {@code <article>} element holding one
 * child element per {@link ArticleDescriptor} field, named as the field, with its value as text:
 * numbers in decimal, booleans as true/false, dates as yyyy-MM-dd'T'HH:mm:ss'Z' (UTC), the download
 * priority as low/medium/high. tags and intents hold one {@code <item>} per value; otherMetadata
 * holds one element per entry, named by its key. Other elements are skipped.
 */
public class FolioXmlReader {

	private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	@Inject
	public FolioXmlReader() {
	}

	/**
	 * Reads an article manifest and closes the stream.
	 *
	 * @param root - the article's folder, set as the descriptor's root.
	 * @param isRightBinding - whether the folio is bound on the right; no article field read here
	 *            depends on it.
	 * @throws FolioReaderException when the XML or one of its values can't be read.
	 */
	public ArticleDescriptor readArticleFolioXml(InputStream is, File root, boolean isRightBinding) throws FolioReaderException {
		ArticleDescriptor descriptor = new ArticleDescriptor();
		descriptor.root = root;
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(is, null);
			parser.nextTag();
			parser.require(XmlPullParser.START_TAG, null, "article");
			while (parser.nextTag() == XmlPullParser.START_TAG) {
				readField(parser, descriptor);
			}
			return descriptor;
		} catch (XmlPullParserException e) {
			throw new FolioReaderException(e);
		} catch (IOException e) {
			throw new FolioReaderException(e);
		} catch (ParseException e) {
			throw new FolioReaderException(e);
		} catch (NumberFormatException e) {
			throw new FolioReaderException(e);
		} finally {
			try {
				is.close();
			} catch (IOException ignored) {
			}
		}
	}

	private static void readField(XmlPullParser parser, ArticleDescriptor d) throws XmlPullParserException, IOException, ParseException {
		switch (parser.getName()) {
			case "index": d.index = Integer.valueOf(text(parser)); break;
			case "id": d.id = text(parser); break;
			case "serverId": d.serverId = text(parser); break;
			case "serverVersion": d.serverVersion = Integer.valueOf(text(parser)); break;
			case "downloadSize": d.downloadSize = Long.valueOf(text(parser)); break;
			case "uncompressedSize": d.uncompressedSize = Long.valueOf(text(parser)); break;
			case "md5": d.md5 = text(parser); break;
			case "section": d.section = text(parser); break;
			case "downloadPriority": d.downloadPriority = DownloadPriority.fromString(text(parser)); break;
			case "portraitPages": d.portraitPages = Integer.valueOf(text(parser)); break;
			case "landscapePages": d.landscapePages = Integer.valueOf(text(parser)); break;
			case "isPortraitSmoothscrolling": d.isPortraitSmoothscrolling = Boolean.valueOf(text(parser)); break;
			case "isLandscapeSmoothscrolling": d.isLandscapeSmoothscrolling = Boolean.valueOf(text(parser)); break;
			case "title": d.title = text(parser); break;
			case "description": d.description = text(parser); break;
			case "author": d.author = text(parser); break;
			case "kicker": d.kicker = text(parser); break;
			case "hasPhoto": d.hasPhoto = Boolean.valueOf(text(parser)); break;
			case "hasVideo": d.hasVideo = Boolean.valueOf(text(parser)); break;
			case "hasAudio": d.hasAudio = Boolean.valueOf(text(parser)); break;
			case "hasSlideshow": d.hasSlideshow = Boolean.valueOf(text(parser)); break;
			case "isAdvertisement": d.isAdvertisement = Boolean.valueOf(text(parser)); break;
			case "hideFromToc": d.hideFromToc = Boolean.valueOf(text(parser)); break;
			case "portraitThumbnail": d.portraitThumbnail = text(parser); break;
			case "landscapeThumbnail": d.landscapeThumbnail = text(parser); break;
			case "tocThumbnail": d.tocThumbnail = text(parser); break;
			case "lastUpdated": d.lastUpdated = date(text(parser)); break;
			case "alwaysDisplayOverlays": d.alwaysDisplayOverlays = Boolean.valueOf(text(parser)); break;
			case "enableZooming": d.enableZooming = Boolean.valueOf(text(parser)); break;
			case "isTrustedContent": d.isTrustedContent = Boolean.valueOf(text(parser)); break;
			case "tags": d.tags = items(parser); break;
			case "intents": d.intents = items(parser); break;
			case "otherMetadata": d.otherMetadata = entries(parser); break;
			default: skip(parser); break;
		}
	}

	/**
	 * The trimmed text of the current element; leaves the parser on its end tag.
	 */
	private static String text(XmlPullParser parser) throws XmlPullParserException, IOException {
		return parser.nextText().trim();
	}

	private static Date date(String text) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.parse(text);
	}

	private static ArrayList<String> items(XmlPullParser parser) throws XmlPullParserException, IOException {
		ArrayList<String> items = new ArrayList<String>();
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			parser.require(XmlPullParser.START_TAG, null, "item");
			items.add(text(parser));
		}
		return items;
	}

	private static HashMap<String, String> entries(XmlPullParser parser) throws XmlPullParserException, IOException {
		HashMap<String, String> entries = new HashMap<String, String>();
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			String key = parser.getName();
			entries.put(key, text(parser));
		}
		return entries;
	}

	/**
	 * Skips the current element and everything in it.
	 */
	private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
		for (int depth = 1; depth > 0;) {
			int event = parser.next();
			if (event == XmlPullParser.START_TAG) {
				depth++;
			} else if (event == XmlPullParser.END_TAG) {
				depth--;
			}
		}
	}
}
