/*
 * Starts a debuggee: main loads the class named by the first argument and hands it, with the
 * remaining arguments, to a MainThread in a thread group of that name, and runMain later calls the
 * class's static main by reflection.
 */
package sun.tools.debug;

import java.lang.reflect.*;
import java.util.Arrays;

/**
 * This class runs the main() of the program being debugged.
 *
 * @see MainThread
 *
 */

class Agent {

    public static void main(String argv[]) throws Exception
    {
	// At least one argument is required; for ["Foo", "x"], Foo's main receives ["x"].
	new MainThread(new Agent(), new ThreadGroup(argv[0]), Class.forName(argv[0]),
		       Arrays.copyOfRange(argv, 1, argv.length));
    }

    void runMain(Class clazz, String[] argv)
    {
	try {
	    Method main = clazz.getMethod("main", String[].class);
	    // A non-static main is treated the same as a missing one.
	    if (!Modifier.isStatic(main.getModifiers())) {
		throw new NoSuchMethodException();
	    }
	    main.setAccessible(true);
	    main.invoke(null, (Object) argv);
	} catch (InvocationTargetException e) {
	    // Exceptions thrown by the debuggee's own main are printed, not rethrown; lookup or access
	    // failures become IllegalAccessError.
	    e.getTargetException().printStackTrace();
	} catch (ReflectiveOperationException e) {
	    throw new IllegalAccessError();
	}
    }

    static void message(String s)
    {
	System.out.println(s);
    }

    static void error(String s)
    {
	System.err.println(s);
    }
}
