/*
 * Runs the slot machine on the GameActivity frame. setMain wires the view to this activity, its
 * starting cash and the registration extras, and getCash returns the view's money for saving. No
 * sound flag is set on this view, because GameActivity.play checks it itself. plays0 to plays3
 * play the win, reel stop, chip and pull sounds.
 */
package net.ralnodor.mySlots;

import android.view.View;

import net.ralnodor.casino.GameActivity;
import net.ralnodor.casino.R;

public class Slots extends GameActivity {

	private SlotsView view;

	@Override
	protected View setMain() {
		setContentView(R.layout.slots_layout);
		view = (SlotsView) findViewById(R.id.slotsView);
		view.setMain(this);
		view.setCash(cash);
		view.st_reg_code = extras.getString("1");
		view.st_reg_gidmidname = extras.getString("2");
		view.st_reg_time = extras.getString("3");
		view.call_regDB();
		return view;
	}

	@Override
	protected int getCash() {
		return view.getCash();
	}

	public void plays0() {
		play(R.raw.machinewin);
	}

	public void plays1() {
		play(R.raw.slotstop);
	}

	public void plays2() {
		play(R.raw.chip);
	}

	public void plays3() {
		play(R.raw.pullcash);
	}
}
