package com.bravimex.vietnam.dps.content.overlays.binding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bravimex.vietnam.dps.foliomodel.OpenLinkAction;

/**
 * The tasks that run the actions of overlay bindings.
 */
public class OverlayActionTasks {

	/**
	 * Opens the link of an {@link OpenLinkAction} with an ACTION_VIEW intent from the activity,
	 * after the reader confirms it when the action asks for that.
	 */
	public static class OpenLinkActionTask implements Runnable {
		private final OpenLinkAction _action;
		private final Activity _activity;

		public OpenLinkActionTask(OpenLinkAction action, Activity activity) {
			_action = action;
			_activity = activity;
		}

		@Override
		public void run() {
			if (_action.requestNavigationConfirmation) {
				new AlertDialog.Builder(_activity)
						.setMessage(_action.uri)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								openLink();
							}
						})
						.setNegativeButton(android.R.string.cancel, null)
						.show();
			} else {
				openLink();
			}
		}

		private void openLink() {
			_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(_action.uri)));
		}
	}

	public static class ParallelActionTask {
	}
}
