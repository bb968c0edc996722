/*
 * Runs roulette on the GameActivity frame. setMain wires the view to this activity, the sound
 * flag, the starting cash and the registration extras, and getCash returns the view's money for
 * saving. plays0, plays1 and plays2 play the chip, ball spin and undo sounds.
 */
package net.ralnodor.myRoulette;

import android.view.View;

import net.ralnodor.casino.GameActivity;
import net.ralnodor.casino.R;

public class Roulette extends GameActivity {

	/** 1: the portrait board the view draws; 2 is its rotated variant */
	public int config_par = 1;
	private rouletteView view;

	@Override
	protected View setMain() {
		setContentView(R.layout.roulette_view_layout);
		view = (rouletteView) findViewById(R.id.rView);
		view.setMain(this);
		view.iconbet.setSound(sound);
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
		play(R.raw.chip);
	}

	public void plays1() {
		play(R.raw.rouletteballspin);
	}

	public void plays2() {
		play(R.raw.undo);
	}
}
