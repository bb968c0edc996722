/*
 * Runs video poker on the GameActivity frame. setMain wires the view to this activity, the
 * starting cash and the registration extras "1" to "3". getCash returns the view's money when the
 * game saves, and three methods play the deal, bet and win sounds.
 */
package net.ralnodor.myVP;

import android.view.View;

import net.ralnodor.casino.GameActivity;
import net.ralnodor.casino.R;

public class VideoPoker extends GameActivity {

	private videoPokeView view;

	@Override
	protected View setMain() {
		setContentView(R.layout.vp_layout);
		view = (videoPokeView) findViewById(R.id.vPokeView);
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

	public void card_deal_sound() {
		play(R.raw.carddeal);
	}

	public void bet_one_sound() {
		play(R.raw.chip);
	}

	public void play_win_sound() {
		play(R.raw.machinewin);
	}
}
