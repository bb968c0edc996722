/*
 * Sends the score from the "Score" extra (0 when the extra is absent) to ScoreServer under the
 * name held in a string resource. It then reads ScoreServer's ranked list and shows one row per
 * entry, mapping the rank, login and score keys to the list item's three text views.
 */
package net.ralnodor.leaderboard;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ralnodor.casino.R;

/**
 * Submits the lobby's score to the online leaderboard and shows its ranked table.
 */
public class HighscoresActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scoreboard);

		ScoreServer.submit(getString(R.string.reg_3), getIntent().getIntExtra("Score", 0));

		List<Map<String, String>> m_rows = new ArrayList<Map<String, String>>();
		for (ScoreServer.Score m_score : ScoreServer.ranked()) {
			Map<String, String> m_row = new HashMap<String, String>();
			// The rank is the row's position counted from 1, in the order ranked() returns the
			// entries. The first entry gets "1" because m_rows is still empty at that point.
			m_row.put("rank", String.valueOf(m_rows.size() + 1));
			m_row.put("login", m_score.login);
			// The score is shown with a dollar sign in front, so 9999 becomes "$9999", which
			// LobbyTest checks.
			m_row.put("score", "$" + m_score.score);
			m_rows.add(m_row);
		}
		((ListView) findViewById(R.id.list_view)).setAdapter(new SimpleAdapter(this, m_rows,
				R.layout.sl_highscores_list_item, new String[] { "rank", "login", "score" },
				new int[] { R.id.rank, R.id.login, R.id.score }));
	}
}
