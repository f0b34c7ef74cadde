package com.bravimex.vietnam.dps.persistence.datatypes;

import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.OtherFolioPart;
import com.bravimex.vietnam.dps.model.Section;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

/**
 * ORMLite persister for the parts of a folio, kept in a string column. Its associated classes
 * limit it to fields of those types.
 */
public class FolioPartType extends StringType {

	private static final FolioPartType SINGLETON = new FolioPartType();

	private FolioPartType() {
		super(SqlType.STRING, new Class<?>[] { Article.class, Section.class, OtherFolioPart.class });
	}

	public static FolioPartType getSingleton() {
		return SINGLETON;
	}
}
