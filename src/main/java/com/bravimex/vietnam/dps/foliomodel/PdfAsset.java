package com.bravimex.vietnam.dps.foliomodel;

/**
 * A PDF asset.
 */
public class PdfAsset extends Asset {
}
