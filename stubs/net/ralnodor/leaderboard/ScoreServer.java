package net.ralnodor.leaderboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the online leaderboard service, which can't be had here: it keeps the scores
 * submitted while the program runs and returns them ranked, highest first.
 */
public final class ScoreServer {

	public static final class Score {
		public final String login;
		public final int score;

		Score(String login, int score) {
			this.login = login;
			this.score = score;
		}
	}

	private static final List<Score> scores = new ArrayList<Score>();

	public static synchronized void submit(String login, int score) {
		scores.add(new Score(login, score));
	}

	public static synchronized List<Score> ranked() {
		List<Score> m_list = new ArrayList<Score>(scores);
		Collections.sort(m_list, new Comparator<Score>() {
			public int compare(Score a, Score b) {
				return Integer.compare(b.score, a.score);
			}
		});
		return m_list;
	}
}
