package com.bravimex.vietnam.dps.folioview;

import android.app.Activity;

/**
 * The screen that shows a folio's articles.
 */
public class FolioActivity extends Activity {
}
