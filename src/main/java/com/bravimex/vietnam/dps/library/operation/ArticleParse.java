/*
 * Parses an article's Folio.xml and applies the result to that article as an operation. The
 * constructor records the article, makes it the operation's owner and keeps the binding flag.
 * doWork needs the injected fields already set: it opens the file through the injected factories,
 * passes the stream to FolioXmlReader, and calls updateWith with the operation's key.
 */
package com.bravimex.vietnam.dps.library.operation;

import com.bravimex.vietnam.dps.debug.log.DpsLog;
import com.bravimex.vietnam.dps.debug.log.DpsLogCategory;
import com.bravimex.vietnam.dps.foliomodel.parser.FolioReaderException;
import com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.vo.ArticleDescriptor;
import com.bravimex.vietnam.dps.persistence.PersistenceManager;
import com.bravimex.vietnam.dps.utils.FileUtils;
import com.bravimex.vietnam.dps.utils.factories.StreamFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URISyntaxException;

import javax.inject.Inject;

/**
 * Performs the asynchronous task of parsing an article folio xml and updating
 * the article with the result.
 */
public class ArticleParse extends Operation<Void> {
	@Inject
	FolioXmlReader _folioXmlReader;
	
	@Inject
	StreamFactory _streamFactory;
	
	@Inject
	FileUtils _fileUtils;
	
	@Inject
	PersistenceManager _persistenceManager;
	
	private Article _article;
	
	boolean _isRightBinding = false;
	
	public ArticleParse(Article article, boolean isRightBinding) {
		super(true);
		
		_article = article;
		_isRightBinding = isRightBinding;
		
		this.setOwner(article);
	}
	
	@Override
	public void doWork() throws FileNotFoundException, URISyntaxException, FolioReaderException, Throwable {
		try {
			File rootDir = _article.getRoot();

			// The manifest path is the article root, a separator and Folio.xml; for example,
			// /data/a1 gives /data/a1/Folio.xml on a system whose separator is '/'.
			File folioXmlFile = _fileUtils.createFile(rootDir.getAbsolutePath() + File.separatorChar + "Folio.xml");
			
			InputStream is = _streamFactory.createFileInputStream(folioXmlFile);
			
			// The binding flag is passed through to the reader unchanged.
			ArticleDescriptor articleDescriptor = _folioXmlReader.readArticleFolioXml(is, rootDir, _isRightBinding);
			
			_article.updateWith(_key, articleDescriptor);
			
		} catch (FileNotFoundException e) {
			DpsLog.e(DpsLogCategory.FOLIO_PROCESSING, e, "Article manifest was not found %s",  (Object)null);
			// Missing-file and reader failures are logged and rethrown, so the operation still
			// fails; other throwables propagate without logging.
			throw e;
		} catch (FolioReaderException e) {
			DpsLog.e(DpsLogCategory.FOLIO_PROCESSING, e, "Exception thrown while reading folio.");
			throw e;
		}
	}
}
