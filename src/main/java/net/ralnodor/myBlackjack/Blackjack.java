/*
 * Runs blackjack on the GameActivity frame. setMain wires the view to this activity, the sound
 * flag, the starting cash and the registration extras, and getCash reads the view's money back
 * when the game is saved. The sound methods play the card, chip and undo effects. showInsurAlert
 * asks the player a question and passes the answer back to the view through doInsur.
 */
package net.ralnodor.myBlackjack;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import net.ralnodor.casino.GameActivity;
import net.ralnodor.casino.R;

public class Blackjack extends GameActivity {

	private blackjackView view;

	@Override
	protected View setMain() {
		setContentView(R.layout.bj_view_layout);
		view = (blackjackView) findViewById(R.id.blackjView);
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

	public void card_deal_sound() {
		play(R.raw.carddeal);
	}

	public void play_chip_sound() {
		play(R.raw.chip);
	}

	public void play_undo_sound() {
		play(R.raw.undo);
	}

	/** Asks whether a seat takes insurance; the view waits for the answer. */
	public void showInsurAlert(String m_inf) {
		// Because the dialog is not cancelable, back and outside touches do not close it. The view
		// therefore hears back only through a button: doInsur(1) for Yes or doInsur(2) for No.
		new AlertDialog.Builder(this).setCancelable(false)
				.setMessage(getString(R.string.bj_m_inf1) + m_inf + getString(R.string.bj_m_inf2))
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
						view.doInsur(1);
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int arg1) {
						view.doInsur(2);
					}
				}).show();
	}
}
