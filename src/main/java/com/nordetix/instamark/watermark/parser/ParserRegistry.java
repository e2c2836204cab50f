package com.nordetix.instamark.watermark.parser;

/**
 * Hands out one shared DefaultElementParser, created once when the class loads.
 */
public final class ParserRegistry {
	private static final ElementParser parser = new DefaultElementParser();

	public static ElementParser getParser() {
		return parser;
	}
}
