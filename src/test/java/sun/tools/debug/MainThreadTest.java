/*
 * Runs classes through MainThread while capturing System.out and System.err, then checks the
 * captured text and what the debuggee's main stored in static fields.
 */
package sun.tools.debug;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class MainThreadTest {

    static String[] args;
    static String name;

    public static void main(String[] argv)
    {
	// These statics let the test see which arguments and thread name main ran with.
	args = argv;
	name = Thread.currentThread().getName();
    }

    static String run(Class clazz, String... argv) throws Exception
    {
	// The original streams are kept so the finally block restores them even if join fails.
	PrintStream out = System.out, err = System.err;
	ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
	System.setOut(new PrintStream(o));
	System.setErr(new PrintStream(e));
	try {
	    new MainThread(new Agent(), new ThreadGroup("t"), clazz, argv).join();
	} finally {
	    System.setOut(out);
	    System.setErr(err);
	}
	// Stdout and stderr text are joined with "|" so one assertEquals checks both.
	return o + "|" + e;
    }

    @Test
    public void runsMain() throws Exception
    {
	assertEquals("sun.tools.debug.MainThreadTest.main() exited\n|", run(MainThreadTest.class, "a", "b"));
	assertArrayEquals(new String[] {"a", "b"}, args);
	assertEquals("main", name);
    }

    @Test
    public void reportsMissingMain() throws Exception
    {
	// Object has no main, so stdout stays empty and the message goes to stderr.
	assertEquals("|\"public static void main(String argv[])\" method not found in java.lang.Object\n",
		     run(Object.class));
    }
}
