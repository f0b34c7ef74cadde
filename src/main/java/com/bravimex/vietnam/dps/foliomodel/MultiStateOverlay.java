package com.bravimex.vietnam.dps.foliomodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Content shown one state at a time; each state holds overlays of its own.
 */
public class MultiStateOverlay extends Overlay {
	public final List<State> states = new ArrayList<State>();

	public static class State {
		public final List<Overlay> overlays = new ArrayList<Overlay>();
	}
}
