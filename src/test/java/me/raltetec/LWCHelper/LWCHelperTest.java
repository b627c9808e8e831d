/*
 * Runs the plugin through the Server harness by feeding scripted standard-input lines, each either
 * "name /command" or "name MATERIAL", then checks what players were sent and what reached the
 * Minecraft logger. play swaps System.in and System.out and attaches a capturing handler. It then
 * runs Server.main until the input ends and restores all three in finally, so a failing run cannot
 * leak into later tests.
 */
package me.raltetec.LWCHelper;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.Server;
import org.junit.Test;

public class LWCHelperTest {
	private static final Logger minecraft = Logger.getLogger("Minecraft");
	/**
	 * Messages captured from the logger. JUnit builds a new test instance per method, so each test
	 * starts with an empty list.
	 */
	private final List<String> log = new ArrayList<>();

	private String play(String... lines) throws Exception {
		Handler handler = new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() { }
			public void close() { }
		};
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		minecraft.addHandler(handler);
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
			minecraft.removeHandler(handler);
		}
		return printed.toString();
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		play();
		assertEquals(List.of("LWCHelper version 1.0 has been enabled", "Plugin LWCHelper version 1.0 has been disabled!"), log);
	}

	@Test
	public void commandAndAliasToggleHints() throws Exception {
		// The alias reaches the same toggle as the full command, so the second line turns hints
		// off again and the CHEST placement prints nothing.
		assertEquals("[to Steve] You have enabled LWCHelper messages\n[to Steve] You have disabled LWCHelper messages!\n",
				play("Steve /lwchelper", "Steve /lwch", "Steve CHEST"));
	}

	@Test
	public void optedInPlayerGetsHintForEachProtectableBlock() throws Exception {
		String hint = "\n[to Steve] You placed a ", items = "; use /cprivate and punch it to protect your items!",
				house = "; use /cprivate and punch it to protect your house!";
		// STONE gets no hint, and neither does Alex, who never opted in.
		assertEquals("[to Steve] You have enabled LWCHelper messages" + hint + "Chest" + items + hint + "Wooden Door" + house
				+ hint + "Iron Door" + house + hint + "Trapdoor" + house + hint + "Furnace" + items + hint + "Dispenser" + items + "\n",
				play("Steve /lwch", "Steve CHEST", "Steve WOODEN_DOOR", "Steve IRON_DOOR_BLOCK", "Steve TRAP_DOOR",
						"Steve FURNACE", "Steve DISPENSER", "Steve STONE", "Alex CHEST"));
	}

	@Test
	public void consoleIsRefused() throws Exception {
		assertEquals("", play("console /lwchelper"));
		// Index 1, because index 0 holds the enable message logged first.
		assertEquals("This is a player command only!", log.get(1));
	}
}
