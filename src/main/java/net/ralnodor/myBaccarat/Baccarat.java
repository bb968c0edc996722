/*
 * Runs baccarat on the GameActivity frame. setMain hands the view this activity, the sound flag,
 * the starting cash and the registration extras "1" to "3". getCash reads the view's money back
 * for saving, and three methods play the deal, chip and undo sounds.
 */
package net.ralnodor.myBaccarat;

import android.view.View;

import net.ralnodor.casino.GameActivity;
import net.ralnodor.casino.R;

public class Baccarat extends GameActivity {

	private baccaratView view;

	@Override
	protected View setMain() {
		setContentView(R.layout.bc_view_layout);
		view = (baccaratView) findViewById(R.id.bcrtView);
		view.setMain(this);
		view.iconbet.setSound(sound);
		view.setCash(cash);
		view.st_reg_code = extras.getString("1");
		view.st_reg_gidmidname = extras.getString("2");
		view.st_reg_time = extras.getString("3");
		// call_regDB comes after all three registration strings are set on the view, and it is the
		// last step before the view is returned.
		view.call_regDB();
		return view;
	}

	@Override
	protected int getCash() {
		return view.getCash();
	}

	public void card_deal_sound() {
		play(R.raw.carddeal);
	}

	public void play_chip_sound() {
		play(R.raw.chip);
	}

	public void play_undo_sound() {
		play(R.raw.undo);
	}
}
