package net.ralnodor.casino;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs Casino5in1 in Robolectric and replays the steps given in -Dsteps, separated by
 * ';' (tap X Y, key NAME, menu ID, click TEXT, type ID TEXT, wait N). Plain mvn test skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCasino {

	@Test
	public void start() throws Exception {
		Host host = new Host();
		host.show();
		for (String step : System.getProperty("steps", "wait 3").split(";")) {
			if (step.trim().isEmpty())
				continue;
			System.out.println("> " + step.trim());
			host.step(step);
			host.show();
		}
	}
}
