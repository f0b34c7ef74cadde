package com.bravimex.vietnam.dps.folioview.controller;

/**
 * Where content lies relative to the window of the folio view.
 */
public enum WindowLocation {
}
