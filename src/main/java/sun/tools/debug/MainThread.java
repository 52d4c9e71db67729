package sun.tools.debug;

import java.io.IOException;

/**
 * This class can be used to create a thread which fires up the main
 * thread of the program being debugged.
 *
 * @see MainThread
 * @see Agent
 *
 */

class MainThread extends Thread {

    static final String copyr = 
	  "Licensed Materials - Property of Example Corp.\n"
        + "Example Developer Kit, Java(TM) Tech Edition\n"
        + "(c) Copyright Example Corp. 1996, 1999. All rights reserved.\n\n"
        + "US Government Users Restricted Rights - Use,\n"
        + "duplication or disclosure restricted by GSA\n"
        + "ADP Schedule Contract with Example Corp.\n";

    Agent agent;
    ThreadGroup group;
    Class clazz;
    String[] argv;

    public MainThread(Agent agent, ThreadGroup group,
		      Class clazz, String[] argv) throws IOException
    {
	super(group, "main");
	setPriority(NORM_PRIORITY);
	// Non-daemon, so the VM stays up while the debugged main() runs.
	setDaemon(false);

	this.agent = agent;
	this.group = group;
	this.clazz = clazz;
	this.argv = argv;
	// Fields are set above because start() in the constructor lets run() begin before the
	// constructor returns.
	start();
    }

    public void run()
    {
	try {
	    agent.runMain(clazz, argv);
	    Agent.message(clazz.getName() + ".main() exited");
	} catch (IllegalAccessError e) {
	    Agent.error("\"public static void main(String argv[])\" method not found in " + clazz.getName());
	}
    }
}
