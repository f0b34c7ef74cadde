/*
 * Declares a class with no members; it creates and provides nothing.
 */
package com.bravimex.vietnam.dps.library.preview;

public class FolioPreviewProviderDependencyFactory {}
