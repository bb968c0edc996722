package net.ralnodor.casino;

/**
 * The codec the views and Record use: commons-codec's Base64 plus the time stamp and the
 * registration check. The registration key algorithm is not part of this program, so do_work is
 * a stand-in that refuses every code.
 */
public class Base64 extends org.apache.commons.codec.binary.Base64 {

	/**
	 * Reverses Record.crate_ParaSetting: the stored text is the clock's last four digits followed
	 * by the millisecond clock; returns that clock in seconds, or 0 when the text holds no time.
	 */
	public int decodeTime(String m_st) {
		try {
			String m_time = new String(decode(m_st.getBytes()));
			return (int) (Long.parseLong(m_time.substring(4)) / 1000L);
		} catch (Exception e) {
			return 0;
		}
	}

	/** Stand-in for the registration key check: no code is accepted. */
	public boolean do_work(String m_id, int m_code) {
		return false;
	}
}
